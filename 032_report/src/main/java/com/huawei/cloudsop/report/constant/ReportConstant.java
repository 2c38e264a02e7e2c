/*
 * Shared string constants for regions, topic names, JSON keys and report type names.
 */
package com.huawei.cloudsop.report.constant;

public interface ReportConstant {
    
    String GLOBAL_REGION = "1";
    
    String TOPIC_ACTIVE = "ies.csm.ci.active";

    String TOPIC_TASK = "ies.csm.ci.task";

    /** U2000 NativeId 对应的 OwnerId */
    String U2000_OWNER_ID = "100";

    /** 需转换为 U2000_OWNER_ID 的 NativeId */
    String U2000_NATIVE_ID = "iManagerU2000NMS";

    String RES_ID = "resId";

    String ID = "id";

    String SRC_INSTANCE_ID = "srcInstanceId";

    String DST_INSTANCE_ID = "dstInstanceId";

    String SRC_EXTATTR = "srcExtAttr";

    String DST_EXTATTR = "dstExtAttr";

    String NATIVE_ID = "nativeId";

    /**
     * This and REPORT_TYPE_RELATION are compared with ReportTypeEnum.name(), so they must keep
     * matching the enum constant spellings.
     */
    String REPORT_TYPE_RESOURCE = "Resource";

    String REPORT_TYPE_RELATION = "Relation";
}
