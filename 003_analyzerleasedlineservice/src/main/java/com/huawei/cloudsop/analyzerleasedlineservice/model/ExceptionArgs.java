/*
 * Holds four independent string lists, written to JSON as descArgs, reasonArgs, detailArgs and
 * adviceArgs, using the same field-based Jackson mapping as the other model beans. Each list
 * starts empty, and nothing here links their lengths or order to one another.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class ExceptionArgs {
    /**
     * Initialised to an empty list, so a read without this key yields an empty list. A JSON null
     * or a setter call with null stores null instead, and the other three lists behave the same
     * way.
     */
    @JsonProperty("descArgs")
    @Valid
    private List<String> descArgs = new ArrayList();

    @JsonProperty("reasonArgs")
    @Valid
    private List<String> reasonArgs = new ArrayList();

    @JsonProperty("detailArgs")
    @Valid
    private List<String> detailArgs = new ArrayList();

    @JsonProperty("adviceArgs")
    @Valid
    private List<String> adviceArgs = new ArrayList();

    public ExceptionArgs() {
    }

    /**
     * Hands out the stored list itself, so a caller adding entries changes this bean.
     */
    @JsonProperty("descArgs")
    public List<String> getDescArgs() {
        return this.descArgs;
    }

    public void setDescArgs(List<String> descArgs) {
        this.descArgs = descArgs;
    }

    @JsonProperty("reasonArgs")
    public List<String> getReasonArgs() {
        return this.reasonArgs;
    }

    public void setReasonArgs(List<String> reasonArgs) {
        this.reasonArgs = reasonArgs;
    }

    @JsonProperty("detailArgs")
    public List<String> getDetailArgs() {
        return this.detailArgs;
    }

    public void setDetailArgs(List<String> detailArgs) {
        this.detailArgs = detailArgs;
    }

    @JsonProperty("adviceArgs")
    public List<String> getAdviceArgs() {
        return this.adviceArgs;
    }

    public void setAdviceArgs(List<String> adviceArgs) {
        this.adviceArgs = adviceArgs;
    }
}
