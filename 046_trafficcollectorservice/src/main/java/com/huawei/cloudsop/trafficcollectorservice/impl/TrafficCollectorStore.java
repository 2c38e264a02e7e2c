/*
 * Keeps every record of the traffic collector in memory under this object's lock, and supplies the
 * static parsing, filtering and paging helpers that the delegates share. Each change runs as a
 * session through run: apply updates the kept resource, appends a success row to done or a failure
 * to failed, and operation files an outcome message per specification and action; the response is
 * saved by session id. monitor turns a specification's auto-monitor status into such a run over
 * only the resources whose flag must change. The reads return copies built under the lock, and no
 * shown method removes sessions, results or operations.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonFailureDetails;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitorOprMsg;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringResInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringStatus;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstance;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceError;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceResource;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceResponse;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceSession;
import com.huawei.cloudsop.trafficcollectorservice.model.OperationMap;
import com.huawei.cloudsop.trafficcollectorservice.model.SessionStatistics;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

/**
 * The records of the traffic collector, kept in memory: the resources it monitors per resource specification
 * (from monitor instance requests, IEM requests and auto monitoring), the sessions that changed them with the
 * result for each resource, the auto-monitor status, operations and custom rules of each specification, and
 * the indicators given for it. Also the parsing, filtering and paging that the reads share.
 */
@Component
public class TrafficCollectorStore {
    /** Operation types of a monitor instance request: start (create), stop, and (forced) delete. */
    public static final int CREATE = 1;

    public static final int STOP = 2;

    public static final int DELETE = 3;

    /**
     * Indexed by operation type, so run(request, oprtype) names its action "start", "stop" or
     * "delete"; index 0 is not used on that path.
     */
    private static final String[] ACTIONS = {"init", "start", "stop", "delete"};

    /**
     * Unknown JSON properties are ignored, so extra fields in a request do not make read fail.
     */
    public static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Keyed by "spec:uniqueId"; a LinkedHashMap, so reads come oldest first, and putting a new
     * record under an existing key keeps its old position.
     */
    private final Map<String, Resource> resources = new LinkedHashMap<>();

    /**
     * Every session response by id.
     */
    private final Map<Integer, MonitorInstanceResponse> sessions = new HashMap<>();

    /**
     * Success rows per specification, appended by apply.
     */
    private final Map<Integer, List<AutoMonitoringResInfo>> done = new HashMap<>();

    private final List<AutoMonFailureDetails> failed = new ArrayList<>();

    /**
     * A LinkedHashMap, so statuses() and the sync loops follow the order in which specifications
     * first got a status.
     */
    private final Map<Integer, AutoMonitoringStatus> statuses = new LinkedHashMap<>();

    private final Map<Integer, OperationMap> operations = new HashMap<>();

    /**
     * The last non-null indicator list given for each specification.
     */
    private final Map<Integer, String> indicators = new HashMap<>();

    private final Set<Integer> customized = new HashSet<>();

    /**
     * Session counter; the first session is 1 and each run takes the next number across all
     * specifications.
     */
    private final AtomicInteger ids = new AtomicInteger();

    /** A monitored resource, the period it is collected at, and the session that last changed it. */
    public static final class Resource {
        private final MonitorInstanceResource res;

        private final long period;

        /**
         * Set by apply, under the store's lock, each time a session succeeds on the resource.
         */
        private int session;

        private long updateTime;

        Resource(MonitorInstanceResource res, long period) {
            this.res = res;
            this.period = period;
        }

        public MonitorInstanceResource getRes() {
            return res;
        }

        public long getPeriod() {
            return period;
        }

        public int getSession() {
            return session;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }

    /** Runs a monitor instance request as one session; its oprtype must be one of CREATE, STOP and DELETE. */
    public MonitorInstanceResponse run(MonitorInstanceRequest request, int oprtype) throws ServiceException {
        // Checked before ACTIONS is indexed: types 0 and 4 fail with 400 instead of running or
        // going out of bounds.
        if (oprtype < CREATE || oprtype > DELETE) {
            throw new ServiceException("unknown operation type: " + oprtype, 400);
        }
        return run(ACTIONS[oprtype], request.getResInfoList(), res -> oprtype);
    }

    /**
     * Applies the auto-monitor status of a specification to its resources as one session: status 1 (started)
     * monitors them all, 2 (stopped) none, 0 (init) changes nothing.
     */
    public synchronized MonitorInstanceResponse monitor(String action, int spec) {
        AutoMonitoringStatus status = statuses.get(spec);
        // A specification without a status counts as 0, so nothing is changed.
        int op = status == null ? 0 : status.getIMonitorStatus();
        MonitorInstance instance = new MonitorInstance();
        instance.setResTypeID(spec);
        // Only resources whose flag differs from the target are picked: with 3 resources, one of
        // them monitored, status 1 creates the other 2 and status 2 stops the one; op 0 picks
        // none. Only resources the store already keeps are considered.
        instance.setResList(resources(spec).stream().map(Resource::getRes)
            .filter(r -> (op == CREATE || op == STOP) && r.getMonitored() != (op == CREATE))
            .collect(Collectors.toList()));
        // A session and an operation record "0 succeeded, 0 failed" are written even when no
        // resource is picked.
        return run(action, List.of(instance), res -> op);
    }

    /**
     * One session over the resources of the instances, op giving the operation on each. Stopping or deleting
     * a resource that is not kept fails; the result for each resource is recorded.
     */
    public synchronized MonitorInstanceResponse run(String action, List<MonitorInstance> instances,
        ToIntFunction<MonitorInstanceResource> op) {
        // The id is taken first so that every resource result of this run carries it.
        int session = ids.incrementAndGet();
        MonitorInstanceResponse response = new MonitorInstanceResponse();
        response.setSessionID(session);
        for (MonitorInstance instance : instances) {
            int spec = instance.getResTypeID();
            // A null indicator list keeps the one given before.
            if (instance.getIndicatorIDList() != null) {
                indicators.put(spec, instance.getIndicatorIDList());
            }
            MonitorInstanceSession result = new MonitorInstanceSession();
            result.setResTypeID(spec);
            for (MonitorInstanceResource res : instance.getResList()) {
                // The instance's specification overwrites the resource's own, because apply builds
                // its key from it.
                res.setResSpecID(spec);
                if (!apply(session, op.applyAsInt(res), res, instance.getPeriod())) {
                    result.getErrorDetails().add(error(res));
                }
            }
            response.getSessionList().add(result);
            // Successes are counted as the instance's resources minus its errors.
            operation(spec, action, session, instance.getResList().size() - result.getErrorDetails().size(),
                result.getErrorDetails().size());
        }
        // The response is saved only after every instance has been applied, under the lock, so
        // session reads never see it half done.
        sessions.put(session, response);
        return response;
    }

    private boolean apply(int session, int op, MonitorInstanceResource res, long period) {
        // For example, specification 7 and unique id "a" give the key "7:a".
        String key = res.getResSpecID() + ":" + res.getUniqueId();
        Resource kept = resources.get(key);
        // Any operation other than CREATE on a resource that is not kept is recorded in failed and
        // reported to the caller as an error.
        if (op != CREATE && kept == null) {
            failed.add(failure(res, op));
            return false;
        }
        // A create stores a new record, with the new period, unless the same object is already
        // kept; re-creating with another object replaces the record in its old place in the map.
        if (op == CREATE && (kept == null || kept.res != res)) {
            kept = new Resource(res, period);
            resources.put(key, kept);
        } else if (op == DELETE) {
            resources.remove(key);
        }
        // Only a create sets the flag; stop and delete both clear it.
        kept.res.setMonitored(op == CREATE);
        kept.session = session;
        kept.updateTime = System.currentTimeMillis();
        done.computeIfAbsent(res.getResSpecID(), s -> new ArrayList<>()).add(info(kept.res, op, session));
        return true;
    }

    /**
     * Messages are grouped per specification and then per action, each list in session order, with
     * details such as "3 succeeded, 1 failed".
     */
    private void operation(int spec, String action, int session, int succeeded, int failures) {
        AutoMonitorOprMsg msg = new AutoMonitorOprMsg();
        msg.setResSpecID(spec);
        msg.setOperationSequence(session);
        msg.setOperationDetails(succeeded + " succeeded, " + failures + " failed");
        operations.computeIfAbsent(spec, s -> new OperationMap()).getOperationMap()
            .computeIfAbsent(action, a -> new ArrayList<>()).add(msg);
    }

    public synchronized MonitorInstanceResponse session(long id) throws ServiceException {
        // Ids outside the int range match no session: 4294967297 casts to 1, but the cast does not
        // give back the id, so the lookup is skipped and the call ends in 404.
        MonitorInstanceResponse response = id == (int) id ? sessions.get((int) id) : null;
        if (response == null) {
            throw new ServiceException("session not found: " + id, 404);
        }
        return response;
    }

    /** The resources of one specification (all of them when spec is null), oldest first. */
    public synchronized List<Resource> resources(Integer spec) {
        // A null spec selects every resource, which the health check uses.
        return resources.values().stream().filter(r -> spec == null || r.res.getResSpecID() == spec)
            .collect(Collectors.toList());
    }

    /** The successful results for one specification: rows of the resource, its operation and session. */
    public synchronized List<AutoMonitoringResInfo> done(int spec) {
        // A copy, so the caller can filter or page it without touching the stored list.
        return new ArrayList<>(done.getOrDefault(spec, List.of()));
    }

    public synchronized List<AutoMonFailureDetails> failed(int spec) {
        return failed.stream().filter(f -> f.getResSpecId() == spec).collect(Collectors.toList());
    }

    public synchronized SessionStatistics statistics(int spec) {
        SessionStatistics stats = new SessionStatistics();
        stats.setResspecid(spec);
        // A specification without a status reports status 0.
        stats.setStatus(statuses.containsKey(spec) ? statuses.get(spec).getIMonitorStatus() : 0);
        stats.setTotalcount(resources(spec).size());
        List<Integer> ok = done(spec).stream().map(AutoMonitoringResInfo::getOperationType)
            .collect(Collectors.toList());
        List<Integer> ko = failed(spec).stream().map(AutoMonFailureDetails::getOperationType)
            .collect(Collectors.toList());
        // Rows of type CREATE count as creates and all other types, STOP and DELETE together, as
        // deletes: success types [1, 1, 2, 3] give 2 creates and 2 deletes.
        stats.setCreatesuccess((int) ok.stream().filter(op -> op == CREATE).count());
        stats.setDeletesuccess(ok.size() - stats.getCreatesuccess());
        stats.setCreatefailed((int) ko.stream().filter(op -> op == CREATE).count());
        stats.setDeletefailed(ko.size() - stats.getCreatefailed());
        stats.setTotalcreate(stats.getCreatesuccess() + stats.getCreatefailed());
        stats.setTotaldelete(stats.getDeletesuccess() + stats.getDeletefailed());
        return stats;
    }

    public synchronized AutoMonitoringStatus status(int spec) {
        return statuses.get(spec);
    }

    public synchronized void setStatus(AutoMonitoringStatus status) throws ServiceException {
        // Only 0 (init), 1 (started) and 2 (stopped) are accepted; the status object itself is
        // kept, not a copy.
        if (status.getIMonitorStatus() < 0 || status.getIMonitorStatus() > STOP) {
            throw new ServiceException("unknown monitor status: " + status.getIMonitorStatus(), 400);
        }
        statuses.put(status.getIResSpecID(), status);
    }

    public synchronized List<AutoMonitoringStatus> statuses() {
        return new ArrayList<>(statuses.values());
    }

    public synchronized OperationMap operations(int spec) {
        // The empty default is not stored, so a later operation on the specification is not added
        // to it.
        return operations.getOrDefault(spec, new OperationMap());
    }

    /** The session of the latest operation on a specification. */
    public synchronized Integer lastSession(int spec) throws ServiceException {
        // Looks across every action's messages; e.g. a stop in session 5 and a start in session 8
        // give 8.
        return operations(spec).getOperationMap().values().stream().flatMap(List::stream)
            .map(AutoMonitorOprMsg::getOperationSequence).max(Integer::compare)
            .orElseThrow(() -> new ServiceException("no session for resource specification " + spec, 404));
    }

    public synchronized String indicators(int spec) {
        return indicators.get(spec);
    }

    public synchronized void customize(int spec) {
        customized.add(spec);
    }

    public synchronized boolean isCustomized(int spec) {
        return customized.contains(spec);
    }

    /**
     * The NE id is cast to int and the session number is kept as a string.
     */
    public static AutoMonitoringResInfo info(MonitorInstanceResource res, int op, int session) {
        AutoMonitoringResInfo info = new AutoMonitoringResInfo();
        info.setResInsId(res.getUniqueId());
        info.setEmsResId(res.getResID());
        info.setEmsNeId((int) res.getNeId());
        info.setEmsResName(res.getResName());
        info.setEmsNeName(res.getNeName());
        info.setOperationType(op);
        info.setSessionid(String.valueOf(session));
        return info;
    }

    private static AutoMonFailureDetails failure(MonitorInstanceResource res, int op) {
        AutoMonFailureDetails failure = new AutoMonFailureDetails();
        failure.setResSpecId(res.getResSpecID());
        failure.setEmsNeId((int) res.getNeId());
        failure.setEmsResId(res.getResID());
        failure.setEmsResName(res.getResName());
        failure.setEmsNeName(res.getNeName());
        failure.setOperationType(op);
        // Every failure gets this same reason, whatever the operation.
        failure.setFailurereason("resource not monitored");
        return failure;
    }

    private static MonitorInstanceError error(MonitorInstanceResource res) {
        MonitorInstanceError error = new MonitorInstanceError();
        error.setNeName(res.getNeName());
        error.setNeIP(res.getNeIP());
        error.setResID(res.getResID());
        error.setResName(res.getResName());
        // Every error gets code 404 and this same reason.
        error.setErrorCode(404);
        error.setErrReason("resource not monitored");
        return error;
    }

    /** A row matches when the text is empty or one of its values contains it. */
    public static boolean matches(Object row, String text) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        // The row is turned into a JSON tree and only its top-level scalar values are compared,
        // with a case-sensitive contains; nested objects and arrays are skipped.
        for (JsonNode value : MAPPER.<JsonNode>valueToTree(row)) {
            if (value.isValueNode() && value.asText().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The rows from offset on, at most length of them (all of them when length is 0). */
    public static <T> List<T> page(List<T> rows, int offset, int length) {
        // The offset is clamped to 0 and the row count: with 25 rows, offset 20 and length 10 give
        // rows 20 to 24, and offset 30 gives none; the long sum keeps a large length such as
        // Integer.MAX_VALUE from overflowing.
        int from = Math.min(Math.max(offset, 0), rows.size());
        int to = length <= 0 ? rows.size() : (int) Math.min((long) from + length, rows.size());
        return new ArrayList<>(rows.subList(from, to));
    }

    public static int number(String text, String name) throws ServiceException {
        try {
            // Surrounding spaces are trimmed; null text and non-numeric text both end in 400 with
            // the parameter's name.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw new ServiceException("not a number: " + name + "=" + text, 400);
        }
    }

    /** The items of a comma separated list; none for null. */
    public static List<String> split(String list) {
        List<String> items = new ArrayList<>();
        // Items are trimmed and empty ones dropped, so "a, ,b," gives [a, b].
        for (String item : list == null ? new String[0] : list.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    /** The numbers of a list such as "1,2" or "[1,2]". */
    public static List<Integer> numbers(String text, String name) throws ServiceException {
        if (text == null) {
            throw new ServiceException(name + " is missing", 400);
        }
        List<Integer> numbers = new ArrayList<>();
        // Brackets and whitespace are stripped first, so " [1, 2] " becomes "1,2"; empty items are
        // skipped, so "" or "[]" gives an empty list while null fails with 400.
        for (String item : text.replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (!item.isEmpty()) {
                numbers.add(number(item, name));
            }
        }
        return numbers;
    }

    public static String json(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }

    public static <T> T read(String json, Class<T> type) throws ServiceException {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException | IllegalArgumentException e) {
            // Parse failures and illegal arguments both become 400, with the type's simple name
            // and the text in the message.
            throw new ServiceException("not a valid " + type.getSimpleName() + ": " + json, 400);
        }
    }
}
