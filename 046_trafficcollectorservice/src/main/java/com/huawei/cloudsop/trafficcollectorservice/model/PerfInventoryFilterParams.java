/*
 * Holds the paging and filter parameters of one inventory query: a resource spec id, a last sync
 * time, an attribute list, a start cursor, a page size, a filter, an id list and a data range.
 * Most are plain Strings, so the structured filter and id list travel as raw text that this class
 * never parses. Jackson binds them by field and writes them through the annotated getters.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PerfInventoryFilterParams   {
    @JsonProperty("resSpecID")
	@Valid
    private int resSpecID ;

    /**
     * lastSyncTime is a long that reads as 0 when absent, so a request without it carries 0 rather
     * than no value.
     */
    @JsonProperty("lastSyncTime")
	@Valid
    private long lastSyncTime ;

    @JsonProperty("attrlist")
	@Valid
    private String attrlist ;

    /**
     * startItr is a String cursor, not a number, so it is passed on exactly as received.
     */
    @JsonProperty("startItr")
	@Valid
    private String startItr ;

    /**
     * size is an int that defaults to 0 when missing, and no lower or upper bound is applied here.
     */
    @JsonProperty("size")
	@Valid
    private int size ;

    /**
     * filter is one String, so Jackson expects a JSON string value. Sending the filter as a nested
     * JSON object instead fails deserialization, because a String field cannot take an object.
     */
    @JsonProperty("filter")
	@Valid
    private String filter ;

    /**
     * invIDList is likewise a String, so the list it describes must arrive JSON-encoded inside a
     * string value, not as a JSON array.
     */
    @JsonProperty("invIDList")
	@Valid
    private String invIDList ;

    /**
     * dataRange is a String, so any text is accepted; the named ranges are not enforced as an enum
     * here.
     */
    @JsonProperty("dataRange")
	@Valid
    private String dataRange ;


    /**
     * Get resSpecID
     * @return resSpecID
    */
    @JsonProperty("resSpecID")
    public int getResSpecID() {
        return resSpecID;
    }

    public void setResSpecID(int resSpecID) {
        this.resSpecID = resSpecID;
    }


    /**
     * Get lastSyncTime
     * @return lastSyncTime
    */
    @JsonProperty("lastSyncTime")
    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }


    /**
     * 指定条件外查询资源指定属性，多个属性以”;”分割；该参数必须值，可取*或者指定属性名称；当设置为*时，查询设备的所有属性；NE支持del。属性用英文逗号分割
     * @return attrlist
    */
    @JsonProperty("attrlist")
    public String getAttrlist() {
        return attrlist;
    }

    public void setAttrlist(String attrlist) {
        this.attrlist = attrlist;
    }


    /**
     * 从哪条记录开始取的标识，刚启动时为0
     * @return startItr
    */
    @JsonProperty("startItr")
    public String getStartItr() {
        return startItr;
    }

    public void setStartItr(String startItr) {
        this.startItr = startItr;
    }


    /**
     * 每页条数
     * @return size
    */
    @JsonProperty("size")
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }


    /**
     * filter格式：{"resType"="inventoryType","filterType"="basic/senior","dataRange"="manage\managed","ctxDatas"=[{"attr":"aend_ip","compValue":"10.180.224.10","relation":">"}],"ctxDataRel":"and"}，其中
resType代表资源类型，用于采集任务筛选资源；filterType表示筛选资源类型，basic表示基础资源筛选，senior表示高级资源筛选；dataRange=manage表示管理侧资源，dataRange=managed表示设备侧资源；ctxDatas：筛选条件，attr：属性，compValue：属性值，relation：关系（&gt：大于，&lt：小于，=：等于，in：包含）；ctxDataRel：筛选条件之间逻辑（and：与，or：或）
     * @return filter
    */
    @JsonProperty("filter")
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }


    /**
     * 该参数必须值，NE支持del；参数内容：List<datasrcId+子设备id>，例：
[{“dsrcId”="",”reslist”:[“类型0主键idx”, “类型1主键idx”,”类型2主键idx”]}, {“dsrcId”=”设备类型1主键idx”,”reslist”:[“子设备1”, “子设备2”,”子设备3”]}]；dsrcType与subDeviceName必须为非空
     * @return invIDList
    */
    @JsonProperty("invIDList")
    public String getInvIDList() {
        return invIDList;
    }

    public void setInvIDList(String invIDList) {
        this.invIDList = invIDList;
    }


    /**
     * 参数内容: [invComplete\invIncomplete\invDel\all]，按条件查询或直接查询。
0 invIncomplete，待采集，包含离线、新纳管未采集、采集中状态
1 invComplete，已采集
2 inv_del 历史
3 all 所有内容，包含未采集、已采集和历史。
     * @return dataRange
    */
    @JsonProperty("dataRange")
    public String getDataRange() {
        return dataRange;
    }

    public void setDataRange(String dataRange) {
        this.dataRange = dataRange;
    }


}
