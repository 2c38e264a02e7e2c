/*
 * Declares the callback that receives a session identifier which was found to be invalid.
 */
package com.huawei.cloudsop.topo.graphicsservice.session;

public interface ISessionInvalidListener {
    void sessionInvalid(String bspSession);
}
