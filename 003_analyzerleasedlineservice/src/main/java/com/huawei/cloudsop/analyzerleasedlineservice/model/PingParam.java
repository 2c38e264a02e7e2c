/*
 * Carries ping settings as plain JSON-bound values: six ints and the replyType string. No field
 * has a constraint, so negative or zero numbers pass validation unchanged. A key missing from the
 * JSON leaves its int at 0 and replyType at null. Jackson writes into the fields directly and
 * drops unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class PingParam {

    /**
     * An omitted key also yields 0, so a stored 0 cannot show whether the caller sent 0 or
     * nothing. The same applies to every int field below.
     */
    @Valid
    @JsonProperty("echoRequest")

    private int echoRequest = 0;

    @Valid
    @JsonProperty("sendDistant")

    private int sendDistant = 0;

    @Valid
    @JsonProperty("sendMessagelen")

    private int sendMessagelen = 0;

    @Valid
    @JsonProperty("replyTimeOut")

    private int replyTimeOut = 0;

    /**
     * The only reference-typed field. It stays null when absent and, having no constraint, accepts
     * any string.
     */
    @Valid
    @JsonProperty("replyType")

    private String replyType = null;

    /**
     * A plain int with no range check. Whatever value the JSON holds, including negatives, is
     * stored as is.
     */
    @Valid
    @JsonProperty("exp")

    private int exp = 0;

    /**
     * Same as exp: no range is enforced, so whatever int arrives is kept.
     */
    @Valid
    @JsonProperty("ttl")

    private int ttl = 0;

    /**
     * echoRequest.
     **/
    @JsonProperty("echoRequest")
    public int getEchoRequest() {
        return echoRequest;
    }

    /**
     * echoRequest.
     **/
    public void setEchoRequest(int echoRequest) {
        this.echoRequest = echoRequest;
    }

    /**
     * sendDistant.
     **/
    @JsonProperty("sendDistant")
    public int getSendDistant() {
        return sendDistant;
    }

    /**
     * sendDistant.
     **/
    public void setSendDistant(int sendDistant) {
        this.sendDistant = sendDistant;
    }

    /**
     * sendMessagelen.
     **/
    @JsonProperty("sendMessagelen")
    public int getSendMessagelen() {
        return sendMessagelen;
    }

    /**
     * sendMessagelen.
     **/
    public void setSendMessagelen(int sendMessagelen) {
        this.sendMessagelen = sendMessagelen;
    }

    /**
     * replyTimeOut.
     **/
    @JsonProperty("replyTimeOut")
    public int getReplyTimeOut() {
        return replyTimeOut;
    }

    /**
     * replyTimeOut.
     **/
    public void setReplyTimeOut(int replyTimeOut) {
        this.replyTimeOut = replyTimeOut;
    }

    /**
     * replyType.
     **/
    @JsonProperty("replyType")
    public String getReplyType() {
        return replyType;
    }

    /**
     * replyType.
     **/
    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    /**
     * exp.
     **/
    @JsonProperty("exp")
    public int getExp() {
        return exp;
    }

    /**
     * exp.
     **/
    public void setExp(int exp) {
        this.exp = exp;
    }

    /**
     * ttl.
     **/
    @JsonProperty("ttl")
    public int getTtl() {
        return ttl;
    }

    /**
     * ttl.
     **/
    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
}
