// Stand-in for the platform's i18n MessageUtil: a text of the i18n/*_<locale>.properties resources (UTF-8) on the classpath.
package com.huawei.cloudsop.sys.util.i18n;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

public final class MessageUtil {
    private static final Map<Locale, Properties> MESSAGES = new ConcurrentHashMap<>();

    private MessageUtil() {
    }

    /** The text of key in locale (e.g. i18n/xbotservice_en_US.properties for en_US); the key itself when none has it. */
    public static String getMessage(String key, Locale locale) {
        return MESSAGES.computeIfAbsent(locale, MessageUtil::load).getProperty(key, key);
    }

    private static Properties load(Locale locale) {
        Properties messages = new Properties();
        try {
            for (Resource file : new PathMatchingResourcePatternResolver()
                .getResources("classpath*:i18n/*_" + locale + ".properties")) {
                try (Reader reader = new InputStreamReader(file.getInputStream(), StandardCharsets.UTF_8)) {
                    messages.load(reader);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return messages;
    }
}
