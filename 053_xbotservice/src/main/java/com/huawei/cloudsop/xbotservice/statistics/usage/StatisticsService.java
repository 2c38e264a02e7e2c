/*
 * Builds statistics replies from DialogMsgDao rows. Each row's topic id is turned into a pattern
 * name through DataContainer's topic pattern map. getHotspot groups rows by dialog type, while
 * getCountByDialogType and getMyfavorite both use getStatisticsData to fold rows into a single
 * total. Every result is wrapped in a map under the key data for the front end.
 */
package com.huawei.cloudsop.xbotservice.statistics.usage;

import com.huawei.cloudsop.xbotservice.analyzer.domparse.DataContainer;
import com.huawei.cloudsop.xbotservice.dao.DialogMsgDao;
import com.huawei.cloudsop.xbotservice.dao.model.CommonStatistics;
import com.huawei.cloudsop.xbotservice.qasn.SpringContextLoader;
import com.huawei.cloudsop.xbotservice.statistics.model.StatisticsForCommon;
import com.huawei.cloudsop.xbotservice.statistics.model.StatisticsForHotspot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 统计相关接口类
 *
 */
public class StatisticsService {
    /**
     * 对接前端 返回response给前端的键
     */
    private static final String JSON_KEY = "data";

    /**
     * 精确和模糊
     */
    private static final int[] DIALOG_TYPES = {1, 2};

    /**
     * The DAO is looked up by bean name from the Spring context each time a StatisticsService is
     * constructed.
     */
    private final DialogMsgDao dialogMsgDao = (DialogMsgDao)SpringContextLoader.getBean("dialogMsgDao");

    /**
     * 热点分析
     *
     * @return Map
     */
    public Map<String, List<StatisticsForHotspot>> getHotspot() {
        List<CommonStatistics> list = dialogMsgDao.getHotspot();

        // 初始化热点数据
        Map<Integer, StatisticsForHotspot> map = new HashMap<>();

        for (CommonStatistics element : list) {
            int type = element.getDialogType();

            // getOrDefault builds a fresh entry for a type not seen before; the put below stores
            // it, and for a known type it stores the same object again.
            StatisticsForHotspot data = map.getOrDefault(type, new StatisticsForHotspot()
                    .setType(type));

            String patternName = DataContainer.getTopicPatternMap().get(element.getTopicId());

            // A row whose topic has no pattern name adds neither its count nor a name. Example:
            // type 1 rows with counts 5 and 3, where only the first topic is mapped, give count 5
            // and one name.
            if (StringUtils.isNotEmpty(patternName)) {
                data.setCount(data.getCount() + element.getRowCount());
                data.getData().add(patternName);
            }

            map.put(type, data);
        }

        List<StatisticsForHotspot> result = new ArrayList<>(map.values());
        // Dialog types 1 and 2 always appear in the result: a missing type is appended with count
        // 0 and an empty list, after the grouped entries in HashMap order.
        for (int dialogType : DIALOG_TYPES) {
            if (!map.containsKey(dialogType)) {
                result.add(new StatisticsForHotspot().setType(dialogType).setCount(0));
            }
        }

        // 对接前端 设置data为返回
        Map<String, List<StatisticsForHotspot>> data = new HashMap<>();
        data.put(JSON_KEY, result);
        return data;
    }

    /**
     * 精确和模糊问答
     *
     * @param type 类型
     * @return Map
     */
    public Map<String, StatisticsForCommon> getCountByDialogType(int type) {
        List<CommonStatistics> list = dialogMsgDao.getCountByDialogType(type);

        return getStatisticsData(list);
    }

    private Map<String, StatisticsForCommon> getStatisticsData(List<CommonStatistics> list) {
        int rowCount = 0;
        StatisticsForCommon statisticsForCommon = new StatisticsForCommon();

        // Here no row is filtered out: each one adds its count and appends whatever the topic
        // lookup returns. An empty row list gives count 0 and no names.
        for (CommonStatistics element : list) {
            rowCount += element.getRowCount();
            statisticsForCommon.getData().add(DataContainer.getTopicPatternMap().get(element.getTopicId()));
        }

        statisticsForCommon.setCount(rowCount);

        // 对接前端 设置data为返回
        Map<String, StatisticsForCommon> data = new HashMap<>();
        data.put(JSON_KEY, statisticsForCommon);
        return data;
    }

    /**
     * 获取我的收藏
     *
     * @param username   用户名
     * @param createtime 创建时间
     * @return Map
     */
    public Map<String, StatisticsForCommon> getMyfavorite(String username, long createtime) {
        List<CommonStatistics> list = dialogMsgDao.getMyfavorite(username, createtime);

        return getStatisticsData(list);
    }
}
