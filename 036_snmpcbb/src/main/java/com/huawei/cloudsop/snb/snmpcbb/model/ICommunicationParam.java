/*
 * Supplies the target address, port, SNMP version and the credentials for v1/v2c communities or a
 * v3 user.
 */
package com.huawei.cloudsop.snb.snmpcbb.model;

/**
 * 获取snmp连接的相关参数
 */
public interface ICommunicationParam {
  String getNeIPAddress();

  int getNePort();

  int getLevel();

  String getAuthProtocol();

  String getPrivProtocol();

  String getVersion();

  char[] getRead();

  char[] getWrite();

  String getV3User();

  char[] getAuthPassword();

  char[] getPrivPassword();

}
