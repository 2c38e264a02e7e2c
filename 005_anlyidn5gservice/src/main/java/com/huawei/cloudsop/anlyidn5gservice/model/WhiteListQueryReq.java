/*
 * Describes a query over one of three object kinds chosen by an enum, with a DTO slot for each
 * kind, a list of OrderCondition entries and one LimitCondition. Jackson binds all of them
 * straight to the fields. The three DTO fields mirror the three enum values, but nothing here ties
 * them together, so any mix of them can be set at once and the code reading the request decides
 * which one counts. Unknown keys are ignored, and the setters serve Java callers only.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Query Request of Whitelist/IPPrefix/DeviceInfo List
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class WhiteListQueryReq {
    /**
     * Gets or Sets queryObject
     */
    public enum QueryObjectEnum {
        @JsonProperty("WHITELIST")
        WHITELIST,

        @JsonProperty("IPPREFIX")
        IPPREFIX,

        @JsonProperty("DEVICEINFO")
        DEVICEINFO
    }

    /**
     * Starts null, so a request that omits "queryObject" names no kind at all; a string other than
     * the three constants fails deserialization unless the mapper accepts unknown enum values.
     */
    @JsonProperty("queryObject")
    private QueryObjectEnum queryObject = null;

    @Valid
    @JsonProperty("whiteList")
    private WhiteListDto whiteList = null;

    /**
     * The JSON key is "IPPrefix", which differs in case from the field name iPPrefix, so the
     * mapping rests on the annotation rather than on the field name.
     */
    @Valid
    @JsonProperty("IPPrefix")
    private IPPrefixDto iPPrefix = null;

    @Valid
    @JsonProperty("deviceInfo")
    private DeviceInfoDto deviceInfo = null;

    @Size(min=0,max=10240)
    @Valid
    @JsonProperty("orders")
    private List<OrderCondition> orders = new ArrayList<OrderCondition>();

    /**
     * Starts null, so a request without "limit" carries no LimitCondition and callers must check
     * for null before using it.
     */
    @Valid
    @JsonProperty("limit")
    private LimitCondition limit = null;

    /**
     * Get queryObject
     *
     * @return queryObject
     **/
    @JsonProperty("queryObject")
    public QueryObjectEnum getQueryObject() {
        return queryObject;
    }

    public void setQueryObject(QueryObjectEnum queryObject) {
        this.queryObject = queryObject;
    }

    /**
     * Get whiteList
     *
     * @return whiteList
     **/
    @JsonProperty("whiteList")
    public WhiteListDto getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(WhiteListDto whiteList) {
        this.whiteList = whiteList;
    }

    /**
     * Get iPPrefix
     *
     * @return iPPrefix
     **/
    @JsonProperty("IPPrefix")
    public IPPrefixDto getIPPrefix() {
        return iPPrefix;
    }

    public void setIPPrefix(IPPrefixDto iPPrefix) {
        this.iPPrefix = iPPrefix;
    }

    /**
     * Get deviceInfo
     *
     * @return deviceInfo
     **/
    @JsonProperty("deviceInfo")
    public DeviceInfoDto getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoDto deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Get orders
     *
     * @return orders
     **/
    @JsonProperty("orders")
    public List<OrderCondition> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderCondition> orders) {
        this.orders = orders;
    }

    /**
     * Get limit
     *
     * @return limit
     **/
    @JsonProperty("limit")
    public LimitCondition getLimit() {
        return limit;
    }

    public void setLimit(LimitCondition limit) {
        this.limit = limit;
    }
}
