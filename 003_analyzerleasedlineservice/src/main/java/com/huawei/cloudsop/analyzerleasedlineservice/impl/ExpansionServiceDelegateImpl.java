/*
 * Answers the expansion queries by reading all stored utilization samples on each call and cutting
 * them at the asked time; no result is cached. Most queries reduce the samples to the latest one
 * per leased line and TP, then test each sample with the bottleneck rule against the current
 * parameters, which are the only state shared between requests. Tables and tops count leased lines
 * with at least one bottleneck, and statistics count them now and over sliding windows. The trend
 * fits a straight line per direction and reports the first predicted day that reaches the judge
 * level.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.ExpansionServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BottleneckTpTbl;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BottleneckTpTblsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BwUtilizationBusyAvg;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BwUtilizationBusyAvgPair;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BwUtlzBusyAvgTrendRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataPair;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpandedTbl;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpandedTblsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionParamConfig;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionStatisticsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionTblReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.QueryOrder;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TrendDatas;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Capacity expansion of leased lines, computed from the busy-hour bandwidth utilization samples of their
 * TPs (owner-data kind tputilization: leasedLineId, leasedLineName, leasedLineType, tenantId, tenantName,
 * neId, neName, tpId, tpName, bandwidth, time, txBusyAvg, rxBusyAvg) and the parameters kept in memory. At
 * the query time a TP's utilization is that of its latest sample; it is a bottleneck when its higher
 * direction reaches judgeBusyAvg, and its recommended bandwidth brings that down to targetBusyAvg. A leased
 * line with a bottleneck TP is to be expanded.
 */
@Component
public class ExpansionServiceDelegateImpl implements ExpansionServiceDelegate {
    /**
     * One day in milliseconds (86,400,000), used for the 30, 90 and 365 day windows and as the
     * unit of the trend's x axis.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * The most tenants that queryTops returns.
     */
    private static final int TOP = 10;

    @Autowired
    private LeasedlineStore store;

    /**
     * Replaced whole by configExpansionParam and read by every query; volatile so a new setting is
     * seen by other request threads at once.
     */
    private volatile ExpansionParamConfig param = new ExpansionParamConfig();

    @Override
    public ExpansionParamConfig getExpansionParam(HttpContext context) throws ServiceException {
        return param;
    }

    @Override
    public void configExpansionParam(HttpContext context, ExpansionParamConfig expansionParamConfig)
        throws ServiceException {
        param = expansionParamConfig;
    }

    @Override
    public BottleneckTpTblsRsp queryBottleneckTbls(HttpContext context, String domain, long cycleEnum)
        throws ServiceException {
        BottleneckTpTblsRsp rsp = new BottleneckTpTblsRsp();
        // The domain argument carries the leased line id.
        rsp.setLeasedLineId(domain);
        // A line without samples gets null from the map, which bottlenecks turns into an empty
        // list, so the response has no rows.
        for (JSONObject sample : bottlenecks(latest(utilization(cycleEnum)).get(domain))) {
            BottleneckTpTbl tp = sample.toJavaObject(BottleneckTpTbl.class);
            tp.setCurrentBandwidth(sample.getIntValue("bandwidth"));
            // Scales the bandwidth so the busier direction would fall to the target: bandwidth 100
            // at busy 90 with target 60 gives ceil(100 × 90 / 60) = 150. A target of zero or less
            // keeps the current bandwidth and avoids dividing by zero.
            tp.setRecommendBandwidth(param.getTargetBusyAvg() > 0
                ? (int) Math.ceil(sample.getIntValue("bandwidth") * busy(sample) / param.getTargetBusyAvg())
                : sample.getIntValue("bandwidth"));
            rsp.getBottleneckTpTbls().add(tp);
        }
        return rsp;
    }

    @Override
    public ExpandedTblsRsp queryTables(HttpContext context, ExpansionTblReq expansionReq) throws ServiceException {
        long time = expansionReq.getCurrentQryTime();
        List<JSONObject> samples = utilization(time);
        // All samples of each line up to the time, kept for the month and year maxima, while
        // latest keeps only the newest sample per TP.
        Map<String, List<JSONObject>> byLine = samples.stream()
            .collect(Collectors.groupingBy(sample -> sample.getString("leasedLineId")));
        List<ExpandedTbl> rows = new ArrayList<>();
        latest(samples).forEach((leasedLine, tps) -> {
            int bottlenecks = bottlenecks(tps).size();
            if (bottlenecks > 0) {
                // The row takes its matching fields from the line's first TP sample, the smallest
                // tpId in string order, because latest is built from sorted keys.
                ExpandedTbl row = tps.get(0).toJavaObject(ExpandedTbl.class);
                row.setBottleneckTpNum(bottlenecks);
                List<JSONObject> own = byLine.get(leasedLine);
                // Current comes from the latest TP samples; the month and year values come from
                // the line's whole history.
                row.setTxBwUtilizationBusyAvg(busyAvg(tps, own, time, "txBusyAvg"));
                row.setRxBwUtilizationBusyAvg(busyAvg(tps, own, time, "rxBusyAvg"));
                rows.add(row);
            }
        });
        QueryOrder order = expansionReq.getOrder();
        if (order != null) {
            // Sorts by the value that pair picks: "D" sorts descending and any other type
            // ascending. Without an order the rows stay in leased line id order.
            Comparator<ExpandedTbl> by = Comparator.comparingDouble(row -> pair(row, order).getValue());
            rows.sort("D".equals(order.getOderType()) ? by.reversed() : by);
        }
        ExpandedTblsRsp rsp = new ExpandedTblsRsp();
        rsp.setTotal(rows.size());
        // The total above counts all matching lines before the page is cut; the page number is
        // zero-based, so page 2 of size 10 starts at offset 20.
        rsp.setExpandedList(LeasedlineStore.page(rows, expansionReq.getPageNum() * expansionReq.getPageSize(),
            expansionReq.getPageSize()));
        return rsp;
    }

    @Override
    public ExpansionStatisticsRsp queryStatistics(HttpContext context, long cycle) throws ServiceException {
        List<JSONObject> samples = utilization(cycle);
        ExpansionStatisticsRsp rsp = new ExpansionStatisticsRsp();
        // Current counts the lines with a bottleneck among their latest TP samples, after the
        // per-line map is flattened back into one list.
        rsp.setCurrentExpansionNum(expanded(latest(samples).values().stream().flatMap(List::stream)
            .collect(Collectors.toList())).size());
        // The window counts use every sample after the window start, not only the latest, so a
        // line that reached the judge level once in the window counts; the set makes it count only
        // once.
        rsp.setOneMonthExpansionNum(expanded(since(samples, cycle - 30 * DAY)).size());
        rsp.setThreeMonthExpansionNum(expanded(since(samples, cycle - 90 * DAY)).size());
        rsp.setOneYearExpansionNum(expanded(since(samples, cycle - 365 * DAY)).size());
        return rsp;
    }

    @Override
    public BwUtlzBusyAvgTrendRsp queryTrend(HttpContext context, String startTime, String endTime, long cycle)
        throws ServiceException {
        // The endTime argument carries the period, where "week" means 7 days and anything else 30;
        // startTime carries the leased line id.
        long days = "week".equals(endTime) ? 7 : 30;
        List<JSONObject> samples = since(utilization(cycle), cycle - days * DAY).stream()
            .filter(sample -> startTime.equals(sample.getString("leasedLineId"))).collect(Collectors.toList());
        BwUtlzBusyAvgTrendRsp rsp = new BwUtlzBusyAvgTrendRsp();
        rsp.setLeasedLineId(startTime);
        rsp.setUpTrendDatas(trend(samples, "txBusyAvg", cycle, days));
        rsp.setDownTrendDatas(trend(samples, "rxBusyAvg", cycle, days));
        // Records the time of the first predicted day whose higher direction reaches the judge
        // level; once it is set, the check on predictedTime ends the loop, and nothing is set when
        // there are no samples.
        for (int day = 0; day < days && !samples.isEmpty() && rsp.getPredictedTime() == 0; day++) {
            DataPair up = rsp.getUpTrendDatas().getPredictedTrendDatas().get(day);
            DataPair down = rsp.getDownTrendDatas().getPredictedTrendDatas().get(day);
            if (Math.max(up.getValue(), down.getValue()) >= param.getJudgeBusyAvg()) {
                rsp.setPredictedTime(up.getTime());
            }
        }
        return rsp;
    }

    @Override
    public Map<String, Integer> queryTops(HttpContext context, long cycle) throws ServiceException {
        Map<String, Integer> tenants = new TreeMap<>();
        for (List<JSONObject> tps : latest(utilization(cycle)).values()) {
            if (!bottlenecks(tps).isEmpty()) {
                // String.valueOf turns a missing tenant name into "null", since the TreeMap takes
                // no null key; each line with a bottleneck adds one to its tenant.
                tenants.merge(String.valueOf(tps.get(0).getString("tenantName")), 1, Integer::sum);
            }
        }
        // Highest counts come first and at most TOP are kept; the sort is stable, so ties stay in
        // tenant name order, and the LinkedHashMap keeps that order in the result.
        return tenants.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(TOP)
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, Integer::sum, LinkedHashMap::new));
    }

    /** The utilization samples up to the time. */
    private List<JSONObject> utilization(long time) throws ServiceException {
        // Re-reads the store on every call. The bound is inclusive, and a sample without time
        // reads as 0, so it is kept for any time of 0 or later.
        return store.ownerData("tputilization").stream().filter(sample -> sample.getLongValue("time") <= time)
            .collect(Collectors.toList());
    }

    private static List<JSONObject> since(List<JSONObject> samples, long from) {
        // Keeps only samples strictly after the start, so a sample exactly 30 days old falls
        // outside the month window.
        return samples.stream().filter(sample -> sample.getLongValue("time") > from).collect(Collectors.toList());
    }

    /** The latest sample of each TP, per leased line. */
    private static Map<String, List<JSONObject>> latest(List<JSONObject> samples) {
        // Keyed by line and TP. Of two samples of one TP the later time wins, and on equal times
        // the first one seen stays; samples of L1/T1 at 100 and 200 leave the one at 200.
        Map<String, JSONObject> tps = samples.stream().collect(Collectors.toMap(
            sample -> sample.getString("leasedLineId") + "/" + sample.getString("tpId"), Function.identity(),
            (left, right) -> left.getLongValue("time") >= right.getLongValue("time") ? left : right, TreeMap::new));
        // Regroups by line into a TreeMap, so lines come in id order and each list follows the
        // sorted keys.
        return tps.values().stream().collect(Collectors.groupingBy(sample -> sample.getString("leasedLineId"),
            TreeMap::new, Collectors.toList()));
    }

    private List<JSONObject> bottlenecks(List<JSONObject> tps) {
        // A null list, as for an unknown line, gives no bottlenecks; a TP exactly at the judge
        // level counts as a bottleneck.
        return tps == null ? new ArrayList<>()
            : tps.stream().filter(tp -> busy(tp) >= param.getJudgeBusyAvg()).collect(Collectors.toList());
    }

    /** The leased lines of the samples that have a bottleneck. */
    private Collection<String> expanded(List<JSONObject> samples) {
        return bottlenecks(samples).stream().map(sample -> sample.getString("leasedLineId"))
            .collect(Collectors.toSet());
    }

    private static double busy(JSONObject sample) {
        // The busier of the two directions; a missing direction reads as 0.
        return Math.max(sample.getDoubleValue("txBusyAvg"), sample.getDoubleValue("rxBusyAvg"));
    }

    /** The highest value of the direction now (latest samples), in the last month and in the last year. */
    private static BwUtilizationBusyAvg busyAvg(List<JSONObject> latest, List<JSONObject> samples, long time,
        String direction) {
        BwUtilizationBusyAvg avg = new BwUtilizationBusyAvg();
        avg.setCurrent(highest(latest, direction));
        avg.setOneMonth(highest(since(samples, time - 30 * DAY), direction));
        avg.setMaxOfyearValue(highest(since(samples, time - 365 * DAY), direction));
        return avg;
    }

    private static BwUtilizationBusyAvgPair highest(List<JSONObject> samples, String direction) {
        BwUtilizationBusyAvgPair pair = new BwUtilizationBusyAvgPair();
        // With no samples the pair is returned as created, with neither value nor time set.
        samples.stream().max(Comparator.comparingDouble(sample -> sample.getDoubleValue(direction))).ifPresent(max -> {
            pair.setValue(max.getDoubleValue(direction));
            pair.setTime(max.getLongValue("time"));
        });
        return pair;
    }

    /** The value that the order sorts by: up (tx) or down (rx), current, Month or year. */
    private static BwUtilizationBusyAvgPair pair(ExpandedTbl row, QueryOrder order) {
        // Matching is exact and case-sensitive: only "down" selects rx, and only "Month" and
        // "year" select those columns. Anything else falls back to tx and current.
        BwUtilizationBusyAvg avg = "down".equals(order.getOrderClassify()) ? row.getRxBwUtilizationBusyAvg()
            : row.getTxBwUtilizationBusyAvg();
        return "Month".equals(order.getOrderColumn()) ? avg.getOneMonth()
            : "year".equals(order.getOrderColumn()) ? avg.getMaxOfyearValue() : avg.getCurrent();
    }

    /**
     * The highest value of the direction at each sample time, and the straight line fitted to them (least
     * squares, over days from the query time) one point a day for as many days after the query time.
     */
    private static TrendDatas trend(List<JSONObject> samples, String direction, long time, long days) {
        Map<Long, Double> points = new TreeMap<>();
        // Samples of several TPs at the same time collapse to their highest value, giving one
        // point per time.
        samples.forEach(sample -> points.merge(sample.getLongValue("time"), sample.getDoubleValue(direction),
            Math::max));
        TrendDatas trend = new TrendDatas();
        double n = points.size();
        double sumX = 0;
        double sumY = 0;
        double sumXx = 0;
        double sumXy = 0;
        for (Map.Entry<Long, Double> point : points.entrySet()) {
            trend.getHistoryTrendDatas().add(point(point.getKey(), point.getValue()));
            // x is in days from the query time, so history points have x at or below 0, and the
            // predictions use x = 1, 2 and so on.
            double x = (double) (point.getKey() - time) / DAY;
            sumX += x;
            sumY += point.getValue();
            sumXx += x * x;
            sumXy += x * point.getValue();
        }
        // This is the least-squares slope. With fewer than two points, or all points at one x, the
        // denominator is 0, so the slope is 0. For example, (−2, 40) and (−1, 50) give n = 2, sumX
        // = −3, sumY = 90, sumXx = 5 and sumXy = −130, so the slope is (−260 + 270) / (10 − 9) =
        // 10.
        double slope = n < 2 || n * sumXx == sumX * sumX ? 0 : (n * sumXy - sumX * sumY) / (n * sumXx - sumX * sumX);
        // The intercept comes from the means: the example gives (90 + 30) / 2 = 60, so day 1
        // predicts 70 and day 2 predicts 80. A single point predicts its own value every day, and
        // no points predict 0.
        double intercept = n == 0 ? 0 : (sumY - slope * sumX) / n;
        for (long day = 1; day <= days; day++) {
            trend.getPredictedTrendDatas().add(point(time + day * DAY, intercept + slope * day));
        }
        return trend;
    }

    private static DataPair point(long time, double value) {
        DataPair point = new DataPair();
        point.setTime(time);
        point.setValue(value);
        return point;
    }
}
