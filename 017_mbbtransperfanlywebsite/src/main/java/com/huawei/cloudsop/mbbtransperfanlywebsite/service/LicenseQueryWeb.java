/*
 * Serves a GET endpoint that reports license-item status for a list of item IDs passed as one
 * bracketed query string. It forwards the raw string to an injected delegate, which does the
 * parsing and the lookup. Both XML and JSON are declared for the request and the response.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.LicenseQueryWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.LicenseItemsStatusResp;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 许可项状态接口
 *
 */
@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/licenseitemsstatus")
@Target("LicenseQueryWeb")
public class LicenseQueryWeb {
    /**
     * Injected delegate that receives every status query, and holds the only logic behind this
     * endpoint.
     */
    @Autowired
    private LicenseQueryWebDelegate delegate;

    /**
     * 获取License件状态
     *
     * @param httpContext
     * @param strIDs 许可项ID列表，形如[id1,id2]
     * @return 许可项状态响应
     * @throws ServiceException
     */
    @GET
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public List<LicenseItemsStatusResp> queryLicenseItemsStatus(final HttpContext httpContext,
                    @QueryParam("licenseItemIDs") @Size(max = 255, min = 1) @Pattern(
                                    regexp = "^\\[[a-z0-9A-Z,]{0,255}\\]$") @NotNull String strIDs)
                    throws ServiceException {
        // strIDs arrives unparsed, for example "[id1,id2]". The pattern accepts only letters,
        // digits and commas between the brackets, and "[]" also matches. @Size caps the whole
        // string at 255 characters including both brackets, so at most 253 characters can sit
        // inside them, even though the pattern alone would allow 255.
        return delegate.queryLicenseItemsStatus(httpContext, strIDs);
    }
}
