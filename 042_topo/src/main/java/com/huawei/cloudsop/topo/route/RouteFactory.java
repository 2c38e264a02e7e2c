/*
 * Creates ExternalLinkRoute objects that hold only a resource id and, optionally, one link id.
 */
package com.huawei.cloudsop.topo.route;

import com.huawei.cloudsop.topo.model.route.ExternalLinkRoute;

import java.util.Collections;

public final class RouteFactory {
    private RouteFactory() {

    }

    public static ExternalLinkRoute newRoute(String resId) {
        return newRoute(resId, null);
    }

    public static ExternalLinkRoute newRoute(String resId, String linkResId) {
        ExternalLinkRoute route = new ExternalLinkRoute();
        route.setResId(resId);
        // A null linkResId leaves the link list unset instead of holding a null entry; a non-null
        // one becomes an immutable one-element list.
        if (linkResId != null) {
            route.setLinkResId(Collections.singletonList(linkResId));
        }
        return route;
    }
}
