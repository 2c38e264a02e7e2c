/*
 * Checks route requests before they are used and throws a ServiceException with code 400 at the
 * first bad field. validAddRoute, validModifyRoute, validModifyRelation and validDeleteRoute first
 * apply the batch-size check, then the per-field checks on resource ids, labels, point lists, link
 * ids and end ids. GeoValidator supplies the coordinate bounds.
 */
package com.huawei.cloudsop.topo.route;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.model.route.ExternalLinkRoute;
import com.huawei.cloudsop.topo.model.route.LinkRouteRelation;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public final class RouteValid {
    public static final int BASE_GEO_DIMENSION = 2;

    public static final int GEO_DIMENSION = 3;

    public static final int ROUTE_POINT_LIMIT = 2000;

    private static final int BATCH_LIMIT = 200;

    private static final int MAX_RESID_LEN = 36;

    private static final int MAX_LABEL_LEN = 255;

    private static final int ROUTE_POINT_MIN = 2;

    private RouteValid() {

    }

    public static <T> void validSize(Collection<T> collection) throws ServiceException {
        // Null or empty counts as size 0 and fails, as does any batch over 200; 1 to 200 items
        // pass.
        if (CollectionUtils.isEmpty(collection) || CollectionUtils.size(collection) > BATCH_LIMIT) {
            throw new ServiceException("illegal size " + CollectionUtils.size(collection),
                    400);
        }
    }

    public static void validSize(String[] resId) throws ServiceException {
        // The same 1 to 200 rule applies to id arrays; ArrayUtils.getLength returns 0 for null.
        if (ArrayUtils.getLength(resId) == 0 || ArrayUtils.getLength(resId) > BATCH_LIMIT) {
            throw new ServiceException("illegal size:" + ArrayUtils.getLength(resId),
                    400);
        }
    }

    public static void validLinkResId(Collection<String> linkResId) throws ServiceException {
        // A null or empty list passes; each id that is present must be a valid resource id.
        for (String id : CollectionUtils.emptyIfNull(linkResId)) {
            validResId(id);
        }
    }

    public static void validEnd(String endId) throws ServiceException {
        // End ids are optional, so null or empty skips the check, but a non-empty blank value such
        // as a single space still fails in validResId.
        if (!StringUtils.isEmpty(endId)) {
            validResId(endId);
        }
    }

    public static void validLabel(String label) throws ServiceException {
        // A label must be 1 to 255 characters long; whitespace-only labels pass because only
        // emptiness is checked.
        if (StringUtils.isEmpty(label) || StringUtils.length(label) > MAX_LABEL_LEN) {
            throw new ServiceException("illegal label:" + label, 400);
        }
    }

    public static void validRoute(double[][] route) throws ServiceException {
        // A route needs 2 to 2000 points; null has length 0 and fails.
        if (ArrayUtils.getLength(route) < ROUTE_POINT_MIN || ArrayUtils.getLength(route) > ROUTE_POINT_LIMIT) {
            throw new ServiceException("illegal locations:" + CollectionUtils.size(route),
                    400);
        }
        for (double[] location : route) {
            int len = ArrayUtils.getLength(location);
            // Each point is [longitude, latitude] or [longitude, latitude, altitude]. The length
            // check comes first and && short-circuits, so [10.0] fails before location[1] is read,
            // and altitude is checked only when present.
            boolean isLegal = len >= BASE_GEO_DIMENSION && len <= GEO_DIMENSION;
            isLegal = isLegal && GeoValidator.isLongValid(location[0]);
            isLegal = isLegal && GeoValidator.isLatValid(location[1]);
            if (len == GEO_DIMENSION) {
                isLegal = isLegal && GeoValidator.isAltValid(location[2]);
            }
            if (!isLegal) {
                throw new ServiceException("illegal location:" + ArrayUtils.toString(location),
                        400);
            }
        }
    }

    public static void validResId(String resId) throws ServiceException {
        // Ids must be non-blank and at most 36 characters long.
        if (StringUtils.isBlank(resId) || resId.length() > MAX_RESID_LEN) {
            throw new ServiceException("illegal resId:" + resId, 400);
        }
    }

    public static void validAddRoute(Collection<ExternalLinkRoute> routes) throws ServiceException {
        validSize(routes);
        Set<String> resIds = new HashSet<>();
        for (ExternalLinkRoute route : routes) {
            validResId(route.getResId());
            validRoute(route.getRoute());
            validLabel(route.getLabel());
            validLinkResId(route.getLinkResId());
            validEnd(route.getAEndResId());
            validEnd(route.getZEndResId());
            // A resId repeated within one add batch is rejected, but only after that route's own
            // field checks have passed.
            if (resIds.contains(route.getResId())) {
                throw new ServiceException("conflict route:" + route.getResId(),
                        400);
            }
            resIds.add(route.getResId());
        }
    }

    /**
     * Modify treats route and label as optional, so null skips their checks, while the resId is
     * still required.
     */
    public static void validModifyRoute(Collection<ExternalLinkRoute> routes) throws ServiceException {
        validSize(routes);
        for (ExternalLinkRoute route : routes) {
            validResId(route.getResId());
            if (route.getRoute() != null) {
                validRoute(route.getRoute());
            }
            validLinkResId(route.getLinkResId());
            validEnd(route.getAEndResId());
            validEnd(route.getZEndResId());
            if (route.getLabel() != null) {
                validLabel(route.getLabel());
            }
        }
    }

    public static void validModifyRelation(Collection<LinkRouteRelation> body) throws ServiceException {
        validSize(body);
        for (LinkRouteRelation r : body) {
            validResId(r.getLinkResId());
            // A relation's routeResId list must be non-null, unlike a route's link ids; an empty
            // list passes.
            if (r.getRouteResId() == null) {
                throw new ServiceException("illegal routeResId: null", 400);
            } else {
                for (String route : r.getRouteResId()) {
                    validResId(route);
                }
            }
        }
    }

    public static void validDeleteRoute(String[] resId) throws ServiceException {
        validSize(resId);
        for (String id : resId) {
            validResId(id);
        }
    }
}
