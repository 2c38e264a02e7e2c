package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 左侧树的节点：一个模板及其实例数。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class PathInfo {
    /**
     * 节点id，即模板id
     */
    @JsonProperty("pathId")
    private Long pathId = null;

    /**
     * 节点名称
     */
    @JsonProperty("pathName")
    private String pathName = null;

    /**
     * 资源类型id
     */
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    /**
     * 模板下的实例数
     */
    @JsonProperty("count")
    private Long count = null;
}
