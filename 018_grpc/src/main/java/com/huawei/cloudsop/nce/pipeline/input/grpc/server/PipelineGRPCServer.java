/*
 * Builds, starts and stops a Netty-based gRPC server that receives pushed data. startServer picks
 * the listen addresses, creates the event loops and a bounded request executor, and adds TLS when
 * asked. It then wraps the push service with the device IP interceptor, binds with retries and
 * registers a JVM shutdown hook. Any failure frees those resources and is reported as false rather
 * than thrown. The observer set held here is the one every stream handler notifies.
 */
package com.huawei.cloudsop.nce.pipeline.input.grpc.server;

import com.huawei.nce.collector.common.authen.SslContextBuilderFactory;
import com.huawei.nce.collector.common.connector.model.EnumCommuParamScene;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.common.util.udp.AuthenType;
import com.huawei.nce.collector.constants.input.grpcreceiver.grpc.DeviceIPInterceptor;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;
import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserverMgrProxy;

import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.netty.NettyServerBuilder;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyStoreException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import org.apache.commons.lang3.StringUtils;

public class PipelineGRPCServer implements DataReceiverObserverMgrProxy {

    private static final Logger LOGGER = UniCollectLogFactory.getLogger(PipelineGRPCServer.class);

    private static final int WORKER_POOL_SIZE = 4;

    /**
     * 线程池队列容量
     */
    private static final int BLOCKING_QUEUE_SIZE = 500000;

    /**
     * Together with PORT_BIND_WAIT_TIME, start is attempted up to 10 times with a 2-second sleep
     * after each failure, so a port that never frees fails after about 20 seconds.
     */
    private static final int PORT_BIND_TIMES = 10;

    private static final long PORT_BIND_WAIT_TIME = 2L;

    /**
     * Caps the request executor size. startServer uses min(available processors, 8), for example 4
     * on a 4-core host and 8 on a 16-core one.
     */
    private static final int MAX_GRPC_RECEIVE_THREAD_NUM = 8;

    private final String ip;

    private final String ipv6;

    private final int port;

    private final AuthenType authenType;

    private Server grpcServer;

    private NioEventLoopGroup bossGroup;

    private NioEventLoopGroup workerGroup;

    private ThreadPoolExecutor grpcExecutor;

    /**
     * Created once here but registered only after a successful bind; it calls stopServer so the
     * port and threads are released on JVM exit.
     */
    private final Thread shutdownHook;

    // 设备ip拦截器
    private final DeviceIPInterceptor deviceIPInterceptor;

    /**
     * CopyOnWriteArraySet lets observers be added or removed from any thread while handlers
     * iterate, and each iteration sees a snapshot.
     */
    private final Set<DataReceiverObserver> dataReceiverObservers;

    public PipelineGRPCServer(String ip, String ipv6, int port, AuthenType authen) {
        this.ip = ip;
        this.ipv6 = ipv6;
        this.port = port;
        this.authenType = authen;
        this.shutdownHook = new Thread() {
            @Override
            public void run() {
                LOGGER.info("Shutting down gRPC server since JVM is shutting down.");
                PipelineGRPCServer.this.stopServer();
                LOGGER.info("Server shut down.");
            }
        };
        dataReceiverObservers = new CopyOnWriteArraySet<>();
        deviceIPInterceptor = new DeviceIPInterceptor();
    }

    public boolean startServer() {
        boolean serverStartSuccess = true;
        try {
            NettyServerBuilder nettyServerBuilder = null;
            // IPv4 takes priority. With both addresses the server listens on both at the same
            // port; with only IPv6 it listens there; with neither it throws, and the catch below
            // turns that into false.
            if (StringUtils.isNotEmpty(ip)) {
                LOGGER.info("Add ListenAddress ipv4 :{}, port:{}", ip, port);
                nettyServerBuilder = NettyServerBuilder.forAddress(new InetSocketAddress(ip, port));
                if (StringUtils.isNotEmpty(ipv6)) {
                    LOGGER.info("Add ListenAddress ipv6 :{}, port:{}", ipv6, port);
                    nettyServerBuilder.addListenAddress(new InetSocketAddress(ipv6, this.port));
                }
            } else if (StringUtils.isNotEmpty(ipv6)) {
                LOGGER.info("Ipv4 is null, add ipv6:{}, port: {}", ipv6, port);
                nettyServerBuilder = NettyServerBuilder.forAddress(new InetSocketAddress(ipv6, port));
            } else {
                LOGGER.error("Ip and IPv6 is empty pls check");
                throw new PipelineTaskRunException("Ip and Ipv6 is null;");
            }
            bossGroup = new NioEventLoopGroup(1);
            workerGroup = new NioEventLoopGroup(WORKER_POOL_SIZE);
            nettyServerBuilder.bossEventLoopGroup(bossGroup);
            nettyServerBuilder.workerEventLoopGroup(workerGroup);
            nettyServerBuilder.channelFactory(NioServerSocketChannel::new);
            // Only the one-way and two-way modes enable TLS; any other authenType, including null,
            // leaves the server in plaintext.
            if (authenType == AuthenType.ONE_WAY_AUTHEN || authenType == AuthenType.TWO_WAY_AUTHEN) {
                nettyServerBuilder.sslContext(SslContextBuilderFactory.createSSLContext(authenType, EnumCommuParamScene.MANAGER));
            }
            int receiveTaskProcessorNum = Math.min(Runtime.getRuntime().availableProcessors(), MAX_GRPC_RECEIVE_THREAD_NUM);
            LOGGER.info("grpc server thread num={}", receiveTaskProcessorNum);
            // A fixed-size pool with no idle timeout. Its queue holds up to 500000 pending calls,
            // and the default abort policy rejects any tasks beyond that.
            grpcExecutor = new ThreadPoolExecutor(receiveTaskProcessorNum, receiveTaskProcessorNum, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(BLOCKING_QUEUE_SIZE));
            // The interceptor wraps the service so every call passes through it before reaching
            // dataPublish.
            grpcServer = nettyServerBuilder.executor(grpcExecutor)
                .addService(ServerInterceptors.intercept(new GRPCDataPushServiceImp(dataReceiverObservers), deviceIPInterceptor)).build();

            startBind();

            // Appends to the thread's default name, so "Thread-5" becomes "Thread-5shutdownHook".
            shutdownHook.setName(shutdownHook.getName() + "shutdownHook");
            Runtime.getRuntime().addShutdownHook(shutdownHook);
        } catch (PipelineTaskRunException e) {
            serverStartSuccess = false;
            // Frees any event loops or executor already created, so a failed start leaves none of
            // them running.
            releaseResources();
            LOGGER.error("Start server error, error message {}", e);
        } catch (SSLException | KeyStoreException e) {
            serverStartSuccess = false;
            releaseResources();
            LOGGER.error("failed to create ssl context", e);
        }
        return serverStartSuccess;
    }

    public void stopServer() {
        if (grpcServer != null) {
            LOGGER.info("stop grpc server.");
            // shutdownNow cancels calls in progress instead of waiting for them to finish.
            grpcServer.shutdownNow();
            LOGGER.info("grpc server stop successfully.");
        }
        releaseResources();

        try {
            // Also runs when the hook was never registered, in which case removal just returns
            // false.
            Runtime.getRuntime().removeShutdownHook(shutdownHook);
        } catch (IllegalStateException e) {
            // JVM 正在关闭时（由钩子自身调用）无法移除钩子
            LOGGER.info("JVM is shutting down, skip removing shutdown hook.");
        }
    }

    /**
     * Each resource may still be null if startup failed early. The event loops shut down
     * gracefully, while the executor drops queued tasks.
     */
    private void releaseResources() {
        if (bossGroup != null) {
            bossGroup.shutdownGracefully();
        }
        if (workerGroup != null) {
            workerGroup.shutdownGracefully();
        }
        if (grpcExecutor != null) {
            grpcExecutor.shutdownNow();
        }
    }

    private void startBind() throws PipelineTaskRunException {
        // A success returns at once. An IOException counts as a bind failure, and any other
        // Throwable is retried as well.
        for (int i = 1; i <= PORT_BIND_TIMES; i++) {
            try {
                grpcServer.start();
                LOGGER.info("start grpc data receiver successfully, listening at ipv4:{},ipv6:{},port:{}", ip, ipv6, this.port);
                return;
            } catch (IOException e) {
                LOGGER.error("bind ip {} port {} failed for {} times", ip, this.port, i, e);
            } catch (Throwable e) {
                LOGGER.error("unexcepted exception.", e);
            }

            try {
                TimeUnit.SECONDS.sleep(PORT_BIND_WAIT_TIME);
            } catch (InterruptedException e) {
                LOGGER.error("bind port thread was interrupted", e);
            }
        }

        // Reached only after all 10 attempts fail; startServer catches this and returns false.
        throw new PipelineTaskRunException("grpc port " + port + " bind failed");
    }

    /**
     * Returns at once if startServer never built a server; otherwise waits until it terminates,
     * and an interruption just ends the wait.
     */
    public void blockUntilShutdown() {
        if (grpcServer != null) {
            try {
                grpcServer.awaitTermination();
            } catch (InterruptedException e) {
                LOGGER.error("Server blocks error, error message {}", e);
            }
        }
    }

    @Override
    public void addObserver(DataReceiverObserver dataReceiverObserver) {
        dataReceiverObservers.add(dataReceiverObserver);
    }

    @Override
    public void removeObserver(DataReceiverObserver dataReceiverObserver) {
        dataReceiverObservers.remove(dataReceiverObserver);
    }
}
