package com.huawei.cloudsop.perfselfoamservice.db;

import com.huawei.cloudsop.perfselfoamservice.model.ErrorCodeType;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptAmout;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionDataBean;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionFilter;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionInfo;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionStaticsBean;
import com.huawei.cloudsop.perfselfoamservice.model.FdnExceptionFilter;
import com.huawei.cloudsop.perfselfoamservice.model.IndiExceptionBean;
import com.huawei.cloudsop.perfselfoamservice.model.TopNExceptDev;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * mybatis mapper类
 *
 */
public interface ExceptModelMapper {
    /**
     * 查询所有的故障数据
     *
     * @param size pageSize
     * @param start curPage
     * @return List
     */
    List<ExceptionDataBean> queryAllExceptionDatas(@Param("size") int size, @Param("start") int start);

    /**
     * 根据resId查询指标表中的数据
     *
     * @param resId 资源ID
     * @return 指标数据
     */
    List<IndiExceptionBean> queryIndiExceptionByResId(@Param("resId") String resId);

    /**
     * 按照devId筛选故障数据
     *
     * @param devId 设备ID
     * @return 设备级故障
     */
    List<ExceptionDataBean> queryExceptionByDevId(@Param("devId") String devId);

    /**
     * 保存故障数据
     *
     * @param list 待保存数据
     */
    void addData(@Param("list") List<ExceptionDataBean> list);

    /**
     * 新增指标数据库
     *
     * @param list 待保存数据
     */
    void addIndiData(@Param("list") List<IndiExceptionBean> list);

    /**
     * 查询统计数据
     *
     * @param size pageSize
     * @param offset curPage
     * @param direction 关键字
     * @return List
     */
    List<ExceptionStaticsBean> queryExceptStatics(@Param("size") int size, @Param("offset") int offset,
        @Param("direction") String direction);

    /**
     * 获取设备数量
     *
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param devName 设备名称
     * @return 数量
     */
    Integer getDevCount(@Param("beginTime") long beginTime, @Param("endTime") long endTime,
        @Param("devName") String devName);

    /**
     * 获取topN的设备信息
     *
     * @param filter 过滤条件
     * @return 集合
     */
    List<TopNExceptDev> getTopNExceptDevList(@Param("filter") ExceptionFilter filter);

    /**
     * 按网元分组查询网元下的故障
     *
     * @param devIdList 设备Id集合
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return 集合
     */
    List<Map<String, Object>> getExceptCountByNe(@Param("devIdList") List<String> devIdList,
        @Param("beginTime") long beginTime, @Param("endTime") long endTime);


    /**
     * 按照要求获取已经统计过的一页的信息
     *
     * @param filter 过滤条件
     * @return 集合
     */
    List<ExceptionStaticsBean> queryExceptStaticsByFilter(@Param("filter") ExceptionFilter filter);


    /**
     * 按照条件查询统计总数
     *
     * @param filter 过滤条件
     * @return int
     */
    int queryStaticsTotalByFilter(@Param("filter") ExceptionFilter filter);

    /**
     * 查询故障等级配置关系
     *
     * @return List
     */
    List<ErrorCodeType> queryErrorConfig();

    /**
     * 查询故障类型
     *
     * @return List
     */
    List<String> queryErrorType();

    /**
     * 按条件分页查询总数
     *
     * @param filter 过滤条件
     * @return int
     */
    int queryExceptTotal(@Param("filter") ExceptionFilter filter);

    /**
     * 通过父FDN和当前告警状态查询告警数量
     *
     * @param filter 过滤条件
     * @return 集合
     */
    List<ExceptAmout> queryFdnExceptTotal(@Param("filter") FdnExceptionFilter filter);

    /**
     * 查询故障总数
     *
     * @return int
     */
    int queryAllExceptTotal();

    /**
     * 按时间删除故障数据（老化操作）
     *
     * @param deleteTime 日期
     * @return num
     */
    int deleteTblExceptionResWithTime(@Param("deleteTime") long deleteTime);

    /**
     * 指标表删除数据
     *
     * @param deleteTime 日期
     * @return num
     */
    int deleteTblExceptionIndiWithTime(@Param("deleteTime") long deleteTime);

    /**
     * 查询指标表总数，用于执行老化时间段和老化最大数
     *
     * @return int
     */
    int queryExceptionIndiTotal();


    /**
     * 查询告警数据信息
     *
     * @param filter 过滤条件
     * @return 集合
     */
    List<ExceptionInfo> queryExceptionInfoByFilter(@Param("filter") ExceptionFilter filter);
}
