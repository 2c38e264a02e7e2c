/*
 * Answers TWAMP queries from the tests the shared store keeps under the TWAMP type, holding no
 * state of its own. Source devices feed the big-flow check and target devices feed the reflector
 * lookups. Results go out as JSON text or as plain lists.
 */
package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.TwampDaoResourceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * TWAMP tests and their reflectors: a reflector is a target of a TWAMP test, known by its "type"
 * and "city"; a big-flow test is one whose testFlag is "bigflow"
 */
@Component
public class TwampDaoResourceDelegateImpl implements TwampDaoResourceDelegate {
    private static final String TWAMP = "TWAMP";

    @Autowired
    private SqmIpranStore store;

    @Override
    public String selectTwampTestById(HttpContext httpContext, int id) throws ServiceException {
        // The row adds the test's settings after its own state, so a setting with the same key
        // replaces that state entry.
        return SqmIpranStore.json(store.test(TWAMP, id).row());
    }

    @Override
    public List<String> existBigFlowTest(HttpContext httpContext, String sourceIp) throws ServiceException {
        // Matches testFlag without regard to case and gathers the "uuid" of each source device of
        // those tests.
        List<String> busy = store.tests(TWAMP).stream().filter(test -> "bigflow".equalsIgnoreCase(test.vo.getTestFlag()))
            .flatMap(test -> test.vo.getSrcDevices().stream()).map(device -> device.get("uuid"))
            .collect(Collectors.toList());
        // Example: sourceIp "a, b,a" with only a busy gives [a], since each piece is trimmed, kept
        // only when busy, and repeats are dropped; a null sourceIp is treated as empty text.
        return Arrays.stream(Objects.toString(sourceIp, "").split(",")).map(String::trim)
            .filter(busy::contains).distinct().collect(Collectors.toList());
    }

    @Override
    public String exportReflector(HttpContext httpContext, String targetDeviceType, String city)
        throws ServiceException {
        // equals is called on both arguments, so neither may be null.
        return SqmIpranStore.json(reflectors().filter(reflector -> targetDeviceType.equals(reflector.get("type"))
            && city.equals(reflector.get("city"))).collect(Collectors.toList()));
    }

    @Override
    public List<String> getReflectorCity(HttpContext httpContext) throws ServiceException {
        return reflectors().map(reflector -> reflector.get("city")).filter(Objects::nonNull).distinct().sorted()
            .collect(Collectors.toList());
    }

    private Stream<Map<String, String>> reflectors() {
        // distinct compares whole device maps, so a target shared by several tests appears once.
        return store.tests(TWAMP).stream().flatMap(test -> test.vo.getTargetAdds().stream()).distinct();
    }
}
