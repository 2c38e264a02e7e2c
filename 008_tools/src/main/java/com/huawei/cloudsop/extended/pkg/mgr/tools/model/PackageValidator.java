package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

/**
 * Validator returns this result unchanged, so "" has to mean the package is valid.
 */
interface PackageValidator {
    /**
     * check special package type related field
     *
     * @param pkgJson PkgJson instance
     * @return name of the invalid parameter
     */
    String validatePackageTypeRelatedParameter(PkgJson pkgJson);


}
