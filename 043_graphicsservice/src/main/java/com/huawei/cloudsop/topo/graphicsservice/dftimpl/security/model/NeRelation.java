/*
 * Models a relation between two network elements, built from a JSON object by of(). Hand-written
 * setters pass each string through StrWrapper.get, and Lombok supplies getters, toString and both
 * constructors. isVisionRight then tests the stored values.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.util.StringUtils;

/**
 * NE relation.
 *
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class NeRelation {
    /**
     * Relation type for VisionRight.
     */
    public static final String VISION_RIGHT = "VisionRight";

    /**
     * JSON keys read by of(), and they match the field names.
     */
    private static final String FIRST_NATIVE_ID = "firstNativeId";
    private static final String SECOND_NATIVE_ID = "secondNativeId";
    private static final String FIRST_RES_ID = "firstResId";
    private static final String SECOND_RES_ID = "secondResId";
    /**
     * JSON key of the relation type.
     */
    public static final String TYPE = "type";

    private String firstNativeId;

    private String secondNativeId;

    /**
     * relation type.
     */
    private String type;

    private String firstResId;

    private String secondResId;

    /**
     * whether this is a VisionRight relation between two different NEs
     * @return true or false
     */
    public boolean isVisionRight() {
        // Spring's isEmpty treats null and the empty string alike. So both ids must be non-empty,
        // the type must equal VisionRight exactly, and the ids must differ. Example: first "A",
        // second "A" with type VisionRight gives false; first "A", second "B" gives true.
        return !StringUtils.isEmpty(getFirstNativeId())
                && !StringUtils.isEmpty(getSecondNativeId())
                && NeRelation.VISION_RIGHT.equals(getType())
                && !Objects.equals(getFirstNativeId(), getSecondNativeId());
    }


    public void setFirstNativeId(String firstNativeId) {
        this.firstNativeId = StrWrapper.get(firstNativeId);
    }

    public void setSecondNativeId(String secondNativeId) {
        this.secondNativeId = StrWrapper.get(secondNativeId);
    }

    public void setFirstResId(String firstResId) {
        this.firstResId = StrWrapper.get(firstResId);
    }

    public void setSecondResId(String secondResId) {
        this.secondResId = StrWrapper.get(secondResId);
    }

    public void setType(String type) {
        this.type = StrWrapper.get(type);
    }

    /**
     * build NE relation from json.
     *
     * @param json json object
     * @return NE relation
     */
    public static NeRelation of(JSONObject json) {
        // fastjson's getString returns null for an absent key, so missing fields stay null; a
        // missing id or type makes isVisionRight false.
        NeRelation relation = new NeRelation();
        relation.setFirstNativeId(json.getString(FIRST_NATIVE_ID));
        relation.setSecondNativeId(json.getString(SECOND_NATIVE_ID));
        relation.setFirstResId(json.getString(FIRST_RES_ID));
        relation.setSecondResId(json.getString(SECOND_RES_ID));
        relation.setType(json.getString(TYPE));
        return relation;
    }
}
