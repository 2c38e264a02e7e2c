/*
 * Lists the service's business result codes, each pairing an int code with a fixed Chinese message
 * that XBotException uses as its exception message. Codes are grouped in numeric ranges by source:
 * external systems, database, AIML dictionaries, internal REST, handlers, HTTPS, data export and
 * websocket. Declaration order is not numeric order, since the 10060 group comes before the 10030
 * and 10050 groups, so ordinal() cannot stand in for the code.
 */
package com.huawei.cloudsop.xbotservice.exception;

/**
 * The result code of Business error.
 *
 */
public enum XBotResultCode {

    // Number 0: successful request
    SUCCESS(0, "请求成功"),

    // Number -1: unknown error
    UNKNOWN_EXCEPTION(-1, "未知异常"),

    // Number 10001 ~ 10005: externel system error
    KNOWLEGE_REQUEST_EXCEPTION(10001, "知识图谱接口访问异常"),
    INTENT_RECOGNIZE_EXCEPTION(10002, "意图识别发生异常"),
    TOKENIZER_BY_ANSJ_EXCEPTION(10003, "分词器分词异常"),
    TOKENIZER_BY_RULES_EXCEPTION(10004, "规则识别实体异常"),
    SUGGEST_QUERY_EXCEPTION(10005, "搜索联想结果失败"),

    // Number 10006 ~ 10009: database error
    DATABASE_WRITE_EXCEPTION(10006, "写入数据库异常"),
    DATABASE_UPDATE_EXCEPTION(10007, "更新数据库异常"),
    DATABASE_QUERY_EXCEPTION(10008, "查询数据库异常"),
    DATABASE_DELETE_EXCEPTION(10009, "删除数据库异常"),

    // Number 10010-10029: ----- AIML error code.
    DIC_PARSE_ERROR(10011, "AIML词典解析失败"),
    DIC_SINGLE_VAR_PARSE_ERROR(10012, "动态解析单变量词典失败"),
    DIC_DOUBLE_VAR_PARSE_ERROR(10013, "动态解析双变量词典失败"),
    DIC_VAR_NAME_ERROR(10014, "AIML词典变量名不正确"),

    // Number 10060 ~ 10079: ----- internal rest interface errror -----
    REST_INTERNAL_REQUEST_FAIL(10060, "内部REST请求失败"),
    DIC_REST_RESPONSE_FORMAT_ERROR(10061, "REST返回的词典格式不正确(非数组)"),
    DIC_REST_RESPONSE_ERROR(10062, "REST返回的词典格式不正确"),

    // Number 10030: Handler error
    CACHE_GET_VAR_ERROR(10030, "对话控制获取变量值失败"),
    HANDLER_GET_ANSWER_ERROR(10031, "对话控制获取答案失败"),
    HANDLER_ELEMENT_NEXT_ERROR(10032, "对话控制追问路由设置有误"),
    HANDLER_BAD_DIALOGUE_ERROR(10033, "对话控制参数校验异常"),
    HANDLER_GET_DICT_ERROR(10034, "对话控制获取词典失败"),
    HANDLER_GET_CATEGORY_ERROR(10035, "对话控制获取category失败"),

    // Number 10050 ~ 10059: Https error code.
    HTTPS_CONNECT_FAIL(10050, "Https接口调用失败"),

    // Number 10080 ~ 10099: ----- ExportData -----
    EXPORTDATA_ERROR_IO(10080, "导出数据IO异常"),
    EXPORTDATA_NOSUCHMETHOD(10081, "Method不存在"),
    EXPORTDATA_ILLEGALACCESS(10082, "没有权限访问Method"),
    EXPORTDATA_INVOCATIONTARGETEXCEPTION(10083, "调用方法发生异常"),
    EXPORTDATA_NODATA(10084, "没有数据"),

    // Number 10100 ~ 10119: ----- WEBSOCKET -----
    WEBSOCKET_NORMAL(10101, "Send Websocket finish");

    /**
     * Nothing here checks that codes are unique; the values shown are all distinct, and no lookup
     * from a code back to its constant exists.
     */
    private final int code;

    private final String message;

    XBotResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the Chinese text unchanged, with no English or locale-based variant.
     */
    public String getMessage() {
        return message;
    }
}
