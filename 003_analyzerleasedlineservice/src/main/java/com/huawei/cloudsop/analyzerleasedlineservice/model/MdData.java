/*
 * Holds one MD: an id, a name and a list of MaData entries. It nests the MA structure under
 * hyphenated JSON keys such as "ma-list".
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MdData {

    /**
     * Omitted keys leave mdId at 0 and mdName null.
     */
    @Valid
    @JsonProperty("md-id")
    private long mdId = 0L;

    @Valid
    @JsonProperty("md-name")
    private String mdName = null;

    @Valid
    @JsonProperty("ma-list")
    private List<MaData> maList = new ArrayList<>();

    /**
     * Md标识
     **/
    @JsonProperty("md-id")
    public long getMdId() {
        return mdId;
    }

    public void setMdId(long mdId) {
        this.mdId = mdId;
    }

    /**
     * Md名字
     **/
    @JsonProperty("md-name")
    public String getMdName() {
        return mdName;
    }

    public void setMdName(String mdName) {
        this.mdName = mdName;
    }

    /**
     * Ma列表
     **/
    @JsonProperty("ma-list")
    public List<MaData> getMaList() {
        return maList;
    }

    public void setMaList(List<MaData> maList) {
        this.maList = maList;
    }


}
