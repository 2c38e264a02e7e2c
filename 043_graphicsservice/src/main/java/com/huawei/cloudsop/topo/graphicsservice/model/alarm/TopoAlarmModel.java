/*
 * Alarm level, priority, name and colour, with Lombok-generated accessors and an all-fields
 * constructor in declaration order.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.alarm;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TopoAlarmModel {
	
	private int alarmLevel;
	private int alarmPriority;
	private String alarmName;
	private String alarmColor;
}
