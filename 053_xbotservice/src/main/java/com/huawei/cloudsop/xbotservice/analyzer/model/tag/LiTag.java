/*
 * Binds a list-item element from XML: its mixed text becomes the option, attributes give a next
 * category id and a value, and an optional think child is bound. handle passes the option text to
 * the corpus handler, then runs the think, and last jumps to the next category if one is set.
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

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class LiTag implements AimlTag {
    private String option;

    @XmlMixed
    @XmlAnyElement(ContentHander.class)
    private List<String> options;

    @XmlAttribute(name = "nextcategoryid")
    private String nextCategoryId;

    @XmlAttribute
    private String value;

    @XmlElement(name = "think")
    private Think think;

    /**
     * An option already set takes precedence; otherwise the content pieces are joined and trimmed,
     * and with both null the result is null.
     */
    public String getOption() {
        if (this.option == null && this.options != null) {
            return String.join("", this.options).trim();
        }

        return this.option;
    }

    @Override
    public void handle(CorpusHandler corpusHandler) {
        corpusHandler.handleContent(this.getOption());
        Optional.ofNullable(think).ifPresent(th -> th.handle(corpusHandler));
        if (nextCategoryId != null) {
            corpusHandler.handleCategoryById(this.nextCategoryId);
        }
    }
}
