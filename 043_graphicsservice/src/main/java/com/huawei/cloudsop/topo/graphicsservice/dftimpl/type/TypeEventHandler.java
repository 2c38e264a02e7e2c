/*
 * Turns messages from the topic named in getTopic into CUDData events and lets DefaultTypeProvider
 * drain them. transfer maps each message's action to a change type and parses its data array.
 * processTypeEvents polls the queue from getEvents until it is empty and keeps only CUDData
 * entries. getTypeChanges catches every Throwable, so the provider always gets a list.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.type;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.AbstractEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.type.TypeDefine;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.springframework.stereotype.Service;

/**
 * 功能 TypeEventHandler
 *
 */
@Service(TypeEventHandler.BEAN_ID)
class TypeEventHandler extends AbstractEventHandler {
    /**
     * LOG
     */
    private static final TopoLog LOG = TopoLogFactory.getLog(TypeEventHandler.class);

    /**
     * bean id
     */
    public static final String BEAN_ID = "grapTypeEventHandler";

    /**
     * getTopic
     *
     * @return topic
     */
    @Override
    protected String getTopic() {
        return "inv_resource_type_changes_notify";
    }

    /**
     * 获取事件
     *
     * @return class {@link List}
     */
    public List<CUDData<List<TypeDefine>>> getTypeChanges() {
        try {
            // A failure partway through loses events already polled, because the caller then
            // receives an empty list.
            return processTypeEvents();
        } catch (Throwable e) {
            LOG.error("Fail to handle typeEvent", new Object[]{e});
            return Lists.newArrayList();
        }
    }

    private List<CUDData<List<TypeDefine>>> processTypeEvents() {
        // 处理所有的Type
        Queue<Object> eventtmp = getEvents();
        List<CUDData<List<TypeDefine>>> list = new LinkedList<>();
        while (!eventtmp.isEmpty()) {
            Object event = eventtmp.poll();
            // Objects of other types taken from the queue are dropped.
            if ((event instanceof CUDData)) {
                list.add((CUDData) event);
            }
        }
        return list;
    }

    /**
     * transfer
     *
     * @param message param
     * @return return
     */
    @Override
    protected Object transfer(String message) {
        LOG.warn("consume message info", new Object[]{"topic", "inv_resource_type_changes_notify", "messages", message});

        // Maps "all" to "clear", "add" to "add", "delete" to "delete" and "modify" to "update".
        // Any other action returns null before the data is parsed; "clear" is what makes the
        // provider reload everything.
        JSONObject jsonObj = JSON.parseObject(message);
        String action = jsonObj.getString("action");
        CUDData<List<TypeDefine>> dataWithType = new CUDData();
        if ("all".equals(action)) {
            dataWithType.setChangeType("clear");
        } else if ("add".equals(action)) {
            dataWithType.setChangeType("add");
        } else if ("delete".equals(action)) {
            dataWithType.setChangeType("delete");
        } else if ("modify".equals(action)) {
            dataWithType.setChangeType("update");
        } else {
            return null;
        }

        // The data array is parsed for every accepted action, clear included.
        dataWithType.setData(TopoUtil.parseTypeDefine(jsonObj.getJSONArray("data")));
        LOG.info("type event", new Object[]{"action", action, "event size", ((List) dataWithType.getData()).size()});

        return dataWithType;
    }
}
