/*
 * Turns a web-layer InstanceFilter into an ExceptionFilter for the database layer. getDBFilter
 * copies paging and sorting from the optional page object, mapping web sort names to column names
 * and forcing an unknown direction to desc. It then passes each FilterInfo through every setter in
 * turn. Each setter acts only when the filter key's enum name matches its own constant, ignoring
 * case. A key that none of them knows is dropped, and a repeated key keeps its last value.
 */
package com.huawei.cloudsop.perfselfoamservice.util;

import com.huawei.baize.base.string.StringConvertUtils;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionFilter;
import com.huawei.cloudsop.perfselfoamservice.model.FilterInfo;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceFilter;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceFilterPage;

import java.util.List;

/**
 * 过滤信息管理
 *
 */
public class FilterInfoManager {

    /**
     * 资源类型id过滤
     */
    private static final String FILTER_KEY_RESTYPE = "resTypeId";
    /**
     * 资源类型名称过滤
     */
    private static final String FILTER_KEY_RESTTYPENAME = "resTypeName";
    /**
     * 资源id过滤
     */
    private static final String FILTER_KEY_RESID = "resFdn";
    /**
     * 设备名称过滤
     */
    private static final String FILTER_KEY_DEVNAME = "deviceName";
    /**
     * 资源名称过滤
     */
    private static final String FILTER_KEY_RESNAME = "resName";
    /**
     * 设备id过滤
     */
    private static final String FILTER_KEY_DEVID = "devId";
    /**
     * 异常类型过滤
     */
    private static final String FILTER_KEY_ERRORTYPE = "exceptionType";
    /**
     * 创建时间过滤
     */
    private static final String FILTER_KEY_CREATETIME = "createTime";
    /**
     * 时间字段
     */
    private static final String DB_FIELD_CREATETIME = "times";
    /**
     * 错误类型字段
     */
    private static final String DB_FIELD_ERRORTYPE = "errortype";
    /**
     * 周期过滤
     */
    private static final String FILTER_KEY_PERIOD = "period";

    /**
     * 获取异常过滤器
     *
     * @param webFilter web层过滤器
     * @return db层过滤器
     */
    public ExceptionFilter getDBFilter(InstanceFilter webFilter) {
        ExceptionFilter exceptionFilter = new ExceptionFilter();
        InstanceFilterPage page = webFilter.getPage();
        if (page != null) {
            // Pages are numbered from 1: page 3 with 20 rows per page gives offset (3 - 1) * 20 =
            // 40 and a page size of 20.
            exceptionFilter.setOffset((page.getCurPage() - 1) * page.getNumPerPage());
            exceptionFilter.setNumCurPage(page.getNumPerPage());
            // Direction and sort field are read from enum names, so both must be set whenever a
            // page is given.
            exceptionFilter.setDirection(checkOrderParam(page.getDirection().name()));
            exceptionFilter.setSortBy(getSortByField(page.getSortBy().name()));
        }

        // A null or empty filter list leaves only the paging fields set.
        if (webFilter.getFilters() != null && !webFilter.getFilters().isEmpty()) {
            webFilter.getFilters().forEach(filterInfo -> handleFilterInfo(exceptionFilter, filterInfo));
        }

        return exceptionFilter;
    }

    /**
     * 获取排序字段
     *
     * @param filterField web层字段
     * @return db层字段
     */
    private String getSortByField(String filterField) {
        // Web sort names are compared ignoring case; createTime maps to the times column and
        // exceptionType to errortype.
        if (FILTER_KEY_CREATETIME.equalsIgnoreCase(filterField)) {
            return DB_FIELD_CREATETIME;
        } else if (FILTER_KEY_ERRORTYPE.equalsIgnoreCase(filterField)) {
            return DB_FIELD_ERRORTYPE;
        }
        // Any other name is passed through unchanged as the column to sort by.
        return filterField;
    }

    /**
     * 处理过滤信息
     *
     * @param exceptionFilter 异常过滤器
     * @param filterInfo      过滤信息
     */
    private void handleFilterInfo(ExceptionFilter exceptionFilter, FilterInfo filterInfo) {
        // Every setter is called for every FilterInfo; the keys they test are all distinct, so at
        // most one of them writes anything.
        setErrorInfo(exceptionFilter, filterInfo);
        setDevInfo(exceptionFilter, filterInfo);
        setResInfo(exceptionFilter, filterInfo);
        setResTypeInfo(exceptionFilter, filterInfo);
        setPeriod(exceptionFilter, filterInfo);
        setTime(exceptionFilter, filterInfo);
    }

    /**
     * 设置周期
     *
     * @param exceptionFilter 异常过滤器
     * @param filterInfo      过滤信息
     */
    private void setPeriod(ExceptionFilter exceptionFilter, FilterInfo filterInfo) {
        if (FILTER_KEY_PERIOD.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            // The value is parsed as an Integer, so the period filter must hold a number.
            exceptionFilter.setPeriod(Integer.valueOf(filterInfo.getFilterValue()));
        }
    }

    /**
     * 设置错误
     *
     * @param exceptionFilter 异常过滤器
     * @param filterInfo      过滤信息
     */
    private void setErrorInfo(ExceptionFilter exceptionFilter, FilterInfo filterInfo) {
        if (FILTER_KEY_ERRORTYPE.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            exceptionFilter.setErrorType(String.valueOf(filterInfo.getFilterValue()));
        }
    }

    /**
     * 设置设备信息
     *
     * @param exceptionFilter 异常过滤器
     * @param filterInfo      过滤信息
     */
    private void setDevInfo(ExceptionFilter exceptionFilter, FilterInfo filterInfo) {
        // devId is stored as a String in devFieldId, while deviceName goes to devName; both checks
        // run, but a key can match only one.
        if (FILTER_KEY_DEVID.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            exceptionFilter.setDevFieldId(String.valueOf(filterInfo.getFilterValue()));
        }
        if (FILTER_KEY_DEVNAME.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            exceptionFilter.setDevName(String.valueOf(filterInfo.getFilterValue()));
        }
    }

    /**
     * 设置资源类型信息
     *
     * @param exceptionFilter 异常过滤器
     * @param filterInfo      过滤信息
     */
    private void setResTypeInfo(ExceptionFilter exceptionFilter, FilterInfo filterInfo) {
        if (FILTER_KEY_RESTTYPENAME.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            exceptionFilter.setResTypeName(String.valueOf(filterInfo.getFilterValue()));
        }
        // resTypeId is the one resource-type key parsed to an Integer; resTypeName stays text.
        if (FILTER_KEY_RESTYPE.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            exceptionFilter.setResTypeFieldId(Integer.valueOf(filterInfo.getFilterValue()));
        }
    }

    /**
     * 设置资源信息
     *
     * @param exceptionFilter 异常过滤器
     * @param filterInfo      过滤信息
     */
    private void setResInfo(ExceptionFilter exceptionFilter, FilterInfo filterInfo) {
        if (FILTER_KEY_RESNAME.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            exceptionFilter.setResName(String.valueOf(filterInfo.getFilterValue()));
        }
        // The web key resFdn fills resFieldId, while resName fills resName.
        if (FILTER_KEY_RESID.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            exceptionFilter.setResFieldId(String.valueOf(filterInfo.getFilterValue()));
        }
    }

    /**
     * 设置时间
     *
     * @param exceptionFilter 异常过滤器
     * @param filterInfo      过滤信息
     */
    private void setTime(ExceptionFilter exceptionFilter, FilterInfo filterInfo) {
        if (FILTER_KEY_CREATETIME.equalsIgnoreCase(filterInfo.getFilterKey().name())) {
            // The createTime value holds start and end separated by a comma, so "1000,2000" sets
            // start 1000 and end 2000. A value with only one part sets neither, parts after the
            // second are ignored, and a non-numeric part throws NumberFormatException from
            // Long.parseLong.
            List<String> startAndEndTime = StringConvertUtils.stringToList(filterInfo.getFilterValue(), ",");
            if (startAndEndTime.size() > 1) {
                exceptionFilter.setStartTime(Long.parseLong(startAndEndTime.get(0)));
                exceptionFilter.setEndTime(Long.parseLong(startAndEndTime.get(1)));
            }
        }
    }

    /**
     * 检查顺序参数
     *
     * @param direction 方向
     * @return 顺序参数
     */
    private String checkOrderParam(String direction) {
        // Only asc or desc, in any case, pass through as given, so "ASC" stays "ASC"; anything
        // else, including an empty string, becomes desc.
        if (!"desc".equalsIgnoreCase(direction) && !"asc".equalsIgnoreCase(direction)) {
            return "desc";
        }
        return direction;
    }
}
