/*
 * Keeps one PersonalUIEventMgr event queue per identify string and lets clients read the events
 * queued after a given sequence id. Queues are created on the first push for an identify, trimmed
 * by a background task every 120 seconds, and removed when the user decoded from their identify
 * goes offline. Both the offline listener and the cleaner task are set up in init.
 */
package com.huawei.cloudsop.topo.graphicsservice.service;

import com.huawei.cloudsop.topo.graphicsservice.event.PersonalUIEventMgr;
import com.huawei.cloudsop.topo.graphicsservice.event.TopoUIEventHelper;
import com.huawei.cloudsop.topo.graphicsservice.model.event.AbstractUIEvent;
import com.huawei.cloudsop.topo.graphicsservice.session.IUserOfflineListener;
import com.huawei.cloudsop.topo.graphicsservice.session.TopoGraphicsEventHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.ScheduleTaskUtil;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Service;

@Service
public class UIEventService implements IUserOfflineListener {
    private static final TopoLog LOG = TopoLogFactory.getLog(UIEventService.class);

    /**
     * Queues per identify; offline cleanup finds a queue only if TopoUtil.getUserId can decode the
     * user from its identify.
     */
    private final Map<String, PersonalUIEventMgr> uiEventQueues = new ConcurrentHashMap<>();

    /**
     * Seconds, used both as the first delay and as the delay between cleaner runs.
     */
    private static final int EVENT_CLEAN_PERIOD = 120;

    @PostConstruct
    public void init() {
        TopoGraphicsEventHolder.registerListener(this);
        ScheduleTaskUtil.scheduleWithFixedDelay(
            this::cleanEventQueue, "topographics-uieventcleaner", EVENT_CLEAN_PERIOD,
            EVENT_CLEAN_PERIOD, TimeUnit.SECONDS
        );
    }

    /**
     * A null array is ignored and null elements are skipped; each event is split by splitEvent
     * before it is queued.
     */
    void pushEvent(String identify, AbstractUIEvent... uiEvent) {
        if (uiEvent == null) {
            return;
        }

        PersonalUIEventMgr eventQueue = this.getEvtMgr().get(identify);
        if (eventQueue == null) {
            // The second lookup under the service lock makes concurrent first pushes for one
            // identify share a single queue.
            synchronized (this) {
                eventQueue = this.getEvtMgr().get(identify);
                if (eventQueue == null) {
                    eventQueue = new PersonalUIEventMgr(identify);
                    this.getEvtMgr().put(identify, eventQueue);
                }
            }
        }

        for (AbstractUIEvent event : uiEvent) {
            if (event != null) {
                eventQueue.addEvents(event.splitEvent());
            }
        }
    }

    /**
     * An identify with no queue gives an empty list rather than null.
     */
    public LinkedList<AbstractUIEvent> getWaitEvents(String identify, long seqId) {
        PersonalUIEventMgr eventQueue = this.getEvtMgr().get(identify);
        if (eventQueue == null) {
            return new LinkedList<>();
        }

        return eventQueue.getWaitEvents(seqId);
    }

    private void cleanEventQueue() {
        try {
            PersonalUIEventMgr[] evtMgrs = this.getEvtMgr().values().toArray(new PersonalUIEventMgr[0]);
            boolean isAllEmpty = true;
            for (PersonalUIEventMgr evtMgr : evtMgrs) {
                evtMgr.eliminateOldEvents();
                if (!evtMgr.isEmpty()) {
                    isAllEmpty = false;
                }
            }

            // The shared cache in TopoUIEventHelper is abandoned only when every queue is empty
            // after trimming, which also holds when there are no queues.
            if (isAllEmpty) {
                TopoUIEventHelper.abandonAllCache();
            }
        } catch (RuntimeException ex) {
            // Runtime failures are logged and stop here instead of leaving the scheduled task.
            LOG.error("", new Object[]{ex});
        }
    }

    public long getLatestEvent(String identify) {
        PersonalUIEventMgr evtMgr = this.getEvtMgr().get(identify);
        if (evtMgr == null) {
            // Zero when no queue exists for the identify.
            return 0;
        }
        return evtMgr.getLatestSeqId();
    }

    private Map<String, PersonalUIEventMgr> getEvtMgr() {
        return this.uiEventQueues;
    }

    @Override
    public void onUserOffline(Integer userId) {
        // Keys are snapshotted; every queue whose identify decodes to the offline user is removed
        // and cleared.
        String[] uiEventIds = this.getEvtMgr().keySet().toArray(new String[0]);
        for (String id : uiEventIds) {
            Integer user = TopoUtil.getUserId(id);
            if (userId.equals(user)) {
                PersonalUIEventMgr personalEvtMgr = this.getEvtMgr().remove(id);
                if (personalEvtMgr != null) {
                    personalEvtMgr.clear();
                }
                LOG.warn("event queue cleared", "id", id);
            }
        }
    }
}
