/*
 * Maps a condition tag, made of a name expression and its li branches. handle translates the name
 * and picks the li whose value equals the result, falling back to the li that has no value. That
 * branch then handles the context, and when neither li exists nothing happens.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * condition标签
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Condition implements AimlTag {
    @XmlAttribute(required = true)
    private String name;

    /**
     * Lookup index built from lisList by getLis on first use; it is not mapped to XML.
     */
    @XmlTransient
    private Map<String, LiTag> lis = new HashMap<>();

    @XmlElement(name = "li")
    private List<LiTag> lisList = new ArrayList<>();

    /**
     * 获取li方法
     */
    public Map<String, LiTag> getLis() {
        // The index is built only once: after the map has entries it is not rebuilt, so li tags
        // added to lisList later are never indexed. When two li tags share a value, the later one
        // is kept. An li without a value is stored under XBOT_LI_ELSE, which handle uses as the
        // fallback.
        if (!lisList.isEmpty() && lis.isEmpty()) {
            for (LiTag li : lisList) {
                lis.put(li.getValue() == null ? "XBOT_LI_ELSE" : li.getValue(), li);
            }
        }

        return lis;
    }

    @Override
    public void handle(CorpusHandler corpusHandler) {
        String value = corpusHandler.translateVarString(name);

        Map<String, LiTag> liContentMap = getLis();

        // Example: if the name translates to "b" and the li values are "a" and "b", the "b" branch
        // runs. If it translates to "c", the li without a value runs, if there is one.
        LiTag liTag = Optional.ofNullable(liContentMap.get(value))
                .orElseGet(() -> liContentMap.get("XBOT_LI_ELSE"));

        if (liTag != null) {
            liTag.handle(corpusHandler);
        }
    }

    public String getName() {
        return this.name;
    }

    public List<LiTag> getLisList() {
        return this.lisList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLis(Map<String, LiTag> lis) {
        this.lis = lis;
    }

    public void setLisList(List<LiTag> lisList) {
        this.lisList = lisList;
    }

    @Override
    public String toString() {
        return "Condition(name=" + this.getName() + ", lis=" + this.getLis() + ", lisList=" + this.getLisList() + ")";
    }
}
