package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @className: Category
 * @description: 分类，一个模式及其回复模板
 *
 */
@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class Category implements AimlTag {
    @XmlAttribute
    private String id;

    @XmlElement(name = "pattern")
    private Pattern pattern;

    @XmlElement(name = "template")
    private Template template;

    /**
     * Asks the pattern's elements first. While one is still unfilled, the prompts go out as one answer
     * {"type":"element","nextCategoryId":id,"elements":[...]} and the dialogue waits; the reply resumes at this
     * category. Otherwise the template runs.
     */
    @Override
    public void handle(CorpusHandler corpusHandler) {
        if (pattern != null) {
            pattern.handle(corpusHandler);
        }
        if (corpusHandler.isElementNotEmpty()) {
            JSONObject answer = new JSONObject();
            answer.put("type", "element");
            answer.put("nextCategoryId", id);
            answer.put("elements", corpusHandler.getElements());
            synchronized (corpusHandler.getAnswerListLock()) {
                corpusHandler.getAnswerList().add(answer.toJSONString());
            }
            corpusHandler.setStatus(CorpusHandler.Status.NEED_INTERACTION);
            return;
        }
        if (template != null) {
            template.handle(corpusHandler);
        }
    }
}
