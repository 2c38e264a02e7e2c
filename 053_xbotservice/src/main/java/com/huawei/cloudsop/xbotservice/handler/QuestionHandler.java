/*
 * Answers one chat turn. A turn whose type marks a follow-up round or a progress poll is served
 * from a CorpusHandler cached under the conversation uuid. Any other turn takes its question,
 * given as plain text or as a JSON object with question and slots, and matches it first as an
 * exact corpus topic id, then against wildcard patterns, and last through an NLP predict REST
 * endpoint. A matched topic gets a new CorpusHandler, stored in HandleCorpusCache under a fresh
 * uuid and queued on XbotThreadPool. Later turns add variables to it or poll its status and
 * answers. questionHandler saves each turn through DialogMsgBusiness and returns the reply as a
 * JSON string.
 */
package com.huawei.cloudsop.xbotservice.handler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.huawei.baize.base.math.SecureRandomUtils;
import com.huawei.baize.resource.json.JsonValidateUtils;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.xbotservice.DialogMsgBusiness;
import com.huawei.cloudsop.xbotservice.analyzer.impl.XBotEngineImpl;
import com.huawei.cloudsop.xbotservice.analyzer.model.QuestionList;
import com.huawei.cloudsop.xbotservice.analyzer.model.QuestionListElement;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.Topic;
import com.huawei.cloudsop.xbotservice.handler.cache.HandleCorpusCache;
import com.huawei.cloudsop.xbotservice.handler.model.ContextInfo;
import com.huawei.cloudsop.xbotservice.model.Conversation;
import com.huawei.cloudsop.xbotservice.rest.RestRequest;
import com.huawei.cloudsop.xbotservice.threadpool.XbotTask;
import com.huawei.cloudsop.xbotservice.threadpool.XbotThreadPool;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 问题处理类
 *
 */
@Component
public class QuestionHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(QuestionHandler.class);

    /**
     * Values compared with Conversation.getType(): 1 means a follow-up round carrying check items,
     * 2 means a follow-up round whose text is re-predicted by the NLP model, and 3 means a
     * progress poll. Any other value takes the normal first-round path.
     */
    private static final int CHECK_ELEMENT = 1;
    private static final int MODEL_ELEMENT = 2;
    private static final int CHECK_FINISH = 3;
    /**
     * Keys and values of the JSON reply. The type key takes others, matchPattern, troubleshoot or
     * missIntent, and troubleshoot is also the entry type searched for in the predict result.
     */
    private static final String ANSWER_TYPE = "type";
    private static final String ANSWER_SLOTS = "slots";
    private static final String MATCH_PATTERN = "matchPattern";
    private static final String MATCH_TROUBLESHOOT = "troubleshoot";
    private static final String MISS_INTENT = "missIntent";
    private static final String OTHERS = "others";
    private static final String TOPIC_ID = "topicId";
    private static final String PROGRESS = "progress";
    private static final String ANSWER_LIST = "answers";
    private static final String URL_PREDICT = "/rest/softcomai/ai-service/1/xbotIntent/intent/predict";
    private static final String UUID = "uuid";
    /**
     * Suffix added to a slot name to carry the prediction's toomuch field, so a slot named host
     * also produces the key host_toomuch.
     */
    private static final String TOO_MUCH = "toomuch";

    /**
     * Size of the pair returned by preprocessQuestion: index 0 holds the question and index 1 the
     * slots JSON text.
     */
    private static final int LEN_TWO = 2;
    private final XBotEngineImpl xbotEngine;

    /**
     * Used to save each turn that questionHandler handles, with a save method that depends on the
     * turn type.
     */
    @Autowired
    private DialogMsgBusiness dialogMsgBusiness;

    public QuestionHandler(XBotEngineImpl xbotEngine) {
        this.xbotEngine = xbotEngine;
    }

    /**
     * 问题处理
     *
     * @param httpContext  请求体封装
     * @param conversation ConversationModel
     * @return 返回结果
     */
    public String questionHandler(HttpContext httpContext, Conversation conversation) {
        // Supplies the user name for saved turns, and is passed on to REST calls and to each
        // CorpusHandler.
        ContextInfo contextInfo = new ContextInfo(httpContext.getHttpServletRequest());
        String userName = contextInfo.getUserName();

        // type为1是交互式问答第二轮以后的检查项，为2是第二轮以后的模型要素，为3是交互式问答结束
        String specialQuestionAns = handleSpecialQuestion(conversation, contextInfo, userName);
        // Each solve method returns a JSON string, so a special type always yields a non-blank
        // answer that is already saved. An empty string means a normal turn.
        if (!StringUtils.isBlank(specialQuestionAns)) {
            return specialQuestionAns;
        }

        String[] preprocessRes = preprocessQuestion(conversation.getQuestion());
        String question = preprocessRes[0];

        // 生成随机uuid
        String uuid = SecureRandomUtils.getRandomGUID();

        JSONObject result = new JSONObject();
        result.put(UUID, uuid);
        result.put(ANSWER_TYPE, OTHERS);
        // A blank question, including the null that preprocessQuestion returns for blank input, is
        // answered with type others and saved with an empty dialog type.
        if (StringUtils.isBlank(question)) {
            dialogMsgBusiness.saveNormalDialogMsg(conversation, result, userName, "");
            return result.toJSONString();
        }

        // Returns a mutable HashMap, empty when the slots are missing or not a JSON object, so
        // slots from the NLP result can still be added to it further down.
        Map<String, String> slots = jsonMap2JavaMap(preprocessRes[1]);

        // Corpus and pattern lookups always use this language.
        String language = "zh";
        // 在aiml中存在
        String topicId = Optional.ofNullable(matchTopicIdOrPattern(question, language)).map(intent -> {
            result.put(ANSWER_TYPE, MATCH_PATTERN);
            result.put(TOPIC_ID, intent);
            return intent;
        }).orElseGet(() -> {

            // 在aiml中不存在，调用NLP服务查找
            return Optional.ofNullable(matchNLP(question, contextInfo)).map(nlpResult -> {
                result.putAll(nlpResult);
                String intent = "";
                if (MATCH_TROUBLESHOOT.equals(nlpResult.getString(ANSWER_TYPE))) {
                    intent = nlpResult.getString(TOPIC_ID);
                    // Predicted slots override request slots with the same name because they are
                    // added last: request {"host":"a"} and prediction {"host":"b"} leave "b".
                    Map<String, String> slotMap = jsonMap2JavaMap(nlpResult.getString(ANSWER_SLOTS));
                    slots.putAll(slotMap);

                    // Slots are handed to the CorpusHandler instead of being returned to the
                    // client.
                    result.remove(ANSWER_SLOTS);
                }
                return intent;
            }).orElse("");
        });

        String dialogType = "";
        if (StringUtils.isNotEmpty(topicId)) {
            Topic topic = getCorpusTopic(topicId, language);
            dialogType = Optional.ofNullable(topic).map(topicObj -> {
                // Starts the troubleshooting flow under this turn's uuid before replying. For an
                // unknown topic id only an error is logged, and the turn is saved with an empty
                // dialog type.
                solveTroubleShoot(topic, slots, uuid, contextInfo);
                return topicObj.getDialogType();
            }).orElseGet(() -> {
                LOGGER.error("Topic doesn't exist in aiml. [topicId: {}]", topicId);
                return "";
            });
        }
        dialogMsgBusiness.saveNormalDialogMsg(conversation, result, userName, dialogType);
        return result.toJSONString();
    }

    /**
     * Type 3 is checked first, then 1, then 2. The first match answers and saves the turn; "" is
     * returned when none applies.
     */
    private String handleSpecialQuestion(Conversation conversation, ContextInfo contextInfo, String userName) {
        if (isCheckFinish(conversation)) {
            String answer = solveCheckFinishQuestion(conversation);
            dialogMsgBusiness.saveCheckFinishDialogMsg(conversation, userName, answer);
            return answer;
        }

        if (isInteractiveQuestion(conversation)) {
            String answer = solveInteractiveQuestion(conversation);
            dialogMsgBusiness.saveInteractiveDialogMsg(conversation, userName, answer);
            return answer;
        }

        if (isInteractiveModelQuestion(conversation)) {
            String answer = solveInteractiveModelQuestion(conversation, contextInfo);
            dialogMsgBusiness.saveInteractiveDialogMsg(conversation, userName, answer);
            return answer;
        }

        return "";
    }

    /**
     * For a JSON object input, reads the question and slots fields, with slots returned as JSON
     * text: {"question":"disk full","slots":{"host":"a"}} gives "disk full" and {"host":"a"}.
     * Other text is the question, with slots null.
     */
    private String[] preprocessQuestion(String question) {
        String[] result = new String[LEN_TWO];
        if (StringUtils.isBlank(question)) {
            return result;
        }

        if (JsonValidateUtils.isJsonObject(question)) {
            JSONObject obj = JSONObject.parseObject(question);
            result[0] = obj.getString("question");
            result[1] = obj.getString("slots");
        } else {
            result[0] = question;
        }
        return result;
    }

    /**
     * Returns whatever getTopic gives for the id; questionHandler treats null as an unknown topic.
     */
    private Topic getCorpusTopic(String topicId, String language) {
        return xbotEngine.getCorpuses().getCorpusesMap(language).getTopic(topicId);
    }

    private void solveTroubleShoot(Topic topic, Map<String, String> slotMap, String uuid, ContextInfo contextInfo) {
        CorpusHandler corpusHandler = new CorpusHandler(topic, slotMap, contextInfo, xbotEngine);
        // Exposes the uuid to the handler as variable UUID.
        corpusHandler.addVar("UUID", uuid);
        // Caches the handler before queuing it, because the task runs only while the uuid is still
        // cached.
        HandleCorpusCache.put(uuid, corpusHandler);
        XbotThreadPool.addTask(new TroubleShootTask(corpusHandler, uuid));
    }

    /**
     * 是否为交互式问答第二轮及交互式之后
     *
     * @param conversation 输入
     * @return 是/否
     */
    public boolean isInteractiveQuestion(Conversation conversation) {
        return conversation.getType().equals(CHECK_ELEMENT);
    }

    /**
     * 交互式问答第二轮及交互式之后处理
     *
     * @param conversation 输入
     * @return 回复格式
     */
    public String solveInteractiveQuestion(Conversation conversation) {
        // The reply defaults to type others and becomes troubleshoot only when a cached handler
        // for the uuid exists and a continue task was queued. The question is read as a JSON
        // object of variables.
        JSONObject result = new JSONObject();

        String uuid = conversation.getUuid();
        result.put(UUID, uuid);
        result.put(ANSWER_TYPE, OTHERS);

        if (HandleCorpusCache.isContains(uuid)) {
            String question = conversation.getQuestion();
            String nextCategoryId = conversation.getNextCategoryId();
            if (continueToHandleCorpus(uuid, question, nextCategoryId)) {
                result.put(ANSWER_TYPE, MATCH_TROUBLESHOOT);
            }
        }
        return result.toJSONString();
    }

    /**
     * 交互式问答检查项是否结束(CHECK_FINISH)
     *
     * @param conversation 输入
     * @return 交互式问答检查项结束 / 不是结束
     */
    public boolean isCheckFinish(Conversation conversation) {
        return conversation.getType().equals(CHECK_FINISH);
    }

    /**
     * 处理交互式检查项结束逻辑(CHECK_FINISH)
     *
     * @param conversation 输入
     * @return 输出
     */
    public String solveCheckFinishQuestion(Conversation conversation) {
        String uuid = conversation.getUuid();
        JSONObject result = new JSONObject();

        // No handler means an unknown uuid or one already removed after FINISH; the reply then
        // carries progress -1 and no answers.
        CorpusHandler corpusHandler = HandleCorpusCache.get(uuid);
        if (corpusHandler == null) {
            result.put(PROGRESS, -1);
            return result.toJSONString();
        }
        CorpusHandler.Status status = corpusHandler.getStatus();

        // Answers gathered so far are returned for every cached status, including unfinished ones.
        result.put(ANSWER_LIST, corpusHandler.getAnswer());

        // NEED_INTERACTION and FINISH both report progress 1, and other statuses report 0. FINISH
        // also removes the cache entry, so a second poll with the same uuid gets -1.
        switch (status) {
            case NEED_INTERACTION: {
                result.put(PROGRESS, 1);
                break;
            }
            case FINISH: {
                result.put(PROGRESS, 1);
                HandleCorpusCache.remove(uuid);
                break;
            }
            default: {
                result.put(PROGRESS, 0);
                break;
            }
        }
        return result.toJSONString();
    }

    /**
     * 是否为交互式分析问答第二轮及交互式之后
     *
     * @param conversation 输入
     * @return 是/否
     */
    public boolean isInteractiveModelQuestion(Conversation conversation) {
        return conversation.getType().equals(MODEL_ELEMENT);
    }

    /**
     * 交互式问答第二轮及交互式之后处理
     *
     * @param conversation 输入
     * @return 回复格式
     */
    public String solveInteractiveModelQuestion(Conversation conversation, ContextInfo contextInfo) {
        // Works like solveInteractiveQuestion, but first re-predicts the text with the
        // conversation's topic id sent as IntentID. The predicted slots become the handler
        // variables, and the reply echoes topicId when a task was queued.
        JSONObject result = new JSONObject();

        String uuid = conversation.getUuid();
        result.put(UUID, uuid);
        result.put(ANSWER_TYPE, OTHERS);

        if (!HandleCorpusCache.isContains(uuid)) {
            return result.toJSONString();
        }

        String topicId = conversation.getTopicId();

        // Null when the REST call fails, the response is blank, or it has no result array.
        JSONObject nlpResult = interactiveMatchNLP(conversation.getQuestion(), topicId, contextInfo);
        if (nlpResult == null) {
            result.put(ANSWER_TYPE, OTHERS);
            return result.toJSONString();
        }

        // parsePredict stores slots as a JSON object; getString returns its JSON text, which
        // jsonMap2JavaMap parses again.
        String elementMap = nlpResult.getString(ANSWER_SLOTS);
        String nextCategoryId = conversation.getNextCategoryId();
        if (continueToHandleCorpus(uuid, elementMap, nextCategoryId)) {
            result.put(TOPIC_ID, topicId);
            result.put(ANSWER_TYPE, MATCH_TROUBLESHOOT);
        }

        return result.toJSONString();
    }

    /**
     * jsonObject转换为JavaMap
     *
     * @param jsonObjectStr 传入json字符串
     * @return Map<string, string>
     */
    public Map<String, String> jsonMap2JavaMap(String jsonObjectStr) {
        // Input that is not a JSON object, such as an array or plain text, gives an empty map.
        // Values pass through String.valueOf and nulls become "", so {"a":1,"b":null,"c":{"x":2}}
        // gives a="1", b="" and c={"x":2}.
        if (!JsonValidateUtils.isJsonObject(jsonObjectStr)) {
            return new HashMap<>();
        }

        Map<String, String> result = new HashMap<>();
        JSONObject jsonObject = JSONObject.parseObject(jsonObjectStr);
        jsonObject.forEach((key, value) -> {
            // null的处理
            String s = result.put(key, Optional.ofNullable(value).map(String::valueOf).orElse(""));
        });

        return result;
    }

    /**
     * 处理交互式问答第二轮及之后的轮次
     *
     * @param uuid            随机的uuid
     * @param question        用户输入
     * @param nextCategoryId  下一个指定的category
     * @return                是否能找到对应corpusHandler
     */
    public boolean continueToHandleCorpus(String uuid, String question, String nextCategoryId) {
        // Returns false only when no handler is cached; true means a task was queued, not that it
        // ran.
        CorpusHandler corpusHandler = HandleCorpusCache.get(uuid);
        if (corpusHandler == null) {
            return false;
        }

        Map<String, String> elementMap = jsonMap2JavaMap(question);
        // Variables are merged before the task is queued so the task sees them.
        corpusHandler.putVarMap(elementMap);
        // 添加到线程池
        XbotThreadPool.addTask(new ContinueHandleTask(corpusHandler, nextCategoryId, uuid));
        return true;
    }

    /**
     * 查询是否能在语料库中找到
     *
     * @param question 用户输入
     * @param language 语言
     * @return 返回topicId或者pattern
     */
    public String matchTopicIdOrPattern(String question, String language) {
        // Both branches return a topic id: an exact match returns the question itself, and a
        // pattern match returns the element's topic id.
        return Optional.ofNullable(matchTopicId(question, language)).orElseGet(() -> this.matchPattern(question, language));
    }

    /**
     * 查询pattern
     *
     * @param question 用户输入
     * @param language 用户侧语言
     * @return 匹配到的topicId，未匹配返回null
     */
    private String matchPattern(String question, String language) {
        QuestionList questionList = xbotEngine.getQuestionList();
        if (questionList == null) {
            return null;
        }

        List<QuestionListElement> questionListElements = questionList.getContentList();
        // Each '*' in a pattern becomes ".*", both sides are lower-cased with the English locale,
        // and String.matches requires the whole input to match. The first element in list order
        // with the same language wins: pattern "disk * full" matches "Disk is FULL".
        String userInput = question.toLowerCase(Locale.ENGLISH);
        for (QuestionListElement element : questionListElements) {
            String lang = element.getLanguage();
            if (!language.equals(lang)) {
                continue;
            }

            String patternReg = element.getPattern().replaceAll("\\*", ".*").toLowerCase(Locale.ENGLISH);
            if (userInput.matches(patternReg)) {
                return element.getTopicId();
            }
        }

        return null;
    }

    /**
     * 查询topicId在语料库中的话题，如果不在，返回null
     *
     * @param question 用户输入
     * @param language 语言
     * @return topicId
     */
    private String matchTopicId(String question, String language) {
        // A null corpus set, language map or topic gives null. When a topic exists, the question
        // text itself is returned as the id.
        return Optional.ofNullable(xbotEngine.getCorpuses())
                .map(corpora -> corpora.getCorpusesMap(language))
                .map(corpusMap -> corpusMap.getTopic(question))
                .map(topic -> question).orElse(null);
    }

    /**
     * 匹配语料库没找到之后，再用NLP模型预测
     *
     * @param question       用户输入
     * @return 预测结果，失败返回null
     */
    private JSONObject matchNLP(String question, ContextInfo contextInfo) {
        // Sends an empty IntentID because no topic is known yet.
        return interactiveMatchNLP(question, "", contextInfo);
    }

    /**
     * 匹配语料库没找到之后，再用NLP模型预测
     *
     * @param question 用户输入
     * @return 预测结果，失败返回null
     */
    private JSONObject interactiveMatchNLP(String question, String topicId, ContextInfo contextInfo) {
        JSONObject jsonObject = new JSONObject();
        // Request body is {"IntentInput": question, "IntentID": topicId}.
        jsonObject.put("IntentInput", question);
        jsonObject.put("IntentID", topicId);
        return getPredict(jsonObject.toString(), contextInfo);
    }

    /**
     * 调用RESTful接口
     *
     * @param params 传入参数
     * @return json
     */
    private JSONObject getPredict(String params, ContextInfo contextInfo) {
        RestRequest restRequest = new RestRequest(contextInfo);
        restRequest.setBody(params);
        restRequest.setUrl(URL_PREDICT);
        RestfulResponse predictResponse;
        LOGGER.info("predict request:{}", params);
        predictResponse = null;
        // A ServiceException is logged and leaves the response null, so getPredict returns null
        // just as for a blank response.
        try {
            predictResponse = restRequest.post();
        } catch (ServiceException e) {
            LOGGER.error("predict exception");
        }
        if (predictResponse == null) {
            return null;
        }

        LOGGER.info("predict response:{}", predictResponse.getResponseContent());
        String responseContent = predictResponse.getResponseContent();
        if (StringUtils.isBlank(responseContent)) {
            return null;
        }

        return parsePredict(responseContent);
    }

    /**
     * 获取predict结果
     *
     * @param jsonStr : 输入json str
     * @return 解析后的结果，result缺失时返回null
     */
    public JSONObject parsePredict(String jsonStr) {
        // OrderedField keeps the fields of the response in their original order. A missing result
        // array makes the method return null.
        JSONArray predictResult = JSONObject.parseObject(jsonStr,
                Feature.OrderedField).getJSONArray("result");
        if (predictResult == null) {
            LOGGER.error("nlp model predict error!!!");
            return null;
        }

        JSONObject result = new JSONObject();
        // 不同意图时特殊处理
        String intent = getTroubleShootIntent(predictResult);
        for (int i = 0; i < predictResult.size(); i++) {
            JSONObject object = predictResult.getJSONObject(i);
            // Only the first content element of each slot entry is read. A later slot entry
            // overwrites the topicId and slots written by an earlier one, and with no slot entry
            // the result stays empty, without a type.
            if ("slot".equals(object.getString("type"))) {
                JSONObject content = object.getJSONArray("content").getJSONObject(0);
                JSONArray intents = content.getJSONArray("intents");
                JSONArray valuesArrays = content.getJSONArray("value");

                // An empty value array gives {}, so the slot text becomes "{}".
                JSONObject values = valuesArrays.isEmpty() ? new JSONObject() : valuesArrays.getJSONObject(0);
                if (!CollectionUtils.isEmpty(intents)) {
                    String newIntent = intents.getString(0);
                    // The troubleshoot entry named no intent but the slot does: the reply is type
                    // missIntent with the slot's first value object, and parsing stops.
                    if (intent.equals(OTHERS) && !newIntent.equals(OTHERS)) {
                        result.put(ANSWER_TYPE, MISS_INTENT);
                        result.put(ANSWER_SLOTS, values);
                        return result;
                    }
                    intent = newIntent;
                }

                // 无意图时，不去调用语料处理，防止没有values的情况
                if (!isRightIntent(intent)) {
                    result.put(ANSWER_TYPE, OTHERS);
                    return result;
                }
                result.put(TOPIC_ID, intent);

                JSONObject slotMap = new JSONObject();
                String name = content.getString("name");
                slotMap.put(name, JSONObject.toJSONString(values));
                slotMap.put(name + '_' + TOO_MUCH, content.getString(TOO_MUCH));
                result.put(ANSWER_SLOTS, slotMap);
                result.put(ANSWER_TYPE, MATCH_TROUBLESHOOT);
            }
        }
        return result;
    }

    /**
     * Uses the first content element of the first troubleshoot entry that has content, or others
     * when none does.
     */
    private String getTroubleShootIntent(JSONArray predictResult) {
        int size = predictResult.size();
        for (int i = 0; i < size; i++) {
            JSONObject object = predictResult.getJSONObject(i);
            if (MATCH_TROUBLESHOOT.equals(object.getString("type"))) {
                JSONArray contents = object.getJSONArray("content");
                if (!CollectionUtils.isEmpty(contents)) {
                    return contents.getString(0);
                }
            }
        }

        return OTHERS;
    }

    /**
     * Null and others both count as having no intent.
     */
    private boolean isRightIntent(String intent) {
        return intent != null && !intent.equals(OTHERS);
    }

    /**
     * Priority-0 pool task that runs handle() only while the uuid is still cached; an entry
     * removed before the task runs is logged and the task is skipped.
     */
    private static final class TroubleShootTask extends XbotTask {
        private final CorpusHandler handler;
        private final String uuid;

        TroubleShootTask(CorpusHandler handler, String uuid) {
            super.setTaskName("TroubleShootTask");
            super.setPriority(0);
            this.handler = handler;
            this.uuid = uuid;
        }

        @Override
        public void task() {
            if (!HandleCorpusCache.isContains(uuid)) {
                LOGGER.error("Cache not found. [uuid: {}]", uuid);
                return;
            }
            handler.handle();
        }
    }

    /**
     * Priority-0 pool task that, after the same cache check, resumes the handler at the given
     * category id, passed through unchanged from the conversation.
     */
    private static final class ContinueHandleTask extends XbotTask {
        private final CorpusHandler handler;
        private final String categoryId;
        private final String uuid;

        ContinueHandleTask(CorpusHandler handler, String categoryId, String uuid) {
            super.setTaskName("ContinueHandleTask");
            super.setPriority(0);
            this.handler = handler;
            this.categoryId = categoryId;
            this.uuid = uuid;
        }

        @Override
        public void task() {
            if (!HandleCorpusCache.isContains(uuid)) {
                LOGGER.error("Cache not found. [uuid: {}]", uuid);
                return;
            }
            handler.handleCategoryById(categoryId);
        }
    }
}
