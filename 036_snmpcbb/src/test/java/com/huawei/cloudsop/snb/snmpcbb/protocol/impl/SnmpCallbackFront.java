package com.huawei.cloudsop.snb.snmpcbb.protocol.impl;

import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;

import org.springframework.stereotype.Component;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The callback URL of the asynchronous SNMP requests in the tests, served by the program: keeps what it is sent.
 */
@Component
@Path("/snmpcbbtest")
public class SnmpCallbackFront {
    static final BlockingQueue<String> BODIES = new LinkedBlockingQueue<>();

    @POST
    @Path("callback")
    public String callback(String body) {
        BODIES.add(body);
        return "received";
    }
}
