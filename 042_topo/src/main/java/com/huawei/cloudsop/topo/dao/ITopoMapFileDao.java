/*
 * Contract for storing a map file record; insert returns a String and may throw ServiceException.
 */
package com.huawei.cloudsop.topo.dao;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.data.model.GisMapInfo;

/**
 * 注册地图文件数据访问抽象
 *
 */
public interface ITopoMapFileDao {

    String insert(GisMapInfo mapInfo) throws ServiceException;

}
