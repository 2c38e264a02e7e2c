/*
 * Checks the requested time range before anything is read, then takes every performance sample of
 * the resource spec in that range. Each sample becomes one PmDatasPmData row holding the requested
 * indicators. The rows are wrapped in PmDatas, then in the output body, then in the output.
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.HistoricalDataDumpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.PmDatas;
import com.huawei.cloudsop.perfolapservice.model.PmDatasPmData;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasInput;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasInputBody;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasOutput;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasOutputBody;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * History data dump: the time range is checked; the data are the performance samples of the resource spec
 * in the time range, with the indicators asked for.
 */
@Component
public class HistoricalDataDumpServiceDelegateImpl implements HistoricalDataDumpServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public QueryHistoryPmDatasOutput getHistoricalData(HttpContext requestContext, QueryHistoryPmDatasInput input)
        throws ServiceException {
        // Every field used below comes from this one request body.
        QueryHistoryPmDatasInputBody body = input.getHuaweiNceCommonPmInsightsdatainput();
        // Runs before the store is queried, so a bad range fails the call without reading any
        // samples.
        PerfOlapStore.checkRange(body.getStartTime(), body.getEndTime());
        PmDatas datas = new PmDatas();
        // The empty id list stands where the web export passes resource ids, so no resource is
        // singled out; each sample is written into its own new PmDatasPmData.
        datas.setPmData(store.samples(body.getResSpecType(), List.of(), null, body.getStartTime(), body.getEndTime())
            .stream().map(s -> PerfOlapStore.row(s, body.getIndicators(), new PmDatasPmData()))
            .collect(Collectors.toList()));
        QueryHistoryPmDatasOutputBody output = new QueryHistoryPmDatasOutputBody();
        output.setPmDatas(datas);
        QueryHistoryPmDatasOutput result = new QueryHistoryPmDatasOutput();
        result.setHuaweiNceCommonPmInsightsdataoutput(output);
        return result;
    }
}
