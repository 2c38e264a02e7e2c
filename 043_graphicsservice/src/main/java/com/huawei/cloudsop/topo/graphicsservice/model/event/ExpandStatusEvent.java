/*
 * Carries, per session, the ids of nodes whose expand or collapse state changed, and reads only
 * the calling thread's session through ThreadContext. preprocess hands those ids to the
 * EventAssistant, getScore counts them, and combine merges two such events into one keyed by the
 * current session.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;

/**
 * @brief 展开收缩状态变更事件.
 */
public class ExpandStatusEvent extends AbstractUIEvent {

    /**
     * 会话ID和改变展开的节点ID的映射.
     */
    private Map<String, int[]> sessionToExpandChgIds = new UnifiedMap<String, int[]>();

    /**
     * 构造函数.
     */
    public ExpandStatusEvent() {
        super(TopoEventType.ExpandChanged);
    }

    /**
     * 构造函数.
     *
     * @param session 会话ID
     * @param expandChgIds 改变收缩的节点ID
     */
    public ExpandStatusEvent(String session, int[] expandChgIds) {
        super(TopoEventType.ExpandChanged);
        // A null or empty session, or a null or empty id array, leaves the map empty, so
        // getExpandChgIds later returns null and getScore gives 0.
        if (!StringUtils.isEmpty(session) && !ArrayUtils.isEmpty(expandChgIds)) {
            this.sessionToExpandChgIds.put(session, expandChgIds);
        }
    }

    /**
     * 构造函数.
     *
     * @param sessionToExpandChgIds 会话和改变展开状态的节点ID的映射
     */
    public ExpandStatusEvent(Map<String, int[]> sessionToExpandChgIds) {
        super(TopoEventType.ExpandChanged);
        this.sessionToExpandChgIds.putAll(sessionToExpandChgIds);
    }

    @Override
    public void preprocess(EventAssistant evtAssitant) {
        evtAssitant.appendExpandChgNodes(getExpandChgIds());
    }

    @Override
    public AbstractUIEvent combine(AbstractUIEvent event) {
        if (!(event instanceof ExpandStatusEvent)) {
            return null;
        }

        int[] expandChgIds = ((ExpandStatusEvent) event).getExpandChgIds();
        int[] curExpandChgIds = this.getExpandChgIds();
        if (ArrayUtils.isEmpty(expandChgIds) && ArrayUtils.isEmpty(curExpandChgIds)) {
            return null;
        }

        // The merged event is keyed only by the current thread's session, so ids stored under
        // other sessions in either event are not carried over.
        return new ExpandStatusEvent(ThreadContext.getSession(), TopoUtil.joinArray(expandChgIds, curExpandChgIds));
    }

    @Override
    public int getScore() {
        int[] expandChgIds = this.getExpandChgIds();
        return expandChgIds == null ? 0 : expandChgIds.length;
    }

    /**
     * 获取当前会话中改变展开收缩的节点ID.
     *
     * @return 改变展开状态的节点ID
     */
    private int[] getExpandChgIds() {
        // Returns null when the current session has no entry; getScore treats that null as zero
        // ids.
        return this.sessionToExpandChgIds.get(ThreadContext.getSession());
    }
}
