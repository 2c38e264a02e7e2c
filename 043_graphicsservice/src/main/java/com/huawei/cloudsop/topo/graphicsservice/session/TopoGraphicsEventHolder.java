/*
 * Fans out user-offline and session-invalid notifications to listeners kept in two static
 * synchronized lists. Anyone can register, but only code in this package can notify. Within this
 * file, UserId2SessionCache's cleaner calls both notify methods. A notification pass holds its
 * list's monitor while iterating. An exception from one listener is logged and the remaining
 * listeners still run.
 */
package com.huawei.cloudsop.topo.graphicsservice.session;

import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class TopoGraphicsEventHolder {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoGraphicsEventHolder.class);
    private static List<IUserOfflineListener> userInvalidListener = Collections.synchronizedList(
            new ArrayList<>());
    private static List<ISessionInvalidListener> sessionInvalidListener = Collections.synchronizedList(
            new ArrayList<>());

    public static void registerListener(IUserOfflineListener listener) {
        userInvalidListener.add(listener);
    }

    public static void registerListener(ISessionInvalidListener listener) {
        sessionInvalidListener.add(listener);
    }

    static void notifyListenersUserOffline(Integer userId) {
        LOG.warn("user off line:" + userId);
        // A synchronizedList only locks individual calls, so iteration needs the list's own
        // monitor. A registerListener call from another thread therefore waits until this pass
        // finishes.
        synchronized (userInvalidListener) {
            for (IUserOfflineListener listener : userInvalidListener) {
                try {
                    listener.onUserOffline(userId);
                } catch (Exception e) {
                    LOG.error("", e);
                }
            }
        }
    }

    static void notifySessionInvalid(String... sessions) {
        if (ArrayUtils.isEmpty(sessions)) {
            return;
        }
        // A null or empty array has already returned above. Each listener receives every session
        // in turn before the next listener starts.
        synchronized (sessionInvalidListener) {
            for (ISessionInvalidListener listener : sessionInvalidListener) {
                for (String session : sessions) {
                    try {
                        listener.sessionInvalid(session);
                    } catch (Exception e) {
                        LOG.error("", e);
                    }
                }
            }
        }
    }
}
