/*
 * Starts the exception-message consumer on its own single-thread executor. init submits one task
 * that names its thread and runs ConsumerOperator.receiveMsg, which stays in its poll loop until
 * interrupted.
 */
package com.huawei.cloudsop.perfselfoamservice.msg;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.perfselfoamservice.mqclient.ConsumerOperator;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ExceptionMsgExecuter{
    private static final Logger LOGGER = OssLogFactory.getLogger(ExceptionMsgExecuter.class);

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Autowired
    private ConsumerOperator consumerOperator;

    private void createConsumer() {
        consumerOperator.receiveMsg();
    }

    public void init() {
        LOGGER.warn("ExceptionMsgExecuter init");
        executor.execute((() -> {
            Thread.currentThread().setName("ExceptionMsgExecuter-main");
            createConsumer();
        }));
        // shutdown lets the running task continue but makes the executor reject new tasks, so a
        // second init call would throw RejectedExecutionException.
        executor.shutdown();
    }
}
