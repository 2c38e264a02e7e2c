package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CableSegementNode
{
    @Size(max = 50, min = 0)
    @Pattern(regexp = "^$|[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")
    @Valid
    @JsonProperty("resId")
    private String resId = null;
    
    @Size(max = 100, min = 1)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    @JsonProperty("mainCableName")
    private String mainCableName = null;
    
    @Size(max = 100, min = 1)
    @Pattern(regexp = "[\\u0021-\\u0025\\u0027-\\u003B\\u003D\\u003F-\\u007E\\uFF01-\\uFF5E\\u3001-\\u301F\\u00A1-\\u024F\\u0600-\\u06FF\\uFE70-\\uFEFF\\uFB50-\\uFDFF\\u4E00-\\u9FA5\\u0400-\\u052F\\u2010-\\u20FF\\u25CE\\uFFE5\\s]*")
    @Valid
    @JsonProperty("name")
    private String name = null;
    
    @Size(max = 50, min = 0)
    @Pattern(regexp = "^$|[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")
    @Valid
    @JsonProperty("aNodeResId")
    private String aNodeResId = null;
    
    @Valid
    @JsonProperty("aType")
    private int aType = 0;
    
    @Size(max = 50, min = 0)
    @Pattern(regexp = "^$|[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")
    @Valid
    @JsonProperty("zNodeResId")
    private String zNodeResId = null;
    
    @Valid
    @JsonProperty("zType")
    private int zType = 0;
    
    @Min(-1L)
    @Max(1000000)
    @Valid
    @JsonProperty("length")
    private double length = 0.0;
    
    @Min(-1L)
    @Max(10000)
    @Valid
    @JsonProperty("sourceCoiledLength")
    private double sourceCoiledLength = 0.0D;
    
    @Min(-1L)
    @Max(10000)
    @Valid
    @JsonProperty("destinationCoiledLength")
    private double destinationCoiledLength = 0.0D;
    
    @Size(max = 20, min = 0)
    @Valid
    @JsonProperty("segementType")
    private String segementType = null;
    
    @JsonProperty("resId")
    public String getResId()
    {
        return this.resId;
    }
    
    public void setResId(String resId)
    {
        this.resId = resId;
    }
    
    @JsonProperty("mainCableName")
    public String getMainCableName()
    {
        return this.mainCableName;
    }
    
    public void setMainCableName(String mainCableName)
    {
        this.mainCableName = mainCableName;
    }
    
    @JsonProperty("name")
    public String getName()
    {
        return this.name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    @JsonProperty("aNodeResId")
    public String getANodeResId()
    {
        return this.aNodeResId;
    }
    
    public void setANodeResId(String aNodeResId)
    {
        this.aNodeResId = aNodeResId;
    }
    
    @JsonProperty("aType")
    public int getAType()
    {
        return this.aType;
    }
    
    public void setAType(int aType)
    {
        this.aType = aType;
    }
    
    @JsonProperty("zNodeResId")
    public String getZNodeResId()
    {
        return this.zNodeResId;
    }
    
    public void setZNodeResId(String zNodeResId)
    {
        this.zNodeResId = zNodeResId;
    }
    
    @JsonProperty("zType")
    public int getZType()
    {
        return this.zType;
    }
    
    public void setZType(int zType)
    {
        this.zType = zType;
    }
    
    @JsonProperty("length")
    public double getLength()
    {
        return this.length;
    }
    
    public void setLength(double length)
    {
        this.length = length;
    }
    
    @JsonProperty("sourceCoiledLength")
    public double getSourceCoiledLength()
    {
        return this.sourceCoiledLength;
    }
    
    public void setSourceCoiledLength(double sourceCoiledLength)
    {
        this.sourceCoiledLength = sourceCoiledLength;
    }
    
    @JsonProperty("destinationCoiledLength")
    public double getDestinationCoiledLength()
    {
        return this.destinationCoiledLength;
    }
    
    public void setDestinationCoiledLength(double destinationCoiledLength)
    {
        this.destinationCoiledLength = destinationCoiledLength;
    }
    
    @JsonProperty("segementType")
    public String getSegementType()
    {
        return this.segementType;
    }
    
    public void setSegementType(String segementType)
    {
        this.segementType = segementType;
    }
    
}
