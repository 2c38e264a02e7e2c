/*
 * Offers REST endpoints for adding, deleting, modifying and reading FTP configuration and for
 * testing an SFTP connection. Each takes the raw request body as a String, rejects a null body via
 * @NotNull, and forwards it with the HTTP context to the injected delegate, returning its result
 * unchanged.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.FTPResourceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.FTPConfig;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Method paths are appended to this base, giving for example
 * /utraffic/srv/sysconfig/ftpconfig/addFTP.
 */
@Service
@Path("/utraffic/srv/sysconfig/ftpconfig")
@Target("FTPResource")
public class FTPResource {
	@Autowired
	private FTPResourceDelegate delegate;

	/**
	 * The body is not parsed here; its JSON layout is whatever the delegate expects, and the
	 * Integer result comes straight from the delegate.
	 */
	@POST
	@Path("/addFTP")
	@Consumes("application/json")
	@Produces("application/json")
	public Integer addFTP(HttpContext context, @Valid @NotNull String propDetai)
			throws ServiceException {
		return delegate.addFTP(context, propDetai);
	}

	@POST
	@Path("/delFTP")
	@Consumes("application/json")
	@Produces("application/json")
	public Integer delFTP(HttpContext context, @Valid @NotNull String propDetai)
			throws ServiceException {
		return delegate.delFTP(context, propDetai);
	}

	/**
	 * Unlike the other endpoints, this one returns an FTPConfig object, chosen by the ftptype
	 * string.
	 */
	@POST
	@Path("/getFTPAttr")
	@Consumes("application/json")
	@Produces("application/json")
	public FTPConfig getFTPAttr(HttpContext context, @Valid @NotNull String ftptype)
			throws ServiceException {
		return delegate.getFTPAttr(context, ftptype);
	}

	@POST
	@Path("/modFTP")
	@Consumes("application/json")
	@Produces("application/json")
	public Integer modFTP(HttpContext context, @Valid @NotNull String propDetai)
			throws ServiceException {
		return delegate.modFTP(context, propDetai);
	}

	@POST
	@Path("/testSFTP")
	@Consumes("application/json")
	@Produces("application/json")
	public Integer testSFTP(HttpContext context, @Valid @NotNull String propDetai)
			throws ServiceException {
		// The Integer from the delegate is returned as is; this class gives no meaning to its
		// values.
		return delegate.testSFTP(context, propDetai);
	}
}
