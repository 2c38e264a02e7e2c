package com.huawei.cloudsop.l2linkdiscoveryservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <IP链路发现任务状态> 进度状态及结果信息，与二层链路发现任务状态相同
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class IPLinkDscvStatus extends L2LinkDscvStatus {
}
