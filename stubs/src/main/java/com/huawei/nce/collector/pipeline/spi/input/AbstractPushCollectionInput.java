// Stand-in for the collector pipeline's base of push inputs: keeps the listening settings that the host initializes
// it with (ip, ipv6Ip, port, authenType); the host then starts it and adds its receiver.
package com.huawei.nce.collector.pipeline.spi.input;

import com.huawei.nce.collector.common.util.udp.AuthenType;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.InputPluginType;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;

import java.util.List;
import java.util.Map;

public abstract class AbstractPushCollectionInput {
    private String ip;

    private String ipv6Ip;

    private int port;

    private AuthenType authenType;

    public void initialize(Map<String, Object> params) {
        ip = (String) params.get("ip");
        ipv6Ip = (String) params.get("ipv6Ip");
        port = Integer.parseInt((String) params.get("port"));
        authenType = AuthenType.valueOf((String) params.getOrDefault("authenType", AuthenType.NO_AUTHEN.name()));
    }

    public String getIp() {
        return ip;
    }

    public String getIpv6Ip() {
        return ipv6Ip;
    }

    public int getPort() {
        return port;
    }

    public AuthenType getAuthenType() {
        return authenType;
    }

    public abstract DataEvent execute(PipelinePluginContext context) throws PipelineTaskRunException;

    public abstract InputPluginType getInputType();

    public abstract void start() throws PipelineTaskRunException;

    public abstract void stop() throws PipelineTaskRunException;

    public abstract void addObserver(DataReceiverObserver dataReceiverObserver);

    public abstract void removeObserver(DataReceiverObserver dataReceiverObserver);

    public abstract List<PluginConfigurableParam> getDesigningParamItems();

    public abstract List<PluginConfigurableParam> getRunningParamItems();
}
