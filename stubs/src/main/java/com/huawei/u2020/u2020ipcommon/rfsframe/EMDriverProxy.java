// Stand-in for the maker's EMDriverProxy: sends a QAsn command to the device drivers and gathers their answers. The
// request goes to each device its devIdExpr names (a dotted field path; with colField, read from each element of that
// list field, and each device gets the request with its own elements only); the devices are the EM driver stand-in's.
package com.huawei.u2020.u2020ipcommon.rfsframe;

import com.alibaba.fastjson.JSON;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.stub.EmDriverService;

import net.commustru.fstru.FStruct;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMDriverProxy<T> {
    /** Code of a command that some device did not answer (no such device, or a command it does not know). */
    public static final int NOT_ANSWERED = 1;

    private final int cmdCode;

    private final Class<T> rspClass;

    private final String colField;

    private final String devIdExpr;

    public EMDriverProxy(int cmdCode, Class<T> rspClass, String colField, String devIdExpr) {
        this.cmdCode = cmdCode;
        this.rspClass = rspClass;
        this.colField = colField;
        this.devIdExpr = devIdExpr;
    }

    /** Adds every device's answers to responses; 0 when all devices answered. */
    public int forwardQAsn(FStruct request, Collection<T> responses, RestfulParametes parametes)
        throws ServiceException {
        int code = 0;
        for (Map.Entry<Integer, FStruct> each : byDevice(request).entrySet()) {
            List<FStruct> answers = EmDriverService.forward(cmdCode, each.getKey(), each.getValue());
            if (answers == null) {
                code = NOT_ANSWERED;
                continue;
            }
            answers.forEach(answer -> responses.add(rspClass.cast(answer)));
        }
        return code;
    }

    private Map<Integer, FStruct> byDevice(FStruct request) throws ServiceException {
        Map<Integer, FStruct> result = new LinkedHashMap<>();
        if (colField == null) {
            result.put(deviceId(request), request);
            return result;
        }
        for (Object element : (List<?>) read(request, colField)) {
            FStruct part = result.get(deviceId(element));
            if (part == null) {
                part = JSON.parseObject(JSON.toJSONString(request), request.getClass());
                ((List<?>) read(part, colField)).clear();
                result.put(deviceId(element), part);
            }
            addTo((List<?>) read(part, colField), element);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <E> void addTo(List<E> list, Object element) {
        list.add((E) element);
    }

    private int deviceId(Object from) throws ServiceException {
        Object value = from;
        for (String name : devIdExpr.split("\\.")) {
            value = value == null ? null : read(value, name);
        }
        if (!(value instanceof Integer)) {
            throw new ServiceException("no device id at " + devIdExpr, 400);
        }
        return (Integer) value;
    }

    private static Object read(Object from, String name) throws ServiceException {
        try {
            Field field = from.getClass().getField(name);
            return field.get(from);
        } catch (ReflectiveOperationException e) {
            throw new ServiceException("no field " + name + " in " + from.getClass().getSimpleName(), e);
        }
    }
}
