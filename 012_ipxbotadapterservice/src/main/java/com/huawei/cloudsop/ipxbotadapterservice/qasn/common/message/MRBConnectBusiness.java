/*
 * When the Spring context is refreshed, sets up the messaging layer and then registers event
 * handlers on a separate thread. getMDPProperties builds the connection settings: the process ID
 * and handle, an address taken from the IMAPBUS_SERVERNAME environment variable or from the
 * LocalAddress.json resource, and the MDPTrustPort value from imap.cfg. init applies these
 * settings to Configuration, stores the default ProcessInfo and creates a proxy for it. It then
 * submits MRBConnectRegisterThread, which registers each bean annotated with
 * NoReliableEventHandler against that ProcessInfo. processInfo is set before the task is
 * submitted, so the task always sees the assigned value.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.common.message;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.AddressModel;
import com.huawei.cloudsop.ipxbotadapterservice.util.LoadFileUtil;
import com.huawei.cloudsop.ipxbotadapterservice.util.SpringContextLoader;
import com.huawei.commextend.eventmgr.EventUtil;
import com.huawei.communicate.core.Configuration;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.communicate.util.CommonUtil;
import com.huawei.u2020.u2020ipcommon.emdriverframe.NoReliableEventHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 连接MRB并注册非可靠事件处理器
 */
@Component
public class MRBConnectBusiness {
    private static final Logger LOGGER = LoggerFactory.getLogger(MRBConnectBusiness.class);

    /**
     * Built once, when the class loads, from the OSS_ROOT and APP_NAME environment variables;
     * getMDPProperties reads its MDPTrustPort entry from this file.
     */
    private static final String CONFIG_FILE_PATH = SystemUtil.getenv("OSS_ROOT")
            + File.separator + "apps"
            + File.separator + SystemUtil.getenv("APP_NAME")
            + File.separator + "rtsp"
            + File.separator + "iMAP_Common"
            + File.separator + "conf"
            + File.separator + "imap.cfg";

    /**
     * Passed as ProcID, and PROCESS_HANDLE_ID as ProcHandle, in the properties handed to
     * Configuration.
     */
    private static final String PROCESS_ID = "4229";

    private static final String PROCESS_HANDLE_ID = "0";

    /**
     * Written by init on the refresh thread and read by the registration task;
     * ExecutorService.submit makes the write visible to the worker thread.
     */
    private ProcessInfo processInfo;

    public MRBConnectBusiness() {

    }

    /**
     * Spring can publish ContextRefreshedEvent more than once, and each event repeats this whole
     * setup, including a new executor and a new registration pass.
     */
    @EventListener(ContextRefreshedEvent.class)
    public void init() {
        LOGGER.info("MRBConnectBusiness init start...");
        // The settings must be applied before getDefaultProcessInfo is read below, so that the
        // process info reflects them.
        Configuration.getInstance().configure(getMDPProperties(), new boolean[] {true});
        Configuration.getInstance().setEnableMrbIRService(false);
        CommonUtil.loadMRBRestGroup();
        processInfo = Configuration.getInstance().getDefaultProcessInfo();
        MsgProxy.getProxyService(processInfo);
        try {
            // Registration runs off the refresh thread. shutdown lets the submitted task finish
            // and does not wait for it, so init returns at once. A failure inside the task is
            // caught in run and does not reach this catch.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new MRBConnectRegisterThread(this));
            executor.shutdown();
        } catch (RejectedExecutionException e) {
            LOGGER.error("MRBConnectBusiness registerReliableEvent error");
        }
        //加载Servlet
        CommonUtil.loadMRBRestGroup();
        LOGGER.info("MRBConnectBusiness init end");
    }

    /**
     * Registers the runtime class of each bean annotated with NoReliableEventHandler. When there
     * are no such beans, it returns before getting an EventUtil.
     */
    private void registerNoReliableEvent() {
        LOGGER.info("registerNoReliableEvent start");
        Map<String, Object> map = SpringContextLoader.getBeansWithAnnotation(NoReliableEventHandler.class);
        if (CollectionUtils.isEmpty(map)) {
            return;
        }
        EventUtil eventUtil = EventUtil.getEventUtil(processInfo);
        for (Object handler : map.values()) {
            Class<?> handlerClass = handler.getClass();
            LOGGER.info("registerNoReliableEvent:{}", handlerClass.getName());
            eventUtil.registerEvent(handlerClass);
        }
    }

    private Properties getMDPProperties() {
        Properties properties = new Properties();
        properties.put("ProcID", PROCESS_ID);
        properties.put("ProcHandle", PROCESS_HANDLE_ID);
        Properties iMapPro = new Properties();
        InputStream fs = null;
        try {
            LOGGER.info("New CONFIG_FILE_PATH:{}", CONFIG_FILE_PATH);
            fs = Files.newInputStream(Paths.get(CONFIG_FILE_PATH));
            iMapPro.load(fs);
        } catch (IOException e) {
            LOGGER.error("getMDPProperties read file is fail.");
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    LOGGER.error("getMDPProperties close is fail.");
                }
            }
        }
        // A non-null environment variable takes precedence; otherwise the LocalAddress.json
        // resource on the classpath is parsed into an AddressModel to get the local address.
        String addr = SystemUtil.getenv("IMAPBUS_SERVERNAME");
        String mdpaddress;
        if (addr != null) {
            mdpaddress = addr;
        } else {
            String address = LoadFileUtil.getJson(MRBConnectBusiness.class.getResource("/address/LocalAddress.json").getFile());
            AddressModel addressModel = JSONObject.parseObject(address, AddressModel.class);
            mdpaddress = addressModel.getLocalAddress();
        }
        properties.put("MDPIP", mdpaddress);
        // If imap.cfg could not be read, the failure is only logged, and this lookup runs against
        // empty properties.
        properties.put("MDPPort", iMapPro.getProperty("MDPTrustPort"));
        return properties;
    }

    /**
     * 注册MRB连接线程
     */
    private static class MRBConnectRegisterThread implements Runnable {

        /**
         * The business object whose processInfo and registerNoReliableEvent this task uses.
         */
        private final MRBConnectBusiness instance;

        MRBConnectRegisterThread(MRBConnectBusiness instance) {
            this.instance = instance;
        }

        @Override
        public void run() {
            try {
                // Gets the EventUtil for processInfo before the handlers are registered. Any
                // runtime error, including a BeansException from the Spring lookup, is logged.
                EventUtil.getEventUtil(instance.processInfo);
                instance.registerNoReliableEvent();
            } catch (RuntimeException e) {
                LOGGER.error("MRBConnectRegisterThread failed: {}", e.toString());
            }
        }
    }
}
