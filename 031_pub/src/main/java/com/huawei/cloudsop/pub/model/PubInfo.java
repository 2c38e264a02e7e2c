/*
 * Describes one published item by a summary and a location, kept either as one full path or as a
 * base path plus a relative path, with each form derived lazily from the other. getPath joins the
 * two halves with the file separator. getBasePath and getRelativePath split a full path at the
 * first separator after the tenant-stage prefix. Derived values are cached in the fields, and
 * strings are interned so equal paths share one instance. A null or empty summary marks the item
 * as deleted.
 */
package com.huawei.cloudsop.pub.model;

import com.huawei.bsp.deploy.util.SystemUtil;

import java.io.File;
import java.util.StringJoiner;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

public class PubInfo {
    /**
     * Built from TENANT_NAME and STAGE_NAME on first use, then shared by every instance.
     */
    private static String tenantStagePrefix = null;
    private String basePath;
    private String relativePath;
    private String summary;
    private String path;

    public PubInfo() {
    }

    public PubInfo(@Nonnull String path, @Nonnull String summary) {
        this.path = path.intern();
        this.summary = summary.intern();
    }

    public PubInfo(@Nonnull String basePath, @Nonnull String relativePath, @Nonnull String summary) {
        this.basePath = basePath.intern();
        this.relativePath = relativePath.intern();
        this.summary = summary.intern();
    }

    public String getPath() {
        if (this.path == null) {
            // With basePath "/opt/t-s" and relativePath "cfg/a.json" on a "/" system, the path is
            // "/opt/t-s/cfg/a.json". A null or empty basePath yields relativePath alone.
            this.path = StringUtils.isEmpty(basePath)
                    ? this.relativePath
                    : this.basePath + File.separator + this.relativePath;
            this.path = this.path.intern();
        }
        return this.path;
    }

    @Override
    public String toString() {
        return "relativePath:"+this.relativePath+",summary:"+this.summary;
    }

    public String getBasePath() {
        if (this.basePath != null) {
            return this.basePath;
        }
        if (this.path != null) {
            // With prefix "t-s", path "/data/t-s/cfg/x.json" gives basePath "/data/t-s" and
            // relativePath "cfg/x.json". If the prefix or a following separator is missing, "" is
            // returned and nothing is cached, so a later call tries again.
            int folderStartIndex = this.path.indexOf(getTenantStagePrefix());
            if (folderStartIndex >= 0) {
                int folderEndIndex = this.path.indexOf(File.separator, folderStartIndex);
                if (folderEndIndex >= 0) {
                    this.basePath = this.path.substring(0, folderEndIndex);
                    return this.basePath;
                }
            }
        }
        return "";
    }

    public void setBasePath(@Nonnull String basePath) {
        this.basePath = basePath.intern();
    }

    public String getRelativePath() {
        if (this.relativePath != null) {
            return this.relativePath;
        }
        if (this.path != null) {
            int folderStartIndex = this.path.indexOf(getTenantStagePrefix());
            if (folderStartIndex >= 0) {
                int folderEndIndex = this.path.indexOf(File.separator, folderStartIndex);
                if (folderEndIndex >= 0) {
                    // Skips the whole separator so the relative part never starts with one.
                    this.relativePath = this.path.substring(folderEndIndex + File.separator.length());
                    return this.relativePath;
                }
            }
        }
        return "";
    }

    private static String getTenantStagePrefix() {
        if (tenantStagePrefix == null) {
            StringJoiner joiner = new StringJoiner("-");
            joiner.add(SystemUtil.getenv("TENANT_NAME")).add(SystemUtil.getenv("STAGE_NAME"));
            tenantStagePrefix = joiner.toString();
        }
        return tenantStagePrefix;
    }

    public void setRelativePath(@Nonnull String relativePath) {
        this.relativePath = relativePath.intern();
    }

    public void setPath(@Nonnull String path) {
        this.path = path.intern();
    }

    public boolean isDeleted() {
        // This is the rule both transfers use to treat a pub as removed.
        return StringUtils.isEmpty(this.getSummary());
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }
}
