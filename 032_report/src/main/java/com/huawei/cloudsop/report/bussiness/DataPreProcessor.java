/*
 * Validates and normalizes an incoming NotifiedData in place before a manager hands it to a
 * producer. dataPreProcess rejects a missing object or a non-numeric partition and defaults the
 * report type. It then confirms through MetaInfoCache that the reported class or relation is
 * known, which may cost a REST query. Only reports whose retCode is one of the two success codes
 * go on to get an ownerId and a default region; others keep those fields as sent. Each rejection
 * is thrown as an RMAccessException, which both managers turn into RET_FAILED.
 */
package com.huawei.cloudsop.report.bussiness;

import static com.huawei.cloudsop.report.constant.ReportConstant.GLOBAL_REGION;
import static com.huawei.cloudsop.report.constant.ReportConstant.REPORT_TYPE_RELATION;
import static com.huawei.cloudsop.report.constant.ReportConstant.REPORT_TYPE_RESOURCE;
import static com.huawei.cloudsop.report.constant.ReportConstant.U2000_NATIVE_ID;
import static com.huawei.cloudsop.report.constant.ReportConstant.U2000_OWNER_ID;
import static com.huawei.cloudsop.report.constant.ServiceCode.DATA_PATITION_SUCCESS;
import static com.huawei.cloudsop.report.constant.ServiceCode.RET_SUCCESS;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.report.cache.MetaInfoCache;
import com.huawei.cloudsop.report.exception.RMAccessException;
import com.huawei.cloudsop.report.model.NotifiedData;
import com.huawei.cloudsop.report.model.NotifiedData.ReportTypeEnum;

import org.apache.commons.lang3.StringUtils;

class DataPreProcessor {

    private static final OssLog LOGGER = OssLogFactory.getLog(DataPreProcessor.class);

    /**
     * Mutates the argument, and callers then send that same updated object. For the partition
     * check, null or "" passes and "3" passes, while "-1" or "a1" throws, because isNumeric
     * accepts only digits.
     */
    public static void dataPreProcess(NotifiedData notifiedData) {
        if (notifiedData == null || (StringUtils.isNotEmpty(notifiedData.getPartition())
                && !StringUtils.isNumeric(notifiedData.getPartition()))) {
            throw new RMAccessException("the report json data is null");
        }
        // Must run before checkCIMetadataExist, which calls name() on the report type and would
        // throw a NullPointerException on null.
        if (notifiedData.getReportType() == null) {
            notifiedData.setReportType(ReportTypeEnum.Original);
        }
        LOGGER.warn("report data.taskId[{}],reportClass[{}],ownerNativeId[{}],retCode[{}],reprotType[{}]",
                notifiedData.getTaskId(), notifiedData.getReportClass(), notifiedData.getOwnerNativeId(),
                notifiedData.getRetCode(), notifiedData.getReportType());

        // Runs before the retCode filter, so even a failed report with an unknown class is
        // rejected rather than just logged.
        checkCIMetadataExist(notifiedData);

        // 1 retCode 00000000 成功，99999999执行分区成功
        // 2 retCode 非00000000和99999999 执行失败，只记录日志
        if (!RET_SUCCESS.equals(notifiedData.getRetCode()) && !DATA_PATITION_SUCCESS.equals(notifiedData.getRetCode())) {
            return;
        }

        String ownerId = getOwnerId(notifiedData);
        if (StringUtils.isBlank(ownerId)) {
            LOGGER.error("can't get ownerId by ownerNativeId");
            throw new RMAccessException("can't get ownerId by ownerNativeId");
        }
        notifiedData.setOwnerId(ownerId);

        // Uses isEmpty, so a region made only of spaces is kept as sent.
        if (StringUtils.isEmpty(notifiedData.getRegionId())) {
            notifiedData.setRegionId(GLOBAL_REGION);
        }
    }

    /**
     * The enum name is matched against the constants. Resource checks only classes, Relation only
     * relations, and Original accepts either. For Original, a name that exists only as a relation
     * costs a failed class query before the relation query succeeds.
     */
    private static void checkCIMetadataExist(NotifiedData notifiedData) {
        if (REPORT_TYPE_RESOURCE.equals(notifiedData.getReportType().name())) {
            if (!MetaInfoCache.isCIExist(notifiedData.getReportClass(), false)) {
                LOGGER.error("report class not exist");
                throw new RMAccessException("report class not exist");
            }
        } else if (REPORT_TYPE_RELATION.equals(notifiedData.getReportType().name())) {
            if (!MetaInfoCache.isCIExist(notifiedData.getReportClass(), true)) {
                LOGGER.error("report relation not exist");
                throw new RMAccessException("report relation not exist");
            }
        } else {
            if (!MetaInfoCache.isCIExist(notifiedData.getReportClass(), false)
                    && !MetaInfoCache.isCIExist(notifiedData.getReportClass(), true)) {
                LOGGER.error("report class or relation not exist");
                throw new RMAccessException("report class or relation not exist");
            }
        }
    }

    /**
     * Never returns blank. An existing ownerId wins and a blank ownerNativeId throws. Otherwise
     * the native id itself becomes the owner id, except that the U2000_NATIVE_ID value is mapped
     * to U2000_OWNER_ID.
     */
    private static String getOwnerId(NotifiedData notifiedData) {
        String ownerId = notifiedData.getOwnerId();
        if (!StringUtils.isBlank(ownerId)) {
            return ownerId;
        }
        String ownerNativeId = notifiedData.getOwnerNativeId();
        if (StringUtils.isBlank(ownerNativeId)) {
            LOGGER.warn("info : ownerNativeId from driver is blank ");
            throw new RMAccessException("the ownerNativeId can't be null");
        }
        // iManagerU2000NMS（NativeID）--> 100（OwnerID）
        if (U2000_NATIVE_ID.equals(ownerNativeId)) {
            return U2000_OWNER_ID;
        }
        return ownerNativeId;
    }

}
