// Stand-in for the collector's connector service, which runs commands on network elements over their protocols
// (SSH, TELNET, MML, SNMP ...): each element answers what a run gives it (PUT devices/{ip}: {command: output});
// only an element with answers can be connected to. An async command's output goes to its callback.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol.AsyncCmdCallbackCache;
import com.huawei.nce.collector.common.connector.model.ConnectorHttpResponse;
import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.connector.model.EnumConnectorErrorCode;
import com.huawei.nce.collector.pipeline.api.builtin.CmdResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

@Component
@Path("/collector/connector/v1")
public class ConnectorService {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();

    private final Map<String, ConnectorNeInfo> connections = new ConcurrentHashMap<>();

    /** Sets the outputs of the element's commands. */
    @PUT
    @Path("devices/{ip}")
    public void setDevice(@PathParam("ip") String ip, Map<String, String> outputs) {
        devices.put(ip, new HashMap<>(outputs));
    }

    @POST
    @Path("connections")
    public ConnectorHttpResponse connect(ConnectorNeInfo neInfo) {
        if (!devices.containsKey(neInfo.getIp())) {
            return failure(EnumConnectorErrorCode.CONNECT_FAIL, "cannot reach " + neInfo.getIp());
        }
        String connectionId = UUID.randomUUID().toString();
        connections.put(connectionId, neInfo);
        return success(connectionId);
    }

    /** Runs the command of the parameters (its "command", or the OIDs of "mibs" joined by commas). */
    @POST
    @Path("connections/{id}/commands")
    public ConnectorHttpResponse send(@PathParam("id") String connectionId, String params) throws IOException {
        return run(connectionId, command(MAPPER.readTree(params)));
    }

    /** Accepts the list of command parameters, then runs each and hands its output to its callback. */
    @POST
    @Path("connections/{id}/async-commands")
    public ConnectorHttpResponse sendAsync(@PathParam("id") String connectionId, String paramList) throws IOException {
        List<String> commands = new ArrayList<>();
        MAPPER.readTree(paramList).forEach(params -> commands.add(command(params)));
        CompletableFuture.runAsync(() -> commands.forEach(command -> {
            ConnectorHttpResponse output = run(connectionId, command);
            if (output.isStatus()) {
                AsyncCmdCallbackCache.getInstance().onSuccess(connectionId, command,
                    new CmdResponse(output.getResult(), null, output.getCollectTime()));
            } else {
                AsyncCmdCallbackCache.getInstance().onError(connectionId, command, null, output.getErrorCode(),
                    output.getErrorMsg());
            }
        }));
        return success(null);
    }

    @DEL
    @Path("connections/{id}")
    public void close(@PathParam("id") String connectionId) {
        connections.remove(connectionId);
    }

    private ConnectorHttpResponse run(String connectionId, String command) {
        ConnectorNeInfo neInfo = connections.get(connectionId);
        if (neInfo == null) {
            return failure(EnumConnectorErrorCode.FAIL, "no connection " + connectionId);
        }
        String output = devices.get(neInfo.getIp()).get(command);
        return output == null ? failure(EnumConnectorErrorCode.FAIL, "unknown command: " + command) : success(output);
    }

    private static String command(JsonNode params) {
        if (params.has("mibs")) {
            List<String> oids = new ArrayList<>();
            params.get("mibs").forEach(oid -> oids.add(oid.asText()));
            return String.join(",", oids);
        }
        return params.path("command").asText();
    }

    private static ConnectorHttpResponse success(String result) {
        ConnectorHttpResponse response = new ConnectorHttpResponse();
        response.setStatus(true);
        response.setResult(result);
        response.setCollectTime(System.currentTimeMillis());
        return response;
    }

    private static ConnectorHttpResponse failure(EnumConnectorErrorCode code, String message) {
        ConnectorHttpResponse response = new ConnectorHttpResponse();
        response.setErrorCode(String.valueOf(code.getCode()));
        response.setErrorMsg(message);
        return response;
    }
}
