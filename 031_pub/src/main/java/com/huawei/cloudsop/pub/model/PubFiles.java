/*
 * Holds a base path, a map of string keys to string values and an optional port, as a bean that
 * Jackson can fill from JSON while skipping unknown properties.
 */
package com.huawei.cloudsop.pub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PubFiles {
    private String basePath = "";
    private Map<String, String> files = new HashMap<>();
    private Integer port;

    public void setBasePath(String basePath) {
        // Interns the value so that equal paths share one String instance, and a null argument
        // throws NullPointerException. The three-argument constructor stores basePath as given,
        // without interning it.
        this.basePath = basePath.intern();
    }

    public String getBasePath() {
        return basePath;
    }

    public Map<String, String> getFiles() {
        return files;
    }

    public Integer getPort() {
        return port;
    }

    public void setFiles(Map<String, String> files) {
        this.files = files;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public PubFiles() {
    }

    public PubFiles(String basePath, Map<String, String> files, Integer port) {
        this.basePath = basePath;
        this.files = files;
        this.port = port;
    }
}
