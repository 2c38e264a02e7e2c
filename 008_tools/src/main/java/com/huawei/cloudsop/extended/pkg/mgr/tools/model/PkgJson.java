package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Model of the package JSON descriptor filled by fastjson, with hyphenated keys mapped through
 * JSONField. Validator requires name, version, producer and package-type. The other fields may be
 * absent, but when present they must match their patterns.
 */
public class PkgJson {
    private String name;
    private String version;
    private String description;

    /**
     * Validator and PackageTypeFactory both match this case-insensitively. It must be one of snd,
     * gnd, ssp, wke or mp.
     */
    @JSONField(name = "package-type")
    private String packageType;

    private String group;
    private String producer;

    /**
     * This field is a primitive, so a missing key leaves it false.
     */
    @JSONField(name = "augment-isolation")
    private boolean augmentIsolation;

    /**
     * A null or empty list passes validation. Each entry must match the version pattern, for
     * example 1.2.3, and a null entry fails.
     */
    @JSONField(name = "nce-min-versions")
    private List<String> nceMinVersions;

    /**
     * Each dependency needs a name and a version in the same formats as the package's own name and
     * version.
     */
    @JSONField(name = "package-dependencies")
    private List<PackageDependency> packageDependencies;

    @JSONField(name = "snd-id")
    private String sndID;
    private List<Device> devices;

    @JSONField(name = "service-name")
    private String serviceName;

    @JSONField(name = "from-snd-id")
    private String fromSndID;

    @JSONField(name = "to-snd-id")
    private String toSndID;

    /**
     * Each hook is checked against the Language given to Validator. A null or empty list passes.
     */
    private List<Hook> hooks;

    /**
     * get package version
     *
     * @return Version
     */
    public String getVersion() {
        return version;
    }

    /**
     * set package version
     *
     * @param version package Version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * get package name
     *
     * @return package name
     */
    public String getName() {
        return name;
    }

    /**
     * set package name
     *
     * @param name package name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get package description
     *
     * @return package description
     */
    public String getDescription() {
        return description;
    }

    /**
     * set package type
     *
     * @param packageType package type
     */
    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    /**
     * get package type
     *
     * @return package type
     */
    public String getPackageType() {
        return packageType;
    }

    /**
     * get package group
     *
     * @return group
     */
    public String getGroup() {
        return group;
    }

    /**
     * get package producer
     *
     * @return producer
     */
    public String getProducer() {
        return producer;
    }

    /**
     * get load isolation
     *
     * @return isolation
     */
    public boolean isAugmentIsolation() {
        return augmentIsolation;
    }

    public List<String> getNceMinVersions() {
        return nceMinVersions;
    }

    public List<PackageDependency> getPackageDependencies() {
        return packageDependencies;
    }

    public String getSndID() {
        return sndID;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<Hook> getHooks() {
        return hooks;
    }

    /**
     * get from source group
     *
     * @return returns the source group
     */
    public String getFromSndID() {
        return fromSndID;
    }

    /**
     * set source group
     *
     * @param fromSndID set source group
     */
    public void setFromSndID(String fromSndID) {
        this.fromSndID = fromSndID;
    }

    /**
     * get target group
     *
     * @return returns the target group
     */
    public String getToSndID() {
        return toSndID;
    }

    /**
     * set target group
     *
     * @param toSndID set target group
     */
    public void setToSndID(String toSndID) {
        this.toSndID = toSndID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setAugmentIsolation(boolean augmentIsolation) {
        this.augmentIsolation = augmentIsolation;
    }

    public void setNceMinVersions(List<String> nceMinVersions) {
        this.nceMinVersions = nceMinVersions;
    }

    public void setPackageDependencies(List<PackageDependency> packageDependencies) {
        this.packageDependencies = packageDependencies;
    }

    public void setSndID(String sndID) {
        this.sndID = sndID;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setHooks(List<Hook> hooks) {
        this.hooks = hooks;
    }
}
