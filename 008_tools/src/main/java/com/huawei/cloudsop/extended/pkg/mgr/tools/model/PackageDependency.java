package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

/**
 * Package dependency entry of the package JSON: the name and version of a package this one needs.
 */
public class PackageDependency {
    private String name;

    private String version;

    /**
     * get dependency name
     *
     * @return dependency name
     */
    public String getName() {
        return name;
    }

    /**
     * set dependency name
     *
     * @param name dependency name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get dependency version
     *
     * @return dependency version
     */
    public String getVersion() {
        return version;
    }

    /**
     * set dependency version
     *
     * @param version dependency version
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
