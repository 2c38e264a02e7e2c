package com.huawei.cloudsop.sqmnetworkservice.model;

/**
 * LVS信息: the region and type the single LVS service keeps
 */
public class LvsInfo extends com.huawei.cloudsop.singlelvsservice.model.LvsInfo {
}
