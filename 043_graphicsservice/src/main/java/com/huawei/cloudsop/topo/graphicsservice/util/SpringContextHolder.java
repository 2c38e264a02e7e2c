/*
 * Gives non-Spring code access to beans through a static handle on the one Spring-created
 * instance. Spring constructs the component, which stores itself as holder, and then injects the
 * application context. Bean lookups therefore work only after that injection. getBeanWithConfirm
 * ends the process when a bean cannot be obtained.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.FortifyTool;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(1)
public class SpringContextHolder implements ApplicationContextAware {
    private static final TopoLog LOG = TopoLogFactory.getLog(SpringContextHolder.class);
    private ApplicationContext applicationContext = null;
    private static SpringContextHolder holder;

    public SpringContextHolder() {
        // The most recently constructed instance becomes the one returned by instance(). This
        // stays null until Spring creates the component.
        setHolder(this);
    }

    private static void setHolder(SpringContextHolder springContextHolder) {
        holder = springContextHolder;
    }

    public static SpringContextHolder instance() {
        return holder;
    }

    public <T> T getBean(String name, Class<T> cls) {
        return applicationContext.getBean(name, cls);
    }

    public <T> T getBean(Class<T> cls) {
        return applicationContext.getBean(cls);
    }

    /**
     * A lookup exception is logged first. Then a null result ends the process with exit code 1
     * instead of returning to the caller.
     */
    public <T> T getBeanWithConfirm(Class<T> cls) {
        T obj = null;
        try {
            obj = applicationContext.getBean(cls);
        } catch (Exception e) {
            LOG.error("", e);
        }
        if (obj == null) {
            LOG.fatal("get bean failed:" + cls);
            FortifyTool.systemExit(1);
        }
        return obj;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }
}
