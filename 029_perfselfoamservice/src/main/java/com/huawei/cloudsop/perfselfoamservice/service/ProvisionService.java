/*
 * Wraps REST POST calls to provisionservice that fetch per-device instance counts, indicator
 * status and instance details, and turns each JSON reply into model objects. Every call builds a
 * RestfulParametes with a JSON Content-Type header and a JSON body, then posts it through a new
 * RestAdapter. On ServiceException or BaizeResourceException it logs and returns an empty list or
 * an empty object instead of throwing. getInstancesStaticInfo also fills a device cache keyed by
 * devId. getDevInfo reads that cache first and calls getInstancesStaticInfo only for the ids it
 * lacks, so the cache grows for the lifetime of the component.
 */
package com.huawei.cloudsop.perfselfoamservice.service;

import com.huawei.baize.base.string.StringConvertUtils;
import com.huawei.baize.resource.exception.BaizeResourceException;
import com.huawei.baize.resource.json.JsonParseUtils;
import com.huawei.bsp.biz.rest.RestAdapter;
import com.huawei.bsp.biz.rest.RestfulBackendProxy;
import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.perfselfoamservice.model.CollectorInsInfo;
import com.huawei.cloudsop.perfselfoamservice.model.DeviceInfo;
import com.huawei.cloudsop.perfselfoamservice.model.IndicatorStatusInfo;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceCount;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceInfoFilter;
import com.huawei.cloudsop.perfselfoamservice.model.ResParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * 外部接口，用于查询provisionservice的数据
 *
 */
@Component
public class ProvisionService {
    private static final Logger LOGGER = OssLogFactory.getLog(ProvisionService.class);
    private static final String MEDIA_TYPE_JSON = "application/json;charset=UTF-8";
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    /**
     * <devId,DeviceInfo>
     */
    private final Map<String, DeviceInfo> deviceInfoMap;

    /**
     * The cache starts empty and only getInstancesStaticInfo writes to it; entries are never
     * removed, so a device seen once is served from memory afterwards.
     */
    public ProvisionService () {
        deviceInfoMap = new HashMap<>();
    }

    /**
     * 从provisionservice获取实例静态信息及NE信息
     *
     * @param devIdList devid列表
     * @return {@link InstanceCount}
     */
    public List<InstanceCount> getInstancesStaticInfo(@NotNull List<Integer> devIdList) {
        // An empty list returns at once with no remote call; a null list fails here on isEmpty.
        if (devIdList.isEmpty()) {
            LOGGER.warn("InstanceFilter is empty");
            return new ArrayList<>();
        }
        try {
            RestfulParametes restfulParametes = new RestfulParametes();
            restfulParametes.putHttpContextHeader(CONTENT_TYPE_HEADER, MEDIA_TYPE_JSON);
            restfulParametes.setRawData(JsonParseUtils.toJsonString(devIdList));
            final RestfulResponse rsp =
                    new RestAdapter(RestfulBackendProxy.getRestful()).post("/rest/provisionservice/instanceconf/instance/count",
                            restfulParametes);
            LOGGER.debug("response:{}", rsp.getResponseContent());
            List<InstanceCount> instanceCounts =
                    JsonParseUtils.parseArray(rsp.getResponseContent(), InstanceCount.class);
            // Each reply row is cached as a DeviceInfo under its devId. If the reply repeats a
            // devId, the merge function keeps the later row, so toMap does not throw on
            // duplicates, and putAll overwrites older cache entries for the same id.
            deviceInfoMap.putAll(instanceCounts.stream().collect(
                Collectors.toMap(InstanceCount::getDevId,
                    instanceCount -> new DeviceInfo(instanceCount.getDevId(), instanceCount.getDevName(), instanceCount.getDevFDN()),
                    (item1, item2) -> item2)));
            // The caller gets the full parsed list even though only devId, devName and devFDN were
            // cached.
            return instanceCounts;
        } catch (ServiceException | BaizeResourceException e) {
            LOGGER.error("Query Instance Static Data failed", e);
            // On failure nothing is cached, so getDevInfo later reports these ids as missing.
            return new ArrayList<>();
        }
    }

    /**
     * 获取指标的状态
     *
     * @param resID     资源id
     * @param resTypeId 资源类型id
     * @return 指标的状态
     */
    public IndicatorStatusInfo getIndicatorStatus(String resID, String resTypeId) {
        try {
            RestfulParametes restfulParametes = new RestfulParametes();
            restfulParametes.putHttpContextHeader(CONTENT_TYPE_HEADER, MEDIA_TYPE_JSON);
            ResParam param = new ResParam();
            param.setResID(resID);
            // resTypeId arrives as text but ResParam holds an int; 0 is passed to parseInt as the
            // fallback value.
            param.setResTypeId(StringConvertUtils.parseInt(resTypeId, 0));
            restfulParametes.setRawData(JsonParseUtils.toJsonString(param));
            final RestfulResponse rsp =
                    new RestAdapter(RestfulBackendProxy.getRestful()).post("/rest/provisionservice/instanceconf" + "/static" + "-indicator",
                            restfulParametes);
            LOGGER.debug("response:{}", rsp.getResponseContent());
            return JsonParseUtils.parseObject(rsp.getResponseContent(), IndicatorStatusInfo.class);
        } catch (ServiceException | BaizeResourceException e) {
            LOGGER.error("Query Indicator Data failed", e);
            // A failed query yields a fresh IndicatorStatusInfo rather than null, so callers can
            // read it without a null check.
            return new IndicatorStatusInfo();
        }
    }

    /**
     * 从provisionservice获取实例详细信息及NE信息
     *
     * @param filter 过滤器
     * @return 实例详细信息
     */
    public List<CollectorInsInfo> getInstancesDetails(InstanceInfoFilter filter) {
        try {
            RestfulParametes restfulParametes = new RestfulParametes();
            restfulParametes.putHttpContextHeader(CONTENT_TYPE_HEADER, MEDIA_TYPE_JSON);
            // These options are passed only to this post; they set the timeout to 1800000 and the
            // body size to Integer.MAX_VALUE, unlike the other two calls, which use the adapter's
            // defaults.
            RestfulOptions options = new RestfulOptions();
            options.setRestTimeout(1800000);
            options.setBodySize(Integer.MAX_VALUE);
            restfulParametes.setRawData(JsonParseUtils.toJsonString(filter));
            final RestfulResponse rsp =
                    new RestAdapter(RestfulBackendProxy.getRestful()).post("/rest/provisionservice/instanceconf/instance/details",
                            restfulParametes, options);
            LOGGER.debug("response:{}", rsp.getResponseContent());
            return JsonParseUtils.parseArray(rsp.getResponseContent(), CollectorInsInfo.class);
        } catch (ServiceException | BaizeResourceException e) {
            LOGGER.error("failed to query instance data for resTypdId {}, limit {}", filter.getResTypeId(),
                    filter.getLimit());
            return new ArrayList<>();
        }
    }

    /**
     * 根据devid获取devinfo
     * @param devIdList devid列表
     * @return DeviceInfo列表
     */
    public List<DeviceInfo> getDevInfo(List<Integer> devIdList) {
        // Cache hits are collected first; misses are queried in one batch and appended afterwards,
        // so the result is not in input order. For input [7, 3] with only 3 cached, the result is
        // [info(3), info(7)].
        List<DeviceInfo> deviceInfoList = new ArrayList<>();
        List<Integer> devIdsNeedToQuery = new ArrayList<>();
        for (Integer devId : devIdList) {
            // The cache keys are Strings, so each Integer id is converted with String.valueOf
            // before lookup; a duplicate id in the input adds its DeviceInfo once per occurrence.
            if (null != deviceInfoMap.get(String.valueOf(devId))) {
                deviceInfoList.add(deviceInfoMap.get(String.valueOf(devId)));
            } else {
                devIdsNeedToQuery.add(devId);
            }
        }
        // 如果查询不到在provision中查询设备信息
        if (CollectionUtils.isNotEmpty(devIdsNeedToQuery)) {
            LOGGER.warn("these devIds have no info in cache, querying provisionservice {}", devIdsNeedToQuery);
            // The return value is ignored; this call matters only because it fills deviceInfoMap,
            // which the second loop then reads.
            getInstancesStaticInfo(devIdsNeedToQuery);
        }

        for (Integer devId : devIdsNeedToQuery) {
            if (null != deviceInfoMap.get(String.valueOf(devId))) {
                deviceInfoList.add(deviceInfoMap.get(String.valueOf(devId)));
                continue;
            }
            // Ids still absent after the query, including when the query failed, are logged and
            // left out, so the result can be shorter than devIdList.
            LOGGER.error("faild to get device info for devid {} from provision, please check", devId);
        }
        return deviceInfoList;
    }
}
