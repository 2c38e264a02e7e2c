// Stand-in for the collector's UDP helpers: a datagram bootstrap on the given event loops (epoll or NIO channels to
// match) and a blocking bind. No DTLS: a bootstrap with authentication is refused (null).
package com.huawei.nce.collector.common.util.udp;

import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelHandler;
import io.netty.channel.MultithreadEventLoopGroup;
import io.netty.channel.epoll.EpollDatagramChannel;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;

public final class UDPProtocolUtil {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(UDPProtocolUtil.class);

    private UDPProtocolUtil() {
    }

    public static Bootstrap creatBootstrap(MultithreadEventLoopGroup group, ChannelHandler handler,
        AuthenType authenType) {
        if (authenType == AuthenType.ONE_WAY_AUTHEN || authenType == AuthenType.TWO_WAY_AUTHEN) {
            LOGGER.error("no DTLS: a UDP input with {} is refused", authenType);
            return null;
        }
        Bootstrap bootstrap = new Bootstrap().group(group).handler(handler);
        return group instanceof EpollEventLoopGroup ? bootstrap.channel(EpollDatagramChannel.class)
            : bootstrap.channel(NioDatagramChannel.class);
    }

    /** Binds and waits; false when the bind failed. */
    public static boolean synBindport(Bootstrap bootstrap, String ip, int port) {
        try {
            return bootstrap.bind(ip, port).sync().isSuccess();
        } catch (Exception e) {
            LOGGER.error("bind udp {}:{} failed", ip, port, e);
            return false;
        }
    }
}
