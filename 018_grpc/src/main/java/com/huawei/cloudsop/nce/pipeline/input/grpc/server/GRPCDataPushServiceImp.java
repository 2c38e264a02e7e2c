/*
 * Serves the generated dataPublish call by giving each incoming client stream its own handler over
 * one shared observer set.
 */
package com.huawei.cloudsop.nce.pipeline.input.grpc.server;

import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;

import huawei_dialout.HuaweiGrpcDialout;
import huawei_dialout.gRPCDataserviceGrpc;

import io.grpc.stub.StreamObserver;

import java.util.Set;

public class GRPCDataPushServiceImp extends gRPCDataserviceGrpc.gRPCDataserviceImplBase {
    
    private final Set<DataReceiverObserver> dataReceiverObservers;

    public GRPCDataPushServiceImp(Set<DataReceiverObserver> dataReceiverObserverSet) {
      dataReceiverObservers = dataReceiverObserverSet;
    }

    @Override
    public StreamObserver<HuaweiGrpcDialout.serviceArgs> dataPublish(
        StreamObserver<HuaweiGrpcDialout.serviceArgs> responseObserver) {
        // A fresh handler per stream keeps each stream's source IP separate, while every handler
        // notifies the same observers.
        return new GRPCDataStreamHandler(dataReceiverObservers);
    }
}
