/*
 * Holds a PON fault export request: an output file name, numeric codes for the export file type
 * and fault type, and a nested PonFaultFilter that selects which faults go into the export.
 * Jackson maps the JSON keys named in @JsonProperty to these properties and skips unknown keys.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * 说明: PON导出故障信息的请求参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonExportModel {


    // 文件名称
    @Size(max = 10000, min = 0)
    @Valid
    @JsonProperty("fileName")
    private String fileName = null;
    // 文件类型
    @Min(0)
    @Max(1000)
    @Valid
    @JsonProperty("exportFileType")
    private int exportFileType = 0;
    // 故障类型
    @Min(0)
    @Max(1000)
    @Valid
    @JsonProperty("exportFaultType")
    private int exportFaultType = 0;
    // 带出查询过滤条件
    @Valid
    @JsonProperty("filter")
    private PonFaultFilter filter = null;

    /**
     * Get fileName
     *
     * @return fileName
     **/
    @JsonProperty("fileName")
    public String getFileName() {
        // @Size(min = 0) accepts an empty name, and null also passes @Size, so this returns null
        // when the key was absent from the request.
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Get exportFileType
     *
     * @return exportFileType
     **/
    @JsonProperty("exportFileType")
    public int getExportFileType() {
        // Both type codes default to 0, which lies inside the allowed 0..1000 range, so an omitted
        // code still passes validation.
        return exportFileType;
    }

    public void setExportFileType(int exportFileType) {
        this.exportFileType = exportFileType;
    }

    /**
     * Get exportFaultType
     *
     * @return exportFaultType
     **/
    @JsonProperty("exportFaultType")
    public int getExportFaultType() {
        return exportFaultType;
    }

    public void setExportFaultType(int fieldFaultType) {
        this.exportFaultType = fieldFaultType;
    }
    /**
     * Get filter
     *
     * @return filter
     **/
    @JsonProperty("filter")
    public PonFaultFilter getFilter() {
        // @Valid cascades validation into the filter's own limits. A null filter is skipped by the
        // cascade rather than failing.
        return filter;
    }

    public void setFilter(PonFaultFilter filter) {
        this.filter = filter;
    }



}
