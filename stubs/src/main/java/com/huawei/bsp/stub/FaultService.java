// Stand-in for the platform's fault service: alarm statistic jobs counting the alarms of the data folder
// (DataFolder: alarms.json, records with the fields a job counts by) and the common settings of settings.json.
package com.huawei.bsp.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;

import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

@Component
@Path("/fault/v1")
public class FaultService {
    private final Map<String, List<String>> jobs = new ConcurrentHashMap<>();

    /** Creates a statistic job over the statisticItems of the body; answers its id. */
    @POST
    @Path("alarm-statistic-jobs")
    public String createJob(String body) {
        String id = UUID.randomUUID().toString();
        jobs.put(id, JSON.parseObject(body).getJSONArray("statisticItems").toJavaList(String.class));
        return id;
    }

    /**
     * The alarm counts of the job by its items: {version, resultPoints: [{position, value}]}; the version names the
     * alarms counted, and an unchanged one comes back without points.
     */
    @GET
    @Path("alarm-statistic-jobs/{job}/result")
    public String result(@PathParam("job") String job, @QueryParam("version") String version)
        throws ServiceException {
        List<String> items = jobs.get(job);
        if (items == null) {
            throw new ServiceException("no statistic job " + job, 404);
        }
        List<JSONObject> alarms = DataFolder.read("alarms");
        String current = String.valueOf(alarms.hashCode());
        Map<List<String>, Long> counts = new TreeMap<>((a, b) -> String.join(",", a).compareTo(String.join(",", b)));
        if (!current.equals(version)) {
            alarms.forEach(a -> counts.merge(items.stream().map(a::getString).collect(Collectors.toList()), 1L, Long::sum));
        }
        JSONArray points = new JSONArray();
        counts.forEach((position, count) -> points.add(Map.of("position", position, "value", count)));
        JSONObject result = new JSONObject(true);
        result.put("version", current);
        result.put("resultPoints", points);
        return result.toJSONString();
    }

    @DEL
    @Path("alarm-statistic-jobs/{job}")
    public void deleteJob(@PathParam("job") String job) {
        jobs.remove(job);
    }

    /** The setting {group, param, value} of settings.json; empty when it is not set. */
    @GET
    @Path("common-settings/{group}/{param}")
    public String setting(@PathParam("group") String group, @PathParam("param") String param)
        throws ServiceException {
        return DataFolder.where(DataFolder.where(DataFolder.read("settings"), "group", Set.of(group)), "param",
            Set.of(param)).stream().findFirst().map(s -> s.toJSONString()).orElse("");
    }
}
