/*
 * Manages per-task export folders under the application temp directory. Each export task gets a
 * subfolder named by its task id, and CSV files are created inside it named from a fixed prefix, a
 * time string and a sequence number. createExportDir and getTmpPath build the same path, so
 * getTmpPath can locate a task folder without creating it. deleteFileByMinute purges stale entries
 * and clears each one's progress cache entry by that same task id before recursively deleting it.
 */
package com.huawei.cloudsop.xbotservice.util;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.cloudsop.xbotservice.handler.cache.ExportProgressCache;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件工具类
 *
 */
public final class FileUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(FileUtil.class);

    /**
     * Resolved once at class load from the environment; every task folder sits directly beneath
     * it.
     */
    private static final String TMP_PATH = DefaultEnvUtil.getAppTmpDir() + File.separator + "xbotexport";

    private static final String PREFIX_FILE = "IntelligentAssistant";

    private FileUtil() {
        // disable
    }

    /**
     * 删除存储文件
     *
     * @param file 文件
     * @return 是否删除成功
     */
    public static boolean deleteDir(File file) {
        // 如果是文件，直接删除
        if (file.isFile()) {
            return file.delete();
        }
        // 如果是目录，删除其下所有文件
        File[] fileList = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; in that case
        // only the final delete is attempted.
        if (fileList != null) {
            for (File ff : fileList) {
                // Child results are ignored. If any child survives, the directory stays non-empty,
                // so the final delete returns false and the return value reflects the whole
                // removal.
                deleteDir(ff);
            }
        }
        // 删除当前目录
        return file.delete();
    }

    /**
     * 创建导出导出文件路径
     *
     * @param taskId 导出任务ID
     * @return 导出文件目录
     */
    public static String createExportDir(final String taskId) {
        String dirPath = TMP_PATH + File.separator + taskId;
        File dirFile = new File(dirPath);
        File parent = dirFile.getParentFile();
        // A failed root creation is only logged; the method still goes on and returns the path.
        if (parent != null && !parent.exists()) {
            boolean isSuccess = parent.mkdirs();
            if (!isSuccess) {
                LOGGER.error("Created xbot export folder failed.");
            }
        }
        // mkdirs returns false when the folder already exists, so reusing a task id logs an error
        // but still returns the existing path.
        if (dirFile.mkdirs()) {
            LOGGER.info("A new folder is created with taskId [{}]", taskId);
        } else {
            LOGGER.error("Created folder with taskId [{}] failed.", taskId);
        }
        return dirPath;
    }

    /**
     * 获取导出路径
     *
     * @param taskId 导出任务ID
     * @return 导出文件目录
     */
    public static String getTmpPath(final String taskId) {
        return TMP_PATH + File.separator + taskId;
    }

    /**
     * 创建csv文件
     *
     * @param dirPath 文件存储路径
     * @param currTimeStr 导出任务时间
     * @param curFileNum 文件序号
     * @return csv文件
     */
    public static File createCsvFile(String dirPath, String currTimeStr, int curFileNum) throws IOException {
        // 创建csv文件
        String csvPath = dirPath
                + File.separator
                +  PREFIX_FILE
                + "_"
                + currTimeStr
                + "_"
                + curFileNum
                + ".csv";
        File csvFile = new File(csvPath);
        // createNewFile returns false if the file already exists, so a repeated time string and
        // number logs an error yet still returns a handle to that file. For example, number 3
        // gives dirPath/IntelligentAssistant_<time>_3.csv.
        if (csvFile.createNewFile()) {
            LOGGER.info("Created csv file success in [{}th] file", curFileNum);
        } else {
            LOGGER.error("Created csv file failed in [{}th] file", curFileNum);
        }
        return csvFile;
    }

    /**
     * 删除早于指定分钟数之前产生的所有文件
     *
     * @param minute 指定时间，单位是分钟
     * @param dir 存储文件夹
     */
    public static void deleteFileByMinute(String dir, int minute) {
        // The cutoff is now minus the given minutes. For example, 30 converts to 1,800,000 ms, so
        // anything last modified more than 30 minutes ago is removed. Only direct children of dir
        // are checked.
        Date date = new Date(System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert(minute, TimeUnit.MINUTES));
        File folder = new File(dir);
        // 遍历文件夹
        File[] fileList = folder.listFiles();
        Optional.ofNullable(fileList).ifPresent((files) -> {
            for (File file : files) {
                // 判断文件夹或者文件是否在指定时间之前
                if (new Date(file.lastModified()).before(date)) {
                    // The entry name is used as a task id, matching folders made by
                    // createExportDir, so its progress cache entry is cleared before the folder is
                    // deleted.
                    String taskId = file.getName();
                    ExportProgressCache.clearByTaskId(taskId);
                    deleteDir(file);
                }
            }
        });
    }
}
