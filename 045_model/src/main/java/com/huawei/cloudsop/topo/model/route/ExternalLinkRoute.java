/*
 * Describes a route between an A end and a Z end resource for JSON exchange: a label, the ids of
 * the related links, and the route's topology position as a two-dimensional array of numbers.
 */
package com.huawei.cloudsop.topo.model.route;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Jackson writes JSON straight from the fields, since getters are hidden, and reads JSON through
 * the annotated setters; unknown JSON properties are ignored instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExternalLinkRoute {
    
	/**
	 * 资源标识
	 */
	@JsonProperty("resId")
    private String resId = null;
	
	/**
	 * 标签，该路由展示信息
	 */
	@JsonProperty("label")
	private String label = null;

	/**
	 * 路由的拓扑位置，二维数组
	 */
	@JsonProperty("route")
	private double[][] route = null;

	/**
	 * 相关链路Id
	 */
	@JsonProperty("linkResId")
	private List<String> linkResId = null;

	/**
	 * a端资源id
	 */
	@JsonProperty("aEndResId")
	private String aEndResId = null;

	/**
	 * z端资源id
	 */
	@JsonProperty("zEndResId")
	private String zEndResId = null;
	
	@JsonProperty("resId")
	public void setResId(String resId) {
		this.resId = resId;
	}

	@JsonProperty("label")
	public void setLabel(String label) {
		this.label = label;
	}

	@JsonProperty("route")
	public void setRoute(double[][] route) {
		this.route = route;
	}

	@JsonProperty("linkResId")
	public void setLinkResId(List<String> linkResId) {
		// Keeps the caller's list by reference; null is allowed and is also the default.
		this.linkResId = linkResId;
	}

	@JsonProperty("aEndResId")
	public void setAEndResId(String aEndResId) {
		this.aEndResId = aEndResId;
	}

	@JsonProperty("zEndResId")
	public void setZEndResId(String zEndResId) {
		this.zEndResId = zEndResId;
	}
	
	public String getResId() {
		return resId;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Returns the array itself, not a copy, so changing it changes this route.
	 */
	public double[][] getRoute() {
		return route;
	}
	
	public List<String> getLinkResId() {
		return linkResId;
	}

	public String getAEndResId() {
		return aEndResId;
	}

	public String getZEndResId() {
		return zEndResId;
	}
}
