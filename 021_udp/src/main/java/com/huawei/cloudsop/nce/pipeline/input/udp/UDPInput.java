/*
 * Receives pushed UDP datagrams by binding a Netty bootstrap to the configured IPv4 and/or IPv6
 * address on one shared port. start builds a fresh UDPPacketDataHandler, which passes each
 * received packet on to observers. addObserver and removeObserver forward to that handler and do
 * nothing before start has run, so observers must be registered after start. A bootstrap that
 * cannot be built, a config with no address, or both binds failing is logged and raised as
 * PipelineTaskRunException.
 */
package com.huawei.cloudsop.nce.pipeline.input.udp;

import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.common.util.udp.UDPProtocolUtil;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.InputPluginType;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;
import com.huawei.nce.collector.pipeline.spi.input.AbstractPushCollectionInput;
import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.MultithreadEventLoopGroup;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UDPInput extends AbstractPushCollectionInput {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(UDPInput.class);

    /**
     * Final and created once per instance in the constructor, so every bootstrap built by start
     * shares these event loops until stop shuts them down.
     */
    private final MultithreadEventLoopGroup group;

    /**
     * Null until start runs; each start call replaces it, so observers added to an earlier handler
     * are not carried over.
     */
    private UDPPacketDataHandler udpPacketDataHandler;

    public UDPInput() {
        // Epoll可用时使用EpollEventLoopGroup，否则使用NioEventLoopGroup
        group = Epoll.isAvailable() ? new EpollEventLoopGroup() : new NioEventLoopGroup();
    }

    @Override
    public DataEvent execute(PipelinePluginContext context) throws PipelineTaskRunException {
        return null;
    }

    @Override
    public InputPluginType getInputType() {
        return InputPluginType.PUSH;
    }

    /**
     * 启动UDP，绑定端口，如果IPV4 和IPV6同时配置时绑定成功一个，应判为成功，如果IPV4和IPV6全为空则抛异常
     * @throws PipelineTaskRunException PipelineTaskRunException
     */
    @Override
    public void start() throws PipelineTaskRunException {
        udpPacketDataHandler = new UDPPacketDataHandler();
        Bootstrap bootstrap = UDPProtocolUtil.creatBootstrap(group, udpPacketDataHandler, super.getAuthenType());
        // printErrorMessage throws, so a null bootstrap never reaches the bind calls below.
        if (bootstrap == null) {
            printErrorMessage("create bootstrap failed.");
        }
        // Checked before any bind so that a config with neither address fails with its own message
        // rather than the generic bind failure.
        if (StringUtils.isEmpty(super.getIp()) && StringUtils.isEmpty(super.getIpv6Ip())) {
            printErrorMessage("Ipv4 and IPv6 is null pls Check");
        }
        // An empty address skips its bind and leaves its flag false.
        boolean isBindIpv4 = false;
        boolean isBindIpv6 = false;
        if (StringUtils.isNotEmpty(super.getIp())) {
            LOGGER.info("Start to bind ipv4:{},bind port:{}", super.getIp(), super.getPort());
            // Both families bind the same port; the returned flag is what the final check relies
            // on.
            isBindIpv4 = UDPProtocolUtil.synBindport(bootstrap, super.getIp(), super.getPort());
            LOGGER.info("Bind ipv4 result is:{}", isBindIpv4);
        }
        if (StringUtils.isNotEmpty(super.getIpv6Ip())) {
            LOGGER.info("Start to bind ipv6:{},bind port:{}", super.getIpv6Ip(), super.getPort());
            isBindIpv6 = UDPProtocolUtil.synBindport(bootstrap, super.getIpv6Ip(), super.getPort());
            LOGGER.info("Bind ipv6 result is:{}", isBindIpv6);
        }
        // One successful bind is enough: if IPv4 binds and IPv6 fails, the flags are true and
        // false, and start returns normally.
        if (isBindIpv4 == false && isBindIpv6 == false) {
            printErrorMessage("Port bind failed");
        }
    }

    /**
     * Always throws after logging, so callers treat a call to it as never returning.
     */
    private void printErrorMessage(String errorMsg) throws PipelineTaskRunException {
        LOGGER.error(errorMsg);
        throw new PipelineTaskRunException(errorMsg);
    }

    @Override
    public void stop() throws PipelineTaskRunException {
        // shutdownGracefully returns a future that is not awaited here, so stop returns before the
        // event loops have finished.
        group.shutdownGracefully();
    }

    @Override
    public void addObserver(DataReceiverObserver dataReceiverObserver) {
        // Before start there is no handler, and the observer is silently dropped rather than kept
        // for later.
        if (udpPacketDataHandler == null) {
            return;
        }
        udpPacketDataHandler.addObserver(dataReceiverObserver);
    }

    @Override
    public void removeObserver(DataReceiverObserver dataReceiverObserver) {
        if (udpPacketDataHandler == null) {
            return;
        }
        udpPacketDataHandler.removeObserver(dataReceiverObserver);
    }

    @Override
    public List<PluginConfigurableParam> getDesigningParamItems() {
        return null;
    }

    @Override
    public List<PluginConfigurableParam> getRunningParamItems() {
        return null;
    }
}
