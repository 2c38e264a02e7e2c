/*
 * Base topology element holding object and resource ids, an element type, a parent id and a tenant
 * id.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.topo;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class BasicElement {
	private int objId = 0;
	private String resId = null;
	private String elementType = null;
	private Integer parentId = null;

	//多租户属性,设置默认值
	private String tenantId = null;

	public BasicElement(){

	}

	public BasicElement(int id){
		this.objId = id;
	}

	public String getTenantId() {
		// A blank or null tenant id falls back to a fixed default organization id.
		if(StringUtils.isBlank(tenantId)){
			return "default-organization-id";
		}
		return tenantId;
	}

	@Override
	public String toString() {
		return "objId:" + objId + "parentId:" + parentId;
	}
}
