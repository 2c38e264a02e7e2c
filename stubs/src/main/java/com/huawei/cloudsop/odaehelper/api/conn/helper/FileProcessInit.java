// Stand-in for the platform's start-up of its file helpers, which FileProcessUtil creates by name first: parquet needs no start-up here.
package com.huawei.cloudsop.odaehelper.api.conn.helper;

public class FileProcessInit {
}
