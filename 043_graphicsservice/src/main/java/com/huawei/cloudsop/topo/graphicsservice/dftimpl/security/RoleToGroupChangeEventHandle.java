/*
 * Follows privilege-service events that change which groups a role covers or remove groups from
 * roles, and turns them into per-user updates. transfer keeps only roles and groups that
 * UserRoleGroupMgr already knows. It returns either a role-to-group-ids map or a group-to-role-ids
 * map. processEvent drains getEvents on one scheduler thread and uses the map's type to choose
 * handleRoleChange or handleGroupDelete. It gathers the user ids each call returns and passes the
 * whole set to EamRoleTreeManageService.handleRoleChange once per batch.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.AbstractEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.LongObjectHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("topoGraphicsRoleToGroupEventHandle")
class RoleToGroupChangeEventHandle extends AbstractEventHandler implements Runnable {
    private static final TopoLog LOG = TopoLogFactory.getLog(RoleToGroupChangeEventHandle.class);

    /**
     * One worker thread runs this handler's loop, started by initialize after the base set-up.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1,
            new TopoThreadFactory("GroupChangeEventHandle"));

    @Autowired
    private EamRoleTreeManageService eamRoleTreeManageService;
    @Autowired
    private UserRoleGroupMgr userRoleGroupMgr;

    @Override
    public void initialize() {
        super.initialize();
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
            // A set, so a user affected by several roles or groups in one batch is counted once.
            IntHashSet affectedUser = new IntHashSet(10);
            while (!eventTmp.isEmpty()) {
                Object event = eventTmp.poll();
                // The map type marks the event kind: int keys are role ids from Role2GroupRel
                // updates, long keys are group ids from Group2RoleRel deletes.
                if (event instanceof IntObjectHashMap) {
                    IntObjectHashMap<long[]> chgs = (IntObjectHashMap<long[]>) event;
                    chgs.forEachKeyValue(
                            (int roleId, long[] groupIds) -> affectedUser.addAll(userRoleGroupMgr.handleRoleChange(roleId, groupIds)));
                } else if (event instanceof LongObjectHashMap) {
                    LongObjectHashMap<int[]> chgs = (LongObjectHashMap<int[]>) event;
                    chgs.forEachKeyValue(
                            (long groupId, int[] roleIds) -> affectedUser.addAll(userRoleGroupMgr.handleGroupDelete(groupId, roleIds)));
                } else {
                    LOG.debug("processEvent");
                }
            }

            // Called once per batch, also when no user was affected.
            eamRoleTreeManageService.handleRoleChange(affectedUser);
        } catch (Exception e) {
            LOG.error("Process EAM Event occurrs an error", e);
        }
    }

    @Override
    protected String getTopic() {
        return "PrivilegeService_events";
    }

    /**
     * Messages without a content object give null. Otherwise the message is dispatched by
     * eventName, and any other event name also gives null.
     */
    @Override
    protected Object transfer(String message) {
        JSONObject jsonObject = JSONObject.parseObject(message);
        JSONObject content = jsonObject.getJSONObject("content");
        if (content == null) {
            return null;
        }

        String eventName = jsonObject.getString("eventName");
        if ("Group2RoleRel".equals(eventName)) {
            Object groupToRoles = this.handleGroup2RoleRelEvent(message, jsonObject, content);
            if (groupToRoles != null) {
                return groupToRoles;
            }
        } else if ("Role2GroupRel".equals(eventName)) {
            Object roleToGroups = this.handleRole2GroupRelEvent(message, jsonObject, content);
            if (roleToGroups != null) {
                return roleToGroups;
            }
        }

        return null;
    }

    /**
     * Only update notifications count. Each content key is a role id in decimal text, and its
     * value is an array of group ids. Roles UserRoleGroupMgr does not hold, and keys with no
     * array, are skipped. For content {"5": [100, 101], "9": [7]} with only role 5 known, the
     * result is {5: [100, 101]}. An empty result becomes null.
     */
    private Object handleRole2GroupRelEvent(String message, JSONObject jsonObject, JSONObject content) {
        if ("update".equals(jsonObject.getString("notificationType"))) {
            LOG.warn("consume message info", "topic", getTopic(), "messages", message);
            Set<String> chgedRoles = content.keySet();

            IntObjectHashMap<long[]> roleToGroups = new IntObjectHashMap<>();
            for (String strRole : chgedRoles) {
                int roleId = Integer.parseInt(strRole);
                if (userRoleGroupMgr.hasRole(roleId)) {
                    JSONArray groupArr = content.getJSONArray(strRole);
                    long[] groupIds = groupArr == null ? null : groupArr.toJavaObject(long[].class);
                    if (groupIds != null) {
                        roleToGroups.put(roleId, groupIds);
                    }
                }
            }

            if (!roleToGroups.isEmpty()) {
                return roleToGroups;
            }
        }
        return null;
    }

    /**
     * Mirror of handleRole2GroupRelEvent for delete notifications: keys are group ids and values
     * are arrays of role ids, kept only for groups UserRoleGroupMgr holds; the result is null when
     * none remain.
     */
    private Object handleGroup2RoleRelEvent(String message, JSONObject jsonObject, JSONObject content) {
        if ("delete".equals(jsonObject.getString("notificationType"))) {
            LOG.warn("consume message info", "topic", getTopic(), "messages", message);
            Set<String> delGroupIds = content.keySet();

            LongObjectHashMap<int[]> groupToRoles = new LongObjectHashMap<>();
            for (String groupId : delGroupIds) {
                long nGrpId = Long.parseLong(groupId);
                if (userRoleGroupMgr.hasGroup(nGrpId)) {
                    JSONArray roleArr = content.getJSONArray(groupId);
                    int[] roleIds = roleArr == null ? null : roleArr.toJavaObject(int[].class);
                    if (roleIds != null) {
                        groupToRoles.put(nGrpId, roleIds);
                    }
                }
            }

            if (!groupToRoles.isEmpty()) {
                return groupToRoles;
            }
        }
        return null;
    }
}
