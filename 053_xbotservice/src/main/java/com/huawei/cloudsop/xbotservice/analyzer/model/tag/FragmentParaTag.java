/*
 * Binds a named fragment parameter from XML through JAXB, keeping its mixed text and nested
 * content as a list of strings that getContents merges into one trimmed string.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.baize.resource.xml.jaxb.hander.ContentHander;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @className: FragmentParaTag
 * @description: 片段参数
 *
 */
@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class FragmentParaTag implements AimlTag {
    @XmlAttribute(name = "name")
    private String name;

    @XmlMixed
    @XmlAnyElement(ContentHander.class)
    private List<String> value;

    /**
     * A null list gives "" rather than null; pieces " a" and "b " join with no separator into
     * "ab".
     */
    public String getContents() {
        return value == null ? "" : String.join("", value).trim();
    }
}
