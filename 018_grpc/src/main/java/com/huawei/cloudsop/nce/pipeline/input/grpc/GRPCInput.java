/*
 * Wraps a gRPC push receiver as a pipeline input plugin. start() builds a PipelineGRPCServer from
 * the inherited address, port and authentication settings, runs it on its own thread, and waits
 * for that thread to report whether startup succeeded. Once started, the server keeps that thread
 * blocked until it terminates. stop() shuts the server down, and the observer methods forward
 * registrations to it, so received data reaches the pipeline through the registered observers.
 */
package com.huawei.cloudsop.nce.pipeline.input.grpc;

import com.huawei.cloudsop.nce.pipeline.input.grpc.server.PipelineGRPCServer;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.InputPluginType;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;
import com.huawei.nce.collector.pipeline.spi.input.AbstractPushCollectionInput;
import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GRPCInput extends AbstractPushCollectionInput {

    private static final Logger LOGGER = UniCollectLogFactory.getLogger(GRPCInput.class);

    private PipelineGRPCServer pipelineGRPCServer;

    @Override
    public DataEvent execute(PipelinePluginContext context) throws PipelineTaskRunException {
        return null;
    }

    @Override
    public InputPluginType getInputType() {
        return null;
    }

    @Override
    public void start() throws PipelineTaskRunException {
        // A new server is built on every start call and replaces the previous reference, so
        // observers registered with an earlier instance are not carried over.
        pipelineGRPCServer = new PipelineGRPCServer(super.getIp(), super.getIpv6Ip(), super.getPort(), super.getAuthenType());
        // Capacity one: the queue only passes the single startup result from the server thread to
        // this caller.
        BlockingQueue<Boolean> grpcServerQueue = new ArrayBlockingQueue<>(1);
        Runnable grpcServerMonitor = () -> {
            try {
                // startServer returns only after binding succeeds or every retry fails, so put
                // runs once per start. The thread then stays in blockUntilShutdown until the
                // server terminates.
                grpcServerQueue.put(pipelineGRPCServer.startServer());
                pipelineGRPCServer.blockUntilShutdown();
            } catch (InterruptedException e) {
                LOGGER.error("PipelineGRPCServer Queue get InterruptedException", e);
            } catch (RuntimeException e) {
                LOGGER.error("PipelineGRPCServer run exception", e);
                // offer is used instead of put so this thread never blocks if a result is already
                // queued; the caller still gets false when startServer itself throws.
                grpcServerQueue.offer(false);
            }
        };
        ExecutorService grpcServerExecutor = Executors.newSingleThreadExecutor();
        grpcServerExecutor.execute(grpcServerMonitor);
        // shutdown only refuses new tasks; the monitor task keeps running, and the pool thread
        // ends once the server has terminated.
        grpcServerExecutor.shutdown();
        try {
            // take blocks until the monitor reports. A false result covers every failed start,
            // including a bind that failed all retries and an SSL setup error.
            if (!grpcServerQueue.take()) {
                throw new PipelineTaskRunException("PipelineGRPCServer start failed for more than bind times!");
            } else {
                LOGGER.info("PipelineGRPCServer start successfully!");
            }
        } catch (InterruptedException e2) {
            LOGGER.error("PipelineGRPCServer Queue Take InterruptedException", e2);
            // Restores the interrupt flag that take cleared before turning the interruption into a
            // task failure.
            Thread.currentThread().interrupt();
            throw new PipelineTaskRunException(e2.getMessage());
        }
    }

    @Override
    public void stop() throws PipelineTaskRunException {
        // The server is null before the first start, so calling stop without start does nothing.
        if (pipelineGRPCServer != null) {
            pipelineGRPCServer.stopServer();
        }
    }

    @Override
    public void addObserver(DataReceiverObserver dataReceiverObserver) {
        // Before start there is no server, so observers added then are ignored; register them
        // after start.
        if (pipelineGRPCServer != null) {
            pipelineGRPCServer.addObserver(dataReceiverObserver);
        }
    }

    @Override
    public void removeObserver(DataReceiverObserver dataReceiverObserver) {
        if (pipelineGRPCServer != null) {
            pipelineGRPCServer.removeObserver(dataReceiverObserver);
        }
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
