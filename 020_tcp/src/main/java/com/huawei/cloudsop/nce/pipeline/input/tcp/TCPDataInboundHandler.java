/*
 * Receives data on accepted TCP channels and hands it to observers. On each read it takes the peer
 * address, drops any IPv6 scope suffix after "%", expands IPv6 addresses to full form, copies the
 * readable bytes, and passes ip, port, copy and original message to every observer in the set. The
 * other lifecycle callbacks only log, and an exception closes the channel. The set is the one
 * given to the constructor, so adding or removing here changes that same shared set.
 */
package com.huawei.cloudsop.nce.pipeline.input.tcp;

import com.huawei.baize.web.base.ipaddress.AddressCheckUtils;
import com.huawei.baize.web.base.ipaddress.AddressCompressUtils;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.DataReceiverObservable;
import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * ClassName:TCPDataInboundHandler <br/>
 * Function: tcp data handler. <br/>
 * Reason: data handler. <br/>
 */
public class TCPDataInboundHandler extends ChannelInboundHandlerAdapter implements DataReceiverObservable {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(TCPDataInboundHandler.class);

    /**
     * tcp data receiver observers.
     */
    private final Set<DataReceiverObserver> tcpReceiverObservers;

    /**
     * constructor.
     *
     * @param tcpReceiverObserverList tcp data receiver observers
     */
    public TCPDataInboundHandler(Set<DataReceiverObserver> tcpReceiverObserverList) {
        // The set is kept by reference. TCPInput passes its own set, so every channel's handler
        // reports to the same observers.
        this.tcpReceiverObservers = tcpReceiverObserverList;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // 获取对端信息
        InetSocketAddress socketAddress = (InetSocketAddress) ctx.channel().remoteAddress();

        // 获取对端 IP 字符串,支持 IPv6
        String[] ipSegments = socketAddress.getAddress().getHostAddress().split("%");
        // Splitting on "%" removes a scope id, e.g. "fe80::1%eth0" gives "fe80::1". An address
        // without "%" yields one element holding the whole address.
        String ip = ipSegments[0];

        // IPv6 地址格式化
        ip = AddressCheckUtils.checkIpv6(ip) ? AddressCompressUtils.completeIpv6(ip) : ip;
        int port = socketAddress.getPort();

        // 获取对端源数据
        ByteBuf byteBuf = (ByteBuf) msg;
        // The array is sized to the readable bytes and filled with an absolute getBytes, so the
        // reader index does not move. For example, 10 readable bytes at readerIndex 3 give a
        // 10-byte array, and the index stays 3 for the message passed on.
        byte[] packetData = new byte[byteBuf.readableBytes()];
        byteBuf.getBytes(byteBuf.readerIndex(), packetData);

        // 通知观察者
        notifyObserver(ip, port, packetData, msg);
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) {
        LOGGER.debug("ChannelHandlerContext is completed.");
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        LOGGER.error("ChannelHandlerContext catch exception cause={}.", cause.getMessage());
        // Any exception in the pipeline drops the connection, so the peer must reconnect to send
        // more.
        ctx.close();
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        LOGGER.info("ChannelHandlerContext  actived...");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        LOGGER.info("ChannelHandlerContext  inactived...");
    }

    @Override
    public void addObserver(DataReceiverObserver dataReceiverObserver) {
        tcpReceiverObservers.add(dataReceiverObserver);
    }

    @Override
    public void removeObserver(DataReceiverObserver dataReceiverObserver) {
        tcpReceiverObservers.remove(dataReceiverObserver);
    }

    @Override
    public void notifyObserver(String ip, int port, byte[] data, Object initialData) {
        // One map is built per read and handed to every observer. "data" keeps the undecoded
        // message object next to the copied bytes.
        Map<String, Object> extendData = new HashMap<>();
        extendData.put("protocol", EnumProtocol.TCP.name());
        extendData.put("data", initialData);
        extendData.put("clientIP", ip.toLowerCase(Locale.ENGLISH));
        // Lower-casing with Locale.ENGLISH keeps the hex letters of IPv6 addresses the same under
        // any default locale. The same value goes into "clientIP".
        tcpReceiverObservers.forEach(dataReceiverObserver -> dataReceiverObserver
            .receiveData(ip.toLowerCase(Locale.ENGLISH), port, data, extendData));
    }
}
