package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.sqmnetworkservice.model.DualIp;
import com.huawei.cloudsop.sqmnetworkservice.model.ExternalProbe;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResult;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeInterface;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNTPInfo;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import org.springframework.stereotype.Component;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The records of the SQM network service, kept in memory: probes with their interfaces, NTP servers,
 * time zones, keys and the versions they had before an upgrade, the IPs of each type, and tables of
 * plain rows (probe attachments by type, upgrade images, upgrade logs)
 */
@Component
public class SqmNetworkStore {
    static final ObjectMapper MAPPER = JsonMapper.builder().enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).build();

    static final String IMAGES = "images";

    static final String LOGS = "logs";

    final Map<Long, ExternalProbe> probes = new ConcurrentSkipListMap<>();

    final Map<Long, ProbeInterface> interfaces = new ConcurrentSkipListMap<>();

    final Map<Long, ProbeNTPInfo> ntpServers = new ConcurrentSkipListMap<>();

    final Map<Long, String> timeZones = new ConcurrentHashMap<>();

    final Map<Long, String> keys = new ConcurrentHashMap<>();

    final Map<Long, Long> keyTimes = new ConcurrentHashMap<>();

    final Map<Long, String> previousVersions = new ConcurrentHashMap<>();

    final Map<Integer, DualIp> ips = new ConcurrentSkipListMap<>();

    private final Map<String, Map<Long, Map<String, String>>> tables = new ConcurrentHashMap<>();

    private final AtomicLong lastId = new AtomicLong();

    long nextId() {
        return lastId.incrementAndGet();
    }

    Map<Long, Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, key -> new ConcurrentSkipListMap<>());
    }

    /** Saves a row: one without an id is added under the next id, one with an id replaces that row. */
    Map<String, String> save(String table, Map<String, String> row) throws ServiceException {
        long id = number(row.get("id"));
        if (id != 0) {
            get(table(table), id, table);
        }
        row.put("id", String.valueOf(id == 0 ? nextId() : id));
        table(table).put(number(row.get("id")), row);
        return row;
    }

    /** The upgrade image of this name and version, or null. */
    Map<String, String> image(String name, String version) {
        return table(IMAGES).values().stream()
            .filter(image -> Objects.equals(name, image.get("name")) && Objects.equals(version, image.get("version")))
            .findFirst().orElse(null);
    }

    ExternalProbe probe(long id) throws ServiceException {
        return get(probes, id, "probe");
    }

    Stream<ProbeInterface> interfacesOf(long probeId) {
        return interfaces.values().stream().filter(probeIf -> probeIf.getExternalProbeId() == probeId);
    }

    /** The IPs and NAT IPs of one type, or of every type when the type is null. */
    List<String> ips(Integer type) {
        return ips.values().stream().filter(ip -> type == null || type == ip.getType())
            .flatMap(ip -> Stream.of(ip.getIp(), ip.getNatIp())).filter(ip -> ip != null && !ip.isEmpty())
            .collect(Collectors.toList());
    }

    static <T> T get(Map<Long, T> records, long id, String what) throws ServiceException {
        T record = records.get(id);
        if (record == null) {
            throw new ServiceException(what + " not found: " + id, 404);
        }
        return record;
    }

    static OperationResult result(Object id) {
        OperationResult result = new OperationResult();
        result.setId(String.valueOf(id));
        return result;
    }

    /** Names written as a JSON array or separated by commas: "[\"a\",\"b\"]" or "a,b". */
    static List<String> names(String text) {
        return Stream.of(Objects.toString(text, "").replaceAll("[\\[\\]\"\\s]", "").split(","))
            .filter(name -> !name.isEmpty()).collect(Collectors.toList());
    }

    static List<Long> ids(String text) throws ServiceException {
        List<Long> ids = new ArrayList<>();
        for (String name : names(text)) {
            ids.add(number(name));
        }
        return ids;
    }

    /** A number written as text; none is 0. */
    static long number(String text) throws ServiceException {
        try {
            return text == null || text.isEmpty() ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new ServiceException("not a number: " + text, 400);
        }
    }

    /** A record as one row of text values; nested objects give keys such as "ext.macAddr". */
    static Map<String, String> row(Object value) {
        Map<String, String> row = new LinkedHashMap<>();
        flatten("", value instanceof JsonNode ? (JsonNode) value : MAPPER.valueToTree(value), row);
        return row;
    }

    private static void flatten(String prefix, JsonNode node, Map<String, String> row) {
        node.fields().forEachRemaining(field -> {
            JsonNode value = field.getValue();
            if (value.isObject()) {
                flatten(prefix + field.getKey() + ".", value, row);
            } else if (!value.isNull()) {
                row.put(prefix + field.getKey(), value.isValueNode() ? value.asText() : value.toString());
            }
        });
    }

    /**
     * One page of rows: those whose values equal every entry of the page's qryParaMap, sorted by its
     * sort key and order. Without a page, or without a page size, every row is on the page.
     */
    static Page page(List<Map<String, String>> rows, String pageText) throws ServiceException {
        Page page = pageText == null || pageText.isEmpty() ? new Page() : parse(pageText, Page.class);
        Map<String, String> query = page.getQryParaMap() == null ? Map.of() : page.getQryParaMap();
        Comparator<Map<String, String>> order = Comparator.comparing(row -> sortKey(row.get(page.getSort())));
        List<Map<String, String>> found = rows.stream()
            .filter(row -> query.entrySet().stream().allMatch(e -> Objects.equals(e.getValue(), row.get(e.getKey()))))
            .sorted("ASC".equals(page.getOrder()) ? order : order.reversed()).collect(Collectors.toList());
        page.setRecNumPerPage(page.getRecNumPerPage() > 0 ? page.getRecNumPerPage() : Math.max(found.size(), 1));
        page.setRecordSum(found.size());
        page.computeOffset();
        page.revisePage();
        int from = Math.min(Math.max(page.getOffset(), 0), found.size());
        page.setCurPageViewList(found.subList(from, Math.min(from + page.getRecNumPerPage(), found.size())));
        return page;
    }

    private static String sortKey(String text) {
        String value = Objects.toString(text, "");
        return value.matches("\\d{1,19}") ? String.format("%19s", value).replace(' ', '0') : value;
    }

    /**
     * The samples of a kind that the measuring system gives (/rest/ownerdata/v1/sqmnetworkservice/{kind}), as rows
     * by time: those whose values equal every entry of match and whose time lies in the range.
     */
    static List<Map<String, String>> samples(String kind, Map<String, Object> match, long startTime, long endTime)
        throws ServiceException {
        RestfulResponse answer = RestfulFactory.getRestInstance().get("/rest/ownerdata/v1/sqmnetworkservice/" + kind,
            new RestfulParametes());
        JsonNode records;
        try {
            records = MAPPER.readTree(answer.getResponseContent());
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot read the samples " + kind + ": " + answer.getResponseContent(), 500);
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (JsonNode record : records) {
            Map<String, String> row = row(record);
            long time = record.path("time").asLong();
            if (time >= startTime && time <= endTime && match.entrySet().stream()
                .allMatch(e -> Objects.equals(String.valueOf(e.getValue()), row.get(e.getKey())))) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparing(row -> sortKey(row.get("time"))));
        return found;
    }

    static String json(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }

    /** A record sent as JSON, or as XML when the text starts with '<'. */
    static <T> T parse(String text, Class<T> type) throws ServiceException {
        String body = Objects.toString(text, "").trim();
        try {
            return body.startsWith("<") ? unmarshal(body, type) : MAPPER.readValue(body, type);
        } catch (JsonProcessingException | DataBindingException e) {
            throw new ServiceException("bad " + type.getSimpleName() + ": " + e.getMessage(), 400);
        }
    }

    private static <T> T unmarshal(String body, Class<T> type) {
        try {
            XMLInputFactory factory = XMLInputFactory.newFactory();
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(body));
            return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(reader, type).getValue();
        } catch (JAXBException | XMLStreamException e) {
            throw new DataBindingException(e);
        }
    }
}
