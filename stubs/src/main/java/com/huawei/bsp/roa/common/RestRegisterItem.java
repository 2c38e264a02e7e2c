// Stand-in for the maker's ROA RestRegisterItem: one registered path of the REST host and its methods per HTTP verb.
package com.huawei.bsp.roa.common;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.DefaultValue;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.hibernate.validator.HibernateValidator;
import org.hibernate.validator.HibernateValidatorConfiguration;
import org.hibernate.validator.cfg.ConstraintMapping;
import org.springframework.aop.framework.AopProxyUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

public class RestRegisterItem {
    public static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static final Validator VALIDATOR = validator();

    private final String template;

    private final Pattern pattern;

    private final List<String> names = new ArrayList<>();

    private final Map<String, Object> beans = new HashMap<>();

    private final Map<String, Method> methods = new HashMap<>();

    public RestRegisterItem(String template) {
        this.template = template;
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(template);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1).trim());
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last))).append("/?");
        this.pattern = Pattern.compile(regex.toString());
    }

    public String getTemplate() {
        return template;
    }

    /** Literal characters of the template: a more literal path wins over one with variables. */
    public int weight() {
        return template.replaceAll("\\{[^}]+}", "").length();
    }

    public boolean matches(String path) {
        return pattern.matcher(path).matches();
    }

    public void add(String verb, Object bean, Method method) {
        beans.put(verb, bean);
        methods.put(verb, method);
    }

    public boolean hasVerb(String verb) {
        return methods.containsKey(verb);
    }

    public Method getMethod(String verb) {
        return methods.get(verb);
    }

    public Object invokeGet(HttpContext context, HttpServletResponse response) throws ServiceException {
        return invoke("GET", context);
    }

    public Object invokePost(HttpContext context, HttpServletResponse response) throws ServiceException {
        return invoke("POST", context);
    }

    public Object invokePut(HttpContext context, HttpServletResponse response) throws ServiceException {
        return invoke("PUT", context);
    }

    public Object invokeDelete(HttpContext context, HttpServletResponse response) throws ServiceException {
        return invoke("DELETE", context);
    }

    /** Binds the request to the method's parameters, checks their constraints and calls the method. */
    public Object invoke(String verb, HttpContext context) throws ServiceException {
        Method method = methods.get(verb);
        if (method == null) {
            throw new ServiceException("method not allowed: " + verb + " " + template, 405);
        }
        Object bean = beans.get(verb);
        Object[] args = bind(method, context);
        Object target = AopProxyUtils.getSingletonTarget(bean);
        Set<ConstraintViolation<Object>> violations = VALIDATOR.forExecutables()
            .validateParameters(target == null ? bean : target, method, args);
        if (!violations.isEmpty()) {
            ConstraintViolation<Object> v = violations.iterator().next();
            throw new ServiceException("invalid parameter " + v.getPropertyPath() + ": " + v.getMessage(), 400);
        }
        try {
            return method.invoke(bean, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ServiceException) {
                throw (ServiceException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new ServiceException(String.valueOf(cause), cause);
        } catch (IllegalAccessException e) {
            throw new ServiceException(e.getMessage(), e);
        }
    }

    private Object[] bind(Method method, HttpContext context) throws ServiceException {
        HttpServletRequest request = context.getHttpServletRequest();
        Map<String, String> pathValues = pathValues(request);
        Parameter[] params = method.getParameters();
        Type[] types = method.getGenericParameterTypes();
        Object[] args = new Object[params.length];
        String body = null;
        for (int i = 0; i < params.length; i++) {
            Parameter p = params[i];
            Class<?> type = p.getType();
            DefaultValue dv = p.getAnnotation(DefaultValue.class);
            if (HttpContext.class.isAssignableFrom(type)) {
                args[i] = context;
            } else if (p.isAnnotationPresent(PathParam.class)) {
                args[i] = convert(pathValues.get(p.getAnnotation(PathParam.class).value()), type, dv);
            } else if (p.isAnnotationPresent(QueryParam.class)) {
                String name = p.getAnnotation(QueryParam.class).value();
                args[i] = type.isArray() ? convertArray(request.getParameterValues(name), type)
                    : convert(request.getParameter(name), type, dv);
            } else {
                if (body == null) {
                    body = readBody(request);
                }
                args[i] = readJson(body, type, types[i]);
            }
        }
        return args;
    }

    private Map<String, String> pathValues(HttpServletRequest request) {
        Map<String, String> values = new HashMap<>();
        Matcher m = pattern.matcher(relativePath(request));
        if (m.matches()) {
            for (int i = 0; i < names.size(); i++) {
                values.put(names.get(i), java.net.URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** The request path below "/rest", without a query string. */
    public static String relativePath(HttpServletRequest request) {
        String uri = request.getRequestURI();
        int index = uri.indexOf("/rest/");
        String path = index >= 0 ? uri.substring(index + "/rest".length()) : uri;
        int query = path.indexOf('?');
        return query >= 0 ? path.substring(0, query) : path;
    }

    private static String readBody(HttpServletRequest request) throws ServiceException {
        try {
            return new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new ServiceException("cannot read the request body", 400);
        }
    }

    private static Object readJson(String body, Class<?> type, Type generic) throws ServiceException {
        if (type == String.class) {
            return body;
        }
        if (body == null || body.trim().isEmpty()) {
            return null;
        }
        try {
            return MAPPER.readValue(body, MAPPER.getTypeFactory().constructType(generic));
        } catch (IOException e) {
            throw new ServiceException("bad request body: " + e.getMessage(), 400);
        }
    }

    private static Object convertArray(String[] values, Class<?> type) throws ServiceException {
        if (values == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (String v : values) {
            for (String s : v.split(",")) {
                parts.add(s.trim());
            }
        }
        if (type == long[].class) {
            long[] result = new long[parts.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = (Long) convert(parts.get(i), long.class, null);
            }
            return result;
        }
        return parts.toArray(new String[0]);
    }

    private static Object convert(String raw, Class<?> type, DefaultValue dv) throws ServiceException {
        String value = raw == null && dv != null ? dv.value() : raw;
        if (value == null || (value.isEmpty() && type != String.class)) {
            if (type == boolean.class) {
                return false;
            }
            return type.isPrimitive() ? convert("0", type, null) : null;
        }
        try {
            if (type == String.class) {
                return value;
            } else if (type == int.class || type == Integer.class) {
                return Integer.valueOf(value.trim());
            } else if (type == long.class || type == Long.class) {
                return Long.valueOf(value.trim());
            } else if (type == boolean.class || type == Boolean.class) {
                return Boolean.valueOf(value.trim());
            } else if (type == double.class || type == Double.class) {
                return Double.valueOf(value.trim());
            } else if (type == float.class || type == Float.class) {
                return Float.valueOf(value.trim());
            } else if (type == short.class || type == Short.class) {
                return Short.valueOf(value.trim());
            }
            return MAPPER.convertValue(value, type);
        } catch (IllegalArgumentException e) {
            throw new ServiceException("bad parameter value: " + value, 400);
        }
    }

    /** The parameter validator; @Pattern also applies to each value of a String[] query parameter. */
    private static Validator validator() {
        HibernateValidatorConfiguration config = Validation.byProvider(HibernateValidator.class).configure();
        ConstraintMapping mapping = config.createConstraintMapping();
        mapping.constraintDefinition(javax.validation.constraints.Pattern.class).includeExistingValidators(true)
            .validatedBy(PatternArrayValidator.class);
        return config.addMapping(mapping).buildValidatorFactory().getValidator();
    }

    public static class PatternArrayValidator
        implements ConstraintValidator<javax.validation.constraints.Pattern, String[]> {
        private Pattern regexp;

        @Override
        public void initialize(javax.validation.constraints.Pattern constraint) {
            regexp = Pattern.compile(constraint.regexp());
        }

        @Override
        public boolean isValid(String[] values, ConstraintValidatorContext context) {
            return values == null || Arrays.stream(values).allMatch(v -> v == null || regexp.matcher(v).matches());
        }
    }
}
