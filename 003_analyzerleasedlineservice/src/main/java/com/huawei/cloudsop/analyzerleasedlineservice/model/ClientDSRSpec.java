/*
 * Specifies a client-side DSR for JSON exchange: an id, a multiplex path, a signal type, a mapping
 * mode, a cross mode and a list of name-value extras. Bean Validation patterns check the string
 * fields, and each pattern must match the whole value. Each enumerated field therefore accepts
 * only one of its listed tokens, case-sensitive, while null passes every check. additionalInfo
 * starts as an empty list, and @Valid checks each NVString in it.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ClientDSRSpec{
    /**
     * Allows up to 36 characters drawn from letters, digits, hyphen and underscore, so a
     * 37-character value or one containing a space fails.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;
    @Size(max = 200, min = 0)
    @Valid
    @JsonProperty("multiplexPath")
    private String multiplexPath = null;
    /**
     * Must satisfy both annotations. The pattern limits the value to the listed signal names:
     * OTU2e passes, but otu2e and OTU5 fail. The longest listed name is far shorter than 200, so
     * the size cap adds no further limit.
     */
    @Size(max = 200, min = 0)
    @Pattern(regexp = "ASI|SDI|HD-SDI|HD-SDIRBR|3G-SDI|3G-SDIRBR|FDDI|ESCON|FICON Express|FC100|FC200|FC400|FC800|FC1200|FICON4G|FICON8G|InfiniBand 2.5G|InfiniBand 5G|ISC 1G|ISC 2G|ETR|CLO|STM1|STM4|STM16|STM64|STM256|OC3|OC12|OC48|OC192|OC768|OTU1|OTU2|OTU2e|OTU3|OTU4")
    @Valid
    @JsonProperty("signalType")
    private String signalType = null;
    @Pattern(regexp = "bitTransparentMapping\\(11.1G\\)|macTransparentMapping\\(10.7G\\)|bitTransparentMapping\\(10.7G\\)")
    @Valid
    @JsonProperty("serviceMappingMode")
    private String serviceMappingMode = null;
    /**
     * Only the eight listed mode names match. NOP is one of those allowed tokens, and only null
     * bypasses the check.
     */
    @Pattern(regexp = "NOP|ODU0NonConvergenceMode|ODU1ConvergenceMode|ODU1NonConvergenceMode|ODU2NonConvergenceMode|ODUflexNonConvergenceMode|OTU2NonConvergenceMode|ODU4NonConvergenceMode")
    @Valid
    @JsonProperty("crossMode")
    private String crossMode = null;
    /**
     * The getter returns this list itself and the setter stores the given reference, so changes
     * made through either one are shared with the bean.
     */
    @Valid
    @JsonProperty("additionalInfo")
    private List<NVString> additionalInfo = new ArrayList<>();

    public ClientDSRSpec(){
    }


    /**
    * DSR唯一ID
    **/
    @JsonProperty("uuid")
    public String getUuid(){
        return uuid;
    }

    public void setUuid(String uuid){
        this.uuid = uuid;
    }

    /**
    * 复用管理对象全路径，长度范围0-200
    **/
    @JsonProperty("multiplexPath")
    public String getMultiplexPath(){
        return multiplexPath;
    }

    public void setMultiplexPath(String multiplexPath){
        this.multiplexPath = multiplexPath;
    }

    /**
    * DSR支持的信号类型
    **/
    @JsonProperty("signalType")
    public String getSignalType(){
        return signalType;
    }

    public void setSignalType(String signalType){
        this.signalType = signalType;
    }

    /**
    * DSR支持业务映射模式(bitTransparentMapping(11.1G)/macTransparentMapping(10.7G)/bitTransparentMapping(10.7G))
    **/
    @JsonProperty("serviceMappingMode")
    public String getServiceMappingMode(){
        return serviceMappingMode;
    }

    public void setServiceMappingMode(String serviceMappingMode){
        this.serviceMappingMode = serviceMappingMode;
    }

    /**
    * 交叉模式, 取值范围NOP\ODU0NonConvergenceMode\ODU1ConvergenceMode\ODU1NonConvergenceMode\ODU2NonConvergenceMode\ODUflexNonConvergenceMode\OTU2NonConvergenceMode\ODU4NonConvergenceMode
    **/
    @JsonProperty("crossMode")
    public String getCrossMode(){
        return crossMode;
    }

    public void setCrossMode(String crossMode){
        this.crossMode = crossMode;
    }

    /**
    * 附加信息
    **/
    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo(){
        return additionalInfo;
    }

    public void setAdditionalInfo(List<NVString> additionalInfo){
        this.additionalInfo = additionalInfo;
    }

}
