/*
 * Result wrapper pairing a truncation flag with a list of fastjson JSONObjects; Lombok generates
 * getIsTruncated, setIsTruncated, getObjList and setObjList.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.model;

import com.alibaba.fastjson.JSONObject;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：Trail输出实体
 *
 */
@Getter
@Setter
public class TrailOutput {
    private Boolean isTruncated = false;
    /**
     * Starts as an empty ArrayList, so getObjList() is non-null until replaced.
     */
    private List<JSONObject> objList = new ArrayList<>();
}
