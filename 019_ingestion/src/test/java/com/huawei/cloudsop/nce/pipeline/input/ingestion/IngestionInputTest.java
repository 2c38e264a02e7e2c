/*
 * Runs one pipeline per test through PipelineHost, each with an input class and plug-in class
 * named in properties under the input name cli. Collection reaches a device that is configured
 * through a REST call. setDevice first maps commands or OIDs to device output for NE_IP, start
 * launches the host, and task builds the context that collect receives. The tests cover three
 * plug-in styles: a command plug-in parsing its own output, a built-in plug-in given one sender
 * per protocol, and an asynchronous built-in plug-in that answers through a callback. Each host is
 * stopped in finally so pipelines do not pile up between tests.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.app.TestTopic;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.DynamicInputDataEvent;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.pipeline.PipelineHost;
import com.huawei.nce.collector.pipeline.api.builtin.CmdResponse;
import com.huawei.nce.collector.pipeline.api.builtin.CommandSender;
import com.huawei.nce.collector.pipeline.api.builtin.IngestionCommandSender;
import com.huawei.nce.collector.pipeline.api.builtin.SSHCommandConfig;
import com.huawei.nce.collector.pipeline.api.builtin.SendCommandCallback;
import com.huawei.nce.collector.pipeline.api.builtin.SnmpCommandSender;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.PipelineNeInfo;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.spi.input.builtin.AsyncBuiltinInputCmdPlugin;
import com.huawei.nce.collector.pipeline.spi.input.builtin.BuiltInModelSupport;
import com.huawei.nce.collector.pipeline.spi.input.builtin.BuiltinInputCmdPlugin;
import com.huawei.nce.collector.pipeline.spi.input.builtin.IBuiltInPluginCallback;
import com.huawei.nce.collector.plugin.api.CollectProtocol;
import com.huawei.nce.collector.plugin.api.CollectionContext;
import com.huawei.nce.collector.plugin.api.CommandModel;
import com.huawei.nce.collector.plugin.api.CommandPlugin;
import com.huawei.nce.collector.plugin.api.CommandPluginSupport;
import com.huawei.nce.collector.plugin.api.ParseResultCache;
import com.huawei.nce.collector.plugin.api.ParsedResultModel;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pull inputs of a pipeline started as the program starts its own, collecting from an element through the connector
 * stand-in of the running program.
 */
class IngestionInputTest {
    /**
     * The same address keys the device output in setDevice, is the NE IP in task, and is expected
     * as the record key in the dataset topic, so all three must stay equal.
     */
    private static final String NE_IP = "127.0.0.5";

    @Test
    void commandPluginGetsItsParsedResultsAndTheyReachTheDatasetTopic() throws Exception {
        // Keys are the commands the plug-in sends, and values are the text the device answers
        // with.
        setDevice("{\"display cpu\": \"CPU usage: 37%\"}");
        PipelineHost host = start(IngestionInput.class, CpuPlugin.class);
        try {
            String neUuid = UUID.randomUUID().toString();
            DataEvent event = host.collect("cli", task(neUuid));
            // The expected ne value is the neUuid passed in the task, which CpuPlugin reads from
            // its init parameter neId.
            assertEquals(List.of(Map.of("ne", neUuid, "cpu", "37")), event.getBody());
            assertEquals(NE_IP, TestTopic.await("collector_cli", neUuid, 1).get(0).key());
        } finally {
            host.stop();
        }
    }

    @Test
    void builtInPluginCollectsWithASenderPerProtocol() throws Exception {
        // One key answers the SSH command and the other the SNMP OID, so both senders are
        // exercised.
        setDevice("{\"display version\": \"VRP 8.180\", \"1.3.6.1.2.1.1.5.0\": \"core-1\"}");
        PipelineHost host = start(IngestionInputPlugin4Builtin.class, VersionPlugin.class);
        try {
            DataEvent event = host.collect("cli", task(UUID.randomUUID().toString()));
            assertEquals(List.of(Map.of("version", "VRP 8.180", "sysName", "core-1")), event.getBody());
        } finally {
            host.stop();
        }
    }

    @Test
    void asyncBuiltInPluginGetsTheOutputThroughItsCallback() throws Exception {
        setDevice("{\"display clock\": \"2026-01-01 00:00:00\"}");
        PipelineHost host = start(IngestionInputPlugin4Builtin.class, ClockPlugin.class);
        try {
            // A fresh future must be in place before collect; otherwise the callback would call
            // complete on null.
            ClockPlugin.OUTPUT.set(new CompletableFuture<>());
            host.collect("cli", task(UUID.randomUUID().toString()));
            // Waits at most 30 seconds for the callback, so a lost answer fails the test instead
            // of hanging.
            assertEquals("2026-01-01 00:00:00", ClockPlugin.OUTPUT.get().get(30, TimeUnit.SECONDS));
        } finally {
            host.stop();
        }
    }

    private static void setDevice(String outputs) throws Exception {
        // The device output must be stored (HTTP 200) before any collection, or the plug-ins would
        // get no answers.
        assertEquals(200, TestServer.call("PUT", "/rest/collector/connector/v1/devices/" + NE_IP, outputs).statusCode());
    }

    private static PipelineHost start(Class<?> input, Class<?> plugin) throws Exception {
        Properties settings = new Properties();
        // System properties are copied first so the program's own settings carry over, and the
        // input settings below then override them.
        settings.putAll(System.getProperties());
        // "cli" is the input name that appears in every key below and in host.collect("cli").
        settings.setProperty("pipeline.inputs", "cli");
        settings.setProperty("pipeline.input.cli.class", input.getName());
        settings.setProperty("pipeline.input.cli.plugin", plugin.getName());
        settings.setProperty("pipeline.input.cli.datasetName", "collector_cli");
        return PipelineHost.start(settings);
    }

    private static PipelinePluginContext task(String neUuid) {
        PipelineNeInfo neInfo = new PipelineNeInfo();
        neInfo.setIp(NE_IP);
        neInfo.setUuid(neUuid);
        PipelinePluginContext task = new PipelinePluginContext();
        task.setNeInfo(neInfo);
        // The NE id and IP go both into neInfo and into the runtime parameters.
        task.getRuntimeParams().put("neUuid", neUuid);
        task.getRuntimeParams().put("neIp", NE_IP);
        for (String protocol : List.of("SSH", "SNMP")) {
            task.getRuntimeParams().put(protocol + "_connectorIp", "127.0.0.1");
        }
        return task;
    }

    /** Reads the CPU usage of "display cpu" over SSH. */
    public static class CpuPlugin implements CommandPlugin {
        /**
         * Set by enterContext and read in parse, so the host must enter the context before any
         * response is parsed.
         */
        private CollectionContext context;

        @Override
        public void start() {
        }

        @Override
        public void stop() {
        }

        @Override
        public CommandPluginSupport getSupport() {
            return () -> CollectProtocol.SSH;
        }

        @Override
        public void enterContext(CollectionContext collectionContext) {
            context = collectionContext;
        }

        @Override
        public CommandModel prepareSendingCommand() {
            return new CommandModel() {
                // Each prepared model has its own cache, so rows from one collection do not mix
                // with another.
                private final ParseResultCache cache = new ParseResultCache();

                // false until the command has been handed out; ifNeedMoreCommand then returns
                // false, so exactly one command is sent.
                private boolean sent;

                @Override
                public boolean ifNeedMoreCommand() {
                    return !sent;
                }

                @Override
                public String getSendingCommand() {
                    sent = true;
                    return "display cpu";
                }

                @Override
                public ParsedResultModel parse(String response) {
                    // For "CPU usage: 37%", group 1 is "37"; the value is kept as text.
                    Matcher usage = Pattern.compile("CPU usage: (\\d+)%").matcher(response);
                    if (!usage.find()) {
                        // No match adds no row and leaves the cache not marked valid.
                        return new ParsedResultModel(false, false);
                    }
                    // Map.of rejects null values, so a first neId entry of null fails here.
                    cache.getMetricMapList().add(Map.of("ne", context.getInitParams().get("neId").get(0),
                        "cpu", usage.group(1)));
                    // The cache is marked valid only once a row has been added.
                    cache.setResultValid(true);
                    return new ParsedResultModel(false, true);
                }

                @Override
                public ParseResultCache getParseResultCache() {
                    return cache;
                }
            };
        }
    }

    /** Built-in plug-in base: needs SSH and SNMP. */
    public abstract static class SshAndSnmpPlugin {
        /**
         * Asking for both protocols leads the host to pass one sender per protocol in the senders
         * map of onCollection.
         */
        public BuiltInModelSupport getModelSupport(PipelinePluginContext context) {
            return () -> Set.of(EnumProtocol.SSH, EnumProtocol.SNMP);
        }

        public void initialize(Map<String, Object> params) {
        }

        public void start() {
        }

        public void stop() {
        }
    }

    /** Reads the software version over SSH and the system name over SNMP. */
    public static class VersionPlugin extends SshAndSnmpPlugin implements BuiltinInputCmdPlugin {
        @Override
        public DataEvent onCollection(PipelinePluginContext context, Map<EnumProtocol, CommandSender> senders) {
            SSHCommandConfig config = new SSHCommandConfig();
            config.setCmdSendTimeout(60);
            // Each sender is cast to the type for its protocol: the SSH one sends CLI text, the
            // SNMP one reads an OID.
            String version = ((IngestionCommandSender) senders.get(EnumProtocol.SSH))
                .syncSendCommand("display version", config).getCliResult();
            // The SNMP answer is read through getCliResult as well and stored as sysName.
            String sysName = ((SnmpCommandSender) senders.get(EnumProtocol.SNMP)).getOid("1.3.6.1.2.1.1.5.0")
                .getCliResult();
            DynamicInputDataEvent event = new DynamicInputDataEvent();
            // The event body is a single-row list, the shape the test compares against.
            event.setBody(List.of(Map.of("version", version, "sysName", sysName)));
            return event;
        }
    }

    /** Asks the clock over SSH asynchronously; its output completes OUTPUT. */
    public static class ClockPlugin extends SshAndSnmpPlugin implements AsyncBuiltinInputCmdPlugin {
        /**
         * Static so the test can reach the plug-in instance the host creates. The test sets a
         * fresh future before each collection.
         */
        static final AtomicReference<CompletableFuture<String>> OUTPUT = new AtomicReference<>();

        @Override
        public void onCollection(PipelinePluginContext context, Map<EnumProtocol, CommandSender> senders,
            IBuiltInPluginCallback callback) {
            ((IngestionCommandSender) senders.get(EnumProtocol.SSH)).asyncSendCommand("display clock",
                new SendCommandCallback() {
                    @Override
                    public void onSuccess(String cmd, CmdResponse response) {
                        // A success completes the future with the CLI output, which the test
                        // reads.
                        OUTPUT.get().complete(response.getCliResult());
                    }

                    @Override
                    public void onFailed(String cmd, CmdResponse response, String errorCode, String errorMsg) {
                        // A failure completes the future exceptionally with the error code and
                        // message, so the test's get throws instead of waiting out its limit.
                        OUTPUT.get().completeExceptionally(new IllegalStateException(errorCode + " " + errorMsg));
                    }

                    @Override
                    public long getMillisTimeout() {
                        return System.currentTimeMillis() + 60_000;
                    }
                });
        }
    }
}
