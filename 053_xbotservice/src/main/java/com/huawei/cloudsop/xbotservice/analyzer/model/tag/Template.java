/*
 * Binds a category's template: mixed text as the reply content, plus optional think children, one
 * condition and a next category id. handle runs every think first, so their effects on the handler
 * come before the reply. A condition then takes over fully, and only without one is the text
 * passed on and the next category followed.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.baize.resource.xml.jaxb.hander.ContentHander;
import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class Template implements AimlTag {
    @XmlTransient
    private String templateContent;

    @XmlMixed
    @XmlAnyElement(ContentHander.class)
    private List<String> templateContents;

    @XmlAttribute(name = "nextcategoryid")
    private String nextCategoryId;

    @XmlElement(name = "think")
    private List<Think> thinkList;

    @XmlElement(name = "condition")
    private Condition condition;

    /**
     * The bound list wins whenever it is non-null, even when empty, giving "" in that case.
     */
    public String getTemplateContent() {
        return this.templateContents != null ? String.join("", this.templateContents).trim()
                : this.templateContent;
    }

    /**
     * With no think list, a fresh Think is returned rather than null.
     */
    public Think getThink() {
        if (this.thinkList != null) {
            return this.thinkList.get(0);
        } else {
            return new Think();
        }
    }

    @Override
    public void handle(CorpusHandler corpusHandler) {
        Optional.ofNullable(thinkList).ifPresent(
                thinks -> {
                    for (Think think : thinks) {
                        think.handle(corpusHandler);
                    }
                });

        // A present condition replaces both the template text and the nextCategoryId jump.
        if (condition != null) {
            condition.handle(corpusHandler);
        } else {
            corpusHandler.handleContent(this.getTemplateContent());
            if (nextCategoryId != null) {
                corpusHandler.handleCategoryById(this.nextCategoryId);
            }
        }
    }
}
