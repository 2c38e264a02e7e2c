package com.huawei.cloudsop.odaehelper.api.conn.file;

import java.io.InputStream;

/**
 * One file of a file dataset: its name and its content.
 */
public class FileEvent {
    private final String fileName;

    private final InputStream is;

    public FileEvent(String fileName, InputStream is) {
        this.fileName = fileName;
        this.is = is;
    }

    public String getFileName() {
        return fileName;
    }

    public InputStream getIs() {
        return is;
    }
}
