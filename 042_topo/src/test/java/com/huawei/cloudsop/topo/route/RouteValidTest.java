/*
 * Feeds valid and invalid input to the route and geo-range checks and expects each invalid case to
 * fail with a ServiceException carrying 400.
 */
package com.huawei.cloudsop.topo.route;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.model.route.ExternalLinkRoute;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.util.List;

class RouteValidTest {
    private static void assertRefused(Executable check) {
        assertEquals(400, assertThrows(ServiceException.class, check).getHttpCode());
    }

    @Test
    void badRoutesAreRefusedWith400() throws Exception {
        ExternalLinkRoute route = RouteFactory.newRoute("r1", "link1");
        route.setLabel("route 1");
        // A point may carry a third value: {11, 21, 300} still passes.
        route.setRoute(new double[][] {{10, 20}, {11, 21, 300}});
        RouteValid.validAddRoute(List.of(route));
        // The same route twice in one list is refused.
        assertRefused(() -> RouteValid.validAddRoute(List.of(route, route)));
        // Latitude 86 is refused, while 20 and 21 pass.
        route.setRoute(new double[][] {{10, 20}, {11, 86}});
        assertRefused(() -> RouteValid.validAddRoute(List.of(route)));
        // A blank id among the ids to delete is refused.
        assertRefused(() -> RouteValid.validDeleteRoute(new String[] {"r1", " "}));
    }

    @Test
    void badGeoRangesAreRefusedWith400() throws Exception {
        GeoValidator.validGeoRange(new GeoRange(-10, 10, -20, 20));
        // A box whose minLong is above its maxLong is refused.
        assertRefused(() -> GeoValidator.validGeoRange(new GeoRange(170, -170, -20, 20)));
        // A maximum latitude of 90 is refused.
        assertRefused(() -> GeoValidator.validGeoRange(new GeoRange(-10, 10, -20, 90)));
    }
}
