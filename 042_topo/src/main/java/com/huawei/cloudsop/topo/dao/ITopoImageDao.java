/*
 * Inserts a topology image file record, returning a JSON object, and selects one by funModuleCode,
 * path and sfnName.
 */
package com.huawei.cloudsop.topo.dao;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.data.model.TopoImageFileInfo;

public interface ITopoImageDao {

    JSONObject insert(TopoImageFileInfo imageInfo);

    TopoImageFileInfo select(String funModuleCode, String path, String sfnName);

}
