/*
 * Keeps the Spring ApplicationContext in a static field so that code outside dependency injection
 * can look up beans through static methods. Spring calls setApplicationContext when it creates
 * this component, and every lookup reads the stored context. Lookups must therefore run after that
 * call: before it, getApplicationContext returns null and the bean lookups throw
 * NullPointerException.
 */
package com.huawei.cloudsop.ipxbotadapterservice.util;

import java.lang.annotation.Annotation;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Spring上下文加载器
 *
 */
@Component
public class SpringContextLoader implements ApplicationContextAware {

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Each call overwrites the shared field, so if several contexts register this component,
        // the last one set is used.
        SingletonHolder.instance = applicationContext;
    }

    /**
     * 获取ApplicationContext对象
     *
     * @return org.springframework.context.ApplicationContext
     */
    public static ApplicationContext getApplicationContext() {
        return SingletonHolder.instance;
    }

    /**
     * 获取bean
     *
     * @param name bean名称
     * @return java.lang.Object
     * @throws org.springframework.beans.BeansException
     */
    public static Object getBean(String name) throws BeansException {
        // Spring throws a BeansException when no bean with this name exists.
        return SingletonHolder.instance.getBean(name);
    }

    /**
     * 根据泛型获取bean
     *
     * @param clazz 类泛型
     * @return java.lang.Object
     * @throws org.springframework.beans.BeansException
     */
    public static <T> Object getBean(Class<T> clazz) throws BeansException {
        // Returns Object despite the type parameter, so callers must cast. Spring throws when no
        // bean, or more than one bean, of this type matches.
        return SingletonHolder.instance.getBean(clazz);
    }

    /**
     * 获取同一类型bean
     *
     * @param clazz 类泛型
     * @return java.util.Map
     * @throws org.springframework.beans.BeansException
     */
    public static <T> Map<String, T> getBeans(Class<T> clazz) throws BeansException {
        // Spring returns an empty map when no bean of the type exists, keyed by bean name
        // otherwise.
        return SingletonHolder.instance.getBeansOfType(clazz);
    }

    /**
     * 根据注解类型获取bean
     *
     * @param annotationType 注解类型
     * @return java.util.Map
     * @throws org.springframework.beans.BeansException
     */
    public static <T extends Annotation> Map<String, Object> getBeansWithAnnotation(Class<T> annotationType)
        throws BeansException {
        return SingletonHolder.instance.getBeansWithAnnotation(annotationType);
    }

    /**
     * A nested class holding only the static context field, which setApplicationContext writes and
     * every lookup reads.
     */
    private static class SingletonHolder {
        private static ApplicationContext instance;
    }
}
