/*
 * Turns Ping or Traceroute diagnosis JSON into a ReportModel and returns that model's string form,
 * or an empty string when the type is unknown or the input has no usable entries.
 * generateTableForDiagnose picks a converter by type. Each converter parses the JSON, takes the
 * list under pingList or tracertList and sorts it with TracerComparator by role and direction
 * weight. It then appends a title block, map blocks and tables for each entry into one shared
 * ReportModel. Traceroute entries without a role or direction are dropped before sorting, and a
 * Traceroute entry can add a node table after its hop table.
 */
package com.huawei.cloudsop.xbotservice.handler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.resource.json.JsonValidateUtils;
import com.huawei.cloudsop.xbotservice.handler.report.MapModel;
import com.huawei.cloudsop.xbotservice.handler.report.ReportModel;
import com.huawei.cloudsop.xbotservice.handler.report.TableModel;
import com.huawei.cloudsop.xbotservice.handler.report.TitleModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 通用组件，用于将 Ping 和 Traceroute 诊断数据转换为报告信息
 *
 */
public final class DiagnoseTableGenerator {
    private static final String TYPE_PING = "Ping";

    private static final String TYPE_TRACE_ROUTE = "Traceroute";

    /**
     * The plain labels from ROLE to INIT_FAIL_NUM are display keys put into MapModel data maps,
     * while the KEY_ constants are the JSON field names read from each entry.
     */
    private static final String ROLE = "工作状态";

    private static final String SOURCE_NAME = "源节点";

    private static final String DES_NAME = "目的节点";

    private static final String DIRECTION = "诊断方向";

    private static final String TX_NUM = "发送报文数";

    private static final String RX_NUM = "接收报文数";

    private static final String TX_FAIL_NUM = "发送失败数";

    private static final String TIMEOUT_NUM = "操作超时数";

    private static final String INIT_FAIL_NUM = "初始化失败数";

    private static final String KEY_DIRECTION = "direction";

    private static final String KEY_ROLE = "role";

    private static final String KEY_SOURCE_NAME = "sourceName";

    private static final String KEY_DES_NAME = "desName";

    private static final String KEY_TX_NUM = "txNum";

    private static final String KEY_RX_NUM = "rxNum";

    private static final String KEY_TX_FAIL_NUM = "txFailNum";

    private static final String KEY_TIMEOUT_NUM = "timeoutNum";

    private static final String KEY_INIT_FAIL_NUM = "initFailNum";

    private static final String KEY_TRACER_LIST = "tracertList";

    private static final String KEY_TRACER_HOP = "tracertHop";

    private static final String KEY_MID_IP = "midIp";

    /**
     * This field feeds the minimum-delay cell in both the ping delay map and the traceroute hop
     * table.
     */
    private static final String KEY_MID_DELAY = "minDelay";

    private static final String KEY_MAX_DELAY = "maxDelay";

    private static final String KEY_AVG_DELAY = "avgDelay";

    private static final String KEY_PING_LIST = "pingList";

    private static final String KEY_NODE_INFO = "nodeDiagnoseInfo";

    private DiagnoseTableGenerator() {
    }

    /**
     * 将数据解析为报告消息
     *
     * @param value 原始数据
     * @param type 消息类型
     * @return 报告消息
     */
    public static String generateTableForDiagnose(String value, String type) {
        // type must not be null, and matching is exact and case-sensitive, so "ping" falls through
        // to the empty result.
        if (type.equals(TYPE_PING)) {
            return convertPingDiagnose(value);
        } else if (type.equals(TYPE_TRACE_ROUTE)) {
            return convertTracerouteDiagnose(value);
        }
        return "";
    }

    private static String convertPingDiagnose(String jsonStr) {
        // Invalid JSON is screened out here before parsing, unlike the traceroute path, which
        // catches JSONException instead.
        if (!JsonValidateUtils.isJsonObject(jsonStr)) {
            return "";
        }
        JSONObject jsonDiagnose = JSONObject.parseObject(jsonStr);
        JSONArray pingList = jsonDiagnose.getJSONArray(KEY_PING_LIST);
        // A missing or empty pingList yields "" rather than a report that has only a title.
        if (pingList == null || pingList.isEmpty()) {
            return "";
        }
        // The comparator is typed on Object so it can sort a JSONArray, whose elements are
        // Objects; it casts each one to JSONObject.
        Comparator<? super Object> comparator = new TracerComparator<>();
        ReportModel reportModel = new ReportModel();
        reportModel.setTitle("LSP Ping诊断结果");
        // The sort is ascending by weight, for example work/forward 11, work/backward 12,
        // protect/forward 21, DNI/backward 32; entries with an unknown role or direction weigh 0
        // and come first.
        pingList.sort(comparator);

        pingList.forEach(data -> parsePingdata(reportModel, (JSONObject) data));

        return reportModel.toString();
    }

    /**
     * Appends four blocks per ping entry in a fixed order: a title, tunnel info, packet counts and
     * delays; a missing field becomes a null map value.
     */
    private static void parsePingdata(ReportModel reportModel, JSONObject data) {
        TitleModel titleModel = new TitleModel();
        titleModel.setTitle("诊断结果");
        reportModel.addContent(titleModel);

        // A HashMap keeps no insertion order, so MapModel does not receive the keys in the order
        // of the put calls.
        Map<String, String> statusData = new HashMap<>();
        statusData.put(ROLE, data.getString(KEY_ROLE));
        statusData.put(SOURCE_NAME, data.getString(KEY_SOURCE_NAME));
        statusData.put(DES_NAME, data.getString(KEY_DES_NAME));
        statusData.put(DIRECTION, data.getString(KEY_DIRECTION));
        MapModel statusMapModel = new MapModel();
        statusMapModel.setTitle("隧道基本信息");
        statusMapModel.setDataMap(statusData);
        reportModel.addContent(statusMapModel);

        Map<String, String> txFailData = new HashMap<>();
        txFailData.put(TX_NUM, data.getString(KEY_TX_NUM));
        txFailData.put(RX_NUM, data.getString(KEY_RX_NUM));
        txFailData.put(TX_FAIL_NUM, data.getString(KEY_TX_FAIL_NUM));
        txFailData.put(TIMEOUT_NUM, data.getString(KEY_TIMEOUT_NUM));
        txFailData.put(INIT_FAIL_NUM, data.getString(KEY_INIT_FAIL_NUM));

        MapModel txFailMapModel = new MapModel();
        txFailMapModel.setTitle("丢包率");
        txFailMapModel.setDataMap(txFailData);
        reportModel.addContent(txFailMapModel);

        Map<String, String> delayData = new HashMap<>();
        delayData.put("最小时延(ms)", data.getString(KEY_MID_DELAY));
        delayData.put("最大时延(ms)", data.getString(KEY_MAX_DELAY));
        delayData.put("平均时延(ms)", data.getString(KEY_AVG_DELAY));

        MapModel delayMapModel = new MapModel();
        delayMapModel.setTitle("时延");
        delayMapModel.setDataMap(delayData);
        reportModel.addContent(delayMapModel);
    }

    private static String convertTracerouteDiagnose(String jsonStr) {
        JSONObject jsonDiagnose;
        try {
            // parseObject yields null for some inputs instead of throwing, so the null check below
            // is still needed after the catch.
            jsonDiagnose = JSONObject.parseObject(jsonStr);
        } catch (JSONException e) {
            return "";
        }
        if (jsonDiagnose == null) {
            return "";
        }
        JSONArray tracerList = jsonDiagnose.getJSONArray(KEY_TRACER_LIST);
        if (tracerList == null || tracerList.isEmpty()) {
            return "";
        }
        // Both casts assume every element of tracertList is a JSON object; entries whose role or
        // direction is absent or null are dropped.
        List<JSONObject> filterList = tracerList.stream()
            .filter(data -> ((JSONObject) data).get(KEY_ROLE) != null
                && ((JSONObject) data).get(KEY_DIRECTION) != null)
            .map(data -> (JSONObject)data).collect(Collectors.toList());

        ReportModel reportModel = new ReportModel();
        // If the filter removes every entry, parseTraceRoute still sets the title, so the result
        // is a title-only report rather than "" as on the ping path.
        parseTraceRoute(filterList, reportModel);

        return reportModel.toString();
    }

    /**
     * Builds a single five-column table with one row per node whose portName is non-empty; the
     * table is appended even if no node passes that filter.
     */
    private static void parseNodeInfo(JSONArray nodeList, ReportModel reportModel) {
        List<String> header =
            Arrays.asList("端口", "挂载网元", "端口运行状态", "告警条数", "状态");
        TableModel tableModel = new TableModel();
        tableModel.setTitle("中间节点信息");
        tableModel.setHeaders(header);
        nodeList.stream()
            .filter(node -> StringUtils.isNotEmpty(((JSONObject) node).getString("portName")))
            .forEach(data -> {
                JSONObject jItem = (JSONObject) data;
                List<String> rowData = new ArrayList<>();
                rowData.add(jItem.getString("portName"));
                rowData.add(jItem.getString("refNeName"));
                rowData.add(jItem.getString("operateStatus"));
                rowData.add(jItem.getString("alarmNum"));
                rowData.add(jItem.getString("powerStatus"));
                tableModel.addRow(rowData);
            });
        reportModel.addContent(tableModel);
    }

    /**
     * Sorts the given list in place, so the caller must pass a mutable list; then appends one
     * group of blocks per entry in weight order.
     */
    private static void parseTraceRoute(List<JSONObject> tracerList, ReportModel reportModel) {
        Comparator<? super Object> comparator = new TracerComparator<>();
        reportModel.setTitle("LSP Traceroute诊断结果");
        tracerList.sort(comparator);

        List<String> columns = Arrays.asList("每一跳IP", "最小时延(ms)", "最大时延(ms)", "平均时延(ms)");

        tracerList.forEach(json -> {
            TitleModel titleModel = new TitleModel();
            titleModel.setTitle("诊断结果");
            reportModel.addContent(titleModel);

            Map<String, String> statusData = new HashMap<>();
            statusData.put(ROLE, json.getString(KEY_ROLE));
            statusData.put(SOURCE_NAME, json.getString(KEY_SOURCE_NAME));
            statusData.put(DES_NAME, json.getString(KEY_DES_NAME));
            statusData.put(DIRECTION, json.getString(KEY_DIRECTION));
            MapModel statusMapModel = new MapModel();
            statusMapModel.setDataMap(statusData);
            statusMapModel.setTitle("隧道基本信息");
            reportModel.addContent(statusMapModel);

            // Every kept entry must carry a tracertHop array, because forEach is called on it
            // directly.
            JSONArray hopArr = json.getJSONArray(KEY_TRACER_HOP);
            TableModel tableModel = new TableModel();
            tableModel.setTitle("每一跳时延");
            tableModel.setHeaders(columns);
            // Each hop becomes one row in the header order: hop IP, minimum, maximum and average
            // delay.
            hopArr.forEach(item -> {
                JSONObject jItem = (JSONObject) item;
                List<String> rowData = new ArrayList<>();
                rowData.add(jItem.getString(KEY_MID_IP));
                rowData.add(jItem.getString(KEY_MID_DELAY));
                rowData.add(jItem.getString(KEY_MAX_DELAY));
                rowData.add(jItem.getString(KEY_AVG_DELAY));
                tableModel.addRow(rowData);
            });
            reportModel.addContent(tableModel);

            JSONArray nodeArr = json.getJSONArray(KEY_NODE_INFO);
            // The node table is added only for a non-empty nodeDiagnoseInfo, so it lands right
            // after that entry's hop table.
            if (nodeArr != null && !nodeArr.isEmpty()) {
                parseNodeInfo(nodeArr, reportModel);
            }
        });
    }

    /**
     * Orders JSONObject entries by the sum of a role weight and a direction weight; the type
     * parameter is unchecked, because compare casts both arguments to JSONObject.
     */
    private static class TracerComparator<T> implements Comparator<T>, Serializable {
        public static final long serialVersionUID = 4328743L;

        private static final Map<String, Integer> ROLE_WEIGHT_MAP = new HashMap<>();

        private static final Map<String, Integer> DIRECT_WEIGHT_MAP = new HashMap<>();

        /**
         * Role steps of 10 exceed the largest direction weight of 2, so every work entry sorts
         * before every protect entry, and every protect entry before every DNI entry, with forward
         * before backward inside a role.
         */
        private static final int WEIGHT_DNI = 30;
        private static final int WEIGHT_PROTECT = 20;
        private static final int WEIGHT_WORK = 10;
        private static final int WEIGHT_BACKWARD = 2;
        private static final int WEIGHT_FORWARD = 1;

        static {
            ROLE_WEIGHT_MAP.put("DNI", WEIGHT_DNI);
            ROLE_WEIGHT_MAP.put("protect", WEIGHT_PROTECT);
            ROLE_WEIGHT_MAP.put("work", WEIGHT_WORK);
            DIRECT_WEIGHT_MAP.put("backward", WEIGHT_BACKWARD);
            DIRECT_WEIGHT_MAP.put("forward", WEIGHT_FORWARD);
        }

        @Override
        public int compare(T o1, T o2) {
            // Equal objects return 0 before any cast or lookup.
            if (o1.equals(o2)) {
                return 0;
            }
            String role1Str = ((JSONObject) o1).getString(KEY_ROLE);
            String role2Str = ((JSONObject) o2).getString(KEY_ROLE);
            // The role prefix before the first dash is what gets weighed, for example "protect-2"
            // becomes "protect" with weight 20.
            String role1 = parseRole(role1Str);
            String direct1 = ((JSONObject) o1).getString(KEY_DIRECTION);
            String role2 = parseRole(role2Str);
            String direct2 = ((JSONObject) o2).getString(KEY_DIRECTION);
            int weight1 = calWeight(role1, direct1);
            int weight2 = calWeight(role2, direct2);
            return Integer.compare(weight1, weight2);
        }

        // 取 '-' 之前的部分作为角色
        private String parseRole(String roleStr) {
            if (roleStr == null) {
                return null;
            }
            // "-x" splits to ["", "x"], giving "" and no weight; "---" splits to an empty array
            // because trailing empties are removed, so the whole string is returned.
            String[] splitStrs = roleStr.split("-");
            if (splitStrs.length > 0) {
                return splitStrs[0];
            }
            return roleStr;
        }

        private int calWeight(String role, String direct) {
            // A null or unknown role or direction zeroes the whole weight, for example protect
            // with direction "both" scores 0 and sorts before work/forward at 11.
            if (ROLE_WEIGHT_MAP.get(role) == null || DIRECT_WEIGHT_MAP.get(direct) == null) {
                return 0;
            }
            return ROLE_WEIGHT_MAP.get(role) + DIRECT_WEIGHT_MAP.get(direct);
        }

    }
}
