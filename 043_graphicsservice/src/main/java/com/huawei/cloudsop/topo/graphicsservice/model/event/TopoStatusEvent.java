/*
 * Carries status changes as two maps: node id to status resource id, and link id to status
 * resource id. getScore weighs each entry, and combine merges the maps of two status events
 * through TopoUtil.joinMap. preprocess pushes node states to the EventAssistant and spreads each
 * link state onto the link and its copy links that the current view accepts. splitEvent breaks
 * oversized maps into node-only and link-only events.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.io.Serializable;
import java.util.List;
import java.util.function.Function;

import lombok.EqualsAndHashCode;

import org.eclipse.collections.api.block.procedure.primitive.IntObjectProcedure;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.list.mutable.FastList;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * @brief 组件状态等变化相关的事件
 */
@EqualsAndHashCode(callSuper = true)
public class TopoStatusEvent extends AbstractUIEvent {

    /**
     * 单个状态事件中的最大元素数，超过时拆分.
     */
    private static final int MAX_STATE_EVEN_COUNT = 3000;

    public static final String NE_EVENTS = "neEvents";

    /**
     * 每个状态变化的分值.
     */
    public static final int MEMORY_OCCUPATION_FOR_ONE_CHANGE = 6;

    /**
     * 节点id和节点状态resId映射.
     */
    private MutableIntObjectMap<String> nodeIdToResId;

    /**
     * 链路id和链路状态resId映射.
     */
    private MutableIntObjectMap<String> linkIdToResId;

    /**
     * 构造函数.
     */
    public TopoStatusEvent(MutableIntObjectMap<String> nodeIdToResId,
        MutableIntObjectMap<String> linkIdToResId) {
        super(TopoEventType.StatusChanged);
        // The maps are kept as passed, not copied, so later changes by the caller show in this
        // event.
        this.nodeIdToResId = nodeIdToResId;
        this.linkIdToResId = linkIdToResId;
    }

    /**
     * 获取链路服务.
     *
     * @return 获取链路服务
     */
    private LinkRelationMgr getLinkMgr() {
        // Looked up from Spring on every call rather than cached.
        return SpringContextHolder.instance().getBeanWithConfirm(LinkRelationMgr.class);
    }

    @Override
    public int getScore() {
        // Example: 10 node entries and 4 link entries score (10 + 4) * 6 = 84; a null map adds 0.
        return (nodeIdToResId == null ? 0 : nodeIdToResId.size() * MEMORY_OCCUPATION_FOR_ONE_CHANGE)
            + (linkIdToResId == null ? 0 : linkIdToResId.size() * MEMORY_OCCUPATION_FOR_ONE_CHANGE);
    }

    @Override
    public AbstractUIEvent combine(AbstractUIEvent event) {
        if (event instanceof TopoStatusEvent) {
            TopoStatusEvent other = (TopoStatusEvent)event;
            MutableIntObjectMap<String> newNodes = TopoUtil.joinMap(nodeIdToResId, other.nodeIdToResId);
            MutableIntObjectMap<String> newLinks = TopoUtil.joinMap(linkIdToResId, other.linkIdToResId);
            return new TopoStatusEvent(newNodes, newLinks);
        }
        return null;
    }

    @Override
    public void preprocess(EventAssistant evtAssistant) {
        if (nodeIdToResId != null) {
            evtAssistant.appendStateNodeIds(nodeIdToResId);
        }
        if (linkIdToResId != null) {
            LinkRelationMgr linkMgr = getLinkMgr();
            // 链路状态同步给其合理的复制链路
            linkIdToResId.forEachKeyValue((IntObjectProcedure<String> & Serializable) (id, resId) -> {
                // Copies and the original go into one IntHashSet, so an id returned both ways gets
                // its state appended once; ids the view rejects get none.
                IntHashSet set = evtAssistant.toSensibleLinkIds(linkMgr.getCopyLinks(id));
                set.addAll(evtAssistant.toSensibleLinkIds(id));
                MutableIntIterator idIt = set.intIterator();
                while (idIt.hasNext()) {
                    evtAssistant.appendStateLinkIds(idIt.next(), resId);
                }
            });
        }
    }

    @Override
    public TopoStatusEvent[] splitEvent() {
        FastList<TopoStatusEvent> eventList = FastList.newList();
        // Splitting starts once either map reaches 3000 entries; e.g. 3000 nodes and 10 links
        // split, while 2999 nodes and 2999 links stay as this single event.
        if (!isNotExceededLimit(nodeIdToResId) || !isNotExceededLimit(linkIdToResId)) {
            // Once split, each resulting event holds only node entries or only link entries.
            eventList.addAll(getTopoStatusEvents(nodeIdToResId, id2ResId -> new TopoStatusEvent(id2ResId, null)));
            eventList.addAll(getTopoStatusEvents(linkIdToResId, id2ResId -> new TopoStatusEvent(null, id2ResId)));
        } else {
            eventList.add(this);
        }
        return eventList.toArray(new TopoStatusEvent[0]);
    }

    /**
     * 是否超过最大分批大小
     *
     * @param id2ResId 资源id
     * @return true-没超过分批大小，false-超过分批大小
     */
    private boolean isNotExceededLimit(MutableIntObjectMap<String> id2ResId) {
        return id2ResId == null || id2ResId.size() < MAX_STATE_EVEN_COUNT;
    }

    private FastList<TopoStatusEvent> getTopoStatusEvents(MutableIntObjectMap<String> id2ResId,
                                                          Function<MutableIntObjectMap<String>, TopoStatusEvent> function) {
        FastList<TopoStatusEvent> eventList = FastList.newList();
        // Each partition becomes one event through the given factory, which decides whether the
        // partition fills the node side or the link side.
        List<MutableIntObjectMap<String>> partitions = TopoUtil.partition(id2ResId, MAX_STATE_EVEN_COUNT);
        for (MutableIntObjectMap<String> partition : partitions) {
            eventList.add(function.apply(partition));
        }
        return eventList;
    }
}
