/*
 * Serves the exception-info operations of the website delegate by logging each request as JSON and
 * passing the work to the shared ExceptInfoHandler. The two operations that take an InstanceFilter
 * first run it through verifyReq. If the filter fails, they log an error and return a newly built
 * response object without calling the handler. getIndicatorsById and queryDataType skip validation
 * and forward directly. verifyReq checks each filter value against a rule picked by its key.
 */
package com.huawei.cloudsop.perfselfoamservice.impl;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfselfoamservice.delegate.ExceptionInfoWebsiteDelegate;
import com.huawei.cloudsop.perfselfoamservice.handler.ExceptInfoHandler;
import com.huawei.cloudsop.perfselfoamservice.model.CommonType;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptRespose;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptionStaticResponse;
import com.huawei.cloudsop.perfselfoamservice.model.FilterInfo;
import com.huawei.cloudsop.perfselfoamservice.model.FilterInfo.FilterKeyEnum;
import com.huawei.cloudsop.perfselfoamservice.model.IndiFilter;
import com.huawei.cloudsop.perfselfoamservice.model.IndicatorInfo;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceFilter;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 异常信息外部接口实现
 */
@Component
public class ExceptionInfoWebsiteDelegateImpl implements ExceptionInfoWebsiteDelegate {
    private static final Logger LOGGER = OssLogFactory.getLogger(
            ExceptionInfoWebsiteDelegateImpl.class);

    /**
     * Allows 1 to 255 characters: CJK ideographs U+4E00 to U+9FA5, ASCII letters, digits,
     * whitespace, and the listed punctuation `_ - . / = ~ , { } ( )`. The commas inside the
     * classes are literal, so a comma is allowed too. With Pattern.matches the whole value must
     * fit, so "eth0/1 (up)" passes and "a;b" fails because ';' is not in any class.
     */
    private static final String EXCEPTION_REG =
            "([\\u4e00-\\u9fa5]|[A-Z]|[a-z]|[0-9]|[_,\\-,.,/,\\s,=,_,~]|[,{,},(,)]){1,255}$";

    /**
     * One handler instance serves all four operations.
     */
    @Autowired
    private ExceptInfoHandler exceptInfoHandler;

    @Override
    public ExceptRespose getExceptInfoByFilter(HttpContext hc, InstanceFilter ists) throws ServiceException {
        // Logging comes before validation, so rejected requests are recorded too.
        LOGGER.info("getExceptInfoByFilter req is {}", JSONObject.toJSONString(ists));
        ExceptRespose response = new ExceptRespose();
        // An invalid filter produces a freshly constructed ExceptRespose, and the handler is never
        // called.
        if (!verifyReq(ists)) {
            LOGGER.error("getExceptInfoByFilter req is illegal,please check!");
            return response;
        }

        return exceptInfoHandler.getExceptionInfo(ists);
    }

    @Override
    public List<IndicatorInfo> getIndicatorsById(HttpContext hc, IndiFilter req) throws ServiceException {
        LOGGER.info("getIndicatorsById req is {}", JSONObject.toJSONString(req));
        // The id and type id go to the handler as given; no format check is applied here.
        return exceptInfoHandler.getIndicatorsInfo(req.getResId(), req.getResTypeId());
    }

    @Override
    public ExceptionStaticResponse getExceptStaticsInfo(HttpContext httpContext,
                                                        InstanceFilter insFilter) throws ServiceException {
        LOGGER.info("getExceptStaticsInfo req is {}", JSONObject.toJSONString(insFilter));
        ExceptionStaticResponse response = new ExceptionStaticResponse();
        if (!verifyReq(insFilter)) {
            LOGGER.error("getExceptStaticsInfo req is illegal,please check!");
            return response;
        }

        return exceptInfoHandler.getExceptStaticsInfo(insFilter);
    }

    /**
     * Walks the filters in order and returns false at the first value that breaks its key's rule.
     * Keys with no rule are accepted unchecked. An empty filter list yields true.
     */
    private boolean verifyReq(InstanceFilter insFilter) {
        for (FilterInfo filterInfo : insFilter.getFilters()) {
            FilterKeyEnum key = filterInfo.getFilterKey();
            String value = filterInfo.getFilterValue();

            if (Arrays.asList(FilterKeyEnum.RESTYPEID, FilterKeyEnum.PERIOD).contains(key)) {
                // commons-lang StringUtils.isNumeric accepts only digits. It rejects null, "-5"
                // and "1.5", but accepts the empty string.
                if (!StringUtils.isNumeric(value)) {
                    return false;
                }
            }

            if (FilterKeyEnum.CREATETIME.equals(key)) {
                // defaultString turns null into "", so the match fails instead of throwing. The
                // value must be two 13-digit numbers joined by one comma, for example
                // "1600000000000,1600000100000". Their order is not checked.
                if (!Pattern.matches("^\\d{13},\\d{13}$", StringUtils.defaultString(value))) {
                    return false;
                }
            }

            if (FilterKeyEnum.EXCEPTIONTYPE.equals(key)) {
                // Pattern.matches needs the whole string to fit: "ERROR" plus 5 to 50 uppercase
                // letters or underscores. "ERROR_TIMEOUT" passes with 8 trailing characters;
                // "ERROR_IO" fails with only 3.
                if (!Pattern.matches("ERROR[A-Z_]{5,50}$", StringUtils.defaultString(value))) {
                    return false;
                }
            }

            if (Arrays.asList(FilterKeyEnum.DEVID, FilterKeyEnum.RESTYPENAME, FilterKeyEnum.RESNAME,
                    FilterKeyEnum.DEVICENAME).contains(key)) {
                // A null value becomes "", which fails the pattern's minimum of one character.
                if (!Pattern.matches(EXCEPTION_REG, StringUtils.defaultString(value))) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public CommonType queryDataType(HttpContext hc) {
        return exceptInfoHandler.queryDataType();
    }
}
