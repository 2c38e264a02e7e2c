// Stand-in for the maker's EventUtil: the device event handlers a process registered, by event id, and the delivery
// of an event (JSON of the handler method's message class) to its handler.
package com.huawei.commextend.eventmgr;

import com.alibaba.fastjson.JSON;
import com.huawei.communicate.core.info.ProcessInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventUtil {
    /** Answer to an event that no handler of the process takes. */
    public static final int NO_HANDLER = -1;

    private static final Logger LOG = LoggerFactory.getLogger(EventUtil.class);

    private static final Map<String, EventUtil> PROCESSES = new ConcurrentHashMap<>();

    private final Map<Integer, Object> handlers = new ConcurrentHashMap<>();

    private final Map<Integer, Method> methods = new ConcurrentHashMap<>();

    private EventUtil() {
    }

    public static EventUtil getEventUtil(ProcessInfo processInfo) {
        return PROCESSES.computeIfAbsent(processInfo.getProcId(), id -> new EventUtil());
    }

    /** Registers the @EventTask methods of a new instance of the handler class. */
    public void registerEvent(Class<?> handlerClass) {
        Object handler;
        try {
            handler = handlerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            LOG.error("cannot create event handler {}", handlerClass.getName(), e);
            return;
        }
        for (Method method : handlerClass.getMethods()) {
            EventTask task = method.getAnnotation(EventTask.class);
            if (task != null) {
                handlers.put(task.eventID(), handler);
                methods.put(task.eventID(), method);
            }
        }
    }

    /** Hands the event to its handler and answers the handler's result. */
    public int handle(int eventID, String event) throws ReflectiveOperationException {
        Method method = methods.get(eventID);
        if (method == null) {
            LOG.warn("no handler for event {}", eventID);
            return NO_HANDLER;
        }
        return (Integer) method.invoke(handlers.get(eventID), JSON.parseObject(event, method.getParameterTypes()[0]));
    }
}
