/*
 * Describes an export request: an output file name, file type and fault type codes, and a nested
 * PonFaultFilter with the selection criteria, all bound from JSON through the fields.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PonExportModel {
    @Valid
    @JsonProperty("fileName")
    private String fileName = null;

    /**
     * Both type codes are ints that default to 0 when absent, with no range check here.
     */
    @Valid
    @JsonProperty("exportFileType")
    private int exportFileType = 0;

    @Valid
    @JsonProperty("exportFaultType")
    private int exportFaultType = 0;

    /**
     * Valid cascades validation into the nested filter's own constraints. A null filter is
     * skipped, and callers then get null from getFilter.
     */
    @Valid
    @JsonProperty("filter")
    private PonFaultFilter filter = null;

    /**
     * 文件名
     **/
    @JsonProperty("fileName")
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 文件类型
     **/
    @JsonProperty("exportFileType")
    public int getExportFileType() {
        return exportFileType;
    }

    public void setExportFileType(int exportFileType) {
        this.exportFileType = exportFileType;
    }

    /**
     * 故障类型
     **/
    @JsonProperty("exportFaultType")
    public int getExportFaultType() {
        return exportFaultType;
    }

    public void setExportFaultType(int exportFaultType) {
        this.exportFaultType = exportFaultType;
    }

    /**
     * 过滤条件
     **/
    @JsonProperty("filter")
    public PonFaultFilter getFilter() {
        return filter;
    }

    /**
     * The filter object is stored by reference, so later changes to it are seen through this
     * model.
     */
    public void setFilter(PonFaultFilter filter) {
        this.filter = filter;
    }

}
