/*
 * Serves exception statistics for collected resources by combining exception records and counts
 * from ExceptionDaoManager with device, instance and indicator data from a ProvisionService. The
 * statistics path runs getExceptStaticsInfo, which sends two DAO queries to a shared two-thread
 * pool, then getExcepStaticsInfos, which ranks and pages devices and hands each one to
 * getExceptStaticInfo, getExceptInfo and getTotalInsCount. getExceptInfo removes the rows it
 * consumes from the shared top-N list, so devices handled later scan fewer rows. The remaining
 * public methods pass straight through to the DAO or the service, or map one result into response
 * models.
 */
package com.huawei.cloudsop.perfselfoamservice.handler;

import com.huawei.baize.resource.exception.BaizeResourceException;
import com.huawei.baize.resource.json.JsonParseUtils;
import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.perfselfoamservice.db.ExceptionDaoManager;
import com.huawei.cloudsop.perfselfoamservice.model.CollectorInsInfo;
import com.huawei.cloudsop.perfselfoamservice.model.CommonType;
import com.huawei.cloudsop.perfselfoamservice.model.DeviceInfo;
import com.huawei.cloudsop.perfselfoamservice.model.ErrorCodeType;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptAmout;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptFilter;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptRespose;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptStaticsInfo;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionDataBean;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionFilter;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionInfo;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionStaticResponse;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionType;
import com.huawei.cloudsop.perfselfoamservice.model.FdnExceptionFilter;
import com.huawei.cloudsop.perfselfoamservice.model.FilterInfo;
import com.huawei.cloudsop.perfselfoamservice.model.IndiExceptionBean;
import com.huawei.cloudsop.perfselfoamservice.model.IndicatorInfo;
import com.huawei.cloudsop.perfselfoamservice.model.IndicatorStatus;
import com.huawei.cloudsop.perfselfoamservice.model.IndicatorStatusInfo;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceCount;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceFilter;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceInfoFilter;
import com.huawei.cloudsop.perfselfoamservice.model.TopNExceptDev;
import com.huawei.cloudsop.perfselfoamservice.service.ProvisionService;
import com.huawei.cloudsop.perfselfoamservice.util.FilterInfoManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Component;

@Component
public class ExceptInfoHandler {
    private static final Logger LOGGER = OssLogFactory.getLogger(ExceptInfoHandler.class);

    private static final String ERROR_DEFAULT = "ERROR_COLLECTOR_TASK";

    private static final String MEASURE_DEFAULT = "MEASURE_HW_MANAGER";

    /**
     * Every indicator starts with this error code in getIndicatorsInfo, and it stays unless an
     * exception record for that indicator overwrites it.
     */
    private static final int NOT_ERROR_CODE = -1;

    private static final int TWO_DECIMAL_POINT = 2;

    private static final int ONE_HUNDRED_PERCENT = 100;

    private static final long TIME_ONEDAY = 24 * 60 * 60 * 1000L;

    /**
     * Shared by every call of getExceptStaticsInfo, so concurrent requests compete for the same
     * two threads. With both threads busy and 100 tasks queued, submit throws
     * RejectedExecutionException under the default abort policy.
     */
    private static final ThreadPoolExecutor THREAD_POOL_EXECUTOR =
            new ThreadPoolExecutor(2, 2, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(100));

    /**
     * Created directly here rather than injected, so every handler instance owns its own service
     * object.
     */
    private final ProvisionService provisionService = new ProvisionService();

    /**
     * When the queried page is empty, total is set to 0, the count query is skipped and the data
     * list is left unset.
     */
    public ExceptRespose getExceptionInfo(InstanceFilter req) {
        ExceptRespose response = new ExceptRespose();
        List<ExceptionInfo> exceptInfoList = ExceptionDaoManager.queryExceptionInfoByFilter(req);
        LOGGER.warn("the exceptInfoList size:{}", exceptInfoList.size());
        if (exceptInfoList.isEmpty()) {
            response.setTotal(0);
            return response;
        }
        int total = ExceptionDaoManager.queryExceptTotal(req);
        response.setTotal(total);
        response.setData(exceptInfoList);
        return response;
    }

    /**
     * Start and end times must be decimal millisecond strings, because Long.parseLong throws
     * NumberFormatException on null or non-numeric text.
     */
    public List<ExceptAmout> getExceptAmout(ExceptFilter req) {
        FdnExceptionFilter filter = new FdnExceptionFilter(req.getResFdnList(), Long.parseLong(req.getStartTime()),
                Long.parseLong(req.getEndTime()), req.getResTypeId());
        return ExceptionDaoManager.queryResFdnExceptTotal(filter);
    }

    /**
     * Returns the device total together with one page of per-device abnormal statistics, ordered
     * by the filter's direction.
     */
    public ExceptionStaticResponse getExceptStaticsInfo(InstanceFilter req) {
        ExceptionStaticResponse response = new ExceptionStaticResponse();
        // The derived filter carries the sort direction, offset and page size that
        // getExcepStaticsInfos reads later.
        ExceptionFilter exceptionFilter = new FilterInfoManager().getDBFilter(req);
        List<TopNExceptDev> topNExceptNEList = new ArrayList<>();
        // The two queries run in parallel and write to separate targets. Both get() calls finish
        // before topNExceptNEList is read. If a query fails or the wait is interrupted, the error
        // is logged and an IllegalStateException is thrown.
        Runnable getTopN = () -> topNExceptNEList.addAll(ExceptionDaoManager.getTopNExceptDevList(exceptionFilter));
        Runnable getNECount = () -> response.setTotal(ExceptionDaoManager.getDevCount(exceptionFilter));
        Future<?> getTopNSubmit = THREAD_POOL_EXECUTOR.submit(getTopN);
        Future<?> getNECountSubmit = THREAD_POOL_EXECUTOR.submit(getNECount);
        try {
            getTopNSubmit.get();
            getNECountSubmit.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that get() cleared, so callers further up can still see
            // the interruption.
            Thread.currentThread().interrupt();
            // Cancels both tasks so that no query keeps running on the shared pool after this
            // request has given up.
            getTopNSubmit.cancel(true);
            getNECountSubmit.cancel(true);
            LOGGER.error("getExceptStaticsInfo have error: {}", e.getMessage());
            throw new IllegalStateException("getExceptStaticsInfo interrupted", e);
        } catch (ExecutionException e) {
            getTopNSubmit.cancel(true);
            getNECountSubmit.cancel(true);
            LOGGER.error("getExceptStaticsInfo have error: {}", e.getMessage());
            // Rethrows with the task's own exception as the cause rather than the
            // ExecutionException wrapper.
            throw new IllegalStateException("getExceptStaticsInfo failed", e.getCause());
        }
        response.setData(getExcepStaticsInfos(topNExceptNEList, exceptionFilter, req));
        return response;
    }

    private List<ExceptStaticsInfo> getExcepStaticsInfos(List<TopNExceptDev> topNExceptNEList,
            ExceptionFilter exceptionFilter, InstanceFilter req) {
        // A device can have several rows, one per resource type and level, and Integer::sum merges
        // them. For example, rows for device "7" with counts 3 and 2 give 7 → 5, whatever the
        // levels are.
        Map<String, Integer> devWithTotalResCount = topNExceptNEList
                .stream()
                .collect(Collectors
                        .toMap(TopNExceptDev::getDevId, TopNExceptDev::getCountAsLevel, Integer::sum));
        List<Map.Entry<String, Integer>> devWithTotalResCountList = new ArrayList<>(devWithTotalResCount.entrySet());

        if ("desc".equalsIgnoreCase(exceptionFilter.getDirection())) {
            // Sorts devices by merged count; the direction value "desc" in any letter case selects
            // descending, and any other value gives ascending.
            devWithTotalResCountList.sort((dev1, dev2) -> dev2.getValue() - dev1.getValue());
        } else {
            devWithTotalResCountList.sort((dev1, dev2) -> dev1.getValue() - dev2.getValue());
        }

        List<String> devIdList = new ArrayList<>();
        // Takes one page of devices, from offset to offset + numCurPage, clipped to the list size.
        // With offset 10, page size 5 and 12 devices, indices 10 and 11 are taken. Without a page,
        // all devices are taken.
        int offset = ObjectUtils.defaultIfNull(exceptionFilter.getOffset(), 0);
        int numCurPage = ObjectUtils.defaultIfNull(exceptionFilter.getNumCurPage(), devWithTotalResCountList.size());
        for (int i = offset; i < (offset + numCurPage) && i < devWithTotalResCountList.size(); i ++) {
            devIdList.add(devWithTotalResCountList.get(i).getKey());
        }
        // An empty page, for example when the offset is past the last device, logs the request as
        // JSON and returns an empty list; a JSON conversion failure is only logged.
        if (CollectionUtils.isEmpty(devIdList)) {
            try {
                LOGGER.error("devIdList is emptry for req {}", JsonParseUtils.toJsonString(req));
            } catch (BaizeResourceException e) {
                LOGGER.error("failed to convert request to json", e);
            }
            return new ArrayList<>();
        }
        LOGGER.info("get topNDevInfos is {}", devIdList);
        // Device ids must be integer strings, otherwise parseInt throws NumberFormatException.
        List<Integer> devIds = devIdList.stream().map(Integer::parseInt).collect(Collectors.toList());
        List<InstanceCount> instanceCounts = getInsStaticInfo(devIds);
        // The output follows the order of this device list until the final sort below.
        List<DeviceInfo> deviceInfoList = provisionService.getDevInfo(devIds);
        List<ExceptStaticsInfo> excepStaticsInfos = getExceptStaticInfo(deviceInfoList, topNExceptNEList,
                instanceCounts, getTimeInterval(req.getFilters()));

        // A second sort is needed because abnormal instance counts can differ from the merged
        // counts used for paging: levels 2 and 3 expand to instance totals instead of using the
        // reported count.
        if ("desc".equalsIgnoreCase(exceptionFilter.getDirection())) {
            excepStaticsInfos.sort((info1, info2) ->
                    info2.getAbnormalInstanceCount() - info1.getAbnormalInstanceCount());
        } else {
            excepStaticsInfos.sort((info1, info2) ->
                    info1.getAbnormalInstanceCount() - info2.getAbnormalInstanceCount());
        }
        return excepStaticsInfos;
    }

    /**
     * Builds one statistics entry per returned device. Each entry is stamped with the time
     * interval and with the device's FDN and name in place of its numeric id.
     */
    private List<ExceptStaticsInfo> getExceptStaticInfo(List<DeviceInfo> deviceInfoList,
            List<TopNExceptDev> topNDevInfos, List<InstanceCount> instanceCounts, String timeInterval) {
        List<ExceptStaticsInfo> excepStaticsInfoList = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            ExceptStaticsInfo staticsInfo = getExceptInfo(deviceInfo.getDevId(),
                    topNDevInfos, instanceCounts);
            staticsInfo.setCreateTime(timeInterval);
            // devId is overwritten with the FDN, so callers receive the FDN in this field and not
            // the id used for matching.
            staticsInfo.setDevId(String.valueOf(deviceInfo.getDevFDN()));
            staticsInfo.setDeviceName(String.valueOf(deviceInfo.getDevName()));
            excepStaticsInfoList.add(staticsInfo);
        }
        return excepStaticsInfoList;
    }

    /**
     * Counts a device's abnormal instances from its exception rows and its per-resource-type
     * instance counts, then derives the abnormal share as a percentage string.
     */
    private ExceptStaticsInfo getExceptInfo(String devId, List<TopNExceptDev> exceptCountsByNe,
                                        List<InstanceCount> instanceCounts) {
        ExceptStaticsInfo staticsInfo = new ExceptStaticsInfo();
        Map<String, Integer> countMapByResType = new HashMap<>();
        // Also fills countMapByResType with this device's instance count per resource type, which
        // the level-2 branch relies on.
        int totalInstanceCount = getTotalInsCount(devId, instanceCounts, countMapByResType);
        int errorInstCount = 0;
        Set<String> resTypeSet = new HashSet<>();
        Iterator<TopNExceptDev> exceptCountIterator = exceptCountsByNe.iterator();
        // level 3: whole device abnormal; level 2: all instances of a resource type; level 1: reported instances only
        while (exceptCountIterator.hasNext()) {
            TopNExceptDev exceptCount = exceptCountIterator.next();
            if (!devId.equalsIgnoreCase(exceptCount.getDevId())) {
                continue;
            }
            String errorLevel = String.valueOf(exceptCount.getErrorLevel());
            // A level-3 row makes every instance abnormal and stops the scan at once. That row and
            // any rows after it are not removed from the shared list.
            if ("3".equalsIgnoreCase(errorLevel)) {
                errorInstCount = totalInstanceCount;
                break;
            }
            String resTypeId = String.valueOf(exceptCount.getResTypeId());
            // Level 2 adds the full instance count of the resource type at most once, guarded by
            // resTypeSet. A type with no known instance count adds nothing and is not marked.
            if ("2".equalsIgnoreCase(errorLevel) && !resTypeSet.contains(resTypeId)
                    && null != countMapByResType.get(resTypeId)) {
                errorInstCount += countMapByResType.get(resTypeId);
                resTypeSet.add(resTypeId);
            }
            // Level-1 rows add their reported count unless the type was already counted at level
            // 2, so the result depends on row order. For a type with 10 instances, a level-2 row
            // followed by a level-1 row of 4 gives 10, while the reverse order gives 14.
            if ("1".equalsIgnoreCase(errorLevel) && !resTypeSet.contains(resTypeId)) {
                errorInstCount += exceptCount.getCountAsLevel();
            }
            // Consumed rows are removed from the list shared across devices, so this loop mutates
            // the caller's topNExceptNEList.
            exceptCountIterator.remove();
        }
        staticsInfo.setInstanceCount(totalInstanceCount);
        staticsInfo.setAbnormalInstanceCount(errorInstCount);
        // Abnormal share with two decimals, rounded HALF_UP. For example, 1 abnormal instance of 3
        // gives 33.333336 as a float, stored as "33.33". A device without instances gives "0.0".
        float share = totalInstanceCount == 0 ? 0 : (float) errorInstCount / totalInstanceCount;
        String percentage = String.valueOf(BigDecimal.valueOf(share * ONE_HUNDRED_PERCENT)
                .setScale(TWO_DECIMAL_POINT, RoundingMode.HALF_UP).floatValue());
        staticsInfo.setPercentage(percentage);
        return staticsInfo;
    }

    /**
     * Sums the instance counts of one device, matching ids case-insensitively. If a resource type
     * appears twice, both counts go into the total but the map keeps only the later one.
     */
    private int getTotalInsCount(String devId, List<InstanceCount> instanceCounts,
                                 Map<String, Integer> countByResType) {
        int totalInstanceCount = 0;
        for (InstanceCount instanceCount : instanceCounts) {
            if (devId.equalsIgnoreCase(instanceCount.getDevId())) {
                totalInstanceCount += instanceCount.getCount();
                countByResType.put(instanceCount.getResTypeId(), instanceCount.getCount());
            }
        }
        return totalInstanceCount;
    }

    /**
     * Returns the value of the first CREATETIME filter, or the current time in milliseconds as a
     * string when there is none. A null filter list throws NullPointerException in the loop.
     */
    private String getTimeInterval(List<FilterInfo> filterInfos) {
        String timeInterval = String.valueOf(System.currentTimeMillis());
        for (FilterInfo filterInfo : filterInfos) {
            if (FilterInfo.FilterKeyEnum.CREATETIME.equals(filterInfo.getFilterKey())) {
                timeInterval = filterInfo.getFilterValue();
                break;
            }
        }
        return timeInterval;
    }

    public List<InstanceCount> getInsStaticInfo(List<Integer> devIdList) {
        return provisionService.getInstancesStaticInfo(devIdList);
    }

    public List<DeviceInfo> getDevInfo(List<Integer> devIdList) {
        return provisionService.getDevInfo(devIdList);
    }

    /**
     * Lists supported and unsupported indicators for a resource, marking equipment true or false,
     * then overlays the error codes recorded for that resource.
     */
    public List<IndicatorInfo> getIndicatorsInfo(String resId, String resTypeId) throws ServiceException {
        IndicatorStatusInfo indiInfo = provisionService.getIndicatorStatus(resId, resTypeId);
        List<IndicatorStatus> supportedList = indiInfo.getSupportedIndicators();
        List<IndicatorInfo> indiList = new ArrayList<>();

        if (supportedList != null) {
            supportedList.forEach(supported -> {
                IndicatorInfo supportedIndi = new IndicatorInfo();
                supportedIndi.setIndicatorId(supported.getIndicatorID());
                supportedIndi.setIndicatorName(supported.getIndicatorName());
                supportedIndi.setEquipment(true);
                supportedIndi.setErrorCode(NOT_ERROR_CODE);
                indiList.add(supportedIndi);
            });
        }

        List<IndicatorStatus> unSupportedList = indiInfo.getUnSupportedIndicators();
        if (unSupportedList != null) {
            unSupportedList.forEach(unSupported -> {
                IndicatorInfo unSupportedIndi = new IndicatorInfo();
                unSupportedIndi.setIndicatorId(unSupported.getIndicatorID());
                unSupportedIndi.setIndicatorName(unSupported.getIndicatorName());
                unSupportedIndi.setEquipment(false);
                unSupportedIndi.setErrorCode(NOT_ERROR_CODE);
                indiList.add(unSupportedIndi);
            });
        }
        // Ids are compared as strings, ignoring case. When several exceptions match one indicator,
        // the last one in the DAO list sets the error code.
        List<IndiExceptionBean> exceptions = ExceptionDaoManager.queryIndiExceptionByResId(resId);
        if (!exceptions.isEmpty()) {
            exceptions.forEach(
                    exceptionDataBean -> indiList.forEach(indicatorInfo -> {
                        if (String.valueOf(exceptionDataBean.getIndicatorId())
                                .equalsIgnoreCase(indicatorInfo.getIndicatorId())) {
                            indicatorInfo.setErrorCode(exceptionDataBean.getIndiErrorCode());
                        }
                    }));
        }
        return indiList;
    }

    /**
     * Each distinct error type from the DAO becomes an exception type that uses the same string as
     * both its id and its name.
     */
    public CommonType queryDataType() {
        CommonType commonType = new CommonType();
        List<String> errorTypes = ExceptionDaoManager.queryErrorType();
        List<ExceptionType> exceptionTypes = new ArrayList<>();
        errorTypes.forEach(errorType -> {
            ExceptionType exceptionType = new ExceptionType();
            exceptionType.setId(errorType);
            exceptionType.setName(errorType);
            exceptionTypes.add(exceptionType);
        });
        commonType.setExceptionType(exceptionTypes);
        return commonType;
    }

    public List<ErrorCodeType> queryErrorConfig() {
        return ExceptionDaoManager.queryErrorConfig();
    }

    public void addData(List<ExceptionDataBean> messages) {
        ExceptionDaoManager.addData(messages);
    }

    public void addIndiData(List<IndiExceptionBean> messages) {
        ExceptionDaoManager.addIndiData(messages);
    }

    /**
     * The resource type id must be an integer string, otherwise Integer.valueOf throws
     * NumberFormatException before the service is called.
     */
    public List<CollectorInsInfo> queryInsData(String resTypeId, int limit) {
        InstanceInfoFilter filter = new InstanceInfoFilter();
        filter.setResTypeId(Integer.valueOf(resTypeId));
        filter.setLimit(limit);
        return provisionService.getInstancesDetails(filter);
    }
}
