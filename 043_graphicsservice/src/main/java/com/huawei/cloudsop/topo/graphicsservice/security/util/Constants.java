/*
 * Defines the string keys, each under the com.huawei.cloudsop.topo. prefix, that name operations
 * on views, topology objects, NEs, subnets, links, EAM objects, NE groups, maintainers and
 * devices.
 */
package com.huawei.cloudsop.topo.graphicsservice.security.util;

/**
 * Every member is a static final String literal, so Java copies the value into each class that
 * reads it; a changed value reaches that class only after it is recompiled.
 */
public class Constants {
    
    // 视图 create、delete、modify、lock/unlock、modify_object_position、set_background
    public static final String CREATE_VIEW = "com.huawei.cloudsop.topo.creat_view";
    
    /**
     * Values here are matched as exact text, so keep each value as written even where it differs
     * from its constant's name.
     */
    public static final String DELETE_VIEW = "com.huawei.cloudsop.topo.delete_view";

    public static final String MODIFY_VIEW = "com.huawei.cloudsop.topo.modify_view";

    // whether you can lock/unlock a view
    public static final String LOCK_UNLOCK_VIEW = "com.huawei.cloudsop.topo.lock/unlock_view";

    // whether you can modfiy a node's postion
    public static final String MODIFY_OBJECT_POSITION = "com.huawei.cloudsop.topo.modify_obejct_position";

    // whether you can set the background image
    public static final String SET_BACKGROUND = "com.huawei.cloudsop.topo.set_background";

    // 拓扑对象 create、copy、modify、delete
    public static final String CREATE_TOPO_OBJECT = "com.huawei.cloudsop.topo.create_topo_object";
    
    public static final String MODIFY_TOPO_OBJECT = "com.huawei.cloudsop.topo.modify_topo_object";

    public static final String DELETE_TOPO_OBJECT = "com.huawei.cloudsop.topo.delete_topo_object";

    public static final String COPY_TOPO_OBJECT = "com.huawei.cloudsop.topo.copy_topo_object";

    // whether you can import/export active data
    public static final String IMPEXP_ACTIVE = "com.huawei.cloudsop.topo.impexp_active";

    // whether you can export the project
    public static final String EXP_PROJECTDOC = "com.huawei.cloudsop.topo.exp_projectdoc";

    // 网元 create、modify、delete
    public static final String CREATE_NE = "com.huawei.cloudsop.topo.create_ne";

    public static final String DELETE_NE = "com.huawei.cloudsop.topo.delete_ne";

    public static final String MODIFY_NE = "com.huawei.cloudsop.topo.modify_ne";

    // 子网 create、delete、modify
    public static final String CREATE_SUBNET = "com.huawei.cloudsop.topo.create_subnet";

    public static final String DELETE_SUBNET = "com.huawei.cloudsop.topo.delete_subnet";

    /**
     * The name is spelled MODFIY_SUBNET while the value reads modify_subnet, so a search by name
     * and a search by value find different text.
     */
    public static final String MODFIY_SUBNET = "com.huawei.cloudsop.topo.modify_subnet";

    // 链路 create、delete、modify
    public static final String CREATE_LINK = "com.huawei.cloudsop.topo.create_link";
    
    public static final String DELETE_LINK = "com.huawei.cloudsop.topo.delete_link";
    
    public static final String MODIFY_LINK = "com.huawei.cloudsop.topo.modify_link";
    
    // EAM object
    public static final String MOVE_EAM_OBJECT = "com.huawei.cloudsop.topo.move_eam_object";
    
	//create/delete/modify ne group、 add/modify/delete maintainer
    public static final String CREATE_NE_GROUP = "com.huawei.cloudsop.topo.create_ne_group";
    /**
     * The NE group and maintainer keys follow the same prefix pattern as the rest.
     */
    public static final String DELETE_NE_GROUP = "com.huawei.cloudsop.topo.delete_ne_group";
    public static final String MODIFY_NE_GROUP = "com.huawei.cloudsop.topo.modify_ne_group";
    public static final String ADD_MAINTAINER = "com.huawei.cloudsop.topo.add_maintainer";
    public static final String MODIFY_MAINTAINER = "com.huawei.cloudsop.topo.modify_maintainer";
    public static final String DELETE_MAINTAINER = "com.huawei.cloudsop.topo.delete_maintainer";
    
    //modfiy device 
    public static final String MODIFY_DEVICE =  "com.huawei.cloudsop.topo.modfiy_device";

}
