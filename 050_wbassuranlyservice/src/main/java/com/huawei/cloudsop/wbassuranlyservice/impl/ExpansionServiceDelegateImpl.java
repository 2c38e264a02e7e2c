package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.delegate.ExpansionServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.FileInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.IndicatorData;
import com.huawei.cloudsop.wbassuranlyservice.model.IndicatorValue;
import com.huawei.cloudsop.wbassuranlyservice.model.PredictDataRet;
import com.huawei.cloudsop.wbassuranlyservice.model.StatisticsData;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Predictions: the values of an indicator of the resources of a type, measured and predicted (owner data
 * predictions: resType, resId, indicator, time, value, predicted, unit, threshold). A resource's data holds
 * its values under its id, the time of its latest measured and predicted value and its unit and threshold;
 * the table is sorted by the resources' peak predicted value, and the statistics count the resources whose
 * predicted values reach their threshold. The crossing amount of a threshold is the number of faults of
 * the fault id that occurred at least threshold times.
 */
@Component
public class ExpansionServiceDelegateImpl implements ExpansionServiceDelegate {
    @Autowired
    private FaultServiceDelegate faults;

    @Autowired
    private WbAssurAnlyStore store;

    /** The service hands on page_number, page_size, resource_type, indicator and order ("column,asc|desc"). */
    @Override
    public PredictDataRet showTableData(HttpContext httpContext, int offset, int limit, String oltId, String ponId,
        String sortId) throws ServiceException {
        Comparator<IndicatorData> byPeak = Comparator.comparingDouble(ExpansionServiceDelegateImpl::peak);
        List<IndicatorData> all = predictions(oltId, ponId).values().stream()
            .sorted(sortId.endsWith("asc") ? byPeak : byPeak.reversed()).collect(Collectors.toList());
        PredictDataRet ret = new PredictDataRet();
        ret.setTotal(all.size());
        ret.setData(all.stream().skip((long) (offset - 1) * limit).limit(limit).collect(Collectors.toList()));
        return ret;
    }

    @Override
    public IndicatorData showPredictData(HttpContext httpContext, String oltId, long ponId, String indicator)
        throws ServiceException {
        IndicatorData data = predictions(oltId, indicator).get(String.valueOf(ponId));
        if (data == null) {
            throw WbAssurAnlyStore.notFound("prediction of " + oltId + " " + indicator + " of resource", ponId);
        }
        return data;
    }

    @Override
    public Integer queryCrossingAmountByThreshold(HttpContext httpContext, String endTime, String startTime)
        throws ServiceException {
        PMSFaultFilter filter = new PMSFaultFilter();
        try {
            filter.setFaultId(Integer.parseInt(endTime));
            filter.setFaultFrequency(Integer.parseInt(startTime));
        } catch (NumberFormatException e) {
            throw new ServiceException("fault id and threshold must be numbers: " + endTime + ", " + startTime, 400);
        }
        return faults.getAllFaultCount(httpContext, filter);
    }

    @Override
    public FileInfo exportTableData(HttpContext httpContext, String oltId, String ponId, long timeStamp)
        throws ServiceException {
        FileInfo file = new FileInfo();
        file.setFileName(store.export(oltId + "_" + ponId + "_" + timeStamp + ".json",
            predictions(oltId, ponId).values()));
        return file;
    }

    @Override
    public StatisticsData showPredictStatistics(HttpContext httpContext, String endTime, String startTime)
        throws ServiceException {
        StatisticsData statistics = new StatisticsData();
        statistics.setTotal((int) predictions(endTime, startTime).values().stream()
            .filter(data -> peak(data) >= data.getThreshold()).count());
        return statistics;
    }

    /** The data of each resource of the type for the indicator, by resource id. */
    private Map<String, IndicatorData> predictions(String resType, String indicator) throws ServiceException {
        return store.ownerData("predictions").stream().filter(WbAssurAnlyStore.is("resType", resType))
            .filter(WbAssurAnlyStore.is("indicator", indicator))
            .sorted(Comparator.comparingLong(p -> p.getLongValue("time")))
            .collect(Collectors.groupingBy(p -> p.getString("resId"), LinkedHashMap::new, Collectors.toList()))
            .entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> data(e.getKey(), e.getValue()),
                (a, b) -> a, LinkedHashMap::new));
    }

    private static IndicatorData data(String resId, List<JSONObject> values) {
        IndicatorData data = WbAssurAnlyStore.model(IndicatorData.class, values);
        data.setCurrentTime(time(values, false));
        data.setPredictTime(time(values, true));
        data.getIndicatorValues().put(resId, values.stream()
            .map(v -> WbAssurAnlyStore.model(IndicatorValue.class, List.of(v))).collect(Collectors.toList()));
        return data;
    }

    private static long time(List<JSONObject> values, boolean predicted) {
        return values.stream().filter(v -> v.getBooleanValue("predicted") == predicted)
            .mapToLong(v -> v.getLongValue("time")).max().orElse(0);
    }

    private static double peak(IndicatorData data) {
        return data.getIndicatorValues().values().stream().flatMap(List::stream).filter(IndicatorValue::isPredicted)
            .mapToDouble(IndicatorValue::getValue).max().orElse(0);
    }
}
