/*
 * Names the route attributes used as column keys and groups them into two read-only sets.
 * BASE_COLUMNS holds six identity and content fields, and ALL_COLUMNS adds the four bounding-box
 * fields for ten in all.
 */
package com.huawei.cloudsop.topo.route;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface RouteAttr {
    String RESID = "resId";

    String ROUTE = "route";

    String LABEL = "label";

    String TENANT_ID = "tenantId";

    String LINK_RESID = "linkResId";

    String A_END_RESID = "aEndResId";

    String Z_END_RESID = "zEndResId";

    String MIN_LONGITUDE = "minLongitude";

    String MAX_LONGITUDE = "maxLongitude";

    String MIN_LATITUDE = "minLatitude";

    String MAX_LATITUDE = "maxLatitude";

    /**
     * TENANT_ID belongs to neither set.
     */
    Set<String> BASE_COLUMNS = Collections.unmodifiableSet(new HashSet<String>(Arrays
            .asList(RESID, ROUTE, LABEL, LINK_RESID, A_END_RESID, Z_END_RESID)));

    /**
     * Both sets are unmodifiable, so adding a column to one throws UnsupportedOperationException.
     */
    Set<String> ALL_COLUMNS = Collections.unmodifiableSet(
            new HashSet<String>(Arrays.asList(
                    RESID, ROUTE, LABEL, LINK_RESID, A_END_RESID, Z_END_RESID,
                    MIN_LONGITUDE, MAX_LONGITUDE, MIN_LATITUDE, MAX_LATITUDE)));
}
