// Stand-in for the collector's pipeline engine: creates the output and the inputs that the settings name
// (pipeline.output.*, pipeline.inputs and pipeline.input.<name>.*; an input's "plugin" class is handed to its
// constructor), initializes them with their settings and starts them. What a push input receives, and what a pull
// input collects for a task, goes to the output as an event of the input's dataset (datasetName), keyed by the
// device's IP. A port setting of 0 becomes a free port, set back in the settings.
package com.huawei.nce.collector.pipeline;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.DynamicInputDataEvent;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.SerializationDataEvent;
import com.huawei.nce.collector.pipeline.spi.input.AbstractPullCollectionInput;
import com.huawei.nce.collector.pipeline.spi.input.AbstractPushCollectionInput;
import com.huawei.nce.collector.pipeline.spi.output.AbstractCollectionOutput;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.BindException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class PipelineHost {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(PipelineHost.class);

    private final AbstractCollectionOutput output;

    private final Map<String, AbstractPushCollectionInput> pushInputs = new LinkedHashMap<>();

    private final Map<String, AbstractPullCollectionInput> pullInputs = new LinkedHashMap<>();

    private final Map<String, String> datasets = new HashMap<>();

    private PipelineHost(AbstractCollectionOutput output) {
        this.output = output;
    }

    public static PipelineHost start(Properties settings)
        throws ReflectiveOperationException, IOException, PipelineTaskRunException {
        Map<String, Object> outputParams = params(settings, "pipeline.output.");
        outputParams.put("pipelineId", settings.getProperty("pipeline.id"));
        PipelineHost host = new PipelineHost((AbstractCollectionOutput) create((String) outputParams.get("class")));
        host.output.initialize(outputParams);
        host.output.start();
        for (String name : settings.getProperty("pipeline.inputs", "").split(",")) {
            if (!name.isBlank()) {
                host.startInput(name.trim(), settings);
            }
        }
        return host;
    }

    private void startInput(String name, Properties settings)
        throws ReflectiveOperationException, IOException, PipelineTaskRunException {
        String prefix = "pipeline.input." + name + ".";
        Map<String, Object> params = params(settings, prefix);
        if ("0".equals(params.get("port"))) {
            params.put("port", String.valueOf(freePort()));
            settings.setProperty(prefix + "port", (String) params.get("port"));
        }
        datasets.put(name, (String) params.get("datasetName"));
        String plugin = (String) params.get("plugin");
        Object input = plugin == null ? create((String) params.get("class"))
            : create((String) params.get("class"), create(plugin));
        if (input instanceof AbstractPushCollectionInput) {
            AbstractPushCollectionInput push = (AbstractPushCollectionInput) input;
            push.initialize(params);
            push.start();
            push.addObserver((ip, port, data, extendData) -> {
                try {
                    output.process(new PipelinePluginContext(), new PushedEvent(headers(name, ip), data));
                } catch (PipelineTaskRunException e) {
                    LOGGER.error("pipeline input {} could not hand on what {} sent", name, ip, e);
                }
            });
            pushInputs.put(name, push);
        } else {
            AbstractPullCollectionInput pull = (AbstractPullCollectionInput) input;
            pull.initialize(params);
            pull.start();
            pullInputs.put(name, pull);
        }
        LOGGER.info("pipeline input {} started: {}", name, params);
    }

    /** Runs one task of the pull input and hands its rows to the output; returns the input's event (null: none). */
    public DataEvent collect(String inputName, PipelinePluginContext context) throws PipelineTaskRunException {
        DataEvent event = pullInputs.get(inputName).execute(context);
        if (event != null) {
            DynamicInputDataEvent rows = new DynamicInputDataEvent();
            rows.setHeaders(headers(inputName, context.getNeInfo().getIp()));
            rows.setBody(event.getBody());
            output.process(context, rows);
        }
        return event;
    }

    public void stop() throws PipelineTaskRunException {
        for (AbstractPushCollectionInput input : pushInputs.values()) {
            input.stop();
        }
        for (AbstractPullCollectionInput input : pullInputs.values()) {
            input.stop();
        }
        output.stop();
    }

    private Map<String, String> headers(String inputName, String ip) {
        Map<String, String> headers = new HashMap<>();
        headers.put("datasetName", datasets.get(inputName));
        headers.put("key", ip);
        return headers;
    }

    private static Map<String, Object> params(Properties settings, String prefix) {
        Map<String, Object> params = new HashMap<>();
        settings.stringPropertyNames().stream().filter(key -> key.startsWith(prefix))
            .forEach(key -> params.put(key.substring(prefix.length()), settings.getProperty(key)));
        return params;
    }

    /** An instance of the class by its public constructor that takes the arguments. */
    private static Object create(String className, Object... args) throws ReflectiveOperationException {
        for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == args.length && (args.length == 0 || types[0].isInstance(args[0]))) {
                return constructor.newInstance(args);
            }
        }
        throw new NoSuchMethodException(className + " has no public constructor for " + args.length + " argument(s)");
    }

    /** A port free for TCP and UDP alike. */
    private static int freePort() throws IOException {
        while (true) {
            try (ServerSocket tcp = new ServerSocket(0); DatagramSocket udp = new DatagramSocket(tcp.getLocalPort())) {
                return udp.getLocalPort();
            } catch (BindException e) {
                LOGGER.debug("port taken for UDP, trying another", e);
            }
        }
    }

    /** An event of the payloads a push input received, sent on as they are. */
    private static final class PushedEvent extends DynamicInputDataEvent implements SerializationDataEvent {
        PushedEvent(Map<String, String> headers, byte[] data) {
            setHeaders(headers);
            setPushedRawData(List.of(data));
        }

        @Override
        public List<byte[]> getSerializationData() {
            return getPushedRawData();
        }
    }
}
