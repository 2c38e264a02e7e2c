/*
 * Validates a parsed pkg.json for the SSP package type. snd-id must be absent, devices must be
 * null or empty, and a service-name, when given, must match the pattern below. It returns the
 * first failing field name, or an empty string.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype;

import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Device;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Package;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.PkgJson;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Validator;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SSP extends Package {
    /**
     * 包类型 SSP
     */
    public static final String PACKAGE_NAME = "SSP";
    /**
     * Must start with a letter, then up to 64 letters, digits or underscores, so 1 to 65
     * characters in all: "svc_1" passes, "1svc" fails.
     */
    private static final String SERVICE_NAME_REGEX = "^[a-zA-Z][a-z0-9A-Z_]{0,64}$";

    @Override
    public String validatePackageTypeRelatedParameter(PkgJson json) {
        String snd = json.getSndID();
        if (snd != null) {
            return "snd-id";
        }

        List<Device> devices = json.getDevices();
        if (CollectionUtils.isNotEmpty(devices)) {
            return "devices";
        }

        // Null and empty service names skip the pattern check, which makes the field optional.
        if (json.getServiceName() != null && !json.getServiceName().equals("") && !Validator
                .satisfyRegex(json.getServiceName(), SERVICE_NAME_REGEX)) {
            return "service-name";
        }
        return "";
    }
}
