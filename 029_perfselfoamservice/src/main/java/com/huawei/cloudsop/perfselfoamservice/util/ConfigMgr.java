/*
 * Loads key=value properties once, when the class is first used, from the relative path
 * pub/config, and serves single values from them. If that path is a directory, every file in it is
 * read into one shared Properties, so a key defined in several files keeps whichever file loaded
 * last, and File.listFiles gives no fixed order. Otherwise the path itself is read as one file.
 */
package com.huawei.cloudsop.perfselfoamservice.util;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * 配置管理
 *
 */
public final class ConfigMgr {


    private static final Logger LOGGER = OssLogFactory.getLog(ConfigMgr.class);

    private static final String CONFIG_PATH = "pub"+ File.separator+"config";

    private static final String EMPTY = "";

    /**
     * 配置属性
     */
    private static final Properties PROPERTIES = new Properties();

    private ConfigMgr() {

    }

    // 初始化PROPERTIES,加载PROPERTIES
    static {
        File file = new File(CONFIG_PATH);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    loadConfig(f);
                }
            }
        } else {
            loadConfig(file);
        }
    }

    /**
     * 加载配置文件
     *
     * @param file 文件
     */
    private static void loadConfig(File file) {
        if (file == null) {
            LOGGER.error("file does not exist.");
            return;
        }
        // Files are read as UTF-8 through a Reader; a missing or unreadable file is logged and
        // skipped, and keys from other files stay in place.
        try (InputStream is = Files.newInputStream(file.toPath());
            InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            PROPERTIES.load(isr);
        } catch (IOException e) {
            LOGGER.error("load properties failed.");
        }
    }

    /**
     * 获取配置项
     *
     * @param key 配置项key
     * @return 配置项value
     */
    private static String getConfig(String key) {
        // An absent key yields an empty string, never null.
        return PROPERTIES.getProperty(key, EMPTY);
    }

    /**
     * 获取配置项的配置映射
     *
     * @param config 配置项
     * @return 配置映射
     */
    public static String getConfigMap(String config) {
        try {
            String emunMapping = getConfig(config);
            // Only the part before the first semicolon is returned, trimmed, so " a ; b" gives
            // "a". An absent key gives "" because splitting "" returns one empty element. A value
            // made only of semicolons splits to an empty array and lands in the catch.
            String[] nameMappings = emunMapping.split(";");
            return nameMappings[0].trim();
        } catch (ArrayIndexOutOfBoundsException e) {
            LOGGER.error("fail to get the configKey in file {}", config);
            return EMPTY;
        }
    }
}
