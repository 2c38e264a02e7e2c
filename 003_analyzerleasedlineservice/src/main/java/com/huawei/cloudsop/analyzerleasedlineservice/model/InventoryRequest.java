/*
 * Body of an inventory query: whether to return records that exist in the database, which
 * extension fields to return, attribute names for the source and destination ends of relations, an
 * InvFilter, sort orders, and a page number and size. It can also name a custom resource type with
 * its own sort order. Jackson binds each field by its JSON key and ignores unknown keys, so the
 * field initializers hold for any key the JSON leaves out.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * inventory查询请求定义
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InventoryRequest {
    /**
     *是否返回数据库中存在的记录的信息
     * 默认true 返回数据库中存在的记录的信息。
     **/
    @Valid
    @JsonProperty("exist")
    private boolean exist = true;

    /**
     *扩展字段列表
     *指定返回的扩展字段，如果为空则不返回扩展字段。
     **/
    @Valid
    @JsonProperty("fields")
    private List<String> fields = new ArrayList<>();

    /**
     *关系源端的属性映射
     * key: 关系和角色组合
     * value: 属性名列表
     **/
    @Valid
    @JsonProperty("srcRelations")
    private Map<String,List<String>> srcRelations = new HashMap<>();

    /**
     *关系目的端的属性映射
     **/
    @Valid
    @JsonProperty("dstRelations")
    private Map<String,List<String>> dstRelations = new HashMap<>();

    /**
     * 过滤条件
     **/
    @Valid
    @JsonProperty("filter")
    private InvFilter filter = null;

    /**
     * 排序条件
     **/
    @Valid
    @JsonProperty("order")
    private List<InvOrder> order = new ArrayList<>();

    /**
     * 分页查询序号
     **/
    @Min(value=0)
    @Max(value=Integer.MAX_VALUE)
    @Valid
    @JsonProperty("pageNum")
    private int pageNum = 0;

    /**
     * 分页查询大小
     **/
    @Min(value=10)
    @Max(value=200)
    @Valid
    @JsonProperty("pageSize")
    private int pageSize = 10;

    /**
     * TESTCASE_COUNT is the only constant; customInv stays null when the request names no custom
     * type.
     */
    public enum CustomInvEnum{
        TESTCASE_COUNT
    }
    /**
     * 自定义资源类型
     **/
    @JsonProperty("customInv")
    private CustomInvEnum customInv = null;

    /**
     * 自定义资源的排序条件
     **/
    @Valid
    @JsonProperty("customInvOrder")
    private InvOrder customInvOrder = null;

    /**
     * Defaults to true, so a request that omits exist asks for the records present in the
     * database.
     */
    @JsonProperty("exist")
    public boolean getExist(){return exist;}
    public void setExist(boolean exist){this.exist = exist;}

    @JsonProperty("fields")
    public List<String> getFields(){return fields;}
    /**
     * The setters store the given reference; passing null replaces the empty default list or map
     * with null.
     */
    public void setFields(List<String> fields){this.fields = fields;}

    /**
     * Keys combine a relation and a role; each value lists attribute names. Starts empty, as does
     * dstRelations.
     */
    @JsonProperty("srcRelations")
    public Map<String,List<String>> getSrcRelations(){return srcRelations;}
    public void setSrcRelations(Map<String,List<String>> srcRelations){this.srcRelations = srcRelations;}

    @JsonProperty("dstRelations")
    public Map<String,List<String>> getDstRelations(){return dstRelations;}
    public void setDstRelations(Map<String,List<String>> dstRelations){this.dstRelations = dstRelations;}

    /**
     * Null by default, so a reader of this request must handle one that carries no InvFilter.
     */
    @JsonProperty("filter")
    public InvFilter getFilter(){return filter;}
    public void setFilter(InvFilter filter){this.filter = filter;}

    @JsonProperty("order")
    public List<InvOrder> getOrder(){return order;}
    public void setOrder(List<InvOrder> order){this.order = order;}

    @JsonProperty("pageNum")
    public int getPageNum(){return pageNum;}
    public void setPageNum(int pageNum){this.pageNum = pageNum;}

    /**
     * pageSize defaults to 10 and is declared between 10 and 200, so under validation a size of 5
     * or 500 is rejected rather than clamped here.
     */
    @JsonProperty("pageSize")
    public int getPageSize(){return pageSize;}
    public void setPageSize(int pageSize){this.pageSize = pageSize;}

    @JsonProperty("customInv")
    public CustomInvEnum getCustomInv() {
        return customInv;
    }
    public void setCustomInv(CustomInvEnum customInv) {
        this.customInv = customInv;
    }

    /**
     * A single InvOrder, unlike order, which is a list; null unless the request sets it.
     */
    @JsonProperty("customInvOrder")
    public InvOrder getCustomInvOrder() {
        return customInvOrder;
    }
    public void setCustomInvOrder(InvOrder customInvOrder) {
        this.customInvOrder = customInvOrder;
    }
}
