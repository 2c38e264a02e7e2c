/*
 * Abstract base each package type extends to supply its own parameter check.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

public abstract class Package implements PackageValidator {
}
