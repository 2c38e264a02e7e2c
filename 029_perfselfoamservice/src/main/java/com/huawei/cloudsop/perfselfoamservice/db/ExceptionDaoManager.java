/*
 * Static facade that gives the rest of the service access to the MyBatis ExceptModelMapper for the
 * perfselfoamservicedb database. Spring injects a MapperManager through setMapper, which also
 * stores this bean in the static instance field. Every static method then calls instance.getMapper
 * and runs one mapper query or update. When the mapper comes back null, each method returns a
 * fallback of an empty list, zero or null. Methods taking an InstanceFilter convert it to an
 * ExceptionFilter with FilterInfoManager.getDBFilter, and inserts go through batchProcessing in
 * slices of BATCH_CNT rows.
 */
package com.huawei.cloudsop.perfselfoamservice.db;

import com.huawei.bsp.mybatis.session.MapperManager;
import com.huawei.cloudsop.perfselfoamservice.model.ErrorCodeType;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptAmout;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionDataBean;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionFilter;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionInfo;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionStaticsBean;
import com.huawei.cloudsop.perfselfoamservice.model.FdnExceptionFilter;
import com.huawei.cloudsop.perfselfoamservice.model.IndiExceptionBean;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceFilter;
import com.huawei.cloudsop.perfselfoamservice.model.TopNExceptDev;
import com.huawei.cloudsop.perfselfoamservice.util.FilterInfoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 应用于其他层的Service服务类，供其他地方调用。
 *
 */
@Component
public class ExceptionDaoManager {

    /**
     * 数据库名字
     */
    private static final String EXCEPTION_DB_NAME = "perfselfoamservicedb";

    /**
     * 每批插入的数据条数
     */
    private static final int BATCH_CNT = 300;

    /**
     * Set only by setMapper. Until Spring has injected the MapperManager this stays null, so any
     * static method called earlier throws NullPointerException at instance.getMapper.
     */
    private static ExceptionDaoManager instance;

    private MapperManager mapper;

    /**
     * 在ExceptDaoManager初始化的时候顺带设置实例。
     *
     * @param mapper 类
     */
    @Autowired
    public void setMapper(MapperManager mapper) {
        // The mapper is assigned first and the bean published second, so the instance handed to
        // static callers already carries its MapperManager.
        this.mapper = mapper;
        setInstance(this);
    }

    /**
     * 设置实例
     *
     * @param manager 实例
     */
    private static void setInstance(ExceptionDaoManager manager) {
        instance = manager;
    }

    /**
     * 获取mapper方法
     *
     * @param mapperClass 类
     * @return 泛型
     */
    private <T> T getMapper(Class<? extends T> mapperClass) {
        // Optional.of throws NullPointerException when mapper is null, so a missing MapperManager
        // fails here instead of yielding null. The cast to T is unchecked.
        return (T) Optional.of(mapper).get().getMapper(mapperClass, EXCEPTION_DB_NAME);
    }

    /**
     * 分页查询故障数据。
     *
     * @param size pageSize
     * @param start curPage
     * @return List
     */
    public static List<ExceptionDataBean> queryAllExceptionDatas(int size, int start) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        // Unlike the list methods below, this one returns null rather than an empty list when no
        // mapper is available, so callers must check for null.
        List<ExceptionDataBean> exceptionList = null;
        if (modelMapper != null) {
            exceptionList = modelMapper.queryAllExceptionDatas(size, start);
        }
        return exceptionList;
    }

    /**
     * 按照ID 查询相关的资源
     *
     * @param resId 资源ID
     * @return List
     */
    public static List<IndiExceptionBean> queryIndiExceptionByResId(String resId) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            return modelMapper.queryIndiExceptionByResId(resId);
        }
        return new ArrayList<IndiExceptionBean>();
    }

    /**
     * 根据查询条件查询
     *
     * @param filter 过滤条件
     * @return int
     */
    public static int queryExceptTotal(InstanceFilter filter) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            // A null filter, or one whose getFilters() is empty, counts every row through
            // queryAllExceptTotal. Otherwise the filter is converted and counted with
            // queryExceptTotal. DBLifeCycleHandler calls this with a new InstanceFilter to get its
            // table count.
            if (filter == null || filter.getFilters().isEmpty()) {
                return modelMapper.queryAllExceptTotal();
            }
            return modelMapper.queryExceptTotal(new FilterInfoManager().getDBFilter(filter));
        }

        return 0;
    }

    /**
     * 根据条件查询Fdn的告警数量
     *
     * @param filter 过滤条件
     * @return List
     */
    public static List<ExceptAmout> queryResFdnExceptTotal(FdnExceptionFilter filter) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            return modelMapper.queryFdnExceptTotal(filter);
        }
        return new ArrayList<>();
    }


    /**
     * 根据filter分页查询统计数据
     *
     * @param req 添加条件
     * @return List
     */
    public static List<ExceptionStaticsBean> queryAllExceptStatics(InstanceFilter req) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        // The conversion runs before the mapper check. Its numCurPage, offset and direction values
        // become the mapper's size, offset and direction arguments, in that order.
        ExceptionFilter exceptionFilter = new FilterInfoManager().getDBFilter(req);
        if (modelMapper != null) {
            return modelMapper.queryExceptStatics(exceptionFilter.getNumCurPage(), exceptionFilter.getOffset(),
                    exceptionFilter.getDirection());
        }
        return new ArrayList<>();
    }


    /**
     * 查询设备数量
     *
     * @param exceptionFilter 过滤条件
     * @return Integer
     */
    public static Integer getDevCount(ExceptionFilter exceptionFilter) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            // The filter's start time is passed as the query's beginTime. exceptionFilter must not
            // be null, because its getters are called without a check.
            return modelMapper.getDevCount(exceptionFilter.getStartTime(), exceptionFilter.getEndTime(),
                    exceptionFilter.getDevName());
        }
        return 0;
    }


    /**
     * 查询TopN告警设备
     *
     * @param exceptionFilter 过滤条件
     * @return List
     */
    public static List<TopNExceptDev> getTopNExceptDevList(ExceptionFilter exceptionFilter) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            return modelMapper.getTopNExceptDevList(exceptionFilter);
        }
        return new ArrayList<>();
    }


    /**
     * 按网元分组获取统计的故障信息
     *
     * @param devIdList 设备Id集合
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return List
     */
    public static List<Map<String, Object>> getExceptCountByNe(List<String> devIdList, long beginTime, long endTime) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            return modelMapper.getExceptCountByNe(devIdList, beginTime, endTime);
        }
        return new ArrayList<>();
    }


    /**
     * 按条件分页查询统计数据
     *
     * @param req 添加条件
     * @return List
     */
    public static List<ExceptionStaticsBean> queryExceptStaticsByFilter(InstanceFilter req) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            return modelMapper.queryExceptStaticsByFilter(new FilterInfoManager().getDBFilter(req));
        }
        return new ArrayList<>();
    }

    /**
     * 按条件查询统计总数
     *
     * @param req 添加条件
     * @return int
     */
    public static int queryStaticsTotalByFilter(InstanceFilter req) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            return modelMapper.queryStaticsTotalByFilter(new FilterInfoManager().getDBFilter(req));
        }
        return 0;
    }



    /**
     * 查询错误码与等级的配置关系
     *
     * @return List
     */
    public static List<ErrorCodeType> queryErrorConfig() {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            return modelMapper.queryErrorConfig();
        }
        return new ArrayList<>();
    }

    /**
     * 查询故障类型
     *
     * @return List
     */
    public static List<String> queryErrorType() {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            return modelMapper.queryErrorType();
        }
        return new ArrayList<>();
    }

    /**
     * 供资源管理保存数据的函数
     * 分批批量插入故障数据
     *
     * @param exceptionDataBeanList 待保存故障数据数据
     */
    public static void addData(List<ExceptionDataBean> exceptionDataBeanList) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            // Rows are inserted in slices of BATCH_CNT (300), with one mapper call per slice. For
            // example, 650 rows become three inserts of 300, 300 and 50 rows.
            batchProcessing(exceptionDataBeanList, BATCH_CNT, subDatas -> modelMapper.addData(subDatas));
        }
    }

    /**
     * 供资源管理保存数据的函数
     * 分批批量插入 指标数据
     *
     * @param exceptionDataBeanList 待保存指标数据
     */
    public static void addIndiData(List<IndiExceptionBean> exceptionDataBeanList) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            // Same batching as addData, applied to indicator rows.
            batchProcessing(exceptionDataBeanList, BATCH_CNT, subDatas -> modelMapper.addIndiData(subDatas));
        }
    }

    /**
     * 删除故障表中指定时间之前的数据。
     *
     * @param deleteTime 最后需要删除的时间
     * @return int
     */
    public static int deleteTblExceptionResWithTime(long deleteTime) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        int result = 0;
        if (modelMapper != null) {
            // Returns the number of rows the mapper deleted, or 0 when no mapper is available.
            // DBLifeCycleHandler logs this count and catches a PersistenceException thrown from
            // here to stop its aging loop.
            result = modelMapper.deleteTblExceptionResWithTime(deleteTime);
        }
        return result;
    }

    /**
     * 指标表删除数据
     *
     * @param deleteTime 最后需要删除的时间
     * @return int
     */
    public static int deleteTblExceptionIndiWithTime(long deleteTime) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        int result = 0;
        if (modelMapper != null) {
            // Indicator-table counterpart of deleteTblExceptionResWithTime, with the same 0
            // fallback.
            result = modelMapper.deleteTblExceptionIndiWithTime(deleteTime);
        }
        return result;
    }

    /**
     * 查询指标表数据总数
     *
     * @return int
     */
    public static int queryExceptionIndiTotal() {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        int result = 0;
        if (modelMapper != null) {
            // DBLifeCycleHandler compares this total against its row cap to decide whether to keep
            // deleting.
            result = modelMapper.queryExceptionIndiTotal();
        }
        return result;
    }


    /**
     * 按照要求获取告警信息
     *
     * @param req 添加条件
     * @return List
     */
    public static List<ExceptionInfo> queryExceptionInfoByFilter(InstanceFilter req) {
        ExceptModelMapper modelMapper = instance.getMapper(ExceptModelMapper.class);
        if (modelMapper != null) {
            // The filter is converted only after a mapper is found, so getDBFilter is not called
            // when the fallback empty list is returned.
            ExceptionFilter exceptionFilter = new FilterInfoManager().getDBFilter(req);
            return modelMapper.queryExceptionInfoByFilter(exceptionFilter);
        }
        return new ArrayList<>();
    }


    /**
     * 分批处理数据
     *
     * @param datas 待保存数据
     * @param splitCnt 分组大小
     * @param consumer 操作方法
     * @param <T> 实体
     */
    private static <T> void batchProcessing(List<T> datas, int splitCnt, Consumer<List<T>> consumer) {
        // Each pass hands the consumer the range [start, end), with end capped at cnt. For
        // example, cnt 650 and splitCnt 300 give [0,300), [300,600) and [600,650), and an empty
        // list makes no call. splitCnt must be positive; with 0, end never passes start and the
        // loop never ends. subList returns views backed by datas, so datas must not be
        // structurally modified while the consumer runs.
        int cnt = datas.size();
        for (int start = 0, end = 0; start < cnt; start = end) {
            end = start + splitCnt;
            end = end > cnt ? cnt : end;
            consumer.accept(datas.subList(start, end));
        }
    }
}
