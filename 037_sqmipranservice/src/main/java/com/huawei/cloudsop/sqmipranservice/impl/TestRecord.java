package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.cloudsop.sqmipranservice.model.TestVo;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * One test kept by the service: its type, owner, settings and its run, deploy and threshold state
 */
class TestRecord {
    final long id;

    final String type;

    final long createTime = System.currentTimeMillis();

    String owner;

    TestVo vo;

    String status = "stopped";

    String deployStatus = "deploying";

    String deployError;

    String thresholdTemplateId;

    long viewId;

    long aliveTime;

    TestRecord(long id, String type, String owner, TestVo vo) {
        this.id = id;
        this.type = type;
        this.owner = owner;
        this.vo = vo;
    }

    /** The test as one flat row: its own state followed by the settings it was given. */
    Map<String, Object> row() {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("testType", type);
        row.put("ownerId", owner);
        row.put("status", status);
        row.put("deployStatus", deployStatus);
        row.put("deployError", deployError);
        row.put("thresholdTemplateId", thresholdTemplateId);
        row.put("viewId", viewId);
        row.put("createTime", createTime);
        row.put("aliveTime", aliveTime);
        row.putAll(SqmIpranStore.MAPPER.convertValue(vo, new TypeReference<Map<String, Object>>() { }));
        return row;
    }

    /** The devices the test runs between: its sources, then its targets. */
    List<Map<String, String>> devices() {
        return Stream.concat(vo.getSrcDevices().stream(), vo.getTargetAdds().stream()).collect(Collectors.toList());
    }

    /** The thresholds of the test: its numeric monitor parameters, by indicator id. */
    Map<String, Double> thresholds() {
        Map<String, Double> thresholds = new LinkedHashMap<>();
        vo.getMonitorParams().forEach((key, value) -> {
            if (value != null && value.matches("-?\\d+(\\.\\d+)?")) {
                thresholds.put(key, Double.valueOf(value));
            }
        });
        return thresholds;
    }

    boolean isCycle() {
        return vo.getSenderType() == TestVo.SenderTypeEnum.CONTINUAL;
    }
}
