/*
 * Carries the parameters of an export request. Its bounds are declared as Bean Validation
 * constraints and are checked only when a validator runs on the object. Jackson fills the fields
 * directly and skips unknown keys.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OltExportModel {
    @JsonProperty("fileName")
    @Size(max = 255, min = 1)
    @Valid
    private String fileName = null;
    /**
     * Min and max are both 1, so 1 is the only accepted value. The default 0 fails validation, so
     * callers must send it.
     */
    @JsonProperty("exportFileType")
    @Min(1)
    @Max(1)
    @Valid
    private int exportFileType = 0;
    /**
     * Only 1 or 2 are accepted, and the default 0 is rejected when validated.
     */
    @JsonProperty("exportTableType")
    @Min(1)
    @Max(2)
    @Valid
    private int exportTableType = 0;

    /**
     * The getter names match the field names, so serialized output has one key per field,
     * including values that would fail the constraints.
     */
    @JsonProperty("fileName")
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("exportFileType")
    public int getExportFileType() {
        return exportFileType;
    }

    public void setExportFileType(int exportFileType) {
        this.exportFileType = exportFileType;
    }

    @JsonProperty("exportTableType")
    public int getExportTableType() {
        return exportTableType;
    }

    public void setExportTableType(int exportTableType) {
        this.exportTableType = exportTableType;
    }


}
