/*
 * Carries one resource property as a numeric ID, a name and a string value. Jackson binds it to
 * JSON through its fields and annotated getters and ignores unknown keys.
 */
package com.huawei.cloudsop.majoreventassuranceservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PropertyIDValue
{
    /**
     * The upper bound equals Integer.MAX_VALUE, so the constraints only require a non-negative ID.
     * A missing key leaves the default of 0.
     */
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("propID")
    private int    propID    = 0;
    
    /**
     * Null passes the size limit, so a property sent without a name or value is still valid. Both
     * strings are limited to 8000 characters.
     */
    @Size(min = 0, max = 8000)
    @Valid
    @JsonProperty("propName")
    private String propName  = null;
    
    @Size(min = 0, max = 8000)
    @Valid
    @JsonProperty("propValue")
    private String propValue = null;
    
    /**
     * 属性id
     **/
    @JsonProperty("propID")
    public int getPropID()
    {
        return this.propID;
    }
    
    public void setPropID(int propID)
    {
        this.propID = propID;
    }
    
    /**
     * 属性
     **/
    @JsonProperty("propName")
    public String getPropName()
    {
        return this.propName;
    }
    
    public void setPropName(String propName)
    {
        this.propName = propName;
    }
    
    /**
     * 属性值
     **/
    @JsonProperty("propValue")
    public String getPropValue()
    {
        return this.propValue;
    }
    
    public void setPropValue(String propValue)
    {
        this.propValue = propValue;
    }
    
}
