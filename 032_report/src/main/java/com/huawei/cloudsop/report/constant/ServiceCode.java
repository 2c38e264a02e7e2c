package com.huawei.cloudsop.report.constant;

/**
 * Service Code
 */
public interface ServiceCode {
    
    /**
     * success code
     */
    String RET_SUCCESS = "00000000";
    
    /**
     * DataPreProcessor also treats this as success, meaning the partition was executed
     * successfully.
     */
    String DATA_PATITION_SUCCESS = "99999999";
    
    /**
     * fail code
     */
    String RET_FAILED = "10000000";
}
