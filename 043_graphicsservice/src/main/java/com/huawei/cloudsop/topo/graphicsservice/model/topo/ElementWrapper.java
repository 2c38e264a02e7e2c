/*
 * Abstract topology element that adds a label which subclasses must read and write.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.topo;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract class ElementWrapper extends BasicElement {
	public abstract String getLabel();

	public abstract void setLabel(String label);
}
