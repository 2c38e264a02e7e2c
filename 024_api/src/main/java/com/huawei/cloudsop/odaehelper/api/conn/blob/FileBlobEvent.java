package com.huawei.cloudsop.odaehelper.api.conn.blob;

import java.io.InputStream;

/**
 * Each constructor fills only the fields its operation needs. The others stay null.
 */
public class FileBlobEvent {
    private InputStream dataInput;
    private String blobFilePath;
    private String blobFileName;

    /**
     * 删除 DFS 某个文件时使用
     *
     * @param blobFilePath 文件路径
     */
    public FileBlobEvent(String blobFilePath) {
        this.blobFilePath = blobFilePath;
    }

    /**
     * 创建 DFS 底层文件夹或文件夹时使用
     *
     * @param blobFilePath 文件路径
     * @param blobFileName 文件名
     */
    public FileBlobEvent(String blobFilePath, String blobFileName) {
        this.blobFilePath = blobFilePath;
        this.blobFileName = blobFileName;
    }

    /**
     * 创建 DFS 底层 Blob 文件时使用
     *
     * @param dataInput 文件内容输入流
     * @param blobFileName 文件名
     */
    public FileBlobEvent(InputStream dataInput, String blobFileName) {
        this.dataInput = dataInput;
        this.blobFileName = blobFileName;
    }

    /**
     * 查看底层 Blob 文件时使用
     *
     * @param fileBlobMetadata 文件Metadata
     */
    public FileBlobEvent(FileBlobMetadata fileBlobMetadata) {
        // Copies name and path at construction, so later changes to the metadata are not seen. A
        // null metadata throws NullPointerException.
        this.blobFileName = fileBlobMetadata.getFileName();
        this.blobFilePath = fileBlobMetadata.getFilePath();
    }

    /**
     * Returns the stream given to the constructor. It is set only by the stream constructor.
     */
    public InputStream getIs() {
        return dataInput;
    }

    public String getBlobFilePath() {
        return blobFilePath;
    }

    public String getBlobFileName() {
        return blobFileName;
    }
}
