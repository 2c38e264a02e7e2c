// Stand-in for the platform's CMDB (csm-cmdb) metadata service: the CI classes and relations a run defines.
package com.huawei.bsp.stub;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;

import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind "classes" or "relations"; a definition is kept as sent.
 */
@Component
@Path("/csm-cmdb/v1")
public class CmdbService {
    private final Map<String, Map<String, Map<String, Object>>> defined =
        Map.of("classes", new ConcurrentHashMap<>(), "relations", new ConcurrentHashMap<>());

    /** Defines (or redefines) the class or relation; the body is its definition. */
    @PUT
    @Path("{kind}/{name}")
    public void define(@PathParam("kind") String kind, @PathParam("name") String name,
        Map<String, Object> definition) throws ServiceException {
        of(kind).put(name, definition == null ? Map.of() : definition);
    }

    /** The definition; 404 for a name not defined. */
    @GET
    @Path("{kind}/{name}")
    public Map<String, Object> getDefinition(@PathParam("kind") String kind, @PathParam("name") String name)
        throws ServiceException {
        Map<String, Object> definition = of(kind).get(name);
        if (definition == null) {
            throw new ServiceException("csm.cmdb.not.exist: " + name, 404);
        }
        return definition;
    }

    private Map<String, Map<String, Object>> of(String kind) throws ServiceException {
        Map<String, Map<String, Object>> names = defined.get(kind);
        if (names == null) {
            throw new ServiceException("csm.cmdb.unknown.kind: " + kind, 404);
        }
        return names;
    }
}
