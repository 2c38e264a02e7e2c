/*
 * Gathers the string keys used as field names for topology objects, links and their attributes, so
 * every reader and writer of a field uses one spelling. Values are mostly camelCase and
 * case-sensitive, so each must match the stored or sent name exactly.
 */
package com.huawei.cloudsop.topo.constants;

/**
 * Descriptor: 字段名
 *
 */
public interface Fields {
    String OBJID = "objId";
    String RESID = "resId";
    String NATIVEID = "nativeId";
    String OWNER_ID = "ownerId";
    String TYPE_ID = "typeId";
    String REMARK = "remark";
    String PARENTID = "parentId";
    String CLASSNAME = "className";
    String ALIAS = "alias";
    String TOPO_ID = "topoId";
    String TOPO_CLASS_ID = "topoClassId";
    String LABEL = "label";
    String CATEGORY = "category";
    String DIRECTION = "direction";
    String NAME = "name";
    String PARAS = "paras";
    String PRODUCT_NAME = "productName";
    String IPADDRESS = "ipAddress";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String CONTAINER = "container";
    /**
     * The value is snake_case, unlike the rest.
     */
    String SECU_REG = "secu_reg";
    String PARENTSNNATIVEID = "parentSnNativeId";
    String PARENTNENATIVEID = "parentNeNativeId";
    String ICON = "icon";
    String ICONFILE = "iconFile";
    String PARENTNATIVEID = "parentNativeId";
    String PARENTRESID = "parentResId";
    /**
     * The values begin in lower case, aEnd and zEnd, unlike the constant names.
     */
    String AEND_NATIVEID = "aEndNativeId";
    String ZEND_NATIVEID = "zEndNativeId";
    String OWNER_NAME = "ownerName";
    String VISIBILITY = "visibility";
    String TOPO_STRATEGY = "topoStrategy";
    String LINE_WIDTH = "lineWidth";
    String LINE_TYPE = "lineType";
    String SHARE = "share";
    String ROOT_SUBNET_ID = "rootSubnetId";
    String CREATE_TYPE = "createType";
    String LOCK_FLAG = "lockFlag";
    String ORIGIN = "origin";
    /**
     * Name and value differ: the value is isRegistered.
     */
    String ISREGISTER = "isRegistered";
    String EXINFO = "exInfo";
    String TENANT_ID = "tenantId";
    String POSX = "posX";
    String POSY = "posY";
    String NODE_SIZE = "nodeSize";
    String BACKGROUNDFILE = "backgroundFile";
    /**
     * The value is all lower case: codeset.
     */
    String CODE_SET = "codeset";
    /**
     * IPADDR and IPADDRESS are different keys, ipAddr and ipAddress, and are not interchangeable.
     */
    String IPADDR = "ipAddr";
    String NODECLASS = "nodeClass";
    String LEFT_OBJ_TYPE = "leftObjType";
    String RIGHT_OBJ_TYPE = "rightObjType";
    String LINK_CLASS = "linkClass";
    String LINKPID = "linkPID";
    String LEFT_ID = "leftId";
    String RIGHT_ID = "rightId";
    String LEFT_FDN = "leftFdn";
    String RIGHT_FDN = "rightFdn";
    String ISLINKSET = "isLinkSet";
}
