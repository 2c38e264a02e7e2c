/*
 * Writes a named field by reflection on an object or, when given a Class, on its static field. The
 * lookup walks from that class up through its superclasses. A missing field is a silent no-op, and
 * any other failure is logged rather than thrown.
 */
package com.huawei.cloudsop.topo.jetty;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

import java.lang.reflect.Field;

final class ReflectionUtil {

    private static final OssLog LOG = OssLogFactory.getLog(CustomizedHttpsRest.class);

    private ReflectionUtil() {
    }

    /**
     * 通过在srcobj中找到对应名字name的值，如果有，则替换成val，没有则不操作
     * set field value.
     *
     * @param obj itself or Class.
     * @param name field name.
     * @param val  new value.
     */
    public static void setFieldValue(Object obj, String name, Object val) {
        try {
            // 首先判断传入的srcObj是不是class，如果是，则赋予仅用于通过用名字查找field， 若不是则肯定有class，
            // 也是用与接下来查找field
            Class<?> clazz = obj instanceof Class<?> ? (Class<?>) obj : obj.getClass();
            // 通过递归调用，在父类中找也会找到，如果父类也找不到，则return null
            Field option = getField(clazz, name);
            if (null == option) {
                return;
            }
            option.setAccessible(true);
            // 若是从class中查找到，option时所属的class是具体的类，所以填null
            option.set(obj instanceof Class<?> ? null : obj, val);
        } catch (Exception e) {
            // Errors are logged with an empty message and not rethrown, so callers cannot tell
            // whether the write happened.
            LOG.error("", e);
        }
    }

    /**
     * Tries getDeclaredField on clz, then recurses into each superclass and returns null after
     * Object, so inherited private fields are found too.
     */
    private static Field getField(Class<?> clz, String name) {
        try {
            return clz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            // 假如传入的就是Object，则肯定可以捕捉到异常，所以return null
            return Object.class.equals(clz) ? null : getField(clz.getSuperclass(), name);
        }
    }

}
