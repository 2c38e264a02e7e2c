/*
 * Keeps the Spring ApplicationContext in a static field when Spring injects it, so that code
 * outside Spring can look up beans by name.
 */
package com.huawei.cloudsop.xbotservice.qasn;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Spring应用上下文所在的类。<br>
 * 用于Spring的context实例化后，将其存储在一个静态变量里，并提供两个方法setApplicationContext和getBean。
 */
public class SpringContextLoader implements ApplicationContextAware {
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SingletonHolder.instance = applicationContext;
    }

    /**
     * Call only after Spring has called setApplicationContext; until then the field is null and
     * this throws a NullPointerException.
     */
    public static Object getBean(String name) throws BeansException {
        return SingletonHolder.instance.getBean(name);
    }

    /**
     * The field is static and written by an instance method, so every loader instance writes the
     * same field and the last write wins.
     */
    private static class SingletonHolder {
        private static ApplicationContext instance;
    }

}
