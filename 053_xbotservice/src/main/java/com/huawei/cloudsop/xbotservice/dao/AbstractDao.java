/*
 * Base class for DAOs that hands out MyBatis mappers bound to the xbotdb database through an
 * injected MapperManager.
 */
package com.huawei.cloudsop.xbotservice.dao;

import com.huawei.bsp.mybatis.session.MapperManager;
import com.huawei.cloudsop.xbotservice.common.XBotConst;

public class AbstractDao {
    /**
     * mybatis mapper manager.
     */
    protected MapperManager mapperMgr;

    public <T> T getMapper(Class<T> type) {
        // Returns null until setMapperMgr has been called, so subclasses that chain a call on the
        // result need the manager set first.
        if (mapperMgr == null) {
            return null;
        }
        return (T) mapperMgr.getMapper(type, XBotConst.DB_NAME);
    }

    public void setMapperMgr(MapperManager mapperMgr) {
        this.mapperMgr = mapperMgr;
    }
}
