/*
 * Wraps a list of result parameters as the body of a reply. Jackson reads and writes it under the
 * hyphenated key result-para and ignores any other key.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 返回信息，包含一组结果参数
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResultInfo {

    /**
     * The key contains a hyphen, unlike the Java field name. An absent key leaves the empty list,
     * and an explicit null sets null.
     */
    @Valid
    @JsonProperty("result-para")
    private List<ResultPara> resultPara = new ArrayList<ResultPara>();

    @JsonProperty("result-para")
    public List<ResultPara> getResultPara(){
        return resultPara;
    }

    public void setResultPara(List<ResultPara> resultPara){
        this.resultPara = resultPara;
    }
}
