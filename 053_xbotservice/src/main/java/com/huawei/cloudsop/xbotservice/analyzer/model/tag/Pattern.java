/*
 * Binds a pattern from XML: mixed text forms the pattern origin, and element and modelElement
 * children are bound as lists. getPatternText turns slot markers into wildcards, getLayers groups
 * the elements into slot layers ordered by weight, and handle runs every plain element before
 * every model element against the corpus handler.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.huawei.baize.resource.xml.jaxb.hander.ContentHander;
import com.huawei.cloudsop.xbotservice.analyzer.model.SlotLayer;
import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @className: Pattern
 * @description: 模式定义
 *
 */
@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class Pattern implements AimlTag {
    @XmlTransient
    private String patternText;

    @XmlTransient
    private String patternOrigin;

    @XmlMixed
    @XmlAnyElement(ContentHander.class)
    private List<String> patternOrigins = new ArrayList<>();

    @XmlElement(name = "element")
    private List<ElementTag> elements = new ArrayList<>();

    @XmlElement(name = "modelElement")
    private List<ModelElement> modelElements = new ArrayList<>();

    /**
     * An explicit patternText wins; otherwise each slot marker, with an optional space on either
     * side of the colon, becomes "*", so "open (slot : app) now" gives "open * now".
     */
    public String getPatternText() {
        return this.patternText != null ? this.patternText
                : (this.getPatternOrigin().replaceAll("\\(slot\\s?:\\s?\\w+\\)", "\\*"));
    }

    @JsonIgnore
    public List<SlotLayer> getLayers() {
        return new ArrayList<>(this.getSingleLayers(this.elements));
    }

    public String getPatternOrigin() {
        if (this.patternOrigin == null && this.patternOrigins != null) {
            return String.join("", this.patternOrigins).trim();
        }

        return this.patternOrigin;
    }

    @Override
    public void handle(CorpusHandler corpusHandler) {
        List<AimlTag> tags = new ArrayList<>();
        tags.addAll(elements);
        tags.addAll(modelElements);
        for (AimlTag tag : tags) {
            tag.handle(corpusHandler);
        }
    }

    /**
     * A weight that is not a plain non-negative integer without leading zeros, such as "01", "-1"
     * or "a", counts as 0; a null element throws.
     */
    @JsonIgnore
    private static int getWeightValue(ElementTag elt) {
        return Objects.requireNonNull(elt).getWeight().matches("^(0|[1-9][0-9]*)$")
                ? Integer.parseInt(elt.getWeight())
                : 0;
    }

    @JsonIgnore
    private List<SlotLayer> getSingleLayers(List<ElementTag> singleElts) {
        // Elements are grouped by numeric weight and the groups emitted in ascending order, each
        // layer taking its weight string from its first element. Weights "2", "x", "2" give a
        // layer "x" (counted as 0) and then a layer "2" holding two elements.
        Map<Integer, List<ElementTag>> map =
                singleElts.stream().collect(Collectors.groupingBy(Pattern::getWeightValue));
        return map.keySet().stream().sorted().map(map::get).map(elts -> {
            SlotLayer layer = new SlotLayer();
            layer.setElements(elts);
            layer.setWeight(elts.get(0).getWeight());
            return layer;
        }).collect(Collectors.toList());
    }
}
