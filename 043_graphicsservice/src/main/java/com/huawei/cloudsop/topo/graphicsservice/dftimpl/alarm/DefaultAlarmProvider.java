/*
 * Supplies changed alarm counts for topology resources from a remote alarm statistics job.
 * initialize replaces any previous job with a new one. getChangedAlarms then queries that job with
 * the last seen version, streams the JSON result through parseAlarm and readResultPoints, and
 * folds each point into a per-id int array in parseAlarmImpl. convertNativeIdToResId finally
 * rekeys those arrays from native ids to resource ids through the data provider. The job id, the
 * version and the hourly full-sync timer are instance state shared by these methods, and a failed
 * query deletes and recreates the job.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.alarm;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.bsp.as.util.Pair;
import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.core.alarm.TopoAlarmLevel;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.data.DefaultDataProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.alarm.IAlarmProvider;
import com.huawei.cloudsop.topo.graphicsservice.model.alarm.QFilterElement;
import com.huawei.cloudsop.topo.graphicsservice.model.alarm.QueryContext;
import com.huawei.cloudsop.topo.graphicsservice.model.alarm.StatisticResultPoint;
import com.huawei.cloudsop.topo.graphicsservice.model.alarm.StatisticsJobInitParam;
import com.huawei.cloudsop.topo.graphicsservice.util.StateAlarmUtil;
import com.huawei.cloudsop.topo.graphicsservice.util.Utils;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.FortifyTool;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(DefaultAlarmProvider.BEAN_ID)
public class DefaultAlarmProvider implements IAlarmProvider {
    private static final TopoLog LOG = TopoLogFactory.getLog(DefaultAlarmProvider.class);

    public static final String BEAN_ID = "defaultAlarmProvider";

    // statistic result position: [native id, severity, ack/clear status]
    private static final List<String> ALARM_STATISTIC_ITEMS = Arrays.asList("nativeMoDn", "severity",
            "ackClearStatus");

    /**
     * This list is used instead when the isStatisticByMeDn environment variable equals "true". It
     * has the same three items, so readResultPoints can check either layout against the size of
     * ALARM_STATISTIC_ITEMS, and convertNativeIdToResId then returns the ids unchanged.
     */
    private static final List<String> ALARM_STATISTIC_ITEMS_MEDN = Arrays.asList("meDn", "severity",
            "ackClearStatus");

    @Autowired
    private DefaultDataProvider dataProvider;

    private AlarmStatisticsService alarmStatisticsService = new AlarmStatisticsService();

    /**
     * Empty means no job exists; createNewJob sets it and deleteJob clears it.
     */
    private String fmJobid = "";

    /**
     * Holds the last result version received. It is sent with each query and reset to "0" when a
     * job is created or deleted, or when a full sync starts.
     */
    private String version = "0";

    private volatile boolean isInitialized = false;

    private long alarmSyncStartTime = 0;
    /**
     * One hour in nanoseconds (3600 seconds times 1,000,000,000), compared against differences of
     * System.nanoTime.
     */
    private long ONE_HOUR = 3600_000_000_000L;
    private boolean isNeedFullSyncAlarmFlag = false;

    @Resource
    private TopoAlarmLevel topoAlarmLevel;

    @Override
    public boolean initialize() {
        // After the first call this returns true at once. isInitialized is set even if job
        // creation failed, and in that case getChangedAlarms retries the creation.
        if (isInitialized) {
            return isInitialized;
        }

        destroyOldJob();
        createNewJob();

        isInitialized = true;
        return isInitialized;
    }

    private void destroyOldJob() {
        deleteJob();
    }

    private String getJobId() {
        return fmJobid;
    }

    private String createNewJob() {
        String jobId = "";
        try {
            QFilterElement mergeAlm = new QFilterElement();
            mergeAlm.setName("MERGED");
            mergeAlm.setField("MERGED");
            mergeAlm.setOperator("in");
            mergeAlm.setValues(Arrays.asList("0", "1"));

            // init job service
            QueryContext query = new QueryContext();
            // The job counts alarms that pass the special-alarm filter and whose MERGED field is
            // "0" or "1".
            query.setFilters(Arrays.asList(StateAlarmUtil.getNoSpecialAlarmFilter(), mergeAlm));
            StatisticsJobInitParam statisticParam = new StatisticsJobInitParam();
            statisticParam.setQuery(query);

            LOG.warn("isStatisticByMeDn is:" + SystemUtil.getenv("isStatisticByMeDn"));
            if(StringUtils.equals(SystemUtil.getenv("isStatisticByMeDn"), "true")) {
                statisticParam.setStatisticItems(ALARM_STATISTIC_ITEMS_MEDN);
            } else {
                statisticParam.setStatisticItems(ALARM_STATISTIC_ITEMS);
            }

            // If this call throws, fmJobid keeps its previous value and the empty jobId is
            // returned after logging.
            jobId = alarmStatisticsService.initJob(statisticParam);
            // The version is reset before the id is stored, so the first query on a new job sends
            // "0".
            this.resetVersion();
            fmJobid = jobId;
            LOG.warn("Init fm job successful", "jobId", jobId);
        }
        catch (Exception e) {
            LOG.error("initJob->fm initJob error", "jobId", jobId, "exception", e.getMessage());
        }

        return jobId;
    }

    private String resetVersion() {
        version = "0";
        return version;
    }

    private boolean isNeedFullSyncAlarm() {
        // The first call only starts the clock and returns false. A later call returns true once
        // at least ONE_HOUR has passed, resetting the version and restarting the clock from that
        // moment.
        if (alarmSyncStartTime == 0) {
            alarmSyncStartTime = System.nanoTime();
            return false;
        }
        long endTime = System.nanoTime();
        if (endTime - alarmSyncStartTime >= ONE_HOUR) {
            this.resetVersion();
            alarmSyncStartTime = endTime;
            return true;
        }
        return false;
    }

    private void deleteJob() {
        String jobId = null;
        try {
            jobId = getJobId();
            if (Utils.isEmpty(jobId)) {
                return;
            }

            // The id and version are cleared before the remote delete, so the job is forgotten
            // locally even if the delete fails.
            fmJobid = "";
            this.resetVersion();

            alarmStatisticsService.deleteJob(jobId);
            LOG.warn("deleteJob->delete fm job", "jobId", jobId);
        }
        catch (Exception e) {
            LOG.error("deleteJob->delete fm job error", "jobId", jobId, e);
        }
    }


    @Override
    public Map<String, int[]> getChangedAlarms() {
        // 没有jobId则自动创建
        if (StringUtils.isEmpty(getJobId())) {
            LOG.warn("getAllAlarms->fm jobId is empty");
            // 用于下次再进来时候有jobid
            this.createNewJob();
            // If creation failed again, this call returns null and the next call retries.
            if (StringUtils.isEmpty(getJobId())) {
                return null;
            }
        }

        if (!topoAlarmLevel.isEventSwitchReady()) {
            LOG.warn("event alarm switch not ready!");
            return null;
        }

        try {
            // 判断是否需要全量处理告警（每小时进行一次）
            isNeedFullSyncAlarmFlag = isNeedFullSyncAlarm();
            if (isNeedFullSyncAlarmFlag) {
                LOG.warn("full sync alarm staring", "jobId", fmJobid, "version", version);
            }

            // During a full sync this query sends version "0", because isNeedFullSyncAlarm has
            // reset it. Both streams are closed by try-with-resources whatever parseAlarm returns.
            try(InputStream is = alarmStatisticsService.queryByJob(getJobId(), version)) {
                if (is == null) {
                    return null;
                }

                try(InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
                    return parseAlarm(reader);
                }
            }
            catch (IOException e) {
                LOG.error("parse alarm failed", "jobId", getJobId(), "exception", e.getMessage());
            }
        }
        catch (ServiceException e) {
            // On a ServiceException the job is deleted and recreated, and this call still returns
            // null; the new job's results are read on the next call.
            this.deleteJob();
            this.createNewJob();
            LOG.error("query alarm failed", "jobId", getJobId(), "exception", e.getMessage());
        }

        return null;
    }

    /**
     * Returns null when the response version is empty or equals the version already held, which is
     * the unchanged case. Otherwise it stores the new version and returns the counts keyed by
     * resource id. Parse exceptions are only logged, so any points read before the failure are
     * still converted.
     */
    private Map<String, int[]> parseAlarm(Reader reader) {
        JsonFactory jsonFactory = new JsonFactory(new ObjectMapper());
        Map<String, int[]> resultPoints = new UnifiedMap<>(16, 0.9f);
        try (JsonParser jsonParser = jsonFactory.createParser(reader)) {
            // Steps onto the root object, so that each pass starts at a field name
            jsonParser.nextToken();
            // Loop over tokens until the end of the root object
            while (true) {
                JsonToken token = jsonParser.nextToken();
                if (token == null || token == JsonToken.END_OBJECT) {
                    break;
                }

                String jsonKey = jsonParser.getCurrentName();
                if ("resultPoints".equals(jsonKey)) {
                    readResultPoints(jsonParser, resultPoints);
                    continue;
                }
                else if ("version".equals(jsonKey)) {
                    jsonParser.nextToken();
                    String versionString = jsonParser.getText();
                    if (StringUtils.isEmpty(versionString) || versionString.equals(this.version)) {
                        LOG.debug("alarm statistics version is same, no alarm is changed", "version", version);
                        // If the version field comes after resultPoints, the points already
                        // collected are discarded here.
                        resultPoints.clear();
                        return null;
                    }

                    this.version = versionString;
                    continue;
                }

                // For any other field, this steps onto its value so that the next pass reads the
                // following token.
                jsonParser.nextToken();
            }
        } catch (Exception e) {
            LOG.error("", e);
        }

        LOG.info("parseAlarm->parse all Alarms sucessful", "allAlarms'size", resultPoints.size());

        Map<String, int[]> resIdToAlarms = convertNativeIdToResId(resultPoints);
        LOG.info("convert->cnvert nativeId to resId sucessful", "resIdToAlarms'size", resIdToAlarms.size());

        return resIdToAlarms;
    }

    private void readResultPoints(JsonParser jsonParser, Map<String, int[]> resultPoints) throws IOException {
        // Moves onto the array start. Each later token is expected to open one point object, which
        // readValueAs consumes whole.
        jsonParser.nextToken();
        int hierarchy = alarmStatisticsService.getStatisticHierarchy();
        int hierarchyCount = 0;
        while (true) {
            JsonToken jsonToken = jsonParser.nextToken();
            if (jsonToken == JsonToken.END_ARRAY) {
                break;
            }

            StatisticResultPoint point = jsonParser.readValueAs(StatisticResultPoint.class);
            List<String> position = point.getPosition();
            // Points whose position does not hold exactly three entries are skipped without
            // logging.
            if(CollectionUtils.isEmpty(position) || position.size() != ALARM_STATISTIC_ITEMS.size()) {
                continue;
            }

            String nativeId = position.get(0);
            if ( Utils.isEmpty(nativeId)) {
                LOG.warn("parseAlarm->resId is empty");
                continue;
            }

            // The hierarchy is the number of comma-separated segments, ignoring empty ones. So
            // "a,b,c,d" has 4 and, with a limit of 3, is skipped and counted.
            int curHierarchy = StringUtils.split(nativeId, ",").length;
            if (curHierarchy > hierarchy) {
                hierarchyCount += 1;
                continue;
            }

            parseAlarmImpl(resultPoints, point);
        }

        if (hierarchyCount > 0) {
            LOG.warn("alarm hierarchy error", "count", hierarchyCount);
        }
    }

    private void parseAlarmImpl(Map<String, int[]> resultPoints, StatisticResultPoint point) {
        List<String> position = point.getPosition();
        // native id
        String nativeId = position.get(0);

        // level
        String level = position.get(1);
        int[] alarmLevel = topoAlarmLevel.getAlmLevel();
        // The level must be digits between the first and last entries of getAlmLevel; otherwise
        // the point is dropped.
        if (!isValidDigit(level, alarmLevel[0], alarmLevel[alarmLevel.length - 1])) {
            LOG.warn("parseAlarm->AlarmSeverity is illegal", "level", level);
            return;
        }
        // Levels start at 1, so level 1 maps to offset 0.
        int offset = Integer.parseInt(level) - 1;

        // ack/clear state
        String ackClearState = position.get(2);
        int[] alarmAckClrState = topoAlarmLevel.getAlmAckClrAlarm();
        if (!isValidDigit(ackClearState, alarmAckClrState[0], alarmAckClrState[alarmAckClrState.length - 1])) {
            LOG.warn("parseAlarm->ackClearState is illegal", "ackClearState", ackClearState);
            return;
        }

        int nAckClearState = Integer.parseInt(ackClearState);
        if (nAckClearState == 3) {
            LOG.debug("receive ackClearState alarm", "nativeId", nativeId);
        }

        int[] alarms = resultPoints.get(nativeId);
        // The first point for an id creates a zeroed array sized by getAlarmStoreSize, and later
        // points for that id write into the same array.
        if (alarms == null) {
            alarms = new int[this.topoAlarmLevel.getAlarmStoreSize()];
            resultPoints.put(StrWrapper.get(nativeId), alarms);
        }

        // The state equal to the last entry of getAlmAckClrAlarm is not stored, although the id's
        // array already exists. The slot is the state's start position plus the level offset. For
        // example, if getAlmStoreStatePos()[1] were 4, a level-2 point with state 1 would write
        // its value at index 5.
        if (nAckClearState != alarmAckClrState[alarmAckClrState.length - 1] ) {
            int[] alarmStoreStatePos = topoAlarmLevel.getAlmStoreStatePos();
            alarms[alarmStoreStatePos[nAckClearState] + offset] = point.getValue();
        }
    }

    private Map<String, int[]> convertNativeIdToResId(Map<String, int[]> nativeIdToAlarms) {
        if(StringUtils.equals(SystemUtil.getenv("isStatisticByMeDn"), "true")) {
            return nativeIdToAlarms;
        }
        Map<String, int[]> resIdToAlarms = new UnifiedMap<>(16);

        // Each native id resolved by the data provider is removed from the input map, and its
        // array is put under every matching resource id, so those ids share one array.
        Consumer<Pair<String, String[]>> consumer = (nativeIdToResIds) -> {
            int[] alarms = nativeIdToAlarms.remove(nativeIdToResIds.first());
            for (String resId : nativeIdToResIds.second()) {
                resIdToAlarms.put(StrWrapper.get(resId), alarms);
            }
        };

        // Repeats the whole lookup every second until the data provider returns true.
        while (!dataProvider.getResIdByNativeId(consumer, nativeIdToAlarms.keySet().toArray(new String[] {}))) {
            FortifyTool.sleep(1000L);
        }

        // Native ids the consumer did not remove are kept under their native id.
        resIdToAlarms.putAll(nativeIdToAlarms);
        return resIdToAlarms;
    }

    /**
     * Rejects null, empty, signed or non-digit text, as well as values outside min..max inclusive.
     */
    private boolean isValidDigit(String value, int min, int max) {
        if (!NumberUtils.isDigits(value)) {
            return false;
        }

        int nValue = Integer.parseInt(value);
        if (nValue < min || nValue > max) {
            return false;
        }
        return true;
    }

    @Override
    public void destroy() {
        destroyOldJob();
    }

    @Override
    public boolean isFullSyncAlarm() {
        // Reflects the most recent getChangedAlarms call that got past the job and event-switch
        // checks.
        return isNeedFullSyncAlarmFlag;
    }
}
