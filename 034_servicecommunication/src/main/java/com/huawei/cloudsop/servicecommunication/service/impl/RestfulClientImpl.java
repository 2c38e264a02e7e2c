/*
 * Carries out the framework's GET, POST, PUT, PATCH and DELETE calls over the platform REST
 * library, through a RestAdapter around the library's rest instance. Each verb has a blocking form
 * and a form that takes an AsyncCallbackHandler. Both forms turn the request's extra headers and
 * body into RestfulParametes and its HttpOption into RestfulOptions. With a handler, the call
 * starts asynchronously through a RestfulAsyncCallbackImpl; with a null handler, it falls back to
 * the blocking form. Blocking calls return the converted response, and library ServiceExceptions
 * are rethrown wrapped in RestfulClientException.
 */
package com.huawei.cloudsop.servicecommunication.service.impl;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.common.tokenhelper.util.rpc.RestAdapter;
import com.huawei.cloudsop.servicecommunication.model.request.Request;
import com.huawei.cloudsop.servicecommunication.proxy.api.AsyncCallbackHandler;
import com.huawei.cloudsop.servicecommunication.proxy.api.HttpOption;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClient;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientException;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;

import java.util.Map;
import java.util.Optional;

/**
 * 调用Restful客户端具体实现
 *
 */
public class RestfulClientImpl implements RestfulClient {
    private static final Logger LOG = OssLogFactory.getLogger(RestfulClientImpl.class);
    /**
     * Rest客户端
     */
    private final Restful restClient;

    public RestfulClientImpl() {
        // Each client instance builds its own adapter, and RestfulClientFactoryImpl keeps a single
        // client, so all users of one factory share this adapter.
        this.restClient = new RestAdapter(RestfulFactory.getRestInstance());
    }

    @Override
    public Optional<RestfulClientResponse> get(Request request, AsyncCallbackHandler<?> handler)
        throws RestfulClientException {
        // GET sends no body, so null is passed and the raw data stays unset; the header map is
        // passed through as is.
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), null);
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        // With a handler the method returns an empty Optional at once; the response reaches the
        // caller later through the handler, not through this return value.
        if (handler != null) {
            RestfulAsyncCallbackImpl call = new RestfulAsyncCallbackImpl(handler);
            try {
                this.restClient.asyncGet(request.getResource(), restfulParametes, options, call);
                return Optional.empty();
            } catch (ServiceException e) {
                // Failures raised while starting the asynchronous call are wrapped here, keeping
                // the library's exception type out of this interface.
                throw new RestfulClientException(e);
            }
        } else {
            // A null handler falls back to the blocking GET, which returns the response inside the
            // Optional.
            return get(request);
        }
    }

    @Override
    public Optional<RestfulClientResponse> get(Request request) throws RestfulClientException {
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), null);
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        try {
            // An empty Optional here means only that the library returned no response object.
            return convertFromRestfulResponse(this.restClient.get(request.getResource(), restfulParametes, options));
        } catch (ServiceException e) {
            throw new RestfulClientException(e);
        }
    }

    @Override
    public Optional<RestfulClientResponse> post(Request request) throws RestfulClientException {
        // POST, PUT, PATCH and DELETE all pass the request body; a null or empty body leaves the
        // raw data unset.
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), request.getBody());
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        try {
            return convertFromRestfulResponse(this.restClient.post(request.getResource(), restfulParametes, options));
        } catch (ServiceException e) {
            throw new RestfulClientException(e);
        }
    }

    @Override
    public Optional<RestfulClientResponse> post(Request request, AsyncCallbackHandler<?> handler)
            throws RestfulClientException {
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), request.getBody());
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        // Same pattern as the asynchronous GET: a handler means an immediate empty Optional and a
        // later callback, and no handler means the blocking POST.
        if (handler != null) {
            RestfulAsyncCallbackImpl call = new RestfulAsyncCallbackImpl(handler);
            try {
                this.restClient.asyncPost(request.getResource(), restfulParametes, options, call);
                return Optional.empty();
            } catch (ServiceException e) {
                throw new RestfulClientException(e);
            }
        } else {
            return post(request);
        }
    }

    @Override
    public Optional<RestfulClientResponse> put(Request request, AsyncCallbackHandler<?> handler)
            throws RestfulClientException {
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), request.getBody());
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        if (handler != null) {
            RestfulAsyncCallbackImpl call = new RestfulAsyncCallbackImpl(handler);
            try {
                // The PUT response is delivered only through the handler's callback.
                this.restClient.asyncPut(request.getResource(), restfulParametes, options, call);
                return Optional.empty();
            } catch (ServiceException e) {
                throw new RestfulClientException(e);
            }
        } else {
            // A null handler makes this a plain blocking PUT.
            return put(request);
        }
    }

    @Override
    public Optional<RestfulClientResponse> put(Request request) throws RestfulClientException {
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), request.getBody());
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        try {
            return convertFromRestfulResponse(this.restClient.put(request.getResource(), restfulParametes, options));
        } catch (ServiceException e) {
            throw new RestfulClientException(e);
        }
    }

    @Override
    public Optional<RestfulClientResponse> patch(Request request, AsyncCallbackHandler<?> handler)
            throws RestfulClientException {
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), request.getBody());
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        if (handler != null) {
            RestfulAsyncCallbackImpl call = new RestfulAsyncCallbackImpl(handler);
            try {
                // The PATCH response is delivered only through the handler's callback.
                this.restClient.asyncPatch(request.getResource(), restfulParametes, options, call);
                return Optional.empty();
            } catch (ServiceException e) {
                throw new RestfulClientException(e);
            }
        } else {
            // A null handler makes this a plain blocking PATCH.
            return patch(request);
        }
    }

    @Override
    public Optional<RestfulClientResponse> patch(Request request) throws RestfulClientException {
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), request.getBody());
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        try {
            return convertFromRestfulResponse(this.restClient.patch(request.getResource(), restfulParametes, options));
        } catch (ServiceException e) {
            throw new RestfulClientException(e);
        }
    }

    @Override
    public Optional<RestfulClientResponse> delete(Request request, AsyncCallbackHandler<?> handler)
            throws RestfulClientException {
        // Unlike GET, DELETE forwards the request body when there is one.
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), request.getBody());
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        if (handler != null) {
            RestfulAsyncCallbackImpl call = new RestfulAsyncCallbackImpl(handler);
            try {
                this.restClient.asyncDelete(request.getResource(), restfulParametes, options, call);
                return Optional.empty();
            } catch (ServiceException e) {
                throw new RestfulClientException(e);
            }
        } else {
            // A null handler makes this a plain blocking DELETE.
            return delete(request);
        }
    }

    @Override
    public Optional<RestfulClientResponse> delete(Request request) throws RestfulClientException {
        RestfulParametes restfulParametes = convertToRestfulParameters(request.getExtractHeader(), request.getBody());
        RestfulOptions options = convertFromHttpOptionToRestfulOptions(request.getOption());
        try {
            // Wrapping ServiceException keeps callers dependent only on RestfulClientException, as
            // in every other verb.
            return convertFromRestfulResponse(this.restClient.delete(request.getResource(), restfulParametes, options));
        } catch (ServiceException e) {
            throw new RestfulClientException(e);
        }
    }

    /**
     * The header map is set as given, with no copy or merge. The body becomes raw data only if it
     * has at least one character, so both null and "" send no body.
     */
    private RestfulParametes convertToRestfulParameters(Map<String, String> extractHeader, String body) {
        RestfulParametes restfulParametes = new RestfulParametes();
        restfulParametes.setHeaderMap(extractHeader);
        if (body != null && !body.isEmpty()) {
            restfulParametes.setRawData(body);
        }
        return restfulParametes;
    }

    /**
     * A null option gives library defaults; otherwise the connection and read timeouts together
     * make the overall rest timeout.
     */
    private RestfulOptions convertFromHttpOptionToRestfulOptions(HttpOption option) {
        if (null == option) {
            return new RestfulOptions();
        }

        RestfulOptions options = new RestfulOptions();
        // For example, a connection timeout of 3000 and a read timeout of 5000 give a rest timeout
        // of 8000, in whatever unit HttpOption uses.
        options.setRestTimeout(option.getTimeoutConnection() + option.getTimeoutRead());

        return options;
    }

    private Optional<RestfulClientResponse> convertFromRestfulResponse(RestfulResponse restfulResponse) {
        // Same field mapping as RestfulAsyncCallbackImpl uses for asynchronous results, except
        // that a null response becomes an empty Optional instead of null.
        if (null == restfulResponse) {
            return Optional.empty();
        }
        RestfulClientResponse.Builder builder = new RestfulClientResponse.Builder();
        builder.setStatus(restfulResponse.getStatus())
                .setStreamAsString(restfulResponse.getResponseContent())
                .setHeaders(restfulResponse.getRespHeaderMap());
        return Optional.of(builder.build());
    }
}
