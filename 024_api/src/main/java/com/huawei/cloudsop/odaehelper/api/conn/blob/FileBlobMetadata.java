/*
 * Immutable pair of strings set only by the constructor and read back through two getters; neither
 * value is checked.
 */
package com.huawei.cloudsop.odaehelper.api.conn.blob;

/**
 * Name and path of a blob file.
 */
public class FileBlobMetadata {
    private final String fileName;

    private final String filePath;

    public FileBlobMetadata(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
