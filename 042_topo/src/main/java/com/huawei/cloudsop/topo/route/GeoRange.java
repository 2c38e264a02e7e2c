/*
 * Holds four bounds fixed at construction and returns them unchanged. The constructor accepts any
 * doubles, including a minimum above its maximum, so order and range are checked only by
 * GeoValidator.
 */
package com.huawei.cloudsop.topo.route;

/**
 * A longitude/latitude box, in degrees; GeoValidator checks it before a route query.
 */
public class GeoRange {
    private final double minLong;

    private final double maxLong;

    private final double minLat;

    private final double maxLat;

    public GeoRange(double minLong, double maxLong, double minLat, double maxLat) {
        this.minLong = minLong;
        this.maxLong = maxLong;
        this.minLat = minLat;
        this.maxLat = maxLat;
    }

    public double getMinLong() {
        return minLong;
    }

    public double getMaxLong() {
        return maxLong;
    }

    public double getMinLat() {
        return minLat;
    }

    public double getMaxLat() {
        return maxLat;
    }

    @Override
    public String toString() {
        // For new GeoRange(-10, 10, -20, 20) this prints [long -10.0..10.0, lat -20.0..20.0].
        return "[long " + minLong + ".." + maxLong + ", lat " + minLat + ".." + maxLat + "]";
    }
}
