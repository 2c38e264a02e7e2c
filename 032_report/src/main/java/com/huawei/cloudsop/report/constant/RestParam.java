/*
 * REST paths; MetaInfoCache replaces the braced placeholders with the escaped class or relation
 * name.
 */
package com.huawei.cloudsop.report.constant;

public interface RestParam {
    /**
     * 全量是IBF_FULL
     */
    String IBF_SYNC_MODE = "IBF_FULL";
    
    String QUERY_CLASS_URL = "/rest/csm-cmdb/v1/classes/{className}";
    
    String QUERY_RELATION_URL = "/rest/csm-cmdb/v1/relations/{relationName}";

    String DATA_CHANNEL_PATH = "/rest/resource/v1/resap/data-channel";
}
