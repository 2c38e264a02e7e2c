/*
 * Maps an element tag that describes one slot through a required name, several optional XML
 * attributes and its text content. On handling, a slot whose name is already in the dialogue's
 * variable map is left alone. Otherwise a small map of its name, input type, trimmed content and
 * alias mapping is handed to the corpus handler. SlotLayer keeps these tags in order.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Element标签
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ElementTag implements AimlTag {
    private static final Logger LOGGER = LoggerFactory.getLogger(ElementTag.class);
    /**
     * 必选,槽名称
     */
    @XmlAttribute(required = true)
    private String name;

    /**
     * 可选,字典
     */
    @XmlAttribute
    private String dic;

    /**
     * 可选,依赖关系
     */
    @XmlAttribute
    private String dependencies;

    /**
     * 可选,输入类型
     */
    @XmlAttribute
    private String uitype;

    /**
     * 可选,槽权重
     */
    @XmlAttribute
    private String weight = String.valueOf(Integer.MAX_VALUE);

    /**
     * 可选,槽内容
     */
    @XmlValue
    private String content;

    /**
     * 可选,默认值
     */
    @XmlAttribute(name = "default")
    private String defaultValue;

    /**
     * 可选,别名映射
     */
    @XmlAttribute
    private String aliasMapping;

    /**
     * 可选,超长提示
     */
    @XmlAttribute
    private String toomuchtips;

    /**
     * 可选,缺少的提示
     */
    @XmlAttribute
    private String lackmasktips;

    /**
     * 可选,匹配NER语料类型
     */
    @XmlAttribute
    private String matchner;

    /**
     * Null content, as for an element written without text, reads as "". Surrounding whitespace is
     * trimmed, so "  host " gives "host".
     */
    public String getContent() {
        return this.content == null ? "" : this.content.trim();
    }

    /**
     * ElementTag处理方法
     *
     * @param corpusHandler 语料上下文
     */
    @Override
    public void handle(CorpusHandler corpusHandler) {
        // 查看VarMap是否有该槽定义
        Map<String, String> varMap = corpusHandler.getVarMap();

        // A slot whose name is already a variable key counts as filled and adds nothing, even when
        // the stored value is empty.
        if (varMap.containsKey(name)) {
            return;
        }

        // A new map is built on every call. uitype and aliasMapping go in as parsed and may be
        // null, while content goes through getContent and is never null.
        Map<String, String> result = new HashMap<>();
        result.put("name", this.name);
        result.put("uitype", this.uitype);
        result.put("content", this.getContent());
        result.put("aliasMapping", this.aliasMapping);

        // Only these four keys reach the handler; the dictionary, dependencies, weight, default
        // value, prompt texts and NER type are not passed on here.
        corpusHandler.addElement(result);
    }


    /**
     * The getters return attribute values as parsed, with null for an absent attribute. The
     * exception is weight, which defaults to the text "2147483647" taken from Integer.MAX_VALUE.
     */
    public String getName() {
        return this.name;
    }

    public String getDic() {
        return this.dic;
    }

    public String getDependencies() {
        return this.dependencies;
    }

    public String getUitype() {
        return this.uitype;
    }

    public String getWeight() {
        return this.weight;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public String getAliasMapping() {
        return this.aliasMapping;
    }

    public String getToomuchtips() {
        return this.toomuchtips;
    }

    public String getLackmasktips() {
        return this.lackmasktips;
    }

    public String getMatchner() {
        return this.matchner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDic(String dic) {
        this.dic = dic;
    }

    public void setDependencies(String dependencies) {
        this.dependencies = dependencies;
    }

    public void setUitype(String uitype) {
        this.uitype = uitype;
    }

    /**
     * weight is kept as text, so any string is accepted here, including one that is not a number.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setAliasMapping(String aliasMapping) {
        this.aliasMapping = aliasMapping;
    }

    public void setToomuchtips(String toomuchtips) {
        this.toomuchtips = toomuchtips;
    }

    public void setLackmasktips(String lackmasktips) {
        this.lackmasktips = lackmasktips;
    }

    public void setMatchner(String matchner) {
        this.matchner = matchner;
    }

    @Override
    public String toString() {
        // Uses getContent, so null content prints as an empty value and other content prints
        // trimmed.
        return "ElementTag(name=" + this.getName() + ", dic=" + this.getDic() + ", dependencies="
            + this.getDependencies() + ", uitype=" + this.getUitype() + ", weight=" + this.getWeight() + ", content="
            + this.getContent() + ", defaultValue=" + this.getDefaultValue() + ", aliasMapping="
            + this.getAliasMapping() + ", toomuchtips=" + this.getToomuchtips() + ", lackmasktips="
            + this.getLackmasktips() + ", matchner=" + this.getMatchner() + ")";
    }
}
