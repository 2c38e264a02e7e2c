/*
 * Turns calls on a proxied interface into REST requests. invoke answers toString, hashCode and
 * equals locally; for any other method it asks RestfulMeta for an Operation (path, headers, body)
 * and passes it to sendOperation. An async method is one named "async…" whose last two parameters
 * are an ExecutorService and an InnerCallback; its request is built from the matching sync method
 * and its result is delivered through CommonCallbackHandler. sendOperation fetches a RestfulClient
 * into the shared restfulClient field, may add a routing header, runs the request strategy for the
 * HTTP method and gives the response to a ResponseStatusHandler chosen for it.
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ExceptionArgs;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.common.tokenhelper.util.rpc.RestAdapter;
import com.huawei.cloudsop.servicecommunication.api.customoperation.CustomRestOperationMgr;
import com.huawei.cloudsop.servicecommunication.api.customoperation.ICustomRestOperation;
import com.huawei.cloudsop.servicecommunication.api.microservice.model.MicroServiceInfo;
import com.huawei.cloudsop.servicecommunication.model.InnerCallback;
import com.huawei.cloudsop.servicecommunication.model.request.Request;
import com.huawei.cloudsop.servicecommunication.proxy.api.AsyncCallback;
import com.huawei.cloudsop.servicecommunication.proxy.api.AsyncCallbackHandler;
import com.huawei.cloudsop.servicecommunication.proxy.api.HttpOption;
import com.huawei.cloudsop.servicecommunication.proxy.api.InnerServiceManager;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClient;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientException;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientFactory;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;
import com.huawei.cloudsop.servicecommunication.proxy.internal.responsestatushandler.ResponseStatusHandler;
import com.huawei.cloudsop.servicecommunication.proxy.internal.responsestatushandler.ResponseStatusHandlerFactory;
import com.huawei.cloudsop.servicecommunication.proxy.internal.strategy.Context;
import com.huawei.cloudsop.servicecommunication.proxy.internal.strategy.RequestStrategy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

public class InnerServiceProxy<T> implements InvocationHandler {
    private static final Logger LOG = OssLogFactory.getLogger(InnerServiceProxy.class);

    /**
     * Count of trailing parameters an async method carries beyond the sync one: the
     * ExecutorService and the InnerCallback.
     */
    private static final int ARGS_LENGTH = 2;

    /**
     * Length of the "async" prefix, so the character at this index is the first letter of the sync
     * method's name.
     */
    private static final int NAME_LOCATION = 5;

    private static final String TO_STRING_METHOD = "toString";

    private static final String HASHCODE_METHOD = "hashCode";

    private static final String EQUALS_METHOD = "equals";

    protected final Class<T> type;

    protected final RestfulMeta restfulMeta;

    // restfulClient 使用restfulClientFactory 创建
    protected RestfulClient restfulClient;

    /**
     * Set only by the two-argument constructor and null otherwise; the same value goes to
     * RestfulMeta, which inserts its appId and service name into request paths.
     */
    protected MicroServiceInfo serviceInfo;

    public InnerServiceProxy(Class<T> type) {
        this.type = type;
        restfulMeta = new RestfulMeta(type);
    }

    public InnerServiceProxy(Class<T> type, MicroServiceInfo serviceInfo) {
        this.type = type;
        restfulMeta = new RestfulMeta(type, serviceInfo);
        this.serviceInfo = serviceInfo;
    }

    /**
     * Every proxy made here shares this handler and so its restfulClient field.
     */
    public T getInstance() {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
    }

    /**
     * Synchronous calls return the handled response. Async calls pass a callback handler down, and
     * in that case sendOperation can return null when the strategy gives no response.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (isObjectMethod(method)) {
            return callObjectMethod(proxy, method, args);
        }

        LOG.debug("Begin invoke method is {}", method.getName());

        AsyncCallbackHandler<?> callBackHandler = null;
        Operation operation;

        if (isAsyncMethod(method)) {
            LOG.debug("This is async call......");

            List<Object> newArgs = getAsyncArgs(args);
            Method syncMethod = findSyncMethod(method);

            // The InnerCallback is the last argument; isAsyncMethod has already checked its type.
            InnerCallback<?> callback = (InnerCallback<?>) args[args.length - 1];
            if (null == newArgs) {
                LOG.error("newArgs from getAsyncArgs is null!");
                return new Object();
            }

            // The operation is built from the sync method's annotations, paired with the arguments
            // left after dropping the executor and callback. For asyncGetUser(id, executor, cb)
            // that is getUser with [id].
            operation = restfulMeta.getOperation(syncMethod, newArgs);
            callBackHandler = new CommonCallbackHandler(syncMethod, operation, callback);
        } else {
            LOG.debug("This is sync call......");

            // A call to a method with no parameters may arrive with args null, and Arrays.asList
            // cannot take a null array, hence the empty list.
            if (args == null || args.length == 0) {
                operation = restfulMeta.getOperation(method, new ArrayList<>());
            } else {
                operation = restfulMeta.getOperation(method, new ArrayList<>(Arrays.asList(args)));
            }
        }

        return sendOperation(method, operation, callBackHandler);
    }

    /**
     * Keeps all but the last two arguments. For 3 arguments it returns a list of the first one,
     * for exactly 2 an empty list, and for fewer than 2 it returns null.
     */
    protected List<Object> getAsyncArgs(Object[] args) {
        Object[] newInputs = null;
        if (args.length >= ARGS_LENGTH) {
            newInputs = new Object[args.length - ARGS_LENGTH];
            System.arraycopy(args, 0, newInputs, 0, args.length - ARGS_LENGTH);
        }

        if (newInputs == null) {
            return null;
        }

        return new ArrayList<>(Arrays.asList(newInputs));
    }

    /**
     * The sync twin has the name without "async", its first letter in lower case, and the parameter
     * types minus the last two. It must be declared directly on type, because getDeclaredMethod
     * does not see inherited methods. A failed lookup becomes a ServiceException.
     */
    protected Method findSyncMethod(Method asyncMethod) throws ServiceException {
        // For "asyncGetUser" the character at index 5 is 'G', lowered to 'g' and joined with
        // "etUser" to give "getUser".
        String syncMethodName = Character.toLowerCase(asyncMethod.getName().charAt(NAME_LOCATION))
                + asyncMethod.getName().substring(NAME_LOCATION + 1);
        Class<?>[] asyncParametersTypes = asyncMethod.getParameterTypes();
        // Needs at least two parameter types, or the array size goes negative; isAsyncMethod
        // guarantees this before the method is called.
        Class<?>[] syncParametersTypes = new Class<?>[asyncParametersTypes.length - ARGS_LENGTH];
        System.arraycopy(asyncParametersTypes, 0, syncParametersTypes, 0, asyncParametersTypes.length - ARGS_LENGTH);
        try {
            return type.getDeclaredMethod(syncMethodName, syncParametersTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            LOG.error("Fail to find sync method:{}, class:{}", new Object[]{asyncMethod, type, e});
            throw new ServiceException("Fail to async call", e);
        }
    }

    /**
     * All three checks must hold: the name starts with "async", there are at least two parameters,
     * and the second-to-last parameter can be assigned to ExecutorService while the last can be
     * assigned to InnerCallback.
     */
    protected boolean isAsyncMethod(Method method) {
        if (!method.getName().startsWith("async")) {
            return false;
        }
        Class<?>[] parameterTypes = method.getParameterTypes();
        if (parameterTypes.length < ARGS_LENGTH) {
            return false;
        }
        if (!ExecutorService.class.isAssignableFrom(parameterTypes[parameterTypes.length - ARGS_LENGTH])) {
            return false;
        }
        return InnerCallback.class.isAssignableFrom(parameterTypes[parameterTypes.length - 1]);
    }

    /**
     * Matches the exact Object signatures, so an interface method such as equals(String) is sent
     * as a remote call and not answered locally.
     */
    protected boolean isObjectMethod(Method method) {
        if (TO_STRING_METHOD.equals(method.getName())) {
            return method.getReturnType() == String.class && method.getParameterTypes().length == 0;
        } else if (HASHCODE_METHOD.equals(method.getName())) {
            return method.getReturnType() == int.class && method.getParameterTypes().length == 0;
        } else if (EQUALS_METHOD.equals(method.getName())) {
            return method.getReturnType() == boolean.class && method.getParameterTypes().length == 1 && method
                    .getParameterTypes()[0] == Object.class;
        } else {
            return false;
        }
    }

    /**
     * toString gives the interface name. hashCode and equals both rest on the proxy's identity,
     * which keeps them consistent with each other.
     */
    protected Object callObjectMethod(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case TO_STRING_METHOD:
                return type.getName();
            case HASHCODE_METHOD:
                return System.identityHashCode(self);
            case EQUALS_METHOD:
                // args[0] exists because isObjectMethod accepted equals only with one Object
                // parameter.
                return self == args[0];
            default:
                LOG.error("[InnerServiceProxy callObjectMethod]method:{} is illegal", method.getName());
                return null;
        }
    }

    private Object sendOperation(Method method, Operation operation, AsyncCallbackHandler<?> handler)
            throws ServiceException {
        LOG.debug("Start to send the operation,method is {}, path is {}", method, operation.getPath());
        // The result is stored in restfulClient; if no factory is registered for the type, the
        // field keeps its earlier value, which is null on the first call.
        getRestClient(RestfulClientFactory.ClientType.HTTP_ONE);

        if (restfulClient == null) {
            LOG.error("Fail to get restfulClient, because result map is null!");
            throw new ServiceException("restfulClient is null !");
        }

        Optional<RestfulClientResponse> resp;
        try {
            // The routing header has to be in the header map before doRequest copies that map into
            // the Request.
            dealWithSpecifyingInstance(operation);
            resp = doRequest(operation, handler);
            resp.ifPresent(
                    restfulClientResponse -> LOG.info("Response status is {}", restfulClientResponse.getStatus()));
        } catch (RestfulClientException ex) {
            LOG.error("Fail to sendOperation:", ex);
            throw new ServiceException("http request error!", ex);
        }

        if (resp.isPresent()) {
            // The synchronous path has no endpoint, so the status handler gets an empty string.
            return handleResponse("", method, operation, resp.get());
        }

        return null;
    }

    /**
     * Routing is used only when a custom operation is registered and it enables a specified route
     * for this request's headers.
     */
    private void dealWithSpecifyingInstance(Operation operation) throws ServiceException {
        ICustomRestOperation iCustomRestOperation = CustomRestOperationMgr.getInstance().getiCustomRestOperation();
        if (iCustomRestOperation != null && iCustomRestOperation
                .enableSpecifiedRoute(operation.getParameters().getHeaderMap())) {
            // 获取静态或者动态路由列表
            // 从静态或者动态的路由列表中通过指定路由的逻辑规则获取到当次请求所要发送到的服务后端某个指定ip的实例的地址
            setSpecifiedRoute(operation);
            LOG.info("Set SpecifiedRoute success");
        }
    }

    /**
     * Asks the backend for its instance list, lets the custom operation pick one entry from that
     * list and the headers, and puts the choice in the "XX-Backend" header. A null or empty
     * choice, a missing custom operation or a null header map each end in a ServiceException.
     */
    private void setSpecifiedRoute(Operation operation) throws ServiceException {
        // 获取静态或者动态路由列表
        List<String> instanceLists = getInstanceLists(operation);

        // 从静态或者动态的路由列表中通过指定路由的逻辑规则获取到当次请求所要发送到的服务后端某个指定ip的实例的地址
        Map<String, String> headerMap = operation.getParameters().getHeaderMap();
        ICustomRestOperation iCustomRestOperation = CustomRestOperationMgr.getInstance().getiCustomRestOperation();
        if (iCustomRestOperation == null) {
            LOG.error("Register custom rest operation iCustomRestOperation is null!");
            throw new ServiceException("iCustomRestOperation is null !");
        }
        // 直接拼入请求的header
        String specifiedRouteInstance =
                iCustomRestOperation.getSpecifiedRouteInstanceInfo(instanceLists, headerMap);
        if (specifiedRouteInstance == null || "".equals(specifiedRouteInstance)) {
            LOG.error("Fail to get specifiedRoute, because result specifiedRoute is null!");
            throw new ServiceException("specifiedRouteInstance is null !");
        } else {
            LOG.info("specifiedRouteInstance is {}", specifiedRouteInstance);
            if (headerMap == null) {
                LOG.error("Fail to get specifiedRoute, because operation.getParameters is null!");
                throw new ServiceException("operation.getParameters().getHeaderMap() is null !");
            }
            headerMap.put("XX-Backend", specifiedRouteInstance);
            LOG.info("set XX-Backend success,specifiedRouteInstance is {}", specifiedRouteInstance);
        }
    }

    /**
     * Sends a GET to the same path with the "instanceOnly" policy header and reads the list from a
     * response header. For a value "k=h1,h2" the text after the first '=' is split on commas to
     * give [h1, h2]; anything after a second '=' is dropped. A value with nothing after '=' is
     * rejected.
     */
    private List<String> getInstanceLists(Operation operation) throws ServiceException {
        Restful rest = new RestAdapter(RestfulFactory.getRestInstance());
        RestfulParametes restParams = new RestfulParametes();
        restParams.getHeaderMap().put("XX-Backend-List-Policy", "instanceOnly");
        RestfulResponse rsp = rest.get(operation.getPath(), restParams);
        String backendListStr = getBackendListStr(operation, rsp);
        String[] splitData = backendListStr.split("=");
        if (!(splitData.length > 1)) {
            LOG.error("Fail to get XX-Backend-List, because result respHeaderMap.XX-Backend-List data is null!");
            throw new ServiceException("XX-Backend-List is null !");
        }
        String[] splitRoutes = splitData[1].split(",");
        return Arrays.asList(splitRoutes);
    }

    /**
     * Looks the header up under the lower-case key "xx-backend-list". A null response, a null
     * header map, or a missing or empty value each throws a ServiceException.
     */
    private String getBackendListStr(Operation operation, RestfulResponse rsp)
            throws ServiceException {
        if (rsp == null) {
            LOG.error("Get instance list error, response is null, path is {},method is get", operation.getPath());
            throw new ServiceException("Get instance list error, response is null");
        }

        Map<String, String> respHeaderMap = rsp.getRespHeaderMap();
        if (respHeaderMap == null) {
            LOG.error("Fail to get XX-Backend-List, because result map is null!");
            throw new ServiceException("respHeaderMap is null !");
        }

        String backendListStr = respHeaderMap.get("xx-backend-list");
        LOG.info("The backendListStr is {}", backendListStr);
        if (backendListStr == null || "".equals(backendListStr)) {
            LOG.error("Fail to get XX-Backend-List, because result respHeaderMap.XX-Backend-List value is null!");
            throw new ServiceException("XX-Backend-List is null !");
        }
        return backendListStr;
    }

    /**
     * The strategy is chosen by the operation's HTTP method. When no strategy matches, the result
     * stays empty and no request is sent. The body comes from the raw data, encoded as UTF-8, with
     * the shared HttpOption.
     */
    protected Optional<RestfulClientResponse> doRequest(Operation operation, AsyncCallbackHandler<?> handler)
            throws RestfulClientException {
        Optional<RestfulClientResponse> resp = Optional.empty();
        Optional<RequestStrategy> requestStrategy = Context.getRequestStrategy(operation.getMethod());
        if (requestStrategy.isPresent()) {
            resp = new Context(requestStrategy.get()).contextInterface(
                    new Request(
                            operation.getPath(),
                            operation.getParameters().getHeaderMap(),
                            null,
                            operation.getParameters().getRawData(),
                            StandardCharsets.UTF_8,
                            getCustomerHttpOption()),
                    handler,
                    restfulClient);

        }
        return resp;
    }

    /**
     * Connects an async response to the caller's InnerCallback. setEndPoint has to be called
     * before callback, or handleResponse receives a null endpoint.
     */
    protected class CommonCallbackHandler implements AsyncCallbackHandler<Object> {
        private String endPoint;

        private Method method;

        private Operation operation;

        private InnerCallback<?> innerCallback;

        public CommonCallbackHandler(Method method, Operation operation, InnerCallback<?> callback) {

            this.method = method;
            this.operation = operation;
            this.innerCallback = callback;
        }

        @Override
        public void setEndPoint(String endpoint) {
            this.endPoint = endpoint;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void callback(AsyncCallback<?> callback) {
            RestfulClientResponse response = null;

            if (callback.getResult() instanceof RestfulClientResponse) {
                response = (RestfulClientResponse) callback.getResult();
            }
            try {
                Object result = handleResponse(endPoint, method, operation, response);
                if (null != findCallbackMethod()) {
                    LOG.info("Callback method is {}", findCallbackMethod());
                    Objects.requireNonNull(findCallbackMethod()).invoke(innerCallback, result);
                } else {
                    LOG.error("Fail to findCallbackMethod");
                }
            } catch (Throwable e) {
                LOG.error("call async handle response execption!", e);
                innerCallback.handleExcepion(e);
            }
        }

        /**
         * Returns the first method named "callback" in the order getDeclaredMethods gives, which
         * the JDK leaves unspecified. Only methods declared on the concrete class are found, not
         * inherited ones. setAccessible allows private or anonymous-class methods to be invoked.
         */
        private Method findCallbackMethod() {
            Method[] methods = innerCallback.getClass().getDeclaredMethods();
            for (Method callbackMethod : methods) {
                if (callbackMethod.getName().equals("callback")) {
                    callbackMethod.setAccessible(true);
                    return callbackMethod;
                }
            }
            LOG.error("Fail to findCallbackMethod, because callBack has no callback function:{}",
                    innerCallback.getClass());
            return null;
        }

        @Override
        public void handleException(Throwable throwable) {
            // Transport failures reach the user callback wrapped in a ServiceException.
            innerCallback.handleExcepion(new ServiceException("http2 request async error!", throwable));
        }
    }

    /**
     * A null response yields null. Otherwise the factory picks a handler for the response; when
     * none fits, the status and the body text are raised in a ServiceException.
     */
    private Object handleResponse(String endPoint, Method method, Operation operation,
                                  RestfulClientResponse response) throws ServiceException {
        if (response != null) {
            LOG.debug("resp.getStatus():{}", response.getStatus());

            ResponseStatusHandler handler = ResponseStatusHandlerFactory.getInstance()
                    .getResponseStatusHandler(response);
            if (null != handler) {
                return handler.handleResponse(this, endPoint, method, operation, response);
            } else {
                ExceptionArgs args = new ExceptionArgs();
                args.setDescArgs(new String[]{"Exception Method: " + method});
                args.setDetailArgs(new String[]{response.getStreamAsString()});
                throw new ServiceException("Undefined state occur!", response.getStatus(), args);
            }
        }
        return null;
    }

    /**
     * The factory is looked up by the proxied interface type. A new client is created on every
     * call whenever a factory exists.
     */
    protected RestfulClient getRestClient(RestfulClientFactory.ClientType clientType) {
        RestfulClientFactory restfulClientFactory = InnerServiceManager.getInstance()
                .getRestfulClientFactoryByServiceType(type);
        if (null != InnerServiceManager.getInstance().getRestfulClientFactoryByServiceType(type)) {
            restfulClient = restfulClientFactory.createRestClient();
        }
        return restfulClient;
    }

    /**
     * The options come from InnerServiceManager and are not tied to this proxy or its type.
     */
    protected HttpOption getCustomerHttpOption() {
        return InnerServiceManager.getInstance().getCustomerHttpOption();
    }

}
