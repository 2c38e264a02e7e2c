// Stand-in for the platform's privilege service (priv): the operations and resource groups a run grants to roles.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;

import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Component
@Path("/plat/priv/v1")
public class PrivilegeService {
    private final Map<String, Set<String>> operationRoles = new ConcurrentHashMap<>();

    private final Map<String, List<Long>> roleGroups = new ConcurrentHashMap<>();

    /** "true" when one of the comma-separated roles holds the operation. */
    @GET
    @Path("operations/auth/global/{operation}/{roles}")
    public String isAuthorized(@PathParam("operation") String operation, @PathParam("roles") String roles) {
        Set<String> granted = operationRoles.getOrDefault(operation, Set.of());
        return String.valueOf(Arrays.stream(roles.split(",")).map(String::trim).anyMatch(granted::contains));
    }

    @PUT
    @Path("operations/auth/global/{operation}/{roles}")
    public void grant(@PathParam("operation") String operation, @PathParam("roles") String roles) {
        Set<String> granted = operationRoles.computeIfAbsent(operation, k -> ConcurrentHashMap.newKeySet());
        Arrays.stream(roles.split(",")).map(String::trim).forEach(granted::add);
    }

    /** The resource group ids of each asked role that has some, by role id; roles are joined by "&" or ",". */
    @GET
    @Path("role-resource-groups")
    public Map<String, List<Long>> getRoleResourceGroups(@QueryParam("roleIds") String roleIds) {
        Map<String, List<Long>> result = new LinkedHashMap<>();
        for (String role : String.valueOf(roleIds).split("[&,]")) {
            if (roleGroups.containsKey(role.trim())) {
                result.put(role.trim(), roleGroups.get(role.trim()));
            }
        }
        return result;
    }

    /** Sets the resource group ids of the roles in the body, {"roleId": [groupId, ...]}. */
    @PUT
    @Path("role-resource-groups")
    public void setRoleResourceGroups(Map<String, List<Long>> groups) {
        roleGroups.putAll(groups);
    }
}
