/*
 * Passes device queries and commands from the website to the application collector's delegate. The
 * website and the collector each have their own ConditionFilter, CommandFilter and UserAndNeInfo
 * classes. Requests are therefore converted to the collector's types before the call, and user
 * lists are converted back to the website's type after it. The white list result is serialized to
 * a JSON string with fastjson.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.DeviceOperationResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.CommandResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.CommandFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.ConditionFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserAndNeInfo;

import com.alibaba.fastjson.JSON;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Device commands and the users' devices, done by the application collector.
 */
@Component
public class CommandResourceDelegateImpl implements CommandResourceDelegate {
    @Autowired
    private DeviceOperationResourceDelegate devices;

    @Override
    public List<UserAndNeInfo> getData(HttpContext context, ConditionFilter condition) throws ServiceException {
        // Converts twice: the filter inward with convert, then each returned user outward with
        // convertAll.
        return convertAll(devices.getData(context,
            convert(condition, com.huawei.cloudsop.applicationcollectorservice.model.ConditionFilter.class)),
            UserAndNeInfo.class);
    }

    @Override
    public String executeCommand(HttpContext context, CommandFilter condition) throws ServiceException {
        return devices.executeCommand(context,
            convert(condition, com.huawei.cloudsop.applicationcollectorservice.model.CommandFilter.class));
    }

    @Override
    public String queryCommandWhiteList(HttpContext context, String type, String hide) throws ServiceException {
        // The collector's white list is serialized as it is, not converted to a website model.
        return JSON.toJSONString(devices.queryCommandWhiteList(context, type, hide));
    }
}
