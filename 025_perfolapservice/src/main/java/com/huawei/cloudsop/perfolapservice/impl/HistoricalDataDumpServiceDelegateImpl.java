package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.HistoricalDataDumpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.PmDatas;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasInput;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasInputBody;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasOutput;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasOutputBody;

import org.springframework.stereotype.Component;

/**
 * History data dump: the time range is checked; the data are the stored performance data, which the
 * collectors report and this part does not hold.
 */
@Component
public class HistoricalDataDumpServiceDelegateImpl implements HistoricalDataDumpServiceDelegate {
    @Override
    public QueryHistoryPmDatasOutput getHistoricalData(HttpContext requestContext, QueryHistoryPmDatasInput input)
        throws ServiceException {
        QueryHistoryPmDatasInputBody body = input.getHuaweiNceCommonPmInsightsdatainput();
        PerfOlapStore.checkRange(body.getStartTime(), body.getEndTime());
        QueryHistoryPmDatasOutputBody output = new QueryHistoryPmDatasOutputBody();
        output.setPmDatas(new PmDatas());
        QueryHistoryPmDatasOutput result = new QueryHistoryPmDatasOutput();
        result.setHuaweiNceCommonPmInsightsdataoutput(output);
        return result;
    }
}
