/*
 * Sends a map of view property names to values to the UI as an attribute-update message.
 * toJSONObject places the whole map under updateAttributes, and getScore weighs the event by the
 * number of properties. equals and hashCode compare events by their base-class state plus the map.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class TopoViewUpdateEvent extends AbstractUIEvent {
    /**
     * ({propertyName: propertyValue})
     */
    private Map<String, String> viewState;

    public TopoViewUpdateEvent(Map<String, String> viewState) {
        super(TopoEventType.ViewUpdated);
        // The map is kept by reference, so changes the caller makes to it later show up in this
        // event.
        this.viewState = viewState;
    }

    @Override
    public JSONObject toJSONObject(EventAssistant evtAssistant) {
        JSONObject jsonObject = newJSONObject();
        jsonObject.put("updateAttributes", viewState);
        return jsonObject;
    }

    @Override
    public int getScore() {
        return viewState == null ? 0 : viewState.size();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TopoViewUpdateEvent)) {
            return false;
        } else {
            TopoViewUpdateEvent other = (TopoViewUpdateEvent)o;
            // canEqual lets a subclass refuse equality, which keeps the comparison symmetric when
            // only one side is a subclass.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$viewState = this.viewState;
                Object other$viewState = other.viewState;
                if (this$viewState == null) {
                    if (other$viewState != null) {
                        return false;
                    }
                } else if (!this$viewState.equals(other$viewState)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof TopoViewUpdateEvent;
    }

    @Override
    public int hashCode() {
        int prime = 59;
        int result = super.hashCode();
        Object $viewState = this.viewState;
        // A null map hashes as 43, which matches equals, where two null maps count as equal.
        result = result * 59 + ($viewState == null ? 43 : $viewState.hashCode());
        return result;
    }
}
