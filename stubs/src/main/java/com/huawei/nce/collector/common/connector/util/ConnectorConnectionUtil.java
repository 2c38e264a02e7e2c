// Stand-in for the collector's client of the connector service: JSON over HTTP to
// http://<connector IP>:<collector.connector.port, empty: server.port>/rest/collector/connector/v1/connections...
package com.huawei.nce.collector.common.connector.util;

import com.huawei.nce.collector.common.connector.exception.ConnectorServiceException;
import com.huawei.nce.collector.common.connector.model.ConnectorHttpResponse;
import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.connector.model.EnumConnectorErrorCode;
import com.huawei.nce.collector.common.model.EnumProtocol;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public final class ConnectorConnectionUtil {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ConnectorConnectionUtil() {
    }

    /** Opens a connection to the element over the protocol; the result is the connection id. */
    public static ConnectorHttpResponse createConnection(String ip, ConnectorNeInfo neInfo, EnumProtocol protocol)
        throws ConnectorServiceException, IOException {
        return call(ip, "", HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(neInfo)));
    }

    /** Runs the command (its JSON parameters) on the connection; the result is its output. */
    public static ConnectorHttpResponse sendCommand(String ip, String command, EnumProtocol protocol,
        String connectionId) throws ConnectorServiceException, IOException {
        return call(ip, "/" + connectionId + "/commands", HttpRequest.BodyPublishers.ofString(command));
    }

    /** Queues the commands (a JSON list of their parameters); their outputs come back to the commands' callbacks. */
    public static ConnectorHttpResponse sendAsyncCommands(String ip, String commands, EnumProtocol protocol,
        String connectionId) throws ConnectorServiceException, IOException {
        return call(ip, "/" + connectionId + "/async-commands", HttpRequest.BodyPublishers.ofString(commands));
    }

    public static void closeConnection(String ip, String connectionId, EnumProtocol protocol)
        throws ConnectorServiceException, IOException {
        call(ip, "/" + connectionId, null);
    }

    /** POSTs the body, or DELETEs without one. */
    private static ConnectorHttpResponse call(String ip, String path, HttpRequest.BodyPublisher body)
        throws ConnectorServiceException, IOException {
        String port = System.getProperty("collector.connector.port", "");
        URI uri = URI.create("http://" + ip + ":" + (port.isEmpty() ? System.getProperty("server.port") : port)
            + "/rest/collector/connector/v1/connections" + path);
        HttpRequest.Builder request = HttpRequest.newBuilder(uri).header("Content-Type", "application/json");
        HttpResponse<String> response;
        try {
            response = CLIENT.send(body == null ? request.DELETE().build() : request.POST(body).build(),
                HttpResponse.BodyHandlers.ofString());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ConnectorServiceException("interrupted calling the connector " + ip);
        }
        if (response.statusCode() != 200) {
            throw new ConnectorServiceException("the connector " + ip + " answered HTTP " + response.statusCode(),
                String.valueOf(EnumConnectorErrorCode.UNKNOWN.getCode()));
        }
        return response.body().isEmpty() ? null : MAPPER.readValue(response.body(), ConnectorHttpResponse.class);
    }
}
