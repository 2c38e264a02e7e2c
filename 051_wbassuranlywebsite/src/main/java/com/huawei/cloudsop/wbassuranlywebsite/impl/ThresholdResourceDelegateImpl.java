package com.huawei.cloudsop.wbassuranlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmThreResourceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.ThresholdModel;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.ThresholdResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.IndicatorThreshold;
import com.huawei.cloudsop.wbassuranlywebsite.model.ThresholdValue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Indicator thresholds: the alarm thresholds of the proactive maintenance service on the indicator of the
 * given type, in force at the given time (any time when 0). Each holds the values raising and clearing
 * its fault, keyed by the fault id, and the period and comparison that raise it.
 */
@Component
public class ThresholdResourceDelegateImpl implements ThresholdResourceDelegate {
    @Autowired
    private AlarmThreResourceDelegate thresholds;

    @Override
    public List<IndicatorThreshold> getThreshold(HttpContext context, int indicatorType, long time)
        throws ServiceException {
        return thresholds.getAlrmThreshold(context, "").stream().filter(t -> t.getIndicatorEnum() == indicatorType)
            .filter(t -> time == 0 || t.getUpdatetime() <= time).map(ThresholdResourceDelegateImpl::threshold)
            .collect(Collectors.toList());
    }

    private static IndicatorThreshold threshold(ThresholdModel model) {
        ThresholdValue value = new ThresholdValue();
        value.setRaiseValue(model.getProduceValue());
        value.setClearValue(model.getRecoveredValue());
        IndicatorThreshold threshold = new IndicatorThreshold();
        threshold.setIndicatorId(model.getIndicatorEnum());
        threshold.setTimePeriod(model.getProducePeriod());
        threshold.setCompareLogic(model.getProduceConditionEnum());
        threshold.getValues().put(String.valueOf(model.getFaultId()), value);
        return threshold;
    }
}
