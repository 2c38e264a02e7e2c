/*
 * Reads topology settings from the app root's etc/topo/topoConf.properties, loaded once on first
 * access into a shared map. Typed getters parse the values from there. A missing key or file gives
 * null, so callers get their defaults or an empty list. State definitions are read separately from
 * a JSON file each time they are requested.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.common;

import com.alibaba.fastjson.JSON;
import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.cloudsop.topo.graphicsservice.core.state.CompatibleStateDefine;
import com.huawei.cloudsop.topo.graphicsservice.external.state.StateDefine;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;

public class TopoConf {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoConf.class);
    private static Map<String, String> cfg = null;

    public static String getProp(String key) {
        return getConf(key);
    }

    public static int getIntProp(String key, int dftValue) {
        // Uses the fixed range 500 to 30000, so for example "45000" yields dftValue.
        return TopoConf.getIntProp(key, 500, 30000, dftValue);
    }

    public static int getIntProp(String key, int min, int max, int dftValue) {
        int intValue = dftValue;
        String value = getConf(key);
        // Only plain digit strings under 10 characters are accepted, which keeps parseInt within
        // int range and rejects signs, spaces and decimals.
        if (value != null && value.matches("\\d+") && value.length() < 10) {
            int tmp = Integer.parseInt(value);
            intValue = (tmp < min || tmp > max) ? intValue : tmp;
        }
        return intValue;
    }

    public static List<String> getArrayProp(String key) {
        String value = getConf(key);
        if (value != null) {
            try {
                // Splits on commas along with the whitespace around them, so " a , b " gives ["a",
                // "b"].
                return Arrays.asList(value.trim().split("\\s*,\\s*"));
            } catch (Exception e) {
                LOG.error("parse topoconf file error", new Object[]{"key", key});
            }
        }
        return Collections.emptyList();
    }

    /**
     * The state definitions of the app root's etc/topo/stateDefines.json; none when it is absent.
     */
    public static List<StateDefine> getStateDefines() {
        File file = new File(DefaultEnvUtil.getAppRoot() + "/etc/topo/stateDefines.json");
        try {
            // Each entry is parsed as CompatibleStateDefine and copied into a mutable list. A read
            // error is logged and gives an empty list.
            return file.exists() ? new ArrayList<>(JSON.parseArray(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), CompatibleStateDefine.class))
                : new ArrayList<>();
        } catch (IOException exception) {
            LOG.error("", new Object[] {exception});
            return new ArrayList<>();
        }
    }

    /**
     * Synchronized so the first caller loads the file exactly once. After that, every lookup reads
     * the cached map and later edits to the file are never seen.
     */
    private static synchronized String getConf(String confKey) {
        // init cfg
        if (cfg == null) {
            cfg = new UnifiedMap<>();
            Properties prop = new Properties();
            File file = new File(DefaultEnvUtil.getAppRoot() + "/etc/topo/topoConf.properties");
            FileInputStream stream = null;
            try {
                // If the file is absent, cfg stays empty but non-null, so it is never loaded
                // again. An IOException partway through keeps whatever keys were already copied.
                if (!file.getCanonicalPath().isEmpty() && file.exists()) {
                    stream = new FileInputStream(file);
                    prop.load(stream);
                    for (String key : prop.stringPropertyNames()) {
                        cfg.put(key, prop.getProperty(key));
                    }
                }
            } catch (IOException exception) {
                LOG.error("", new Object[] {exception});
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException exception) {
                        LOG.error("", new Object[] {exception});
                    }
                }
            }
       }
       return cfg.get(confKey);
   }
}
