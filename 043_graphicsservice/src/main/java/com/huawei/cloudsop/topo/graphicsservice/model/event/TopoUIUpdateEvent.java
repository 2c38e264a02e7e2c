/*
 * Collects ids of topology nodes and links whose attributes changed, for sending to the UI. Ids
 * are appended through addToNodeChgs and addToLinkChgs, and combine merges two update events into
 * a new one. preprocess passes node ids straight to the EventAssistant, while link ids first go
 * through its toSensibleLinkIds conversion. splitEvent divides the ids into separate node-only and
 * link-only events, sized by EVENT_LIMIT_SIZE, and getScore charges five points per id.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.util.Objects;
import java.util.function.BiConsumer;

import org.eclipse.collections.impl.list.mutable.FastList;

/**
 * UI事件对象
 */
public class TopoUIUpdateEvent extends AbstractUIEvent {
    /**
     * Chunk size handed to TopoUtil.partition when splitting node ids and link ids.
     */
    private static final int EVENT_LIMIT_SIZE = 100;

    public static final String UPDATE_PROPERTIES = "updateProperties";

    private int[] updateNodeIds = null;
    private int[] updateLinkIds= null;

    public TopoUIUpdateEvent() {
        super(TopoEventType.AttributeUpdated);
    }

    public void addToNodeChgs(int... nodeIds) {
        updateNodeIds = TopoUtil.joinArray(updateNodeIds, nodeIds);
    }

    public void addToLinkChgs(int... linkIds) {
        updateLinkIds = TopoUtil.joinArray(updateLinkIds, linkIds);
    }

    @Override
    public AbstractUIEvent combine(AbstractUIEvent event) {
        if (event instanceof TopoUIUpdateEvent) {
            TopoUIUpdateEvent updateEvt = new TopoUIUpdateEvent();
            updateEvt.updateNodeIds = TopoUtil.joinArray(this.updateNodeIds, ((TopoUIUpdateEvent)event).updateNodeIds);
            updateEvt.updateLinkIds = TopoUtil.joinArray(this.updateLinkIds, ((TopoUIUpdateEvent)event).updateLinkIds);
            return updateEvt;
        }
        // Null tells the caller that the two events are of different types and cannot merge.
        return null;
    }

    @Override
    public int getScore() {
        // For example, 3 nodes and 2 links give 15 + 10 = 25.
        return ((updateNodeIds == null ? 0 : updateNodeIds.length * 5) + (updateLinkIds == null ? 0 : updateLinkIds.length * 5));
    }

    @Override
    public void preprocess(EventAssistant evtAssistant) {
        evtAssistant.appendModNodes(updateNodeIds);
        evtAssistant.appendModLinks(evtAssistant.toSensibleLinkIds(updateLinkIds).toArray());
    }

    @Override
    public TopoUIUpdateEvent[] splitEvent() {
        FastList<TopoUIUpdateEvent> eventList = FastList.newList();

        // Nodes and links are split independently, so no resulting event carries both kinds, and
        // if both arrays are null the result is an empty array.
        eventList.addAll(getUpdateEvents(updateNodeIds, (ids, updateEvent) -> updateEvent.addToNodeChgs(ids)));
        eventList.addAll(getUpdateEvents(updateLinkIds, (ids, updateEvent) -> updateEvent.addToLinkChgs(ids)));

        return eventList.toArray(new TopoUIUpdateEvent[0]);
    }

    private FastList<TopoUIUpdateEvent> getUpdateEvents(int[] updateIds, BiConsumer<int[], TopoUIUpdateEvent> consumer) {
        FastList<TopoUIUpdateEvent> updateEvents = FastList.newList();

        if (Objects.nonNull(updateIds)) {
            int[][] updateIdArrs = TopoUtil.partition(updateIds, EVENT_LIMIT_SIZE);
            for (int[] ids : updateIdArrs) {
                TopoUIUpdateEvent updateEvent = new TopoUIUpdateEvent();
                // The consumer decides whether the chunk is stored as node ids or link ids, so one
                // routine serves both kinds.
                consumer.accept(ids, updateEvent);
                updateEvents.add(updateEvent);
            }
        }

        return updateEvents;
    }
}
