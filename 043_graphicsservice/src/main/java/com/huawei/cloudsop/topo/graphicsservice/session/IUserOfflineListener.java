/*
 * Declares the callback that receives the id of a user who went offline.
 */
package com.huawei.cloudsop.topo.graphicsservice.session;

public interface IUserOfflineListener {
    void onUserOffline(Integer userId);
}
