/*
 * Holds per-device TWAMP test settings for JSON exchange, with Bean Validation bounds on the
 * numeric fields and two enums that fix the allowed sender types and test periods. The bounds
 * apply only when a validator checks the object. The setters accept any value.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
        )
public class TwampNEParams   {
  /**
   * With default Jackson settings an enum is read and written by constant name, so the JSON must
   * carry "CONTINUAL" or "ONDEMAND" exactly; any other text fails deserialization.
   */
  public enum SenderTypeEnum{
    CONTINUAL,
    ONDEMAND
  }
  /**
   * The upper bound equals Integer.MAX_VALUE, so only the lower bound can reject a value, such as
   * -1.
   */
  @Min(0L)
  @Max(2147483647L)
  @Valid
  @JsonProperty("frequency")
  private int frequency = 0;
  @JsonProperty("senderType")
  private SenderTypeEnum senderType = SenderTypeEnum.CONTINUAL;
  /**
   * The default of 0 lies below the minimum of 1, so a fresh instance passes validation only after
   * a port from 1 to 65535 is set. Timeout (1 to 10) and dataSize (32 to 8500) also start below
   * their minimums.
   */
  @Min(1L)
  @Max(65535L)
  @Valid
  @JsonProperty("reflectorPort")
  private int reflectorPort = 0;
  @Min(1L)
  @Max(10L)
  @Valid
  @JsonProperty("timeout")
  private int timeout = 0;
  public enum TwampPeriodEnum{
    INTERVAL10MS,
    INTERVAL100MS,
    INTERVAL1S,
    INTERVAL30S
  }
  /**
   * Takes the first constant when the JSON omits the key; an explicit null sets it to null.
   */
  @JsonProperty("twampPeriod")
  private TwampPeriodEnum twampPeriod = TwampPeriodEnum.INTERVAL10MS;
  @Min(32L)
  @Max(8500L)
  @Valid
  @JsonProperty("dataSize")
  private int dataSize = 0;
  /**
   * Validation accepts 0 through 6, which matches the default of 0.
   */
  @Min(0L)
  @Max(6L)
  @Valid
  @JsonProperty("dsField")
  private int dsField = 0;
  
  /**
  * TWAMP Test send interval
  **/
  @JsonProperty("frequency")
  public int getFrequency() {
    return frequency;
  }
  public void setFrequency(int frequency) {
    this.frequency = frequency;
  }

  @JsonProperty("senderType")
  public SenderTypeEnum getSenderType() {
    return senderType;
  }
  public void setSenderType(SenderTypeEnum senderType) {
    this.senderType = senderType;
  }

  /**
  * TWAMP Reflector port
  **/
  @JsonProperty("reflectorPort")
  public int getReflectorPort() {
    return reflectorPort;
  }
  public void setReflectorPort(int reflectorPort) {
    this.reflectorPort = reflectorPort;
  }

  /**
  * TWAMP Reflector timeout
  **/
  @JsonProperty("timeout")
  public int getTimeout() {
    return timeout;
  }
  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  /**
  * TWAMP Test period in Sender
  **/
  @JsonProperty("twampPeriod")
  public TwampPeriodEnum getTwampPeriod() {
    return twampPeriod;
  }
  public void setTwampPeriod(TwampPeriodEnum twampPeriod) {
    this.twampPeriod = twampPeriod;
  }

  /**
  * TWAMP Test Packet Size(32-8500)
  **/
  @JsonProperty("dataSize")
  public int getDataSize() {
    return dataSize;
  }
  public void setDataSize(int dataSize) {
    this.dataSize = dataSize;
  }

  /**
  * TWAMP Test DSField
  **/
  @JsonProperty("dsField")
  public int getDsField() {
    return dsField;
  }
  public void setDsField(int dsField) {
    this.dsField = dsField;
  }
}
