// Stand-in for the maker's tokenhelper RestAdapter: a Restful that hands every call on to the Restful it wraps.
package com.huawei.cloudsop.common.tokenhelper.util.rpc;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulAsyncCallback;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

public class RestAdapter implements Restful {
    private final Restful restful;

    public RestAdapter(Restful restful) {
        this.restful = restful;
    }

    @Override
    public RestfulResponse get(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return restful.get(servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse head(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return restful.head(servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse post(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return restful.post(servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse put(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return restful.put(servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse delete(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return restful.delete(servicePath, restParametes, options);
    }

    @Override
    public RestfulResponse patch(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return restful.patch(servicePath, restParametes, options);
    }

    @Override
    public void asyncGet(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException {
        restful.asyncGet(servicePath, restParametes, options, callback);
    }

    @Override
    public void asyncPost(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException {
        restful.asyncPost(servicePath, restParametes, options, callback);
    }

    @Override
    public void asyncPut(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException {
        restful.asyncPut(servicePath, restParametes, options, callback);
    }

    @Override
    public void asyncDelete(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException {
        restful.asyncDelete(servicePath, restParametes, options, callback);
    }

    @Override
    public void asyncPatch(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException {
        restful.asyncPatch(servicePath, restParametes, options, callback);
    }
}
