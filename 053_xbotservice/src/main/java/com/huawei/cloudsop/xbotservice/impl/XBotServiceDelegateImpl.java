/*
 * Serves the chatbot's REST operations. Most public methods first call getLicenseStatus, which
 * throws a 403 ServiceException when the license item is missing, so that call guards any work;
 * fileChangeListener, agingOperation and getHotspot skip it. Export and progress queries also need
 * the export permission and answer 401 without it. Work goes to FilesCollector and the thread pool
 * for file changes, to DialogMsgDao for feedback and aging, to StatisticsService for counts, to
 * QuestionHandler for chat, and to ArtificialRest for related questions.
 */
package com.huawei.cloudsop.xbotservice.impl;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.artificial.ArtificialRest;
import com.huawei.cloudsop.xbotservice.collector.FilesCollector;
import com.huawei.cloudsop.xbotservice.common.XBotOperationEnum;
import com.huawei.cloudsop.xbotservice.common.XBotStatus;
import com.huawei.cloudsop.xbotservice.dao.DialogMsgDao;
import com.huawei.cloudsop.xbotservice.dao.model.DialogMsg;
import com.huawei.cloudsop.xbotservice.delegate.XBotServiceDelegate;
import com.huawei.cloudsop.xbotservice.handler.QuestionHandler;
import com.huawei.cloudsop.xbotservice.handler.cache.ExportProgressCache;
import com.huawei.cloudsop.xbotservice.handler.model.ContextInfo;
import com.huawei.cloudsop.xbotservice.model.Conversation;
import com.huawei.cloudsop.xbotservice.model.InputParams;
import com.huawei.cloudsop.xbotservice.model.PubModel;
import com.huawei.cloudsop.xbotservice.statistics.export.Data2Csv;
import com.huawei.cloudsop.xbotservice.statistics.model.ExportProgress;
import com.huawei.cloudsop.xbotservice.statistics.model.StatisticsForCommon;
import com.huawei.cloudsop.xbotservice.statistics.model.StatisticsForHotspot;
import com.huawei.cloudsop.xbotservice.statistics.usage.StatisticsService;
import com.huawei.cloudsop.xbotservice.threadpool.XbotThreadPool;
import com.huawei.cloudsop.xbotservice.util.AuthUtil;
import com.huawei.cloudsop.xbotservice.util.LicenseUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Xbot业务处理接口实现类
 *
 */
@Component
public class XBotServiceDelegateImpl implements XBotServiceDelegate {
    private static final Logger LOGGER = LoggerFactory.getLogger(XBotServiceDelegateImpl.class);
    /**
     * These are fixed JSON bodies returned as raw strings. chat returns LOADING instead of an
     * answer while the bot is not ready.
     */
    private static final String FEEDBACK_SUCCESS = "{\"status\":\"success\"}";
    private static final String FEEDBACK_FAIL = "{\"status\":\"fail\"}";
    private static final String LOADING = "{\"type\":\"loading\"}";

    /**
     * 12小时对应的毫秒数
     */
    private static final int DATE_DIFF = 43200000;

    @Autowired
    private FilesCollector filesCollector;

    @Autowired
    private DialogMsgDao dialogMsgDao;

    @Autowired
    private QuestionHandler questionHandler;

    /**
     * fileChangeListener
     * <p>
     * 收集目录下所有文件，并对aiml文件进行热加载
     *
     * @param context httpContext
     * @param pubModel pubModel
     */
    @Override
    public void fileChangeListener(HttpContext context, PubModel pubModel) {
        // The file list is turned into text once, and that text serves both the log line and the
        // substring test below.
        String filesJson = pubModel.getFiles().toString();

        LOGGER.warn("fileChangeListener begins, port is: {}, basepath is {},file is: {}",
                pubModel.getPort(), pubModel.getBasePath(), filesJson);
        // 追加收集文件
        filesCollector.appendCollect(pubModel);

        // This is a plain substring test on that text, so any file entry containing "aiml"
        // anywhere starts a load. appendCollect has already run by the time the task is queued.
        if (filesJson.contains("aiml")) {
            // 线程池执行aiml加载
            XbotThreadPool.addTask(new AimlLoadTask(filesCollector, pubModel));
        }
        LOGGER.info("fileChangeListener ends.");
    }

    /**
     * getStatistics
     * <p>
     * 按对话类型获取统计信息
     *
     * @param context httpContext
     * @param type type
     * @return Result Map
     * @throws ServiceException serviceException
     */
    @Override
    public Map<String, StatisticsForCommon> getStatistics(HttpContext context, Integer type)
            throws ServiceException {
        LOGGER.info("start getStatistics, type:{}", type);
        // The returned status text is thrown away; only the exception for a missing license
        // matters here.
        getLicenseStatus(context);
        StatisticsService statisticsService = new StatisticsService();
        return statisticsService.getCountByDialogType(type);
    }

    /**
     * 解决状态反馈接口。
     *
     * @HttpContext
     * @sid 被反馈的sessionID
     * @resolved 解决状态。true：已解决。false：未解决。
     * @return 反馈反参
     */
    @Override
    public String getResolveStatus(HttpContext context, Integer sid, Boolean resolved) throws ServiceException {
        LOGGER.info("start getResolveStatus");
        getLicenseStatus(context);
        // A null or zero sid returns the fail body and never reaches the DAO.
        if (sid == null || sid == 0) {
            LOGGER.error("feedback sid is empty");
            return FEEDBACK_FAIL;
        }
        // Both values pass through String.valueOf, so a null resolved is stored as the text
        // "null".
        dialogMsgDao.updateDialogFeedback(String.valueOf(sid), String.valueOf(resolved));
        return FEEDBACK_SUCCESS;
    }

    /**
     * 查询是否拥有license。
     *
     * @HttpContext
     * @return Result String
     */
    @Override
    public String getLicenseStatus(HttpContext context) throws ServiceException {
        boolean status = LicenseUtil.hasLicenseFuncItem();
        if (!status) {
            LOGGER.info("no license");
            // This 403 is how every guarded method in this class refuses work. With a license the
            // method returns {"status":true}.
            throw new ServiceException("no license", HttpServletResponse.SC_FORBIDDEN);
        }
        Map<String, Boolean> ret = new HashMap<>();
        ret.put("status", status);
        return JSONObject.toJSONString(ret);
    }

    /**
     * 查询当前用户的常用问题。
     *
     * @HttpContext
     * @return Result Map
     */
    @Override
    public Map<String, StatisticsForCommon> getMyfavorite(HttpContext context) throws ServiceException {
        LOGGER.info("start getMyfavorite");

        getLicenseStatus(context);

        //只取最近12小时的数据
        long time = System.currentTimeMillis() - DATE_DIFF;
        StatisticsService statisticsService = new StatisticsService();
        // The user name comes straight from the x-user-name header and is null when that header is
        // missing.
        String username = context.getHttpServletRequest().
                getHeader("x-user-name");
        return statisticsService.getMyfavorite(username, time);
    }

    /**
     * 定期老化函数。
     */
    @Override
    public void agingOperation(HttpContext context) {
        LOGGER.info("agingOperation start.");
        // The create time of the one record getData returns sets the aging cutoff. When getData
        // returns null, nothing is deleted.
        DialogMsg dialogMsg = dialogMsgDao.getData();
        if (dialogMsg != null) {
            dialogMsgDao.deleteAgedAmount(dialogMsg.getCreateTime());
        }
    }

    /**
     * agent内部的chat接口
     *
     * @param context httpContext
     * @param conversation 对话信息
     * @return Result String
     */
    @Override
    public String chat(HttpContext context, Conversation conversation) throws ServiceException {
        // 是否有license
        getLicenseStatus(context);
        // XBotStatus.isReadyOK is checked on each call, so chat gives LOADING until the bot
        // reports ready.
        return XBotStatus.isReadyOK() ? questionHandler.questionHandler(context, conversation) : LOADING;
    }

    /**
     * 推荐关联问题
     *
     * 获取关联问法
     *
     * @HttpContext context
     * @InputParams inputParams
     * @return Result List
     */
    @Override
    public List<String> recommend(HttpContext context, InputParams inputParams) throws ServiceException {
        // 是否有license
        getLicenseStatus(context);
        String keyword = inputParams.getKeyword();
        // A null, empty or whitespace-only keyword returns an immutable empty list with no remote
        // call. Otherwise the keyword is trimmed before it is sent.
        if (StringUtils.isBlank(keyword)) {
            return Collections.emptyList();
        }
        // The caller's identity and token headers are copied into ContextInfo so ArtificialRest
        // can act for the same user.
        ContextInfo contextInfo = new ContextInfo(context.getHttpServletRequest());

        return ArtificialRest.getAssociated(keyword.trim(), contextInfo);
    }

    /**
     * 对话数据导出
     *
     * @param context context
     * @return 导出任务id
     * @throws ServiceException ServiceException
     */
    @Override
    public String exportData(HttpContext context) throws ServiceException {
        LOGGER.info("start exportData");

        getLicenseStatus(context);

        // The permission is checked after the license, so an unlicensed caller gets 403 before any
        // 401.
        if (!AuthUtil.hasPermission(XBotOperationEnum.EXPORT_DIALOG_MSG, context.getHttpServletRequest())) {
            throw new ServiceException("unauthorized_operation", HttpServletResponse.SC_UNAUTHORIZED);
        }

        Data2Csv data2Csv = new Data2Csv();
        return data2Csv.startExportData(context);
    }

    /**
     * 导出进度查询
     *
     * @param context httpContext
     * @param taskId 导出任务id
     * @return ExportProgress
     * @throws ServiceException serviceException
     */
    @Override
    public ExportProgress queryExportProgress(HttpContext context, String taskId) throws ServiceException {
        LOGGER.info("start queryExportProgress");
        getLicenseStatus(context);

        if (!AuthUtil.hasPermission(XBotOperationEnum.EXPORT_DIALOG_MSG, context.getHttpServletRequest())) {
            throw new ServiceException("unauthorized_operation", HttpServletResponse.SC_UNAUTHORIZED);
        }

        // A taskId that is not in the cache gives 400 bad_param.
        ExportProgress exportProgress = ExportProgressCache.getCacheByKey(taskId);
        if (exportProgress == null) {
            throw new ServiceException("bad_param", HttpServletResponse.SC_BAD_REQUEST);
        }
        return exportProgress;
    }

    /**
     * 获取热点问题
     *
     * @param context httpContext
     * @return Map
     */
    @Override
    public Map<String, List<StatisticsForHotspot>> getHotspot(HttpContext context) {
        // This method does no license or permission check, unlike the statistics methods above.
        StatisticsService statisticsService = new StatisticsService();
        return statisticsService.getHotspot();
    }

}
