/*
 * Carries a batch of topology elements removed from the UI view and prepares it for delivery.
 * Elements accumulate through the varargs constructor or putDelObjs. combine merges two removal
 * events into a new one and leaves both inputs unchanged. preprocess hands the elements to the
 * EventAssistant, and toJSONObject renders them. splitEvent breaks a large batch into events of at
 * most 1000 elements each, and getScore weighs the batch at three points per element.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.collections.impl.list.mutable.FastList;

/**
 * UI事件对象
 */
public class TopoUIDelEvent extends AbstractUIEvent {
    /**
     * Chunk size for splitEvent, which uses Guava's Lists.partition: 2500 elements become events
     * of 1000, 1000 and 500.
     */
    private static final int EVENT_LIMIT_SIZE = 1000;

    private BasicElement[] delList = null;


    public BasicElement[] getDelList() {
        // Returns a copy so callers can't alter the stored array, and a null list reads as an
        // empty array.
        return Objects.isNull(delList) ? new BasicElement[0] : Arrays.copyOf(delList, delList.length);
    }

    public TopoUIDelEvent() {
        super(TopoEventType.Removed);
    }

    public TopoUIDelEvent(BasicElement... eles) {
        super(TopoEventType.Removed);
        putDelObjs(eles);
    }

    public void putDelObjs(BasicElement... eles) {
        // Null or empty input leaves delList as it is, so an event built with no elements keeps a
        // null list.
        if (eles == null || eles.length == 0) {
            return;
        }
        delList = TopoUtil.joinArray(delList, eles);
    }

    @Override
    public AbstractUIEvent combine(AbstractUIEvent event) {
        if (event instanceof TopoUIDelEvent) {
            TopoUIDelEvent delEvt = new TopoUIDelEvent();
            delEvt.delList = TopoUtil.joinArray(this.delList, ((TopoUIDelEvent)event).delList);
            return delEvt;
        }
        // Null tells the caller that an event of another type cannot be merged with a removal.
        return null;
    }

    @Override
    public int getScore() {
        // For example, four removed elements score 12.
        return Objects.isNull(this.delList) ? 0 : this.delList.length * 3;
    }

    @Override
    public void preprocess(EventAssistant evtAssitant) {
        evtAssitant.appendDelObjs(this.delList);
    }

    @Override
    public JSONObject toJSONObject(EventAssistant evtAssistant) {
        // With no removals there is no message, and callers get null rather than an empty payload.
        if(Objects.isNull(this.delList) || this.delList.length == 0){
            return null;
        }
        // Ids go into a set, so elements that share an object id appear once in dnList, while
        // changedData still carries every element.
        Set<String> idList = new HashSet<>();
        for (int i = 0; i < this.delList.length; i++) {
            idList.add(String.valueOf(this.delList[i].getObjId()));
        }
        JSONObject jsonObject = newJSONObject();
        jsonObject.put("dnList", idList);
        jsonObject.put("changedData", this.delList);
        return jsonObject;
    }

    @Override
    public TopoUIDelEvent[] splitEvent() {
        FastList<TopoUIDelEvent> eventList = FastList.newList();
        if (Objects.nonNull(this.delList)) {
            List<List<BasicElement>> delElementList = Lists.partition(FastList.newListWith(delList), EVENT_LIMIT_SIZE);

            for (List<BasicElement> deleteNodes : delElementList) {
                eventList.add(new TopoUIDelEvent(deleteNodes.toArray(new BasicElement[0])));
            }
        } else {
            // When nothing is stored, the event itself is returned as the only piece.
            eventList.add(this);
        }
        return eventList.toArray(new TopoUIDelEvent[0]);
    }
}
