/*
 * Supplies an AdminCmd for the message queue named by mqName.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.cloudsop.sys.mq.api.admin.AdminCmd;

public interface AbstractConnectionFactory {
    public AdminCmd getAdminCmd(String mqName);
}
