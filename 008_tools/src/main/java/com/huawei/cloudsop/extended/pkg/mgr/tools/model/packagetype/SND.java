/*
 * Validates a parsed pkg.json for the SND package type in the order snd-id, devices, service-name.
 * It returns the first failing field name (or the devices validator's message), and an empty
 * string when all pass; service-name must be absent.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype;

import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Package;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.PkgJson;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Validator;

public class SND extends Package {
    /**
     * 包类型 SND
     */
    public static final String PACKAGE_NAME = "SND";

    /**
     * Letters, digits, underscore and hyphen, up to 128 characters: "ab_1-C" matches, "a.b" does
     * not because of the dot.
     */
    private static final String SND_ID_REGEX = "^[a-z0-9A-Z_-]{0,128}$";

    @Override
    public String validatePackageTypeRelatedParameter(PkgJson json) {
        String snd = json.getSndID();
        if (!Validator.satisfyRegex(snd, SND_ID_REGEX)) {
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
