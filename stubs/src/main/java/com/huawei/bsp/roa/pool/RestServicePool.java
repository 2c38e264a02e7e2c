// Stand-in for the maker's ROA resource pool: the @Path beans of the program, found by their request path.
package com.huawei.bsp.roa.pool;

import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.common.RestRegisterItem;

import org.springframework.aop.support.AopUtils;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RestServicePool {
    private final Map<String, RestRegisterItem> items = new ConcurrentHashMap<>();

    /** Registers every GET/POST/PUT/DEL method of a bean whose class carries @Path. */
    public void register(Object bean) {
        Class<?> clazz = AopUtils.getTargetClass(bean);
        Path root = clazz.getAnnotation(Path.class);
        if (root == null) {
            return;
        }
        for (Method method : clazz.getMethods()) {
            String verb = verb(method);
            if (verb == null) {
                continue;
            }
            Path sub = method.getAnnotation(Path.class);
            String path = normalize(root.value() + (sub == null ? "" : "/" + sub.value()));
            items.computeIfAbsent(path, RestRegisterItem::new).add(verb, bean, method);
        }
    }

    /** The registered item whose path template matches, the most literal one first; null if none. */
    public RestRegisterItem findResource(String path) {
        RestRegisterItem found = null;
        for (RestRegisterItem item : items.values()) {
            if (item.matches(path) && (found == null || item.weight() > found.weight())) {
                found = item;
            }
        }
        return found;
    }

    private static String verb(Method method) {
        if (method.isAnnotationPresent(GET.class)) {
            return "GET";
        } else if (method.isAnnotationPresent(POST.class)) {
            return "POST";
        } else if (method.isAnnotationPresent(PUT.class)) {
            return "PUT";
        } else if (method.isAnnotationPresent(DEL.class)) {
            return "DELETE";
        }
        return null;
    }

    private static String normalize(String path) {
        String result = ("/" + path).replaceAll("/+", "/");
        return result.length() > 1 && result.endsWith("/") ? result.substring(0, result.length() - 1) : result;
    }
}
