/*
 * Builds the home insight redirect address, and the events and fault analysis, of the home whose
 * ONT has a given MAC. The redirect reads the configuration entry homeRedirectUrl from the
 * application collector and appends the MAC as an ontMac query parameter. Events and analysis
 * first resolve the MAC to an inventory ONT record through WbAssurAnlyStore. They then query by
 * its ontUuid and, for events, also by its oltNeIP.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.ConfigResourceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.HomeResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeAnalysis;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeEvents;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeParameterConfig;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeRedirectInfo;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Home insight: a home is known by the MAC of its ONT (the inventory ONT of that ontMac). Its analysis is the
 * faults of that ONT (ontUuid) kept by the proactive maintenance service, its events their occurrences and
 * clearings on its OLT (oltNeIP); the home insight page is at the address of the configuration entry
 * "homeRedirectUrl", given the ONT's MAC.
 */
@Component
public class HomeResourceDelegateImpl implements HomeResourceDelegate {
    /**
     * Key of the configuration entry whose value is the base of the redirect address.
     */
    private static final String REDIRECT_URL_KEY = "homeRedirectUrl";

    @Autowired
    private FaultServiceDelegate faults;

    @Autowired
    private OntAnalysisServiceDelegate onts;

    @Autowired
    private ConfigResourceDelegate configs;

    /**
     * Inventory store that maps an ontMac to its ONT record, a JSONObject holding ontUuid and
     * oltNeIP.
     */
    @Autowired
    private WbAssurAnlyStore inventory;

    @Override
    public HomeRedirectInfo getHomeRedirectURL(HttpContext context, HomeParameterConfig config)
        throws ServiceException {
        // Takes the first entry returned for the key; when there is none, the exception built by
        // WbAssurAnlyStore.notFound is thrown.
        String url = configs.getConfigByKey(context, REDIRECT_URL_KEY, null).stream().findFirst()
            .orElseThrow(() -> WbAssurAnlyStore.notFound("configuration entry", REDIRECT_URL_KEY)).getValue();
        HomeRedirectInfo info = new HomeRedirectInfo();
        // A null MAC becomes the empty string before encoding, and URLEncoder escapes ':' as %3A,
        // so the MAC 00:11 gives base?ontMac=00%3A11.
        info.setUrl(url + "?ontMac=" + URLEncoder.encode(StringUtils.defaultString(config.getOntMac()),
            StandardCharsets.UTF_8));
        return info;
    }

    @Override
    public List<HomeEvents> getHomeEvents(HttpContext context, String ontMac, long endTime, long startTime)
        throws ServiceException {
        // The ONT record is found by ontMac. Its oltNeIP and ontUuid select the events, and
        // startTime is passed before endTime although the parameters arrive in the other order.
        JSONObject ont = inventory.ont(WbAssurAnlyStore.is("ontMac", ontMac), ontMac);
        return convertAll(onts.getOntEvents(context, ont.getString("oltNeIP"), ont.getString("ontUuid"), startTime,
            endTime), HomeEvents.class);
    }

    @Override
    public List<HomeAnalysis> getHomeAnalysis(HttpContext context, String ontMac, long endTime, long startTime)
        throws ServiceException {
        PMSFaultFilter filter = new PMSFaultFilter();
        // The ONT's ontUuid is what goes into the filter's ont name.
        filter.setOntName(inventory.ont(WbAssurAnlyStore.is("ontMac", ontMac), ontMac).getString("ontUuid"));
        filter.setStartTime(startTime);
        filter.setEndTime(endTime);
        // Uses the export fault details query and keeps only its fault detail list, each item
        // converted to HomeAnalysis.
        return convertAll(faults.getExportFaultdetails(context, filter).getFaultDetailList(), HomeAnalysis.class);
    }
}
