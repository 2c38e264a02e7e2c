package com.huawei.cloudsop.app;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The program, started once per test run on a free port as Main starts it, and plain HTTP calls to it.
 */
public final class TestServer {
    private static Main main;

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private TestServer() {
    }

    public static synchronized Main get() throws Exception {
        if (main == null) {
            main = Main.start(0);
        }
        return main;
    }

    /** Sends one request to the running program; body null sends none. */
    public static HttpResponse<String> call(String method, String path, String body) throws Exception {
        String url = "http://127.0.0.1:" + get().getPort() + path;
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
            .header("Content-Type", "application/json")
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
            .build();
        return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
    }
}
