/*
 * Keeps the website's TWAMP measurements, reflectors and template tasks in memory and serves them
 * to the delegates, which read and change its maps directly through the getters. Measurements and
 * reflectors draw ids from one shared counter, so an id names at most one record across both maps.
 * The inventory walks every stored measurement and reflector through the shared Jackson mapper. It
 * flattens each device entry into a string row tagged with its kind, record id and deploy state.
 * Static helpers build CSV templates, write file replies, and convert, write or read JSON, turning
 * failures into ServiceException.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.ProgressInfo;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnProbe;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampReflector;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

/**
 * The website's own records, kept in memory: TWAMP measurements made on NEs, PTNs, probes and
 * VPNs, the reflectors made on PTNs, and the template tasks with their progress. Its inventory is
 * the devices these records name, one row per source, destination or reflector.
 */
@Component
public class SqmIpranWebsiteStore {
    /**
     * Shared by every JSON step here and by the delegates' conversions. With
     * FAIL_ON_UNKNOWN_PROPERTIES off, properties the target type lacks are dropped instead of
     * failing the read or conversion.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Header of every CSV template, eight columns wide; template fills the first three and leaves
     * the other five empty.
     */
    private static final List<String> TEMPLATE_COLUMNS = List.of("testType", "srcDevType", "targetDevType",
        "nickName", "srcDeviceId", "sourceAddress", "targetDeviceId", "targetAddress");

    /**
     * Starts at 0, so the first nextId is 1; incrementAndGet keeps ids distinct under concurrent
     * calls.
     */
    private final AtomicLong lastId = new AtomicLong();

    /**
     * Measurement bodies by id, held as the model object they arrived as; the sorted map makes
     * inventory list them in ascending id order.
     */
    private final Map<Long, Object> twampTests = new ConcurrentSkipListMap<>();

    /**
     * Ids of measurements marked deployed; any stored measurement not in this set shows as
     * undeployed in the inventory.
     */
    private final Set<Long> deployed = ConcurrentHashMap.newKeySet();

    private final Map<Long, TwampReflector> reflectors = new ConcurrentSkipListMap<>();

    /**
     * Progress entries of each task by UUID; a UUID absent here makes task fail with 404.
     */
    private final Map<String, List<ProgressInfo>> tasks = new ConcurrentHashMap<>();

    /**
     * CSV text of download tasks, keyed by the same UUID as their task.
     */
    private final Map<String, String> templates = new ConcurrentHashMap<>();

    /**
     * Each getter hands out the live collection, so callers' puts and removes change the store
     * itself.
     */
    public Map<Long, Object> getTwampTests() {
        return twampTests;
    }

    public Set<Long> getDeployed() {
        return deployed;
    }

    public Map<Long, TwampReflector> getReflectors() {
        return reflectors;
    }

    public Map<String, String> getTemplates() {
        return templates;
    }

    public long nextId() {
        return lastId.incrementAndGet();
    }

    /** A new task known by a UUID, with no progress yet. */
    public String newTask() {
        String uuid = UUID.randomUUID().toString();
        tasks.put(uuid, new ArrayList<>());
        return uuid;
    }

    /**
     * Returns the task's live progress list for callers to append to; a null or unknown UUID
     * raises a ServiceException with status 404.
     */
    public List<ProgressInfo> task(String uuid) throws ServiceException {
        List<ProgressInfo> task = uuid == null ? null : tasks.get(uuid);
        if (task == null) {
            throw new ServiceException("task not found: " + uuid, 404);
        }
        return task;
    }

    /** The inventory rows of the given kinds (resSpecName), or every row when no kind is given. */
    public List<Map<String, String>> inventory(String... kinds) {
        List<Map<String, String>> rows = new ArrayList<>();
        // Each measurement becomes a JSON tree, so its src and dest entries are read the same way
        // whatever model class it is.
        twampTests.forEach((id, test) -> {
            JsonNode node = MAPPER.valueToTree(test);
            String deploy = deployed.contains(id) ? "deployed" : "undeployed";
            String src = test instanceof TwampOnProbe ? "srcProbe" : "srcNE";
            // Entries of the src array are tagged srcProbe for a probe measurement and srcNE
            // otherwise; a body with no src yields no rows here.
            node.path("src").forEach(entry -> rows.add(row(src, entry, id, deploy)));
            // Under dest each field name is itself the kind, so an entry in dest.rawips gets
            // resSpecName rawips.
            node.path("dest").fields().forEachRemaining(list -> list.getValue()
                .forEach(entry -> rows.add(row(list.getKey(), entry, id, deploy))));
        });
        // Reflectors carry their own deploy status instead of the deployed set, and their id
        // serves as the record id.
        reflectors.values().forEach(reflector -> rows.add(row("reflector", MAPPER.valueToTree(reflector),
            reflector.getId(), reflector.getDeployStatus())));
        // With kinds given, only rows whose resSpecName is one of them stay; inventory("atns",
        // "thirdPartys") keeps the rows taken from dest fields named atns or thirdPartys.
        return kinds.length == 0 ? rows : rows.stream()
            .filter(row -> Arrays.asList(kinds).contains(row.get("resSpecName"))).collect(Collectors.toList());
    }

    /**
     * Flattens one device entry into a string row: resSpecName and resId first, then every scalar
     * non-null field of the entry as text, then recordId and deployStatus; nested objects and
     * arrays are left out.
     */
    private static Map<String, String> row(String kind, JsonNode entry, long recordId, String deployStatus) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("resSpecName", kind);
        // resId is srcDeviceId when the entry has one, else targetDeviceId, else id.
        row.put("resId", entry.path(entry.has("srcDeviceId") ? "srcDeviceId" : entry.has("targetDeviceId")
            ? "targetDeviceId" : "id").asText(null));
        // Entry fields named resSpecName or resId overwrite the values set above, while recordId
        // and deployStatus are put last and so always win.
        entry.fields().forEachRemaining(field -> {
            if (field.getValue().isValueNode() && !field.getValue().isNull()) {
                row.put(field.getKey(), field.getValue().asText());
            }
        });
        row.put("recordId", String.valueOf(recordId));
        row.put("deployStatus", deployStatus);
        return row;
    }

    /** A CSV template for tests of one type between two device types: a header and the row to fill. */
    public static String template(String testType, String srcDevType, String targetDevType) {
        List<String> row = new ArrayList<>(List.of(String.valueOf(testType), String.valueOf(srcDevType),
            String.valueOf(targetDevType)));
        // Pads the row to the header width: template("TWAMP", "NE", "NODEB") gives the header line
        // and then TWAMP,NE,NODEB followed by five empty cells. A null argument is written as the
        // text null.
        while (row.size() < TEMPLATE_COLUMNS.size()) {
            row.add("");
        }
        return String.join(",", TEMPLATE_COLUMNS) + "\n" + String.join(",", row) + "\n";
    }

    /** Writes a file as the reply through the context's response. */
    public static void write(HttpContext context, String fileName, String content) throws ServiceException {
        HttpServletResponse response = context.getHttpServletResponse();
        // Content type and the attachment header are set before the body is written, since headers
        // cannot change once the servlet output is committed.
        response.setContentType("text/csv;charset=UTF-8");
        response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        try {
            response.getOutputStream().write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ServiceException("cannot write " + fileName, e);
        }
    }

    static <T> T convert(Object value, TypeReference<T> type) {
        return MAPPER.convertValue(value, type);
    }

    /**
     * Serialization failures surface as a ServiceException carrying the Jackson error as its
     * cause.
     */
    static String json(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }

    static Map<String, String> jsonMap(String text) throws ServiceException {
        try {
            // A null or empty text reads as {}, giving an empty map; malformed JSON raises a
            // ServiceException with status 400 and the parser's message.
            return MAPPER.readValue(text == null || text.isEmpty() ? "{}" : text, new TypeReference<Map<String, String>>() { });
        } catch (JsonProcessingException e) {
            throw new ServiceException("bad JSON: " + e.getOriginalMessage(), 400);
        }
    }
}
