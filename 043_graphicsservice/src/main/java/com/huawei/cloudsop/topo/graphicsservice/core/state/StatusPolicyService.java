/*
 * Builds the per-user set of state policies: the cached state definitions plus one alarm
 * definition whose colors come from the user's alarm color settings. getAllStatusPolicies drives
 * the work. getAlarmDefine queries the settings over REST and, as a side effect, fills a shared
 * alarm-name-to-color map. getCopyPolicies converts every definition through JSON into new
 * CompatibleStateDefine objects, and fillStateColor recolors those copies, so the cached
 * definitions keep their own colors.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.state;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.topo.graphicsservice.core.alarm.TopoAlarmLevel;
import com.huawei.cloudsop.topo.graphicsservice.external.state.StateDefine;
import com.huawei.cloudsop.topo.graphicsservice.model.alarm.TopoAlarmModel;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class StatusPolicyService {
    private static final TopoLog LOG = TopoLogFactory.getLog(StatusPolicyService.class);
    /**
     * Source of the stored state definitions, the bean named stateRepository.
     */
    @Resource(name = "stateRepository")
    private StateMemCache topoStatesCenter;

    @Resource
    private TopoAlarmLevel topoAlarmLevel;

    /**
     * Filled with the user id. The reply is filtered again by the same group and param names.
     */
    private static final String ALARM_COLOR_URL = "/rest/fault/v1/user-settings/%s/ALARMCOLOR/COMMONCOLOR";


    public Set<StateDefine> getAllStatusPolicies(int userId) {
        final Set<StateDefine> policies = new HashSet<>(topoStatesCenter.getAllStateDefine());
        final Map<String, String> alarmName2Color = new HashMap<>();
        // getAlarmDefine also fills alarmName2Color, and that must happen before fillStateColor
        // reads it.
        policies.add(getAlarmDefine(userId, alarmName2Color));
        final Set<StateDefine> copyPolicies = getCopyPolicies(policies);
        fillStateColor(copyPolicies, alarmName2Color);
        return copyPolicies;
    }

    private Set<StateDefine> getCopyPolicies(Set<StateDefine> policies) {
        final Set<StateDefine> clonePolicies = new HashSet<>(policies.size());
        for (StateDefine stateDefine : policies) {
            // A JSON round trip yields new objects, so setting colors afterwards can't reach the
            // definitions held in the cache.
            final StateDefine clonePolicy = JSONObject.parseObject(JSONObject.toJSONString(stateDefine),
                    CompatibleStateDefine.class);
            clonePolicies.add(clonePolicy);
        }
        return clonePolicies;
    }

    private void fillStateColor(Set<StateDefine> policies, Map<String, String> alarmName2Color) {
        for (StateDefine stateDefine : policies) {
            // Any attribute in any policy whose name matches an alarm name takes that alarm's
            // color.
            for (StateDefine.StateAttribute stateAttribute : stateDefine.getAttributes().values()) {
                final String stateName = stateAttribute.getName();
                if (alarmName2Color.containsKey(stateName)) {
                    stateAttribute.setColor(alarmName2Color.get(stateName));
                }
            }
        }
    }

    private StateDefine getAlarmDefine(int userId, Map<String, String> alarmName2Color) {
        Map<Integer, String> alarmLevel2Color = queryAlarmColorDefinition(userId);
        final List<TopoAlarmModel> alarmModels = topoAlarmLevel.getAlarmModels();
        fillAlarmNameToColor(alarmModels, alarmLevel2Color, alarmName2Color);
        final StateDefine userAlarmColorDef = new StateDefine();
        userAlarmColorDef.setDisplayMode("color");
        userAlarmColorDef.setStateType("alarm");
        // One state per alarm model, and each attribute's value is that model's alarm level.
        userAlarmColorDef.setStateNumber(alarmModels.size());
        for (TopoAlarmModel alarmModel : alarmModels) {
            userAlarmColorDef.addAttribute(buildStateAttribute(alarmModel, alarmLevel2Color));
        }
        return userAlarmColorDef;
    }

    private void fillAlarmNameToColor(List<TopoAlarmModel> alarmModels, Map<Integer, String> alarmLevel2Color,
                                      Map<String, String> alarmName2Color) {
        for (TopoAlarmModel alarmModel : alarmModels) {
            final int level = alarmModel.getAlarmLevel();
            final String color = alarmLevel2Color.get(level);
            // The user's color for the level wins, and with no setting for it the model's own
            // color is used. A repeated alarm name keeps the last model's color.
            alarmName2Color.put(alarmModel.getAlarmName(), null == color ? alarmModel.getAlarmColor() : color);
        }
    }

    private StateDefine.StateAttribute buildStateAttribute(TopoAlarmModel alarmModel,
            Map<Integer, String> alarmLevel2Color) {
        final int alarmLevel = alarmModel.getAlarmLevel();
        final String color = alarmLevel2Color.get(alarmLevel);
        final StateDefine.StateAttribute stateLevel = new StateDefine.StateAttribute();
        stateLevel.setValue(alarmLevel);
        stateLevel.setColor(null == color ? alarmModel.getAlarmColor() : color);
        stateLevel.setPriority(alarmModel.getAlarmPriority());
        return stateLevel;
    }

    private Map<Integer, String> queryAlarmColorDefinition(int userId) {
        final Map<Integer, String> alarmLevel2Color = Maps.newHashMap();
        try {
            // Any failure here, such as a request error or an array element that isn't a JSON
            // object, is logged. Levels read before the failure stay in the map, and missing
            // levels later fall back to the model colors.
            final String alarmColorDefStr = RestfulTool.excuteGet(
                    String.format(Locale.ROOT, ALARM_COLOR_URL, userId), new RestfulParametes());
            LOG.warn(String.format(Locale.ROOT, "user:%s, query fm alarmColorDefStr:%s", userId, alarmColorDefStr));
            // An empty reply, or one that parses to null, yields no user colors.
            if (StringUtils.isEmpty(alarmColorDefStr)) {
                return alarmLevel2Color;
            }
            final JSONArray alarmInfoArray = JSONArray.parseArray(alarmColorDefStr);
            if (alarmInfoArray == null) {
                return alarmLevel2Color;
            }
            for (Object obj : alarmInfoArray) {
                final JSONObject alarmJson = (JSONObject) obj;
                if ("ALARMCOLOR".equals(alarmJson.get("group"))
                        && "COMMONCOLOR".equals(alarmJson.get("param"))) {
                    final JSONArray alarmColorDef = alarmJson.getJSONArray("value");
                    if (alarmColorDef == null) {
                        continue;
                    }
                    for (Object jsonObj : alarmColorDef) {
                        final JSONObject jsonObject = (JSONObject) jsonObj;
                        // A level repeated in the list keeps its last color.
                        alarmLevel2Color.put(jsonObject.getInteger("level"), jsonObject.getString("colorValue"));
                    }
                }
            }

        } catch (Exception e) {
            LOG.error("query alarm color definition failed.", e);
        }
        LOG.info(String.format(Locale.ROOT, "user:%s setting alarmLevel2Color:%s", userId, alarmLevel2Color));
        return alarmLevel2Color;
    }
}
