package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.Page;
import com.huawei.cloudsop.sqmipranwebsite.model.PageInfo;
import com.huawei.cloudsop.sqmipranwebsite.model.QueryInvRequest;

/**
 * Declares three inventory queries that each take a QueryInvRequest body. The device and inventory
 * queries answer with a Page, while the interface query answers with a PageInfo holding a row list
 * and total count.
 */
public interface InventoryResourceDelegate {

    Page queryDevInfo(HttpContext context, QueryInvRequest body) throws ServiceException;

    PageInfo queryInterfaceInfo(HttpContext context, QueryInvRequest body) throws ServiceException;

    Page queryInventories(HttpContext context, QueryInvRequest body) throws ServiceException;
}
