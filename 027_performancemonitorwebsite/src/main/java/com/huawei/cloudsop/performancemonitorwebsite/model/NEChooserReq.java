/*
 * Carries the search and paging options for choosing network elements or interfaces, and is shared
 * by the NE chooser and PON resource queries. The options are a keyword, page number and size, the
 * kind of item, data source, sort field and direction, resource and NE types, and a period. Paging
 * defaults to page 1 with 10 rows when the JSON omits those keys, and the other options start
 * null. Jackson binds through the fields and ignores unknown keys; the constraints apply only when
 * bean validation runs.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * NE查询 request 类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NEChooserReq {
    /**
     * 查询关键字
     */
    @JsonProperty("filter")
    @Size(max = 64, min = 1)
    @Valid
    private String filter = null;

    /**
     * 当前页，默认第一页
     */
    @JsonProperty("curPage")
    @Min(1)
    @Max(Long.MAX_VALUE)
    @Valid
    private Integer curPage = 1;

    /**
     * 每页条数，默认10
     */
    @JsonProperty("numPerpage")
    @Min(1)
    @Max(Integer.MAX_VALUE)
    @Valid
    private Integer numPerpage = 10;

    /**
     * 需要查询的类型（接口或NE）
     */
    @JsonProperty("specify")
    @Size(max = 64, min = 1)
    @Valid
    private String specify = null;

    /**
     * 数据源资源ID
     */
    @JsonProperty("dsrcResID")
    @Size(max = 64, min = 1)
    @Valid
    private String dsrcResID = null;

    /**
     * 查询按照哪一个字段进行排序
     */
    @JsonProperty("orderByField")
    @Size(max = 64, min = 1)
    @Valid
    private String orderByField = null;

    /**
     * 查询排序方式，正序(asc|ASC)，逆序(desc|DESC)
     */
    @JsonProperty("direction")
    @Pattern(regexp = "^(asc|ASC|desc|DESC)$")
    @Valid
    private String direction = null;

    /**
     * 资源类型
     */
    @JsonProperty("resType")
    @Size(max = 64, min = 1)
    @Valid
    private String resType = null;

    /**
     * 网元类型
     */
    @JsonProperty("neType")
    @Size(max = 64, min = 1)
    @Valid
    private String neType = null;

    /**
     * 周期
     */
    @JsonProperty("period")
    @Min(-1L)
    @Max(Long.MAX_VALUE)
    @Valid
    private Long period = null;

    /**
     * 查询关键字
     * @return filter
    **/
    @JsonProperty("filter")
    
    public String getFilter() {
        return filter;
    }

    /**
     * filter must be 1 to 64 characters when present, so a 65-character keyword fails validation.
     * Null passes.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * 当前页，默认第一页
     * @return curPage
    **/
    @JsonProperty("curPage")
    
    public Integer getCurPage() {
        return curPage;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    /**
     * 每页条数，默认10
     * @return numPerpage
    **/
    @JsonProperty("numPerpage")
    
    public Integer getNumPerpage() {
        return numPerpage;
    }

    public void setNumPerpage(Integer numPerpage) {
        this.numPerpage = numPerpage;
    }

    /**
     * 需要查询的类型（接口或NE）
     * @return specify
    **/
    @JsonProperty("specify")
    
    public String getSpecify() {
        return specify;
    }

    /**
     * The field comment says specify selects interfaces or NEs. Only its 1–64 length is checked,
     * not its value.
     */
    public void setSpecify(String specify) {
        this.specify = specify;
    }

    /**
     * 数据源资源ID
     * @return dsrcResID
    **/
    @JsonProperty("dsrcResID")
    
    public String getDsrcResID() {
        return dsrcResID;
    }

    public void setDsrcResID(String dsrcResID) {
        this.dsrcResID = dsrcResID;
    }

    /**
     * 查询按照哪一个字段进行排序
     * @return orderByField
    **/
    @JsonProperty("orderByField")
    
    public String getOrderByField() {
        return orderByField;
    }

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    /**
     * 查询排序方式，正序(asc|ASC)，逆序(desc|DESC)
     * @return direction
    **/
    @JsonProperty("direction")
    
    public String getDirection() {
        return direction;
    }

    /**
     * Only asc, ASC, desc or DESC pass. Mixed case such as "Asc" fails, and null passes.
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * 资源类型
     * @return resType
    **/
    @JsonProperty("resType")
    
    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    /**
     * 网元类型
     * @return neType
    **/
    @JsonProperty("neType")
    
    public String getNeType() {
        return neType;
    }

    public void setNeType(String neType) {
        this.neType = neType;
    }

    /**
     * 周期
     * @return period
    **/
    @JsonProperty("period")
    
    public Long getPeriod() {
        return period;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }
}
