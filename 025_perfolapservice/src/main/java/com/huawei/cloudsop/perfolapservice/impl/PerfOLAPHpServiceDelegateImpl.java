/*
 * Answers history performance queries by reading the request and checking its time range. It then
 * has the store fetch every sample, keeps those of the spec, resources and range, and turns each
 * one into a row of resId, time, inventory and the chosen indicator values. Text requests are
 * parsed by PerfOlapStore.request, and model requests go through checkRange. Most endpoints then
 * share rows(Request), which sets the total to the row count. The CSV, top-N, new-model and
 * user-defined report endpoints reuse the same sample selection and only shape the result
 * differently.
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPHpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.NewModelRequest;
import com.huawei.cloudsop.perfolapservice.model.NewModelResponse;
import com.huawei.cloudsop.perfolapservice.model.Request;
import com.huawei.cloudsop.perfolapservice.model.Response;
import com.huawei.cloudsop.perfolapservice.model.RowExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * History performance queries: the request (JSON text or model) is read and its time range checked; the
 * rows are the performance samples of the resource spec (the new model's table name), resources and time
 * range, with the indicators asked for; top N puts the highest values of the first indicator first.
 */
@Component
public class PerfOLAPHpServiceDelegateImpl implements PerfOLAPHpServiceDelegate {
    @Autowired
    private PerfOlapStore store;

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
        // A model request skips JSON parsing but still gets the null and start-after-end checks,
        // so a null request answers 400 instead of failing later on a missing field.
        return rows(PerfOlapStore.checkRange(request));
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
        // Columns are resId, time, then the indicators in the order asked: with [cpu, mem] the
        // header is resId,time,cpu,mem, and a sample lacking mem ends with an empty field. An
        // empty indicator list gives only resId and time here, unlike rows, where it means every
        // indicator.
        Request query = PerfOlapStore.request(request);
        List<String> columns = PerfOlapStore.columns(query.getIndicators());
        return PerfOlapStore.csv(columns, PerfOlapStore.lines(samples(query), columns));
    }

    @Override
    public Response getTopNDatas(HttpContext requestContext, Request request) throws ServiceException {
        Response response = rows(PerfOlapStore.checkRange(request));
        // Without indicators there is nothing to rank by, so the rows keep the store's
        // oldest-first order.
        if (!request.getIndicators().isEmpty()) {
            String first = request.getIndicators().get(0);
            // Rows lacking the first indicator count as negative infinity, so after reversing they
            // fall to the end: values 3, none, 7 become 7, 3, none.
            response.getRows().sort(Comparator.comparing((RowExt row) -> row.getData()
                .getOrDefault(first, Double.NEGATIVE_INFINITY)).reversed());
        }
        return response;
    }

    @Override
    public NewModelResponse doGetNewModelDatasByOlap(HttpContext requestContext, NewModelRequest request)
        throws ServiceException {
        if (request == null) {
            throw new ServiceException("no request given", 400);
        }
        // The range is checked on the model's own two times; the table name serves as the resource
        // spec, and no resource or period filter applies.
        PerfOlapStore.checkRange(request.getStartTime(), request.getEndTime());
        NewModelResponse response = new NewModelResponse();
        response.setRows(rows(store.samples(request.getTableName(), List.of(), null, request.getStartTime(),
            request.getEndTime()), request.getIndicators()));
        response.setTotal((long) response.getRows().size());
        return response;
    }

    @Override
    public String doGetUserDefineReport(HttpContext requestContext, String request) throws ServiceException {
        // The same Response the other queries build, serialized to JSON text through the shared
        // mapper.
        return PerfOlapStore.MAPPER.valueToTree(rows(request)).toString();
    }

    private Response rows(String request) throws ServiceException {
        return rows(PerfOlapStore.request(request));
    }

    private Response rows(Request request) throws ServiceException {
        Response response = new Response();
        response.setRows(rows(samples(request), request.getIndicators()));
        response.setTotal((long) response.getRows().size());
        return response;
    }

    /**
     * Period is passed as null, so samples of every period are kept; an empty resIds collection
     * keeps every resource.
     */
    private List<Map<String, Object>> samples(Request request) throws ServiceException {
        return store.samples(request.getResSpecType(), request.getResIds(), null, request.getStartTime(),
            request.getEndTime());
    }

    /**
     * Each sample becomes a fresh RowExt; an empty indicator list keeps every numeric field other
     * than resId, time and period.
     */
    private static List<RowExt> rows(List<Map<String, Object>> samples, List<String> indicators) {
        return samples.stream().map(s -> PerfOlapStore.row(s, indicators, new RowExt())).collect(Collectors.toList());
    }
}
