/*
 * Holds one entry of an MdData ma-list: an id, a name and a list of MEP values. They are mapped to
 * hyphenated JSON keys such as "ma-id".
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaData {

    @Valid
    @JsonProperty("ma-id")
    private long maId = 0L;

    /**
     * A validator accepts null, rejects the empty string and rejects names longer than 8
     * characters, so "abcdefghi" (9 characters) fails.
     */
    @Size(min = 1, max = 8)
    @Valid
    @JsonProperty("ma-name")
    private String maName = null;

    /**
     * Defaults to an empty list, so an omitted key gives an empty list. The getter returns this
     * same list and the setter keeps the caller's list, so later changes on either side are
     * shared.
     */
    @Valid
    @JsonProperty("mep-list")
    private List<Long> mepList = new ArrayList<>();

    /**
     * Ma标识
     **/
    @JsonProperty("ma-id")
    public long getMaId() {
        return maId;
    }

    public void setMaId(long maId) {
        this.maId = maId;
    }

    /**
     * Ma名字
     **/
    @JsonProperty("ma-name")
    public String getMaName() {
        return maName;
    }

    public void setMaName(String maName) {
        this.maName = maName;
    }

    /**
     * MEP
     **/
    @JsonProperty("mep-list")
    public List<Long> getMepList() {
        return mepList;
    }

    public void setMepList(List<Long> mepList) {
        this.mepList = mepList;
    }


}
