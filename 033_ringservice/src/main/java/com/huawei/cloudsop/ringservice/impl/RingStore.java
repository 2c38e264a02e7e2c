/*
 * Holds all ring-service data in process memory and is shared by the delegates through injection,
 * so a restart empties it. Four sorted concurrent maps keep committed rings, analysis results,
 * ring-bound ports and NE attributes, and a counter hands out numeric ring ids. save assigns ids
 * or advances the counter, and ring and anyRing look records up, failing with 404. view and ne
 * turn records into table rows, and analyse builds a closed chain of links. The static answer,
 * json and parse helpers convert to and from JSON with one shared mapper.
 */
package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.ringservice.model.NePortsData;
import com.huawei.cloudsop.ringservice.model.RingBuidInfo;
import com.huawei.cloudsop.ringservice.model.RingInfoByHand;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The ring service's records, kept in memory: committed rings, pending ring analysis results,
 * ports bound to rings and the NEs with their levels
 */
@Component
public class RingStore {
    /**
     * Unknown JSON properties are skipped instead of failing, so parse accepts bodies with extra
     * fields.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Keyed by ring id in string order, so "10" sorts before "9" when iterating.
     */
    private final Map<String, RingBuidInfo> rings = new ConcurrentSkipListMap<>();

    /**
     * Holds analysis results that are not committed; anyRing falls back to this map.
     */
    private final Map<String, RingBuidInfo> analysis = new ConcurrentSkipListMap<>();

    /**
     * RingServiceSyncDelegateImpl and RingTrafficServiceDelegateImpl read the values of this map
     * and filter them on devId, devName and ringId.
     */
    private final Map<String, NePortsData> ports = new ConcurrentSkipListMap<>();

    /**
     * Maps NE id to an attribute map holding the neName and neLevel that setNe stored.
     */
    private final Map<String, Map<String, String>> nes = new ConcurrentSkipListMap<>();

    /**
     * Holds the highest numeric ring id seen so far; nextRingId returns one more than it.
     */
    private final AtomicLong lastRingId = new AtomicLong();

    /**
     * Returns the live map, not a copy, so a caller's put or remove changes the store directly.
     */
    public Map<String, RingBuidInfo> getRings() {
        return rings;
    }

    public Map<String, RingBuidInfo> getAnalysis() {
        return analysis;
    }

    public Map<String, NePortsData> getPorts() {
        return ports;
    }

    /** Stores a ring, giving it the next free id when it has none. */
    public RingBuidInfo save(RingBuidInfo ring) {
        // An empty id counts as missing. For example, with the counter at 5, a ring without an id
        // gets "6".
        if (ring.getRingId() == null || ring.getRingId().isEmpty()) {
            ring.setRingId(nextRingId());
        } else if (ring.getRingId().matches("\\d{1,18}")) {
            lastRingId.accumulateAndGet(Long.parseLong(ring.getRingId()), Math::max);
        }
        // Replaces any ring already stored under the same id.
        rings.put(ring.getRingId(), ring);
        return ring;
    }

    public String nextRingId() {
        return String.valueOf(lastRingId.incrementAndGet());
    }

    /** A committed ring by id. */
    public RingBuidInfo ring(String ringId) throws ServiceException {
        return found(rings.get(ringId), ringId);
    }

    /** A committed ring, else a pending analysis result, by id. */
    public RingBuidInfo anyRing(String ringId) throws ServiceException {
        // A committed ring wins over an analysis result with the same id; if neither exists, found
        // throws 404.
        return found(rings.containsKey(ringId) ? rings.get(ringId) : analysis.get(ringId), ringId);
    }

    private static RingBuidInfo found(RingBuidInfo ring, String ringId) throws ServiceException {
        if (ring == null) {
            throw new ServiceException("ring not found: " + ringId, 404);
        }
        return ring;
    }

    /** A ring as tables: the ring itself, its NEs (id, name, level), links and interfaces. */
    public RingInfoByHand view(String ringId) throws ServiceException {
        // Only committed rings can be viewed; the id of a pending analysis result gets 404.
        RingBuidInfo ring = ring(ringId);
        RingInfoByHand view = new RingInfoByHand();
        view.setRingId(ring.getRingId());
        view.setRingName(ring.getRingName());
        view.setRingType(ring.getRingType());
        view.setRingAttrNames(List.of("ringId", "ringName", "ringType"));
        // Arrays.asList accepts a null name or type, where List.of would throw.
        view.getRingInfo().add(Arrays.asList(ring.getRingId(), ring.getRingName(), ring.getRingType()));
        view.setNeAttrNames(List.of("neId", "neName", "neLevel"));
        // Each NE row comes from ne, so an NE without stored attributes still shows its id as the
        // name and an empty level.
        ring.getNes().forEach(ne -> view.getNes().add(new ArrayList<>(ne(ne).values())));
        view.setLinkAttrNames(List.of("linkId"));
        ring.getL2Links().forEach(link -> view.getL2Links().add(List.of(link)));
        ring.getIpLinks().forEach(link -> view.getIpLinks().add(List.of(link)));
        view.setIfAttrNames(List.of("interface"));
        ring.getInterfaces().forEach(port -> view.getInterfaces().add(List.of(port)));
        return view;
    }

    /** A ring through the chain of NEs: each NE linked to the next and the last back to the first. */
    public RingBuidInfo analyse(String ringId, List<String> chain) {
        // The LinkedHashSet drops repeated NEs but keeps first-seen order, so [A,B,A,C] becomes
        // [A,B,C].
        List<String> members = new ArrayList<>(new LinkedHashSet<>(chain));
        RingBuidInfo ring = new RingBuidInfo();
        ring.setRingId(ringId);
        ring.setRingName("ring_" + ringId);
        ring.setNes(members);
        // The modulo closes the loop: [A,B,C] gives A-B, B-C and C-A, and [A,B] gives A-B and B-A.
        // A single NE gets no link because the size guard skips the loop.
        for (int i = 0; i < members.size() && members.size() > 1; i++) {
            ring.getL2Links().add(members.get(i) + "-" + members.get((i + 1) % members.size()));
        }
        // Only three or more distinct NEs count as a built ring.
        ring.setBuildRing(members.size() > 2);
        return ring;
    }

    /** Every NE known: those in rings and those given a level. */
    public Set<String> neIds() {
        // Starts from NEs with stored attributes, then adds ring members in ring-id order; the set
        // removes duplicates.
        Set<String> ids = new LinkedHashSet<>(nes.keySet());
        rings.values().forEach(ring -> ids.addAll(ring.getNes()));
        return ids;
    }

    /** One NE: neId, neName and neLevel ("" when none was set or generated). */
    public Map<String, String> ne(String neId) {
        Map<String, String> row = new LinkedHashMap<>();
        // An NE never stored gets an empty map, so its name falls back to its id.
        Map<String, String> known = nes.getOrDefault(neId, Map.of());
        row.put("neId", neId);
        row.put("neName", known.getOrDefault("neName", neId));
        row.put("neLevel", known.getOrDefault("neLevel", ""));
        return row;
    }

    public void setNe(String neId, String neName, String neLevel) {
        // The row is created even when both values are null. A null argument leaves the stored
        // value as it is, so a caller can update only the level.
        Map<String, String> row = nes.computeIfAbsent(neId, id -> new ConcurrentHashMap<>());
        if (neName != null) {
            row.put("neName", neName);
        }
        if (neLevel != null) {
            row.put("neLevel", neLevel);
        }
    }

    /** An answer object whose keys keep the given order. */
    public static Map<String, Object> answer(Object... keysAndValues) {
        Map<String, Object> answer = new LinkedHashMap<>();
        // Reads the arguments in key-value pairs. A trailing key without a value is dropped, and a
        // key that is not a String throws ClassCastException. For example, answer("a",1,"b") gives
        // {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            answer.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return answer;
    }

    public static String json(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }

    public static <T> T parse(String text, Class<T> type) throws ServiceException {
        try {
            // A null or empty body is parsed as {}, giving an object whose fields keep their
            // defaults.
            return MAPPER.readValue(text == null || text.isEmpty() ? "{}" : text, type);
        } catch (JsonProcessingException e) {
            // Parse errors become a 400 ServiceException that carries the parser message without
            // its location.
            throw new ServiceException("bad JSON: " + e.getOriginalMessage(), 400);
        }
    }
}
