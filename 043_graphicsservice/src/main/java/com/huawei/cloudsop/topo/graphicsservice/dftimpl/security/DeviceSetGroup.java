/*
 * Group whose membership comes from an explicit set of resource ids plus IP rules. match checks
 * the id set first, then tries each rule's values against the node's IP address through
 * Utils.matchIp.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.GroupRule;
import com.huawei.cloudsop.topo.graphicsservice.util.Utils;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class DeviceSetGroup extends RuleGroup {
    private static final TopoLog LOG = TopoLogFactory.getLog(DeviceSetGroup.class);

    private Set<String> members = new HashSet<>();

    private List<GroupRule> rules = new ArrayList<>();

    public DeviceSetGroup(long groupId, Set<String> members, List<GroupRule> ipRules) {
        super(groupId);
        // Rules that are null, not on the ipAddress field, or without values are logged and
        // removed from the caller's own list, which is then kept as rules. A null or empty list
        // leaves the empty default.
        if (!CollectionUtils.isEmpty(ipRules)) {
            Iterator<GroupRule> iterator = ipRules.iterator();
            while (iterator.hasNext()) {
                GroupRule ipRole = iterator.next();
                if (ipRole == null || !"ipAddress".equals(ipRole.getField())
                        || CollectionUtils.isEmpty(ipRole.getValues())) {
                    LOG.warn("find invalid rule", new Object[] {"groupId", groupId});
                    iterator.remove();
                }
            }

            rules = ipRules;
        }

        // Members are copied into this group's own set, so later changes to the argument set do
        // not affect matching.
        if (!CollectionUtils.isEmpty(members)) {
            this.members.addAll(members);
        }
    }

    @Override
    public boolean match(EAMTreeNode node) {
        if (members.contains(node.getResId())) {
            return true;
        }

        // With no usable IP rules, only explicit membership can match.
        if (CollectionUtils.isEmpty(rules)) {
            return false;
        }

        for (GroupRule rule : rules) {
            if (Utils.matchIp(node.getIpAddress(), rule.getValues())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Set<String> getMembers() {
        return members;
    }

    @Override
    public List<GroupRule> getRules() {
        return rules;
    }
}
