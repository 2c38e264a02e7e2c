/*
 * Checks geographic coordinates against fixed inclusive bounds: longitude within ±180, latitude
 * within ±85 and altitude within ±20000. isGeoRangeValid combines the per-axis checks for a
 * bounding box, and validGeoRange turns a failed check into a ServiceException with code 400.
 */
package com.huawei.cloudsop.topo.route;

import com.huawei.bsp.remoteservice.exception.ServiceException;

public final class GeoValidator {
    public static final double MAX_LONGTITUDE = 180;

    public static final double MIN_LONGTITUDE = -180;

    public static final double MAX_LATITUDE = 85;

    public static final double MIN_LATITUDE = -85;

    public static final double MAX_ALTITUDE = 20000;

    public static final double MIN_ALTITUDE = -20000;

    private GeoValidator() {

    }

    public static boolean isLongValid(double longitude) {
        return longitude <= MAX_LONGTITUDE && longitude >= MIN_LONGTITUDE;
    }

    public static boolean isLatValid(double latitude) {
        return latitude <= MAX_LATITUDE && latitude >= MIN_LATITUDE;
    }

    public static boolean isAltValid(double altitude) {
        return altitude <= MAX_ALTITUDE && altitude >= MIN_ALTITUDE;
    }

    /**
     * Returns true only when all four box edges are in bounds and the box is not inverted; the
     * isIllegal variable accumulates that valid flag.
     */
    public static boolean isGeoRangeValid(GeoRange range) {
        boolean isIllegal = isLongValid(range.getMinLong());
        isIllegal = isIllegal && isLongValid(range.getMaxLong());
        isIllegal = isIllegal && isLatValid(range.getMinLat());
        isIllegal = isIllegal && isLatValid(range.getMaxLat());
        // Equal min and max pass, so a zero-width box with minLong = maxLong = 10 is valid.
        isIllegal = isIllegal && range.getMaxLong() >= range.getMinLong();
        isIllegal = isIllegal && range.getMaxLat() >= range.getMinLat();
        return isIllegal;
    }

    public static void validGeoRange(GeoRange range) throws ServiceException {
        if (!isGeoRangeValid(range)) {
            throw new ServiceException("illegal range:" + range, 400);
        }
    }
}
