/*
 * Carries one diagnosed fault cause as a flat JSON record: identifiers, a cause type code, where
 * the cause sits and what it affects, knowledge-base text, how often it occurred, suppressed root
 * faults, and the province, city and area it belongs to. Jackson binds it through the annotated
 * fields plus the getters tagged with the same property names, while plain getters and setters are
 * not auto-detected. Unknown JSON keys are ignored. Any key missing from the input leaves the
 * field at its initializer, so strings stay null, numbers stay 0 and uuidList stays an empty list.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CauseDetail {

    /**
     * Single cause id held as a primitive long, so a missing key leaves 0, which cannot be told
     * apart from a real id of 0.
     */
    @Valid
    @JsonProperty("uuid")

    private long uuid = 0;

    /**
     * Kept separately from uuid; no code here adds uuid to this list or checks that the two agree.
     */
    @Valid
    @JsonProperty("uuidList")

    private List<Long> uuidList = new ArrayList<Long>();

    @Valid
    @JsonProperty("causeTypeId")

    private int causeTypeId = 0;

    /**
     * Free text rather than a fixed set of values: any string is accepted and stored unchanged.
     */
    @Valid
    @JsonProperty("causeLocation")

    private String causeLocation = null;

    @Valid
    @JsonProperty("causePoint")

    private String causePoint = null;

    @Valid
    @JsonProperty("description")

    private String description = null;

    @Valid
    @JsonProperty("descriptionName")

    private String descriptionName = null;

    @Valid
    @JsonProperty("treatSuggestion")

    private String treatSuggestion = null;


    /**
     * One String rather than a list, so the comma-separated ONU ids stay packed in the text and
     * are never split or counted here; affectedUserNum is not derived from it.
     */
    @Valid
    @JsonProperty("affectedOnuList")

    private String affectedOnuList = null;

    @Valid
    @JsonProperty("affectedUserNum")

    private int affectedUserNum = 0;

    /**
     * A long while affectedUserNum is an int, so the two counts have different ranges; both start
     * at 0.
     */
    @Valid
    @JsonProperty("causeFrequency")

    private long causeFrequency = 0;

    /**
     * Like affectedOnuList, a single String whose list format is not checked on set.
     */
    @Valid
    @JsonProperty("rootCsns")

    private String rootCsns = null;

    @Valid
    @JsonProperty("rootCauseProposes")

    private String rootCauseProposes = null;

    /**
     * province, city and area are stored as given; nothing links them to causeLocation or
     * causePoint.
     */
    @Valid
    @JsonProperty("province")

    private String province = null;

    @Valid
    @JsonProperty("city")

    private String city = null;

    @Valid
    @JsonProperty("area")

    private String area = null;

    @Valid
    @JsonProperty("csn")

    private String csn = null;

    /**
     * 原因邑文ID
     **/
    @JsonProperty("uuid")
    public long getUuid() {
        return uuid;
    }

    /**
     * 原因邑文ID
     **/
    public void setUuid(long uuid) {
        this.uuid = uuid;
    }


    /**
     * 原因邑文ID列表
     **/
    @JsonProperty("uuidList")
    public List<Long> getUuidList() {
        // Returns the stored list itself, not a copy, so a caller adding ids changes this object's
        // state.
        return uuidList;
    }

    /**
     * 原因邑文ID列表
     **/
    public void setUuidList(List<Long> uuidList) {
        // Stores the caller's list by reference; passing null replaces the default empty list, and
        // getUuidList then returns null.
        this.uuidList = uuidList;
    }


    /**
     * 原因类型
     **/
    @JsonProperty("causeTypeId")
    public int getCauseTypeId() {
        return causeTypeId;
    }

    /**
     * 原因类型
     **/
    public void setCauseTypeId(int causeTypeId) {
        this.causeTypeId = causeTypeId;
    }


    /**
     * 原因出现在的位置，“楼宇”或者“OLT，PON口，ONT”
     **/
    @JsonProperty("causeLocation")
    public String getCauseLocation() {
        return causeLocation;
    }

    /**
     * 原因出现在的位置，“楼宇”或者“OLT，PON口，ONT”
     **/
    public void setCauseLocation(String causeLocation) {
        this.causeLocation = causeLocation;
    }


    /**
     * 楼宇或者OLT,PON口等点的描述
     **/
    @JsonProperty("causePoint")
    public String getCausePoint() {
        return causePoint;
    }

    /**
     * 楼宇或者OLT,PON口等点的描述
     **/
    public void setCausePoint(String causePoint) {
        this.causePoint = causePoint;
    }


    /**
     * 描述ID（知识库匹配，对应知识库ID）
     **/
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    /**
     * 描述ID（知识库匹配，对应知识库ID）
     **/
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Set independently of description, which the comments describe as a knowledge-base id;
     * nothing here fills this name from that id.
     */
    @JsonProperty("descriptionName")

    public String getDescriptionName() {
        return descriptionName;
    }

    public void setDescriptionName(String descriptionName) {
        this.descriptionName = descriptionName;
    }

    /**
     * 维护指导（知识库匹配，对应知识库ID）
     **/
    @JsonProperty("treatSuggestion")
    public String getTreatSuggestion() {
        return treatSuggestion;
    }

    /**
     * 维护指导（知识库匹配，对应知识库ID）
     **/
    public void setTreatSuggestion(String treatSuggestion) {
        this.treatSuggestion = treatSuggestion;
    }

    /**
     * 故障影响的ONU列表，以“ｘｘｘ,XXX,xxx”格式传入 故障原因和故障位置都存在
     **/
    @JsonProperty("affectedOnuList")
    public String getAffectedOnuList() {
        return affectedOnuList;
    }

    /**
     * 故障影响的ONU列表，以“ｘｘｘ,XXX,xxx”格式传入 故障原因和故障位置都存在
     **/
    public void setAffectedOnuList(String affectedOnuList) {
        this.affectedOnuList = affectedOnuList;
    }


    /**
     * 影响用户数
     **/
    @JsonProperty("affectedUserNum")
    public int getAffectedUserNum() {
        return affectedUserNum;
    }

    /**
     * 影响用户数
     **/
    public void setAffectedUserNum(int affectedUserNum) {
        this.affectedUserNum = affectedUserNum;
    }


    /**
     * 故障次数
     **/
    @JsonProperty("causeFrequency")
    public long getCauseFrequency() {
        return causeFrequency;
    }

    /**
     * 故障次数
     **/
    public void setCauseFrequency(long causeFrequency) {
        this.causeFrequency = causeFrequency;
    }

    /**
     * 主要抑制的故障CSN列表
     **/
    @JsonProperty("rootCsns")
    public String getRootCsns() {
        return rootCsns;
    }

    /**
     * 主要抑制的故障CSN列表
     **/
    public void setRootCsns(String rootCsns) {
        this.rootCsns = rootCsns;
    }


    /**
     * 主要抑制的故障解决建议
     **/
    @JsonProperty("rootCauseProposes")
    public String getRootCauseProposes() {
        return rootCauseProposes;
    }

    /**
     * 主要抑制的故障解决建议
     **/
    public void setRootCauseProposes(String rootCauseProposes) {
        this.rootCauseProposes = rootCauseProposes;
    }

    @JsonProperty("province")
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("area")
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * This csn is a single String, unlike rootCsns, and is set independently of it.
     */
    @JsonProperty("csn")
    public String getCsn() {
        return csn;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }
}
