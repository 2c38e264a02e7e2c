/*
 * Collects SNMP-side constants: flag codes stored as strings, v3 auth and privacy protocol names,
 * version labels, cache and pool sizes, configuration key names with their default values and
 * upper limits, router URL templates and engine IDs. Settings read as text have string defaults,
 * while the limits are ints. Reading a String or int constant is inlined by the compiler and does
 * not load the class, but reading either OctetString field does, and that runs
 * SnmpMPv3.createLocalEngineID once for the life of the class.
 */
package com.huawei.cloudsop.snb.snmpcbb.constant;

import com.huawei.cloudsop.snb.snmpcbb.protocol.notify.SnmpMPv3;

import org.snmp4j.smi.OctetString;

/**
 * SNMPContant常量定义类
 *
 */

public class SNMPContant {
  /**
   * Each pair below codes its choice as the strings "0" and "1", so compare them with equals and
   * not ==.
   */
  public static final String U2000MIB = "0";
  public static final String T2000MIB = "1";

  /**
   * Here "0" means a heartbeat is needed and "1" means it is not.
   */
  public static final String NEED_HEARTBEAT = "0";
  public static final String NO_NEED_HEARTBEAT = "1";

  public static final String UTF8CHARSET = "0";
  public static final String GBKCHARSET = "1";

  /**
   * "SHA" and "SHA1" are two separate spellings, so matching by name has to accept both.
   */
  public static final String AUTH_PROTOCOL_SHA = "SHA";
  public static final String AUTH_PROTOCOL_SHA1 = "SHA1";
  public static final String AUTH_PROTOCOL_MD5 = "MD5";

  public static final String AUTH_PROTOCOL_SHA224 = "SHA2-224";
  public static final String AUTH_PROTOCOL_SHA256 = "SHA2-256";
  public static final String AUTH_PROTOCOL_SHA384 = "SHA2-384";
  public static final String AUTH_PROTOCOL_SHA512 = "SHA2-512";
  public static final String PRIV_PROTOCOL_AES128 = "AES-128";
  public static final String PRIV_PROTOCOL_AES192 = "AES-192";
  public static final String PRIV_PROTOCOL_AES256 = "AES-256";
  public static final String PRIV_PROTOCOL_DES = "DES";
  public static final String TRAP_POOL_NAME = "TrapPool";
  public static final int TRAP_POOL_SIZE = 1;
  /**
   * A MessageFormat pattern: formatting "host" and "27300" gives "udp:host/27300". If the port is
   * passed as a string, MessageFormat does not add digit grouping, which it would do for the
   * number 27300, giving "27,300".
   */
  public static final String URL_FORMATE = "udp:{0}/{1}";

  /**
   * Port 0 lets the operating system choose any free port.
   */
  public static final String ANY_PORT = "0";


  public static final String SNMP_VERSION_V1 = "SNMPv1";
  public static final String SNMP_VERSION_V2C = "SNMPv2C";
  public static final String SNMP_VERSION_V3 = "SNMPv3";

  public static final String STORE_DOMAIN_NAME = "nbi";

  public static final String CACHE_DB_NAME = "snmpconnectorrdb";
  public static final String TRAP_RECEIVE_CACHE_NAME = "trapReceiveCache";
  public static final int CACHE_MAX_NUM = 200000;

  public static final String PERIOD_10_MILLI_SECOND = "10";
  public static final String PERIOD_100_MILLI_SECOND = "100";
  public static final String TRAP_RECEIVE_MAX_NUM_DEFAULT_VALUE = "500";
  public static final String TRAP_SEND_MAX_NUM_DEFAULT_VALUE = "500";

  public static final String ROUTER_CACHE_TIMEOUT_DEFAULT_VALUE = "300000";

  public static final int INVALID_VALUE = -1;


  public static final String SNMP_TYPEID = "666666b5-d204-4558-9a08-659c17cc07ee";


  public static final String TYPEID = "666666b5-d204-4558-9a08-659c17cc07ee";


  public static final String SNMP_LISTEN_PORT = "27300";


  public static final String LVS_MODE_DR_UDP = "DR_UDP";

  /**
   * Key names for settings, each paired below with a string default and an int limit: timeout
   * "5000" against 60000, retries "3" against 10, receive buffer "65535" against 9999999, trap
   * receive "500" against 5000, trap send "500" against 1000.
   */
  public static final String LISTEN_PERIOD = "period";
  public static final String LISTEN_SLEEPTIME = "sleepTime";
  public static final String RECEIVE_BUFFER_SIZE = "receiveBufferSize";
  public static final String TIME_OUT = "timeout";
  public static final String RETRIES = "retries";
  public static final String TIME_OUT_DEFAULT_VALUE = "5000";
  public static final String RETRIES_DEFAULT_VALUE = "3";
  public static final String TRAP_RECEIVE_PERIOD = "trapReceivePeriod";
  public static final String TRAP_SEND_PERIOD = "trapSendPeriod";
  public static final String TRAP_RECEIVE_MAX_NUM = "trapReceiveMaxNum";
  public static final String TRAP_SEND_MAX_NUM = "trapSendMaxNum";
  public static final String ROUTER_CACHE_TIMEOUT = "routerCacheTimeout";
  public static final String RECEIVE_BUFFER_SIZE_DEFAULT_VALUE = "65535";
  /**
   * 1*60*1000 = 60000.
   */
  public static final int MAX_LEEP_TIME_ONE_MINUTE = 1 * 60 * 1000;
  /**
   * 24*60*60*1000 = 86400000, which is well below the int maximum of about 2.1 billion, so the
   * product does not overflow.
   */
  public static final int MAX_SLEEP_TIME_ONE_DAY = 24 * 60 * 60 * 1000;
  public static final int MAX_RECEIVE_BUFFER_SIZE = 9999999;
  public static final int MAX_TIME_OUT_ONE_MINUTE = 1 * 60 * 1000;
  public static final int MAX_RETRIES_TEN = 10;
  public static final int MAX_TRAP_RECEIVE_NUM = 5000;
  public static final int MAX_TRAP_SEND_NUM = 1000;
  public static final int MAX_ROUTER_CACHE_TIMEOUT = 30 * 60 * 1000;


  /**
   * {0} is filled by MessageFormat with the real IP. The single and batch templates differ only in
   * the service path, "/v1/message" against "/v1/messages".
   */
  public static final String SINGLE_SEND_ARARM_URL =
      "/rest/system-access/v2/router/adapter/url?realIpAddress={0}&serviceUrl=/v1/message";

  public static final String BATCH_SEND_ARARM_URL =
      "/rest/system-access/v2/router/adapter/url?realIpAddress={0}&serviceUrl=/v1/messages";


  /**
   * Built once when the class is loaded, so every reader shares the same engine ID bytes.
   */
  public final static OctetString LOCAL_ENGINE_ID =
      new OctetString(SnmpMPv3.createLocalEngineID());
  public final static OctetString ENGINE_ID = new OctetString();

  public static final String CALL_CHANIN_EXCEPTION = "32001";
  public static final String CALL_CHANIN_FAILED = "1";
}
