package com.huawei.cloudsop.xbotservice.collector;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for pub files
 *
 */

public final class PubUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(PubUtils.class);

    private PubUtils() {

    }

    /**
     * copy source file to target, unless source is missing or target already exists
     *
     * @param source sourcePath
     * @param target targetPath
     * @return boolean
     */
    public static boolean copyFile(String source, String target) {
        Path sourcePath = Paths.get(source);
        // A missing source is reported as false rather than thrown.
        if (!Files.exists(sourcePath)) {
            LOGGER.warn("the source path does dot exist");
            return false;
        }
        Path targetPath = Paths.get(target);
        // Never overwrites: callers must delete an existing target first or the copy is skipped.
        if (Files.exists(targetPath)) {
            LOGGER.warn("the target path exists");
            return false;
        }

        try {
            // If the target appears after the check above, the copy throws. That is caught below
            // and returned as false.
            Files.copy(sourcePath, targetPath);
            return true;
        } catch (IOException e) {
            LOGGER.warn("copy file failed");
            return false;
        }
    }
}
