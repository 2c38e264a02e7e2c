// Stand-in for the maker's biz RestAdapter: sends POST calls through the REST client it wraps.
package com.huawei.bsp.biz.rest;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

public class RestAdapter {
    private final Restful restful;

    public RestAdapter(Restful restful) {
        this.restful = restful;
    }

    public RestfulResponse post(String servicePath, RestfulParametes restParametes) throws ServiceException {
        return restful.post(servicePath, restParametes);
    }

    public RestfulResponse post(String servicePath, RestfulParametes restParametes, RestfulOptions options)
        throws ServiceException {
        return restful.post(servicePath, restParametes, options);
    }
}
