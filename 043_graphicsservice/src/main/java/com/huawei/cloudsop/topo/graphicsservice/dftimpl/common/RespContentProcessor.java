/*
 * Callback run once per JSON object of each fetched page, from several worker threads when
 * threadCount exceeds one.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import com.alibaba.fastjson.JSONObject;

public interface RespContentProcessor {

    void process(JSONObject object);
}
