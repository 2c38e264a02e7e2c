/*
 * Answers the website's prediction requests by handing each one, arguments unchanged, to the
 * broadband assurance service's expansion delegate. The object that comes back is converted into
 * the website model named in the method's signature. No state is kept between calls besides the
 * injected delegate.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.ExpansionServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.ExpansionWebServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.FileInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.IndicatorData;
import com.huawei.cloudsop.wbassuranlywebsite.model.PredictDataRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.StatisticsData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Predictions, answered by the broadband assurance service.
 */
@Component
public class ExpansionWebServiceDelegateImpl implements ExpansionWebServiceDelegate {
    /**
     * Injected expansion service delegate; every method here calls it once, so Spring must set it
     * before any call.
     */
    @Autowired
    private ExpansionServiceDelegate expansion;

    @Override
    public StatisticsData showPredictStatistics(HttpContext context, String resType, String indicator)
        throws ServiceException {
        // Statistics for the given resType and indicator, converted to StatisticsData.
        return convert(expansion.showPredictStatistics(context, resType, indicator), StatisticsData.class);
    }

    @Override
    public IndicatorData showPredictData(HttpContext context, String resType, long id, String indicator)
        throws ServiceException {
        return convert(expansion.showPredictData(context, resType, id, indicator), IndicatorData.class);
    }

    @Override
    public PredictDataRet showTableData(HttpContext context, int pageNumber, int pageSize, String resType,
        String indicator, String order) throws ServiceException {
        // Paging and ordering are done by the service; pageNumber, pageSize and order pass through
        // unchecked.
        return convert(expansion.showTableData(context, pageNumber, pageSize, resType, indicator, order),
            PredictDataRet.class);
    }

    @Override
    public FileInfo exportTableData(HttpContext context, String resType, String indicator, long time)
        throws ServiceException {
        // The service's export answer comes back as FileInfo; time is handed on as given.
        return convert(expansion.exportTableData(context, resType, indicator, time), FileInfo.class);
    }
}
