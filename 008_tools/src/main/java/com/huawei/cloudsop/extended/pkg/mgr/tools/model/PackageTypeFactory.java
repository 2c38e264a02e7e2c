/*
 * Turns a package type string into a new instance of the matching Package subclass, ignoring case,
 * and returns null for a null or unknown name.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

import com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype.GND;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype.MP;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype.SND;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype.SSP;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.packagetype.WKE;

import java.util.Locale;

public final class PackageTypeFactory {
    private PackageTypeFactory() {
    }

    /**
     * according to package type for Create corresponding object
     *
     * @param packageType package type
     * @return corresponding package type instance
     */
    public static Package createPackageType(String packageType) {
        // Null must be caught here because toUpperCase would throw on it.
        if (packageType == null) {
            return null;
        }
        // Locale.US keeps the upper-casing independent of the default locale, so "mp" becomes "MP"
        // on every system.
        switch (packageType.toUpperCase(Locale.US)) {
            case "GND":
                return new GND();
            case "SND":
                return new SND();
            case "SSP":
                return new SSP();
            case "WKE":
                return new WKE();
            case "MP":
                return new MP();
            // Any other name, such as "abc", yields null.
            default:
                return null;
        }
    }
}
