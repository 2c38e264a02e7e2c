/*
 * Buffers messages between a producer thread calling handle and a consumer thread draining them
 * with getEvents, both under one lock. handle converts each message through the subclass's
 * transfer and queues non-null results, but only while running. getEvents blocks until at least
 * one event is queued, then takes the whole batch. stopHandle clears running and the queue, so
 * later handle calls drop their messages. needWait signals back-pressure once 10000 events pile
 * up, and subscribe registers this handler under getTopic after injection.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import com.huawei.cloudsop.topo.graphicsservice.api.event.IEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.api.event.IEventManager;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.LinkedList;
import java.util.Queue;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 抽象事件处理类
 * <br>
 */

public abstract class AbstractEventHandler implements IEventHandler {

    private static final TopoLog LOG = TopoLogFactory.getLog(AbstractEventHandler.class);

    /**
     * 事件处理上限
     */
    private static final int EVENT_LIMIT_10000 = 10000;

    /**
     * Guards events and is the monitor that handle and stopHandle notify and that getEvents waits
     * on.
     */
    private final Object lock = new Object();

    /**
     * 存放事件
     */
    private Queue<Object> events = new LinkedList<>();

    /**
     * 在initialize方法被调用后为true
     */
    private volatile boolean running = false;

    @Autowired
    private IEventManager eventManager;

    /**
     * Must be called once before handle queues anything; until then every message is dropped, and
     * repeat calls change nothing.
     */
    public void initialize() {
        if (isRunning()) {
            return;
        }

        running = true;
    }

    /**
     * Runs after Spring injection, so eventManager is already set when getTopic is registered.
     */
    @PostConstruct
    public void subscribe() {
        eventManager.subscribe(getTopic(), this);
    }

    protected abstract String getTopic();

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void stopHandle() {
        running = false;

        synchronized (lock) {
            events.clear();
            lock.notifyAll();
        }
    }

    /**
     * 返回 event list
     */
    protected final Queue<Object> getEvents() {
        Queue<Object> eventtmp = new LinkedList<>(); // NOSONAR
        synchronized (lock) {
            // handler线程在获取的时候会阻塞，因为没有新的事件有可能谓空，因此需要等待新事件到来
            while (events.isEmpty()) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    LOG.error("", e);
                }
            }
            // Copying and clearing under the same lock means a message offered meanwhile lands in
            // the next batch instead of being lost.
            eventtmp.addAll(events);
            events.clear();
        }
        return eventtmp;
    }

    @Override
    public void handle(String message) {
        if (!running) {
            return;
        }
        try {
            Object evt = transfer(message);
            if (evt == null) {
                return;
            }
            synchronized (lock) {
                // Checked again inside the lock so an event can't slip into the queue after
                // stopHandle has cleared it.
                if (!running) {
                    return;
                }
                events.offer(evt);
                lock.notifyAll(); //唤醒handler线程
            }
        } catch (Exception e) {
            LOG.error("", e);
        }
    }

    @Override
    public final boolean needWait() {
        synchronized (lock) {
            // At or above the limit returns true; for example 9999 queued gives false and 10000
            // gives true.
            return events.size() >= EVENT_LIMIT_10000;
        }
    }

    protected abstract Object transfer(String message);
}
