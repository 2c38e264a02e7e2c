/*
 * Netty inbound handler that turns each received datagram into the sender's IP, port and payload
 * and delivers them to every registered observer. The payload is copied twice: a byte array is
 * passed as the data argument, and a ByteBuf copy is placed in the extension map under "data".
 * Observers live in a copy-on-write list, so the set can change while a delivery is running.
 */
package com.huawei.cloudsop.nce.pipeline.input.udp;

import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.DataReceiverObservable;
import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramPacket;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class UDPPacketDataHandler extends SimpleChannelInboundHandler<DatagramPacket> implements
        DataReceiverObservable {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(UDPPacketDataHandler.class);
    /**
     * Copy-on-write, so delivery iterates a snapshot while observers are added or removed.
     */
    private final List<DataReceiverObserver> dataReceiverObservers = new CopyOnWriteArrayList<DataReceiverObserver>();

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, DatagramPacket datagramPacket) {
        LOGGER.debug("data read....");
        InetAddress address = ((InetSocketAddress) datagramPacket.sender()).getAddress();
        String ip = address.getHostAddress();
        int port = ((InetSocketAddress) datagramPacket.sender()).getPort();
        ByteBuf byteBuf = datagramPacket.content();
        // copiedBuffer copies the readable bytes without moving the source reader index, so
        // readBytes below still sees all of them. For a 10-byte payload, both copyData and data
        // hold 10 bytes. SimpleChannelInboundHandler releases only the packet, so this copy
        // outlives the call.
        ByteBuf copyData = Unpooled.copiedBuffer(byteBuf);
        byte[] data = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(data);

        notifyObserver(ip, port, data, copyData);
    }

    @Override
    public void addObserver(DataReceiverObserver observer) {
        dataReceiverObservers.add(observer);
    }

    @Override
    public void removeObserver(DataReceiverObserver observer) {
        dataReceiverObservers.remove(observer);

    }

    @Override
    public void notifyObserver(String clientIP, int port, byte[] data, Object attachObject) {
        // A new map is built for each packet and shared by all of its observers. The port is not a
        // key in it and is passed only as an argument.
        Map<String, Object> extendData = new HashMap<>();
        extendData.put("protocol", EnumProtocol.UDP.name());

        extendData.put("data", attachObject);
        extendData.put("clientIP", clientIP);
        // Iterates a snapshot of the list. An exception from one observer propagates and skips the
        // observers after it.
        dataReceiverObservers.forEach(dataReceiverObserver -> {
            dataReceiverObserver.receiveData(clientIP, port, data, extendData);
        });
    }
}
