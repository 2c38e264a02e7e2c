/*
 * Queries the inventory REST service for resource objects and turns the JSON replies into model
 * classes. getTrailByGraph and getTrailBySimpleFilter format a filter template with an attribute
 * name and value and URL-encode it into the request path. They then hand the URL to invokeGet,
 * which issues a GET through RestFulUtil, rewrites dotted JSON keys to camelCase and parses the
 * result. getTrailModels and getNetworkElementByAttribute build on getTrailBySimpleFilter with a
 * single equality filter. The remaining helpers search already-fetched JSONObject lists by key and
 * value, or build a QAsnUniResID from an FDN.
 */
package com.huawei.cloudsop.ipxbotadapterservice.trail.util;

import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.util.QStringTransform;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.UrlUtil;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.NetworkElement;
import com.huawei.cloudsop.ipxbotadapterservice.trail.model.TrailOutput;
import com.huawei.cloudsop.ipxbotadapterservice.trail.service.CommonService;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 查询实体工具类
 */

public final class TrailEntityUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(TrailEntityUtil.class);

    private TrailEntityUtil() {
    }

    /**
     * 封装graph接口的调用方法
     *
     * @param trailName       查询走向名
     * @param attributeName   属性名
     * @param attributeVal    属性值
     * @param filterTemplate  过滤模板
     * @param clazz           返回实体
     * @param <T>             输出实体
     * @return 输出查询结果
     */
    public static <T> T getTrailByGraph(String trailName, String attributeName, String attributeVal,
        String filterTemplate, Class<T> clazz) {
        // 资源名:实体类;属性名:属性值
        String restfulName = StringFormatUtils.format("/rest/invstore/v3/{}/instances/objects?query-text={}",
            trailName);
        // Only trailName goes into restfulName first. The filter is built separately from the
        // template and URL-encoded so its quotes and braces survive as the query-text parameter,
        // and only then fills the remaining placeholder.
        String filter = StringFormatUtils.format(filterTemplate, attributeName, attributeVal);
        filter = UrlUtil.encodeURIComponent(filter);
        String url = StringFormatUtils.format(restfulName, filter);
        return invokeGet(url, clazz);
    }

    /**
     * 表达式简单的查询接口的调用方法
     *
     * @param trailName       查询走向名
     * @param attributeName   属性名
     * @param attributeVal    属性值
     * @param filterTemplate  过滤模板
     * @return 输出查询结果
     */
    public static TrailOutput getTrailBySimpleFilter(String trailName, String attributeName, String attributeVal,
        String filterTemplate) {
        String restfulName = StringFormatUtils.format("/rest/resource/v3/instances/objects/{}?condition={}",
            trailName);
        // Uses the same two-step build as getTrailByGraph, but against the resource endpoint, with
        // the encoded filter as the condition parameter; the reply is always parsed as
        // TrailOutput.
        String filter = StringFormatUtils.format(filterTemplate, attributeName, attributeVal);
        filter = UrlUtil.encodeURIComponent(filter);
        String url = StringFormatUtils.format(restfulName, filter);
        return invokeGet(url, TrailOutput.class);
    }

    /**
     * 封装R4H和graph接口的调用流程
     *
     * @param url   输入的url参数
     * @param clazz 返回实体类
     * @param <T>   输出参数
     * @return 输出查询结果
     */
    public static <T> T invokeGet(String url, Class<T> clazz) {
        // A missing response or an empty body returns null rather than throwing, so callers must
        // null-check, as getTrailModels and getNetworkElementByAttribute do.
        RestfulResponse response = RestFulUtil.get(url);
        if (response == null || StringUtils.isEmpty(response.getResponseContent())) {
            LOGGER.error("TrailEntityUtil getTrailBySimpleFilter error");
            return null;
        }
        // 将带点的键名转换为驼峰命名
        Matcher matcher = Pattern.compile("\"\\w+(?:[\\\\.]+\\w+)+\":").matcher(response.getResponseContent());
        // appendReplacement and appendTail copy the text between matches, and after the last
        // match, into this buffer unchanged, so only the matched keys are altered.
        StringBuffer replaceDot = new StringBuffer();
        while (matcher.find()) {
            String curMatched = matcher.group();
            int length = curMatched.length();
            String[] strArr = curMatched.substring(1, length - 2).split("\\.");
            if (strArr.length != 0) {
                String firstLetter = String.valueOf(strArr[0].charAt(0));
                firstLetter = firstLetter.toLowerCase(Locale.ROOT);
                StringBuilder sb = new StringBuilder(strArr[0]);
                strArr[0] = sb.replace(0, 1, firstLetter).toString();
                for (int i = 1; i < strArr.length; i++) {
                    firstLetter = String.valueOf(strArr[i].charAt(0));
                    firstLetter = firstLetter.toUpperCase(Locale.ROOT);
                    StringBuilder temp = new StringBuilder(strArr[i]);
                    strArr[i] = temp.replace(0, 1, firstLetter).toString();
                }
                curMatched = curMatched.substring(0, 1) + StringUtils.join(strArr) +
                    curMatched.substring(length - 2);
            }
            matcher.appendReplacement(replaceDot, curMatched);
        }
        matcher.appendTail(replaceDot);
        return JSONObject.parseObject(replaceDot.toString(), clazz);
    }

    /**
     * 通用返回结果转实体列表的方法
     *
     * @param genericList 字符串数组
     * @param clazz       输出实体列表
     * @param <T>         输出实体列表的范型
     * @return 输出实体列表
     */
    public static <T> List<T> genericModel(List<JSONObject> genericList, Class<T> clazz) {
        // Each JSONObject is serialized and reparsed into clazz, giving one entry per object in
        // input order; an empty input gives an empty list.
        List<T> objectList = new ArrayList<>();
        for (JSONObject jsonObject : genericList) {
            String jsonStr = JSONObject.toJSONString(jsonObject);
            objectList.add(JSONObject.parseObject(jsonStr, clazz));
        }
        return objectList;
    }

    /**
     * 通用查询实体列表方法
     *
     * @param trailName       查询走向名
     * @param attributeName   属性名
     * @param attributeVal    属性值
     * @param modelClass      实体类
     * @param <T>             输出实体列表的范型
     * @return 输出实体列表
     */
    public static <T> List<T> getTrailModels(String trailName, String attributeName,
        String attributeVal, Class<T> modelClass) {
        // The template holds a single equality condition under an "and" operator, so only objects
        // whose attributeName equals attributeVal come back. A null reply or an empty object list
        // yields a new empty list rather than null.
        TrailOutput trailOutput = getTrailBySimpleFilter(trailName, attributeName, attributeVal,
            "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}");
        if ((trailOutput == null) || (trailOutput.getObjList().size() == 0)) {
            LOGGER.error("TrailEntityUtil getTrailModels error");
            return new ArrayList<>();
        }
        return genericModel(trailOutput.getObjList(), modelClass);
    }

    /**
     * 根据网元信息拼装资源ID
     *
     * @param fdn         网元信息
     * @param resource    资源类型
     * @return 資源ID
     */
    public static QAsnUniResID packagingQAsnResByFdn(String fdn, String resource) {
        // strFDN is always set from the FDN bytes, but neID is filled only for a non-null FDN, by
        // parsing the NE id that CommonService extracts. A non-numeric id makes Integer.parseInt
        // throw NumberFormatException. strMOC is set only when resource has non-whitespace text.
        QAsnUniResID qAsnUniResID = new QAsnUniResID();
        qAsnUniResID.strFDN = QStringTransform.getByte(fdn);
        if (fdn != null) {
            // 网元信息ID
            qAsnUniResID.neID = Integer.parseInt(CommonService.getNeId(fdn));
        }
        if (StringUtils.isNotBlank(resource)) {
            qAsnUniResID.strMOC = QStringTransform.getByte(resource);
        }
        return qAsnUniResID;
    }

    /**
     * 在实体对象列表中获取指定索引处的属性值
     *
     * @param jsonObjectList 实体对象列表
     * @param attributeName  属性名
     * @param index          索引值
     * @return 输出属性值
     */
    public static String getValFromObjectListByIndex(List<JSONObject> jsonObjectList,
        String attributeName, int index) {
        // An index at or past the list size, or a missing key, gives the empty string. A key that
        // is present with a null value gives "null" through String.valueOf.
        if (jsonObjectList.size() > index) {
            JSONObject object = jsonObjectList.get(index);
            if (object.containsKey(attributeName)) {
                return String.valueOf(object.get(attributeName));
            }
        }
        return "";
    }

    /**
     * 根据网元信息获取网元实体
     *
     * @param attributeName      网元信息
     * @param attributeVal       网元信息
     * @return 网络元素
     */
    public static NetworkElement getNetworkElementByAttribute(String attributeName, String attributeVal) {
        // Queries FixedNetworkElement with the same single-equality filter; when several objects
        // match, all are converted but only the first is returned. No match returns a fresh empty
        // NetworkElement instead of null, which lets PowerUtil read its product name without a
        // null check.
        TrailOutput networkElementOutput = getTrailBySimpleFilter("FixedNetworkElement",
            attributeName, attributeVal,
            "{\"filter\": {\"logOp\": \"and\",\"simple\": [{\"name\": \"{}\",\"operator\": \"equal\",\"value\": \"{}\"}]}}");
        NetworkElement networkElement = new NetworkElement();
        if ((networkElementOutput == null) || (networkElementOutput.getObjList().size() == 0)) {
            LOGGER.error("getNetworkElementByAttribute NetworkElement is null,query parameter is {}, {}: ",
                attributeName, attributeVal);
            return networkElement;
        }
        List<NetworkElement> networkElementsList = genericModel(networkElementOutput.getObjList(),
            NetworkElement.class);
        networkElement = networkElementsList.get(0);
        return networkElement;
    }

    /**
     * 根据key和value获取对应的实体(json list)
     *
     * @param key      关键词
     * @param val      属性值
     * @param jsonObjectList  实体对象列表
     * @param clazz    范型
     * @param <T>      范型
     * @return 结果列表
     */
    public static <T> T getModelByProperty(String key, String val, List<JSONObject> jsonObjectList,
        Class<T> clazz) {
        // Returns the first element whose key value, read as a string, equals val, converted to
        // clazz through a JSON round trip, or null if none matches. val must be non-null because
        // equals is called on it.
        for (JSONObject element : jsonObjectList) {
            String curVal = element.getString(key);
            if (val.equals(curVal)) {
                return JSONObject.parseObject(element.toJSONString(), clazz);
            }
        }
        return null;
    }

    /**
     * 根据key和value获取对应列表中的属性值
     *
     * @param attributeName  属性名
     * @param key            关键词
     * @param val            属性值
     * @param jsonObjectList 实体列表
     * @return 结果列表
     */
    public static String getStringValByProperty(String attributeName, String key, String val,
        List<JSONObject> jsonObjectList) {
        // An element whose key matches but lacks attributeName is skipped and the search
        // continues, so the first element meeting both conditions wins; if there is none, the
        // result is the empty string.
        for (JSONObject element : jsonObjectList) {
            String curVal = element.getString(key);
            if (val.equals(curVal) && element.containsKey(attributeName)) {
                return element.getString(attributeName);
            }
        }
        return "";
    }

    /**
     * 根据key和value获取对应列表中的属性值
     *
     * @param attributeName  属性名
     * @param key            关键词
     * @param val            属性值
     * @param jsonObjectList 实体列表
     * @return 结果列表
     */
    public static int getIntegerValByProperty(String attributeName, String key, String val,
        List<JSONObject> jsonObjectList) {
        // Performs the same search as getStringValByProperty but reads the value as an int; the
        // fallback of 0 cannot be told apart from a stored 0.
        for (JSONObject element : jsonObjectList) {
            String curVal = element.getString(key);
            if (val.equals(curVal) && element.containsKey(attributeName)) {
                return element.getIntValue(attributeName);
            }
        }
        return 0;
    }
}
