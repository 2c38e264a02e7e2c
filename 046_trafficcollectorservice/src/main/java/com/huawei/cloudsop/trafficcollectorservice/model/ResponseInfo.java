/*
 * Holds the status code and template id returned by a gRPC template operation, bound by Jackson
 * through its fields and annotated getters, with unknown JSON members skipped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The outcome of a gRPC template operation, with the template's id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResponseInfo {
    @JsonProperty("statusCode")
    private long statusCode = 0L;

    /**
     * The JSON name is all lower case, templateid; like statusCode it stays 0 when the body leaves
     * it out.
     */
    @JsonProperty("templateid")
    private long templateid = 0L;

    @JsonProperty("statusCode")
    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    @JsonProperty("templateid")
    public long getTemplateid() {
        return templateid;
    }

    public void setTemplateid(long templateid) {
        this.templateid = templateid;
    }
}
