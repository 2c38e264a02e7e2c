// Stand-in for the maker's tokenhelper OMToken: the tenant, project and roles of a signed-in user.
package com.huawei.cloudsop.common.tokenhelper.token;

import java.util.List;

public class OMToken {
    private final String orgId;

    private final String projectId;

    private final List<Integer> roleIds;

    public OMToken(String orgId, String projectId, List<Integer> roleIds) {
        this.orgId = orgId;
        this.projectId = projectId;
        this.roleIds = roleIds;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getProjectId() {
        return projectId;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }
}
