// Stand-in for the maker's RestMsgProxy: takes a message the bus delivers over REST, {"eventID": n, "event": {...}},
// and hands the event to the handler the process registered for it; answers {"result": code}.
package com.huawei.communicate.proxy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.commextend.eventmgr.EventUtil;
import com.huawei.communicate.core.Configuration;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.util.CommonUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

public final class RestMsgProxy {
    /** Result of a message this process cannot take (not linked to the bus, or not a message). */
    public static final int REFUSED = -2;

    private static final Logger LOG = LoggerFactory.getLogger(RestMsgProxy.class);

    private RestMsgProxy() {
    }

    public static String recvMrbMessage(HttpServletRequest request) throws IOException {
        ProcessInfo process = Configuration.getInstance().getDefaultProcessInfo();
        int result = REFUSED;
        if (CommonUtil.isMRBRestGroupLoaded() && MsgProxy.isLinked(process)) {
            JSONObject message = JSON.parseObject(new String(request.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8));
            try {
                result = EventUtil.getEventUtil(process).handle(message.getIntValue("eventID"),
                    message.getString("event"));
            } catch (ReflectiveOperationException | RuntimeException e) {
                LOG.error("event {} failed", message.getIntValue("eventID"), e);
            }
        } else {
            LOG.warn("message refused: the process is not on the bus");
        }
        return "{\"result\":" + result + "}";
    }
}
