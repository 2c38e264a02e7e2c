/*
 * Holds the message topic names used by the graphics service and the key under which the topics to
 * subscribe are configured.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

public class TopoGraphicConstants {
    // topics
    public static final String TOPIC_INVUNIONINTERFACESERVICE_MES =
            "InvUnionInterfaceService_mes";
    public static final String TOPIC_TOPO_OBJECT_CHANGE_EVENT_TOPIC =
            "Topo_object_change_event_topic";

    public static final String TOPIC_MERESGRPSERVICE_GROUPS = "MEResGrpService_groups";
    public static final String TOPIC_PRIVILEGESERVICE_EVENTS = "PrivilegeService_events";
    public static final String TOPIC_INVENTORY_STATES = "Inventory_States";
    public static final String TOPIC_INV_RESOURCE_TYPE_CHANGES_NOTIFY =
            "inv_resource_type_changes_notify";
    public static final String TOPIC_USERSERVICE_USERCHANGES = "UserService_UserChanges";

    /**
     * This is a configuration key, not a topic name.
     */
    public static final String SUBSCRIBE_TOPICS_KEY = "subscribeKafkaTopics";
}
