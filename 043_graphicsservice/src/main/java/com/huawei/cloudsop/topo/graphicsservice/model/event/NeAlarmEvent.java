/*
 * A status-change event listing node ids with alarm changes: combine merges the id arrays of two
 * alarm events, preprocess registers the ids with the EventAssistant as alarm nodes, and
 * splitEvent breaks long lists through TopoUtil.partition with a 5000-id limit.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.eclipse.collections.impl.list.mutable.FastList;

@EqualsAndHashCode(callSuper = false)
@ToString
public class NeAlarmEvent extends AbstractUIEvent {
    /**
     * 单个告警事件中的最大节点数，超过时拆分.
     */
    private static final int MAX_ALARM_EVEN_COUNT = 5000;

    public static final String ALARM_EVENT = "alarmEvent";

    public NeAlarmEvent() {
        super(TopoEventType.StatusChanged);
    }

    public NeAlarmEvent(int... objIds) {
        super(TopoEventType.StatusChanged);
        this.setObjIds(objIds);
    }

    @Getter
    @Setter
    private int[] objIds;

    @Override
    public AbstractUIEvent combine(AbstractUIEvent event) {
        if (event instanceof NeAlarmEvent){
            // Returns null for any other event type, so alarm events only merge with each other.
            return new NeAlarmEvent(TopoUtil.joinArray(((NeAlarmEvent)event).objIds, this.objIds));
        }
        return null;
    }

    @Override
    public int getScore() {
        // Weighs 6 per id, e.g. 100 ids score 600.
        return objIds == null ? 0 : objIds.length * 6;
    }

    @Override
    public void preprocess(EventAssistant evtAssistant) {
        evtAssistant.appendAlarmNodeIds(objIds);
    }

    @Override
    public NeAlarmEvent[] splitEvent() {
        FastList<NeAlarmEvent> eventList = FastList.newList();
        if (objIds != null) {
            int[][] nodeIdArrs = TopoUtil.partition(objIds, MAX_ALARM_EVEN_COUNT);
            for (int[] nodeIds : nodeIdArrs) {
                eventList.add(new NeAlarmEvent(nodeIds));
            }
        } else {
            // With no ids there is nothing to partition, so the event itself is returned as the
            // single element.
            eventList.add(this);
        }
        return eventList.toArray(new NeAlarmEvent[0]);
    }
}
