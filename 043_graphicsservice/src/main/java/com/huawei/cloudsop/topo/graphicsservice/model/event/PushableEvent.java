package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The UI events pushed to the web client in one go.
 */
@Data
@AllArgsConstructor
public class PushableEvent {
    private String eventId;

    private List<JSONObject> events;
}
