/*
 * Reads a JSON file from disk with Jackson and returns it re-serialized as a string. An empty
 * path, or any read or parse error, gives an empty string, and errors are logged with their
 * message.
 */
package com.huawei.cloudsop.xbotservice.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoadFileUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoadFileUtil.class);

    private LoadFileUtil() {
        // disable
    }

    /**
     * 加载json文件
     *
     * @param path 文件路径
     * @return json内容
     */
    public static String getJson(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }
        String ret = "";
        final ObjectMapper mapper = new ObjectMapper();
        // Turns off default typing so class names embedded in the JSON do not drive object
        // creation.
        mapper.deactivateDefaultTyping();
        try {
            JsonNode rootNode = mapper.readTree(new File(path));
            // toString emits compact JSON, so the file's whitespace and layout are not kept.
            ret = rootNode.toString();
        } catch (IOException e) {
            LOGGER.error("readJsonFile error, exception cause:{}", e.getMessage());
        }
        return ret;
    }
}
