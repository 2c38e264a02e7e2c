package com.huawei.cloudsop.odaehelper.api.conn.carbon;

/**
 * Connection to a Carbon dataset.
 */
public interface ICarbonDatasetConn {
    /**
     * Keys of the layout of a flat record stream, see {@link RecordEvent#create(
     * com.huawei.cloudsop.odaehelper.schema.Schema, java.io.InputStream, java.util.Map)}.
     */
    enum SupportConfigKey {
        /** The text between two values of a line; a comma when not given. */
        DELIMITER
    }
}
