/*
 * Maps an audit-log tag of the corpus with four attributes and writes an operation log entry when
 * the tag is handled. handle takes the user name and client IP address from the dialogue context.
 * It passes them to OperationLogUtil together with a new tag built from this one.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;
import com.huawei.cloudsop.xbotservice.handler.model.ContextInfo;
import com.huawei.cloudsop.xbotservice.operlog.OperationLogUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 审计日志
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AuditLogTag implements AimlTag {
    /**
     * All four attributes are marked required in the XML mapping, but neither the constructor nor
     * the setters check them for null.
     */
    @XmlAttribute(required = true)
    private String operation;
    @XmlAttribute(required = true)
    private String level;
    @XmlAttribute(required = true)
    private String result;
    @XmlAttribute(required = true)
    private String detail;

    /**
     * handle uses this constructor to build the per-call copy that carries the translated
     * operation and detail.
     */
    public AuditLogTag(String operation, String level, String result, String detail) {
        this.operation = operation;
        this.level = level;
        this.result = result;
        this.detail = detail;
    }

    /**
     * 标签处理方法
     *
     * @param corpusHandler 语料上下文
     */
    @Override
    public void handle(CorpusHandler corpusHandler) {
        ContextInfo context = corpusHandler.getContext();
        // detail and operation are logged with their translated text, in a copy, as this corpus tag
        // is shared by every dialogue. level and result are logged as given.
        OperationLogUtil.writeOperationLog(context.getUserName(), context.getClientIpAddress(),
                new AuditLogTag(corpusHandler.translateVarString(operation), level, result,
                        corpusHandler.translateVarString(detail)));
    }

    /**
     * The getters return the attribute values as parsed and untranslated; only the copy made in
     * handle holds translated text.
     */
    public String getOperation() {
        return this.operation;
    }

    public String getLevel() {
        return this.level;
    }

    public String getResult() {
        return this.result;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "AuditLogTag(operation=" + this.getOperation() + ", level=" + this.getLevel() + ", result="
                + this.getResult() + ", detail=" + this.getDetail() + ")";
    }

    /**
     * 审计日志标签无参构造
     */
    public AuditLogTag() {
    }
}
