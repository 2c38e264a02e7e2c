/*
 * Keeps gRPC templates and their application to devices in memory. Applying a template stores the
 * device and a mapping under the same key (device IP, else device id). Template deletion and
 * update walk the mappings to drop or refresh those that point to the template, and queries read
 * devices and mappings back by IP, id or filter. Every method that touches the maps holds the
 * instance lock, and the devices and mappings maps are always written and removed under the same
 * keys.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.MAPPER;
import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.split;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.GrpcInfoManagerDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcDevice;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcDeviceListResp;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcInfoMapping;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcTemplate;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryGrpcInfoMappingRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryGrpcTemplateRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryTelemetryDetailsRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.TestResponse;

import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * The gRPC templates (by id) and the devices they are applied to (by device IP, else device id), each with
 * its template mapping. Lists of ids or IPs are comma separated; a device is queried by "devip" or "devid".
 */
@Component
public class GrpcInfoManagerDelegateImpl implements GrpcInfoManagerDelegate {
    /**
     * Sorted by id, so the query for id 0 lists templates in ascending id order.
     */
    private final Map<Long, GrpcTemplate> templates = new TreeMap<>();

    private final Map<String, GrpcDevice> devices = new LinkedHashMap<>();

    private final Map<String, GrpcInfoMapping> mappings = new LinkedHashMap<>();

    /**
     * Highest template id handed out or seen by createTemplate; the next generated id is one above
     * it.
     */
    private long lastId;

    @Override
    public synchronized QueryTelemetryDetailsRsp getGrpcInfo(HttpContext context, String queryKey, String queryBy)
        throws ServiceException {
        if (!"devip".equals(queryBy) && !"devid".equals(queryBy)) {
            throw new ServiceException("queryBy must be devip or devid: " + queryBy, 400);
        }
        QueryTelemetryDetailsRsp rsp = new QueryTelemetryDetailsRsp();
        for (String key : split(queryKey)) {
            // Linear scan for the first device whose IP (devip) or device id (devid) equals the
            // key.
            GrpcDevice device = devices.values().stream().filter(d -> key.equals("devip".equals(queryBy)
                ? d.getDeviceIP() : d.getNeID())).findFirst().orElse(null);
            if (device == null) {
                rsp.getFailedList().add(key);
                continue;
            }
            // Each stored device has a mapping under the same key, so this lookup finds one;
            // Jackson copies the template's properties into a GrpcInfo by name.
            GrpcInfo info = MAPPER.convertValue(mappings.get(key(device)).getTemplateInfo(), GrpcInfo.class);
            info.setQueryKey(key);
            info.setDevip(device.getDeviceIP());
            rsp.getTelemetryInfoList().add(info);
        }
        return rsp;
    }

    /** Both parameters are bound to the one request body: a JSON object of queryKey and queryBy. */
    @Override
    public QueryTelemetryDetailsRsp getGrpcTelemetryInfo(HttpContext context, String queryKey, String queryBy)
        throws ServiceException {
        // The JSON body arrives in queryKey and the queryBy argument is not read; a missing member
        // becomes null, which getGrpcInfo rejects with 400 when it is queryBy.
        JsonNode body = TrafficCollectorStore.read(queryKey, JsonNode.class);
        return getGrpcInfo(context, body.path("queryKey").asText(null), body.path("queryBy").asText(null));
    }

    @Override
    public synchronized QueryGrpcInfoMappingRsp queryGrpcTemplateInfo(HttpContext context, String devips) {
        // An empty IP list selects every mapping.
        List<String> ips = split(devips);
        QueryGrpcInfoMappingRsp rsp = new QueryGrpcInfoMappingRsp();
        rsp.setGrpcInfoMappingList(mappings.values().stream()
            .filter(m -> ips.isEmpty() || ips.contains(m.getDevIp())).collect(Collectors.toList()));
        return rsp;
    }

    @Override
    public synchronized GrpcDeviceListResp queryMonitoredDevices(HttpContext context, String filter, String attrList) {
        GrpcDeviceListResp rsp = new GrpcDeviceListResp();
        rsp.setGrpcDeviceList(devices.values().stream().filter(d -> TrafficCollectorStore.matches(d, filter))
            .collect(Collectors.toList()));
        // Mappings are added in device order, so mapping i belongs to device i.
        rsp.getGrpcDeviceList().forEach(d -> rsp.getGrpcInfoMappingList().add(mappings.get(key(d))));
        // distinct drops repeated templates, so a template applied to several devices is listed
        // once.
        rsp.setGrpcTemplateList(rsp.getGrpcInfoMappingList().stream().map(GrpcInfoMapping::getTemplateInfo)
            .distinct().collect(Collectors.toList()));
        return rsp;
    }

    @Override
    public synchronized TestResponse grpcDeviceTest(HttpContext context, String neIdList) {
        TestResponse rsp = new TestResponse();
        for (String id : split(neIdList)) {
            // An id passes if it equals either a device id or a device IP.
            boolean configured = devices.values().stream().anyMatch(d -> id.equals(d.getNeID())
                || id.equals(d.getDeviceIP()));
            (configured ? rsp.getSuccessList() : rsp.getFailedList()).add(id);
        }
        return rsp;
    }

    @Override
    public synchronized ResponseInfo applyTemplate(HttpContext context, String templateId, String devid, String devIp)
        throws ServiceException {
        // The template must exist (404) before the device is checked.
        GrpcTemplate template = template(TrafficCollectorStore.number(templateId, "templateid"));
        GrpcDevice device = new GrpcDevice();
        device.setNeID(devid);
        device.setDeviceIP(devIp);
        // When devid and devIp are both null there is no key, answered with 400.
        if (key(device) == null) {
            throw new ServiceException("devid or devIp is needed", 400);
        }
        GrpcInfoMapping mapping = new GrpcInfoMapping();
        mapping.setDevIp(devIp);
        mapping.setTemplateInfo(template);
        // Re-applying to the same key replaces both device and mapping; the key is the IP whenever
        // one is given, so a device applied by devid alone and later with an IP is stored under
        // two keys.
        devices.put(key(device), device);
        mappings.put(key(device), mapping);
        return response(template.getTemplateid());
    }

    @Override
    public synchronized ResponseInfo createTemplate(HttpContext context, GrpcTemplate template)
        throws ServiceException {
        // Id 0 asks for a generated id: with lastId 5 it becomes 6. A given id such as 10 is kept,
        // and the next line raises lastId to 10, so later generated ids stay above it.
        required(template).setTemplateid(template.getTemplateid() == 0 ? ++lastId : template.getTemplateid());
        lastId = Math.max(lastId, template.getTemplateid());
        // Replaces any stored template with the same id; unlike updateTemplate it leaves mappings
        // untouched.
        templates.put(template.getTemplateid(), template);
        return response(template.getTemplateid());
    }

    @Override
    public synchronized ResponseInfo deleteTemplate(HttpContext context, long templateId) throws ServiceException {
        // template() throws 404 for an unknown id before anything is removed.
        templates.remove(template(templateId).getTemplateid());
        // Keys are collected first so the maps are not changed while a stream walks them, which
        // would throw ConcurrentModificationException.
        List<String> applied = mappings.entrySet().stream().filter(e -> e.getValue().getTemplateInfo()
            .getTemplateid() == templateId).map(Map.Entry::getKey).collect(Collectors.toList());
        applied.forEach(key -> {
            // The device goes with its mapping, keeping both maps on the same keys.
            mappings.remove(key);
            devices.remove(key);
        });
        return response(templateId);
    }

    @Override
    public synchronized ResponseInfo updateTemplate(HttpContext context, GrpcTemplate template)
        throws ServiceException {
        template(required(template).getTemplateid());
        templates.put(template.getTemplateid(), template);
        // Mappings hold template objects, so each one pointing to this id is switched to the new
        // object, which lets queries show the update.
        mappings.values().stream().filter(m -> m.getTemplateInfo().getTemplateid() == template.getTemplateid())
            .forEach(m -> m.setTemplateInfo(template));
        return response(template.getTemplateid());
    }

    /** One template, or all of them for id 0. */
    @Override
    public synchronized QueryGrpcTemplateRsp queryGrpcTemplates(HttpContext context, long templateId)
        throws ServiceException {
        QueryGrpcTemplateRsp rsp = new QueryGrpcTemplateRsp();
        rsp.setGrpcTemplateList(templateId == 0 ? new ArrayList<>(templates.values()) : List.of(template(templateId)));
        return rsp;
    }

    private GrpcTemplate template(long id) throws ServiceException {
        GrpcTemplate template = templates.get(id);
        if (template == null) {
            throw new ServiceException("gRPC template not found: " + id, 404);
        }
        return template;
    }

    private static GrpcTemplate required(GrpcTemplate template) throws ServiceException {
        if (template == null) {
            throw new ServiceException("the template is missing", 400);
        }
        return template;
    }

    private static String key(GrpcDevice device) {
        // The IP wins over the device id; the key is null when both are null.
        return device.getDeviceIP() == null ? device.getNeID() : device.getDeviceIP();
    }

    private static ResponseInfo response(long templateId) {
        ResponseInfo info = new ResponseInfo();
        info.setTemplateid(templateId);
        return info;
    }
}
