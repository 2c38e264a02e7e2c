/*
 * Implements the Restful client interface by sending every synchronous and asynchronous call
 * through two overridable hooks, sendRequest and asyncSendRequest. By default these delegate to
 * the instance that RestfulFactory returns. Each public verb first passes its path through
 * getRealPath, then picks a method constant, with null standing for PATCH. Synchronous calls go
 * through http, which accepts only status 200. On a 400 reply whose error id is the token-invalid
 * key, http clears the cached service token, creates a new one, adds it as the x-service-token
 * header and resends once. Asynchronous calls skip this token handling.
 */
package com.huawei.cloudsop.topo.graphicsservice.restful;

import com.huawei.bsp.biz.rest.ResponseErrorParser;
import com.huawei.bsp.biz.rest.TokenHelp;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.DefaultAsyncCallback;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulAsyncCallback;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

import org.eclipse.jetty.http.HttpMethod;

/**
 * 实现对原生rs接口的跨框架支持
 *
 * <br>
 */
public class RestfulAdapter implements Restful {

    /**
     * 日志
     */
    private static final OssLog logger = OssLogFactory.getLogger(RestfulAdapter.class);

    /**
     * 服务认证UnAuthorized
     */
    private static final String RSP_UNAUTHORIZED_KEY = "ssm.token.invalid";

    /**
     * Each synchronous verb resolves the path first and then hands its method constant to http, so
     * the token retry applies; the option object is forwarded unchanged to sendRequest.
     */
    @Override
    public RestfulResponse get(String servicePath, RestfulParametes restParameters, RestfulOptions option)
        throws ServiceException {
        return http(HttpMethod.GET, getRealPath(servicePath, option), restParameters, option);
    }

    @Override
    public RestfulResponse get(String servicePath, RestfulParametes restParameters) throws ServiceException {
        // Two-argument overloads pass null options both to getRealPath and to the request, so
        // every override of the hooks has to accept null options.
        return http(HttpMethod.GET, getRealPath(servicePath, null), restParameters, null);
    }

    @Override
    public RestfulResponse head(String servicePath, RestfulParametes restParameters, RestfulOptions option)
        throws ServiceException {
        return http(HttpMethod.HEAD, getRealPath(servicePath, option), restParameters, option);
    }

    public RestfulResponse head(String servicePath, RestfulParametes restParameters) throws ServiceException {
        return http(HttpMethod.HEAD, getRealPath(servicePath, null), restParameters, null);
    }

    @Override
    public RestfulResponse put(String servicePath, RestfulParametes restParameters, RestfulOptions option)
        throws ServiceException {
        return http(HttpMethod.PUT, getRealPath(servicePath, option), restParameters, option);
    }

    public RestfulResponse put(String servicePath, RestfulParametes restParameters) throws ServiceException {
        return http(HttpMethod.PUT, getRealPath(servicePath, null), restParameters, null);
    }

    @Override
    public RestfulResponse post(String servicePath, RestfulParametes restParameters, RestfulOptions option)
        throws ServiceException {
        return http(HttpMethod.POST, getRealPath(servicePath, option), restParameters, option);
    }

    @Override
    public RestfulResponse post(String servicePath, RestfulParametes restParameters) throws ServiceException {
        return http(HttpMethod.POST, getRealPath(servicePath, null), restParameters, null);
    }

    @Override
    public RestfulResponse delete(String servicePath, RestfulParametes restParameters, RestfulOptions option)
        throws ServiceException {
        return http(HttpMethod.DELETE, getRealPath(servicePath, option), restParameters, option);
    }

    public RestfulResponse delete(String servicePath, RestfulParametes restParameters) throws ServiceException {
        return http(HttpMethod.DELETE, getRealPath(servicePath, null), restParameters, null);
    }

    @Override
    public RestfulResponse patch(String servicePath, RestfulParametes restParameters, RestfulOptions option)
        throws ServiceException {
        // A null method is how PATCH is represented; sendRequest and asyncSendRequest both map
        // null to the patch call.
        return http(null, getRealPath(servicePath, option), restParameters, option);
    }

    public RestfulResponse patch(String servicePath, RestfulParametes restParameters) throws ServiceException {
        return http(null, getRealPath(servicePath, null), restParameters, null);
    }

    /**
     * Asynchronous verbs bypass http, so no status check and no token refresh happen on this path;
     * the outcome reaches only the callback.
     */
    @Override
    public void asyncGet(String servicePath, RestfulParametes restParameters, RestfulOptions option,
        RestfulAsyncCallback callback) throws ServiceException {
        asyncSendRequest(HttpMethod.GET, getRealPath(servicePath, option), restParameters, option, callback);
    }

    public void asyncGet(String servicePath, RestfulParametes restParameters, RestfulAsyncCallback callback)
        throws ServiceException {
        asyncSendRequest(HttpMethod.GET, getRealPath(servicePath, null), restParameters, null, callback);
    }

    @Override
    public void asyncPut(String servicePath, RestfulParametes restParameters, RestfulOptions option,
        RestfulAsyncCallback callback) throws ServiceException {
        asyncSendRequest(HttpMethod.PUT, getRealPath(servicePath, option), restParameters, option, callback);
    }

    public void asyncPut(String servicePath, RestfulParametes restParameters, RestfulAsyncCallback callback)
        throws ServiceException {
        asyncSendRequest(HttpMethod.PUT, getRealPath(servicePath, null), restParameters, null, callback);
    }

    @Override
    public void asyncPost(String servicePath, RestfulParametes restParameters, RestfulOptions option,
        RestfulAsyncCallback callback) throws ServiceException {
        asyncSendRequest(HttpMethod.POST, getRealPath(servicePath, option), restParameters, option, callback);
    }

    public void asyncPost(String servicePath, RestfulParametes restParameters, RestfulAsyncCallback callback)
        throws ServiceException {
        asyncSendRequest(HttpMethod.POST, getRealPath(servicePath, null), restParameters, null, callback);
    }

    @Override
    public void asyncDelete(String servicePath, RestfulParametes restParameters, RestfulOptions option,
        RestfulAsyncCallback callback) throws ServiceException {
        asyncSendRequest(HttpMethod.DELETE, getRealPath(servicePath, option), restParameters, option, callback);
    }

    public void asyncDelete(String servicePath, RestfulParametes restParameters, RestfulAsyncCallback callback)
        throws ServiceException {
        asyncSendRequest(HttpMethod.DELETE, getRealPath(servicePath, null), restParameters, null, callback);
    }

    @Override
    public void asyncPatch(String servicePath, RestfulParametes restParameters, RestfulOptions option,
        RestfulAsyncCallback callback) throws ServiceException {
        // PATCH again uses a null method, which asyncSendRequest routes to asyncPatch before its
        // switch is reached.
        asyncSendRequest(null, getRealPath(servicePath, option), restParameters, option, callback);
    }

    public void asyncPatch(String servicePath, RestfulParametes restParameters, RestfulAsyncCallback callback)
        throws ServiceException {
        asyncSendRequest(null, getRealPath(servicePath, null), restParameters, null, callback);
    }

    /**
     * 统一处理服务认证
     *
     * @param method         方法
     * @param servicePath    服务路径
     * @param restParameters 参数
     * @param options        选项
     * @return 返回http结果
     * @throws ServiceException 请求失败时抛出；若是token失效，则刷新token后重试一次，仍失败再抛出
     */
    private RestfulResponse http(HttpMethod method, String servicePath, RestfulParametes restParameters,
        RestfulOptions options) throws ServiceException {
        // sendRequest is the subclass hook, so the same status check and retry wrap whatever
        // transport an override uses.
        RestfulResponse response = sendRequest(method, servicePath, restParameters, options);
        // Only status 200 counts as success. Any other code, 201 and 204 included, is turned into
        // a ServiceException by ResponseErrorParser, with the path as the message argument.
        if (response.getStatus() == 200) {
            return response;
        }
        Object[] param = new Object[] {servicePath};
        ServiceException ex = ResponseErrorParser.parse(response, param);

        // A resend happens only for HTTP 400 with the token-invalid error id. For example, a 400
        // with another id, or a 401, is thrown as parsed without a resend.
        if (ex.getHttpCode() == 400
            && RSP_UNAUTHORIZED_KEY.equals(ex.getId())) {

            // 没有取到Token或者发现Token过期，则清理一下缓存
            logger.warn("resend with updated service token");

            // 清除缓存的Token
            TokenHelp.clearToken();

            // 创建新的Token
            String token = TokenHelp.createServiceToken();

            // A null parameter object is replaced so the new token header has a place to go; a
            // caller-supplied object is modified in place.
            restParameters = restParameters == null ? new RestfulParametes() : restParameters;
            restParameters.putHttpContextHeader("x-service-token", token);

            // 重试一次
            RestfulResponse rsp = sendRequest(method, servicePath, restParameters, options);

            // The resend is the last attempt: a second failure, even another token-invalid reply,
            // is parsed and thrown without a further retry.
            if (rsp.getStatus() == 200) {
                return rsp;
            } else {
                // 如果还有问题，则返回异常；
                throw ResponseErrorParser.parse(rsp, param);
            }
        }
        // Reached for every non-200 reply that did not match the token case, so the first parsed
        // exception is thrown as is.
        throw ex;
    }

    /**
     * 发送请求，调用的响应的rs接口
     *
     * @param method         方法
     * @param servicePath    服务地址
     * @param restParameters 参数
     * @param restfulOptions 选项
     * @return 返回响应结果 RestfulResponse对象
     * @throws ServiceException 抛出异常
     */
    protected RestfulResponse sendRequest(HttpMethod method, String servicePath, RestfulParametes restParameters,
        RestfulOptions restfulOptions) throws ServiceException {
        // Null selects PATCH. It has to be tested before the switch, because switching on a null
        // enum reference throws NullPointerException.
        if (method == null) {
            return getRestful().patch(servicePath, restParameters, restfulOptions);
        } else {
            switch (method) {
                case GET:
                    return getRestful().get(servicePath, restParameters, restfulOptions);
                case HEAD:
                    return getRestful().head(servicePath, restParameters, restfulOptions);
                case PUT:
                    return getRestful().put(servicePath, restParameters, restfulOptions);
                case POST:
                    return getRestful().post(servicePath, restParameters, restfulOptions);
                case DELETE:
                    return getRestful().delete(servicePath, restParameters, restfulOptions);
                // Methods other than GET, HEAD, PUT, POST and DELETE end here with
                // UnsupportedOperationException instead of a ServiceException.
                default:
                    throw new UnsupportedOperationException("don't support method for :" + method);
            }
        }

    }

    /**
     * 异步发起异步请求，并且支持回调
     *
     * @param method         方法
     * @param servicePath    服务路径
     * @param restParameters 参数
     * @param restfulOptions 选项
     * @param callback       回调
     * @throws ServiceException 服务异常
     */
    protected void asyncSendRequest(HttpMethod method, String servicePath, RestfulParametes restParameters,
        RestfulOptions restfulOptions, RestfulAsyncCallback callback) throws ServiceException {
        // A missing callback is swapped for a DefaultAsyncCallback, so the underlying client
        // receives a non-null one from this method.
        RestfulAsyncCallback callbackfinal = callback == null ? new DefaultAsyncCallback() : callback;
        if (method == null) {
            getRestful().asyncPatch(servicePath, restParameters, restfulOptions, callbackfinal);
        } else {
            // Only GET, PUT, POST and DELETE are dispatched here; HEAD and any other non-null
            // method reach the default branch and throw.
            switch (method) {
                case GET:
                    getRestful().asyncGet(servicePath, restParameters, restfulOptions, callbackfinal);
                    break;
                case PUT:
                    getRestful().asyncPut(servicePath, restParameters, restfulOptions, callbackfinal);
                    break;
                case POST:
                    getRestful().asyncPost(servicePath, restParameters, restfulOptions, callbackfinal);
                    break;
                case DELETE:
                    getRestful().asyncDelete(servicePath, restParameters, restfulOptions, callbackfinal);
                    break;
                default:
                    throw new UnsupportedOperationException("don't support method for :" + method);
            }
        }
    }

    /**
     * 获取原生框架实例
     *
     * @return 返回原生框架
     */
    protected Restful getRestful() {
        // Looked up again on each call; StreamRestful also reads this instance's HttpRest fields
        // by reflection while it is being constructed.
        return RestfulFactory.getRestInstance();
    }


    /**
     * 根据配置信息获取请求路径
     *
     * @param servicePathName 基础请求路径
     * @param parameters      请求参数
     * @return 目标路径
     */
    private String getRealPath(String servicePathName, RestfulOptions parameters) {
        // The path is returned unchanged and the options argument is not consulted, so every verb
        // sends exactly the path it was given.
        String realServicePathName = servicePathName;
        return realServicePathName;
    }
}
