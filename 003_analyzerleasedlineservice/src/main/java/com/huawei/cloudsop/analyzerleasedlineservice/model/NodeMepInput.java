/*
 * Wraps a single InputData object under one JSON key, giving a payload whose only member is
 * "ietf-eth-service-pm:input".
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NodeMepInput   {
  
    @Valid
      @NotNull
    @JsonProperty("ietf-eth-service-pm:input")
    private InputData ietfEthServicePminput = null;
    
    @JsonProperty("ietf-eth-service-pm:input")
    public InputData getIetfEthServicePminput() {
      return ietfEthServicePminput;
    }
    public void setIetfEthServicePminput(InputData ietfEthServicePminput) {
      this.ietfEthServicePminput = ietfEthServicePminput;
    }
  

}
