/*
 * Detects NE roles in memory from regular-expression rules grouped by rule type, and answers the
 * role-detection queries. saveRule stores a list of rules under its action key, and saveIdentity
 * records which rule type is in force. immediately runs detection over every NE in RingStore and
 * rebuilds the role map. The query methods read that map, the rules and the identity. Changing
 * rules or the identity does not touch roles until immediately runs again.
 */
package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RoleDetectOperateServiceDelegate;
import com.huawei.cloudsop.ringservice.model.NeIdentityDto;
import com.huawei.cloudsop.ringservice.model.NeRuleDto;
import com.huawei.cloudsop.ringservice.model.QueryNeRoleReq;
import com.huawei.cloudsop.ringservice.model.RoleDetectImmediatelyResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryIdentityResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryInventoryResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryNeRoleResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryNeRuleResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryRoleOrderResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryStatusResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectSaveIdentityReq;
import com.huawei.cloudsop.ringservice.model.RolesInfoResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;

/**
 * 十环精灵手工操作: NE roles detected from identity rules (an NE takes the role of the first rule
 * whose pattern matches its name); the saved identity's policy names the rule type in force
 * (all rule types when none is saved)
 */
@Component
public class RoleDetectOperateServiceDelegateImpl implements RoleDetectOperateServiceDelegate {
    /**
     * Maps each rule type (the action given to saveRule) to its rules in saved order; a new save
     * replaces the whole list.
     */
    private final Map<String, List<NeRuleDto>> rules = new ConcurrentHashMap<>();

    /**
     * Maps NE id to its detected role; only NEs that matched a rule have an entry.
     */
    private final Map<String, String> roles = new ConcurrentHashMap<>();

    /**
     * The single identity object: saveIdentity and immediately change it in place, and
     * queryIdentity hands it out.
     */
    private final NeIdentityDto identity = new NeIdentityDto();

    /**
     * Holds the epoch milliseconds of the last detection run; 0 means it has not run.
     */
    private volatile long lastRunTime;

    @Autowired
    private RingStore store;

    @Override
    public RoleDetectImmediatelyResponse immediately(HttpContext http) throws ServiceException {
        // Clears the map first, so NEs that no longer match lose their old role.
        roles.clear();
        List<NeRuleDto> active = activeRules();
        for (String ne : store.neIds()) {
            // ne always gives a name, falling back to the id, so the match never sees null.
            String name = store.ne(ne).get("neName");
            // String.matches requires the whole name to match, and the first matching rule wins.
            // For example, rules [core: C.*, any: .*] give CX the role core.
            active.stream().filter(rule -> name.matches(rule.getNeNamePattern())).findFirst()
                .ifPresent(rule -> roles.put(ne, rule.getRoleName()));
        }
        lastRunTime = System.currentTimeMillis();
        // neTotal counts every NE, while neStatus is set to the number of NEs that received a
        // role.
        identity.setNeTotal(store.neIds().size());
        identity.setNeStatus(roles.size());
        return answer(roles.size());
    }

    /** type "role": the role names in force; type "devnum": the number of NEs of each role. */
    @Override
    public RolesInfoResponse queryAllNeRoleOrDevNum(HttpContext http, String queryType) throws ServiceException {
        RolesInfoResponse response = new RolesInfoResponse();
        if ("role".equals(queryType)) {
            response.setRoles(roleOrder());
        } else if ("devnum".equals(queryType)) {
            // Counts NEs per role. For example, roles {A=core, B=core, C=edge} give core=2 and
            // edge=1.
            roles.values().forEach(role -> response.getDevNum().merge(role, 1, Integer::sum));
        } else {
            throw new ServiceException("unknown type: " + queryType + " (role or devnum)", 400);
        }
        return response;
    }

    @Override
    public RoleDetectQueryIdentityResponse queryIdentity(HttpContext http) throws ServiceException {
        RoleDetectQueryIdentityResponse response = new RoleDetectQueryIdentityResponse();
        response.setIdentity(identity);
        return response;
    }

    /** The NEs sorted by name, order "asc" or "desc". */
    @Override
    public RoleDetectQueryInventoryResponse queryInventory(HttpContext http, String order) throws ServiceException {
        if (!"asc".equals(order) && !"desc".equals(order)) {
            throw new ServiceException("unknown order: " + order + " (asc or desc)", 400);
        }
        // Names come from store.ne, so an NE without a stored name sorts by its id.
        Comparator<Map<String, String>> byName = Comparator.comparing(ne -> ne.get("neName"));
        RoleDetectQueryInventoryResponse response = new RoleDetectQueryInventoryResponse();
        response.setInventoryInfoList(nes().stream().sorted("asc".equals(order) ? byName : byName.reversed())
            .collect(Collectors.toList()));
        return response;
    }

    @Override
    public RoleDetectQueryNeRoleResponse queryNeRole(HttpContext http, QueryNeRoleReq device) throws ServiceException {
        RoleDetectQueryNeRoleResponse response = new RoleDetectQueryNeRoleResponse();
        // device must be non-null. NEs without a role carry "", so they never match a non-empty
        // role name.
        response.setNeList(nes().stream().filter(ne -> device.getRoleName().equals(ne.get("neRole")))
            .collect(Collectors.toList()));
        return response;
    }

    @Override
    public RoleDetectQueryNeRuleResponse queryNeRule(HttpContext http, String type) throws ServiceException {
        RoleDetectQueryNeRuleResponse response = new RoleDetectQueryNeRuleResponse();
        response.setType(type);
        // An unknown type gives an empty list.
        response.setNeRules(rules.getOrDefault(type, List.of()));
        return response;
    }

    @Override
    public RoleDetectQueryRoleOrderResponse queryRoleOrder(HttpContext http) throws ServiceException {
        RoleDetectQueryRoleOrderResponse response = new RoleDetectQueryRoleOrderResponse();
        response.setRoleOrder(roleOrder());
        return response;
    }

    @Override
    public RoleDetectQueryStatusResponse queryStatus(HttpContext http) throws ServiceException {
        RoleDetectQueryStatusResponse response = new RoleDetectQueryStatusResponse();
        // The status comes from lastRunTime alone.
        response.setStatus(lastRunTime == 0 ? "notrun" : "finished");
        response.setLastRunTime(lastRunTime);
        return response;
    }

    /** Saves the policy in force and answers the rules of that policy. */
    @Override
    public RoleDetectQueryNeRuleResponse saveIdentity(HttpContext http, RoleDetectSaveIdentityReq saveIdentityReq)
        throws ServiceException {
        // A null policy makes activeRules fall back to the rules of all types.
        identity.setNePolicy(saveIdentityReq.getNePolicy());
        identity.setNeDetail(saveIdentityReq.getNeDetail());
        identity.setNeState(1);
        return queryNeRule(http, saveIdentityReq.getNePolicy());
    }

    @Override
    public RoleDetectImmediatelyResponse saveRule(HttpContext http, String action, List<NeRuleDto> neRules)
        throws ServiceException {
        // The copy keeps later changes to the caller's list out of the stored rules; List.copyOf
        // rejects null elements.
        List<NeRuleDto> saved = neRules == null ? List.of() : List.copyOf(neRules);
        for (NeRuleDto rule : saved) {
            // Compiling each pattern here makes a bad regex fail the save with 400, and no rule is
            // stored if any pattern fails.
            try {
                Pattern.compile(rule.getNeNamePattern());
            } catch (PatternSyntaxException e) {
                throw new ServiceException("bad neNamePattern: " + rule.getNeNamePattern(), 400);
            }
        }
        rules.put(action, saved);
        return answer(saved.size());
    }

    /**
     * With a policy saved, only that type's rules apply, or none if that type has no rules.
     * Otherwise the rules of all types are merged in the map's iteration order.
     */
    private List<NeRuleDto> activeRules() {
        String policy = identity.getNePolicy();
        if (policy != null) {
            return rules.getOrDefault(policy, List.of());
        }
        List<NeRuleDto> all = new ArrayList<>();
        rules.values().forEach(all::addAll);
        return all;
    }

    private List<String> roleOrder() {
        // Role names in rule order with repeats removed; for example, rules core, edge, core give
        // [core, edge].
        return activeRules().stream().map(NeRuleDto::getRoleName).distinct().collect(Collectors.toList());
    }

    private List<Map<String, String>> nes() {
        // Each row is a fresh map from store.ne, so adding neRole does not change the store.
        return store.neIds().stream().map(id -> {
            Map<String, String> ne = store.ne(id);
            ne.put("neRole", roles.getOrDefault(id, ""));
            return ne;
        }).collect(Collectors.toList());
    }

    private static RoleDetectImmediatelyResponse answer(int total) {
        RoleDetectImmediatelyResponse response = new RoleDetectImmediatelyResponse();
        response.setTotal(total);
        return response;
    }
}
