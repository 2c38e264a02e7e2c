/*
 * Resolves one model-backed slot by reading the element's JSON body and the corpus handler's
 * shared variable map, then either marking the slot resolved or adding a UI element that asks the
 * user. The body holds prompt texts under the keys text, radio and toomuch. The map holds the
 * model's value under the element name, plus name_toomuch and name_alia entries. generateElement
 * builds each map given to addElement.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class ModelElement implements AimlTag {
    private static final Logger LOGGER = LoggerFactory.getLogger(ModelElement.class);

    private static final String KEY_TEXT = "text";

    private static final String KEY_RADIO = "radio";

    private static final String TOO_MUCH = "toomuch";

    private static final String TOO_MUCH_DEFAULT_TIP = "匹配到的信息超过10条，请多提供一些关键词。";

    @XmlAttribute(required = true)
    private String name;

    @XmlValue
    private String content;

    @XmlAttribute(name = "default")
    private String defaultValue;

    public String getContent() {
        return this.content == null ? "" : this.content.trim();
    }

    @Override
    public void handle(CorpusHandler corpusHandler) {
        Map<String, String> varMap = corpusHandler.getVarMap();
        // An existing alias entry means an earlier pass already resolved this slot, so nothing
        // more is added.
        String aliaName = this.name + "_alia";
        if (varMap.containsKey(aliaName)) {
            return;
        }

        JSONObject contentObject = JSONObject.parseObject(getContent());
        // 字段拆解
        if (!varMap.containsKey(this.name)) {
            Map<String, String> element = generateElement(this.name, contentObject.getString(KEY_TEXT), KEY_TEXT, "");
            corpusHandler.addElement(element);
            return;
        }

        // --toomuch意图
        if (varMap.getOrDefault(this.name + "_" + TOO_MUCH, "false").equals("true")) {
            Map<String, String> element = generateElement(this.name,
                    Optional.ofNullable(contentObject.getString(TOO_MUCH)).orElse(TOO_MUCH_DEFAULT_TIP), KEY_TEXT, "");
            corpusHandler.addElement(element);
            return;
        }

        String slotValueFromModel = varMap.get(this.name);
        Map<String, String> element;
        try {
            // The model value is read as a JSON object of candidate keys to display values.
            // Exactly one entry resolves the slot: {"k1":"v1"} rewrites the name entry to k1 and
            // stores v1 under name_alia, and no element is added.
            JSONObject slotValues = JSONObject.parseObject(slotValueFromModel);
            int size = slotValues.size();
            if (size == 1) {
                for (Map.Entry<String, Object> slot : slotValues.entrySet()) {
                    varMap.put(this.name, slot.getKey());
                    varMap.put(this.name + "_alia", String.valueOf(slot.getValue()));
                }

                return;
            }

            // 意图匹配不上
            if (size == 0) {
                element = generateElement(this.name, contentObject.getString(KEY_TEXT), KEY_TEXT, "");
            } else {
                element = generateElement(this.name, contentObject.getString(KEY_RADIO), KEY_RADIO,
                        slotValueFromModel);
            }
        } catch (JSONException exception) {
            LOGGER.info("slotValueFromModel must be json string, now is: {}", slotValueFromModel);
            element = generateElement(this.name, contentObject.getString(KEY_TEXT), KEY_TEXT, "");
        }

        corpusHandler.addElement(element);
    }

    /**
     * Every element is flagged isModel "true"; aliasMapping stays "" except in the radio case.
     */
    private Map<String, String> generateElement(String elementName, String element, String uiType,
            String aliasMapping) {
        Map<String, String> result = new HashMap<>();
        result.put("name", elementName);
        result.put("content", element);
        result.put("uitype", uiType);
        result.put("aliasMapping", aliasMapping);
        result.put("isModel", "true");
        return result;
    }
}
