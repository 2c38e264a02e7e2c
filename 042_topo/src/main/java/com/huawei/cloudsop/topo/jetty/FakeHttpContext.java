/*
 * HttpContext that keeps its own reference to the response it was built with, so package code can
 * read back the status the invoked resource set.
 */
package com.huawei.cloudsop.topo.jetty;

import com.huawei.bsp.roa.common.HttpContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

class FakeHttpContext extends HttpContext {

    private HttpServletResponse response;

    FakeHttpContext(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        this.response = response;
    }

    HttpServletResponse getResponse() {
        return response;
    }
}
