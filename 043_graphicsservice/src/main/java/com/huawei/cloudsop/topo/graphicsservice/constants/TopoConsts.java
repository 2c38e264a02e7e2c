/*
 * Shared constants for the topology service: REST paths of topology, resource and session
 * endpoints, message keys for command errors, category and type identifiers, query field names,
 * size limits and a prepared JSON filter condition. Every member is static and final. A nested
 * interface groups type-id strings, and a nested enum lists the kinds of topology-tree element.
 */
package com.huawei.cloudsop.topo.graphicsservice.constants;

import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;

public class TopoConsts {
	public static final String NE_STATE = "cmdbNEState";

	public static final String ALARM = "alarm";

	public static final String NE = "ne";

	public static final String LINK = "link";

	public static final String CONTAINER = "container";

	public static final String SUBNET = "subnet";

	public static final String PHYSIC_MODEL = "physical";

	public static final String PARAMETER_CHECK_ERROR = "oms.huawei.topo.parameter_check_error";

	public static final String EXEC_CMD_TASK_TOO_MANY = "cloudsop.topo.task_too_many";

	public static final String EXEC_CMD_NE_NOT_EXIST = "oms.huawei.topo.exec_cmd_ne_notexist";

	public static final String NO_RIGHT_TO_OPERAT = "oms.huawei.topo.exec_cmd_no_right";

	public static final String INVALID_IP = "oms.huawei.topo.exec_cmd_invalid_ip";

	/**
	 * The v2 topology paths sit under /rest/topology/v2; v3 variants for nodes, node relations and
	 * links follow further down.
	 */
	public static final String REST_TOPO_NODE = "/rest/topology/v2/nodes";
	
	public static final String REST_TOPO_LINK = "/rest/topology/v2/links";
	
	public static final String REST_TOPO_TOPO = "/rest/topology/v2/topoviews";
	
	public static final String REST_TOPO_HEARBRAT = "/rest/topology/v2/health";
	
	/**
	 * These two paths point at the resource service instances for network elements and subnets,
	 * not at the topology service.
	 */
	public static final String REST_EAM_NE = "/rest/resource/v1/networkelements/instances";
	
	public static final String REST_EAM_SUBNET = "/rest/resource/v1/subnets/instances";

	public static final String REST_TOPO_NODE_V3 = "/rest/topology/v3/nodes";
	
	public static final String REST_TOPO_NODE_V3_RELATION = "/rest/topology/v3/node-relations";
	
	public static final String REST_TOPO_LINK_V3 = "/rest/topology/v3/links";

	public static final String BACKGROUND_IMAGE_URL = "/rest/topology/v2/backgroundimage-datas";

	/**
	 * A JSON array holding one condition, joined with "and", which requires the field sync to
	 * equal 1; its complex part is null.
	 */
	public static final String CONDITION_SYNC = "[{\"logOp\":\"and\",\"simple\":{\"name\":\"sync\",\"operator\":\"equal\",\"value\":1},\"complex\":null}]";

	/**
	 * The batch size is kept as a string, unlike the int limits further down.
	 */
	public static final String DB_BATCH_1000 = "1000";

	public static final String REST_VALID_SESSION = "/i/unisess/v1/sessions/self";
	// 操作命令类型
	public static final String PING = "ping";
	public static final String TRACERT = "tracert";

	public static final String NETWORK_ELEMENT = "NetworkElement";

	/**
	 * Category codes: four fixed categories numbered 1001 to 1004, and 0 for user-defined ones.
	 */
	public static final int DEVICESET_CATEGORY = 1001;
	public static final int SUBNET_CATEGORY = 1002;
	public static final int TYPE_CATEGORY = 1003;
	public static final int PRIVATE_CATEGORY = 1004;
	public static final int USERDEFINE_CATEGORY = 0;

	/**
	 * The physical topology class id is kept both as a string and as an int with the same value,
	 * so compare against whichever matches the field's type.
	 */
	public static final String PHYTOPO_CLASS_ID = "3001";
	public static final int PHYTOPO_CLASS_ID_INT = 3001;

	public static final int TSRESULT_NO_ACCESS_RIGHT = 0x8EB3;

	public static final int PHYSICAL_TOPO_ROOT_SUBNET_ID = 102;
	/**
	 * A result of 0 is success; the no-access code above is a different, non-zero value.
	 */
	public static final int TSRESULT_SUCCESS = 0;

	/**
	 * The hidden subnet type id is a string, like the ids in TypeId below.
	 */
	public static final String HIDE_SUBNET_TYPE_ID = "10008";

	/*
	 * 查询字段，支持“typeId”、“className”、 “name”、“ipAddress”、“parentResId”
	 */
	public static final String CLASSNAME_RULE_FIELD = "className";
	public static final String TYPE_RULE_FIELD = "typeId";
	public static final String NAME_RULE_FIELD = "name";
	public static final String IP_RULE_FIELD = "ipAddress";
	public static final String PARENTRESID_RULE_FILD = "parentResId";
	public static final String QUERY_OBJECTS = "/rest/topology/v2/objects";
	public static final int LIMIT_5000 = 5000;
	public static final int LIMIT_500 = 500;
	public static final float LOAD_FACTOR = 0.9F;
	public static final float AUTO_COMPACT_FACTOR = 0.8F;

	public static final String DEFAULT_TENANT_ID = "default-organization-id";
	public static final String TYPE_ID = "typeId";
	public static final String DOMAINSUBNETID = "domainSubnetId";

	/**
	 * Type ids are kept as strings; the pool-view set groups two of them.
	 */
	public interface TypeId {
		public static final String TUNNEL_LINK = "306";
		public static final String COMMON_SUBNET_TYPE_ID = "200";
		public static final String TOPO_SUBNET_TYPE_ID = "250";
		/**
		 * Wrapped with Collections.unmodifiableSet, so adding to or removing from this set throws
		 * UnsupportedOperationException.
		 */
		public static final Set<String> POOL_VIEW_TOPO_SUBNET_TYPE = Collections
				.unmodifiableSet(Sets.newHashSet("1003", "1004"));
	}

	/**
	 * 拓扑树元素类别
	 */
	public enum UIElementType {
		/**
		 * 节点
		 */
		UIELEMENT_TYPE_NODE,
		/**
		 * 包含节点
		 */
		UIELEMENT_TYPE_CONTAINER_NODE,
		/**
		 * 链路
		 */
		UIELEMENT_TYPE_LINK,
		/**
		 * 子网
		 */
		UIELEMENT_TYPE_SUBNET
	}

	public static final String EMPTY_STR = "";
	public static final String LOAD_ALARM = "loadAlarm";
	public static final String LOAD_STATES = "loadStates";
	public static final String SUBNET_CONTAINER = "subnetAndContainer";
	/**
	 * ONLY_SUBNET has the same text as SUBNET above, so the two compare equal as strings.
	 */
	public static final String ONLY_SUBNET = "subnet";
	public static final String ALL_OBJECT = "object";
	/**
	 * A header name, written in lower case.
	 */
	public static final String X_ORG_ID = "x-org-id";
}
