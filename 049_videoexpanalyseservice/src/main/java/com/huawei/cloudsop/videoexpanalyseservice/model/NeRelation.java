/*
 * Describes a directional relation from an A-end NE UUID to a Z-end NE UUID with an int
 * relationType, mapped to JSON through its fields. Value equality over all three fields lets
 * duplicate relations collapse in hash-based collections.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeRelation {
    @Valid
    @JsonProperty(value = "aEndNeUuid")
    private String aEndNeUuid = null;
    @Valid
    @JsonProperty(value = "zEndNeUuid")
    private String zEndNeUuid = null;
    /**
     * A primitive defaulting to 0, so an absent JSON key reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    @Valid
    @JsonProperty(value = "relationType")
    private int relationType = 0;

    @JsonProperty(value = "aEndNeUuid")
    public String getAEndNeUuid() {
        return aEndNeUuid;
    }

    public void setAEndNeUuid(String aEndUuid) {
        this.aEndNeUuid = aEndUuid;
    }

    @JsonProperty(value = "zEndNeUuid")
    public String getZEndNeUuid() {
        return zEndNeUuid;
    }

    public void setZEndNeUuid(String zEndUuid) {
        this.zEndNeUuid = zEndUuid;
    }

    @JsonProperty(value = "relationType")
    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    /**
     * Compares both UUIDs null-safely and the type by value. Swapping A and Z gives an unequal
     * relation.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NeRelation that = (NeRelation) o;

        if (aEndNeUuid != null ? !aEndNeUuid.equals(that.aEndNeUuid) : that.aEndNeUuid != null) {
            return false;
        }
        if (zEndNeUuid != null ? !zEndNeUuid.equals(that.zEndNeUuid) : that.zEndNeUuid != null) {
            return false;
        }
        return relationType == that.getRelationType();
    }

    /**
     * Combines the two UUIDs with the 31 multiplier, then adds relationType unscaled. Example:
     * aEnd "a" (97), zEnd "b" (98) and type 1 give 31*97+98+1 = 3106.
     */
    @Override
    public int hashCode() {
        int result = aEndNeUuid != null ? aEndNeUuid.hashCode() : 0;
        result = 31 * result + (zEndNeUuid != null ? zEndNeUuid.hashCode() : 0);
        result += relationType;
        return result;
    }
}
