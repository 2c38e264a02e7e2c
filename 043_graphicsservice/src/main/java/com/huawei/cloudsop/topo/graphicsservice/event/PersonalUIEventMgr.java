/*
 * Keeps a per-owner queue of UI events, each stamped with a strictly increasing sequence number,
 * so a client can poll for everything from the number it asks for onward. addEvents stamps and
 * appends events under the instance lock and drops the oldest event past QUEUE_LIMIT.
 * getWaitEvents binary-searches the queue from the requested number and returns a batch capped
 * both by count and by a memory-derived score budget. When the requested number falls outside what
 * the queue can serve, it returns a single flush event instead. eliminateOldEvents is called
 * repeatedly, and each call drops only what was already present at the previous call.
 */
package com.huawei.cloudsop.topo.graphicsservice.event;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.model.event.AbstractUIEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoFlushEvent;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Iterator;
import java.util.LinkedList;

public class PersonalUIEventMgr {
    private static final TopoLog LOG = TopoLogFactory.getLog(PersonalUIEventMgr.class);
    
    private static final int PROCESS_QUEUE_LIMIT = 1000; // 独立处理队列队列上限1000

    /**
     * Score budget for one getWaitEvents batch, set once in the static block below.
     */
    private static final int PROCESS_SCORE_LIMIT;

    private static final int QUEUE_LIMIT = 10000; // 集合队列上限

    static {
        // 按最大内存计算分值上限, 最少为1000
        int maxScore = (int) (TopoUtil.getMaxMem() / 512.0 * 20000);
        // Example: if getMaxMem returns 1024, the limit is 1024 / 512 * 20000 = 40000; a result of
        // 10 gives 390, which is raised to the floor of 1000.
        PROCESS_SCORE_LIMIT = maxScore < 1000 ? 1000 : maxScore;
        LOG.error("max score is " + PROCESS_SCORE_LIMIT);
    };

    // 当前队列的序号, 递增
    private volatile long eventSequenceId = 0L;

    // 当前队列集合[保留最新的QUEUE_LIMIT个]
    private LinkedList<AbstractUIEvent> uiEvents = new LinkedList<>();

    /**
     * Sequence number recorded at the previous eliminateOldEvents call; while it is -1, that
     * method drops nothing.
     */
    private long waittingCleanId = -1L;

    private final String id;

    public PersonalUIEventMgr(String id) {
        this.id = id;
    }

    public void addEvents(AbstractUIEvent... events) {
        synchronized (this) {
            if (events == null || events.length == 0) {
                return;
            }

            for (AbstractUIEvent event : events) {
                if (event == null) {
                    continue;
                }
                
                // An event that already carries a sequence number (not -1) is cloned, so stamping
                // it here does not overwrite the number it already holds.
                if (event.getTimeSeq() != -1L) {
                    event = (AbstractUIEvent) event.clone(); 
                }

                // Pre-increment gives the first event 1, and numbers keep rising even after clear,
                // so list order always matches sequence order, which getIndex relies on.
                event.setTimeSeq(++eventSequenceId);
                uiEvents.addLast(event);
                // Past QUEUE_LIMIT the oldest event is discarded; a client still waiting for it
                // then gets a flush event from getWaitEvents.
                if (uiEvents.size() > QUEUE_LIMIT) {
                    uiEvents.removeFirst();
                }
            }
        }
    }

    /**
     * 获取等待区的事件 <br>
     * 使用二分查找法进行查找
     */
    public LinkedList<AbstractUIEvent> getWaitEvents(long seqId) {
        synchronized (this) {
            LinkedList<AbstractUIEvent> result = new LinkedList<>();
            if (uiEvents.isEmpty()) { // 空返回
                return result;
            }
            
            // 第一个事件
            AbstractUIEvent first = uiEvents.getFirst();
            if (seqId < first.getTimeSeq()) { // 小于
                LOG.error("event lost, userId:" + ThreadContext.getUserId() + " seqId:" + seqId + " firstEvtSeqId:"
                        + first.getTimeSeq());
                // Events the client still needs are gone, so one flush event replaces the batch.
                result.add(createFlushEvent());
                return result;
            }

            // 最后一个事件
            AbstractUIEvent last = uiEvents.getLast();
            // A seqId equal to last + 1 means the client has seen everything and passes this
            // check; only a larger value means it asks beyond the queue.
            if (seqId > last.getTimeSeq() + 1L) { // 如果比最新的大
                LOG.error("seqId larger then last, userId:" + ThreadContext.getUserId() + " seqId:" + seqId
                        + " lastEvtSeqId:" + last.getTimeSeq());
                result.add(createFlushEvent());
                return result;
            }

            // Past the checks above, only seqId == last + 1 reaches this return, and it gets an
            // empty list.
            if (seqId < first.getTimeSeq() || seqId > last.getTimeSeq()) {
                return result;
            }
            
            // 命中的请求
            AbstractUIEvent[] tmpEvtArr = uiEvents.toArray(new AbstractUIEvent[0]);

            int index = getIndex(seqId, tmpEvtArr);

            int totalScore = 0;
            // Example: seqId 7 over sequences 5, 6, 7 gives index 1; the >= check skips 6 and
            // returns 7.
            for (int i = index; i < tmpEvtArr.length && result.size() < PROCESS_QUEUE_LIMIT; i++) {
                AbstractUIEvent uiEvent = tmpEvtArr[i];
                if (uiEvent.getTimeSeq() >= seqId) {
                    // The batch stops before the event that would reach the score budget, but the
                    // first event is always taken, so one heavy event cannot stall the client.
                    if (totalScore + uiEvent.getScore() >= PROCESS_SCORE_LIMIT && !result.isEmpty()) { // add at
                                                                        // least
                                                                        // one
                        break;
                    }

                    result.addLast(uiEvent);
                    totalScore += uiEvent.getScore();
                }
            }

            return result;
        }
    }

    /**
     * Binary search over ascending sequences that stops as soon as the midpoint meets either
     * bound. It may therefore return the slot just before seqId, which the caller's >= filter
     * skips. A one-element array returns 0 at once.
     */
    private int getIndex(long seqId, AbstractUIEvent[] tmpEvtArr) {
        int index = -1;
        int beginIndex = 0;
        int endIndex = tmpEvtArr.length - 1;
        do {
            int tmp = (beginIndex + endIndex) >> 1;
            if (tmp == beginIndex || tmp == endIndex) {
                index = tmp;
                break;
            }
            
            AbstractUIEvent tmpEvt = tmpEvtArr[tmp];
            if (tmpEvt.getTimeSeq() > seqId) {
                endIndex = tmp;
            } else if (tmpEvt.getTimeSeq() < seqId) {
                beginIndex = tmp;
            } else {
                index = tmp;
                break;
            }
        } while (index == -1);
        return index;
    }

    private TopoFlushEvent createFlushEvent() {
        TopoFlushEvent flushEvent = new TopoFlushEvent();
        // Carries the newest sequence number so the client learns where the queue now stands.
        flushEvent.setTimeSeq(eventSequenceId);
        return flushEvent;
    }
    
    public synchronized void clear() {
        // Only the events are removed; eventSequenceId keeps counting from where it was.
        uiEvents.clear();
    }

    public synchronized long getLatestSeqId() { return eventSequenceId; }

    public synchronized boolean isEmpty() { return uiEvents.isEmpty(); }

    // 清理任务
    public synchronized void eliminateOldEvents() {
        // An empty queue returns early and leaves waittingCleanId unchanged.
        if (uiEvents.isEmpty()) {
            return;
        }
        
        LOG.warn(id.substring(0, id.lastIndexOf(":")) + " waittingCleanId:" + waittingCleanId + " eventSequenceId:"
                + eventSequenceId + " eventSize:" + uiEvents.size());
        
        // Removes events from the front up to and including the recorded number, stopping at the
        // first newer one because the list is ascending.
        if (waittingCleanId != -1L) {
            Iterator<AbstractUIEvent> it = uiEvents.iterator();
            while (it.hasNext()) {
                AbstractUIEvent event = it.next();
                if (event.getTimeSeq() > waittingCleanId) {
                    break;
                }
                
                it.remove();
            }
        }
        
        // Everything present now becomes removable on the next call, so each event survives at
        // least one full interval between calls.
        waittingCleanId = eventSequenceId;
    }
}
