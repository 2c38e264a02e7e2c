/*
 * Holds one conversation's state while a topic runs: a variable pool seeded from slot values and a
 * timestamp, pending element answers, a status, and a queue of reply texts. handle and
 * handleCategoryById pass this object to the Topic, which calls back into it. handleContent
 * resolves placeholders through CalcVarHelper and queues the text, and getAnswer drains the queue
 * under answerListLock. setFinish sets FINISH and nulls the engine, topic, elements, context and
 * request, so calls that rely on them fail afterwards.
 */
package com.huawei.cloudsop.xbotservice.handler;

import com.huawei.cloudsop.xbotservice.analyzer.impl.XBotEngineImpl;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.Topic;
import com.huawei.cloudsop.xbotservice.handler.model.ContextInfo;
import com.huawei.cloudsop.xbotservice.rest.RestRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 技能包(CorpusHandler)class
 */
public class CorpusHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(CorpusHandler.class);

    private static final int LEN_TWO = 2;

    public enum Status {
        INIT, NEED_INTERACTION, FINISH,
    }

    /**
     * Keys are bare variable names without "${}". translateVarString writes resolved values back
     * here.
     */
    private final Map<String, String> varMap = new HashMap<>();

    /**
     * Guarded by answerListLock. getAnswerList exposes the raw list, so callers must synchronize
     * on getAnswerListLock.
     */
    private final List<String> answerList = new LinkedList<>();

    private final Object answerListLock = new Object();

    private XBotEngineImpl xbotEngine;

    private Topic topic;

    private List<Map<String, String>> elements = new LinkedList<>();

    private Status status = Status.INIT;

    private ContextInfo context;

    private RestRequest restRequest;

    public CorpusHandler(Topic topic, Map<String, String> slotMap, ContextInfo contextInfo, XBotEngineImpl xbotEngine) {
        this.topic = topic;
        context = contextInfo;
        restRequest = new RestRequest(contextInfo);
        this.xbotEngine = xbotEngine;
        // The timestamp is put after the slots, so it overrides any slot named XBOT_TIMESTAMP.
        varMap.putAll(slotMap);
        // 存放当前系统时间戳
        varMap.put("XBOT_TIMESTAMP", String.valueOf(new Date().getTime()));
    }

    /**
     * 添加元素内容
     *
     * @param elementAnswer 元素对应的回复
     */
    public void addElement(Map<String, String> elementAnswer) {
        elements.add(elementAnswer);
    }

    /**
     * 元素列表是否非空
     *
     * @return 非空为true 否则为false
     */
    public boolean isElementNotEmpty() {
        return !elements.isEmpty();
    }

    /**
     * 清空元素内容
     */
    public void clearElement() {
        elements.clear();
    }

    /**
     * 将元素的变量放入变量池
     *
     * @param elementVarMap 元素变量Map key是变量名 value是变量的值
     */
    public void putVarMap(Map<String, String> elementVarMap) {
        varMap.putAll(elementVarMap);
    }

    /**
     * 向varMap中增加新的键值对
     *
     * @param key 变量名
     * @param value 变量值
     */
    public void addVar(String key, String value) {
        varMap.put(key, value);
    }

    /**
     * 交由当前Topic处理
     */
    public void handle() {
        topic.handle(this);
    }

    public void handleCategoryById(String categoryId) {
        topic.handleCategoryById(this, categoryId);
    }

    /**
     * 设置回复
     *
     * @param content 回复内容
     */
    public void handleContent(String content) {
        if (StringUtils.isBlank(content)) {
            return;
        }
        // Placeholders are resolved first, and then line separators and tabs are removed from the
        // final text.
        String parseContent = CalcVarHelper.deleteLineSeparator(translateVarString(content));
        synchronized (answerListLock) {
            answerList.add(parseContent);
        }
        LOGGER.info("content is {}", parseContent);
    }

    /**
     * 特殊变量赋值
     *
     * @param varContent 变量原内容
     * @return 变量实际内容
     */
    public String translateVarString(String varContent) {
        if (StringUtils.isBlank(varContent)) {
            return "";
        }
        // Maps each "${a.b}" placeholder to its resolved value. With no placeholders, the text is
        // returned unchanged.
        Map<String, String> strVarMap = getStrVarMap(varContent);
        if (strVarMap.isEmpty()) {
            return varContent;
        }
        String result = CalcVarHelper.transResultContent(varContent, strVarMap);
        // 将解析出的变量值存回变量池，变量名去掉${}
        strVarMap.forEach((key, value) -> varMap.put(key.substring(LEN_TWO, key.length() - 1), value));
        return result;
    }

    /**
     * 从Map中获取变量
     *
     * @param source 原变量内容
     * @return 变量Map
     */
    public Map<String, String> getStrVarMap(String source) {
        if (StringUtils.isBlank(source)) {
            return Collections.emptyMap();
        }
        Map<String, String> strVarMap = CalcVarHelper.subBrace(source);
        // Each bare dotted name is replaced by the value found by walking varMap and the JSON
        // segments.
        strVarMap.replaceAll((key, value) -> CalcVarHelper.parseVarValue(CalcVarHelper.splitStringByDot(value),
                varMap));
        return strVarMap;
    }

    /**
     * 设置对话结束
     */
    public void setFinish() {
        setStatus(Status.FINISH);
        // Releasing these references means handle, addElement and clearElement throw
        // NullPointerException after the conversation ends.
        xbotEngine = null;
        topic = null;
        elements = null;
        context = null;
        restRequest = null;
    }

    public List<String> getAnswer() {
        List<String> answer;
        synchronized (answerListLock) {
            // Copying and clearing inside one lock means each answer is returned by exactly one
            // call.
            answer = new ArrayList<>(answerList);
            answerList.clear();
        }
        return answer;
    }

    public Map<String, String> getVarMap() {
        return varMap;
    }

    public List<String> getAnswerList() {
        return answerList;
    }

    public Object getAnswerListLock() {
        return answerListLock;
    }

    public XBotEngineImpl getXbotEngine() {
        return xbotEngine;
    }

    public Topic getTopic() {
        return topic;
    }

    public List<Map<String, String>> getElements() {
        return elements;
    }

    public Status getStatus() {
        return status;
    }

    public ContextInfo getContext() {
        return context;
    }

    public RestRequest getRestRequest() {
        return restRequest;
    }

    public void setXbotEngine(XBotEngineImpl xbotEngine) {
        this.xbotEngine = xbotEngine;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setElements(List<Map<String, String>> elements) {
        this.elements = elements;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setContext(ContextInfo context) {
        this.context = context;
    }

    public void setRestRequest(RestRequest restRequest) {
        this.restRequest = restRequest;
    }
}
