/*
 * Routes JSON REST calls that target a resource registered in this process straight to that
 * resource, and sends every other call over the network through the parent HTTPS client. Each get,
 * put, post and delete override hands handle a supplier of the parent call. handle resolves the
 * path in the "default" resource pool, runs any match through funMap with a fake servlet context,
 * and wraps the result and status in a RestfulResponse. initClient builds and starts a Jetty
 * client sized from heap and CPU count, then writes the options into the parent's private fields
 * by reflection.
 */
package com.huawei.cloudsop.topo.jetty;

import com.alibaba.fastjson.JSON;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.RestRegisterItem;
import com.huawei.bsp.roa.pool.ResourcePoolFactory;
import com.huawei.bsp.roa.util.SslContextFactoryHelper;
import com.huawei.bsp.roa.util.restclient.HttpsRest;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.bsp.ssl.SSLOption;
import com.huawei.cloudsop.topo.function.BiServiceFunction;
import com.huawei.cloudsop.topo.function.ServiceSupplier;
import com.huawei.cloudsop.topo.util.BasicUtil;

import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.http.HttpClientTransportOverHTTP;
import org.eclipse.jetty.http.HttpMethod;
import org.eclipse.jetty.io.MappedByteBufferPool;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.util.thread.QueuedThreadPool;

class CustomizedHttpsRest extends HttpsRest {
    private static final OssLog LOG = OssLogFactory.getLog(CustomizedHttpsRest.class);

    /**
     * 256 KiB; passed as the first argument of the MappedByteBufferPool and logged as the pool
     * size.
     */
    private static final int BUFFER_SIZE = 256 * 1024;

    /**
     * Compared with BasicUtil.maxHeapMemory(); a smaller value pins transportSize to 4.
     */
    private static final int MEM_LIMIT = 256;

    private final int transportSize;

    /**
     * Keyed by HTTP method name; each entry calls the resource's matching invoke method with the
     * fake context and its response.
     */
    private Map<String, BiServiceFunction<RestRegisterItem, FakeHttpContext, Object>> funMap = new HashMap<>();

    CustomizedHttpsRest() {
        funMap.put(HttpMethod.GET.name(), (item, context) -> item.invokeGet(context, context.getResponse()));
        funMap.put(HttpMethod.POST.name(), (item, context) -> item.invokePost(context, context.getResponse()));
        funMap.put(HttpMethod.PUT.name(), (item, context) -> item.invokePut(context, context.getResponse()));
        funMap.put(HttpMethod.DELETE.name(), (item, context) -> item.invokeDelete(context, context.getResponse()));
        int memLimit = BasicUtil.maxHeapMemory();
        // Otherwise transportSize is half the processors, floored at 4: 16 processors give 8, and
        // 6 give max(4, 3) = 4.
        if (memLimit < MEM_LIMIT) {
            transportSize = 4;
        } else {
            int cpuNum = ManagementFactory.getOperatingSystemMXBean().getAvailableProcessors();
            transportSize = Math.max(4, cpuNum / 2);
        }
    }

    /**
     * transportSize sets the Jetty transport's selector count and, doubled, the thread pool limit.
     * Any exception, including one from reading the SSL properties, is logged and falls back to
     * the parent's default client.
     */
    @Override
    protected void createHttpClient() {
        try (InputStream inputStream = HttpsRest.class.getResourceAsStream("/restclientconfig/ssl.client.properties")) {
            SslContextFactory sslctx = SslContextFactoryHelper.create(SSLOption.build(inputStream));
            client = new HttpClient(new HttpClientTransportOverHTTP(transportSize), sslctx);
            client.setExecutor(new QueuedThreadPool(transportSize * 2));
            client.setByteBufferPool(new MappedByteBufferPool(BUFFER_SIZE, 2));
            LOG.error("httpclient threadLimit is {}, bufferPool size is {}", transportSize * 2, BUFFER_SIZE);
        } catch (Exception e) {
            LOG.error("patch failed", e);
            super.createHttpClient();
        }
    }

    /**
     * createHttpClient runs first because every setter below acts on the client it assigns, and
     * all settings are applied before start().
     */
    void initClient(RestfulOptions option) throws Exception {
        createHttpClient();
        client.setMaxConnectionsPerDestination(option.getIntOption("maxConnectionPerAddr"));
        client.setConnectTimeout(option.getIntOption("ConnectTimeout"));
        client.setIdleTimeout(option.getIntOption("idletimeout"));
        client.setResponseBufferSize(option.getIntOption("responseHeaderSize"));
        client.setRequestBufferSize(option.getIntOption("requestHeaderSize"));
        client.setFollowRedirects(option.getBooleanOption("followRedirects"));
        client.start();
        // Removes Jetty's default protocol handlers, such as those for redirects and
        // authentication challenges, so the client no longer processes those responses itself.
        client.getProtocolHandlers().clear();

        // These strings name private fields inherited from HttpsRest and must match those names
        // exactly.
        ReflectionUtil.setFieldValue(this, "option", option);
        ReflectionUtil.setFieldValue(this, "defaultMaxBodySize", option.getIntOption("maxBodySize"));
        ReflectionUtil.setFieldValue(this, "defaultTimeout", option.getRestTimeout());
        // An IP_VERSION of exactly "6" makes the default host the IPv6 loopback "::1"; an unset
        // variable or any other value uses the "host" option.
        if ("6".equals(System.getenv("IP_VERSION"))) {
            ReflectionUtil.setFieldValue(this, "defaultIP", "::1");
        } else {
            ReflectionUtil.setFieldValue(this, "defaultIP", option.getStringOption("host"));
        }
        ReflectionUtil.setFieldValue(this, "defaultPort", option.getIntOption("port"));
        ReflectionUtil.setFieldValue(this, "retryIdempotentRequest", option.getStringOption("retryIdempotentRequest"));
    }

    /**
     * Each override defers the parent call inside a supplier, so the network request runs only
     * when handle finds no local target.
     */
    @Override
    public RestfulResponse get(String path, RestfulParametes param) throws ServiceException {
        return handle(path, HttpMethod.GET, param, () -> super.get(path, param));
    }

    @Override
    public RestfulResponse get(String path, RestfulParametes param, RestfulOptions option) throws ServiceException {
        return handle(path, HttpMethod.GET, param, () -> super.get(path, param, option));
    }

    @Override
    public RestfulResponse put(String path, RestfulParametes param) throws ServiceException {
        return handle(path, HttpMethod.PUT, param, () -> super.put(path, param));
    }

    @Override
    public RestfulResponse put(String path, RestfulParametes param, RestfulOptions option) throws ServiceException {
        return handle(path, HttpMethod.PUT, param, () -> super.put(path, param, option));
    }

    @Override
    public RestfulResponse post(String path, RestfulParametes param) throws ServiceException {
        return handle(path, HttpMethod.POST, param, () -> super.post(path, param));
    }

    @Override
    public RestfulResponse post(String path, RestfulParametes param, RestfulOptions option) throws ServiceException {
        return handle(path, HttpMethod.POST, param, () -> super.post(path, param, option));
    }

    @Override
    public RestfulResponse delete(String path, RestfulParametes param) throws ServiceException {
        return handle(path, HttpMethod.DELETE, param, () -> super.delete(path, param));
    }

    @Override
    public RestfulResponse delete(String path, RestfulParametes param, RestfulOptions option) throws ServiceException {
        return handle(path, HttpMethod.DELETE, param, () -> super.delete(path, param, option));
    }

    private RestfulResponse handle(String path, HttpMethod method, RestfulParametes param,
        ServiceSupplier<RestfulResponse> rest) throws ServiceException {
        // The match is exact, so "application/json; charset=UTF-8" falls through to rest.get(), as
        // does a path with no registered resource.
        if ("application/json".equals(param.getHttpContextHeader("Content-Type"))) {
            RestRegisterItem item = findItem(path);
            if (item != null) {
                FakeHttpContext context = toContext(path, param, method);
                // Java evaluates callApi before getStatus(), so the status read is the one the
                // resource set while running.
                return toResp(callApi(item, context, method.name()), context.getResponse().getStatus());
            }
        }
        return rest.get();
    }

    /**
     * Keeps what follows the first "/rest", minus any query string, so "/rest/topo/v1/links?x=1"
     * is looked up as "/topo/v1/links"; a path without "/rest" gives null.
     */
    private RestRegisterItem findItem(String path) {
        int index = path.indexOf("/rest");
        if (index >= 0) {
            String restUrl = path.substring(index + "/rest".length());
            int paramIndex = restUrl.indexOf("?");
            if (paramIndex >= 0) {
                restUrl = restUrl.substring(0, paramIndex);
            }
            return ResourcePoolFactory.getRestServicePool("default").findResource(restUrl);
        }
        return null;
    }

    /**
     * Local calls report the status the resource set on its response, 200 unless it set one. Errors
     * thrown by the resource surface as ServiceException, and a null result becomes a null response body.
     */
    private RestfulResponse toResp(String result, int status) {
        RestfulResponse response = new RestfulResponse();
        response.setStatus(status);
        response.setResponseJson(result);
        return response;
    }

    /**
     * Returns null when the method has no funMap entry or the resource returns null. A String
     * passes through, other objects become fastjson text, and if serialization throws a
     * RuntimeException the object's toString is used.
     */
    private String callApi(RestRegisterItem item, FakeHttpContext httpContext, String method)
        throws ServiceException {
        Object obj = null;
        if (funMap.containsKey(method)) {
            obj = funMap.get(method).apply(item, httpContext);
        }
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            return String.valueOf(obj);
        }
        try {
            return JSON.toJSONString(obj);
        } catch (RuntimeException e) {
            return String.valueOf(obj);
        }
    }

    /**
     * The FakeHttpResponse created here is the object the resource writes to and the one handle
     * later reads the status from.
     */
    private FakeHttpContext toContext(String path, RestfulParametes param, HttpMethod method) {
        FakeHttpRequest request = new FakeHttpRequest(path, param, method);
        FakeHttpResponse response = new FakeHttpResponse();
        return new FakeHttpContext(request, response);
    }
}
