// Stand-in for the maker's REST client interface: sync and async calls by HTTP verb; the two-argument forms send without options.
package com.huawei.bsp.roa.util.restclient;

import com.huawei.bsp.remoteservice.exception.ServiceException;

public interface Restful {
    RestfulResponse get(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException;

    RestfulResponse head(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException;

    RestfulResponse post(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException;

    RestfulResponse put(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException;

    RestfulResponse delete(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException;

    RestfulResponse patch(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException;

    void asyncGet(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException;

    void asyncPost(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException;

    void asyncPut(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException;

    void asyncDelete(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException;

    void asyncPatch(String servicePath, RestfulParametes restParametes, RestfulOptions options,
        RestfulAsyncCallback callback) throws ServiceException;

    default RestfulResponse get(String servicePath, RestfulParametes restParametes) throws ServiceException {
        return get(servicePath, restParametes, null);
    }

    default RestfulResponse post(String servicePath, RestfulParametes restParametes) throws ServiceException {
        return post(servicePath, restParametes, null);
    }

    default RestfulResponse put(String servicePath, RestfulParametes restParametes) throws ServiceException {
        return put(servicePath, restParametes, null);
    }

    default RestfulResponse delete(String servicePath, RestfulParametes restParametes) throws ServiceException {
        return delete(servicePath, restParametes, null);
    }

    default RestfulResponse patch(String servicePath, RestfulParametes restParametes) throws ServiceException {
        return patch(servicePath, restParametes, null);
    }
}
