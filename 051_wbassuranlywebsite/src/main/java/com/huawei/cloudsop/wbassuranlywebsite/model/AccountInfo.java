/*
 * Carries one account's identifying strings as a JSON object with six keys. Jackson binds each key
 * straight to its field, because field visibility is ANY and setter detection is off, so the
 * setters are used only by Java callers. Each getter repeats its field's JSON name, which makes
 * the field and the getter one property. Changing the name on one without the other would split it
 * into two properties. Unknown keys in the input are dropped rather than causing a failure.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AccountInfo
{
    /**
     * Every field starts as null, so a key missing from the input stays null and callers must
     * check for null before using the value.
     */
    @Valid
    @JsonProperty("ontMac")
    private String ontMac = null;
    
    @Valid
    @JsonProperty("ontSn")
    private String ontSn = null;
    
    @Valid
    @JsonProperty("ontName")
    private String ontName = null;
    
    @Valid
    @JsonProperty("oltId")
    private String oltId = null;
    
    @Valid
    @JsonProperty("loID")
    private String loID = null;
    
    @Valid
    @JsonProperty("ontalias")
    private String ontalias = null;
    
    @JsonProperty("ontMac")
    public String getOntMac()
    {
        return this.ontMac;
    }
    
    public void setOntMac(String ontMac)
    {
        this.ontMac = ontMac;
    }
    
    @JsonProperty("ontSn")
    public String getOntSn()
    {
        return this.ontSn;
    }
    
    public void setOntSn(String ontSn)
    {
        this.ontSn = ontSn;
    }
    
    @JsonProperty("ontName")
    public String getOntName()
    {
        return this.ontName;
    }
    
    public void setOntName(String ontName)
    {
        this.ontName = ontName;
    }
    
    @JsonProperty("oltId")
    public String getOltId()
    {
        return this.oltId;
    }
    
    public void setOltId(String oltId)
    {
        this.oltId = oltId;
    }
    
    @JsonProperty("loID")
    public String getLoID()
    {
        return this.loID;
    }
    
    public void setLoID(String loID)
    {
        this.loID = loID;
    }
    
    @JsonProperty("ontalias")
    public String getOntalias()
    {
        return this.ontalias;
    }
    
    public void setOntalias(String ontalias)
    {
        this.ontalias = ontalias;
    }
    
}
