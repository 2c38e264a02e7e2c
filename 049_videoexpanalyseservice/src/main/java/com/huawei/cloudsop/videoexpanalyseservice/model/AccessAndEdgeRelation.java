/*
 * Holds one A-end to Z-end link, each end given as an NE UUID and a port UUID, for JSON exchange.
 * Jackson reads and writes the private fields directly because field visibility is ANY and setter
 * visibility is NONE, and it skips unknown keys. Value equality over all four UUIDs lets equal
 * links collapse in hash-based sets and maps.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AccessAndEdgeRelation {
    @Valid
    @JsonProperty(value = "aEndNeUuid")
    private String aEndNeUuid = null;
    @Valid
    @JsonProperty(value = "aEndPortUuid")
    private String aEndPortUuid = null;
    @Valid
    @JsonProperty(value = "zEndNeUuid")
    private String zEndNeUuid = null;
    @Valid
    @JsonProperty(value = "zEndPortUuid")
    private String zEndPortUuid = null;

    @JsonProperty(value = "aEndNeUuid")
    public String getAEndNeUuid() {
        return aEndNeUuid;
    }

    public void setAEndNeUuid(String aEndUuid) {
        this.aEndNeUuid = aEndUuid;
    }

    @JsonProperty(value = "aEndPortUuid")
    public String getAEndPortUuid() {
        return aEndPortUuid;
    }

    public void setAEndPortUuid(String aEndPortUuid) {
        this.aEndPortUuid = aEndPortUuid;
    }

    @JsonProperty(value = "zEndNeUuid")
    public String getZEndNeUuid() {
        return zEndNeUuid;
    }

    public void setZEndNeUuid(String zEndUuid) {
        this.zEndNeUuid = zEndUuid;
    }

    @JsonProperty(value = "zEndPortUuid")
    public String getZEndPortUuid() {
        return zEndPortUuid;
    }

    public void setZEndPortUuid(String zEndPortUuid) {
        this.zEndPortUuid = zEndPortUuid;
    }

    /**
     * Two relations are equal only when all four UUIDs match pairwise, null matching only null.
     * Using getClass() means a subclass instance never equals a plain one. The ends are
     * directional, so (A=x, Z=y) differs from (A=y, Z=x).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AccessAndEdgeRelation that = (AccessAndEdgeRelation) o;

        if (aEndNeUuid != null ? !aEndNeUuid.equals(that.aEndNeUuid) : that.aEndNeUuid != null) {
            return false;
        }
        if (aEndPortUuid != null ? !aEndPortUuid.equals(that.aEndPortUuid) : that.aEndPortUuid != null) {
            return false;
        }
        if (zEndNeUuid != null ? !zEndNeUuid.equals(that.zEndNeUuid) : that.zEndNeUuid != null) {
            return false;
        }
        return zEndPortUuid != null ? zEndPortUuid.equals(that.zEndPortUuid) : that.zEndPortUuid == null;
    }

    /**
     * Folds the same four fields as equals, in the same order, with the 31 multiplier, and a null
     * field counts as 0. Equal objects therefore hash alike. Example: only zEndPortUuid set to "p"
     * gives 112, and all null gives 0.
     */
    @Override
    public int hashCode() {
        int result = aEndNeUuid != null ? aEndNeUuid.hashCode() : 0;
        result = 31 * result + (aEndPortUuid != null ? aEndPortUuid.hashCode() : 0);
        result = 31 * result + (zEndNeUuid != null ? zEndNeUuid.hashCode() : 0);
        result = 31 * result + (zEndPortUuid != null ? zEndPortUuid.hashCode() : 0);
        return result;
    }

}
