/*
 * Gathers the connector's shared fixed values: protocol and HTTP method names, path fragments for
 * passthrough routing, dotted message keys for error reporting, HTTP client limits, header and
 * content-type strings, and SNMP PDU type names. Every member is a static final with no instance
 * state, and the nested class groups the authentication mode names.
 */
package com.huawei.cloudsop.snb.snmpcbb.constant;

/**
 * App常量定义类
 *
 */

public class AppConstant {
  // 状态取值：1 为激活，-1 为未激活
  public static final int ACTIVE_STATUS = 1;
  public static final int DISACTIVE_STATUS = -1;

  public static final String PROTOCOL_RESTFUL = "restful";

  public static final String PROTOCOL_SNMP = "SNMP";

  public static final String PROTOCOL_HTTPS = "HTTPS";

  public static final String GET_METHOD = "GET";

  public static final String PUT_METHOD = "PUT";

  public static final String POST_METHOD = "POST";

  public static final String DELETE_METHOD = "DELETE";

  /**
   * Matches one or more hex digits or hyphens, so "666666b5-d204" matches and "g1" does not. The
   * pattern has no anchors, so String.matches checks the whole text while Matcher.find accepts any
   * matching part.
   */
  public static final String NATIVE_REG = "[\\da-fA-F\\-]+";

  /**
   * The two passthrough fragments put the slash on opposite sides: "passthrough/" goes before what
   * follows it, and "/passthrough" goes after what precedes it.
   */
  public static final String PASSTHROUGH_POST_PATH = "passthrough/";

  public static final String PASSTHROUGH_PRE_PATH = "/passthrough";

  public static final String CONTROLLERS_PATH = "controllers/";

  public static final String QUESTION_MARK = "?";



  public static final String BASIC_AUTH_PREFIX = "Basic ";

  public static final String USERNAME = "username";
  public static final String PWORD = "password";
  public static final String AUTHURL = "authUrl";
  /**
   * These values are lookup keys, not display text.
   */
  public static final String CONNECTOR_GET_PARA_ERROR = "ies.snmpconnector.get.para.error";
  public static final String CONNECTOR_ASYNC_CALLBACK = "ies.snmpconnector.callback";
  public static final String CONNECTOR_INPUT_PARA_ERROR = "ies.snmpconnector.input.para.error";
  public static final String QUERY_COMMUNICATION_PARA_ERROR =
      "ies.query.communication.para.error";

  public static final String CONNECTOR_URL_TYPEID_WRONG =
      "ies.snmpconnector.url.para.typeid.error";
  public static final String CONNECTOR_URL_NATIVEID_WRONG =
      "ies.snmpconnector.url.para.nativeid.error";

  public static final String RESTART_SNMP_PORT_WRONG =
      "ies.snmpconnector.restart.snmp.port.error";

  public static final String SOUTH_SYS_RESPONSE_TIMEOUT =
      "ies.snmpconnector.south.system.response.timeout";

  public static final String SOUTH_SYS_RESPONSE_LOGIN_FAILED =
      "ies.snmpconnector.south.system.response.login.failed";

  public static final String RETCODE_PEERSYSTEM_RESPONSE_TIMEOUT = "peersystem.response.timeout";

  public static final String RETCODE_PEERSYSTEM_PROCESS_ERROR = "peersystem.process.error";

  public static final String RETCODE_CONNECTOR_PROCESS_EXCEPTION = "connector.process.exception";

  public static final String RETCODE_PEERSYSTEM_USERPWD_ERROR = "peersystem.userpwd.error";

  public static final String SNMP_PARSE_ERROR = "ies.snmpconnector.snmp.parse.json.error";

  public static final String SERVICE_IMPLEMENT_ERROR = "ies.snmpconnector.service.implement.error";
  public static final String SNMP_VERSION_ERROR = "ies.snmpconnector.snmp.version.error";

  public static final String CONNECTOR_INPUT_PARA_PATH_ERROR =
      "ies.snmpconnector.input.para.path.error";

  public static final String CONNECTOR_INPUT_PARA_CONTROLLER_NOTEXIST =
      "ies.snmpconnector.input.para.controller.not.exist";


  public static final String CONNECTOR_INPUT_PARA_CONTROLLER_NO_IDLE_CONNECTION =
      "ies.snmpconnector.input.para.controller.no.idle.connections";


  public static final String CONNECTOR_INPUT_PARA_CONTROLLER_INVALIBALE =
      "ies.snmpconnector.input.para.controller.invalid";

  public static final String CONNECTOR_SYSTEM_INTERNAL_ERROR =
      "ies.snmpconnector.system_internal.error";


  public static final String CONNECTOR_INPUT_PARA_AUTHERTIFICATE_ERROR =
      "ies.snmpconnector.input.para.authenticate.error";

  /**
   * A fixed JSON body carrying response code 202, kept as a literal string so it can be sent
   * without building an object.
   */
  public static final String CONNECTOR_ASYNC_CALLBACK_RETURNCODE = "{\"responseCode\":202}";


  public static final String PASS_THROUGH_PATH = "/snmpconnectorservice/v1";

  public static final String HTTP_BASIC = "HTTP-BASIC";

  public static final String HTTP_DIGEST = "HTTP-DIGEST";

  /**
   * The value is plain "application/json" with no charset, unlike the form type below, which
   * carries "charset=UTF-8".
   */
  public static final String APPLICATION_FORM_JSON_EBCIDED =
      "application/json";
  public static final String HTTPS = "https";
  public static final int HTTP_VERSION = 11;

  public static final String APPLICATION_FORM_URLENCODED = "application/x-www-form-urlencoded; charset=UTF-8";

  public static final String CONNECTOR_HTTPCLIENT_INIT_ERROR =
      "ies.snmpconnector.http.client.init.failed";
  public static final String CONNECTOR_HTTPCLIENT_EXCEPTION =
      "ies.snmpconnector.http.client.request.exception";
  public static final String CONNECTOR_HTTPCLIENT_EXPIERED =
      "ies.snmpconnector.http.client.request.expired";
  public static final String CONNECTOR_HTTPCLIENT_ERROR =
      "ies.snmpconnector.http.client.request.error";
  public static final String HTTP_REQUEST_CONTENT_LENGTH_NAME =
      "content-length";
  public static final String ENCODING = "UTF-8";

  public static final int MAX_CONN_PER_ADDR = 200;
  public static final int THREAD_NUM = 250;
  public static final int HTTPCLIENT_TIMEOUT = 30000;
  public static final String BASIC_AUTH_HEADER = "Authorization";
  public static final String DOUBLE_SLASH_SIGN = "//";
  public static final String SINGLE_SLASH_SIGN = "/";
  public static final String COLON_SIGN = ":";

  /**
   * This is the name of a system property, not a separator; System.getProperty(LINE_SEPARATOR)
   * gives "\n" on Unix-like systems.
   */
  public static final String LINE_SEPARATOR = "line.separator";


  /**
   * Going by the message text, these three values together make up the status reported when the
   * connector is healthy.
   */
  public static final String RET_CODE = "00000000";
  public static final String ERROR_MSG = "SnmpConnector is OK!";
  public static final int DRIVER_STATUS = 0;


  /**
   * PDU_GET and GET_METHOD hold the same text "GET", so an equals check cannot tell an SNMP get
   * from an HTTP GET; context has to decide.
   */
  public static final String PDU_GET = "GET";
  public static final String PDU_GETNEXT = "GETNEXT";
  public static final String PDU_SET = "SET";
  public static final String PDU_GETBULK = "GETBULK";

  public static final String GET_RESPONSE_ERROR = "get.response.error";
  public static final int THREADLABEL = 5;

  /**
   * Groups the authentication mode names under one nested name so they read as
   * AuthenticationMode.ANONYMOUS and similar.
   */
  public static class AuthenticationMode {
    public static final String ANONYMOUS = "Anonymous";
    public static final String CERTIFICATE = "Certificate";
  }
}
