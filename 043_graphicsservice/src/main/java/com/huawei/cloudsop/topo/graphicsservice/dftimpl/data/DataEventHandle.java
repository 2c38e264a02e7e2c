/*
 * Keeps a local, sequence-ordered view of topology change events and turns each into a CUDData
 * carrying add, delete or update data for a link, node, view or icon. init reads the current
 * maximum sequence id from the REST events endpoint, starts the inherited event handling and
 * schedules a poll every minute. Topic messages go through transfer, which drops ids already seen,
 * fetches any gap over REST and converts the event. The poll catches up over REST only when seqId
 * has not moved for a whole interval. seqId, the last applied id, is shared by transfer,
 * getLostEvent and the poll.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.bsp.biz.common.util.FortifyUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.AbstractEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.FortifyTool;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.springframework.stereotype.Service;

@Service
@SuppressWarnings("PMD.GodClass")
class DataEventHandle extends AbstractEventHandler {

    private static final TopoLog LOG = TopoLogFactory.getLog(DataEventHandle.class);
    private static final String EVENT_URL = "/rest/topology/v2/events";

    /**
     * Values of updateType; for nodes MOVE is handled the same way as UPDATE.
     */
    private static final String UPDATE = "update";
    private static final String DELETE = "delete";
    private static final String ADD = "add";
    private static final String MOVE = "move";

    private static final String RET_CODE = "retCode";

    private static final String MAX_SEQ_ID = "maxSeqId";

    private static final int SUCCESS = 0;
    /**
     * A retCode of 1 means the requested range can no longer be served, which triggers the
     * systemExit path.
     */
    private static final int OVERDUE = 1;

    /**
     * Keys removed from every update map built by toUpdateEvent.
     */
    private static final Set<String> IGNORE_CHANGES = Collections.unmodifiableSet(
            new UnifiedSet<>(Arrays.asList("resId", "nativeId", "ownerId",
                    "topoId", "oldParentID", "oldParentResId")));

    private static final TypeReference<List<Map<String, String>>> UPDATE_EVENT_TYPE =
            new TypeReference<List<Map<String, String>>>(){};


    /**
     * Marks seqId as unknown; while it holds this value init retries getMaxSeqId on each call.
     */
    private static final long INVALID_SEQID = -1L;

    private long seqId = INVALID_SEQID;

    /**
     * seqId as it stood at the end of the previous poll; the poll compares it with seqId to see
     * whether anything arrived in between.
     */
    private volatile long lastSeqId = 0L;

    private ScheduledExecutorService exec;

    public DataEventHandle() {
        // A single daemon thread, so polls never overlap and the thread does not keep the JVM
        // running.
        exec = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "topo-event-polling");
            thread.setDaemon(true);
            return thread;
        });
    }

    @SuppressWarnings("unchecked")
    public synchronized boolean init() {
        // Setup runs only on the first call that gets a valid id; later calls return true without
        // scheduling again, and a failed call leaves seqId at -1 so the next call retries.
        if (seqId == INVALID_SEQID) {
            seqId = getMaxSeqId();
            if (seqId != INVALID_SEQID) {
                lastSeqId = seqId;
                super.initialize();
                // First run one minute after init, then one minute after each run ends;
                // RuntimeExceptions are caught because a scheduled task that throws is not run
                // again.
                exec.scheduleWithFixedDelay(() -> {
                    try {
                        fetchEvent();
                    } catch (RuntimeException ex) {
                        LOG.error("", ex);
                    }
                }, 1, 1, TimeUnit.MINUTES);
            }
        }

        return seqId != INVALID_SEQID;
    }

    private void fetchEvent() {
        // Polls only when no event has advanced seqId since the previous poll.
        if (lastSeqId == seqId) {
            long maxSeqId = getMaxSeqId();
            if (maxSeqId > seqId) {
                // fetchedSeqId advances to the id of the last event in each batch, and the loop
                // stops once it reaches the maxSeqId read at the start.
                long fetchedSeqId = seqId;

                while (true) {
                    if (needWait()) {
                        FortifyTool.sleep(1000);
                        continue;
                    }

                    // Asks for maxSeqId - fetchedSeqId events from fetchedSeqId, e.g. fetched 100
                    // and max 105 give seqId=100 and size=5.
                    JSONObject json = getEventButExitIfOverDue(maxSeqId, fetchedSeqId);

                    // A null response (REST failure) waits one second and retries the same range;
                    // another non-zero retCode retries at once.
                    if (json == null) {
                        FortifyUtil.sleepThread(1000);
                    } else if (json.getIntValue(RET_CODE) == SUCCESS) {
                        JSONArray array = json.getJSONArray("body");
                        for (Object obj : array) {
                            JSONObject evtJson = (JSONObject) obj;
                            fetchedSeqId = evtJson.getLong("seqId");
                            handle(JSON.toJSONString(evtJson));
                        }
                    }

                    if (maxSeqId <= fetchedSeqId) {
                        break;
                    }
                }
            }
        }

        // Recording seqId means the next poll runs only if no events arrive in the meantime.
        lastSeqId = seqId;
    }

    private long getMaxSeqId() {
        try {
            // Called without parameters, the endpoint answers with retCode and maxSeqId.
            String ret = RestfulTool.excuteGet(EVENT_URL, new RestfulParametes());
            JSONObject json = JSONObject.parseObject(ret);
            if (json.getIntValue(RET_CODE) != SUCCESS) {
                return INVALID_SEQID;
            } else {
                return json.getLongValue(MAX_SEQ_ID);
            }
        } catch (ServiceException e) {
            LOG.error("call event url failed", "url", EVENT_URL);
            return INVALID_SEQID;
        }
    }

    @SuppressWarnings("unchecked")
    public List<CUDData<List<?>>> getChanges() {
        List<CUDData<List<?>>> list = new LinkedList<>();
        // Queue entries are single CUDData objects or the lists that transfer returns; both are
        // flattened into one list.
        Queue<Object> evts = this.getEvents();
        evts.forEach(object -> {
            if (object instanceof CUDData) {
                list.add((CUDData<List<?>>) object);
            } else if (object instanceof List) {
                list.addAll((List<CUDData<List<?>>>) object);
            } else {
                LOG.debug("getChanges");
            }
        });

        return list;
    }

    private CUDData<?> handleLink(JSONObject linkEvent) {
        try {
            // A missing updateType makes the switch throw, which is caught below and yields null
            // like an unknown type.
            switch (linkEvent.getString("updateType")) {
                case ADD:
                    JSONArray addData = linkEvent.getJSONArray("changeData");
                    LOG.warn(ADD, "link", addData);
                    List<LinkInfo> addLinks = addData.toJavaList(LinkInfo.class);

                    return new CUDData<>(addLinks, ADD, "link");

                case DELETE:
                    List<BasicElement> delLinks = linkEvent.getJSONArray("changeData").toJavaList(BasicElement.class);

                    LOG.warn(DELETE, "link", delLinks);
                    return new CUDData<>(delLinks, DELETE, "link");

                case UPDATE:
                    return toUpdateEvent(linkEvent, "link");
                default:
                    return null;
            }
        } catch (Exception e) {
            LOG.error("Fail to handle link", e);
        }

        return null;
    }

    private CUDData<?> handleNode(JSONObject nodeEvent) {
        try {
            switch (nodeEvent.getString("updateType")) {
                case ADD:
                    JSONArray addNode = nodeEvent.getJSONArray("changeData");
                    LOG.warn(ADD, "node", addNode);
                    List<NodeInfo> addNodes = addNode.toJavaList(NodeInfo.class);

                    return new CUDData<>(addNodes, ADD, "node");

                case DELETE:
                    List<BasicElement> delNodes = nodeEvent.getJSONArray("changeData").toJavaList(BasicElement.class);

                    LOG.warn("del", "node", delNodes);
                    return new CUDData<>(delNodes, DELETE, "node");

                case MOVE:
                case UPDATE:
                    return toUpdateEvent(nodeEvent, "node");

                default:
                    return null;
            }
        } catch (Exception e) {
            LOG.error("Fail to handle node", e);
        }

        return null;
    }

    /**
     * Builds one map per changeData entry, skipping entries without objId and dropping
     * IGNORE_CHANGES keys; a map is kept only if something besides objId remains, e.g. {objId:7,
     * resId:x, label:a} becomes {objId:7, label:a}, while {objId:7, resId:x} is dropped. The
     * result is null when no map is left.
     */
    private CUDData<?> toUpdateEvent(JSONObject event, String dataType) {
        List<Map<String, Object>> list = new LinkedList<>();

        JSONArray jsonArr = event.getJSONArray("changeData");
        String updateType = event.getString("updateType");
        for (Object obj : jsonArr) {
            Map<?, ?> map = ((JSONObject) obj).toJavaObject(Map.class);

            UnifiedMap<String, Object> updateMap = new UnifiedMap<>(map.size(), 0.9f);
            if (map.get("objId") == null) {
                continue;
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String key = StrWrapper.get(String.valueOf(entry.getKey()));
                if (!IGNORE_CHANGES.contains(key)) {
                    updateMap.put(key, StrWrapper.getObj(entry.getValue()));
                }
            }

            if (updateMap.size() > 1) {
                list.add(updateMap);
            }
        }

        LOG.warn("updateEvent", "updateType", updateType, "dataType", dataType, "updateData", list);
        // Always tagged UPDATE, so node move events reach callers as updates.
        return !list.isEmpty() ? new CUDData<>(list, UPDATE, dataType) : null;
    }

    private CUDData<?> handleView(JSONObject viewEvent) {
        try {
            LOG.error("view", "event", viewEvent);
            switch (viewEvent.getString("updateType")) {
                case ADD:
                    List<TopoView> addViews = viewEvent.getJSONArray("changeData").toJavaList(TopoView.class);

                    return new CUDData<>(addViews, ADD, "view");

                case DELETE:
                    // View deletes carry only integer view ids.
                    List<Integer> delViews = viewEvent.getJSONArray("changeData").toJavaList(Integer.class);
                    return new CUDData<>(delViews, DELETE, "view");

                case UPDATE:
                    List<Map<String, String>> updateMaps = viewEvent.getJSONArray("changeData")
                            .toJavaObject(UPDATE_EVENT_TYPE);
                    return new CUDData<>(updateMaps, UPDATE, "view");

                default:
                    return null;
            }
        } catch (Exception e) {
            LOG.error("Fail to handle view", e);
        }

        return null;
    }

    @Override
    protected String getTopic() {
        return "Topo_object_change_event_topic";
    }

    @Override
    protected Object transfer(String message) {
        JSONObject topoEvent = JSONObject.parseObject(message);

        long evtSeqId = topoEvent.getLongValue("seqId");

        LOG.warn("consume message info", "topic", getTopic(), "evtSeqId", evtSeqId);

        // Events at or below the last applied id are duplicates and are dropped.
        if (seqId >= evtSeqId) {
            LOG.error("event processed", "evtSeqId", evtSeqId, "message", message);
            return null;
        }

        List<CUDData<?>> evtList = new LinkedList<>();
        // Fills a gap first so order is kept, e.g. seqId 10 and event 14 fetch events 11 to 13
        // before 14.
        if (seqId < evtSeqId - 1L) {
            LOG.error("event lost", "evtSeqId", evtSeqId, "seqId", seqId);
            evtList.addAll(getLostEvent(evtSeqId));
        }

        // getLostEvent moves seqId forward, so the current event is applied only if it is still
        // newer.
        if (seqId < evtSeqId) {
            // seqId advances even when toData yields null, so an event that cannot be converted is
            // not fetched again.
            seqId = evtSeqId;
            CUDData<?> curData = toData(topoEvent);
            if (curData != null) {
                evtList.add(curData);
            }
        }

        return evtList.isEmpty() ? null : evtList;
    }

    /**
     * Repeats the REST fetch until seqId reaches evtSeqId - 1; each request asks for evtSeqId -
     * seqId - 1 events from seqId, e.g. 3 events from 10 when the event is 14. Every event
     * returned moves seqId, even one that converts to null.
     */
    private List<CUDData<?>> getLostEvent(long evtSeqId) {
        List<CUDData<?>> evtList = new LinkedList<>();
        do {
            RestfulParametes paras = new RestfulParametes();

            paras.put("seqId", String.valueOf(seqId));
            paras.put("size", String.valueOf(evtSeqId - seqId - 1L));

            try {
                JSONObject json = JSONObject.parseObject(RestfulTool.excuteGet(EVENT_URL, paras));
                // Logs that recovery failed and calls FortifyTool.systemExit with status 1.
                if (json.getIntValue(RET_CODE) == OVERDUE) {
                    LOG.fatal("lost event recover failed, reboot service");
                    FortifyTool.systemExit(1);
                }
                if (json.getIntValue(RET_CODE) != SUCCESS) {
                    // In a do-while, continue jumps to the loop condition, so a non-zero retCode
                    // retries at once without sleeping.
                    continue;
                }

                JSONArray array = json.getJSONArray("body");
                for (Object obj : array) {
                    JSONObject evtJson = (JSONObject) obj;

                    seqId = evtJson.getLongValue("seqId");

                    CUDData<?> data = toData(evtJson);

                    if (data == null) {
                        continue;
                    }

                    evtList.add(data);
                }
            } catch (ServiceException e) {
                LOG.error(e.getMessage());
                // Pauses one second after a REST failure before the loop retries.
                FortifyUtil.sleepThread(1000);
            }
        } while (seqId < evtSeqId - 1L);

        return evtList;
    }

    /**
     * Returns the parsed response, or null if the REST call throws ServiceException.
     */
    private JSONObject getEventButExitIfOverDue(long newSeqId, long curSeqId) {
        JSONObject json = null;
        try {
            RestfulParametes paras = new RestfulParametes();

            paras.put("seqId", String.valueOf(curSeqId));
            paras.put("size", String.valueOf(newSeqId - curSeqId));

            json = JSONObject.parseObject(RestfulTool.excuteGet(EVENT_URL, paras));

            if (json.getIntValue(RET_CODE) == OVERDUE) {
                LOG.fatal("lost event recover failed, reboot service");
                FortifyTool.systemExit(1);
            }
        } catch (ServiceException e) {
            LOG.error(e.getMessage());
        }

        return json;
    }

    @SuppressWarnings("PMD.ImplicitSwitchFallThrough")
    private CUDData<?> toData(JSONObject json) {
        CUDData<?> curData = null;
        // Unknown topoObjType values give null, which callers skip.
        switch (json.getString("topoObjType")) {
            case "Link":
                curData = handleLink(json);
                break;
            case "Node":
                curData = handleNode(json);
                break;
            case "Topo":
                curData = handleView(json);
                break;
            case "Icon":
                curData = handleIcon(json);
                break;
            default:
                break;
        }
        return curData;
    }

    private CUDData<?> handleIcon(JSONObject iconEvent) {
        try {
            // Only icon additions are turned into changes; any other updateType gives null.
            if (!StringUtils.equals(iconEvent.getString("updateType"), ADD)) {
                return null;
            }
            JSONArray addIconJson = iconEvent.getJSONArray("changeData");
            LOG.warn(ADD, "iconIds", addIconJson);
            List<Integer> addIconIds = addIconJson.toJavaList(Integer.class);

            return new CUDData<>(addIconIds, ADD, "icon");
        } catch (Exception e) {
            LOG.error("Fail to handle icon", e);
        }
        return null;
    }
}
