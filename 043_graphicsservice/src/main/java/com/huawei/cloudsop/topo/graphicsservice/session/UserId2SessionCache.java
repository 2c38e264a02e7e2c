/*
 * Tracks which sessions belong to which user and reports sessions and users that have gone away.
 * addSession only queues a (session, user) pair. A single store thread drains that queue into
 * userId2SessionMap and stamps the user's touch time. A scheduled cleaner starts after 60 seconds
 * and then runs with a 60-second delay between passes. It checks each stored session with the
 * session service, drops those reported gone, and raises session-invalid and user-offline events
 * through TopoGraphicsEventHolder. Map access is guarded by the class monitor, while the queue has
 * its own monitor for wait and notify.
 */
package com.huawei.cloudsop.topo.graphicsservice.session;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.ScheduleTaskUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntLongHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;

public class UserId2SessionCache {
    private static final TopoLog LOG = TopoLogFactory.getLog(UserId2SessionCache.class);

    /**
     * 两分钟过期
     */
    private static final int EXPIRED_TIME = 60 * 2;

    private static final String EMPTY_RESPONSE = "{}";

    /**
     * This is the user-to-sessions map. Users are removed from it only when their last session
     * fails validation.
     */
    private static UnifiedMap<Integer, UnifiedSet<String>> userId2SessionMap = new UnifiedMap<>();
    /**
     * Holds the nanoTime of the last session stored for each user. It is read only as differences
     * against a later nanoTime.
     */
    private static IntLongHashMap userId2TouchTime = new IntLongHashMap();
    /**
     * This single thread runs the endless store loop, so queued pairs are applied to the map one
     * batch at a time.
     */
    private static ExecutorService exec = Executors.newFixedThreadPool(1,
            new TopoThreadFactory("session-store"));
    /**
     * Pending pairs of (session, userId) are held here until the store thread takes them. Being a
     * set, a pair queued twice before a drain is stored once.
     */
    private static Set<ImmutablePair<String, Integer>> sessionSet = ConcurrentHashMap.newKeySet();

    static {
        Runnable store = new Runnable() {
            @Override
            public void run() {
                // The loop does not spin, because storeSession blocks in wait() while the queue is
                // empty. Exceptions are logged so the store thread keeps running.
                while (true) {
                    try {
                        UserId2SessionCache.storeSession();
                    } catch (Exception e) {
                        LOG.error("", e);
                    }
                }
            }
        };
        exec.submit(store);

        Runnable cleaner = new Runnable() {
            @Override
            public void run() {
                try {
                    validateAllSessions();
                    invalidateExpiredUser();
                } catch (Exception e) {
                    LOG.error("", e);
                }
            }
        };
        // Invalid sessions are handled first, then users whose touch time is older than
        // EXPIRED_TIME.
        ScheduleTaskUtil.scheduleWithFixedDelay(cleaner, "topographics-validSessionsPolling", 60,
                60, TimeUnit.SECONDS);
    }

    /**
     * Reports sessions found invalid. It also reports as offline each user whose last session
     * disappeared during this pass.
     */
    private static void validateAllSessions() {
        Set<Integer> all = getAllUserIds();
        // Each stored session costs one REST call to the session service. All of these calls run
        // while holding the class monitor, so addSessionImpl and the readers wait for the whole
        // sweep.
        TopoGraphicsEventHolder.notifySessionInvalid(disposeInvalidSessions().toArray(new String[0]));

        // The set left over is the users present before the sweep and absent after it. For
        // example, {1, 2} before and {2} after leaves {1}.
        all.removeAll(getAllUserIds());

        for (Integer userId : all) {
            // This is rechecked under the lock because the store thread may have added a new
            // session for the user since the sweep.
            if (isAllSessionInvalid(userId)) {
                TopoGraphicsEventHolder.notifyListenersUserOffline(userId);
            }
        }
    }

    /**
     * Only queues the pair and wakes the store thread. The user appears in the map later, once
     * storeSession has run.
     */
    public static void addSession(Integer userId, String bspSession) {
        synchronized (sessionSet) {
            sessionSet.add(new ImmutablePair<>(bspSession, userId));
            sessionSet.notifyAll();
        }
    }

    /**
     * Creates the user's session set on first use. Adding an already present session changes
     * nothing except the touch time.
     */
    private static synchronized void addSessionImpl(Integer userId, String bspSession) {
        UnifiedSet<String> bspSessions = userId2SessionMap.get(userId);
        if (bspSessions == null) {
            bspSessions = new UnifiedSet<>(10);
            userId2SessionMap.put(userId, bspSessions);
        }
        bspSessions.add(bspSession);

        // Any new session refreshes the user's touch time, including one already stored. This
        // postpones the two-minute expiry.
        userId2TouchTime.put(userId, System.nanoTime());
    }

    static synchronized boolean isAllSessionInvalid(Integer userId) {
        return !userId2SessionMap.containsKey(userId);
    }

    static synchronized Set<Integer> getAllUserIds() {
        return new UnifiedSet<>(userId2SessionMap.keySet());
    }

    static synchronized Set<String> getSessions(Integer userId) {
        Set<String> sessions = userId2SessionMap.get(userId);
        return (sessions == null) ? new HashSet<>() : new HashSet<>(sessions);
    }

    /**
     * Removes every session the service reports as gone and drops users left with no sessions
     * together with their touch time. It returns the removed session ids.
     */
    static synchronized Set<String> disposeInvalidSessions() {
        final Set<String> invalidSessions = new UnifiedSet<>();
        Iterator<Map.Entry<Integer, UnifiedSet<String>>> iterator =
                userId2SessionMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Integer, UnifiedSet<String>> entry = iterator.next();

            UnifiedSet<String> sessions = entry.getValue();
            Iterator<String> it = sessions.iterator();
            while ((it.hasNext())) {
                String session = it.next();
                if (!validateSession(session)) {
                    invalidSessions.add(session);
                    it.remove();
                }
            }

            // Removing the user here is what lets validateAllSessions detect the user as newly
            // gone.
            if (sessions.isEmpty()) {
                iterator.remove();
                userId2TouchTime.remove(entry.getKey());
            }
        }

        return invalidSessions;
    }

    /**
     * Asks the session service about the session by sending it in the X-Uni-Session-Id header.
     */
    private static boolean validateSession(String bspSession) {
        RestfulParametes restParameters = new RestfulParametes();
        restParameters.putHttpContextHeader("X-Uni-Session-Id", bspSession);
        try {
            String result = RestfulTool.excuteGet("/i/unisess/v1/sessions/self", restParameters);
            // An empty JSON object in the reply means the service does not know the session, so it
            // counts as invalid.
            return !EMPTY_RESPONSE.equals(result);
        } catch (ServiceException e) {
            // When the call fails, the session is kept as valid and is checked again on the next
            // pass.
            return true;
        }
    }

    /**
     * Reports as offline any user whose last stored session is older than EXPIRED_TIME.
     */
    static synchronized void invalidateExpiredUser() {
        long curTime = System.nanoTime();

        MutableIntIterator it = userId2TouchTime.keySet().intIterator();
        while (it.hasNext()) {
            int userId = it.next();
            // Example: a session stored at t and a check at t+150s gives 150 > 120, so the user is
            // reported offline. Only the touch-time entry is removed here; the user's sessions
            // stay in userId2SessionMap.
            if (TimeUnit.NANOSECONDS.toSeconds(curTime - userId2TouchTime.get(userId)) > EXPIRED_TIME) {
                LOG.error("user expired:" + userId);
                TopoGraphicsEventHolder.notifyListenersUserOffline(userId);
                it.remove();
            }
        }
    }

    /**
     * Blocks until at least one pair is queued, then moves the whole batch into the map.
     */
    private static void storeSession() {
        Set<ImmutablePair<String, Integer>> set;
        synchronized (sessionSet) {
            while (sessionSet.isEmpty()) {
                try {
                    sessionSet.wait();
                } catch (InterruptedException e) {
                    LOG.error("wait interrupted", e);
                }
            }
            // Copying and clearing under the queue lock, then applying the pairs outside it, keeps
            // addSession callers from waiting on the class monitor.
            set = new HashSet<>(sessionSet);
            sessionSet.clear();
        }

        for (ImmutablePair<String, Integer> pair : set) {
            addSessionImpl(pair.getRight(), pair.getLeft());
        }
    }
}
