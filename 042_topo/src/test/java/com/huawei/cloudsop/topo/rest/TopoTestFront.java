/*
 * Serves two GET endpoints under /topotest for the tests: one reports the thread context it runs
 * in, the other only sets a response status.
 */
package com.huawei.cloudsop.topo.rest;

import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.topo.context.ThreadContext;

import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.Map;

/**
 * A REST front for the tests, served by the program: answers the request context it runs in.
 */
@Component
@Path("/topotest")
public class TopoTestFront {
    @GET
    @Path("context")
    public Map<String, String> context() {
        Map<String, String> context = new HashMap<>();
        context.put("userId", ThreadContext.getUserId());
        context.put("lang", ThreadContext.getLang());
        // formatUTC(0) renders the epoch with the caller's format, so tests can check the format
        // without a clock; the value is null when no format is set.
        context.put("time", ThreadContext.getDateTimeFormat() == null ? null
            : ThreadContext.getDateTimeFormat().formatUTC(0));
        // Lets callers tell a call served on their own thread from one served over HTTP.
        context.put("thread", Thread.currentThread().getName());
        return context;
    }

    @GET
    @Path("missing")
    public void missing(HttpContext context) {
        context.getHttpServletResponse().setStatus(404);
    }
}
