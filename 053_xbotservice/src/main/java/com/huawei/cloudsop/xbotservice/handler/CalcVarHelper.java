/*
 * Resolves "${name}" placeholders and small call expressions embedded in template text, using a
 * map of variable values. transResultContent runs a fixed pipeline: slice expressions,
 * xbot.calc('...') arithmetic, method-style calls such as ${x}.trim(),
 * xbot.checkOpticalPower('...'), xbot.generateDiagnoseTable('...'), and finally literal
 * replacement of every listed placeholder. A dotted name like "a.b.c" is resolved by
 * parseVarValue: the first segment is looked up in the map, then getJsonValue descends into JSON
 * for each later segment. Placeholder maps passed between these methods are keyed by the full
 * "${...}" text, and several methods strip the wrapper with substring(2, length - 1), so callers
 * must keep that key form. The class keeps no state beyond constant patterns.
 */
package com.huawei.cloudsop.xbotservice.handler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.math.calculator.Calculator;
import com.huawei.baize.base.regex.MatchResult;
import com.huawei.baize.base.regex.RegexMatchUtils;
import com.huawei.baize.base.string.StringVarCalcUtils;
import com.huawei.baize.resource.json.JsonValidateUtils;
import com.huawei.cloudsop.xbotservice.handler.check.Port;
import com.huawei.cloudsop.xbotservice.handler.report.ReportModel;
import com.huawei.cloudsop.xbotservice.handler.report.TableModel;
import com.huawei.cloudsop.xbotservice.util.UrlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 输入输出变量解析辅助类
 */
public final class CalcVarHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger(CalcVarHelper.class);

    /**
     * Built from the platform line separator plus tab, so every listed character is removed
     * individually; where the separator is "\n", a lone '\r' is not in the class and survives.
     */
    private static final String LINE_SEPARATOR_REGEX = "[" + System.lineSeparator() + "\t]";

    // 匹配字符串方法用的正则模式
    private static final String SLICE_FUNC_REGEX_PATTERN = "((\\$\\{.+?})\\.(decreaseSelf|increaseSelf|"
            + "getJsonArraySize|getObject|HtmlEncode|list2Table|contains|startsWith|endsWith|equals|equalsIgnoreCase|"
            + "getFirstValueByOtherField|subtimestamp|length|toUpperCase|toLowerCase|trim|reverse|floor|ceil|round|abs"
            + "|indexOf|lastIndexOf|split|replace)\\(([\\s\\S]*?)\\))";

    /** Boolean型字符串操作 */
    private static final List<String> BOOLEAN_OPERATIONS = Arrays.asList("contains", "equals", "startsWith", "endsWith",
            "equalsIgnoreCase");

    /** 无参数的字符串操作 */
    private static final List<String> NO_PARA_OPERATIONS = Arrays.asList("length", "toUpperCase", "toLowerCase", "trim",
            "reverse", "floor", "ceil", "round", "abs");

    /** 单参数的字符串操作 */
    private static final List<String> SINGLE_PARA_OPERATIONS = Arrays.asList("indexOf", "lastIndexOf", "split",
            "replace");

    /**
     * preprocessExpression does not inline a variable value containing '-', '+', '*' or a double
     * quote into a calc expression; that placeholder stays in the text.
     */
    private static final String CALC_SHIELD_SYMBOL = "[-+*\"]";

    /**
     * Serves both as the length of the "${" prefix when stripping placeholder wrappers and as the
     * required part count when splitting "a,b" or "k=v" parameters.
     */
    private static final int LEN_TWO = 2;

    private CalcVarHelper() {}

    /**
     * 删除字符串中的换行符和制表符
     *
     * @param content 原字符串
     * @return 结果字符串
     */
    public static String deleteLineSeparator(String content) {
        // A null content throws NullPointerException from String.replaceAll.
        return content.replaceAll(LINE_SEPARATOR_REGEX, "");
    }

    /**
     * 将字符串按照点分割
     *
     * @param name 原字符串
     * @return 分割后的字符串列表
     */
    public static List<String> splitStringByDot(String name) {
        // String.split drops trailing empty strings, so "a.b." gives [a, b], while "a..b" keeps an
        // empty middle segment.
        return StringUtils.isBlank(name) ? Collections.emptyList()
                : Arrays.stream(name.split("\\.")).collect(Collectors.toList());
    }

    /**
     * 解析变量的值
     *
     * @param nameList 变量名列表
     * @param varMap 变量map
     * @return 变量的值
     */
    public static String parseVarValue(List<String> nameList, Map<String, String> varMap) {
        // The list must be non-empty. Example: ["alarm","info","id"] with
        // alarm='{"info":{"id":"7"}}' gives '{"id":"7"}' and then "7". A missing first variable
        // yields "", and later segments keep "" because getJsonValue returns blank input
        // unchanged.
        String result = Optional.ofNullable(varMap.get(nameList.get(0))).orElse("");
        if (nameList.size() > 1) {
            for (int i = 1; i < nameList.size(); i++) {
                result = getJsonValue(nameList.get(i), result);
            }
        }
        return result;
    }

    /**
     * 将待转化的变量值替换,输入类似创建告警的JSON
     *
     * @param source "{alarmId": "${alarmId.deviceAlarms.alarmId}", "netElementName":
     * "${alarmId.deviceAlarms.netElementName}", "startTime": "${alarmId.deviceAlarms.startTime}",
     * "alarmLevel": "${alarmId.deviceAlarms.alarmLevel}",...}
     * @param replaceMap 表要替换的变量名（不包括"${}"）与值组成的键值对
     * @return 替换之后的字符
     */
    public static String replaceVar2value(String source, Map<String, String> replaceMap) {
        // Text that is blank or has no "${" is returned as is.
        if (StringUtils.isBlank(source) || !source.contains("${")) {
            return source;
        }
        String result = source;
        Map<String, String> strVarMap = subBrace(source);

        for (String var : strVarMap.keySet()) {
            // Looks up the full "${name}" key first, then the bare name, and otherwise uses "".
            // Example: source "x=${id}" with map {id=5} becomes "x=5", and any unknown placeholder
            // is erased.
            result = result.replace(var, replaceMap.getOrDefault(var,
                    replaceMap.getOrDefault(var.substring(LEN_TWO, var.length() - 1), "")));
        }
        return result;
    }

    /**
     * 获取替换变量需要的Map
     *
     * @param source 原JSON字符串
     * @return 变量与去点正则符内容组成的map
     */
    public static Map<String, String> subBrace(String source) {
        if (StringUtils.isBlank(source)) {
            return Collections.emptyMap();
        }
        // Group 1 is the whole placeholder and group 2 is the name. The name is made of word
        // characters, '+', '.' or '-' and must end in a word character, e.g. "${alarm.level}" maps
        // to "alarm.level". Repeated placeholders collapse into one map entry.
        String regx = "(\\$\\{([\\w+\\.-]*?\\w+?)})";
        Map<String, String> braceMap = new HashMap<>();
        RegexMatchUtils.allMatch(regx, source).forEach(val -> {
            braceMap.put(val.getGroup(1), val.getGroup(2));
        });
        return braceMap;
    }

    /**
     * 获取json文件中的指定key对应的value
     *
     * @param key key
     * @param value json
     * @return 解析结果
     */
    public static String getJsonValue(String key, String value) {
        // Blank input, including null, is returned unchanged, so a chain of lookups on a missing
        // value stays empty.
        if (StringUtils.isBlank(value)) {
            return value;
        }
        if (JsonValidateUtils.isJsonObject(value)) {
            // fastjson getString turns a nested object into its string form, so deeper segments
            // can parse it again. A missing or blank field becomes "".
            String temp = JSONObject.parseObject(value).getString(key);
            return StringUtils.isNotBlank(temp) ? temp : "";
        }
        if (JsonValidateUtils.isJsonArray(value)) {
            // For an array, the key is applied recursively to each element and blank results are
            // dropped. Example: '[{"id":1},{"id":2}]' with key "id" gives '["1","2"]', and an
            // array with no hits gives "".
            JSONArray result = new JSONArray();
            for (Object item : JSONArray.parseArray(value)) {
                String obValue = getJsonValue(key, item.toString());
                if (StringUtils.isNotBlank(obValue)) {
                    result.add(obValue);
                }
            }
            return result.isEmpty() ? "" : result.toJSONString();
        }
        // A value that is neither an object nor an array is returned unchanged, so extra segments
        // after a plain value have no effect.
        return value;
    }

    /**
     * 解析变量内容
     *
     * @param source 原始内容
     * @param strVarMap 字符串变量map
     * @return 解析结果
     */
    public static String transResultContent(String source, Map<String, String> strVarMap) {
        // The order matters. Slice, calc and method-call patterns all need the "${x}" text still
        // present, so the plain placeholder replacement must come last. strategyMatchResult can
        // update strVarMap (increaseSelf/decreaseSelf) before that final loop.
        String resultContent = replaceSliceRes(source, strVarMap);
        resultContent = calcExpression(resultContent, strVarMap);
        resultContent = replaceFunctionCall(resultContent, strVarMap);
        resultContent = replaceCheckOpticalPower(resultContent, strVarMap);
        resultContent = generateDiagnoseTable(resultContent, strVarMap);
        for (Map.Entry<String, String> entry : strVarMap.entrySet()) {
            String var = entry.getKey();
            String value = entry.getValue();
            resultContent = resultContent.replace(var, value);
        }
        return resultContent;
    }

    /**
     * UI上存在截取变量的操作（函数），如${alarmInfo.substr(1-10)}，替换成对应的结果
     *
     * @param source 原JSON字符串
     * @param strVarMap 字符串变量map
     * @return 解析结果
     */
    public static String replaceSliceRes(String source, Map<String, String> strVarMap) {
        String result = source;
        // 将map中变量名去掉${}后，以键值对形式存入realVarMap中
        Map<String, String> realVarMap = new HashMap<>(strVarMap.size());
        // Keys must be at least three characters long in the "${...}" form, or substring throws.
        // Keys produced by subBrace always fit.
        strVarMap.forEach((key, value) -> realVarMap.put(key.substring(LEN_TWO, key.length() - 1), value));

        // 变量以"${"开头、以"}"结尾
        Map<String, String> map = StringVarCalcUtils.calcSliceVars(source, "${", "}", realVarMap, value -> value);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                result = result.replace(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * 对传入的字符串进行指定操作
     *
     * @param valValue 变量值
     * @param operation 操作
     * @param para 参数
     * @return 操作结果
     */
    public static String getStrOperationRes(String valValue, String operation, String para) {
        // The operation is matched against the three fixed lists in turn, and an unknown operation
        // yields "".
        if (BOOLEAN_OPERATIONS.contains(operation)) {
            return isStrOperationTrue(valValue, operation, para) ? "true" : "false";
        }
        if (NO_PARA_OPERATIONS.contains(operation)) {
            return getStrNoParaOperationRes(valValue, operation);
        }
        if (SINGLE_PARA_OPERATIONS.contains(operation)) {
            return getStrSingleParaOperationRes(valValue, operation, para);
        }
        return "";
    }

    /**
     * 字符串是否满足操作
     *
     * @param valValue 变量值
     * @param operation 操作
     * @param para 参数
     * @return 操作结果
     */
    public static boolean isStrOperationTrue(String valValue, String operation, String para) {
        // para must be non-null. When called from strategyMatchResult it is at least "", and
        // contains("") or startsWith("") is true.
        switch (operation) {
            case "contains":
                return valValue.contains(para);
            case "startsWith":
                return valValue.startsWith(para);
            case "endsWith":
                return valValue.endsWith(para);
            case "equals":
                return valValue.equals(para);
            case "equalsIgnoreCase":
                return valValue.equalsIgnoreCase(para);
            default:
                return false;
        }
    }

    /**
     * Replaces each placeholder with its value from replaceMap, keyed by the full "${...}" text.
     * The value is inlined only when it exists and contains none of CALC_SHIELD_SYMBOL's
     * characters, and a blank source gives "".
     */
    private static String preprocessExpression(String source, Map<String, String> replaceMap) {
        if (StringUtils.isBlank(source)) {
            return "";
        }
        String result = source;
        Map<String, String> strVarMap = subBrace(source);

        for (String var : strVarMap.keySet()) {
            String value = replaceMap.get(var);
            if (value != null && !RegexMatchUtils.contains(CALC_SHIELD_SYMBOL, value)) {
                result = result.replace(var, replaceMap.get(var));
            }
        }
        return result;
    }

    /**
     * calc表达式替换
     *
     * @param content 原始内容
     * @param strVarMap 字符串变量map
     * @return 替换结果
     */
    public static String calcExpression(String content, Map<String, String> strVarMap) {
        // The lazy group captures everything between "xbot.calc('" and the first "')", including
        // newlines.
        String regex = "xbot\\.calc\\('([\\s\\S]*?)'\\)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        String result = content;
        // For each match, safe values are inlined, the expression is evaluated, and placeholders
        // still in the result are then substituted. String.replace swaps every identical
        // occurrence of the matched call at once.
        while (matcher.find()) {
            String matchStr = matcher.group(0);
            String expression = matcher.group(1);
            expression = preprocessExpression(expression, strVarMap);
            String calResult = replaceVar2value(calStrExpression(expression), strVarMap);
            result = result.replace(matchStr, calResult);
        }
        return result;
    }

    /**
     * 计算表达式的值
     *
     * @param originExpression 原表达式
     * @return 计算后的值
     */
    public static String calStrExpression(String originExpression) {
        String expression = originExpression;
        // Line separators and tabs are stripped before evaluation, so a multi-line expression is
        // evaluated as a single line.
        expression = deleteLineSeparator(expression);
        String result = "";
        try {
            result = Calculator.calculate(expression);
        } catch (ArithmeticException | IllegalArgumentException e) {
            LOGGER.warn("Calculate exception error. {}, {}", expression, e);
        }
        return result;
    }

    /**
     * 对var的类方法进行替换
     *
     * @param content 原始内容
     * @param varValueMap key是变量名,value是变量的值
     * @return 准换后的内容
     */
    public static String replaceFunctionCall(String content, Map<String, String> varValueMap) {
        // Group 2 is the "${...}" operand, group 3 the operation and group 4 the raw arguments up
        // to the first ')'. Example: "${name}.length()" gives "${name}", "length", "". Arguments
        // therefore cannot contain ')'.
        List<MatchResult> matchResultList = RegexMatchUtils.allMatch(SLICE_FUNC_REGEX_PATTERN, content);
        String result = content;
        for (MatchResult matchResult : matchResultList) {
            String origin = matchResult.getGroup();
            String replaceStr = strategyMatchResult(matchResult, varValueMap);
            // Every identical occurrence of the call text is replaced with the same result.
            result = result.replace(Objects.requireNonNull(origin), replaceStr);
        }
        return result;
    }

    /**
     * checkOpticalPower表达式替换
     *
     * @param content 原始内容
     * @param strVarMap 字符串变量map
     * @return 替换结果
     */
    public static String replaceCheckOpticalPower(String content, Map<String, String> strVarMap) {
        String regex = "xbot\\.checkOpticalPower\\('([\\s\\S]*?)'\\)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        String result = content;
        while (matcher.find()) {
            String matchStr = matcher.group(0);
            String expression = matcher.group(1);
            // Unlike calcExpression, placeholders are fully substituted (unknown ones become "")
            // before the expression is passed to Port.
            expression = replaceVar2value(expression, strVarMap);
            String calResult = Port.checkOpticalPowerExpression(expression);
            result = result.replace(matchStr, calResult);
        }
        return result;
    }

    /**
     * 获取诊断表格
     *
     * @param content 诊断表达式
     * @param strVarMap 变量表
     * @return 诊断表格由string构成
     */
    public static String generateDiagnoseTable(String content, Map<String, String> strVarMap) {
        String regex = "xbot\\.generateDiagnoseTable\\('([\\s\\S]*?)'\\)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        String result = content;
        while (matcher.find()) {
            String matchStr = matcher.group(0);
            String matchPara = matcher.group(1);
            // The parameter must split into exactly two "key=value" parts, e.g.
            // 'value=${res},type=${kind}'. The value after '=' is taken with double quotes
            // removed, then its placeholders are substituted. A comma inside a part breaks the
            // count.
            String[] temps = matchPara.split(",");
            // A malformed or blank-valued call is erased from the text rather than left in place.
            if (temps.length != LEN_TWO) {
                LOGGER.error("generateDiagnoseTable error, the para is {}", matchPara);
                result = result.replace(matchStr, "");
                continue;
            }
            String value = replaceVar2value(getValueByEqualSign(temps[0].replace("\"", "")), strVarMap);
            String type = replaceVar2value(getValueByEqualSign(temps[1].replace("\"", "")), strVarMap);
            if (StringUtils.isBlank(value) || StringUtils.isBlank(type)) {
                result = result.replace(matchStr, "");
                continue;
            }
            String reportData = DiagnoseTableGenerator.generateTableForDiagnose(value, type);
            result = result.replace(matchStr, reportData);
        }
        return result;
    }

    private static String getValueByEqualSign(String originString) {
        // "type=table" gives "table"; "a", "a=" (trailing empty part dropped by split) and "a=b=c"
        // all give "" and log an error.
        String[] temps = originString.split("=");
        if (temps.length != LEN_TWO) {
            LOGGER.error("getValueByEqualSign error, the originString is {}", originString);
            return "";
        }
        return temps[1];
    }

    /**
     * 策略模式,对传入的字段进行替换
     *
     * @param matchResult 要处理的字符内容
     * @param varValueMap var的Map，key为varName，value为varValue
     * @return 转化后的字符
     */
    public static String strategyMatchResult(MatchResult matchResult, Map<String, String> varValueMap) {
        // Group 2 is the full "${x}" text, so varValueMap must be keyed with the wrapper. A blank
        // value makes the whole call resolve to "".
        String valName = matchResult.getGroup(2);
        String value = varValueMap.get(valName);
        if (StringUtils.isBlank(value)) {
            LOGGER.error("var {} is null", valName);
            return "";
        }
        String operation = matchResult.getGroup(3);
        String para = matchResult.getGroup(4);
        // The argument has its surrounding single quotes removed and its placeholders resolved
        // before any operation uses it.
        String realPara = parseParaString(para, varValueMap);

        switch (Objects.requireNonNull(operation)) {
            case "decreaseSelf":
            case "increaseSelf":
                // The new value is written back under the same key, so later calls in the same
                // text and the final placeholder substitution both see it. Example: 5 becomes 6
                // for both.
                String result = selfOperation(value, operation);
                varValueMap.put(valName, result);
                return result;
            case "getJsonArraySize":
                return String.valueOf(getSizeOfJsonArray(value));
            case "list2Table":
                return list2Table(value, realPara);
            case "getObject":
                return getObjectInArray(value, realPara);
            case "HtmlEncode":
                // Lines are trimmed and joined before URI-component encoding.
                return UrlUtil.encodeURIComponent(removeBlank(value));
            case "getFirstValueByOtherField":
                return getFirstValueByOtherField(value, realPara);
            case "subtimestamp":
                // Non-numeric operands throw NumberFormatException out of this method, because
                // subTimestamp does not catch it.
                return subTimestamp(value, realPara);
            default:
                if (StringUtils.isAnyBlank(value, operation)) {
                    return "";
                }
                // Anything else falls through to the boolean, no-argument and single-argument
                // string operations.
                return getStrOperationRes(value, operation, realPara);
        }
    }

    private static String trimParaSymbol(String origin) {
        // Trims, then removes every double quote: ' "major" ' becomes "major".
        return origin.trim().replaceAll("\"", "");
    }

    /**
     * 获取另一个键有特定值的第一个对象
     *
     * @param jsonStr 原字符串
     * @param param field,otherField="xxx"
     * @return 结果
     */
    public static String getFirstValueByOtherField(String jsonStr, String param) {
        // Example: param 'name,level="major"' returns the "name" of the first element whose
        // "level" equals "major" ignoring case. If no element matches, the result is "".
        String[] fields = param.split(",");
        if (fields.length != LEN_TWO) {
            LOGGER.error("getFirstValueByOtherField error, expect like: field,otherField='xxx', now: {}", param);
            return "";
        }
        String[] otherField = fields[1].split("=");
        if (otherField.length != LEN_TWO) {
            LOGGER.error("getFirstValueByOtherField error: {}", fields[1]);
            return "";
        }
        if (!JsonValidateUtils.isJsonArray(jsonStr)) {
            LOGGER.error("not a valid json array: {}", jsonStr);
            return "";
        }
        JSONArray jsonArray = JSONArray.parseArray(jsonStr);
        String field = trimParaSymbol(fields[0]);
        String result = "";
        String classField = trimParaSymbol(otherField[0]);
        String classFieldValue = trimParaSymbol(otherField[1]);
        for (Object obj : jsonArray) {
            // Each array element must be a JSON object, or the cast throws ClassCastException.
            JSONObject jsonObject = (JSONObject) obj;
            if (!classFieldValue.equalsIgnoreCase(jsonObject.getString(classField))) {
                continue;
            }
            result = jsonObject.getString(field);
            break;
        }
        return result;
    }

    /**
     * decreaseSelf or increaseSelf
     *
     * @param sourceValue 原始的值
     * @param operation "decreaseSelf" or "increaseSelf"
     * @return 计算结果
     */
    public static String selfOperation(String sourceValue, String operation) {
        try {
            // "5" with increaseSelf gives "6", and a non-integer gives "". Integer.MAX_VALUE + 1
            // wraps to Integer.MIN_VALUE.
            return String.valueOf(Integer.parseInt(sourceValue) + ("decreaseSelf".equals(operation) ? -1 : 1));
        } catch (NumberFormatException e) {
            LOGGER.error("{} param {} is not int", operation, sourceValue);
            return "";
        }
    }

    private static String removeBlank(String source) {
        // Splits on the platform line separator, trims each line and joins without separators: " a
        // \n b " becomes "ab" where the separator is "\n".
        String[] arr = source.split(System.lineSeparator());
        for (int i = 0; i < arr.length; i++) {
            arr[i] = arr[i].trim();
        }
        return String.join("", arr);
    }

    /**
     * 解析变量
     *
     * @param para 需要解析的变量的内容
     * @param varValueMap 字符串变量map
     * @return 变量解析后结果
     */
    public static String parseParaString(String para, Map<String, String> varValueMap) {
        if (StringUtils.isBlank(para)) {
            return "";
        }
        String temp = para;
        // A leading single quote causes the first and last characters to be dropped: "'abc'"
        // becomes "abc". A lone "'" makes substring throw.
        if (temp.charAt(0) == '\'') {
            temp = temp.substring(1, temp.length() - 1);
        }
        // Text without '$' is returned literally. Otherwise placeholders are replaced, and unknown
        // ones become "".
        if (!temp.contains("$")) {
            return temp;
        }
        return replaceVar2value(temp, varValueMap);
    }

    /**
     * 将json对象或json列表转化为表格
     *
     * @param jsonStr 原列表,格式1:json对象 格式2:json列表
     * @param titleStr 表头，格式：alarmName:列名;xxxx
     * @return 转化为表格后的字符串
     */
    public static String list2Table(String jsonStr, String titleStr) {
        // Example: "alarmName:Name;level:Level" gives keys [alarmName, level] and headers [Name,
        // Level]. A pair that does not split into exactly two parts on ':' is skipped.
        String[] titlePairs = titleStr.split(";");
        List<String> titleNames = new ArrayList<>();
        List<String> titleKeys = new ArrayList<>();
        for (String titlePair : titlePairs) {
            String[] temps = titlePair.split(":");
            if (temps.length == LEN_TWO) {
                titleKeys.add(temps[0]);
                titleNames.add(temps[1]);
            }
        }

        List<JSONObject> jsonObjects = new ArrayList<>(16);
        // A JSON object yields one row and an array yields one row per element. Any other input
        // yields only the header.
        if (JsonValidateUtils.isJsonObject(jsonStr)) {
            jsonObjects.add(JSONObject.parseObject(jsonStr));
        } else if (JsonValidateUtils.isJsonArray(jsonStr)) {
            JSONArray jsonArray = JSONArray.parseArray(jsonStr);
            for (int i = 0; i < jsonArray.size(); i++) {
                jsonObjects.add(jsonArray.getJSONObject(i));
            }
        }

        TableModel tableModel = new TableModel();
        tableModel.setHeaders(titleNames);
        for (JSONObject json : jsonObjects) {
            List<String> row = new ArrayList<>();
            for (String key : titleKeys) {
                // A key that is missing from an object leaves a null cell.
                String val = json.getString(key);
                row.add(val);
            }
            tableModel.addRow(row);
        }
        ReportModel reportModel = new ReportModel();
        reportModel.addContent(tableModel);
        return reportModel.toString();
    }

    /**
     * 获取JsonArray的大小
     *
     * @param source 原字符串
     * @return 对象个数
     */
    public static int getSizeOfJsonArray(String source) {
        if (StringUtils.isBlank(source)) {
            return 0;
        }
        if (JsonValidateUtils.isJsonArray(source)) {
            // Blank input or input that is not an array counts as 0.
            return JSONArray.parseArray(source).size();
        }
        return 0;
    }

    /**
     * 获取指定的列表里指定下标的对象
     *
     * @param arrayStr 原字符串
     * @param indexStr 下标字符串
     * @return 结果
     */
    public static String getObjectInArray(String arrayStr, String indexStr) {
        try {
            // The index is parsed as an int. A non-number, invalid JSON or an out-of-range index
            // (including a negative one) is logged and gives "".
            return String.valueOf((JSONArray.parseArray(arrayStr).get(Integer.parseInt(indexStr))));
        } catch (NumberFormatException | JSONException | IndexOutOfBoundsException e) {
            LOGGER.error("getObjectInArr Error: indexPara is {} value is {}", indexStr, arrayStr);
            return "";
        }
    }

    /**
     * 两个时间戳做减法操作，时间戳需要是字符串转成的
     *
     * @param base 被减数
     * @param offset 减数
     * @return 计算结果
     */
    private static String subTimestamp(String base, String offset) {
        // The Date round-trip returns the plain difference: "1000" and "300" give "700".
        return String.valueOf(new Date(Long.parseLong(base) - Long.parseLong(offset)).getTime());
    }

    // 无参数的字符串操作
    public static String getStrNoParaOperationRes(String varValue, String operation) {
        // Example results: floor("2.7") is "2.0" because Double.toString is used, round("2.5") is
        // "3" via a float, and abs("-3") is "3". abs takes the double path only when the value
        // contains '.'. Parse failures give "".
        try {
            switch (operation) {
                case "length":
                    return Integer.toString(varValue.length());
                case "toUpperCase":
                    return varValue.toUpperCase(Locale.ENGLISH);
                case "toLowerCase":
                    return varValue.toLowerCase(Locale.ENGLISH);
                case "trim":
                    return varValue.trim();
                case "reverse":
                    return new StringBuffer(varValue).reverse().toString();
                case "floor":
                    return Double.toString(Math.floor(Double.parseDouble(varValue)));
                case "ceil":
                    return Double.toString(Math.ceil(Double.parseDouble(varValue)));
                case "round":
                    return Integer.toString(Math.round(Float.parseFloat(varValue)));
                case "abs":
                    if (varValue.contains(".")) {
                        return Double.toString(Math.abs(Double.parseDouble(varValue)));
                    } else {
                        return Integer.toString(Math.abs(Integer.parseInt(varValue)));
                    }
                default:
                    return varValue;
            }
        } catch (NumberFormatException e) {
            LOGGER.error("transformNoParaResult error: varValue is {}, operation is {}", varValue, operation);
            return "";
        }
    }

    // 单参数的字符串操作
    public static String getStrSingleParaOperationRes(String varValue, String operation, String para) {
        switch (operation) {
            case "indexOf":
                return Integer.toString(varValue.indexOf(para));
            case "lastIndexOf":
                return Integer.toString(varValue.lastIndexOf(para));
            case "split":
                // para is treated as a regex. Pieces are wrapped in double quotes without
                // escaping, and a comma is added before every piece but the first: "a,b" split on
                // "," gives ["a","b"].
                String[] split = varValue.split(para);
                StringBuilder sb = new StringBuilder("[");
                for (String str : split) {
                    sb.append(sb.toString().equals("[") ? '"' : ",\"").append(str).append('"');
                }
                return sb.append("]").toString();
            case "replace":
                // para must contain a comma, e.g. '"x","y"'; otherwise temp[1] throws
                // ArrayIndexOutOfBoundsException. Both parts are trimmed and unquoted before a
                // literal replace-all.
                String[] temp = para.split(",");
                return varValue.replace(trimParaSymbol(temp[0]), trimParaSymbol(temp[1]));
            default:
                return varValue;
        }
    }
}
