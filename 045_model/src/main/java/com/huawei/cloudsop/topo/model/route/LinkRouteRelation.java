/*
 * Pairs one link resource id with the ids of the routes related to it; the array is stored and
 * returned as given, not copied.
 */
package com.huawei.cloudsop.topo.model.route;

public class LinkRouteRelation {
	private String linkResId;

	private String[] routeResId;
	
	public LinkRouteRelation() {
		
	}
	
	public LinkRouteRelation(String linkResId, String[] routeResId) {
		this.linkResId = linkResId;
		this.routeResId = routeResId;
	}

	public void setLinkResId(String linkResId) {
		this.linkResId = linkResId;
	}

	public void setRouteResId(String[] routeResId) {
		this.routeResId = routeResId;
	}

	public String getLinkResId() {
		return linkResId;
	}

	public String[] getRouteResId() {
		return routeResId;
	}
	
}
