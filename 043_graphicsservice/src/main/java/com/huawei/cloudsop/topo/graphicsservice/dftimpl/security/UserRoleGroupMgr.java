/*
 * Caches three maps (each user's role ids, each role's resource group ids, and a converted Group
 * for each group id), loads missing entries from REST services, and works out which resource ids a
 * user may manage. getGroups drives the flow. It takes the user's roles from the cache or from
 * REST, lets completeRoleGroups fill the caches for every cached user, then resolves the user's
 * roles to group ids in batches of 300 and the group ids to Group objects in batches of 20, each
 * batch under a semaphore. The handle* methods patch the maps from change events and return the
 * users affected, and onUserOffline forgets a user. A scheduled cleaner evicts roles that no
 * cached user holds and groups that no remaining role references. The getManableResIds variants
 * turn a user's groups into resource ids, either over the whole resource tree or limited to given
 * security nodes.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.GroupRule;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.ResourceGroup;
import com.huawei.cloudsop.topo.graphicsservice.session.IUserOfflineListener;
import com.huawei.cloudsop.topo.graphicsservice.session.TopoGraphicsEventHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.graphicsservice.util.Utils;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.ScheduleTaskUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.iterator.MutableLongIterator;
import org.eclipse.collections.api.map.primitive.LongObjectMap;
import org.eclipse.collections.impl.list.mutable.primitive.LongArrayList;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.LongObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.SynchronizedIntObjectMap;
import org.eclipse.collections.impl.map.mutable.primitive.SynchronizedLongObjectMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.eclipse.collections.impl.set.mutable.primitive.LongHashSet;
import org.eclipse.collections.impl.set.mutable.primitive.SynchronizedIntSet;
import org.eclipse.collections.impl.set.mutable.primitive.SynchronizedLongSet;
import org.springframework.stereotype.Component;

/**
 * 资源组信息管理.
 */
@Component("GrapUserRoleGroupMgr")
class UserRoleGroupMgr implements IUserOfflineListener {
    private static final TopoLog LOG = TopoLogFactory.getLog(UserRoleGroupMgr.class);
    /**
     * Total attempts per REST call in invokeRestCall, counting the first one, so a call fails
     * after five ServiceExceptions in a row.
     */
    private static final int RETRY_LIMIT = 5;
    private static final int BATCH_LIMIT_20 = 20;
    private static final int BATCH_LIMIT_300 = 300;
    public static final int ADMIN_ROLE_ID = 1;
    public static final long ALL_RES_GROUP_ID = 2;
    /**
     * Shared instance that convert returns for group id 2 whatever its category, so callers can
     * test for it by that id key and skip per-group evaluation.
     */
    public static final AllResGroup ALL_RES_GROUP = new AllResGroup(ALL_RES_GROUP_ID);

    private static final String REST_RES_GROUP_IDS = "/rest/resource/v1/groups";

    /**
     * Resource tree used to expand groups into resource ids, for example subnet children, ids by
     * type, and non-security children.
     */
    @Resource
    private EamTreeService eamTree;
    // userId -> roleIds
    private SynchronizedIntObjectMap<SynchronizedIntSet> userIdToRoleIds = new SynchronizedIntObjectMap<>(new IntObjectHashMap<>());
    // roleId -> groupIds
    private SynchronizedIntObjectMap<SynchronizedLongSet> roleIdToGroupIds = new SynchronizedIntObjectMap<>(new IntObjectHashMap<>());
    // groupId -> Group
    private SynchronizedLongObjectMap<Group> groupIdToGroups = new SynchronizedLongObjectMap<>(new LongObjectHashMap<>());

    /**
     * Bounds how many getResGroups calls, each one a possible REST fetch, run at the same time.
     * The constructor sizes it once.
     */
    private final Semaphore groupFetchQuotaHelper;

    public UserRoleGroupMgr() {
        // concurrent group fetches scale with max memory, between 5 and 200
        int groupFetchLimit = Math.max(Math.min(TopoUtil.getMaxMem()/100, 40), 1) * 5;
        groupFetchQuotaHelper = new Semaphore(groupFetchLimit);
        LOG.error("group fetch limit:"+groupFetchLimit);
    }

    @PostConstruct
    public void postConstruct() {
        // Registering for offline events lets onUserOffline shrink userIdToRoleIds, which is what
        // lets the cleaner later find roles and groups to evict.
        TopoGraphicsEventHolder.registerListener(this);
        // Runs clearUselessRoleGroup periodically. The task catches and logs runtime failures
        // itself so they do not escape from the scheduled task.
        ScheduleTaskUtil.scheduleWithFixedDelay(() -> {
            try {
                clearUselessRoleGroup();
            } catch (RuntimeException ex) {
                LOG.error("", ex);
            }
        }, "role-group-cleaner", 10, 10, TimeUnit.MINUTES);
    }

    private LongObjectHashMap<Group> getResGroups(long... groupIds) {
        try {
            // The permit is held for the whole cache lookup and REST fetch and is returned in
            // finally even when the fetch throws.
            groupFetchQuotaHelper.acquireUninterruptibly();
            return getResGroupsImpl(groupIds);
        } finally {
            groupFetchQuotaHelper.release();
        }
    }

    /**
     * Answers cached ids from groupIdToGroups and fetches only the rest in one REST call. Every
     * requested id ends up in the result and in the cache. An id that the service does not return,
     * or whose category convert does not recognise, is stored as a NotExistGroup placeholder, so
     * it is not requested again until evicted.
     */
    private LongObjectHashMap<Group> getResGroupsImpl(long... groupIds) {
        LongObjectHashMap<Group> result = new LongObjectHashMap<>();
        if (ArrayUtils.isEmpty(groupIds)) {
            return result;
        }
        LongArrayList notCachedGroupList = new LongArrayList();
        for (long groupId : groupIds) {
            Group group = groupIdToGroups.get(groupId);
            if (group != null) {
                result.put(groupId, group);
            } else {
                notCachedGroupList.add(groupId);
            }
        }
        if (notCachedGroupList.isEmpty()) {
            return result;
        }
        RestfulParametes restfulParametes = RestfulTool.newRequestParm();
        // The uncached ids go out as a JSON array string in the group-ids parameter, for example
        // [5,8].
        restfulParametes.put("group-ids", JSONObject.toJSONString(notCachedGroupList.toArray()));
        String resp = invokeRestCall(REST_RES_GROUP_IDS, restfulParametes);
        // An empty response body is treated as an empty list, so every uncached id then becomes a
        // NotExistGroup.
        JSONArray jsonArray = resp.isEmpty() ? new JSONArray() : JSONArray.parseArray(resp);
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            ResourceGroup grp = jsonObject.toJavaObject(ResourceGroup.class);
            // convert may return null
            Group group = convert(grp);
            if (group != null) {
                // The entry is keyed by the id in the response body, not by the requested id.
                result.put(grp.getGroupId(), group);
            }
        }
        LongHashSet notExistGroupIds = new LongHashSet();
        for (long groupId : groupIds) {
            if (!result.containsKey(groupId)) {
                result.put(groupId, new NotExistGroup(groupId));
                notExistGroupIds.add(groupId);
            }
        }
        if (!notExistGroupIds.isEmpty()) {
            LOG.error("not exist groups:" + notExistGroupIds);
        }
        // Placeholders are cached together with the real groups, which stops repeated REST calls
        // for ids the service does not know.
        groupIdToGroups.putAll(result);
        return result;
    }

    /**
     * Retries only on ServiceException. On the fifth failure retryTimes reaches 5, the continue is
     * skipped and an IllegalStateException is thrown. A call that succeeds but returns null throws
     * at once without retrying.
     */
    private String invokeRestCall(String url, RestfulParametes restfulParametes) {
        String result = null;
        int retryTimes = 0;
        while (true) {
            try {
                result = RestfulTool.excuteGet(url, restfulParametes);
            } catch (ServiceException e) {
                LOG.error("call url failed:" + url, e);
                if (++retryTimes < RETRY_LIMIT) {
                    continue;
                }
            }
            if ((result == null) || (retryTimes >= RETRY_LIMIT)) {
                throw new IllegalStateException("call url failed " + url);
            }
            return result;
        }
    }

    /**
     * The group-id check comes before the category switch, so id 2 always maps to the shared
     * ALL_RES_GROUP. Categories other than the five listed give null, and getResGroupsImpl later
     * turns that null into a NotExistGroup.
     */
    public static Group convert(ResourceGroup grp) {
        if (grp.getGroupId() == ALL_RES_GROUP_ID) {
            return ALL_RES_GROUP;
        }
        switch (grp.getCategory()) {
            case 0:
                // 自定义群组
                return toUserDefineGroup(grp);
            case 1001:
                // 设备群组
                return toDeviceSetGroup(grp);
            case 1002:
                // 子网群组
                return toSubnetGroup(grp);
            case 1003:
                // 类型群组
                return toTypeGroup(grp);
            case 1004:
                // 资源实例群组
                return toResIdGroup(grp);
            default:
                LOG.warn("unknown category", "category", grp.getCategory());
                return null;
        }
    }

    private static Group toUserDefineGroup(ResourceGroup grp) {
        // 空组
        if (CollectionUtils.isEmpty(grp.getMembers()) &&CollectionUtils.isEmpty(grp.getRules())) {
            LOG.warn("empty group", "group", grp.getGroupId());
        }
        return new UserDefineGroup(grp.getGroupId(), grp.getMembers(), grp.getRules());
    }

    private static Group toResIdGroup(ResourceGroup grp) {
        // Members and added members are merged through Utils.getInternStringSet into a small set
        // with a high load factor, to save memory per cached group.
        Set<String> set = new UnifiedSet<>(2, 0.9f);
        set.addAll(Utils.getInternStringSet(grp.getMembers()));
        set.addAll(Utils.getInternStringSet(grp.getAddMembers()));
        return new ResIdGroup(grp.getGroupId(), set);
    }

    private static Group toDeviceSetGroup(ResourceGroup grp) {
        List<GroupRule> ipRules = grp.getRules();
        Set<String> set = new UnifiedSet<>(2, 0.9f);
        set.addAll(Utils.getInternStringSet(grp.getMembers()));
        set.addAll(Utils.getInternStringSet(grp.getAddMembers()));

        // The rules are handed over as they are, while the explicit members are merged the same
        // way as in toResIdGroup.
        return new DeviceSetGroup(grp.getGroupId(), set,  ipRules);
    }

    /**
     * The first domainSubnetId rule with exactly one value decides the subnet. A rule with zero or
     * several values is logged and the search goes on. With no usable rule the group is built
     * without a subnet.
     */
    private static SubnetGroup toSubnetGroup(ResourceGroup grp) {
        List<GroupRule> rules = grp.getRules();
        for (GroupRule rule : rules) {
            if ("domainSubnetId".equals(rule.getField())) {
                Set<String> values = rule.getValues();
                if (values == null || values.size() != 1) {
                    LOG.error("unexpected subnet group:" + grp);
                } else {
                    return new SubnetGroup(grp.getGroupId(), rule.getValues().iterator().next());
                }
            }
        }
        return new SubnetGroup(grp.getGroupId());
    }

    /**
     * Returns on the first typeId rule. Any other rule met before it is logged and skipped, and
     * with no typeId rule the group is built without type ids.
     */
    private static TypeGroup toTypeGroup(ResourceGroup grp) {
        List<GroupRule> rules = grp.getRules();
        for (GroupRule rule : rules) {
            if ("typeId".equals(rule.getField())) {
                return new TypeGroup(grp.getGroupId(), rule.getValues());
            } else {
                LOG.error("unexpected type group:" + grp);
            }
        }
        return new TypeGroup(grp.getGroupId());
    }

    public Set<String> getManableResIds(int userId) {
        return getManableResIds(userId, null);
    }

    /**
     * chgedResIdGrps lists ResIdGroup ids whose cached members should be ignored here. Null means
     * use every group as cached. If the user holds the all-resources group, the result is every id
     * in the resource tree and nothing else runs.
     */
    public Set<String> getManableResIds(int userId, LongHashSet chgedResIdGrps) {
        LongObjectHashMap<Group> map = getGroups(userId);
        UnifiedSet<String> mgrIds = new UnifiedSet<>();
        if (map.containsKey(ALL_RES_GROUP_ID)) {
            mgrIds.addAll(eamTree.getResIdsFromResTree());
            return mgrIds;
        }
        for (Group group : map.values()) {
            updateMgrIdFromGroup(group, mgrIds, chgedResIdGrps);
        }
        // 非安全节点都可以看
        mgrIds.addAll(eamTree.getNonSecuChildren("3"));
        return mgrIds;
    }

    private void updateMgrIdFromGroup(Group group, UnifiedSet<String> mgrIds, LongHashSet chgedResIdGrps) {
        if (group instanceof SubnetGroup) {
            String snResId = ((SubnetGroup) group).getSubnet();
            // A subnet id already in the set is taken to have had its children added already, so
            // the tree walk is skipped.
            if (mgrIds.contains(snResId)) {
                // already add before do nothing
            } else {
                mgrIds.addAll(eamTree.getChildren(snResId, true));
                // the subnet itself is manageable too
                mgrIds.add(snResId);
            }
        } else {
            isNotSubnetGroup(group, mgrIds, chgedResIdGrps);
        }
    }

    /**
     * Collects the group's resource ids in a way that depends on its type, then adds each id not
     * yet present together with its non-security children. An id already in mgrIds is skipped
     * along with its children.
     */
    private void isNotSubnetGroup(Group group, UnifiedSet<String> mgrIds, LongHashSet chgedResIdGrps) {
        Set<String> resIds = new HashSet<>();
        if (group instanceof TypeGroup) {
            String[] typeIds = ((TypeGroup)group).getTypeIds();
            for (String typeId : typeIds) {
                Set<String> tmp = eamTree.getResIdsByTypeId(typeId);
                if (tmp != null) {
                    resIds.addAll(tmp);
                }
            }
        } else if (group instanceof ResIdGroup) {
            // A ResIdGroup listed in chgedResIdGrps contributes nothing, so its stale cached
            // members are left out.
            if (chgedResIdGrps == null || !chgedResIdGrps.contains(group.getGroupId())) {
                resIds = ((ResIdGroup) group).getResIds();
            }
        } else if (group instanceof UserDefineGroup || group instanceof DeviceSetGroup) {
            // UserDefineGroup and DeviceSetGroup are both handled as RuleGroup and resolved
            // against the resource tree.
            RuleGroup ruleGroup = RuleGroup.class.cast(group);
            resIds = ruleGroup.getResIds(eamTree);
        } else {
            LOG.debug("isNotSubnetGroup");
        }
        if (CollectionUtils.isEmpty(resIds)) {
            // do nothing
        } else {
            for (String resId : resIds) {
                if (mgrIds.contains(resId)) {
                    // already add before
                } else {
                    mgrIds.add(resId);
                    mgrIds.addAll(eamTree.getNonSecuChildren(resId));
                }
            }
        }
    }

    /**
     * A cached role set is copied so that concurrent role changes do not alter this computation.
     * An unknown user is loaded through REST and cached, and an empty role set is cached too.
     * completeRoleGroups runs first, so the lookups that follow mostly hit the cache.
     */
    public LongObjectHashMap<Group> getGroups(int userId) {
        LongHashSet userMgrGroupIds = new LongHashSet();
        IntHashSet roles;
        SynchronizedIntSet cachedRoles = userIdToRoleIds.get(userId);
        if (cachedRoles != null) {
            // 保证userid相关的修改期间户的角色不被变更
            roles = new IntHashSet(cachedRoles.toArray());
        } else {
            roles = getRoleIdsByRest(userId);
            userIdToRoleIds.put(userId, new SynchronizedIntSet(new IntHashSet(roles)));
        }
        completeRoleGroups();
        // Roles that the service returned no group list for add no group ids.
        userMgrGroupIds.addAll(fetchRoleInfo(roles.toArray()));
        return fetchGroupInfo(userMgrGroupIds.toArray());
    }

    /**
     * Resolves role ids to their group ids in chunks of at most 300. Example: 650 roles give the
     * chunks [0,300), [300,600) and [600,650). It returns the union of all group ids, and
     * getResGroupIdsByRoleIds caches what it fetches.
     */
    private LongHashSet fetchRoleInfo(int... roleIdArr) {
        LongHashSet userMgrGroupIds = new LongHashSet();
        long time = System.currentTimeMillis();
        int end = 0;
        for (int start = 0; start < roleIdArr.length; start = end) {
            end = start + BATCH_LIMIT_300 > roleIdArr.length ? roleIdArr.length : start + BATCH_LIMIT_300;
            IntObjectHashMap<LongHashSet> roleToGroups = getResGroupIdsByRoleIds(Arrays.copyOfRange(roleIdArr, start, end));
            roleToGroups.forEachValue((groupIds) -> userMgrGroupIds.addAll(groupIds));
        }

        // Up to four role ids are logged in full, and larger inputs only by count.
        if (roleIdArr.length < 5) {
            LOG.info("get roles", "roles", Arrays.toString(roleIdArr), "cost", System.currentTimeMillis() - time);
        } else {
            LOG.info("get roles", "size", roleIdArr.length, "cost", System.currentTimeMillis() - time);
        }
        return userMgrGroupIds;
    }

    /**
     * Duplicates are removed first, then ids go to getResGroups in chunks of 20, each chunk taking
     * its own semaphore permit. Example: 45 distinct ids give chunks of 20, 20 and 5. Empty input
     * returns an empty map without any call.
     */
    private LongObjectHashMap<Group> fetchGroupInfo(long... groupIds) {
        LongObjectHashMap<Group> userMgrGroups = new LongObjectHashMap<>();
        LongHashSet needFetchGroupIds = new LongHashSet(groupIds);
        if (!needFetchGroupIds.isEmpty()) {
            long[] groupIdArr = needFetchGroupIds.toArray();
            LongObjectHashMap<Group> groups = new LongObjectHashMap<>();
            long startTime = System.currentTimeMillis();
            int end = 0;
            for (int start = 0; start < groupIdArr.length; start = end) {
                end = start + BATCH_LIMIT_20 > groupIdArr.length ? groupIdArr.length : start + BATCH_LIMIT_20;
                groups.putAll(getResGroups(Arrays.copyOfRange(groupIdArr, start, end)));
            }

            if (groupIdArr.length < 5) {
                LOG.info("get groups", "groups", Arrays.toString(groupIdArr), "cost", System.currentTimeMillis() - startTime);
            } else {
                LOG.info("get groups", "size", groupIdArr.length, "cost", System.currentTimeMillis() - startTime);
            }
            userMgrGroups.putAll(groups);
        }
        return userMgrGroups;
    }

    /**
     * Fills the caches for all cached users, not just the caller's. Roles must be resolved before
     * groups, because the group ids to fetch are read from roleIdToGroupIds after the role fetch
     * has filled it.
     */
    private void  completeRoleGroups() {
        // 先拉取未缓存的角色，再拉取未缓存的群组
        IntHashSet roles = getRoles();
        IntHashSet notCachedRoles = new IntHashSet();
        MutableIntIterator it = roles.intIterator();
        while (it.hasNext()) {
            int roleId = it.next();
            if (!roleIdToGroupIds.containsKey(roleId)) {
                notCachedRoles.add(roleId);
            }
        }
        if (!notCachedRoles.isEmpty()) {
            // 在函数中就会加到 roleIdToGroupIds 中
            fetchRoleInfo(notCachedRoles.toArray());
        }

        LongHashSet groupIdsInRoles = getGroupIdsInRoles();
        // Ids already cached are removed so that only missing groups are fetched. fetchGroupInfo
        // caches them, and its returned map is not needed here.
        MutableLongIterator it1 = groupIdsInRoles.longIterator();
        while (it1.hasNext()) {
            long groupId = it1.next();
            if (groupIdToGroups.containsKey(groupId)) {
                it1.remove();
            }
        }
        if (!groupIdsInRoles.isEmpty()) {
            fetchGroupInfo(groupIdsInRoles.toArray());
        }
    }

    /**
     * Union of the roles of every cached user. A user removed between key iteration and get is
     * skipped by the null check.
     */
    private IntHashSet getRoles() {
        IntHashSet roles = new IntHashSet();
        userIdToRoleIds.forEachKey(tmpUserId -> {
            SynchronizedIntSet roleSet = userIdToRoleIds.get(tmpUserId);
            if (roleSet != null) {
                roles.addAll(roleSet.toArray());
            }
        });
        return roles;
    }

    private LongHashSet getGroupIdsInRoles() {
        LongHashSet groupIds = new LongHashSet();
        // Copies the values into an array first, so that the sets are read outside the map's
        // iteration.
        SynchronizedLongSet[] groupSetArr = roleIdToGroupIds.values().toArray(new SynchronizedLongSet[0]);
        for (SynchronizedLongSet groupSet : groupSetArr) {
            groupIds.addAll(groupSet.toArray());
        }
        return groupIds;
    }

    public boolean hasGroup(long groupId) {
        return groupIdToGroups.containsKey(groupId);
    }

    public Optional<Group> getGroup(long groupId) {
        return Optional.ofNullable(groupIdToGroups.get(groupId));
    }

    public boolean hasRole(int roleId) {
        return roleIdToGroupIds.containsKey(roleId);
    }

    /**
     * The funciton maybe return empty set
     */
    private IntHashSet getRoleIdsByRest(int userId) {
        IntHashSet set = new IntHashSet();
        // The user id goes both into the path and into the request parameters built by
        // RestfulTool.newRequestParm.
        String resp = invokeRestCall("/rest/plat/uam/v1/users/" + userId + "/roles", RestfulTool.newRequestParm(userId));
        // An empty body gives an empty role set. Each array element must be a JSON object, and its
        // id field is read as an int.
        JSONArray contents = resp.isEmpty() ? new JSONArray() : JSONArray.parseArray(resp);
        if (contents != null) {
            for (Object obj : contents) {
                JSONObject json = (JSONObject) obj;
                set.add(json.getIntValue("id"));
            }
        }
        LOG.warn("getRoleIdsByRest", "userId", userId, "roles", set);
        return set;
    }

    /**
     * Joins role ids with '&'. Example: 3 and 7 become "3&7", and no ids give an empty string.
     */
    private String parseRoleIds(int... roleIds) {
        StringJoiner joiner = new StringJoiner("&");
        for (int roleId : roleIds) {
            joiner.add(String.valueOf(roleId));
        }
        return joiner.toString();
    }

    /**
     * Cached roles are answered with copies so that callers cannot change the cache. Only uncached
     * roles are sent, in one REST call whose response is an object keyed by role id as a string,
     * each value an array of group ids.
     */
    private IntObjectHashMap<LongHashSet> getResGroupIdsByRoleIds(int... roleIds) {
        IntObjectHashMap<LongHashSet> role2GroupIds = new IntObjectHashMap<>();
        IntHashSet notCacheRoles = new IntHashSet();
        for (int roleId : roleIds) {
            SynchronizedLongSet groupIds = roleIdToGroupIds.get(roleId);
            if (groupIds != null) {
                role2GroupIds.put(roleId, new LongHashSet(groupIds.toArray()));
            } else {
                notCacheRoles.add(roleId);
            }
        }
        if (notCacheRoles.isEmpty()) {
            return role2GroupIds;
        }
        String url = "/rest/plat/priv/v1/role-resource-groups";
        RestfulParametes param = new RestfulParametes();
        param.put("roleIds", parseRoleIds(notCacheRoles.toArray()));
        String resp = invokeRestCall(url, param);
        JSONObject resGroupsObj = resp.isEmpty() ? new JSONObject() : JSONObject.parseObject(resp);
        // Walks all requested roles, but only roles present in the response with a non-null array
        // are cached and answered. A role missing from the response is requested again on the next call.
        for (int roleId : roleIds) {
            String strRole = String.valueOf(roleId);
            if (resGroupsObj.containsKey(strRole)) {
                JSONArray resArray = resGroupsObj.getJSONArray(strRole);
                if (resArray != null) {
                    // The JSON array is converted straight to long[], and separate sets are kept
                    // for the cache and for the result.
                    long[] groupIds = resArray.toJavaObject(long[].class);
                    roleIdToGroupIds.put(roleId, new SynchronizedLongSet(new LongHashSet(groupIds)));
                    role2GroupIds.put(roleId, new LongHashSet(groupIds));
                }
            }
        }
        return role2GroupIds;
    }

    /**
     * Overwrites any cached entries, placeholders included, with the changed groups. Groups not
     * yet cached are added as well.
     */
    public void handleGroupChanges(LongObjectMap<Group> chgedGrps) {
        groupIdToGroups.putAll(chgedGrps);
    }

    /**
     * Replaces the role's group set completely. It then returns every cached user whose role set
     * contains the role, and those users' results need recomputing.
     */
    public IntHashSet handleRoleChange(int roleId, long[] groupId) {
        SynchronizedLongSet grpSet = new SynchronizedLongSet(new LongHashSet(2));
        grpSet.addAll(groupId);
        roleIdToGroupIds.put(roleId, grpSet);
        IntHashSet affectedUser = new IntHashSet();
        userIdToRoleIds.forEachKey(userId -> {
            SynchronizedIntSet roles = userIdToRoleIds.get(userId);
            if (roles.contains(roleId)) {
                affectedUser.add(userId);
            }
        });
        return affectedUser;
    }

    /**
     * Drops the group from the group cache and from the group sets of the listed roles only. It
     * returns each cached user that holds at least one of those roles, each user added once
     * because the result is a set.
     */
    public IntHashSet handleGroupDelete(long delGrpId, int[] affectedRoles) {
        groupIdToGroups.remove(delGrpId);
        for (int roleId : affectedRoles) {
            SynchronizedLongSet grpSet = roleIdToGroupIds.get(roleId);
            if (grpSet != null) {
                grpSet.remove(delGrpId);
            }
        }
        IntHashSet affectedUser = new IntHashSet();
        userIdToRoleIds.forEachKey(userId -> {
            SynchronizedIntSet roles = userIdToRoleIds.get(userId);
            for (int chgRole: affectedRoles) {
                if (roles.contains(chgRole)) {
                    affectedUser.add(userId);
                }
            }

        });
        return affectedUser;
    }

    @Override
    public void onUserOffline(Integer userId) {
        // Only a user that is cached is removed and logged.
        if (!userIdToRoleIds.containsKey(userId)) {
            return;
        }
        userIdToRoleIds.remove(userId);
        LOG.error("clear userId:" + userId);
    }

    /**
     * Evicts in two steps, and the order matters. Roles not held by any cached user go first, then
     * groups not referenced by any remaining role. Example: if role 4 is removed, its group 9 is
     * evicted unless another kept role still lists 9.
     */
    private void clearUselessRoleGroup() {
        IntHashSet inUseRoles = getRoles();
        IntHashSet tryToDelRoles = new IntHashSet();
        tryToDelRoles.addAll(roleIdToGroupIds.keySet().toArray());
        // should del is all roles minus inuse roles
        tryToDelRoles.removeAll(inUseRoles);

        MutableIntIterator it = tryToDelRoles.intIterator();
        while (it.hasNext()) {
            roleIdToGroupIds.remove(it.next());
        }
        if (!tryToDelRoles.isEmpty()) {
            LOG.error("clear roleIds:" + tryToDelRoles);
        }

        LongHashSet inUserGroupIds = getGroupIdsInRoles();
        LongHashSet tryToDelGroupIds = new LongHashSet(groupIdToGroups.keySet().toArray());
        // should del is all groups minus groups of remaining roles
        tryToDelGroupIds.removeAll(inUserGroupIds);
        MutableLongIterator it1 = tryToDelGroupIds.longIterator();
        while (it1.hasNext()) {
            groupIdToGroups.remove(it1.next());
        }

        if (!tryToDelGroupIds.isEmpty()) {
            LOG.error("clear groupIds:" + tryToDelGroupIds);
        }
    }

    /**
     * Only users that are already cached get their role sets replaced and are reported. A null
     * role set leaves such a user cached with no roles, and users not in the cache are ignored.
     */
    public IntHashSet handleUserToRoleChanges(IntObjectHashMap<IntHashSet> userToRoles) {
        IntHashSet affectUser = new IntHashSet();
        userToRoles.forEachKeyValue((userId, roleIds) -> {
            if (userIdToRoleIds.containsKey(userId)) {
                SynchronizedIntSet newRoleIds = new SynchronizedIntSet(new IntHashSet(2));
                if (roleIds != null) {
                    newRoleIds.addAll(roleIds);
                }
                userIdToRoleIds.put(userId, newRoleIds);
                affectUser.add(userId);
            }
        });
        return affectUser;
    }

    /**
     * secuNodeToPath maps a security node resId to the resIds on its path
     */
    Set<String> getManableResIds(int userId, Set<String> resIds, Map<String, Set<String>> secuNodeToPath,
                                 Map<String, Set<String>> typeToSecu) {
        // completeRoleGroups also runs inside getGroups, so it runs twice on this path.
        completeRoleGroups();
        LongObjectHashMap<Group> groups = getGroups(userId);
        // Only keys of secuNodeToPath, or values of typeToSecu, end up in the result. A user with
        // no groups gets an empty set, and one with the all-resources group gets a copy of resIds.
        UnifiedSet<String> mgrResIds = new UnifiedSet<>(2, 0.9f);
        if (!groups.isEmpty()) {
            if (groups.containsKey(ALL_RES_GROUP_ID)) {
                mgrResIds.addAll(resIds);
                return mgrResIds;
            }
            Collection<Group> grps = groups.values();
            for (Group grp : grps) {
                if (grp instanceof TypeGroup) {
                    updateFromTypeGroup(grp, mgrResIds, typeToSecu);
                } else if (grp instanceof SubnetGroup) {
                    updateFromSubnetGroup(grp, mgrResIds, secuNodeToPath);
                } else if (grp instanceof ResIdGroup) {
                    updateFromResIdGroup(grp, mgrResIds, secuNodeToPath);
                } else if (grp instanceof UserDefineGroup || grp instanceof DeviceSetGroup) {
                    updateFromRuleGroup(grp, mgrResIds, secuNodeToPath);
                } else {
                    LOG.debug("getManableResIds");
                }
            }
        }
        return mgrResIds;
    }

    /**
     * A type id without an entry in typeToSecu contributes nothing.
     */
    private void updateFromTypeGroup(Group grp, UnifiedSet<String> mgrResIds, Map<String, Set<String>> typeToSecu) {
        String[] typeIds = ((TypeGroup)grp).getTypeIds();
        for (String typeId : typeIds) {
            Set<String> set = typeToSecu.get(typeId);
            if (set != null) {
                mgrResIds.addAll(set);
            }
        }
    }

    /**
     * Example: if the paths of nodes A and B both contain the subnet, both A and B are added.
     */
    private void updateFromSubnetGroup(Group grp, UnifiedSet<String> mgrResIds, Map<String, Set<String>> secuNodeToPath) {
        String subnet = ((SubnetGroup)grp).getSubnet();
        for (Map.Entry<String, Set<String>> entry : secuNodeToPath.entrySet()) {
            // note: should not break here, several security nodes may have the subnet on their path
            if (entry.getValue().contains(subnet)) {
                mgrResIds.add(entry.getKey());
            }
        }
    }

    /**
     * Yields the intersection of the group's resource ids with the security node keys.
     */
    private void updateFromResIdGroup(Group grp, UnifiedSet<String> mgrResIds, Map<String, Set<String>> secuNodeToPath) {
        Set<String> grpResIds =((ResIdGroup)grp).getResIds();
        for (String resId : secuNodeToPath.keySet()) {
            if (grpResIds.contains(resId)) {
                mgrResIds.add(resId);
            }
        }
    }

    /**
     * Security nodes missing from the resource tree are skipped. A rule group without rules grants
     * a node only through its explicit members, and otherwise through match on the tree node.
     */
    private void updateFromRuleGroup(Group grp, UnifiedSet<String> mgrResIds, Map<String, Set<String>> secuNodeToPath) {
        for (String resId :  secuNodeToPath.keySet()) {
            EAMTreeNode node = eamTree.getEamNode(resId);
            if (node == null) {
                continue;
            }
            RuleGroup ruleGroup = RuleGroup.class.cast(grp);
            if (CollectionUtils.isEmpty(ruleGroup.getRules())) {
                if (ruleGroup.getMembers().contains(resId)) {
                    mgrResIds.add(resId);
                }
            } else if (ruleGroup.match(node)) {
                mgrResIds.add(resId);
            }
        }
    }

    /**
     * Unlike handleGroupChanges, an entry already cached is kept, whatever its type.
     */
    public void handleGroupAdd(Group group) {
        // only add the group when it is not cached yet
        if (!groupIdToGroups.containsKey(group.getGroupId())) {
            groupIdToGroups.put(group.getGroupId(), group);
        }
    }

    /**
     * Placeholder that getResGroupsImpl caches for ids it could not resolve. It carries only the
     * id and matches none of the type branches above, so it grants no resource ids.
     */
    public static class NotExistGroup extends Group {
        public NotExistGroup(long groupId) {
            super(groupId);
        }
    }
}
