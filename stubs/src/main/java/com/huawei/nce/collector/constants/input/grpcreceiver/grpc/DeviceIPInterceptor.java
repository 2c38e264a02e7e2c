// Stand-in for the collector's gRPC interceptor of dial-out streams: before a stream's first message it hands the
// stream a serviceArgs with reqId -1 whose errors field holds the sender's IP (the link's remote address).
package com.huawei.nce.collector.constants.input.grpcreceiver.grpc;

import huawei_dialout.HuaweiGrpcDialout;

import io.grpc.ForwardingServerCallListener;
import io.grpc.Grpc;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class DeviceIPInterceptor implements ServerInterceptor {
    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers,
        ServerCallHandler<ReqT, RespT> next) {
        SocketAddress remote = call.getAttributes().get(Grpc.TRANSPORT_ATTR_REMOTE_ADDR);
        String ip = remote instanceof InetSocketAddress ? ((InetSocketAddress) remote).getAddress().getHostAddress()
            : String.valueOf(remote);
        return new ForwardingServerCallListener.SimpleForwardingServerCallListener<>(next.startCall(call, headers)) {
            private boolean told;

            @SuppressWarnings("unchecked")
            @Override
            public void onMessage(ReqT message) {
                if (!told) {
                    told = true;
                    super.onMessage((ReqT) HuaweiGrpcDialout.serviceArgs.newBuilder().setReqId(-1).setErrors(ip).build());
                }
                super.onMessage(message);
            }
        };
    }
}
