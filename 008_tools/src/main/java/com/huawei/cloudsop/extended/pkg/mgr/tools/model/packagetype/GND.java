/*
 * Applies the GND package type's field rules to a parsed pkg.json. snd-id and service-name must be
 * absent, and devices must pass the shared Validator check. The result is the first failing field
 * name or the validator's own text, and an empty string means valid.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype;

import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Package;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.PkgJson;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Validator;

/**
 * 描述: gn driver包
 *
 */
public class GND extends Package {
    /**
     * 包类型 GN Driver
     */
    public static final String PACKAGE_NAME = "GND";

    @Override
    public String validatePackageTypeRelatedParameter(PkgJson json) {
        String snd = json.getSndID();
        if (snd != null) {
            return "snd-id";
        }
        String devices = Validator.getDevicesInvalidContent(json.getDevices());
        if (!devices.equals("")) {
            return devices;
        }
        String serviceName = json.getServiceName();
        if (serviceName != null) {
            return "service-name";
        }
        return "";
    }
}
