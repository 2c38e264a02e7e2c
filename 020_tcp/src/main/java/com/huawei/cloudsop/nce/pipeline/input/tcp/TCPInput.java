/*
 * Runs a push-type input as a Netty TCP server. start() configures a ServerBootstrap with a
 * two-thread acceptor group and a default worker group. It then binds the configured IPv4 and/or
 * IPv6 address on one port, retrying for up to PORT_BIND_TIMES rounds until at least one bind
 * succeeds. Each accepted channel gets an optional TLS handler, a TCPDataInboundHandler sharing
 * this input's observer set, and an idle-state handler. stop() shuts both event loop groups down,
 * and addObserver/removeObserver change the set that all channels read.
 */
package com.huawei.cloudsop.nce.pipeline.input.tcp;

import com.huawei.nce.collector.common.authen.SslContextBuilderFactory;
import com.huawei.nce.collector.common.connector.model.EnumCommuParamScene;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.common.util.udp.AuthenType;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.InputPluginType;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;
import com.huawei.nce.collector.pipeline.spi.input.AbstractPushCollectionInput;
import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;
import com.huawei.nce.collector.util.CipherUtil;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.IdleStateHandler;

import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

import org.apache.commons.lang3.StringUtils;

/**
 * ClassName: TCPInput <br/>
 * Function: tcp input <br/>
 * Reason:  tcp input<br/>
 */
public class TCPInput extends AbstractPushCollectionInput {
    /**
     * LOGGER
     */
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(TCPInput.class);

    /**
     * Used by every TLS engine as the only enabled protocol.
     */
    private static final String TLS_V1_2 = "TLSv1.2";

    /**
     * Length of the pending-connection queue given to the server channel as SO_BACKLOG.
     */
    private static final int BACKLOG = 1024;

    /**
     * 绑定端口次数
     */
    private static final int PORT_BIND_TIMES = 10;

    /**
     * 单位秒
     */
    private static final int KEEP_LIVE = 5 * 60;

    /**
     * bossGroup
     */
    private final NioEventLoopGroup bossGroup = new NioEventLoopGroup(2);

    /**
     * group
     */
    private final NioEventLoopGroup group = new NioEventLoopGroup();

    /**
     * One set is shared by the handler of every accepted channel, so observers added after start
     * also receive data from open connections. Copy-on-write, so the event loops iterate a snapshot
     * while observers are added or removed.
     */
    private final Set<DataReceiverObserver> tcpReceiverObservers = new CopyOnWriteArraySet<>();

    public DataEvent execute(PipelinePluginContext context) throws PipelineTaskRunException {
        return null;
    }

    @Override
    public InputPluginType getInputType() {
        return InputPluginType.PUSH;
    }

    @Override
    public void start() throws PipelineTaskRunException {
        ServerBootstrap bootstrap = new ServerBootstrap();
        // Decides per accepted channel whether a TLS handler is installed; the channel initializer
        // captures it.
        AuthenType authenType = super.getAuthenType();
        creatBootstrap(bootstrap, authenType);

        LOGGER.info("Tcp task bind ip:{}, ipv6ip:{}, port:{}",
                super.getIp(), super.getIpv6Ip(), super.getPort());
        // Rounds run from 1 to 10. Each round issues fresh bind calls for every configured
        // address.
        for (int i = 1; i <= PORT_BIND_TIMES; i++) {
            // Reset each round, so only binds from the current round count.
            int successNum = 0;
            try {
                List<ChannelFuture> futures = new ArrayList<>();
                if (StringUtils.isNotEmpty(super.getIp())) {
                    LOGGER.info("Start to bind ipv4:{}, port:{}", super.getIp(), super.getPort());
                    futures.add(bootstrap.bind(super.getIp(), super.getPort()));
                }
                if (StringUtils.isNotEmpty(super.getIpv6Ip())) {
                    LOGGER.info("Start to bind ipv6:{}, port:{}", super.getIpv6Ip(), super.getPort());
                    futures.add(bootstrap.bind(super.getIpv6Ip(), super.getPort()));
                }
                // Neither an IPv4 nor an IPv6 address is set, so there is nothing to bind.
                if (futures.isEmpty()) {
                    throw new PipelineTaskRunException("Ipv4 and Ipv6 is null pls Check!");
                }
                for (ChannelFuture future : futures) {
                    // await() blocks until the bind completes; a failed bind is counted here, not
                    // thrown, so the other address can still succeed.
                    if (future.await().isSuccess()) {
                        ++successNum;
                        continue;
                    }
                    LOGGER.error("Bind ip and port failed, failed times: {}", i);
                }
                // One bound address is enough to finish start. For example, if IPv4 fails and IPv6
                // binds, successNum is 1 and the method returns. If both fail, the next round
                // starts at once, with no delay.
                if (successNum <= 0) {
                    continue;
                }
                LOGGER.info("tcp serverBootstrap bind ip port success");
                return;
            } catch (Exception e) {
                LOGGER.error("bind ip {} port {} failed for {} times",
                        super.getIp(), super.getPort(), i, e);
            }
        }
        // Reached only after all rounds ended without any successful bind.
        throw new PipelineTaskRunException("TCPServer start failed for bind more than 10times!");
    }

    private void creatBootstrap(ServerBootstrap bootstrap, AuthenType authenType) {
        // bossGroup accepts connections and group serves I/O on accepted channels. Backlog applies
        // to the listening channel, and keepalive to each accepted one.
        bootstrap.group(bossGroup, group)
                .channel(NioServerSocketChannel.class)
                .option(ChannelOption.SO_BACKLOG, BACKLOG)
                .childOption(ChannelOption.SO_KEEPALIVE, true)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel socketChannel) throws PipelineTaskRunException {
                        ChannelPipeline pipeline = socketChannel.pipeline();
                        // TLS is added only for one-way or two-way authentication; any other type
                        // leaves the channel plain TCP.
                        if (authenType == AuthenType.TWO_WAY_AUTHEN
                                || authenType == AuthenType.ONE_WAY_AUTHEN) {
                            try {
                                // A new SslContext is built for each accepted channel. A key store
                                // or SSL failure aborts that channel's setup with
                                // PipelineTaskRunException.
                                SslContext sslContext =
                                        SslContextBuilderFactory
                                                .createSSLContext(authenType, EnumCommuParamScene.MANAGER);
                                // The engine uses the channel's own buffer allocator.
                                SSLEngine engine = sslContext.newEngine(socketChannel.alloc());
                                engine.setEnabledProtocols(new String[]{TLS_V1_2});
                                // Cipher suites are limited to what CipherUtil picks from the
                                // engine's supported list.
                                engine.setEnabledCipherSuites(
                                        CipherUtil.getEnabledCiphers(engine.getSupportedCipherSuites()));
                                // The SSL handler goes first, so the data handler behind it sees
                                // decrypted bytes.
                                pipeline.addLast(new SslHandler(engine));
                            } catch (SSLException | KeyStoreException e) {
                                throw new PipelineTaskRunException(e);
                            }
                        }
                        // Each channel gets its own handler instance, but every one shares
                        // tcpReceiverObservers.
                        pipeline.addLast(new TCPDataInboundHandler(tcpReceiverObservers));
                        // Read, write and all-idle timeouts are each KEEP_LIVE, 300 seconds.
                        pipeline.addLast(new IdleStateHandler(KEEP_LIVE, KEEP_LIVE, KEEP_LIVE, TimeUnit.SECONDS));
                    }
                });
    }

    @Override
    public void stop() throws PipelineTaskRunException {
        LOGGER.info("stop tcp input...");
        // Both groups are shut down, so accepting and I/O on open channels both stop.
        bossGroup.shutdownGracefully();
        group.shutdownGracefully();
    }

    @Override
    public void addObserver(DataReceiverObserver dataReceiverObserver) {
        // The observer joins the set that every channel reads, so it also receives data from
        // connections opened before this call.
        tcpReceiverObservers.add(dataReceiverObserver);
    }

    @Override
    public void removeObserver(DataReceiverObserver dataReceiverObserver) {
        // Removal takes effect for all channels, including ones already open.
        tcpReceiverObservers.remove(dataReceiverObserver);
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
