/*
 * Builds one combined row list for an OLAP query. For each requested table name it copies every
 * row of store.table and adds a "table" key holding that name. The whole list then goes to
 * MbbStore.olap with the request.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.UnionQueryResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of several tables together, each marked with its table: the tables named in queryName
 * joined by "-" (every table when none), as the request selects
 */
@Component
public class UnionQueryResourceDelegateImpl implements UnionQueryResourceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public OlapResponse query(HttpContext httpContext, OlapRequest olapRequest, String queryName) throws ServiceException {
        // Example: "alarm-odae" reads "alarm" and then "odae"; a name listed twice is read twice.
        List<String> names = queryName == null ? store.tableNames() : Arrays.asList(queryName.split("-"));
        List<Map<String, Object>> union = new ArrayList<>();
        for (String name : names) {
            store.table(name).forEach(row -> {
                // Copying keeps the added key out of the store's own rows; any "table" value a row
                // already had is replaced in the copy.
                Map<String, Object> marked = new HashMap<>(row);
                marked.put("table", name);
                union.add(marked);
            });
        }
        return MbbStore.olap(union, olapRequest);
    }
}
