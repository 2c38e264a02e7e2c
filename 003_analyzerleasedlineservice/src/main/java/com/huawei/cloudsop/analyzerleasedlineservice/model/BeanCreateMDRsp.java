/*
 * Response bean that extends OAMRsp with a list of MDBase entries and an ErrInfoReturn object,
 * each under its own JSON key. @Valid cascades validation into the nested object and into every
 * element of the list.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BeanCreateMDRsp extends OAMRsp{
    /**
     * Starts as an empty ArrayList. The getter hands out this same list, so edits made through it
     * change the bean.
     */
    @Valid
    @JsonProperty("mdBaseList")
    private List<MDBase> mdBaseList = new ArrayList<>();
    /**
     * The JSON key is spelled oRetrun to match the field; the getter's annotation pins that
     * spelling instead of the name Jackson would derive from getORetrun.
     */
    @Valid
    @JsonProperty("oRetrun")
    private ErrInfoReturn oRetrun = null;

    public BeanCreateMDRsp(){
    }


    /**
    * MD标识信息列表
    **/
    @JsonProperty("mdBaseList")
    public List<MDBase> getMdBaseList(){
        return mdBaseList;
    }

    public void setMdBaseList(List<MDBase> mdBaseList){
        this.mdBaseList = mdBaseList;
    }

    /**
    * OAM通用返回对象
    **/
    @JsonProperty("oRetrun")
    public ErrInfoReturn getORetrun(){
        return oRetrun;
    }

    public void setORetrun(ErrInfoReturn oRetrun){
        this.oRetrun = oRetrun;
    }

}
