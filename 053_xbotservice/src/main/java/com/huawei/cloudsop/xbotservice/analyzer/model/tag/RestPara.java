/*
 * Binds one REST call parameter from XML: required name and in attributes, an optional x-raw-json
 * attribute, and the element text as its value.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @className: RestPara
 * @description: rest入参
 *
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@XmlAccessorType(XmlAccessType.FIELD)
public class RestPara implements AimlTag {
    @XmlAttribute(required = true)
    private String name;

    @XmlAttribute(required = true)
    private String in;

    @XmlValue
    private String value;

    @XmlAttribute(name = "x-raw-json")
    private String xrawjson;

    /**
     * The value is trimmed on read; a missing value stays null and does not become "".
     */
    public String getValue() {
        return this.value != null ? this.value.trim() : null;
    }
}
