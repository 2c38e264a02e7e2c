/*
 * Declares detail operations that all take a resourceName right after the HttpContext. A per-id
 * lookup returns a loose Map of names to values. A history query returns a TimeViewResponse. A
 * count is driven by a caller-supplied sql string, and a status change returns a BasicResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.BasicResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeViewResponse;

import java.util.Map;

public interface DetailResourceDelegate {
    /**
     * Returns an untyped Map<String, Object>, so callers must cast each value themselves.
     */
    Map<String, Object> detailInfo(HttpContext httpContext, String resourceName, String id, DetailRequest detailRequest) throws ServiceException;

    /**
     * The arguments come in this order: resourceName, table, detailRequest, then resourceEntity
     * last, even though both table and resourceEntity are plain strings.
     */
    TimeViewResponse detailHistory(HttpContext httpContext, String resourceName, String table, DetailRequest detailRequest, String resourceEntity) throws ServiceException;

    /**
     * The result is a boxed Integer, so the type allows a null count.
     */
    Integer otnInstanceCount(HttpContext httpContext, String resourceName, String sql) throws ServiceException;

    /**
     * 更改状态
     *
     * @param httpContext
     * @param resourceName
     * @param tableName
     * @param updateTime
     * @param status
     * @return
     * @throws ServiceException
     */
    BasicResponse changeStatus(HttpContext httpContext, String resourceName,
                               String tableName,
                               long updateTime,
                               int status) throws ServiceException;
}
