/*
 * Holds an activity name plus two nested network-test objects and maps them to and from JSON with
 * Jackson. Unknown JSON keys are skipped. Auto-detection sees every field but no getter or setter,
 * so the @JsonProperty name on each getter must match its field's, or the property splits in two.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.sqm.network.test.TestTelnetConfig;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
    fieldVisibility= JsonAutoDetect.Visibility.ANY,
    getterVisibility=JsonAutoDetect.Visibility.NONE,
    setterVisibility= JsonAutoDetect.Visibility.NONE)
/**
* 
* 告警配置参数,存储告警配置的简单信息.
*/
public class UnusualConfig
{
    @Valid
    @JsonProperty("actName")
    private String actName = null;

    @Valid
    @JsonProperty("testTelnetConfig")
    private TestTelnetConfig testTelnetConfig = null;

    @Valid
    @JsonProperty("twampTestReflector")
    private com.huawei.sqm.network.test.TwampTestReflector twampTestReflector = null;

    @JsonProperty("actName")
    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    @JsonProperty("testTelnetConfig")
    public TestTelnetConfig getTestTelnetConfig() {
        return testTelnetConfig;
    }

    public void setTestTelnetConfig(TestTelnetConfig testTelnetConfig) {
        this.testTelnetConfig = testTelnetConfig;
    }

    @JsonProperty("twampTestReflector")
    public com.huawei.sqm.network.test.TwampTestReflector getTwampTestReflector() {
        return twampTestReflector;
    }

    public void setTwampTestReflector(com.huawei.sqm.network.test.TwampTestReflector twampTestReflector) {
        this.twampTestReflector = twampTestReflector;
    }
    
}
