/*
 * Defines add, modify, delete and query operations on external link routes, each of which can
 * throw a ServiceException. Every query has a form taking an explicit column set. The default
 * overloads without columns pass RouteAttr.BASE_COLUMNS, so they request only the base columns and
 * leave out the min and max longitude and latitude ones.
 */
package com.huawei.cloudsop.topo.route;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.model.resp.QueryResponse;
import com.huawei.cloudsop.topo.model.resp.ResponseResult;
import com.huawei.cloudsop.topo.model.route.ExternalLinkRoute;

import java.util.List;
import java.util.Set;

public interface ILinkRouteManager {
    /**
     * Add, modify and delete return a ResponseResult with a return code, data and errors, the
     * shape that ResponseUtil.toResponseResult builds.
     */
    ResponseResult<? extends ExternalLinkRoute> addRoute(List<ExternalLinkRoute> routes) throws ServiceException;

    ResponseResult<? extends ExternalLinkRoute> modifyRoute(List<ExternalLinkRoute> routes) throws ServiceException;

    ResponseResult<? extends ExternalLinkRoute> deleteRoute(String[] resIds) throws ServiceException;

    default QueryResponse<? extends ExternalLinkRoute> getRoutes(String[] resIds) throws ServiceException {
        return getRoutes(RouteAttr.BASE_COLUMNS, resIds);
    }

    QueryResponse<? extends ExternalLinkRoute> getRoutes(Set<String> columns, String[] resIds) throws ServiceException;

    default QueryResponse<? extends ExternalLinkRoute> getRoutes(String marker) throws ServiceException {
        return getRoutes(RouteAttr.BASE_COLUMNS, marker);
    }

    QueryResponse<? extends ExternalLinkRoute> getRoutes(Set<String> columns, String marker) throws ServiceException;

    default QueryResponse<? extends ExternalLinkRoute> getRoutes(GeoRange range, String marker)
            throws ServiceException {
        return getRoutes(RouteAttr.BASE_COLUMNS, range, marker);
    }
    /**
     * This form narrows the query to a GeoRange box as well as a marker; the default overload
     * above delegates here.
     */
    QueryResponse<? extends ExternalLinkRoute> getRoutes(Set<String> columns,
                                                         GeoRange range, String marker)
                                                         throws ServiceException;
}
