/*
 * Holds one slot layer: an ordered list of element tags, a flag that tells whether a
 * dependRootLayer tag was present, and the layer weight kept as text. Elements are appended in
 * call order and read back by index.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.ElementTag;

import java.util.ArrayList;
import java.util.List;

/**
 * SlotLayer部分中间格式
 *
 */
public class SlotLayer {
    /**
     * Element列表默认容量
     */
    private static final int DEF_ELEMENT_CAPACITY = 10;

    /**
     * Element列表
     */
    private List<ElementTag> elements = new ArrayList<>(DEF_ELEMENT_CAPACITY);

    /**
     * dependRootLayer标签存在标志位
     */
    private boolean dependRootLayerFlag;

    /**
     * Layer权重
     */
    private String weight;

    /**
     * JsonIgnore keeps this count out of the JSON, so it is not written as an extra property next
     * to elements.
     */
    @JsonIgnore
    public int getElementCount() {
        return elements.size();
    }

    public ElementTag getElement(int index) {
        // An index that is negative or at least the size gives null instead of an exception; with
        // three elements, index 3 returns null.
        if (index >= elements.size() || index < 0) {
            return null;
        }
        return elements.get(index);
    }

    public void addElements(List<ElementTag> elts) {
        elements.addAll(elts);
    }

    public void addElement(ElementTag element) {
        elements.add(element);
    }

    public boolean isDependRootLayerFlag() {
        return this.dependRootLayerFlag;
    }

    public void setDependRootLayerFlag(boolean isDependRoot) {
        dependRootLayerFlag = isDependRoot;
    }

    public List<ElementTag> getElements() {
        return this.elements;
    }

    public String getWeight() {
        return this.weight;
    }

    /**
     * Stores the given list itself, so later addElement calls write into the caller's list.
     */
    public void setElements(List<ElementTag> elements) {
        this.elements = elements;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "SlotLayer(elements=" + this.getElements() + ", dependRootLayerFlag=" + this.isDependRootLayerFlag()
                + ", weight=" + this.getWeight() + ")";
    }
}
