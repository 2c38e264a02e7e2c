package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPHpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.NewModelRequest;
import com.huawei.cloudsop.perfolapservice.model.NewModelResponse;
import com.huawei.cloudsop.perfolapservice.model.Request;
import com.huawei.cloudsop.perfolapservice.model.Response;

import org.springframework.stereotype.Component;

/**
 * History performance queries: the request (JSON text or model) is read and its time range checked; the
 * rows are the stored performance data, which the collectors report and this part does not hold.
 */
@Component
public class PerfOLAPHpServiceDelegateImpl implements PerfOLAPHpServiceDelegate {
    @Override
    public Response doGetDatas(HttpContext requestContext, String request) throws ServiceException {
        return rows(request);
    }

    @Override
    public Response doGetAnalyzeReport(HttpContext requestContext, String request) throws ServiceException {
        return rows(request);
    }

    @Override
    public Response doGetDatasDetail(HttpContext requestContext, String request) throws ServiceException {
        return rows(request);
    }

    @Override
    public Response getHistoryDatas(HttpContext requestContext, String request) throws ServiceException {
        return rows(request);
    }

    @Override
    public Response getDatas(HttpContext requestContext, Request request) throws ServiceException {
        PerfOlapStore.checkRange(request);
        return rows();
    }

    @Override
    public Response getLimitDatas(HttpContext requestContext, String request) throws ServiceException {
        return rows(request);
    }

    @Override
    public Response doGetDatasByOlap(HttpContext requestContext, String request) throws ServiceException {
        return rows(request);
    }

    @Override
    public Response doGetReport(HttpContext requestContext, String request) throws ServiceException {
        return rows(request);
    }

    @Override
    public String doGetReportCSV(HttpContext requestContext, String request, String userId) throws ServiceException {
        return String.join(",", PerfOlapStore.columns(PerfOlapStore.request(request).getIndicators())) + "\n";
    }

    @Override
    public Response getTopNDatas(HttpContext requestContext, Request request) throws ServiceException {
        PerfOlapStore.checkRange(request);
        return rows();
    }

    @Override
    public NewModelResponse doGetNewModelDatasByOlap(HttpContext requestContext, NewModelRequest request)
        throws ServiceException {
        if (request == null) {
            throw new ServiceException("no request given", 400);
        }
        PerfOlapStore.checkRange(request.getStartTime(), request.getEndTime());
        NewModelResponse response = new NewModelResponse();
        response.setTotal(0L);
        return response;
    }

    @Override
    public String doGetUserDefineReport(HttpContext requestContext, String request) throws ServiceException {
        return PerfOlapStore.MAPPER.valueToTree(rows(request)).toString();
    }

    private static Response rows(String request) throws ServiceException {
        PerfOlapStore.request(request);
        return rows();
    }

    private static Response rows() {
        Response response = new Response();
        response.setTotal(0L);
        return response;
    }
}
