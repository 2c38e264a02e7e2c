/*
 * Holds the latest base path and file map under the instance lock. A full sync replaces them, a
 * change updates entries, and reads return a copy.
 */
package com.huawei.cloudsop.pub;

import com.huawei.cloudsop.pub.model.PubFiles;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

class PubFileCache {
    private PubFiles pubFiles = new PubFiles();

    synchronized void initPubFiles(PubFiles pubFiles) {
        // A null or empty base path is stored as "".
        this.pubFiles.setBasePath(StringUtils.isEmpty(pubFiles.getBasePath()) ? "" :
            pubFiles.getBasePath());
        // The given map is kept as it is, not copied, so later changes write into that same map.
        this.pubFiles.setFiles(MapUtils.isEmpty(pubFiles.getFiles()) ? new HashMap<>() : pubFiles.getFiles());
    }

    synchronized void pubChanges(PubFiles pubFiles) {
        Map<String, String> files = this.pubFiles.getFiles();
        for (Map.Entry<String, String> entry : pubFiles.getFiles().entrySet()) {
            // An empty value marks a deletion. For example, {a:""} removes a, while {a:"x"} adds a
            // or replaces its value.
            if (StringUtils.isEmpty(entry.getValue())) {
                files.remove(entry.getKey());
            } else {
                files.put(entry.getKey(), entry.getValue());
            }
        }
    }

    synchronized PubFiles getLatestPubFiles() {
        // Copying the map lets callers read or change the result without affecting the cache.
        PubFiles pubFileClone = new PubFiles();
        pubFileClone.setBasePath(pubFiles.getBasePath());
        pubFileClone.setFiles(new HashMap<>(pubFiles.getFiles()));
        return pubFileClone;
    }
}
