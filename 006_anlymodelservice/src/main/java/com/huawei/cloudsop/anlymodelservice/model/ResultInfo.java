/*
 * Wraps a list of ResultPara entries under a hyphenated JSON key. Jackson binds the field directly
 * and skips unknown keys.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * ResultInfo
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class ResultInfo {
    
    @JsonProperty("result-para")
    @Valid
    private List<ResultPara> resultPara = new ArrayList<>();
    
    /**
     * get resultPara
     *
     * @return resultPara
     */
    @JsonProperty("result-para")
    public List<ResultPara> getResultPara() {
        return resultPara;
    }
    
    /**
     * set resultPara
     * 
     * @param resultPara resultPara
     */
    public void setResultPara(List<ResultPara> resultPara) {
        this.resultPara = resultPara;
    }
}
