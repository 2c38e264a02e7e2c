package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * 路由协议参数实体类
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RouteProtocolSpec {

    //路由协议标识 类型：字符串
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    //路由协议类型 类型：字符串，可取值范围：staticRouting、bgp、rip、ospf、isis
    @Pattern(regexp = "staticRouting|bgp|rip|ospf|isis")
    @Valid
    @JsonProperty("type")
    private String type = null;

    // bgp路由信息
    @Valid
    @JsonProperty("bgpRoute")
    private BgpProtocolItem bgpRoute = null;

    // ospf协议信息
    @Valid
    @JsonProperty("ospfProtocolItem")
    private OspfProtocolItem ospfProtocolItem = null;

    // isis协议信息
    @Valid
    @JsonProperty("isisProtocolItem")
    private IsisProtocolItem isisProtocolItem = null;

    // 静态路由信息列表
    @Valid
    @JsonProperty("staticRoute")
    private StaticRouteTable staticRoute = null;

    // ospf协议信息
    @Valid
    @JsonProperty("ospfProtocolTable")
    private OspfProtocolTable ospfProtocolTable = null;

    /**
     * bgp协议信息
     */
    @Valid
    @JsonProperty("bgpProtocolTable")
    private BgpProtocolTable bgpProtocolTable = null;

    // isis协议信息
    @Valid
    @JsonProperty("isisProtocolTable")
    private IsisProtocolTable isisProtocolTable = null;

    // 静态路由协议信息
    @Valid
    @JsonProperty("staticRouteProtocolTable")
    private StaticRouteProtocolTable staticRouteProtocolTable = null;

    // ospf路由协议导入信息
    @Valid
    @JsonProperty("ospfImportRoute")
    private OspfImportRoute ospfImportRoute = null;

    // 创建时间
    @Valid
    @JsonProperty("createTime")
    private Long createTime = null;

    // 附加信息
    @Valid
    @JsonProperty("additionalInfo")
    private List<NVString> additionalInfo = new ArrayList<NVString>();

    /**
     * 获取路由协议标识
     *
     * @return 路由协议标识 类型：字符串
     */
    @JsonProperty("uuid")
    public String getUuid() {
        // Jackson fills these fields directly on input, since field visibility is ANY and setters
        // are hidden. The setters are never called by Jackson and run none of the field
        // constraints.
        return uuid;
    }

    /**
     * 设置路由协议标识
     *
     * @param uuid 路由协议标识 类型：字符串
     */
    public void setUuid(String uuid) {
        // The @Pattern on uuid is checked only when a validator runs. It allows up to 36 letters,
        // digits, '-' or '_', including the empty string. Null also passes, because @Pattern skips
        // null.
        this.uuid = uuid;
    }

    /**
     * 获取路由协议类型
     *
     * @return 路由协议类型 类型：字符串，可取值范围：staticRouting、bgp、rip、ospf、isis
     */
    @JsonProperty("type")
    public String getType() {
        // type must match one of the five names exactly, case included: "bgp" passes and "BGP"
        // fails. Null passes.
        return type;
    }

    /**
     * 设置路由协议类型
     *
     * @param type 路由协议类型 类型：字符串，可取值范围：staticRouting、bgp、rip、ospf、isis
     */
    public void setType(String type) {
        // This class does not tie type to which protocol member is filled. Any mix of the item and
        // table members below can be set whatever type says.
        this.type = type;
    }

    /**
     * 获取 bgp路由信息
     *
     * @return bgpRoute bgp路由信息
     */
    @JsonProperty("bgpRoute")
    public BgpProtocolItem getBgpRoute() {
        // bgpRoute and bgpProtocolTable are separate JSON keys. Both start as null, and each can
        // be sent without the other.
        return bgpRoute;
    }

    /**
     * 设置 bgp路由信息
     *
     * @param bgpRoute bgp路由信息
     */
    public void setBgpRoute(BgpProtocolItem bgpRoute) {
        this.bgpRoute = bgpRoute;
    }

    /**
     * 获取 ospf协议信息
     *
     * @return ospfProtocolItem ospf协议信息
     */
    @JsonProperty("ospfProtocolItem")
    public OspfProtocolItem getOspfProtocolItem() {
        // ospfProtocolItem, ospfProtocolTable and ospfImportRoute are three independent keys.
        // Filling one does not fill or check the others.
        return ospfProtocolItem;
    }

    /**
     * 设置 ospf协议信息
     *
     * @param ospfProtocolItem ospf协议信息
     */
    public void setOspfProtocolItem(OspfProtocolItem ospfProtocolItem) {
        this.ospfProtocolItem = ospfProtocolItem;
    }

    /**
     * 获取 isis协议信息
     *
     * @return isisProtocolItem isis协议信息
     */
    @JsonProperty("isisProtocolItem")
    public IsisProtocolItem getIsisProtocolItem() {
        return isisProtocolItem;
    }

    /**
     * 设置 isis协议信息
     *
     * @param isisProtocolItem isis协议信息
     */
    public void setIsisProtocolItem(IsisProtocolItem isisProtocolItem) {
        this.isisProtocolItem = isisProtocolItem;
    }

    /**
     * 获取 静态路由信息列表
     *
     * @return staticRoute 静态路由信息列表
     */
    @JsonProperty("staticRoute")
    public StaticRouteTable getStaticRoute() {
        return staticRoute;
    }

    /**
     * 设置 静态路由信息列表
     *
     * @param staticRoute 静态路由信息列表
     */
    public void setStaticRoute(StaticRouteTable staticRoute) {
        this.staticRoute = staticRoute;
    }

    /**
     * 获取 ospf协议信息
     *
     * @return ospf协议信息
     */
    @JsonProperty("ospfProtocolTable")
    public OspfProtocolTable getOspfProtocolTable() {
        // @Valid on object members makes validation descend into them only when they are non-null.
        // A null member is accepted.
        return ospfProtocolTable;
    }

    /**
     * 设置 ospf协议信息
     *
     * @param ospfProtocolTable ospf协议信息
     */
    public void setOspfProtocolTable(OspfProtocolTable ospfProtocolTable) {
        this.ospfProtocolTable = ospfProtocolTable;
    }

    /**
     * 获取 bgp协议信息
     *
     * @return bgpProtocolTable bgp协议信息
     */
    @JsonProperty("bgpProtocolTable")
    public BgpProtocolTable getBgpProtocolTable() {
        return bgpProtocolTable;
    }

    /**
     * 设置 bgp协议信息
     *
     * @param bgpProtocolTable bgp协议信息
     */
    public void setBgpProtocolTable(BgpProtocolTable bgpProtocolTable) {
        this.bgpProtocolTable = bgpProtocolTable;
    }

    /**
     * 获取 isis协议信息
     *
     * @return isis协议信息
     */
    @JsonProperty("isisProtocolTable")
    public IsisProtocolTable getIsisProtocolTable() {
        return isisProtocolTable;
    }

    /**
     * 设置 isis协议信息
     *
     * @param isisProtocolTable isis协议信息
     */
    public void setIsisProtocolTable(IsisProtocolTable isisProtocolTable) {
        this.isisProtocolTable = isisProtocolTable;
    }

    /**
     * 获取 静态路由协议信息
     *
     * @return staticRouteProtocolTable 静态路由协议信息
     */
    @JsonProperty("staticRouteProtocolTable")
    public StaticRouteProtocolTable getStaticRouteProtocolTable() {
        return staticRouteProtocolTable;
    }

    /**
     * 设置 静态路由协议信息
     *
     * @param staticRouteProtocolTable 静态路由协议信息
     */
    public void setStaticRouteProtocolTable(StaticRouteProtocolTable staticRouteProtocolTable) {
        this.staticRouteProtocolTable = staticRouteProtocolTable;
    }

    /**
     * 获取 ospf路由协议导入信息
     *
     * @return ospfImportRoute ospf路由协议导入信息
     */
    @JsonProperty("ospfImportRoute")
    public OspfImportRoute getOspfImportRoute() {
        return ospfImportRoute;
    }

    /**
     * 设置 ospf路由协议导入信息
     *
     * @param ospfImportRoute ospf路由协议导入信息
     */
    public void setOspfImportRoute(OspfImportRoute ospfImportRoute) {
        this.ospfImportRoute = ospfImportRoute;
    }

    /**
     * 获取 创建时间
     *
     * @return createTime 创建时间
     */
    @JsonProperty("createTime")
    public Long getCreateTime() {
        // createTime is boxed, so an absent key stays null rather than reading as 0.
        return createTime;
    }

    /**
     * 设置 创建时间
     *
     * @param createTime 创建时间
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取 附加信息
     *
     * @return additionalInfo 附加信息字段
     */
    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        // Returns the live list, so caller edits change this object. It starts empty and is null
        // only after an explicit JSON null or a null passed to the setter.
        return this.additionalInfo;
    }

    /**
     * 设置 附加信息
     *
     * @param additionalInfo 附加信息字段
     */
    public void setAdditionalInfo(List<NVString> additionalInfo) {
        // Stores the given reference as is, null included.
        this.additionalInfo = additionalInfo;
    }
}
