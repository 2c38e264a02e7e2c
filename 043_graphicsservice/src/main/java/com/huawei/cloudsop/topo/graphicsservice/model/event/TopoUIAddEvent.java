/*
 * Announces nodes and links newly added to the view, held as two id arrays that the add methods,
 * combine and splitEvent extend or cut. preprocess registers all node ids but only the links the
 * current view accepts. toJSONObject resolves the ids into elements through the EventAssistant and
 * sends them under changedData, and getScore weighs nodes and links differently.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.eclipse.collections.impl.list.mutable.FastList;

/**
 * @brief 节点和链路新增事件.
 */
public class TopoUIAddEvent extends AbstractUIEvent {

    private static final int NODE_EVENT_LIMIT_SIZE = 100;

    private static final int LINK_EVENT_LIMIT_SIZE = 200;

    /**
     * 新增加关注的节点.
     */
    private int[] addNodeIds = null;

    /**
     * 新增加关注的链路.
     */
    private int[] addLinkIds = null;

    /**
     * 获取添加的node表.
     *
     * @return 添加的节点ID数组
     */
    public int[] getAddNodeIds() {
        // Returns a copy, or an empty array when nothing was added, so callers never get null and
        // cannot change the stored ids.
        return this.addNodeIds == null ? new int[0] : Arrays.copyOf(this.addNodeIds, addNodeIds.length);
    }

    /**
     * 获取添加的link表.
     *
     * @return 添加的链路ID数组
     */
    public int[] getAddLinkIds() {
        return this.addLinkIds == null ? new int[0] : Arrays.copyOf(this.addLinkIds, addLinkIds.length);
    }

    /**
     * 构造函数.
     */
    public TopoUIAddEvent() {
        super(TopoEventType.Added);
    }

    /**
     * 添加节点.
     *
     * @param nodeIds 待添加的节点ID数组
     */
    public void addToNodeIds(int... nodeIds) {
        // Null or empty input leaves the stored array untouched, so an event filled from an empty
        // piece keeps null ids.
        if (nodeIds == null || nodeIds.length == 0) {
            return;
        }

        addNodeIds = TopoUtil.joinArray(addNodeIds, nodeIds);
    }

    /**
     * 添加链路.
     *
     * @param linkIds 待添加的链路ID数组
     */
    public void addToLinkIds(int... linkIds) {
        if (linkIds == null || linkIds.length == 0) {
            return;
        }

        addLinkIds = TopoUtil.joinArray(addLinkIds, linkIds);
    }

    @Override
    public JSONObject toJSONObject(EventAssistant evtAssitant) {
        if (this.addLinkIds == null && this.addNodeIds == null) {
            return null;
        }

        // Nodes come first in the list, then links.
        List<BasicElement> list = getObjs(evtAssitant, true, addNodeIds);
        list.addAll(getObjs(evtAssitant, false, addLinkIds));
        // Ids were present but none resolved to an element, so null is returned just as when there
        // are no ids.
        if (list.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = newJSONObject();
        jsonObject.put("changedData", list);

        return jsonObject;
    }

    /**
     * 根据ID获取元素对象.
     *
     * @param evtAssitant 事件助手类
     * @param isNode 是否节点
     * @param ids 元素ID数组
     * @return 元素对象列表
     */
    private List<BasicElement> getObjs(EventAssistant evtAssitant, boolean isNode, int[] ids) {
        List<BasicElement> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }

        for (int id : ids) {
            // Missing elements are skipped, so ids the assistant cannot resolve drop out silently.
            BasicElement ele = isNode ? evtAssitant.getNode(id) : evtAssitant.getLink(id);
            if (ele != null) {
                list.add(ele);
            }
        }

        return list;
    }

    @Override
    public AbstractUIEvent combine(AbstractUIEvent event) {
        if (event instanceof TopoUIAddEvent) {
            // The merged event is new; neither source event is changed.
            TopoUIAddEvent addEvt = new TopoUIAddEvent();
            addEvt.addNodeIds = TopoUtil.joinArray(this.addNodeIds, ((TopoUIAddEvent) event).addNodeIds);
            addEvt.addLinkIds = TopoUtil.joinArray(this.addLinkIds, ((TopoUIAddEvent) event).addLinkIds);
            return addEvt;
        }
        return null;
    }

    @Override
    public int getScore() {
        // Nodes weigh 20 and links 15, e.g. 3 nodes and 4 links score 60 + 60 = 120.
        return (addNodeIds == null ? 0 : addNodeIds.length * 20) +
            (addLinkIds == null ? 0 : addLinkIds.length * 15);
    }

    @Override
    public void preprocess(EventAssistant evtAssitant) {
        if (addNodeIds != null) {
            evtAssitant.appendAddNodes(addNodeIds);
        }

        // 只添加当前视图下合理的链路
        evtAssitant.appendAddLinks(evtAssitant.toSensibleLinkIds(addLinkIds).toArray());
    }

    @Override
    public TopoUIAddEvent[] splitEvent() {
        FastList<TopoUIAddEvent> eventList = FastList.newList();
        // Nodes are cut with a limit of 100 and links with 200, and each resulting event holds
        // only nodes or only links; with neither array set, the result is empty rather than this
        // event.
        eventList.addAll(getAddEvents(this.addNodeIds, NODE_EVENT_LIMIT_SIZE,
                (ids, addEvent) -> addEvent.addToNodeIds(ids)));
        eventList.addAll(getAddEvents(this.addLinkIds, LINK_EVENT_LIMIT_SIZE,
                (ids, addEvent) -> addEvent.addToLinkIds(ids)));

        return eventList.toArray(new TopoUIAddEvent[0]);
    }

    /**
     * 批量获取拓扑结点/链路信息
     */
    private FastList<TopoUIAddEvent> getAddEvents(int[] addIds, int maxSize,
                                                  BiConsumer<int[], TopoUIAddEvent> consumer) {
        FastList<TopoUIAddEvent> addEvents = FastList.newList();
        if (addIds == null) {
            return addEvents;
        }

        int[][] addIdArrs = TopoUtil.partition(addIds, maxSize);
        for (int[] ids : addIdArrs) {
            TopoUIAddEvent addEvent = new TopoUIAddEvent();
            // The consumer decides whether the piece fills the node side or the link side of the
            // fresh event.
            consumer.accept(ids, addEvent);
            addEvents.add(addEvent);
        }
        return addEvents;
    }
}
