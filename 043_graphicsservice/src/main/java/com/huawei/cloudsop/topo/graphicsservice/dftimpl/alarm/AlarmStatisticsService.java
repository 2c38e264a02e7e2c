/*
 * Wraps REST calls to the alarm-statistic-jobs resource: initJob posts a statistics job definition
 * and returns the response body as the job id, queryByJob streams that job's result for a given
 * version, and deleteJob removes the job. Every request carries the same header map, built once in
 * the static block. queryByJob also adds the hierarchy from getStatisticHierarchy. A caller
 * therefore creates a job first, then queries it, and finally deletes it by the returned id.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.alarm;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.clientsdk.HttpUtil;
import com.huawei.bsp.roa.util.clientsdk.JsonUtil;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.common.tokenhelper.util.rpc.RestAdapter;
import com.huawei.cloudsop.topo.graphicsservice.model.alarm.StatisticsJobInitParam;
import com.huawei.cloudsop.topo.graphicsservice.restful.StreamRestful;
import com.huawei.cloudsop.topo.graphicsservice.restful.StreamRestfulResponse;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.rest.RestTool;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

class AlarmStatisticsService {
    private static final TopoLog LOG = TopoLogFactory.getLog(AlarmStatisticsService.class);

    private static final String ALARM_INIT_PATH = "/rest/fault/v1/alarm-statistic-jobs";
    private static final String ALARM_DEL_PATH = "/rest/fault/v1/alarm-statistic-jobs/{job-id}";
    private static final String ALARM_GET_PATH = "/rest/fault/v1/alarm-statistic-jobs/{job-id}/result";

    // default statistic hierarchy when none is configured
    private static final int DEFAULT_HIERARACHY_3 = 3;

    /**
     * Every parameter set built by getRestfulPara is given this map, so its single BSPSESSION
     * value is a random UUID fixed for as long as the class is loaded.
     */
    private static final Map<String, String> CONTEXT_HEADER = new HashMap<>();

    /**
     * queryByJob uses this value for both the rest timeout and the x-idleTimeout option.
     */
    private static final int MAX_RESTFUL_TIMEOUT = 300000;

    static {
        CONTEXT_HEADER.put("BSPSESSION", UUID.randomUUID().toString());
    }

    /**
     * init alarm statistic job
     */
    String initJob(StatisticsJobInitParam statisticParam) throws ServiceException {
        RestfulParametes parameters = getRestfulPara();
        parameters.putHttpContextHeader("Content-Type",
                "application/json");

        try {
            parameters.put("type", "1");
            parameters.setRawData(JsonUtil.marshal(statisticParam));
            return RestTool.excutePost(ALARM_INIT_PATH, parameters);
        } catch (IOException | ServiceException e) {
            // Marshalling failures and remote failures both surface as the same bad_param 400
            // error, and the original cause is not attached.
            throw new ServiceException("bad_param", 400);
        }
    }

    /**
     * query alarm statistic result of a job by jobId
     */
    @SuppressWarnings("resource")
    InputStream queryByJob(String jobId, String version) throws ServiceException {
        // Both jobId and version are escaped before they go into the path, and the hierarchy comes
        // from getStatisticHierarchy. With no environment value, for example, the query ends in
        // "&type=1&hierarchy=3".
        String path = ALARM_GET_PATH.replaceAll("\\{job-id\\}", escapeString(jobId));
        path += "?version=" + escapeString(version) + "&type=1&hierarchy="
                + getStatisticHierarchy();
        RestfulOptions options = StreamRestful.createStreamOption();
        options.setRestTimeout(MAX_RESTFUL_TIMEOUT);
        options.setOption("x-idleTimeout", MAX_RESTFUL_TIMEOUT);

        RestAdapter restAdapter = new RestAdapter(new StreamRestful());
        RestfulResponse response = restAdapter.get(path, getRestfulPara(), options);
        // Dividing the status by 100 accepts any 2xx code. The stream is returned open, so the
        // caller must close it. Any other status or response type yields null rather than an
        // exception.
        if (response instanceof StreamRestfulResponse && response.getStatus() / 100 == 2) {
            return ((StreamRestfulResponse)response).getInputStream();
        }

        return null;
    }

    private RestfulParametes getRestfulPara() {
        RestfulParametes parameters = new RestfulParametes();
        parameters.setHeaderMap(CONTEXT_HEADER);
        return parameters;
    }

    /**
     * delete alarm statistic job by jobId
     */
    void deleteJob(String jobId) {
        // An empty or null id is only logged, and a ServiceException from the remote delete is
        // logged rather than thrown, so the caller gets no error in either case.
        if (StringUtils.isEmpty(jobId)) {
            LOG.warn("deleteJob->alarm jobId is null");
            return;
        }

        String path = ALARM_DEL_PATH.replaceAll("\\{job-id\\}", escapeString(jobId));
        try {
            RestTool.excuteDelete(path, getRestfulPara());
        }
        catch (ServiceException e) {
            LOG.error(e.getMessage());
        }
    }

    private String escapeString(String s) {
        return HttpUtil.escapeString(s);
    }

    /**
     * Reads the alarmStatisticsHierarchy environment variable. Empty, non-numeric and non-positive
     * values all fall back to 3, so "5" gives 5 while "0" or "abc" give 3, and "abc" also logs the
     * parse error.
     */
    int getStatisticHierarchy() {
        try {
            String strHierarchy = System.getenv("alarmStatisticsHierarchy");
            if (StringUtils.isEmpty(strHierarchy)) {
                return DEFAULT_HIERARACHY_3;
            }

            int hierarchy = Integer.parseInt(strHierarchy);
            if (hierarchy <= 0) {
                return DEFAULT_HIERARACHY_3;
            }

            return hierarchy;
        }
        catch (NumberFormatException e) {
            LOG.error(e.getMessage());
            return DEFAULT_HIERARACHY_3;
        }
    }
}
