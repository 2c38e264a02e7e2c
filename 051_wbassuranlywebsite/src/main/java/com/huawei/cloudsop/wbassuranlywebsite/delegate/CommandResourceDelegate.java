/*
 * Declares command calls: getData takes a ConditionFilter and returns UserAndNeInfo records,
 * executeCommand takes a CommandFilter and answers with a String, and a third call reads the
 * command white list.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.CommandFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.ConditionFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserAndNeInfo;

import java.util.List;

public interface CommandResourceDelegate
{
    List<UserAndNeInfo> getData(HttpContext context, ConditionFilter condition)
        throws ServiceException;
    
    /**
     * The result is a plain String, so any structure in it is left for the caller to interpret.
     */
    String executeCommand(HttpContext context, CommandFilter condition)
        throws ServiceException;
    
    /**
     * The type and hide Strings are positional; swapping them still compiles and sends the
     * values reversed.
     */
    String queryCommandWhiteList(HttpContext context, String type, String hide)
            throws ServiceException;
}
