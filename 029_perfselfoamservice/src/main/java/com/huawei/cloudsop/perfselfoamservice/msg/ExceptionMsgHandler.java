/*
 * Drains the shared exception-message queue and turns each message map into one resource-level
 * ExceptionDataBean plus one IndiExceptionBean per entry under "lstIndiErrCode". run takes a
 * message, handleMessage splits it through handlerExceptionMsg, combineInsData fills the resource
 * type names, and the two persist methods hand each list to ExceptInfoHandler. Error types come
 * from a static code-to-type map that all handler instances share and that is loaded on first use.
 * Type names come from a per-instance cache, so handlers running in parallel each query their own.
 */
package com.huawei.cloudsop.perfselfoamservice.msg;

import com.huawei.baize.base.string.StringConvertUtils;
import com.huawei.baize.resource.exception.BaizeResourceException;
import com.huawei.baize.resource.json.JsonParseUtils;
import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.common.tokenhelper.util.env.SysEnvironment;
import com.huawei.cloudsop.perfselfoamservice.handler.ExceptInfoHandler;
import com.huawei.cloudsop.perfselfoamservice.model.CollectorInsInfo;
import com.huawei.cloudsop.perfselfoamservice.model.DeviceInfo;
import com.huawei.cloudsop.perfselfoamservice.model.ErrorCodeType;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionDataBean;
import com.huawei.cloudsop.perfselfoamservice.model.IndiExceptionBean;
import com.huawei.cloudsop.perfselfoamservice.model.IndiMsgDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.DataAccessException;

/**
 * Runs as a pool task, and any exception other than the two that run catches ends the loop and so
 * ends this worker.
 */
public class ExceptionMsgHandler extends Thread {
    private static final Logger LOGGER = OssLogFactory.getLog(ExceptionMsgHandler.class);

    /**
     * Error code to error type map, shared by all instances; setResErrorType replaces the whole
     * map with the config query result while it is empty.
     */
    private static Map<Integer, String> errorCodeTypes = new ConcurrentHashMap<>();

    private final ExceptInfoHandler exceptInfoHandler = new ExceptInfoHandler();

    /**
     * Resource type id to type name; key "0" is rewritten from the locale on every combineInsData
     * call, and other ids are cached after their first successful lookup.
     */
    private final Map<String, String> resType = new HashMap<>();

    @Override
    public void run() {
        Thread.currentThread().setName("Exception-Msg-Handler-"
                + ExceptionMsgHandlerPool.getThreadNum().getAndIncrement());
        LOGGER.warn("ExceptionMsgHandler Thread started finished, thead name is {}",  Thread.currentThread().getName());
        // Several handlers share the queue, so take can still block after size reported an item if
        // another handler took it first; an empty queue costs a 5-second sleep per check.
        while (true) {
            try {
                if (ExceptionMsgCache.getInstance().getExceptionMsgQueue().size() > 0) {
                    Map<String, Object> data = ExceptionMsgCache.getInstance().getExceptionMsgQueue()
                        .take();
                    if (!data.isEmpty()) {
                        handleMessage(data);
                    }
                } else {
                    LOGGER.info("nothing to get from exceptionMsgQueue, sleeping for 5 seconds");
                    TimeUnit.SECONDS.sleep(5);
                }
            } catch (InterruptedException e) {
                LOGGER.error("failed to tage data from exceptionMsgQueue ", e);
            } catch (NumberFormatException e) {
                LOGGER.error("failed to parse exception msg, message discarded ", e);
            }
        }
    }

    public void handleMessage(Map<String, Object> data) {
        List<ExceptionDataBean> resExceptionDatas = new ArrayList<>();
        List<IndiExceptionBean> indiExceptionDatas = new ArrayList<>();
        LOGGER.info("begin to handler exception msg");
        // Both lists are filled first so type names are set before anything is written.
        handlerExceptionMsg(data, resExceptionDatas, indiExceptionDatas);
        if (!resExceptionDatas.isEmpty()) {
            LOGGER.debug("begin to combineInsData InsData");
            combineInsData(resExceptionDatas);
            handleResExceptionData(resExceptionDatas);
        }
        if (!indiExceptionDatas.isEmpty()) {
            LOGGER.debug("begin to handleIndiExceptionData");
            handleIndiExceptionData(indiExceptionDatas);
        }
    }

    private void handlerExceptionMsg(Map<String, Object> data, List<ExceptionDataBean> resExceptionDataList,
                                     List<IndiExceptionBean> indiExceptionDatas) {
        try {
            // The raw "lstIndiErrCode" value is serialised back to JSON so it can be parsed into
            // typed beans.
            String dataStr = JsonParseUtils.toJsonString(data.get("lstIndiErrCode"));
            List<IndiMsgDataBean> indicatorsDetails = JsonParseUtils.parseArray(dataStr, IndiMsgDataBean.class);
            if (indicatorsDetails != null && !indicatorsDetails.isEmpty()) {
                handleIndicatorException(data, indicatorsDetails, indiExceptionDatas);
            }
            // The resource record is built even when the message carries no indicator details.
            handlerResourceException(data, indicatorsDetails, resExceptionDataList);
        } catch (BaizeResourceException e) {
            // Only logged; entries already added to either list are still persisted by
            // handleMessage.
            LOGGER.error("Add Res Exception to DB failed.", e);
        }
    }

    private void handlerResourceException(Map<String, Object> data, List<IndiMsgDataBean> indicatorsDetails,
                                          List<ExceptionDataBean> resExceptionDataList) {
        // A key missing from the map becomes the text "null" through String.valueOf, not a null
        // field.
        ExceptionDataBean exceptionMsg = new ExceptionDataBean();
        exceptionMsg.setResTypeId(String.valueOf(data.get("resTypeId")));
        exceptionMsg.setCreateTime(String.valueOf(data.get("collectTime")));
        exceptionMsg.setProtocol(String.valueOf(data.get("protocolType")));
        exceptionMsg.setDevId(String.valueOf(data.get("neId")));
        exceptionMsg.setPeriod(Integer.parseInt(String.valueOf(data.get("period"))));
        exceptionMsg.setDevTypeID(String.valueOf(data.get("devTypeId")));
        // The error code must be set before setResErrorType, which looks the type up by that code.
        setResErrorCode(data, indicatorsDetails, exceptionMsg);
        setResErrorType(exceptionMsg);
        setDevInfo(data, exceptionMsg);
        exceptionMsg.setErrorLevel(getErrorLevel(data));
        resExceptionDataList.add(exceptionMsg);
    }

    /**
     * Example: resTypeId "0" gives 3 whatever resId holds; resTypeId "12" with resId "" or absent
     * gives 2; resTypeId "12" with a non-empty resId gives 1.
     */
    private Integer getErrorLevel(Map<String, Object> data) {
        if (0 == Integer.parseInt(String.valueOf(data.get("resTypeId")))) {
            return 3;
        } else if (null != data.get("resId") && !("".equalsIgnoreCase(String.valueOf(data.get("resId"))))) {
            // 资源级异常：resTypeId不为0且有资源ID
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Message values are set first as fallbacks; each device returned for neId then overwrites
     * them, so with several devices the last one wins and with none the message values stay.
     */
    private void setDevInfo(Map<String, Object> data, ExceptionDataBean exceptionMsg) {
        Integer neId = Integer.parseInt(String.valueOf(data.get("neId")));
        exceptionMsg.setDevFDN(getDevFDN(String.valueOf(data.get("resId"))));
        exceptionMsg.setDevName(String.valueOf(data.get("devName")));
        exceptionMsg.setResName(String.valueOf(data.get("resName")));
        exceptionMsg.setResID(String.valueOf(data.get("resId")));
        List<DeviceInfo> deviceInfoList = exceptInfoHandler.getDevInfo(Collections.singletonList(neId));
        deviceInfoList.forEach(deviceInfo -> {
            exceptionMsg.setDevFDN(deviceInfo.getDevFDN());
            exceptionMsg.setDevName(deviceInfo.getDevName());
            // For device-level messages (no resId, but an neId) the resource is the device itself,
            // so its name and FDN fill the resource fields too.
            if (isDevExceptionMsg(data)) {
                exceptionMsg.setResName(deviceInfo.getDevName());
                exceptionMsg.setResID(deviceInfo.getDevFDN());
            }
        });
    }

    private void setResErrorType(ExceptionDataBean exceptionMsg) {
        if (errorCodeTypes.isEmpty()) {
            List<ErrorCodeType> errorTypelist = exceptInfoHandler.queryErrorConfig();
            errorCodeTypes = errorTypelist.stream()
                .collect(Collectors.toMap(ErrorCodeType::getErrorCode, ErrorCodeType::getErrorType));
        }
        // Set res error type as default
        exceptionMsg.setErrorType("ERROR_COLLECTOR_TASK");
        // Codes with no configured type keep "ERROR_COLLECTOR_TASK".
        if (errorCodeTypes.get(exceptionMsg.getErrorCode()) != null) {
            exceptionMsg.setErrorType(errorCodeTypes.get(exceptionMsg.getErrorCode()));
        }
    }

    private void setResErrorCode(Map<String, Object> data, List<IndiMsgDataBean> indicatorsDetails,
                                 ExceptionDataBean exceptionMsg) {
        // A positive top-level code wins; otherwise the first indicator's code is used, e.g.
        // errorCode 0 with a first indicator code of 7 stores 7, and with no indicators the code
        // stays unset.
        final int errorCode = StringConvertUtils.parseInt(data.get("errorCode"), -1);
        if (errorCode <= 0) {
            if (indicatorsDetails != null && !indicatorsDetails.isEmpty()) {
                IndiMsgDataBean indiDetail = indicatorsDetails.get(0);
                exceptionMsg.setErrorCode(indiDetail.getErrorCode());
            }
        } else {
            exceptionMsg.setErrorCode(errorCode);
        }
    }

    /**
     * True only when resId is absent or empty while neId is present.
     */
    private boolean isDevExceptionMsg(Map<String, Object> data) {
        boolean resException = data.get("resId") == null || "".equalsIgnoreCase(String.valueOf(data.get("resId")));
        boolean devException = data.get("neId") == null || "".equalsIgnoreCase(String.valueOf(data.get("neId")));
        return resException && !devException;
    }

    private void handleIndicatorException(Map<String, Object> data, List<IndiMsgDataBean> indicatorsDetails,
                                          List<IndiExceptionBean> indiExceptionDatas) {
        // One bean per indicator, each repeating the message-level fields.
        indicatorsDetails.forEach(indicatorsDetail -> {
            IndiExceptionBean indiExceptionBean = getIndiExceptionBean(data, indicatorsDetail);
            indiExceptionDatas.add(indiExceptionBean);
        });
    }

    /**
     * Unlike the resource record, no device lookup is made, so device name and FDN come only from
     * the message.
     */
    private IndiExceptionBean getIndiExceptionBean(Map<String, Object> data, IndiMsgDataBean indicatorsDetail) {
        IndiExceptionBean indiExceptionBean = new IndiExceptionBean();
        indiExceptionBean.setResTypeId(String.valueOf(data.get("resTypeId")));
        indiExceptionBean.setTimestamp(String.valueOf(data.get("collectTime")));
        indiExceptionBean.setProtocol(String.valueOf(data.get("protocolType")));
        indiExceptionBean.setDevId(String.valueOf(data.get("neId")));
        indiExceptionBean.setResID(String.valueOf(data.get("resId")));
        indiExceptionBean.setDevFDN(getDevFDN(String.valueOf(data.get("resId"))));
        indiExceptionBean.setPeriod(Integer.parseInt(String.valueOf(data.get("period"))));
        indiExceptionBean.setResName(String.valueOf(data.get("resName")));
        indiExceptionBean.setDevName(String.valueOf(data.get("devName")));
        indiExceptionBean.setIndicatorId(indicatorsDetail.getIndicatorId());
        indiExceptionBean.setIndiErrorCode(indicatorsDetail.getErrorCode());
        indiExceptionBean.setDevTypeID(String.valueOf(data.get("devTypeId")));
        return indiExceptionBean;
    }

    /**
     * Keeps the comma-separated segments containing "EM=" or "NE=" in their original order, e.g.
     * "EM=2,NE=5,X=1" gives "EM=2,NE=5"; a resId with neither gives "".
     */
    private String getDevFDN(String resId) {
        List<String> splitStrList = StringConvertUtils.stringToList(resId, ",");
        StringBuilder devFDN = new StringBuilder();
        splitStrList.forEach(splitStr -> {
            if (StringUtils.contains(splitStr, "EM=")) {
                devFDN.append(splitStr);
                devFDN.append(',');
            }
            if (StringUtils.contains(splitStr, "NE=")) {
                devFDN.append(splitStr);
            }
        });
        return devFDN.toString();
    }

    private void handleResExceptionData(List<ExceptionDataBean> messageList) {
        if (messageList == null || messageList.isEmpty()) {
            LOGGER.warn("handleMsgData() messageList is empty.");
            return;
        }
        try {
            // A DataAccessException is logged and the batch is dropped with no retry.
            exceptInfoHandler.addData(messageList);
        } catch (DataAccessException ex) {
            LOGGER.error("Add Res Exception to DB failed.", ex);
        }
    }

    /**
     * The label for type "0" follows the system locale at call time, so a locale change takes
     * effect on the next message.
     */
    private void combineInsData(List<ExceptionDataBean> messageList) {
        Locale loc = SysEnvironment.getLocale();
        if ("zh".equalsIgnoreCase(loc.getLanguage())) {
            resType.put("0", "网元");
        } else {
            resType.put("0", "NE");
        }
        messageList.forEach(data -> {
            String resTypeId = data.getResTypeId();
            // When the lookup returns nothing, the name stays unset and is queried again for the
            // next record with that id.
            if (resType.get(resTypeId) == null) {
                List<CollectorInsInfo> insInfos = exceptInfoHandler.queryInsData(resTypeId, 1);
                if (CollectionUtils.isNotEmpty(insInfos)) {
                    resType.put(resTypeId, insInfos.get(0).getResourceTypeName());
                    data.setResTypeName(insInfos.get(0).getResourceTypeName());
                }
            } else {
                data.setResTypeName(resType.get(resTypeId));
            }
        });
    }

    private void handleIndiExceptionData(List<IndiExceptionBean> indiExceptionDatas) {
        if (indiExceptionDatas == null || indiExceptionDatas.isEmpty()) {
            LOGGER.warn("handleMsgData() messageList is empty.");
            return;
        }
        try {
            // As with resource records, a failed write loses these indicator records after
            // logging.
            exceptInfoHandler.addIndiData(indiExceptionDatas);
        } catch (DataAccessException ex) {
            LOGGER.error("Add Res Exception to DB failed.", ex);
        }
    }
}
