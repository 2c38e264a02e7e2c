/*
 * Binds a set element that assigns a variable: the name attribute names it and the mixed content
 * holds the value text. handle stores the translated content in the corpus handler's shared
 * variable map under the resolved name, overwriting any earlier value.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.baize.resource.xml.jaxb.hander.ContentHander;
import com.huawei.cloudsop.xbotservice.handler.CalcVarHelper;
import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class SetTag implements AimlTag {
    @XmlAttribute(name = "name")
    private String name;

    @XmlTransient
    private String content;

    @XmlMixed
    @XmlAnyElement(ContentHander.class)
    private List<String> contents = new ArrayList<>(1);

    /**
     * Reads only the contents list, joined and trimmed; the content field is never consulted here.
     */
    public String getSetSingleContent() {
        if (this.contents != null) {
            return String.join("", this.contents).trim();
        }
        return "";
    }

    /**
     * The whole list is replaced by the single new value, so getSetSingleContent then returns
     * exactly that value, trimmed.
     */
    public void setSetSingleContent(String setSingleContent) {
        this.content = setSingleContent;
        this.contents.clear();
        this.contents.add(this.content);
    }

    @Override
    public void handle(CorpusHandler corpusHandler) {
        Map<String, String> varMap = corpusHandler.getVarMap();
        varMap.put(
                CalcVarHelper.replaceVar2value(this.name, varMap),
                corpusHandler.translateVarString(this.getSetSingleContent()));
    }
}
