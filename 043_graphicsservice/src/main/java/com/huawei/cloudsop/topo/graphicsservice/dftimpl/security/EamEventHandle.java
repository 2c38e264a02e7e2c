/*
 * Consumes inventory change messages from a topic and applies them to the resource tree, the
 * NE-relation manager and every cached user role tree. transfer parses each JSON message into a
 * CUDData event, or null if it is not of interest: network-element and subnet changes become node
 * lists, and NE relations become relation lists. A single background thread runs the run loop,
 * which drains the queue from getEvents and keeps only events whose change type has a processor.
 * It then merges the batch with TopoUtil.combineEvents and dispatches each merged event through
 * the eventProcessor map.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.AbstractEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.NeRelation;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.springframework.stereotype.Service;

@Service("topoGraphicsEamEventHandle")
class EamEventHandle extends AbstractEventHandler implements Runnable {
    private static final TopoLog LOG = TopoLogFactory.getLog(EamEventHandle.class);

    private static final String ADD_NE_RELATION = "addNERelation";

    private static final String DEL_NE_RELATION = "delNERelation";

    private static final String NOTIFICATION_TYPE = "notificationType";
    private static final String CONTENT = "content";
    /**
     * Single-thread pool: the run loop is its only task, so the processors below never run
     * concurrently with each other from this handler.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1,
            new TopoThreadFactory("EamEventHandle"));

    @Resource(type = EamTreeService.class)
    private EamTreeService eamTree;

    @Resource(type = EamRoleTreeManageService.class)
    private EamRoleTreeManageService eamRoleTreeManageService;

    @Resource(type = VisionRightNeRelationMgr.class)
    private VisionRightNeRelationMgr neRelationMgr;

    /**
     * Keys must equal the change types written by the transfer methods ("add", "update", "delete"
     * and the two relation types); queued events with any other type are discarded in
     * processEvent.
     */
    private Map<String, IEamEventProcessor> eventProcessor = new UnifiedMap<>();

    public EamEventHandle() {
        eventProcessor.put("add", this::processCombinedAddEvent);
        eventProcessor.put("update", this::processCombinedUpdateEvent);
        eventProcessor.put("delete", this::processCombinedDelEvent);
        eventProcessor.put(ADD_NE_RELATION, this::processAddNERelation);
        eventProcessor.put(DEL_NE_RELATION, this::processDelNERelation);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Starts the endless processing loop after the base initialization.
        scheduler.execute(this);
    }

    @Override
    public void run() {
        // Each pass handles whatever getEvents returned; the loop ends only when isRunning turns
        // false.
        while (isRunning()) {
            processEvent();

        }
    }

    private void processEvent() {
        try {
            Queue<Object> eventTmp = getEvents();
            LinkedList<CUDData<List<?>>> events = new LinkedList<>();

            // Drains the whole queue into one batch so combineEvents can merge related changes
            // before any processor runs.
            while (! eventTmp.isEmpty()) {
                Object obj = eventTmp.poll();
                if (obj instanceof CUDData) {
                    CUDData<List<?>> cudData = (CUDData<List<?>>) obj;
                    if (eventProcessor.containsKey(cudData.getChangeType())) {
                        events.add(cudData);
                    }
                }
            }

            List<CUDData<List<?>>> combinedEvents = TopoUtil.combineEvents(events);
            // An exception from one processor ends this pass and the remaining merged events of
            // the batch are not processed; it is logged and the loop goes on with the next batch.
            combinedEvents.forEach(obj -> eventProcessor.get(obj.getChangeType()).process(obj));

        } catch (Exception e) {
            LOG.error("process eam event occurrs an error", new Object[] {e});
        }

    }

    /**
     * Role trees are told about the deletion first, while the nodes are still in the EAM tree. The
     * non-security NEs related to each deleted node are then collected before delNe drops its
     * relations, so they can be recalculated. The nodes are removed from the tree last.
     */
    private void processCombinedDelEvent(CUDData<List<?>> obj) {
        Set<String> delNodes = new UnifiedSet<String>();
        List<EAMTreeNode> data = (List<EAMTreeNode>) obj.getData();
        for (EAMTreeNode eamTreeNode : data) {
            delNodes.add(eamTreeNode.getResId());
        }
        eamRoleTreeManageService.updateByNodesDel(delNodes);
        // 删除网元关联关系
        Set<String> relateUnSecuResIds = new UnifiedSet<>();
        for (String delResId : delNodes) {
            // nullToEmpty lets a node with no related NEs contribute nothing instead of failing on
            // a null array.
            relateUnSecuResIds.addAll(Arrays.asList(ArrayUtils.nullToEmpty(this.neRelationMgr.getRelateUnSecuNEs(delResId))));
            this.neRelationMgr.delNe(delResId);
        }
        this.eamRoleTreeManageService.handleDelNeRelations(relateUnSecuResIds);
        for (String delResId : delNodes) {
            this.eamTree.delEAMTreeNode(delResId);
        }
    }

    /**
     * Each node overwrites its tree entry before the role trees are told. handleNodeUpdate then
     * widens the set to the nodes' descendants.
     */
    private void processCombinedUpdateEvent(CUDData<List<?>> obj) {
        UnifiedSet<String> updateNodes = new UnifiedSet<>();
        List<EAMTreeNode> data = (List<EAMTreeNode>) obj.getData();
        for (EAMTreeNode eamTreeNode : data) {
            this.eamTree.addEAMTreeNode(eamTreeNode);
            updateNodes.add(eamTreeNode.getResId());
        }
        this.eamRoleTreeManageService.handleNodeUpdate(updateNodes);
    }

    private void processCombinedAddEvent(CUDData<List<?>> obj) {
        UnifiedSet<String> addNodes = new UnifiedSet<>();
        List<EAMTreeNode> data = (List<EAMTreeNode>) obj.getData();
        for (EAMTreeNode eamTreeNode : data) {
            // Checked before addEAMTreeNode, because afterwards the node would always exist.
            boolean exist = this.eamTree.exist(eamTreeNode.getResId());
            this.eamTree.addEAMTreeNode(eamTreeNode);
            addNodes.add(eamTreeNode.getResId());
            // Re-adding an existing node also reports its descendants. Example: existing A with
            // children B and C gives {A, B, C}, while a new node D gives only {D}.
            if (exist) {
                addNodes.addAll(this.eamTree.getChildren(eamTreeNode.getResId(), true));
            }
        }
        this.eamRoleTreeManageService.handleNodeAdd(addNodes);
    }

    /**
     * Only vision-right relations are removed, and their non-security first resources are
     * recalculated in the role trees.
     */
    private void processDelNERelation(CUDData<List<?>> listCUDData) {
        List<NeRelation> visionRights = this.toVisionRightRelation(listCUDData);
        this.neRelationMgr.delNeRelation(visionRights);
        this.eamRoleTreeManageService.handleDelNeRelations(this.getUnSecuResIds(visionRights));
    }

    private List<NeRelation> toVisionRightRelation(CUDData<List<?>> listCUDData) {
        // Relies on transferNERelation having filled the event with NeRelation objects.
        Collection<NeRelation> relations = (Collection<NeRelation>) listCUDData.getData();
        return relations.stream().filter(NeRelation::isVisionRight).collect(Collectors.toList());
    }

    private void processAddNERelation(CUDData<List<?>> listCUDData) {
        List<NeRelation> visionRights = this.toVisionRightRelation(listCUDData);
        this.neRelationMgr.addNeRelation(visionRights);
        this.eamRoleTreeManageService.handleAddNeRelations(this.getUnSecuResIds(visionRights));
    }

    /**
     * 获取非关注对象资源
     *
     * @param visionRights 网元关系
     * @return 资源编号列表
     */
    private List<String> getUnSecuResIds(List<NeRelation> visionRights) {
        // Null first ids and security objects are dropped. The result is a List, so the same
        // resource can appear more than once.
        return visionRights.stream().map(NeRelation::getFirstResId)
                .filter(resId -> Objects.nonNull(resId) && !this.eamTree.isSecuObj(resId)).collect(Collectors.toList());
    }

    @Override
    protected String getTopic() {
        return "InvUnionInterfaceService_mes";
    }

    /**
     * The "category" field picks the conversion path; any other category, or an unknown
     * notificationType, yields null.
     */
    @Override
    protected Object transfer(String message) {
        LOG.warn("consume message info", new Object[] {"topic", getTopic(), "messages", message});
        JSONObject jsonObject = JSONObject.parseObject(message);
        String category = jsonObject.getString("category");
        if ("NERelation".equals(category)) {
            return transferNERelation(jsonObject.getString(NOTIFICATION_TYPE),
                    jsonObject.getJSONArray(CONTENT));
        } else if ("NetworkElement".equals(category) || "Subnet".equals(category)) {
            return transferNESNEvent(jsonObject.getString(NOTIFICATION_TYPE),
                    jsonObject.getJSONArray(CONTENT));
        } else {
            return null;
        }
    }

    /**
     * Incoming "del" becomes the "delete" change type that the processor map expects.
     */
    private Object transferNESNEvent(String eventType, JSONArray jsonArray) {
        if ("add".equals(eventType)) {
            return transferAddEvents(jsonArray);
        } else if ("update".equals(eventType)) {
            return transferUpdateEvents(jsonArray);
        } else if ("del".equals(eventType)) {
            return transferDelEvents(jsonArray);
        } else {
            return null;
        }
    }

    /**
     * Only "add" and "del" are accepted; every content element must be a JSON object.
     */
    private Object transferNERelation(String eventType, JSONArray jsonArr) {
        if (!"add".equals(eventType) && !"del".equals(eventType)) {
            return null;
        }
        List<NeRelation> relations = jsonArr.stream().map(obj -> NeRelation.of((JSONObject) obj))
                .collect(Collectors.toList());
        return new CUDData(relations,
            "add".equals(eventType) ? ADD_NE_RELATION : DEL_NE_RELATION);
    }

    /**
     * Null ids are skipped. A node carrying only its resId is enough, because the delete processor
     * reads nothing else.
     */
    private Object transferDelEvents(JSONArray jsonArray) {
        List<String> resIds = jsonArray.toJavaList(String.class);
        List<EAMTreeNode> eamList = new LinkedList<EAMTreeNode>();
        for (String resId : resIds) {
            if (resId == null) {
                continue;
            }
            eamList.add(new EAMTreeNode(resId));

        }
        return new CUDData<List<?>>(eamList, "delete");
    }

    private Object transferUpdateEvents(JSONArray jsonArray) {
        List<EAMTreeNode> list = new LinkedList<EAMTreeNode>();
        for (Object obj : jsonArray) {
            JSONObject json = (JSONObject) obj;
            // Entries without a mutable field would change nothing in the tree, so they are left
            // out.
            if (EAMTreeNode.hasMutableField(json)) {
                list.add(EAMTreeNode.of(json));
            }
        }
        // An update with no usable entries produces null instead of an empty event.
        if (! list.isEmpty()) {
            return new CUDData<List<?>>(list, "update");
        }
        return null;
    }

    private Object transferAddEvents(JSONArray jsonArray) {
        return new CUDData<List<?>>(EAMTreeNode.of(jsonArray), "add");
    }

    /**
     * Shape shared by the five processor method references registered in the constructor.
     */
    interface IEamEventProcessor {
        void process(CUDData<List<?>> data);
    }
}
