/*
 * Wraps the result of a resource query: the matching resources, an error code, the total match
 * count and a per-type count map. Jackson maps it to and from JSON through fields and annotated
 * getters and ignores unknown keys. The getters return the stored collections themselves, so a
 * caller that modifies them changes this object.
 */
package com.huawei.cloudsop.majoreventassuranceservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceResponse
{
    @Size(min = 0, max = 1000)
    @Valid
    @JsonProperty("resources")
    private List<PerformanceInventory> resources   = new ArrayList<PerformanceInventory>();
    
    /**
     * Defaults to 0 and must be non-negative; the upper bound is Integer.MAX_VALUE.
     */
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("errorCode")
    private int                        errorCode   = 0;
    
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("totalNum")
    private long                       totalNum    = 0L;
    
    /**
     * Starts as an empty map from string keys to counts, with no size limit declared.
     */
    @Valid
    @JsonProperty("resTotalNum")
    private Map<String, Long>          resTotalNum = new HashMap<String, Long>();
    
    /**
     * 返回的资源数据
     **/
    @JsonProperty("resources")
    public List<PerformanceInventory> getResources()
    {
        return this.resources;
    }
    
    public void setResources(List<PerformanceInventory> resources)
    {
        this.resources = resources;
    }
    
    /**
     * 错误码
     **/
    @JsonProperty("errorCode")
    public int getErrorCode()
    {
        return this.errorCode;
    }
    
    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }
    
    /**
     * 符合条件的资源总数
     **/
    @JsonProperty("totalNum")
    public long getTotalNum()
    {
        return this.totalNum;
    }
    
    public void setTotalNum(long totalNum)
    {
        this.totalNum = totalNum;
    }
    
    /**
     * 每种资源的数量
     **/
    @JsonProperty("resTotalNum")
    public Map<String, Long> getResTotalNum()
    {
        return this.resTotalNum;
    }
    
    public void setResTotalNum(Map<String, Long> resTotalNum)
    {
        this.resTotalNum = resTotalNum;
    }
    
}
