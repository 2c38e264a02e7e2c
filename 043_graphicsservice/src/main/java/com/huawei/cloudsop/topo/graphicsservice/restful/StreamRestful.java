/*
 * Extends the adapter so that synchronous requests are built and sent directly on the Jetty
 * HttpClient held inside the factory's HttpRest instance. That client, the default address, port,
 * timeout, body size limit and request counter are read by reflection when the object is
 * constructed. Each request gets a trace id in x-request-id and a URL that is either taken as
 * given or built from service configuration, options or defaults. It also gets query parameters,
 * caller headers, default content headers, a group policy header from the environment and, for
 * POST, PUT and PATCH, an encoded body. A Processor then runs it with the chosen timeout and body
 * size and optional streaming. Asynchronous calls are not overridden and still go through the
 * inherited path.
 */
package com.huawei.cloudsop.topo.graphicsservice.restful;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.restclient.impl.URLUtil;
import com.huawei.bsp.roa.util.ServiceUtil;
import com.huawei.bsp.roa.util.restclient.HttpRest;
import com.huawei.bsp.roa.util.restclient.RestfulAsyncCallback;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.api.Request;
import org.eclipse.jetty.client.util.BytesContentProvider;
import org.eclipse.jetty.http.HttpMethod;

/**
 * 集成原生rs接口，并进行资源优化
 *
 * <br>
 */
public class StreamRestful extends RestfulAdapter {

    /**
     * 空闲超时时间设置
     */
    public static final String IDLE_TIMEOUT = "x-idleTimeout";

    /**
     * 访问日志
     */
    private static final Logger ACCESSLOGGER = OssLogFactory.getLog("access");

    /**
     * 日志
     */
    private static final OssLog logger = OssLogFactory.getLogger(StreamRestful.class);

    /**
     * patch请求以null表示
     */
    private static final HttpMethod PATCH_METHOD = null;

    /**
     * 分组策略配置发送Header
     */
    private static final String GROUP_POLICY_HEADER = "XX-Forward-Filter";

    /**
     * 流响应关键字
     */
    private static final String STREAM_KEY = "X-STREAM-RESPONSE";
    /**
     * 进程号为前缀的RouteID用和RequestIdStr拼接
     */
    private String processNameRouteID = "RouteID-" + DefaultEnvUtil.getProcessName() + "-";
    /**
     * 与RestClient聚合的HttpClient
     */
    private HttpClient client = reflectHttpRestProperties("client");
    /**
     * 访问http协议还是https协议
     */
    private String schema = client.getSslContextFactory() == null ? "http" : "https";
    /**
     * 默认的ip地址
     */
    private String defaultIP = reflectHttpRestProperties("defaultIP");
    /**
     * 默认的端口号
     */
    private int defaultPort = reflectHttpRestProperties("defaultPort");
    /**
     * 唯一的请求号
     */
    private AtomicInteger requestId = reflectHttpRestProperties("requestId");
    /**
     * 默认的超时时间
     */
    private int defaultTimeout = reflectHttpRestProperties("defaultTimeout");
    /**
     * 默认的最大消息体大小
     */
    private int defaultMaxBodySize = reflectHttpRestProperties("defaultMaxBodySize");

    /**
     * 创建需要打开流的请求Option
     *
     * @return 返回请求Option
     */
    public static RestfulOptions createStreamOption() {
        RestfulOptions restfulOptions = new RestfulOptions();
        // Key and value are the same constant; sendHttpRequest only checks that the option is
        // present when it turns on streaming in the Processor.
        restfulOptions.setOption(StreamRestful.STREAM_KEY, StreamRestful.STREAM_KEY);
        return restfulOptions;
    }

    /**
     * 利用反射获取RestClient内部的拓展的属性
     *
     * @param fieldNameStr 属性名称
     * @return 返回属性
     */
    private <T> T reflectHttpRestProperties(String fieldNameStr) {
        // Reads a private HttpRest field from the factory instance. Field initializers run in
        // declaration order, so client is read before schema is derived from it. The cast is
        // unchecked, so a field of another type fails with ClassCastException at the assigning
        // field, and int fields are unboxed.
        try {
            Field field = HttpRest.class.getDeclaredField(fieldNameStr);
            field.setAccessible(true);
            return (T) field.get(this.getRestful());
        } catch (IllegalAccessException | NoSuchFieldException ex) {
            // A missing or inaccessible field aborts construction with IllegalArgumentException
            // after a fatal log entry.
            logger.fatal("Incompatible version for HttpRest", ex);
            throw new IllegalArgumentException("Incompatible version for HttpRest");
        }
    }

    /**
     * 重写发送请求操作，改由HttpClient直接发送
     *
     * @param httpMethod     方法
     * @param servicePath    服务路径
     * @param restParameters 参数
     * @param restfulOptions 选项
     * @return 返回结果
     * @throws ServiceException 服务异常
     */
    @Override
    protected RestfulResponse sendRequest(HttpMethod httpMethod, String servicePath,
        RestfulParametes restParameters, RestfulOptions restfulOptions) throws ServiceException {
        // Passes a null callback; the inherited http method still performs the status check and
        // token resend on top of this transport.
        return sendHttpRequest(httpMethod, servicePath, restParameters, restfulOptions, null);
    }

    /**
     * 发送相应的request，并返回result
     *
     * @param httpMethod     方法
     * @param servicePath    服务路径
     * @param restParameters 参数
     * @param options        选项
     * @param callback       异步回调
     * @return 返回结果
     * @throws ServiceException 访问异常
     */
    private RestfulResponse sendHttpRequest(HttpMethod httpMethod, String servicePath, RestfulParametes restParameters,
        RestfulOptions options, final RestfulAsyncCallback callback)
        throws ServiceException {
        // With no parameter object, nothing is sent and an empty RestfulResponse is returned; the
        // parent's token resend creates an object, so its retry is actually issued.
        if (restParameters == null) {
            return new RestfulResponse();
        }

        // 建立跟踪的Routeid
        String requestTrace = getRequestIdString();
        restParameters.putHttpContextHeader("x-request-id", requestTrace);

        // Any path starting with "http", "https" included, is used as a full URL; other paths get
        // a host and port from createDefaultUrl.
        Request request = servicePath.startsWith("http")
            ? client.newRequest(servicePath) : createDefaultUrl(options, servicePath);

        // 处理httpmethod
        if (httpMethod == PATCH_METHOD) {
            // PATCH_METHOD is null, so this branch is the PATCH case and the method is set by its
            // name.
            request.method("PATCH");
        } else {
            request.method(httpMethod);
        }
        // The scheme follows the shared client's SSL setup and is applied after the URL is built,
        // so it also replaces the scheme of a full URL that was passed in.
        request.scheme(schema);

        // 填充参数
        for (Map.Entry<String, String> param : restParameters.getParamMap().entrySet()) {
            // Every parameter becomes a query parameter for all methods, with null values sent as
            // empty strings. POST, PUT and PATCH also put the parameters in the body when no raw
            // data is set.
            request.param(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }

        // Caller headers are applied first, so the content defaults added next only fill gaps; for
        // example, a Content-Type set by the caller is kept.
        initHeader(request, restParameters.getHeaderMap());
        setContentEncodingHeader(request);
        setPostPutParam(request, httpMethod, restParameters);

        // The same text serves both the access log line and the failure warnings below.
        String messageStr = buildMessage(httpMethod, servicePath, requestTrace, request);

        try {
            if (ACCESSLOGGER.isInfoEnabled()) {
                ACCESSLOGGER.info(messageStr);
            }
            // The idle timeout option must hold an Integer in milliseconds. Any other type raises
            // ClassCastException, which the generic catch turns into the system error
            // ServiceException.
            if (options != null && options.getOption(IDLE_TIMEOUT) != null) {
                int idleTimeout = ((Integer) options.getOption(IDLE_TIMEOUT));
                request.idleTimeout(Long.valueOf(idleTimeout), TimeUnit.MILLISECONDS);
            }
            // Timeout and body size come from the options, with zero meaning unset. Streaming is
            // turned on by the mere presence of the stream option.
            Processor processor = new Processor(callback, request, getTimeout(options), getBodySize(options));
            processor.setStreamline(options != null && options.getOption(STREAM_KEY) != null);
            return processor.start();
        } catch (TimeoutException ex) {
            // Timeouts map to the EXPIRED error id. Every other failure, runtime exceptions
            // included, maps to the system error id below; both keep the cause.
            logger.warn(messageStr + " is failed.");
            throw new ServiceException("framework.client.EXPIRED", ex);
        } catch (Exception ex) {
            logger.warn(messageStr + " is failed.");
            throw new ServiceException("framwork.remote.SystemError", ex);
        }
    }

    /**
     * 构造分装访问路径描述
     *
     * @param method        http 方法
     * @param servicePathStr  访问路径
     * @param requestTrace  跟踪requestId
     * @param request       request请求
     * @return 返回需要打印的字符串
     */
    private String buildMessage(HttpMethod method, String servicePathStr, String requestTrace,
        Request request) {
        // PATCH is written by name because its method value is null. Host and port come from the
        // built request, so they show the target actually used.
        return "Send Msg-->: to " + request.getHost() + ":" + request.getPort() + ",method:"
            + (method == PATCH_METHOD ? "PATCH" : method) + ",path:"
            + URLUtil.urlPrintable(servicePathStr) + ",RequestId:" + requestTrace;
    }

    /**
     * 从options 获取超时时间设置。 若未设置获取超时时间则返回默认值
     *
     * @param restfulOptions 请求选项
     * @return 返回超时时间
     */
    private int getTimeout(RestfulOptions restfulOptions) {
        // Example: a rest timeout of 0, or no options at all, gives defaultTimeout; a timeout of
        // 5000 is used as is.
        int timeout = restfulOptions == null ? 0 : restfulOptions.getRestTimeout();
        return timeout == 0 ? defaultTimeout : timeout;
    }

    /**
     * 获取最大消息体大小
     *
     * @param restfulOptions 请求选项
     * @return 返回最大消息体大小
     */
    private int getBodySize(RestfulOptions restfulOptions) {
        // The maxBodySize option follows the same zero-means-default rule; negative values are
        // passed through unchanged.
        int maxBodySize = restfulOptions == null ? 0 : restfulOptions.getIntOption("maxBodySize");
        return maxBodySize == 0 ? defaultMaxBodySize : maxBodySize;
    }

    /**
     * 根据配置设置内容编码格式
     *
     * @param httpRequest Http请求
     */
    private void setContentEncodingHeader(Request httpRequest) {
        // Each default is added only when the header is absent or empty.
        if (StringUtils.isEmpty(httpRequest.getHeaders().get("Content-Type"))) {
            httpRequest.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        }
        if (StringUtils.isEmpty(httpRequest.getHeaders().get("Accept-Encoding"))) {
            httpRequest.header("Accept-Encoding", "*/*");
        }
    }

    /**
     * 设置post 或则put 方法所需要的参数
     *
     * @param request        Http request
     * @param httpMethod     httpMethod 操作类型
     * @param parameters     设置的参数
     * @throws ServiceException 自定义异常
     */
    private void setPostPutParam(Request request, HttpMethod httpMethod, RestfulParametes parameters)
        throws ServiceException {
        // Only POST, PUT and PATCH get a body; PATCH is matched through the null constant.
        if (HttpMethod.POST == httpMethod || HttpMethod.PUT == httpMethod
            || httpMethod == PATCH_METHOD) {
            String rawData = parameters.getRawData();
            // Raw data, when present, replaces the encoded parameters entirely, and either form is
            // sent as UTF-8 bytes.
            String paramContent = rawData == null ? encodeParams(parameters) : rawData;
            request.content(new BytesContentProvider(paramContent.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /**
     * 编码参数
     *
     * @param restParameters 参数
     * @return 返回编码字符串
     * @throws ServiceException 服务异常
     */
    private String encodeParams(RestfulParametes restParameters) throws ServiceException {
        try {
            Map<String, String> paramMap = restParameters.getParamMap();
            StringBuilder strBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                // Keys and values are form-encoded in the map's iteration order. Example: {a: "x
                // y", b: null} becomes "a=x+y&b=".
                String key = URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8.name());
                String value = entry.getValue() == null ? ""
                    : URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8.name());
                // The separator goes before every pair except the first, so no leading or trailing
                // ampersand appears.
                if (strBuilder.length() > 0) {
                    strBuilder.append("&");
                }
                strBuilder.append(String.format(Locale.ENGLISH, "%s=%s", key, value));
            }
            return strBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is required on every Java platform, so this branch is not expected to run.
            throw new ServiceException("Broken VM does not support UTF-8");
        }
    }

    /**
     * 初始化Header
     *
     * @param request   请求request对象
     * @param headerMap 头部参数
     */
    private void initHeader(Request request, Map<String, String> headerMap) {
        // The group policy header name is matched case-insensitively; if the caller sets it in any
        // case, the environment value is not added.
        boolean hasGroupPolicy = false;
        for (Map.Entry<String, String> stringEntry : headerMap.entrySet()) {
            if (GROUP_POLICY_HEADER.equalsIgnoreCase(stringEntry.getKey())) {
                // 判断是否配置策略
                hasGroupPolicy = true;
            }
            request.header(stringEntry.getKey(), stringEntry.getValue());
        }
        if (!hasGroupPolicy) {
            String groupPolicy = getDeployGroupPolicy();
            if (groupPolicy != null) {
                // 否则从环境变量中获取分布部署策略
                request.header(GROUP_POLICY_HEADER, groupPolicy);
            }
        }
    }

    /**
     * 获取分布式部署策略
     *
     * @return 返回部署策略
     */
    private String getDeployGroupPolicy() {
        // Example: APP_GROUP_NAME g1 with APP_FORWARD_POLICY unset gives
        // "filter=group,value=g1,policy=limit". With no group name, null is returned and no header
        // is added.
        String group = SystemUtil.getenv("APP_GROUP_NAME");
        if (StringUtils.isEmpty(group)) {
            return null;
        }
        String prefixStr = "filter=group,value=" + group + ",policy=";
        String policy = SystemUtil.getenv("APP_FORWARD_POLICY");
        if (StringUtils.isEmpty(policy)) {
            return prefixStr + "limit";
        } else {
            return prefixStr + policy;
        }
    }

    /**
     * 构造默认请求的Url
     *
     * @param restfulOptions 请求选项
     * @param path           请求路径
     * @return 构造的request
     */
    private Request createDefaultUrl(RestfulOptions restfulOptions, String path) {
        // Service configuration is looked up by the called service name from the options, or by
        // null when there are no options.
        String calledServiceName = (restfulOptions == null ? null : restfulOptions.getCalledServicName());
        ServiceUtil serviceUtil = new ServiceUtil(calledServiceName, path);
        String configHost = serviceUtil.getServiceHost();
        int configPort = serviceUtil.getServicePort();
        // Configuration wins when it yields a non-empty host and a positive port. Otherwise the
        // options' host and port are used, each falling back to the reflected default when empty
        // or zero.
        if (configHost.isEmpty() || configPort <= 0) {
            if (restfulOptions != null) {
                String host = restfulOptions.getHost().isEmpty() ? defaultIP : restfulOptions.getHost();
                int port = restfulOptions.getPort() == 0 ? defaultPort : restfulOptions.getPort();
                return createRequest(host, port, path);
            }
            return createRequest(defaultIP, defaultPort, path);
        }
        // The resolved host and port are written back into the caller's options, so later readers
        // of those options see the target actually used.
        if (restfulOptions != null) {
            restfulOptions.setHost(configHost);
            restfulOptions.setPort(configPort);
        }
        return createRequest(configHost, configPort, path);
    }

    /**
     * 根据配置项创建Request请求
     *
     * @param hostStr 主机
     * @param port    端口
     * @param path    请求路径
     * @return 构建的request
     */
    private Request createRequest(String hostStr, int port, String path) {
        return this.client.newRequest(hostStr, port).path(path);
    }


    /**
     * 获取请求号字符串
     *
     * @return 返回请求号
     */
    private String getRequestIdString() {
        // The shared counter advances atomically. At Integer.MAX_VALUE it stores 2 and this call
        // uses 1, so ids stay positive. Example: a counter of 41 gives id 41 and stores 42.
        int previous = requestId.getAndUpdate(v -> v == Integer.MAX_VALUE ? 2 : v + 1);
        int reqId = previous == Integer.MAX_VALUE ? 1 : previous;
        StringBuilder strBuilder = new StringBuilder(processNameRouteID);
        // A new formatter is created on each call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmss");
        Date date = Calendar.getInstance().getTime();
        strBuilder.append(dateFormat.format(date));
        // The result has the form RouteID-<process name>-<yyMMddHHmmss>-<id>.
        return strBuilder.append("-").append(reqId).toString();
    }
}
