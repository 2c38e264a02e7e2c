/*
 * Reads the JSON file at the given path and returns its content re-serialized as a compact JSON
 * string. If the path is null or empty, or the file cannot be read or parsed, it returns an empty
 * string instead.
 */
package com.huawei.cloudsop.ipxbotadapterservice.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取配置文件工具类
 *
 */
public final class LoadFileUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoadFileUtil.class);

    private LoadFileUtil() {
    }

    /**
     * json转string
     *
     * @param sPath 文件路径
     * @return java.lang.String
     */
    public static String getJson(String sPath) {
        // A null or empty path returns at once, without touching the file system.
        if (StringUtils.isEmpty(sPath)) {
            return "";
        }
        String ret = "";
        ObjectMapper mapper = new ObjectMapper();
        // Polymorphic type handling is switched off. readTree only builds a plain node tree.
        mapper.deactivateDefaultTyping();
        try {
            JsonNode rootNode = mapper.readTree(new File(sPath));
            ret = rootNode.toString();
        } catch (IOException e) {
            // Only the exception message is logged. The caller gets the empty default and cannot
            // tell a read failure from an empty path.
            LOGGER.error("readJsonFile error, exception cause:{}", e.getMessage());
        }
        return ret;
    }

}
