/*
 * Handles one inbound gRPC stream of serviceArgs messages. A message with reqId -1 sets the client
 * IP for this stream, and every other message has its payload passed to all registered observers
 * along with a map of extra fields. Errors and completion are only logged.
 */
package com.huawei.cloudsop.nce.pipeline.input.grpc.server;

import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.DataReceiverObservable;
import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;

import huawei_dialout.HuaweiGrpcDialout;

import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GRPCDataStreamHandler implements StreamObserver<HuaweiGrpcDialout.serviceArgs>, DataReceiverObservable {

    private static final Logger LOGGER = UniCollectLogFactory.getLogger(GRPCDataStreamHandler.class);

    /**
     * Starts as the loopback address and is replaced by the errors field of any reqId -1 message,
     * so data arriving before such a message is labelled 127.0.0.1.
     */
    private String sourceIP;

    private final Set<DataReceiverObserver> dataReceiverObservers;

    public GRPCDataStreamHandler(Set<DataReceiverObserver> dataReceiverObserverSet) {
      dataReceiverObservers = dataReceiverObserverSet;
      sourceIP = "127.0.0.1";
    }

    @Override
    public void onNext(HuaweiGrpcDialout.serviceArgs value) {
        LOGGER.debug("Receive data...");
        if (value == null) {
            LOGGER.warn("Data invalid, the data is null.");
            return;
        }
        // A reqId of -1 carries the client IP in its errors field instead of data, and it is not
        // forwarded.
        if (value.getReqId() == -1) {
            sourceIP = value.getErrors();
            return;
        }
        byte[] data = value.getData().toByteArray();
        // The port is always reported as 0.
        notifyObserver(sourceIP, 0, data, value);
    }

    @Override
    public void onError(Throwable t) {
        LOGGER.error("The stream observer occurs error, error message {}", t);
    }

    @Override
    public void onCompleted() {
        LOGGER.info("The stream observer has completed.");
    }


    @Override
    public void addObserver(DataReceiverObserver dataReceiverObserver) {
      // This mutates the set shared with the server and all other streams, so the change affects
      // every stream.
      dataReceiverObservers.add(dataReceiverObserver);
    }

    @Override
    public void removeObserver(DataReceiverObserver dataReceiverObserver) {
      dataReceiverObservers.remove(dataReceiverObserver);
    }

    @Override
    public void notifyObserver(String ip, int port, byte[] data, Object initialMessage) {
        HuaweiGrpcDialout.serviceArgs initialData = (HuaweiGrpcDialout.serviceArgs) initialMessage;
        Map<String, Object> extendData = new HashMap<>();
        // One map is built per message, and the same instance is handed to every observer. "data"
        // holds the protobuf ByteString, while the data argument is its byte-array copy.
        extendData.put("protocol", EnumProtocol.UDP.name());
        extendData.put("data", initialData.getData());
        extendData.put("clientIP", ip);
        dataReceiverObservers.forEach(dataReceiverObserver
            -> dataReceiverObserver.receiveData(ip, port, data, extendData));

    }

}
