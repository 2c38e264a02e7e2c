package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/*
 * 故障点位于链路上是，表述此链路上A/Z端的故障网元及网元ID
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FaultPointLink {
	/**
	 * Allrelation link中a网元 类型：object 是否必填：
	 */
	@Valid
	@JsonProperty("aNode")
	private FaultPointNode aNode = null;

	/**
	 * Allrelation link中z网元 类型：object 是否必填：
	 */
	@Valid
	@JsonProperty("zNode")
	private FaultPointNode zNode = null;

	/**
	 * Allrelation link中a网元
	 *
	 * @return aNode
	 *         类型：object 是否必填：
	 */
	@JsonProperty("aNode")
	public FaultPointNode getANode() {
		// The explicit "aNode" keeps the field and getter on one key. A name derived from getANode
		// alone would be "anode".
		return aNode;
	}

	/**
	 * Allrelation link中a网元
	 *
	 * @param aNode
	 *         类型：object 是否必填：
	 */
	public void setANode(FaultPointNode aNode) {
		this.aNode = aNode;
	}

	/**
	 * Allrelation link中z网元
	 *
	 * @return zNode
	 *         类型：object 是否必填：
	 */
	@JsonProperty("zNode")
	public FaultPointNode getZNode() {
		// Same naming rule for zNode. Both ends start null, and validation cascades only into a
		// non-null node.
		return zNode;
	}

	/**
	 * Allrelation link中z网元
	 *
	 * @param zNode
	 *         类型：object 是否必填：
	 */
	public void setZNode(FaultPointNode zNode) {
		this.zNode = zNode;
	}

}
