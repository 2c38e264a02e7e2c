/*
 * Holds the source-side parameters for publishing a TWAMP probe as a JSON-bound bean whose field
 * annotations carry all the input rules. On input Jackson fills the fields directly, because
 * setters are not auto-detected, and it drops unknown JSON keys without error. The Size and
 * Pattern rules run only when the object is validated, and both treat null as valid, so any String
 * field may arrive null. Setters store values with no check.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 发布twamp监察点请求参数
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
       setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampSrcProbe {

    /**
     * 源设备网络接口id
     **/
    @Size(max = 64, min = 1)
    @Pattern(regexp = "\\d+")
    @Valid
    @JsonProperty("srcDeviceIfId")
    private String srcDeviceIfId = null;

    /* 源设备IP类型
          <ul class="vo-ul">
        	<li>IPV6:IPV6</li>
        	<li>IPV4:IPV4</li>
            </ul>
    **/
    public enum IpTypeEnum {
        /**
         * JSON must name a constant exactly, such as IPV4, and any other string fails
         * deserialization.
         */
        IPV4,
        IPV6
    }
    /**
     * Defaults to IPV4, so a request that omits ipType keeps that value.
     */
    @JsonProperty("ipType")
    private IpTypeEnum ipType = IpTypeEnum.IPV4;

    /**
     * 源设备名
     **/
    @Size(max = 30, min = 1)
    @Pattern(regexp = "^([\\u4E00-\\uFA29]|[\\uE7C7-\\uE7F3]|[A-Za-z0-9]){1,}([\\u4E00-\\uFA29]|[\\uE7C7-\\uE7F3]|[A-Za-z0-9]|[\\_]|[\\.]|[\\-]|[\\/])*$")
    @Valid
    @JsonProperty("srcDeviceName")
    private String srcDeviceName = null;

    /**
     * 源设备id
     **/
    @Size(max = 40, min = 1)
    @Pattern(regexp = "[\\w\\-]+")
    @Valid
    @JsonProperty("srcDeviceId")
    private String srcDeviceId = null;

    /**
     * 源设备地址
     **/
    @Size(max = 15, min = 7)
    @Pattern(regexp = "^(([1-9]\\d?)|(1\\d\\d|2[0-4]\\d)|(25[0-5]))((\\.(([0-9]\\d?)|(1\\d\\d|2[0-4]\\d)|(25[0-5]))){3})((/(\\d|[1-2]\\d|3[0-2]))?)$")
    @Valid
    @JsonProperty("sourceAddress")
    private String sourceAddress = null;

    /**
     * 源设备网络接口名称
     **/
    @Size(max = 32, min = 1)
    @Pattern(regexp = "([0-9]|[a-z]|[A-Z]|\\.|/){1,255}")
    @Valid
    @JsonProperty("srcDeviceIFName")
    private String srcDeviceIFName = null;

    /* 源设备产品类型
          <ul class="vo-ul">
        	<li>NEU200:NEU200</li>
            </ul>
    **/
    public enum ProductTypeEnum {
        /**
         * NEU200 is the only constant, so any other productType string fails deserialization, and
         * an omitted key keeps the NEU200 default.
         */
        NEU200
    }
    @JsonProperty("productType")
    private ProductTypeEnum productType = ProductTypeEnum.NEU200;

    /** vpn名称 **/
    @Size(max = 32, min = 0)
    @Pattern(regexp = "[\\u4e00-\\u9fa5a-zA-Z0-9\\-\\/\\.\\_\\[\\]\\#\\《\\》\\λ\\+\\ ]{0,32}$")
    @Valid
    @JsonProperty("vrfName")
    private String vrfName=null;

    /**
     * 源设备网络接口id
     * @return srcDeviceIfId
     **/
    @JsonProperty("srcDeviceIfId")
    public String getSrcDeviceIfId() {
        // Validation requires 1 to 64 characters, all digits, because Pattern matches the whole
        // string: 12345 passes, while 12a or an empty string fails.
        return srcDeviceIfId;
    }

    /**
     * 源设备网络接口id
     * @param srcDeviceIfId 源设备网络接口id
     **/
    public void setSrcDeviceIfId(String srcDeviceIfId) {
        this.srcDeviceIfId = srcDeviceIfId;
    }

    /**
     * 源设备IP类型
     * @return ipType
     **/
    @JsonProperty("ipType")
    public IpTypeEnum getIpType() {
        return ipType;
    }

    /**
     * 源设备IP类型
     * @param ipType 源设备IP类型
     **/
    public void setIpType(IpTypeEnum ipType) {
        this.ipType = ipType;
    }

    /**
     * 源设备名
     * @return srcDeviceName
     **/
    @JsonProperty("srcDeviceName")
    public String getSrcDeviceName() {
        // The name must start with a letter, a digit or a character from the two listed
        // ideographic ranges, and may then add underscore, dot, hyphen or slash, up to 30
        // characters in all: NE-01/A passes, _NE fails.
        return srcDeviceName;
    }

    /**
     * 源设备名
     * @param srcDeviceName 源设备名
     **/
    public void setSrcDeviceName(String srcDeviceName) {
        this.srcDeviceName = srcDeviceName;
    }

    /**
     * 源设备id
     * @return srcDeviceId
     **/
    @JsonProperty("srcDeviceId")
    public String getSrcDeviceId() {
        // Accepts 1 to 40 word characters or hyphens, for example ab_12-c.
        return srcDeviceId;
    }

    /**
     * 源设备id
     * @param srcDeviceId 源设备id
     **/
    public void setSrcDeviceId(String srcDeviceId) {
        this.srcDeviceId = srcDeviceId;
    }

    /**
     * 源设备地址
     * @return sourceAddress
     **/
    @JsonProperty("sourceAddress")
    public String getSourceAddress() {
        return sourceAddress;
    }

    /**
     * 源设备地址
     * @param sourceAddress 源设备地址
     **/
    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    /**
     * 源设备网络接口名称
     * @return srcDeviceIFName
     **/
    @JsonProperty("srcDeviceIFName")
    public String getSrcDeviceIFName() {
        // Letters, digits, dots and slashes only, 1 to 32 characters because Size is tighter than
        // the pattern's 255: 0/0/1 passes, and a name with a space or hyphen fails.
        return srcDeviceIFName;
    }

    /**
     * 源设备网络接口名称
     * @param srcDeviceIFName 源设备网络接口名称
     **/
    public void setSrcDeviceIFName(String srcDeviceIFName) {
        this.srcDeviceIFName = srcDeviceIFName;
    }

    /**
     * 源设备产品类型
     * @return productType
     **/
    @JsonProperty("productType")
    public ProductTypeEnum getProductType() {
        return productType;
    }

    /**
     * 源设备产品类型
     * @param productType 源设备产品类型
     **/
    public void setProductType(ProductTypeEnum productType) {
        this.productType = productType;
    }

    /**
     * vpn名称
     * @return vrfName
     **/
    @JsonProperty("vrfName")
    public String getVrfName() {
        // May be empty or up to 32 characters, drawn from CJK characters, letters, digits, hyphen,
        // slash, dot, underscore, brackets, hash, book-title marks, lambda, plus and space.
        return vrfName;
    }

    /**
     * vpn名称
     * @param vrfName vpn名称
     **/
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

}
