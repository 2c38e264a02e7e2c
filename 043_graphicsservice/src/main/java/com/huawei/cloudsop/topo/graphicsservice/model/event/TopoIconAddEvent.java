/*
 * Announces newly added icon sets by id. preprocess registers the ids with the EventAssistant, and
 * toJSONObject later resolves each id into an IconInfo under changedData. combine merges the id
 * arrays of two icon events, and splitEvent cuts a long list into several events using a limit of
 * 100 ids.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.IconInfo;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.collections.impl.list.mutable.FastList;

/**
 * 图标集新增事件.
 */
public class TopoIconAddEvent extends AbstractUIEvent {

    private static final int EVENT_LIMIT_SIZE = 100;

    /**
     * 新增的图标集信息.
     */
    private int[] addIconIds = null;

    /**
     * 构造函数.
     */
    public TopoIconAddEvent() {
        super(TopoEventType.IconAdded);
    }

    /**
     * 构造函数.
     *
     * @param iconIds 待新增的图标ID
     */
    public TopoIconAddEvent(int... iconIds) {
        super(TopoEventType.IconAdded);
        if (iconIds == null || iconIds.length == 0) {
            return;
        }
        // addIconIds is still null at this point, so the field ends up with whatever
        // TopoUtil.joinArray builds from null and iconIds.
        this.addIconIds = TopoUtil.joinArray(addIconIds, iconIds);
    }

    @Override
    public AbstractUIEvent combine(AbstractUIEvent event) {
        if (event instanceof TopoIconAddEvent) {
            TopoIconAddEvent iconAddEvent = new TopoIconAddEvent();
            iconAddEvent.addIconIds = TopoUtil.joinArray(
                    this.addIconIds, ((TopoIconAddEvent) event).addIconIds);
            return iconAddEvent;
        }

        return null;
    }

    @Override
    public int getScore() {
        // Each icon weighs 40, e.g. 5 icons score 200.
        return addIconIds == null ? 0 : addIconIds.length * 40;
    }

    @Override
    public void preprocess(EventAssistant evtAssitant) {
        evtAssitant.appendAddIcons(addIconIds);
    }

    @Override
    public JSONObject toJSONObject(EventAssistant evtAssistant) {
        if (addIconIds == null || addIconIds.length == 0) {
            // No ids yields null rather than an object with an empty changedData list.
            return null;
        }

        JSONObject jsonObject = newJSONObject();
        List<IconInfo> iconInfos = new ArrayList<>(addIconIds.length);
        for (int id : addIconIds) {
            IconInfo icon = evtAssistant.getIcon(id);
            // Ids the assistant cannot resolve are skipped, so the list may be shorter than
            // addIconIds.
            if (icon != null) {
                iconInfos.add(icon);
            }
        }

        jsonObject.put("changedData", iconInfos);

        return jsonObject;
    }

    @Override
    public TopoIconAddEvent[] splitEvent() {
        FastList<TopoIconAddEvent> eventList = FastList.newList();
        if (this.addIconIds != null) {
            int[][] addIconList = TopoUtil.partition(this.addIconIds, EVENT_LIMIT_SIZE);
            for (int[] addIconInfos : addIconList) {
                eventList.add(new TopoIconAddEvent(addIconInfos));
            }
        } else {
            // With no ids the event itself is the only result.
            eventList.add(this);
        }

        return eventList.toArray(new TopoIconAddEvent[0]);
    }
}
