/*
 * Groups real-time performance responses under the task id they belong to; Jackson fills both
 * fields directly from the "session" and "rtpdata" keys and ignores unknown keys.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Performance data acquisition object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RTPerfDataObj   {
  
  /**
   * Primitive int defaulting to 0, so an input without "session" deserializes to 0 rather than
   * failing or being null.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("session")
  private int session = 0;

  /**
   * Starts empty so an absent "rtpdata" key yields an empty list; the setter may replace it with
   * any list, including null.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("rtpdata")
  private List<RTPerfDataRsp> rtpdata = new ArrayList<RTPerfDataRsp>();

  /**
   * &lt;b&gt;必选&lt;/b&gt;&lt;br&gt;原子：class Integer&lt;br&gt;任务id
   * @return session
   **/
  @JsonProperty("session")
  public int getSession() {
    return session;
  }

  public void setSession(int session) {
    this.session = session;
  }

  /**
   * &lt;b&gt;必选&lt;/b&gt;&lt;br&gt;原子：class ListRTPerfDataRsp&lt;br&gt;RTPerfDataRsp误差
   * @return rtpdata
   **/
  @JsonProperty("rtpdata")
  public List<RTPerfDataRsp> getRtpdata() {
    return rtpdata;
  }

  public void setRtpdata(List<RTPerfDataRsp> rtpdata) {
    this.rtpdata = rtpdata;
  }


}
