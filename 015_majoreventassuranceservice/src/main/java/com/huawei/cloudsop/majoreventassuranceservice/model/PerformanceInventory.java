/*
 * Holds one resource's unique identifier and its list of property ID and value pairs as read from
 * or written to JSON. Jackson binds the fields directly and through the annotated getters under
 * the same names, and it skips unknown keys.
 */
package com.huawei.cloudsop.majoreventassuranceservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PerformanceInventory
{
    @Size(min = 0, max = 1000)
    @Valid
    @JsonProperty("propValues")
    private List<PropertyIDValue> propValues  = new ArrayList<PropertyIDValue>();
    
    @Size(min = 0, max = 8000)
    @Valid
    @JsonProperty("uniqueid")
    private String                uniqueid = null;
    
    /**
     * 属性id和值列表
     **/
    @JsonProperty("propValues")
    public List<PropertyIDValue> getPropValues()
    {
        return this.propValues;
    }
    
    public void setPropValues(List<PropertyIDValue> propValues)
    {
        this.propValues = propValues;
    }
    
    /**
     * 该资源在资源系统中的唯一ID
     **/
    @JsonProperty("uniqueid")
    public String getUniqueid()
    {
        return this.uniqueid;
    }
    
    public void setUniqueid(String uniqueid)
    {
        this.uniqueid = uniqueid;
    }
    
}
