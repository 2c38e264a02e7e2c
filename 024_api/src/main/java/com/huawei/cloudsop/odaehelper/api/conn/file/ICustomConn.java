package com.huawei.cloudsop.odaehelper.api.conn.file;

/**
 * Connection to a custom (file) dataset.
 */
public interface ICustomConn extends IFileDatasetConn {
}
