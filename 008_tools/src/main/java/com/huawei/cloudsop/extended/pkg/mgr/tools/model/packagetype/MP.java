/*
 * Checks a parsed pkg.json for the MP package type, which needs both from-snd-id and to-snd-id to
 * be present. It returns the name of the first missing one, else an empty string, and does not
 * look at other fields.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype;

import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Package;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.PkgJson;

public class MP extends Package {
    /**
     * 包类型 MP
     */
    public static final String PACKAGE_NAME = "MP";

    @Override
    public String validatePackageTypeRelatedParameter(PkgJson json) {
        String fromSnd = json.getFromSndID();
        if (fromSnd == null) {
            return "from-snd-id";
        }
        String toSnd = json.getToSndID();
        if (toSnd == null) {
            return "to-snd-id";
        }
        return "";
    }
}
