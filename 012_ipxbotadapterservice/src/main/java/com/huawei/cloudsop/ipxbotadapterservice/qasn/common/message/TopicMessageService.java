/*
 * Builds a message producer and loads the reliable event registrations when it is constructed,
 * then serves executeRpt for incoming reports. executeRpt decodes a report into an FStruct through
 * the ReliableEventParam, then reads the report's task flag by reflection in checkTaskFlag. The
 * producer is created lazily and shared through the synchronized getProducer.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.common.message;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.util.SpringContextLoader;
import com.huawei.commextend.reliableevent.ReliableEventParam;
import com.huawei.u2020.u2020ipcommon.emdriverframe.ReliableEventRegInfo;
import com.huawei.u2020.u2020ipcommon.mq.MQTool2;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.commustru.fstru.FStruct;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/**
 * SpringContextLoader must be created first, because the constructor calls its static getBeans.
 */
@Component
@DependsOn("com.huawei.cloudsop.ipxbotadapterservice.util.SpringContextLoader")
public class TopicMessageService {
    private static final Logger LOGGER = LoggerFactory.getLogger(TopicMessageService.class);

    /**
     * The value getAsnEvent returns on success; any other value is treated as an error code and
     * returned as-is.
     */
    private static final int OPERRESULT_SUCCEED = 0;

    private static final String TASK_FLAG = "strTaskFlag";

    private static final String POTASK_FLAG = "poTaskFlag";

    private static final String U2020 = "U2020";

    /**
     * Stays null if MQTool2.createProducer throws ServiceException; the next getProducer call then
     * tries again.
     */
    private MQTool2.MTProducer mtProducer;

    public TopicMessageService() {
        getProducer();
        Map<Integer, ReliableEventRegInfo> reliableEventRegInfos = new HashMap<>();
        // The map is keyed by event ID, so beans that share an ID collapse into one entry. For
        // example, three beans with IDs 5, 5 and 9 log a size of 2.
        Map<String , ReliableEventRegInfo> map = SpringContextLoader.getBeans(ReliableEventRegInfo.class);
        if (!MapUtils.isEmpty(map)) {
            for (ReliableEventRegInfo reliableEventRegInfo : map.values()) {
                reliableEventRegInfos.put(reliableEventRegInfo.getEventID(), reliableEventRegInfo);
            }
        }
        LOGGER.info("[executeRpt][allevent] size:{}", reliableEventRegInfos.size());
    }

    /**
     * synchronized so that concurrent callers create at most one producer.
     */
    private synchronized MQTool2.MTProducer getProducer() {
        try {
            if (mtProducer == null) {
                mtProducer = MQTool2.createProducer();
            }
        } catch (ServiceException e) {
            LOGGER.warn("create producer failed: {}", e.toString());
        }
        return mtProducer;
    }

    /**
     * 处理上报事件
     * eventParam : 事件类
     * rpt :事件参数
     * 返回0表示做完这个上报不用修改返回串
     * != 0 表示错误
     */
    public int executeRpt(int eventID, FStruct rpt, ReliableEventParam eventParam, String buzFlag) {
        // getAsnEvent fills rpt from the event parameter. After a successful decode, both paths
        // below return iRet, which is 0 at that point.
        int iRet = eventParam.getAsnEvent(rpt);
        if (iRet != OPERRESULT_SUCCEED) {
            LOGGER.error("eventID : {}, {} Error to getAsnEvent", eventID, rpt.getClass().toString());
            return iRet;
        }
        if (!checkTaskFlag(rpt)) {
            return iRet;
        }
        return iRet;
    }

    /**
     * 检查后台通道任务标识
     *
     * @param rpt    FStruct 上报消息变量
     * @param ingStrs 可以写多个。是否需要做排除的后台TASKFLAG字段判断。
     * @return 该后台任务标识需要不加工并继续上发返回true否则返回false
     */
    private boolean checkTaskFlag(FStruct rpt, String... ingStrs) {
        // Uses getDeclaredField, so only fields declared directly on rpt's concrete class are
        // found, not inherited ones. strTaskFlag is tried first, then poTaskFlag.
        Field taskFlag;
        try {
            try {
                // 先尝试 不同上报消息保存任务标识的变量名称不同。
                taskFlag = rpt.getClass().getDeclaredField(TASK_FLAG);
            } catch (NoSuchFieldException e) {
                // 如果上面没有获取到变量这里在尝试其他名称
                taskFlag = rpt.getClass().getDeclaredField(POTASK_FLAG);
            }

            byte[] bytes = (byte[]) taskFlag.get(rpt);
            String strTaskFlag = QStringTransform.toString(bytes);

            // With no exclusion strings, only the flag "U2020" gives false. When exclusion strings
            // are given, the U2020 check is not applied. For example, ingStrs {"", "A"} with flag
            // "A" returns false, while flag "U2020" returns true.
            if (ingStrs == null || ingStrs.length == 0) {
                if (U2020.equals(strTaskFlag)) {
                    LOGGER.warn("strTaskFlag equals U2020 return false");
                    return false;
                }
                return true;
            }

            for (String str : ingStrs) {
                if (!StringUtils.isEmpty(str) && str.equals(strTaskFlag)) {
                    LOGGER.warn("strTaskFlag equals {} return false", str);
                    return false;
                }
            }
        } catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
            // A report with neither field, or a field that reflection cannot read, is logged and
            // falls through to true.
            LOGGER.error("checkTaskFlag get is fail! class={},message={}", rpt.getClass(),e.toString());
        }
        return true;
    }
}
