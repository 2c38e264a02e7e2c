/*
 * Turns resource-group notifications into group objects and applies them to the role tree and the
 * user-role group records. transfer parses each JSON message into a CUDData event. processEvent
 * drains the queue from getEvents on the scheduler's single thread. Adds go straight to
 * UserRoleGroupMgr.handleGroupAdd. Updates are rebuilt from the group UserRoleGroupMgr already
 * holds plus the member deltas in the message, gathered per group id, and passed in one batch to
 * EamRoleTreeManageService.handleGroupChange.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.AbstractEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.GroupRule;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.ResourceGroup;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.collections.impl.map.mutable.primitive.LongObjectHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("GrapResGroupEventHandle")
class ResGroupEventHandle extends AbstractEventHandler implements Runnable {
    private static final TopoLog LOG = TopoLogFactory.getLog(ResGroupEventHandle.class);

    /**
     * Single worker thread; initialize hands it this handler's run loop, so batches never overlap.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1,
            new TopoThreadFactory("ResGroupEventHandle"));

    @Autowired
    private EamRoleTreeManageService eamRoleTreeManageService;
    @Autowired
    private UserRoleGroupMgr userRoleGroupMgr;

    private static final String ADD_MEMBERS = "addMembers";
    private static final String DEL_MEMBERS = "delMembers";
    private static final String RULES = "rules";

    @Override
    public void initialize() {
        // Base set-up runs before the drain loop is submitted to the scheduler.
        super.initialize();
        scheduler.execute(this);
    }

    @Override
    public void run() {
        // Calls processEvent repeatedly until the base handler reports it is no longer running; an
        // error in one batch is logged inside processEvent and the loop carries on.
        while (isRunning()) {
            processEvent();
        }
    }

    private void processEvent() {
        try {
            Queue<Object> eventTmp = getEvents();
            // Keyed by group id, so if a batch holds two updates for the same group the later one
            // replaces the earlier, and only the last reaches handleGroupChange.
            LongObjectHashMap<Group> chgedGrps = new LongObjectHashMap<>();

            while (!eventTmp.isEmpty()) {
                Object event = eventTmp.poll();
                // Every queued event is read as CUDData, the type transfer produces.
                String chgType = ((CUDData) event).getChangeType();
                Object groupObj = ((CUDData) event).getData();
                if ("update".equals(chgType)) {
                    if (groupObj instanceof ResIdGroup) {
                        ResIdGroup group = (ResIdGroup) groupObj;
                        chgedGrps.put(group.getGroupId(), group);
                    } else if (UserDefineGroup.class.isInstance(groupObj)) {
                        UserDefineGroup group = UserDefineGroup.class.cast(groupObj);
                        chgedGrps.put(group.getGroupId(), group);
                    } else if (DeviceSetGroup.class.isInstance(groupObj)) {
                        DeviceSetGroup group = DeviceSetGroup.class.cast(groupObj);
                        chgedGrps.put(group.getGroupId(), group);
                    } else {
                        LOG.debug("processEvent");
                    }
                } else if ("add".equals(chgType)) {
                    // Adds are applied one by one as they are polled, not batched like updates.
                    userRoleGroupMgr.handleGroupAdd((Group) groupObj);
                } else {
                    LOG.debug("processEvent", chgType);
                }
            }

            // handleGroupChange is skipped for a batch with no updates, for example one holding
            // only adds.
            if (!chgedGrps.isEmpty()) {
                eamRoleTreeManageService.handleGroupChange(chgedGrps);
            }
        } catch (Exception e) {
            LOG.error("Process resGroupEvent occurs an error", e);
        }
    }

    @Override
    protected String getTopic() {
        return "MEResGrpService_groups";
    }

    /**
     * Returns an add or update CUDData. It returns null for any other notification type, for an
     * update whose group is unknown or of another kind, and for an add whose conversion yields
     * null.
     */
    @Override
    protected Object transfer(String message) {
        JSONObject json = JSONObject.parseObject(message);
        String notifyType = json.getString("notificationType");

        if ("update".equals(notifyType)) {
            LOG.warn("consume message info", "topic", getTopic(), "messages", message);
            Optional<Group> updateGroup = toUpdateGroup(json);
            if (updateGroup.isPresent()) {
                return new CUDData(updateGroup.get(), "update");
            }
        } else if ("add".equals(notifyType)) {
            LOG.warn("consume message info", "topic", getTopic(), "messages", message);
            // The add content is bound to ResourceGroup and turned into a Group by
            // UserRoleGroupMgr.convert.
            Group newGroup = UserRoleGroupMgr
                    .convert(json.getJSONObject("content").toJavaObject(ResourceGroup.class));
            if (newGroup != null) {
                return new CUDData(newGroup, "add");
            }
        } else {
            LOG.debug("transfer");
        }

        return null;
    }

    /**
     * Builds the updated group from content. groupId (0 when absent, as fastjson's getLongValue
     * gives) selects the group held by UserRoleGroupMgr. Its members are copied into a new set and
     * edited by addMembers and delMembers, and a fresh group of the same kind is returned. Unknown
     * ids and other group kinds give an empty Optional.
     */
    private Optional toUpdateGroup(JSONObject jsonObject) {
        JSONObject json = jsonObject.getJSONObject("content");
        long groupId = json.getLongValue("groupId");

        Optional<Group> groupOptional = userRoleGroupMgr.getGroup(groupId);
        if (!groupOptional.isPresent()) {
            return groupOptional;
        }
        Group group = groupOptional.get();

        // A new set, so the stored group's members are not edited in place.
        UnifiedSet<String> oldMembers = new UnifiedSet<>(2, 0.9F);
        if (group instanceof ResIdGroup) {
            oldMembers.addAll(((ResIdGroup) group).getResIds());
            Set<String> grpMembers = getGroupMembers(json, oldMembers);
            return Optional.of(new ResIdGroup(groupId, grpMembers));
        } else if (group instanceof UserDefineGroup) {
            oldMembers.addAll(((UserDefineGroup) group).getMembers());
            Set<String> grpMembers = getGroupMembers(json, oldMembers);
            // Without a rules key the new UserDefineGroup is given null, and its constructor then
            // keeps its own empty list; rules are not carried over from the stored group.
            List<GroupRule> rules = null;
            if (json.containsKey(RULES)) {
                rules = json.getJSONArray(RULES).toJavaList(GroupRule.class);
            }
            return Optional.of(new UserDefineGroup(groupId, grpMembers, rules));
        } else if (group instanceof DeviceSetGroup) {
            DeviceSetGroup deviceSetGroup = (DeviceSetGroup) group;

            oldMembers.addAll(deviceSetGroup.getMembers());
            Set<String> grpMembers = getGroupMembers(json, oldMembers);
            // Unlike the UserDefineGroup branch, a missing rules key passes an empty list rather
            // than null.
            List<GroupRule> rules = Collections.emptyList();
            if (json.containsKey(RULES)) {
                rules = json.getJSONArray(RULES).toJavaList(GroupRule.class);
            }
            return Optional.of(new DeviceSetGroup(groupId, grpMembers, rules));
        }

        return Optional.empty();
    }

    /**
     * Edits and returns the given set itself. Additions run before deletions, so a member named in
     * both lists ends up removed: old {a, b}, addMembers [c], delMembers [a, c] gives {b}. Added
     * ids pass through StrWrapper.get; deletions are matched by equality as given.
     */
    private Set<String> getGroupMembers(JSONObject json, Set<String> oldMembers) {
        Set<String> grpMembers = oldMembers;
        if (json.containsKey(ADD_MEMBERS)) {
            List<String> addMembers = json.getJSONArray(ADD_MEMBERS).toJavaList(String.class);
            for (String member : addMembers) {
                grpMembers.add(StrWrapper.get(member));
            }
        }
        if (json.containsKey(DEL_MEMBERS)) {
            List<String> delMembers = json.getJSONArray(DEL_MEMBERS).toJavaList(String.class);
            grpMembers.removeAll(delMembers);
        }
        return grpMembers;
    }
}
