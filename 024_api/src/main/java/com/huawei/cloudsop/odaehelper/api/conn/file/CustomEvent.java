/*
 * Bundles an input stream with a read-only key map and an optional policy name, plus a flag, true
 * by default, telling whether the stream should be closed automatically.
 */
package com.huawei.cloudsop.odaehelper.api.conn.file;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public class CustomEvent {

    private String policyName;

    private final Map<String, String> key;

    private final InputStream is;

    private boolean autoCloseStream = true;

    /**
     * Leaves policyName null; the key map is wrapped rather than copied, so later changes to the
     * caller's map still show through.
     */
    public CustomEvent(Map<String, String> key, InputStream is) {
        this.key = Collections.unmodifiableMap(key);
        this.is = is;
    }

    public CustomEvent(String policyName, Map<String, String> key, InputStream is) {
        this.policyName = policyName;
        this.key = Collections.unmodifiableMap(key);
        this.is = is;
    }

    public String getPolicyName() {
        return policyName;
    }

    public Map<String, String> getKey() {
        return key;
    }

    public InputStream getIs() {
        return is;
    }

    public boolean isAutoCloseStream() {
        return autoCloseStream;
    }

    public void setAutoCloseStream(boolean autoCloseStream) {
        this.autoCloseStream = autoCloseStream;
    }
}
