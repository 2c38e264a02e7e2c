/*
 * Holds a fragment return tag's name and value attributes, which JAXB binds straight to the
 * fields; Lombok supplies the accessors and toString, and the class adds no code.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @className: FragmentReturnTag
 * @description: 片段返回值，调用后把变量name的值存入变量value
 *
 */
@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class FragmentReturnTag implements AimlTag {
    @XmlAttribute(name = "name")
    private String name;

    @XmlAttribute(name = "value")
    private String value;
}
