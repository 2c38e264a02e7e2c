/*
 * Request bean extending ReqBeanBase with two lists, MA models and LM/DM measure entries, each
 * mapped to its own JSON key. Both start as empty ArrayLists, so a new bean holds empty lists
 * rather than null, but a JSON null for a key replaces that list with null.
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
public class BeanCreateOAMMeasureReq extends ReqBeanBase{
    @Valid
    @JsonProperty("mas")
    private List<MAModel> mas = new ArrayList<>();
    @Valid
    @JsonProperty("lmDmInfoList")
    private List<EthOAMLMDMMeasureInfo> lmDmInfoList = new ArrayList<>();

    public BeanCreateOAMMeasureReq(){
    }


    /**
    * MA信息列表
    **/
    @JsonProperty("mas")
    public List<MAModel> getMas(){
        return mas;
    }

    public void setMas(List<MAModel> mas){
        this.mas = mas;
    }

    /**
    * LM&DM测量信息
    **/
    @JsonProperty("lmDmInfoList")
    public List<EthOAMLMDMMeasureInfo> getLmDmInfoList(){
        return lmDmInfoList;
    }

    public void setLmDmInfoList(List<EthOAMLMDMMeasureInfo> lmDmInfoList){
        this.lmDmInfoList = lmDmInfoList;
    }

}
