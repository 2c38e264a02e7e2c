/*
 * Keeps pending asynchronous command callbacks in one process-wide instance, keyed first by
 * connection id and then by command string. Senders register a callback before sending. onSuccess
 * or onError then removes the matching callback and calls it. A background thread started with the
 * instance fails any callback whose deadline has passed. Both paths remove entries with
 * conditional map operations, so a callback is taken either by a response or by the timeout sweep,
 * not by both.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.IngestionConnectionMgr;
import com.huawei.nce.collector.common.connector.model.EnumConnectorErrorCode;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.builtin.CmdResponse;
import com.huawei.nce.collector.pipeline.api.builtin.SendCommandCallback;

import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.MapUtils;

/**
 * 异步命令回调缓存
 *
 */
public final class AsyncCmdCallbackCache {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(AsyncCmdCallbackCache.class);

    /**
     * Built when the class is initialised, which also starts the expiry thread; the constructor is
     * private, so this is the only instance and the only timer.
     */
    private static final AsyncCmdCallbackCache INSTANCE = new AsyncCmdCallbackCache();

    /**
     * key为连接id,value为该连接下命令与回调关系
     */
    private final Map<String, Map<String, SendCommandCallback>> neSendCmdMap = new ConcurrentHashMap<>();

    private AsyncCmdCallbackCache() {
        Thread timer = new CallbackExpireTimer();
        // 对线程设置异常处理
        timer.setUncaughtExceptionHandler(new ExceptionHandler());
        // 启动超时回调清理线程
        timer.start();
    }

    public static AsyncCmdCallbackCache getInstance() {
        return INSTANCE;
    }

    /**
     * 命令与回调缓存并放入缓存
     *
     * @param connectionId 连接id
     * @param cmd 命令
     * @param cmdCallback 命令回调
     */
    public void add(@NotNull String connectionId, @NotNull String cmd,
        @NotNull SendCommandCallback cmdCallback) {
        // compute runs atomically per connection id, so two first adds for the same connection
        // share one inner map instead of one overwriting the other. Adding the same cmd again on
        // the same connection replaces the earlier callback, and the replaced one is then never
        // called.
        neSendCmdMap.compute(connectionId, (key, cmdMap) -> {
            Map<String, SendCommandCallback> result = cmdMap;
            if (result == null) {
                LOGGER.info("add new connectionId {} cmd: {}", connectionId, cmd);
                result = new ConcurrentHashMap<>();
            }
            result.put(cmd, cmdCallback);
            return result;
        });
    }

    /**
     * 处理成功响应
     * @param connectionId 连接id
     * @param cmd 命令
     * @param cmdResponse 命令响应
     */
    public void onSuccess(String connectionId, String cmd, CmdResponse cmdResponse) {
        // When no callback is found, because it already ran, timed out or was never added, the
        // method only logs a warning. The callback runs on the caller's thread, and any exception
        // it throws reaches the caller.
        Optional<SendCommandCallback> optionalCmdCallBack = getCmdCallBack(connectionId, cmd);
        if (!optionalCmdCallBack.isPresent()) {
            LOGGER.warn("callback empty with connectionId:{}, cmd:{}", connectionId, cmd);
            return;
        }
        LOGGER.info("send command success,connectionId:{}, cmd:{}", connectionId, cmd);
        optionalCmdCallBack.get().onSuccess(cmd, cmdResponse);
    }

    /**
     * 处理失败响应
     * @param connectionId 连接id
     * @param cmd 命令
     * @param cmdResponse 命令响应
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    public void onError(String connectionId, String cmd, CmdResponse cmdResponse, String errorCode,
            String errorMsg) {
        // Same lookup and removal as onSuccess, so a command gets either its success or its
        // failure callback, never both.
        Optional<SendCommandCallback> optionalCmdCallBack = getCmdCallBack(connectionId, cmd);
        if (!optionalCmdCallBack.isPresent()) {
            LOGGER.warn("callback empty with connectionId:{},cmd:{},errorCode:{},errorMsg:{}", connectionId, cmd,
                errorCode, errorMsg);
            return;
        }
        LOGGER.error("send command failed,connectionId:{},cmd:{},errorCode:{},errorMsg:{}", connectionId, cmd,
            errorCode, errorMsg);
        optionalCmdCallBack.get().onFailed(cmd, cmdResponse, errorCode, errorMsg);
    }

    /**
     * Removing the callback rather than reading it is what makes delivery at most once: a second
     * response for the same cmd gets an empty Optional.
     */
    private Optional<SendCommandCallback> getCmdCallBack(String connectionId, String cmd) {
        Map<String, SendCommandCallback> cmdMap = neSendCmdMap.get(connectionId);
        SendCommandCallback commandCallback = cmdMap == null ? null : cmdMap.remove(cmd);
        if (commandCallback != null) {
            // Drops the connection's inner map once its last callback is taken. computeIfPresent
            // repeats the emptiness check under the map's lock, so a callback added concurrently
            // by add keeps its map.
            neSendCmdMap.computeIfPresent(connectionId, (key, value) -> {
                if (MapUtils.isEmpty(value)) {
                    LOGGER.info("remove connectionId {}", connectionId);
                    return null;
                }
                return value;
            });
        }
        return Optional.ofNullable(commandCallback);
    }

    /**
     * Sweeps the whole cache once a minute with no exit from the loop. It deletes empty connection
     * entries and fails expired callbacks with RECEIVE_ASYNC_ECHO_TIMEOUT.
     */
    private class CallbackExpireTimer extends Thread {
        @Override
        public void run() {
            while (true) {
                try {
                    TimeUnit.MINUTES.sleep(1);
                } catch (InterruptedException e) {
                    // An interrupt only shortens the wait; the sweep still runs and the loop goes
                    // on.
                    LOGGER.error("callback timer was interrupted", e);
                }
                Iterator<Map.Entry<String, Map<String, SendCommandCallback>>> connectionIt =
                    neSendCmdMap.entrySet().iterator();
                while (connectionIt.hasNext()) {
                    Map.Entry<String, Map<String, SendCommandCallback>> connectionNext = connectionIt.next();
                    // An empty connection entry is deleted only when neConcurrentExceed(1) returns
                    // false; otherwise it stays, and the inner loop finds nothing to expire in it.
                    if (MapUtils.isEmpty(connectionNext.getValue()) && (!IngestionConnectionMgr.getInstance()
                        .neConcurrentExceed(1))) {
                        LOGGER.error("clear callback for connectionId {} ", connectionNext.getKey());
                        // Rechecks emptiness atomically, since add may have put a callback into
                        // this entry after the check above.
                        neSendCmdMap.computeIfPresent(connectionNext.getKey(),
                            (key, value) -> MapUtils.isEmpty(value) ? null : value);
                        continue;
                    }
                    Iterator<Map.Entry<String, SendCommandCallback>> cmdIt =
                        connectionNext.getValue().entrySet().iterator();
                    while (cmdIt.hasNext()) {
                        Map.Entry<String, SendCommandCallback> callbackNext = cmdIt.next();
                        // getMillisTimeout is compared with the wall clock, so it is an absolute
                        // deadline in epoch millis. Because of the one-minute sweep, a callback
                        // can fail up to about a minute after its deadline.
                        // Removed before it fails, and only if a response has not taken it meanwhile.
                        if (callbackNext.getValue().getMillisTimeout() < System.currentTimeMillis()
                            && connectionNext.getValue().remove(callbackNext.getKey(), callbackNext.getValue())) {
                            // 超时异步回调
                            LOGGER.error("callback timeout:{} with connectionId:{},cmd:{}",
                                callbackNext.getValue().getMillisTimeout(), connectionNext.getKey(),
                                callbackNext.getKey());
                            // Throwable is caught so that one failing callback cannot stop the
                            // sweep or kill the timer thread.
                            try {
                                // The response is null because no echo arrived; the error code is
                                // passed as the decimal string of the enum's numeric code.
                                callbackNext.getValue().onFailed(callbackNext.getKey(), null,
                                    String.valueOf(EnumConnectorErrorCode.RECEIVE_ASYNC_ECHO_TIMEOUT.getCode()),
                                    "receive async timeout");
                            } catch (Throwable e) {
                                LOGGER.error("unknown exception happens", e);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs the throwable; nothing here starts a new timer thread.
     */
    private static class ExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            LOGGER.error("callback timer error", e);
        }
    }
}
