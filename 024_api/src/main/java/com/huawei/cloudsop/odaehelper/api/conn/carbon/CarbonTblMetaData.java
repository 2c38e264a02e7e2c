/*
 * Mutable record of one table's metadata. The dataset name and partition policy name are fixed at
 * construction. The table number, creation time and base time are set afterwards through setters,
 * starting from 0, -1 and 0 respectively. Nothing is validated, so null names and any long values
 * are accepted as given.
 */
package com.huawei.cloudsop.odaehelper.api.conn.carbon;

public class CarbonTblMetaData {
    /** dataSet 名称 */
    private String datasetName;

    /** PartitionPolicyName */
    private String partitionPolicyName;

    /** Table Number */
    private long numberIndex = 0;

    /** 建表时间 */
    private long createTblTime = -1;

    /** 基准时间 */
    private long baseTime = 0;

    public CarbonTblMetaData(String datasetName, String partitionPolicyName) {
        this.datasetName = datasetName;
        this.partitionPolicyName = partitionPolicyName;
    }

    public String getDatasetName() {
        return datasetName;
    }

    public String getPartitionPolicyName() {
        return partitionPolicyName;
    }

    public long getNumberIndex() {
        return numberIndex;
    }

    public void setNumberIndex(long numberIndex) {
        this.numberIndex = numberIndex;
    }

    public long getCreateTblTime() {
        return createTblTime;
    }

    public void setCreateTblTime(long createTblTime) {
        this.createTblTime = createTblTime;
    }

    public long getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }
}
