/*
 * Turns query parameters into arguments and forwards each GET straight to the injected
 * TopoGraphics, returning its string unchanged. Because the request runs with the caller's
 * session, each answer reflects that user's rights. Integer id lists arrive as one comma-separated
 * string, and the front keeps no state of its own.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.cloudsop.topo.graphicsservice.external.TopoGraphics;

import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

/**
 * A caller of the engine for the tests, served by the program under the engine's path: each call answers what
 * TopoGraphics answers to the user of the request.
 */
@Component
@Path("/topographics")
public class GraphicsTestFront {
    @Resource
    private TopoGraphics graphics;

    @GET
    @Path("right-view")
    public String rightView(@QueryParam("id") int id) throws ServiceException {
        return graphics.getRightView(id);
    }

    @GET
    @Path("left-tree")
    public String leftTree(@QueryParam("id") int id) throws ServiceException {
        return graphics.getLeftTree(id);
    }

    @GET
    @Path("nodes")
    public String nodes(@QueryParam("ids") String ids, @QueryParam("root") int root) throws ServiceException {
        // ids=201,203,999 reaches queryNodes as [201, 203, 999] together with the root number.
        return graphics.queryNodes(ints(ids), root);
    }

    @GET
    @Path("links")
    public String links(@QueryParam("ids") String ids, @QueryParam("root") int root) throws ServiceException {
        return graphics.queryLinks(ints(ids), root);
    }

    @GET
    @Path("web-event")
    public String webEvent(@QueryParam("seq") long seq, @QueryParam("root") int root) throws ServiceException {
        return graphics.getWebEvent(seq, root);
    }

    @GET
    @Path("locate")
    public String locate(@QueryParam("id") int id, @QueryParam("root") int root) throws ServiceException {
        // TopoGraphics takes the root first and the element second, the reverse of the query
        // order.
        return graphics.locatedElement(root, id);
    }

    @GET
    @Path("res-ids")
    public String byResIds(@QueryParam("ids") String ids, @QueryParam("root") int root) throws ServiceException {
        // Res ids stay strings split on commas as given, so ne-b,ne-c,nothing becomes three ids
        // and any spaces are kept.
        return graphics.queryByResIds(Arrays.asList(ids.split(",")), root);
    }

    /**
     * An empty string splits into one empty entry, so Integer.valueOf throws
     * NumberFormatException, as it does for any non-numeric entry.
     */
    private static List<Integer> ints(String ids) {
        return Arrays.stream(ids.split(",")).map(Integer::valueOf).collect(Collectors.toList());
    }
}
