package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.bsp.remoteservice.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ProgressInfo {
  /**
   * The type Enum operstatus.
   */
  public enum EnumOperStatus {
    SUCCESS, FAIL, POK
  }
  
  /**
   * Stays 0 unless set. Both non-default constructors set it to 100.
   */
  @Valid
  @JsonProperty("percent")
  private int percent = 0;
  
  /**
   * Up to 1024 characters. Null passes the size check.
   */
  @Size(max = 1024, min = 0)
  @Valid
  @JsonProperty("msg")
  private String msg = null;
  
  @Valid
  @JsonProperty("args")
  private List<String> args = new ArrayList<String>();
  
  /**
   * Gets the value of percent.
   *
   * @return the value of percent
   */
  @JsonProperty("percent")
  public int getPercent() {
    return percent;
  }
  
  /**
   * Sets the percent.
   *
   * @param percent the new percent
   */
  public void setPercent(int percent) {
    this.percent = percent;
  }
  
  /**
   * Gets the msg.
   *
   * @return the msg
   */
  @JsonProperty("msg")
  public String getMsg() {
    return msg;
  }
  
  /**
   * Sets the msg.
   *
   * @param msg the new msg
   */
  public void setMsg(String msg) {
    this.msg = msg;
  }
  
  /**
   * Gets the args.
   *
   * @return the args
   */
  @JsonProperty("args")
  public List<String> getArgs() {
    return args;
  }
  
  /**
   * Sets the args.
   *
   * @param args the new args
   */
  public void setArgs(List<String> args) {
    this.args = args;
  }
  
  /**
   * No default, so an object built by the no-arg constructor has a null status until one is set.
   */
  @JsonProperty("status")
  private EnumOperStatus status;
  
  @JsonProperty("errorInfo")
  private ServiceException errorInfo;
  
  /**
   * Instantiates a new progress info.
   */
  public ProgressInfo() {
    // to do nothing
  }
  
  /**
   * Instantiates a new progress info.
   *
   * @param status the status
   * @param msg the msg
   * @param args the args
   */
  public ProgressInfo(EnumOperStatus status, String msg, List<String> args) {
    this.percent = 100;
    this.status = status;
    this.msg = msg;
    this.args = args;
  }
  
  /**
   * Always a finished failure: percent 100 and status FAIL. msg stays null and args stays the
   * empty list.
   */
  public ProgressInfo(ServiceException e) {
    this.percent = 100;
    this.status = EnumOperStatus.FAIL;
    this.errorInfo = e;
  }
  
  /**
   * Gets the status.
   *
   * @return the status
   */
  public EnumOperStatus getStatus() {
    return status;
  }
  
  /**
   * Sets the status.
   *
   * @param status the new status
   */
  public void setStatus(EnumOperStatus status) {
    this.status = status;
  }
  
  public ServiceException getErrorInfo() {
    return errorInfo;
  }
  
  public void setErrorInfo(ServiceException errorInfo) {
    this.errorInfo = errorInfo;
  }
  
  /**
   * Leaves errorInfo unchanged when result is null or its msg is null or empty. Otherwise msg
   * becomes the exception id. Requires result.getArgs() to be non-null.
   */
  public void setErrorInfoByResult(OperationResult result) {
    if (null == result) {
      return;
    }
    String id = result.getMsg();
    if (StringUtils.isEmpty(id)) {
      return;
    }
    Object[] args = null;
    
        // Sized from the list, so toArray fills this array. With args ["a","b"] the exception gets
        // the two-element Object[] {"a","b"}.
        String[] tmpArgs = result.getArgs().toArray(new String[result.getArgs().size()]);
        if (null != tmpArgs) {
      args = new Object[tmpArgs.length];
      System.arraycopy(tmpArgs, 0, args, 0, tmpArgs.length);
    }
    
        setErrorInfo(new ServiceException(id, "", args));
  }
  
}
