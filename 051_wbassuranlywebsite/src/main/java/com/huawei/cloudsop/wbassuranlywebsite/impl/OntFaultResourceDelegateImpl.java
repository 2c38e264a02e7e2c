/*
 * Serves ONT lists, ODN details, key indicators, online time, user access information and ONT
 * ranging through the broadband assurance service's ONT fault delegate, converting each answer
 * into the website model. getOltByUser instead asks the application collector's device operation
 * delegate for the resource data of a broadband account and wraps it with its count. getOntRanges
 * wraps the ranging list in an OntRanges.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.DeviceOperationResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.ConditionFilter;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntFaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.OntFaultResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.KeyIndicators;
import com.huawei.cloudsop.wbassuranlywebsite.model.OdnDetail;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntRanges;
import com.huawei.cloudsop.wbassuranlywebsite.model.RMDataFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.RMDatasRsp;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserAccessInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserAndNeInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * ONT queries, answered by the broadband assurance service (the ranges of a PON's ONTs are their ranging
 * there); the OLTs and ONTs of a user are those of the resource data that the application collector holds.
 */
@Component
public class OntFaultResourceDelegateImpl implements OntFaultResourceDelegate {
    @Autowired
    private OntFaultServiceDelegate onts;

    /**
     * Application collector device operation delegate, used only by getOltByUser.
     */
    @Autowired
    private DeviceOperationResourceDelegate devices;

    @Override
    public List<OntInfo> getOntInfoList(HttpContext context, String oltUuid, String oltIp, String pon, String ontIds)
        throws ServiceException {
        // The service is asked by oltUuid, pon and ontIds.
        return convertAll(onts.getOntInfoList(context, oltUuid, pon, ontIds), OntInfo.class);
    }

    @Override
    public OdnDetail getOdnDetail(HttpContext context, String oltUuid, long queryTime, String ponName, String oltIp,
        String ontUuid) throws ServiceException {
        return convert(onts.getOdnDetail(context, oltUuid, queryTime, ponName, oltIp, ontUuid), OdnDetail.class);
    }

    @Override
    public KeyIndicators getKeyindicator(HttpContext context, long endTimeId, String ontMac, String ontUuid)
        throws ServiceException {
        return convert(onts.getKeyindicator(context, endTimeId, ontMac, ontUuid), KeyIndicators.class);
    }

    @Override
    public Long getOnlineTime(HttpContext context, String ontUuid, int ontStatus) throws ServiceException {
        // The online time is passed back as the service returns it.
        return onts.getOnlineTime(context, ontUuid, ontStatus);
    }

    @Override
    public RMDatasRsp getOltByUser(HttpContext context, RMDataFilter filter) throws ServiceException {
        ConditionFilter condition = new ConditionFilter();
        // The filter's band account is the only condition set, and it is sent as the user account.
        condition.setUserAccount(filter.getBandAccount());
        RMDatasRsp rsp = new RMDatasRsp();
        rsp.setData(convertAll(devices.getData(context, condition), UserAndNeInfo.class));
        // The total is the size of the list just converted, so three records give a total of 3.
        rsp.setTotal(rsp.getData().size());
        return rsp;
    }

    @Override
    public OntRanges getOntRanges(HttpContext context, long oltId, String pon, String oltIp, String ifIndex)
        throws ServiceException {
        OntRanges ranges = new OntRanges();
        // The OLT's numeric id is passed as a string (42 becomes "42"), pon selects the port, and
        // the last argument is null.
        ranges.setOntInfos(convertAll(onts.getOntRangingAndType(context, String.valueOf(oltId), pon, null),
            OntInfo.class));
        return ranges;
    }

    @Override
    public UserAccessInfo getUserinfo(HttpContext context, String userUuid, String ontUuid, String ontName)
        throws ServiceException {
        return convert(onts.getUserinfo(context, userUuid, ontUuid, ontName), UserAccessInfo.class);
    }
}
