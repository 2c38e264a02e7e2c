/*
 * File helpers for the packager: existence checks on canonical paths, reading pkg.json into
 * PkgJson with fastjson, deletion, and zipping a directory. zip collects files and empty folders
 * with getAllFiles, names each entry as the source folder's name plus the path from
 * getRelativePath, streams contents through one buffer, and closes all streams with finallyClose.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.common;

import com.alibaba.fastjson.JSON;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.PkgJson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件操作工具
 */
public final class FileUtil {
    private static final Logger LOG = LoggerFactory.getLogger(FileUtil.class);

    private static final int BUFFER = 1024;

    private FileUtil() {
    }

    /**
     * 判断目录是否存在
     *
     * @param dir 目标路径
     * @return true - 存在
     */
    public static boolean isDir(String dir) {
        // A path that is null or cannot be canonicalised counts as "not a directory" instead of
        // raising an error.
        String canonicalDir = convert2CanonicalPath(dir);
        return canonicalDir != null && new File(canonicalDir).isDirectory();
    }

    /**
     * 判断文件是否存在
     *
     * @param dir 目标路径
     * @return true - 存在
     */
    public static boolean isFile(String dir) {
        String canonicalDir = convert2CanonicalPath(dir);
        return canonicalDir != null && new File(canonicalDir).isFile();
    }

    /**
     * 读取pkg.json文件
     *
     * @param file 文件
     * @return PkgJson
     * @throws IOException
     */
    public static PkgJson readPkgJson(String file) throws IOException {
        // Decodes with the JVM default charset, so non-ASCII text in pkg.json is read correctly
        // only when that default matches the file's encoding.
        String jsonStr = FileUtils.readFileToString(new File(file), Charset.defaultCharset());
        return JSON.parseObject(jsonStr, PkgJson.class);
    }

    /**
     * 遍历目录获取特定目录下所有文件
     *
     * @param srcFile 源目录
     * @return 源目录里的所有文件
     */
    private static List<File> getAllFiles(File srcFile) {
        // Depth-first collection: regular files and directories with no children are leaves, while
        // non-empty directories are recursed into and get no entry of their own. Returns null when
        // srcFile cannot be listed.
        List<File> fileList = new ArrayList<>();

        File[] children = srcFile.listFiles();
        if (children == null) {
            LOG.error("[pkg-tool-common:FileUtil:getAllFiles] Source directory illegal!");
            return null;
        }

        for (int i = 0; i < children.length; i++) {
            if (children[i].isFile()) {
                fileList.add(children[i]);
                LOG.info("[pkg-tool-common:FileUtil:getAllFiles] Add file:{}", children[i].getName());
            }
            if (children[i].isDirectory()) {
                File[] childDir = children[i].listFiles();
                // A subdirectory whose listing fails (null) is also kept as an empty-folder leaf
                // rather than skipped.
                if (childDir == null || childDir.length == 0) {
                    // 空文件夹
                    fileList.add(children[i]);
                    LOG.info("[pkg-tool-common:FileUtil:getAllFiles] Add empty dir:{}", children[i].getName());
                } else {
                    fileList.addAll(getAllFiles(children[i]));
                }
            }
        }
        return fileList;
    }

    /**
     * Walks up the parents of file, prepending each name with '/', until it reaches dirPath; e.g.
     * dir /out/pkg and file /out/pkg/doc/a.txt give doc/a.txt. File.equals compares path text, and
     * if dir is never met the walk runs to the root.
     */
    private static String getRelativePath(String dirPath, File file) {
        File dir = new File(dirPath);
        String relativePath = file.getName();
        while (true) {
            file = file.getParentFile();
            if (file == null) {
                break;
            }
            if (file.equals(dir)) {
                break;
            } else {
                relativePath = file.getName() + "/" + relativePath;
            }
        }

        return relativePath;
    }

    /**
     * 删除文件
     */
    public static void deleteFileWithFullPath(String fileNameWithFullPath) throws IOException {
        // A missing file is a no-op; forceDelete also removes a directory with its contents.
        File file = new File(fileNameWithFullPath);
        if (file.exists()) {
            FileUtils.forceDelete(file);
        }
    }

    /**
     * 删除文件夹
     */
    public static void deleteDirectoryWithFullPath(String dirNameWithFullPath) throws IOException {
        // commons-io returns quietly when the directory does not exist, so this is used for stale
        // output that may be absent.
        FileUtils.deleteDirectory(new File(dirNameWithFullPath));
    }

    /**
     * 压缩文件
     *
     * @param srcPath  源目录
     * @param resultZipFileNameWithPath 带路径的压缩文件名
     * @return true/false - 成功/失败
     */
    public static boolean zip(String srcPath, String resultZipFileNameWithPath) throws IOException {
        // A path with no parent, such as a root or a bare name like "pkg", has no enclosing folder
        // and is rejected with false.
        File baseFile = new File(srcPath);
        if (baseFile.getParent() == null) {
            LOG.error("[ExtendedPkgMgrTool:pkg-tool-common] Src file illegal");
            return false;
        }

        // 获取所有文件及空文件夹
        List<File> fileList = getAllFiles(new File(srcPath));

        // Only an unlistable source aborts; an empty directory gives an empty list and a zip with
        // no entries.
        if (fileList == null) {
            LOG.error("[ExtendedPkgMgrTool:pkg-tool-common] No file in src path");
            return false;
        }

        // Keeps the last path segment as the top folder of every entry, e.g. /out/pkg gives
        // pkg/.
        String baseDirectory = baseFile.getName() + "/";

        // One buffer and one inputStream variable serve every file; each file stream is closed
        // after copying, and finallyClose covers the one open if copying fails.
        byte[] buffer = new byte[BUFFER];
        ZipEntry zipEntry = null;
        int readLength = 0;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        ZipOutputStream zipOutputStream = null;

        try {
            fos = new FileOutputStream(resultZipFileNameWithPath);
            zipOutputStream = new ZipOutputStream(fos);

            for (File file : fileList) {
                if (file.isFile()) {
                    zipEntry = new ZipEntry(baseDirectory + getRelativePath(srcPath, file));
                    // For deflated entries ZipOutputStream checks this declared size against the
                    // bytes actually written when the entry closes, so a file changing during
                    // zipping ends in a ZipException.
                    zipEntry.setSize(file.length());
                    zipEntry.setTime(file.lastModified());
                    zipOutputStream.putNextEntry(zipEntry);

                    inputStream = new BufferedInputStream(new FileInputStream(file));
                    readLength = inputStream.read(buffer, 0, BUFFER);
                    while (readLength != -1) {
                        zipOutputStream.write(buffer, 0, readLength);
                        readLength = inputStream.read(buffer, 0, BUFFER);
                    }
                    inputStream.close();
                    LOG.info("[pkg-tool-common:FileUtil] File compressed:{}", file.getCanonicalPath());
                } else {
                    // The trailing '/' marks a directory entry, so an empty folder survives
                    // extraction.
                    zipEntry = new ZipEntry(baseDirectory + getRelativePath(srcPath, file) + "/");
                    zipOutputStream.putNextEntry(zipEntry);
                    LOG.info("[pkg-tool-common:FileUtil] Dir compressed:{}", file.getPath());
                }
            }
            zipOutputStream.finish();
        } finally {
            LOG.info("End");
            // Closes input, then zip, then file stream. The central directory is written by
            // finish() above. Close failures are logged and not rethrown.
            finallyClose(inputStream, zipOutputStream, fos);
        }

        return true;
    }

    /**
     * Each close is tried separately so one failure does not skip the rest; closing the zip stream
     * also closes fos beneath it, making the last close a repeat.
     */
    private static void finallyClose(InputStream inputStream, ZipOutputStream zipOutputStream, FileOutputStream fos) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LOG.error("[pkg-tool-common:FileUtil] close inputStream failed");
            }
        }

        if (zipOutputStream != null) {
            try {
                zipOutputStream.close();
            } catch (IOException e) {
                LOG.error("[pkg-tool-common:FileUtil] close zipOutputStream failed");
            }
        }

        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                LOG.error("[pkg-tool-common:FileUtil] close fos failed");
            }
        }
    }

    /**
     * Returns null for null input or when resolution throws IOException; otherwise an absolute
     * path with "." and ".." removed.
     */
    public static String convert2CanonicalPath(String originalPath) {
        if (originalPath == null) {
            return null;
        }

        String canonicalPath = null;
        try {
            canonicalPath = new File(originalPath).getCanonicalPath();
        } catch (IOException e) {
            return null;
        }
        return canonicalPath;
    }
}
