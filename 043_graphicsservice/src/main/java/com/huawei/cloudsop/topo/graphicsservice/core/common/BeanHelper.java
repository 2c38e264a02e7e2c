/*
 * Looks up provider beans from the Spring context by bean names read from topology configuration,
 * so which implementation serves alarms, state, types, data or security is chosen by config keys.
 * Each getter reads its key through TopoConf and passes the name with the expected interface to
 * getBeanById. A key that is missing or empty in the configuration gives null rather than a
 * lookup.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.common;

import com.huawei.cloudsop.topo.graphicsservice.external.alarm.IAlarmProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.data.IDataProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.security.ISecurityProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.state.IStateProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.type.ITypeProvider;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BeanHelper{

    public static final String ALARM_PROVIDER_KEY = "alarmProvider";

    public static final String STATE_PROVIDER_KEY = "stateProvider";

    public static final String TOPO_DATA_PROVIDER_KEY = "topoDataProvider";

    public static final String SECURITY_MANAGER_KEY = "securityProvider";

    public static final String TYPE_PROVIDER_KEY = "typeProvider";

    public static final String DATA_PROVIDER_KEY = "dataProvider";

    @Autowired
    private SpringContextHolder contextHolder;

    /**
     * Returns null for a null or empty beanId; otherwise it asks the context holder for the bean
     * with that name and type.
     */
    public <T> T getBeanById(String beanId, Class<T> cls) {
        T obj = null;
        if(beanId != null && beanId.isEmpty() != true) {
            obj = contextHolder.getBean(beanId, cls);
        }
        return obj;
    }

    public IAlarmProvider getAlarmProvider() {
        return this.getBeanById(TopoConf.getProp(ALARM_PROVIDER_KEY),IAlarmProvider.class);
    }

    public IStateProvider getStateProvider() {
        return this.getBeanById(TopoConf.getProp(STATE_PROVIDER_KEY),IStateProvider.class);
    }

    public ITypeProvider getTypeProvider() {
        return this.getBeanById(TopoConf.getProp(TYPE_PROVIDER_KEY),ITypeProvider.class);
    }

    public IDataProvider getDataProvider() {
        return this.getBeanById(TopoConf.getProp(DATA_PROVIDER_KEY),IDataProvider.class);
    }

    public ISecurityProvider getSecurityProvider() {
        return this.getBeanById(TopoConf.getProp(SECURITY_MANAGER_KEY),ISecurityProvider.class);
    }
}
