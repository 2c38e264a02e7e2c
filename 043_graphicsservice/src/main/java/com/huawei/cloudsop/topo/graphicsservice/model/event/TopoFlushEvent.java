/*
 * A flush event with no payload: two flush events merge into a fresh one, it adds nothing to the
 * score, and its JSON holds only what newJSONObject builds.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.alibaba.fastjson.JSONObject;

public class TopoFlushEvent extends AbstractUIEvent {

    public TopoFlushEvent() {
        super(TopoEventType.FLUSH);
    }

    @Override
    public AbstractUIEvent combine(AbstractUIEvent event) {
        if (event instanceof TopoFlushEvent) {
            return new TopoFlushEvent();
        }
        return null;
    }

    @Override
    public int getScore() {
        return 0;
    }

    @Override
    public JSONObject toJSONObject(EventAssistant evtAssistant) {
        // 不需要加入数据
        return newJSONObject();
    }
}
