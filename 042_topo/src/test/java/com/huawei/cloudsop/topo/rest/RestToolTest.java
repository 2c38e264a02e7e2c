/*
 * Calls the in-program front through RestTool in two ways and compares them by the name of the
 * thread that handled each call. With plain RestfulParametes the call goes over HTTP; with
 * RestTool.newRequestParm it runs on the caller's own thread.
 */
package com.huawei.cloudsop.topo.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RestToolTest {
    @BeforeAll
    static void start() throws Exception {
        // Starts the shared server before any call, since both tests need the front deployed.
        TestServer.get();
    }

    @Test
    void reachesTheProgramsFrontOverHttpAndJsonCallsInProcess() throws Exception {
        String me = Thread.currentThread().getName();
        String overHttp = RestTool.excuteGet("/rest/topotest/context", new RestfulParametes());
        assertNotEquals(me, JSON.parseObject(overHttp).getString("thread"));
        // The in-process call runs the front on this thread and, having no session, sees user 0.
        String inProcess = RestTool.excuteGet("/rest/topotest/context", RestTool.newRequestParm());
        assertEquals(me, JSON.parseObject(inProcess).getString("thread"));
        assertEquals("0", JSON.parseObject(inProcess).getString("userId"));
    }

    @Test
    void statusTheFrontSetsFailsTheCallOverHttpAndInProcess() {
        // The front only sets status 404 and returns nothing, yet both routes turn that status
        // into a ServiceException carrying 404.
        assertEquals(404, assertThrows(ServiceException.class,
            () -> RestTool.excuteGet("/rest/topotest/missing", new RestfulParametes())).getHttpCode());
        assertEquals(404, assertThrows(ServiceException.class,
            () -> RestTool.excuteGet("/rest/topotest/missing", RestTool.newRequestParm())).getHttpCode());
    }
}
