// Stand-in for the platform's user management service (uam): a user's roles are those of the sessions it signed in with.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;

import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Component
@Path("/plat/uam/v1/users")
public class UserRoleService {
    @GET
    @Path("{id}/roles")
    public List<Map<String, Object>> getRoles(@PathParam("id") String userId) {
        return SessionService.findByUser(userId).stream().flatMap(s -> SessionService.roleIds(s).stream())
            .distinct().map(id -> Collections.<String, Object>singletonMap("id", id)).collect(Collectors.toList());
    }
}
