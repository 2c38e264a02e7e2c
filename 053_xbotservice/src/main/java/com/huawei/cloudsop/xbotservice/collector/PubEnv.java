/*
 * Static helpers that read deployment facts from DefaultEnvUtil: project name, stage, service
 * name, process type and application root.
 */
package com.huawei.cloudsop.xbotservice.collector;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;

import java.io.File;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PubEnv {

    private static final int LOG_DIR_DEEP = 3;

    private static final int PROJECT_DIR_DEEP_TO_LAST = 2;

    private static String projectName;

    private static final Logger LOGGER = LoggerFactory.getLogger(PubEnv.class);

    private PubEnv() {

    }

    public static String getProjectName() {
        String appLogDir = DefaultEnvUtil.getAppLogDir();
        LOGGER.warn("appLogDir is {}", appLogDir);
        // The log directory is split on '/', backslash or '|', and the second-to-last segment is
        // taken when there are more than 3; e.g. /opt/logs/proj/app gives "proj". Otherwise the
        // static field keeps an earlier call's value, null at first.
        String[] arrayAppLogDir = appLogDir.split("[/|\\\\]");
        if (arrayAppLogDir.length > LOG_DIR_DEEP) {
            projectName = arrayAppLogDir[arrayAppLogDir.length - PROJECT_DIR_DEEP_TO_LAST];
            LOGGER.warn("projectName:{} ", projectName);
        }

        return projectName;
    }

    //get stagename
    public static String getStageName() {
        // The first match wins in the order Alpha, Beta, Gamma; a root containing none of them
        // counts as Product.
        if (getAppRoot().contains("Alpha")) {
            return "Alpha";
        } else if (getAppRoot().contains("Beta")) {
            return "Beta";
        } else if (getAppRoot().contains("Gamma")) {
            return "Gamma";
        } else {
            return "Product";
        }
    }

    public static String getServiceName() {
        return DefaultEnvUtil.getAppName();
    }

    public static String getProcessType() {
        // Keeps the text before the first '-', e.g. "web-1" gives "web"; a name without '-' is
        // returned whole.
        return DefaultEnvUtil.getProcessName().split("-")[0];
    }

    public static synchronized String getAppRoot() {
        String appRoot = DefaultEnvUtil.getAppRoot();

        // With no configured app root, the file path of the classpath root resource is used
        // instead.
        if (appRoot == null) {
            final URL resource = PubEnv.class.getResource("/");
            appRoot = new File(resource.getPath()).getPath();
        }

        return appRoot;
    }
}
