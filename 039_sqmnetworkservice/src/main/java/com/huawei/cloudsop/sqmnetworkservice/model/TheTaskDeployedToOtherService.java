/*
 * Describes a task handed to another service as a JSON-bound bean: a string-to-string map of
 * objects, a deployment ID, and two URLs, one for success and one for failure. Jackson fills the
 * fields directly and skips unknown keys, and the annotated getters give the property names when
 * writing.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TheTaskDeployedToOtherService {

    /**
     * Begins as an empty HashMap, so an absent originalObjs key yields an empty map rather than
     * null.
     */
    @Valid
    @JsonProperty("originalObjs")
    private Map<String, String> originalObjs = new HashMap<>();

    /**
     * A primitive int, so a missing deployID reads as 0.
     */
    @Valid
    @JsonProperty("deployID")
    private int deployID = 0;

    /**
     * Both URLs stay null when absent, because no constraint requires them.
     */
    @Valid
    @JsonProperty("handleOkUrl")
    private String handleOkUrl = null;

    @Valid
    @JsonProperty("handleFailUrl")
    private String handleFailUrl = null;

    @JsonProperty("originalObjs")
    public Map<String, String> getOriginalObjs() {
        return originalObjs;
    }

    public void setOriginalObjs(Map<String, String> originalObjs) {
        this.originalObjs = originalObjs;
    }

    @JsonProperty("deployID")
    public int getDeployID() {
        return deployID;
    }

    public void setDeployID(int deployID) {
        this.deployID = deployID;
    }

    @JsonProperty("handleOkUrl")
    public String getHandleOkUrl() {
        return handleOkUrl;
    }

    public void setHandleOkUrl(String handleOkUrl) {
        this.handleOkUrl = handleOkUrl;
    }

    @JsonProperty("handleFailUrl")
    public String getHandleFailUrl() {
        return handleFailUrl;
    }

    public void setHandleFailUrl(String handleFailUrl) {
        this.handleFailUrl = handleFailUrl;
    }

}
