package com.huawei.cloudsop.topo.graphicsservice.external.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 状态定义: a state type, the number of its values and the attributes of each value, keyed by value.
 */
@Data
public class StateDefine {
    private String stateType;

    private int stateNumber;

    private boolean aggregate;

    private boolean shownOnLeftPanel;

    private String group;

    private List<String> affectViews;

    private String displayMode;

    private Map<Integer, StateAttribute> attributes = new LinkedHashMap<>();

    public void addAttribute(StateAttribute attribute) {
        attributes.put(attribute.getValue(), attribute);
    }

    /**
     * 状态值的属性
     */
    @Data
    public static class StateAttribute {
        private String name;

        private String color;

        private int value;

        private int priority;
    }
}
