/*
 * Validates a parsed pkg.json for the WKE package type, which allows none of snd-id, devices and
 * service-name. An empty devices list is accepted like a missing one. The first field found set is
 * named in the result, and an empty string means valid.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype;

import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Device;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Package;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.PkgJson;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class WKE extends Package {
    /**
     * 包类型 WKE
     */
    public static final String PACKAGE_NAME = "WKE";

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
        String serviceName = json.getServiceName();
        if (serviceName != null) {
            return "service-name";
        }
        return "";
    }
}
