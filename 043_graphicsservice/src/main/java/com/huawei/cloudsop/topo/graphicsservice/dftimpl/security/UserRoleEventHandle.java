/*
 * Turns user-change notifications into role changes and applies them on a background thread.
 * transfer parses each message from the "UserService_UserChanges" topic into a map from user id to
 * the set of role ids, keeping only users that have a role tree. initialize starts run on a
 * single-thread scheduler, and run calls processEvent while isRunning is true. Each pass drains
 * the queue from getEvents, merges the users that userRoleGroupMgr reports as affected, and hands
 * that combined set to eamRoleTreeManageService in one call.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.AbstractEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("topoGraphicsUserRoleEventHandle")
class UserRoleEventHandle extends AbstractEventHandler implements Runnable {
    private static final TopoLog LOG = TopoLogFactory.getLog(UserRoleEventHandle.class);
    public static final String ROLE_CHANGE = "ROLE_CHANGE";

    /**
     * Holds one thread. The execute call in initialize runs this handler a single time, and the
     * loop in run keeps that thread busy.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1, new TopoThreadFactory("UserRoleEventHandle"));

    @Autowired
    private EamRoleTreeManageService eamRoleTreeManageService;

    @Autowired
    private UserRoleGroupMgr userRoleGroupMgr;

    @Override
    public void initialize() {
        super.initialize();
        // Running the loop on the scheduler lets initialize return right away instead of blocking
        // in run.
        scheduler.execute(this);
    }

    @Override
    public void run() {
        while (isRunning()) {
            processEvent();
        }
    }

    private void processEvent() {
        try {
            Queue<Object> eventTmp = getEvents();
            // Collects the affected users from every event drained in this pass, so a user hit by
            // several events is counted once and handleRoleChange runs once per pass.
            IntHashSet affectedUser = new IntHashSet();
            while (!eventTmp.isEmpty()) {
                Object event = eventTmp.poll();
                if (event instanceof CUDData) {
                    // This unchecked cast holds for events that transfer builds, because transfer
                    // wraps an IntObjectHashMap<IntHashSet>.
                    CUDData<IntObjectHashMap<IntHashSet>> cudData = (CUDData<IntObjectHashMap<IntHashSet>>) event;
                    IntObjectHashMap<IntHashSet> chgs = cudData.getData();

                    affectedUser.addAll(userRoleGroupMgr.handleUserToRoleChanges(chgs));
                }
            }
            // This still runs when no CUDData was found, with an empty set.
            eamRoleTreeManageService.handleRoleChange(affectedUser);
        } catch (Exception e) {
            LOG.error("process user role event occurrs an error", e);
        }
    }

    @Override
    protected String getTopic() {
        return "UserService_UserChanges";
    }

    @Override
    protected Object transfer(String message) {
        if (null == message || message.isEmpty()) {
            LOG.warn("the message is empty.");
            return null;
        }

        JSONObject jsonObject = JSONObject.parseObject(message);

        if (!"update".equals(jsonObject.getString("notificationType"))) {
            LOG.warn("this is not update event.");
            return null;
        }

        JSONArray userInfos = jsonObject.getJSONArray("content");

        if (null == userInfos) {
            LOG.warn("the content is null.");
            return null;
        }

        IntObjectHashMap<IntHashSet> map = new IntObjectHashMap<>();

        for (Object obj : userInfos) {
            JSONObject userInfo = (JSONObject) obj;

            // Each element belongs to jsonObject, so removing email here also keeps it out of the
            // full message logged below.
            userInfo.remove("email");
            int userId = userInfo.getIntValue("userId");

            // Users without a role tree produce no entry, so a message about only such users
            // returns null at the end.
            if (!eamRoleTreeManageService.hasRoleTree(userId)) {
                continue;
            }

            JSONArray roleIds = userInfo.getJSONArray("roleIds");

            if (null == roleIds) {
                continue;
            }

            // The set drops duplicate role ids, e.g. roleIds [3, 3, 7] is stored as {3, 7}.
            map.put(userId, new IntHashSet(roleIds.toJavaObject(int[].class)));
        }

        LOG.warn("consume message info", "topic", getTopic(), "messages", jsonObject.toJSONString());

        return map.isEmpty() ? null : new CUDData<>(map, "update", ROLE_CHANGE);
    }
}
