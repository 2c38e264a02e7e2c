// Stand-in for the maker's REST client over HTTP: sends each call with Jetty's HttpClient; a relative path goes to
// the host and port of the call's options, else to the client's default address (the program itself, see RestfulFactory).
package com.huawei.bsp.roa.util.restclient;

import com.huawei.bsp.deploy.def.RestFulServerInfo;
import com.huawei.bsp.deploy.util.EnvConfBuilderFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.api.ContentResponse;
import org.eclipse.jetty.client.api.Request;
import org.eclipse.jetty.client.api.Response;
import org.eclipse.jetty.client.api.Result;
import org.eclipse.jetty.client.http.HttpClientTransportOverHTTP;
import org.eclipse.jetty.client.util.BufferingResponseListener;
import org.eclipse.jetty.client.util.FutureResponseListener;
import org.eclipse.jetty.client.util.StringContentProvider;
import org.eclipse.jetty.http.HttpMethod;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpRest implements Restful {
    protected HttpClient client;

    private int defaultMaxBodySize;

    private int defaultTimeout;

    private String defaultIP;

    private int defaultPort;

    private final AtomicInteger requestId = new AtomicInteger(1);

    protected void createHttpClient() {
        client = new HttpClient(new HttpClientTransportOverHTTP(), null);
    }

    /** Creates and starts the client with the given client options, which also give the defaults of each call. */
    void init(RestfulOptions options) throws Exception {
        createHttpClient();
        client.setMaxConnectionsPerDestination(options.getIntOption("maxConnectionPerAddr"));
        client.setConnectTimeout(options.getIntOption("ConnectTimeout"));
        client.setIdleTimeout(options.getIntOption("idletimeout"));
        client.setResponseBufferSize(options.getIntOption("responseHeaderSize"));
        client.setRequestBufferSize(options.getIntOption("requestHeaderSize"));
        client.setFollowRedirects(options.getBooleanOption("followRedirects"));
        client.start();
        defaultMaxBodySize = options.getIntOption("maxBodySize");
        defaultTimeout = options.getRestTimeout();
        defaultIP = options.getHost();
        defaultPort = options.getPort();
    }

    @Override
    public RestfulResponse get(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return send(HttpMethod.GET, servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse head(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return send(HttpMethod.HEAD, servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse post(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return send(HttpMethod.POST, servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse put(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return send(HttpMethod.PUT, servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse delete(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return send(HttpMethod.DELETE, servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse patch(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return send(HttpMethod.PATCH, servicePath, restParametes, options);
    }

    @Override
    public void asyncGet(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) {
        asyncSend(HttpMethod.GET, servicePath, restParametes, options, callback);
    }

    @Override
    public void asyncPost(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) {
        asyncSend(HttpMethod.POST, servicePath, restParametes, options, callback);
    }

    @Override
    public void asyncPut(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) {
        asyncSend(HttpMethod.PUT, servicePath, restParametes, options, callback);
    }

    @Override
    public void asyncDelete(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) {
        asyncSend(HttpMethod.DELETE, servicePath, restParametes, options, callback);
    }

    @Override
    public void asyncPatch(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) {
        asyncSend(HttpMethod.PATCH, servicePath, restParametes, options, callback);
    }

    private RestfulResponse send(HttpMethod method, String path, RestfulParametes params, RestfulOptions options)
        throws ServiceException {
        Request request = newRequest(method, path, params, options);
        FutureResponseListener listener = new FutureResponseListener(request, bodySize(options));
        request.send(listener);
        try {
            ContentResponse response = listener.get();
            return toResponse(response, response.getContentAsString());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ServiceException("framework.remote.SystemError", e);
        } catch (ExecutionException e) {
            throw new ServiceException("framework.remote.SystemError", e.getCause());
        }
    }

    private void asyncSend(HttpMethod method, String path, RestfulParametes params, RestfulOptions options,
        RestfulAsyncCallback callback) {
        newRequest(method, path, params, options).send(new BufferingResponseListener(bodySize(options)) {
            @Override
            public void onComplete(Result result) {
                if (result.isFailed()) {
                    callback.handleExcepion(result.getFailure());
                } else {
                    callback.callback(toResponse(result.getResponse(), getContentAsString()));
                }
            }
        });
    }

    private Request newRequest(HttpMethod method, String path, RestfulParametes params, RestfulOptions options) {
        RestfulParametes parametes = params == null ? new RestfulParametes() : params;
        Request request = target(path, options).method(method);
        int timeout = options == null || options.getRestTimeout() == 0 ? defaultTimeout : options.getRestTimeout();
        request.timeout(timeout, TimeUnit.MILLISECONDS);
        parametes.getParamMap().forEach((name, value) -> request.param(name, value == null ? "" : value));
        if (parametes.getHeaderMap() != null) {
            parametes.getHeaderMap().forEach(request::header);
        }
        if (request.getHeaders().get("x-request-id") == null) {
            request.header("x-request-id", String.valueOf(requestId.getAndIncrement()));
        }
        if (parametes.getRawData() != null) {
            request.content(new StringContentProvider(parametes.getRawData(), StandardCharsets.UTF_8));
        }
        return request;
    }

    /**
     * A full URL is used as it is. Else the host and port come from the options, or are the default address;
     * while that address is the program's own (RestfulFactory.ipFormApp/portFormApp), it is read from the
     * settings at each call, as the program learns its port only once it is serving.
     */
    private Request target(String path, RestfulOptions options) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return client.newRequest(path);
        }
        RestFulServerInfo app = EnvConfBuilderFactory.getBuilderInstance().buildRestfulInfo();
        String host = options != null && !options.getHost().isEmpty() ? options.getHost()
            : RestfulFactory.ipFormApp ? app.getIP() : defaultIP;
        int port = options != null && options.getPort() != 0 ? options.getPort()
            : RestfulFactory.portFormApp ? Integer.parseInt(app.getPort()) : defaultPort;
        return client.newRequest(host, port).path(path);
    }

    private int bodySize(RestfulOptions options) {
        int size = options == null ? 0 : options.getIntOption("maxBodySize");
        return size == 0 ? defaultMaxBodySize : size;
    }

    private static RestfulResponse toResponse(Response response, String content) {
        RestfulResponse result = new RestfulResponse();
        result.setStatus(response.getStatus());
        result.setResponseJson(content);
        Map<String, String> headers = new HashMap<>();
        response.getHeaders().forEach(field -> headers.put(field.getName().toLowerCase(Locale.ROOT), field.getValue()));
        result.setRespHeaderMap(headers);
        return result;
    }
}
