/*
 * Exports dialog message records from the database into UTF-8 CSV files, one export per task id,
 * while tracking progress in ExportProgressCache. startExportData purges old temp files, enforces
 * the ExportDataTask concurrency limit, seeds a progress entry, queues an ExportDataTask on the
 * thread pool and returns the task id. exportData2Csv takes a task id and row count, reads column
 * titles and getter names from a JSON config, and writes at most 50 files of 20000 rows each. Each
 * row is built by calling the configured getters reflectively on DialogMsg, turning type, status
 * and create time into display text, and quoting every cell.
 */
package com.huawei.cloudsop.xbotservice.statistics.export;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.huawei.bsp.biz.audit.ann.AuditResult;
import com.huawei.bsp.biz.util.CollectionUtil;
import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.dao.DialogMsgDao;
import com.huawei.cloudsop.xbotservice.dao.model.DialogMsg;
import com.huawei.cloudsop.xbotservice.exception.XBotException;
import com.huawei.cloudsop.xbotservice.exception.XBotResultCode;
import com.huawei.cloudsop.xbotservice.handler.cache.ExportProgressCache;
import com.huawei.cloudsop.xbotservice.handler.utc.UtcUtil;
import com.huawei.cloudsop.xbotservice.operlog.OperationLogUtil;
import com.huawei.cloudsop.xbotservice.qasn.SpringContextLoader;
import com.huawei.cloudsop.xbotservice.statistics.model.ExportProgress;
import com.huawei.cloudsop.xbotservice.threadpool.XbotThreadPool;
import com.huawei.cloudsop.xbotservice.util.FileUtil;
import com.huawei.cloudsop.xbotservice.util.LanguageUtil;
import com.huawei.cloudsop.xbotservice.util.LoadFileUtil;
import com.huawei.cloudsop.xbotservice.util.ResourceFileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Data2Csv {
    /**
     * Resource key whose text addOperationLog puts into the failure operation log when the task
     * limit is reached.
     */
    public static final String EXPORTDATA_ERR_RESID = "com.huawei.cloudsop.xbot.exportfail";

    private static final Logger LOGGER = LoggerFactory.getLogger(Data2Csv.class);

    /**
     * Maximum number of data items in each file
     */
    private static final int MAX_NUM_ONE_FILE = 20000;

    /**
     * Maximum number of data files
     */
    private static final int MAX_FILE_NUM = 50;

    /**
     * number of records read per query
     */
    private static final int PAGE_SIZE = 10000;

    // File on UTF-8 is a bom for header identification
    private static final byte[] UTF8_BOM = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};

    /**
     * Renders the UTC export start as 14 digits, year through second; one value is shared by every
     * file of an export.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.ROOT);

    private static final String QUOTATION_MARKS = "\"";

    private static final String DOUBLE_QUOTES = "\"\"";

    private static final String CSV_CONFIG_PATH = "/exportconf/csv_table_head.json";

    /**
     * Progress is added to the cache in steps of this many rows, counted per page, so a page of 25
     * rows adds 20.
     */
    private static final int PROGRESS_UPDATE_TIMES = 10;

    /**
     * Age in minutes passed to FileUtil.deleteFileByMinute each time an export is requested.
     */
    private static final int N_MINUTES = 1;

    /**
     * Display labels are resolved once, at class load, from resource keys; convertValueToString
     * chooses among them.
     */
    private static final String DIALOG_TYPE0 = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.dialogtype0");

    private static final String DIALOG_TYPE1 = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.dialogtype1");

    private static final String DIALOG_TYPE2 = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.dialogtype2");

    private static final String DIALOG_STATUS0 = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.status0");

    private static final String DIALOG_STATUS1 = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.status1");

    private static final String DIALOG_STATUS2 = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.status2");

    private static final String DIALOG_STATUS3 = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.status3");

    /**
     * Config getter names whose raw values are replaced by labels instead of being printed.
     */
    private static final String METHOD_GET_DIALOGTYPE = "getDialogType";

    private static final String METHOD_GET_DIALOGSTATUS = "getDialogStatus";

    /**
     * Passed as the zone argument to UtcUtil when the create time column is formatted.
     */
    private static final String BEIJING_TIME = "480";

    /**
     * Resolved from the Spring context in the constructor, so Data2Csv can be created with new.
     */
    private final DialogMsgDao dialogMsgDao;

    public Data2Csv() {
        // use to access database
        this.dialogMsgDao = (DialogMsgDao) SpringContextLoader.getBean("dialogMsgDao");
    }

    /**
     * The limit is checked once without the lock to reject cheaply, then again inside the lock so
     * that two requests cannot both pass and overshoot it. Only the locked path increments the
     * counter. addOperationLog always throws a 403 ServiceException, so the returns on rejection
     * never yield a value.
     */
    public String startExportData(HttpContext context) throws ServiceException {
        final String tmpPath = FileUtil.getTmpPath("");
        // Cleanup runs before the limit check, so even rejected requests clear old temp files.
        FileUtil.deleteFileByMinute(tmpPath, N_MINUTES);
        HttpServletRequest request = context.getHttpServletRequest();
        if (ExportDataTask.isLimitReached()) {
            return addOperationLog(request);
        }
        synchronized (ExportDataTask.class) {
            if (ExportDataTask.isLimitReached()) {
                return addOperationLog(request);
            }
            ExportDataTask.incCurTaskNum();
        }
        String taskId = UUID.randomUUID().toString();
        // The row count is read once and serves both as the progress total and as the basis for
        // splitting rows into files.
        int tableSize = dialogMsgDao.getTableSize();
        // The progress entry is cached before the task is queued, so it exists before any work on
        // the task can run.
        initExportProgress(taskId, tableSize);
        XbotThreadPool.addTask(new ExportDataTask(taskId, tableSize, request));
        return taskId;
    }

    public void exportData2Csv(String taskId, int tableSize) throws XBotException, IOException {
        // calculate the number of files to export
        String currTimeStr = ZonedDateTime.now(ZoneOffset.UTC).format(FORMATTER);
        String dirPath = FileUtil.createExportDir(taskId);
        // ceiling division done in integer arithmetic
        int fileNum = (tableSize - 1) / MAX_NUM_ONE_FILE + 1;
        // For example, 45000 rows gives 44999/20000+1 = 3 files, and 1000000 rows gives exactly
        // 50. Any larger count is capped at 50, so rows past 1000000 are not read. A tableSize of
        // 0 gives -1/20000+1 = 1 file holding only the header.
        if (fileNum > MAX_FILE_NUM) {
            fileNum = MAX_FILE_NUM;
        }
        LOGGER.info("xbot will export task [{}] with [{}] files, rowcount:{}", taskId, fileNum, tableSize);
        // The same JSON string is parsed twice: once for the titles of the current OSS language
        // and once for the getter list. Titles and getters are paired only by position, so their
        // order in the config decides which header sits over which column.
        String configStr = LoadFileUtil.getJson(getClass().getResource(CSV_CONFIG_PATH).getFile());

        JSONArray jsonResult = JSONObject.parseObject(configStr, Feature.OrderedField)
                .getJSONArray(LanguageUtil.normalize(DefaultEnvUtil.getOssLang()));
        List<String> tableTitles = jsonResult.toJavaList(String.class);

        JSONArray jsonMethods = JSONObject.parseObject(configStr, Feature.OrderedField)
                .getJSONArray("methods");
        List<String> methods = jsonMethods.toJavaList(String.class);
        // Files are filled in order; file i covers rows from offset i*20000.
        for (int i = 0; i < fileNum; i++) {
            File csvFile = FileUtil.createCsvFile(dirPath, currTimeStr, i);
            writeCsvFile(tableTitles, methods, csvFile, i, taskId);
        }
        LOGGER.info("export xbotdata to CSV end. {} ", taskId);
    }


    private void writeCsvFile(List<String> titles, List<String> methods, File csvFile, int idx, String taskId)
            throws XBotException {
        // Two queries of 10000 rows fill one file of 20000.
        int queryNum = MAX_NUM_ONE_FILE / PAGE_SIZE;
        LOGGER.info("Current file need query [{}] times", queryNum);
        // The BOM goes first, then the title row without a leading newline. Each data row is
        // preceded by newLine, so the file does not end with a blank line.
        try (BufferedWriter csvWriter = new BufferedWriter(new OutputStreamWriter(
                Files.newOutputStream(csvFile.toPath()), StandardCharsets.UTF_8))) {
            // write the head of the file
            csvWriter.write(new String(UTF8_BOM, StandardCharsets.UTF_8));
            writeRow(titles, csvWriter);

            for (int curQueryNum = 0; curQueryNum < queryNum; curQueryNum++) {
                // File 1, page 1 starts at offset 1*20000 + 1*10000 = 30000. An empty page ends
                // the file early, keeping only the rows read so far.
                List<DialogMsg> dialogMsgs = dialogMsgDao
                        .getDialogMsgByRange(idx * MAX_NUM_ONE_FILE + curQueryNum * PAGE_SIZE, PAGE_SIZE);
                if (CollectionUtil.isEmpty(dialogMsgs)) {
                    LOGGER.warn("exit query as records is empty");
                    break;
                }
                LOGGER.info("Writing [{}] records to [{}] file ", dialogMsgs.size(), idx);
                writeDialogMsg(csvWriter, dialogMsgs, methods, taskId);
            }
            csvWriter.flush();
            LOGGER.info("The [{}] csv file is finished", idx);
        } catch (IOException e) {
            throw new XBotException(XBotResultCode.EXPORTDATA_ERROR_IO);
        } catch (NoSuchMethodException e) {
            LOGGER.error("no such method exception:{}", e.getMessage());
            throw new XBotException(XBotResultCode.EXPORTDATA_NOSUCHMETHOD);
        } catch (IllegalAccessException e) {
            LOGGER.error("illegal access exception:{}", e.getMessage());
            throw new XBotException(XBotResultCode.EXPORTDATA_ILLEGALACCESS);
        } catch (InvocationTargetException e) {
            LOGGER.error("invocation target exception:{}", e.getMessage());
            throw new XBotException(XBotResultCode.EXPORTDATA_INVOCATIONTARGETEXCEPTION);
        }
    }


    /**
     * Quotes each cell, appends a comma after it, then trims the final character; the row must not
     * be empty, since the trim uses length-1.
     */
    private void writeRow(List<String> row, BufferedWriter csvWrite)
            throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        for (String data : row) {
            stringBuilder.append('"').append(transformCell(data)).append("\",");
        }
        String stringRow = stringBuilder.toString();
        csvWrite.write(stringRow.substring(0, stringRow.length() - 1));
    }

    /**
     * Prefixes each cell with a tab and doubles every double quote, so ab"c becomes a tab followed
     * by ab""c inside the surrounding quotes.
     */
    private String transformCell(String cell) {
        String value = "\t" + cell;
        return value.replace(QUOTATION_MARKS, DOUBLE_QUOTES);
    }

    private void writeDialogMsg(BufferedWriter csvWriter, List<DialogMsg> dialogMsgs,
                                List<String> methods, String taskId)
            throws IOException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // rowCount is local to one page, so progress steps restart with each call.
        int rowCount = 0;
        for (DialogMsg dialogMsg : dialogMsgs) {
            csvWriter.newLine();
            StringBuilder sb = new StringBuilder();

            for (String methodName : methods) {
                // The getter is looked up by name on the row's runtime class once per cell.
                Method currentMethod = dialogMsg.getClass().getMethod(methodName);
                Object obj = currentMethod.invoke(dialogMsg);
                String value = convertValueToString(methodName, obj);
                // A null value becomes an empty cell.
                sb.append('"').append(transformCell(Optional.ofNullable(value).orElse(""))).append("\",");
            }
            String stringRow = sb.toString();
            csvWriter.append(stringRow.substring(0, stringRow.length() - 1));
            rowCount++;
            if (rowCount % PROGRESS_UPDATE_TIMES == 0) {
                ExportProgressCache.addProgress(taskId, PROGRESS_UPDATE_TIMES);
            }
        }
        // Flushing once per page pushes the written rows out before the next database query.
        csvWriter.flush();
    }

    /**
     * Null becomes an empty string. Dialog type "1" and "2" map to their labels, and any other
     * value maps to DIALOG_TYPE0. Status "1" to "3" map to their labels, with DIALOG_STATUS0 as
     * the fallback. The create time text is formatted by UtcUtil, and any other getter prints its
     * toString.
     */
    private String convertValueToString(String methodName, Object value) {
        if (value == null) {
            return "";
        }
        String result = value.toString();
        if (METHOD_GET_DIALOGTYPE.equals(methodName)) {
            if ("1".equals(result)) {
                return DIALOG_TYPE1;
            }
            if ("2".equals(result)) {
                return DIALOG_TYPE2;
            }
            return DIALOG_TYPE0;
        }
        if (METHOD_GET_DIALOGSTATUS.equals(methodName)) {
            if ("1".equals(result)) {
                return DIALOG_STATUS1;
            }
            if ("2".equals(result)) {
                return DIALOG_STATUS2;
            }
            if ("3".equals(result)) {
                return DIALOG_STATUS3;
            }
            return DIALOG_STATUS0;
        }
        if ("getCreateTime".equals(methodName)) {
            return UtcUtil.timestamp2LocaltimeCore(result, BEIJING_TIME, "");
        }
        return result;
    }


    /**
     * Seeds the entry with the row total as sum, zero progress and finish count, error code 0,
     * unfinished, and the current epoch millis as create time.
     */
    private void initExportProgress(String taskId, int sum) {
        ExportProgress exportProgress = new ExportProgress();
        exportProgress.setTaskId(taskId);
        exportProgress.setSum(sum);
        exportProgress.setErrorCode(0);
        exportProgress.setFinished(false);
        exportProgress.setFinishNum(0);
        exportProgress.setProgress(0);
        exportProgress.setCreateTime(Instant.now().toEpochMilli());
        ExportProgressCache.putCache(taskId, exportProgress);
    }

    /**
     * Logs a failure audit entry with the x-user-name header and the client address, then always
     * throws 403 access_denied.
     */
    private String addOperationLog(HttpServletRequest request) throws ServiceException {
        OperationLogUtil.addOperationLog(request.getHeader("x-user-name"), HttpUtil.getRemoteAddr(request),
                AuditResult.FAILURE, ResourceFileUtil.getResource(Data2Csv.EXPORTDATA_ERR_RESID));
        LOGGER.error("request too much");
        throw new ServiceException("access_denied", 403);
    }

}
