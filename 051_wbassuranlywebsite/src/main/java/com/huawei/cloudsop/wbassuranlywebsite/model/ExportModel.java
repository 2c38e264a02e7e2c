/*
 * Request for a fault export: a file name and the FaultFilter choosing the rows. Unknown
 * properties are ignored, and both fields are null until set.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * What a fault export writes: the faults the filter selects, under the file name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ExportModel {
    @Valid
    @JsonProperty("fileName")
    private String fileName = null;

    @Valid
    @JsonProperty("filter")
    private FaultFilter filter = null;

    @JsonProperty("fileName")
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("filter")
    public FaultFilter getFilter() {
        return filter;
    }

    public void setFilter(FaultFilter filter) {
        this.filter = filter;
    }
}
