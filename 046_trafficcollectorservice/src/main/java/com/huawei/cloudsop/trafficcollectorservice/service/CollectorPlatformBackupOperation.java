/*
 * Exposes REST callback endpoints through which a backup process tells ten platform services, from
 * the bulk collector to transit, that a backup is beginning or has completed. Each service gets a
 * begin and a complete POST endpoint under the shared class path; every method hands the request
 * context and the validated JSON body to the injected delegate and returns whatever it returns.
 * Begin calls answer with a BackupBeginNotifyResponse, and complete calls return nothing. No state
 * is kept here, and no order between begin and complete is checked; that is left to the delegate.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.CollectorPlatformBackupOperationDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupBeginNotifyRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupBeginNotifyResponse;
import com.huawei.cloudsop.trafficcollectorservice.model.BackupCompleteNotifyRequest;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The class path prefixes every method path, so a POST to
 * /nbibridgeservice/collector/tcaprocessorservice/backup/callback/begin reaches
 * tcaBackupBeginNotify.
 */
@Service
@Path("/nbibridgeservice/collector")
@Target("CollectorPlatformBackupOperation")
public class CollectorPlatformBackupOperation {
	/**
	 * Injected by Spring when the bean is created; every endpoint forwards to it, so all behaviour
	 * lives in the delegate.
	 */
	@Autowired
	private CollectorPlatformBackupOperationDelegate delegate;

	/**
	 * Consumes and Produces declare JSON for both directions on every endpoint, including the
	 * complete ones whose Java return type is void.
	 */
	@POST
	@Path("/bulkcollectorservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse bulkcollectorBackupBeginNotify(
			HttpContext context, @Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// @Valid runs bean validation on the body before the delegate is called; a
		// ServiceException from the delegate passes straight out to the framework.
		return delegate.bulkcollectorBackupBeginNotify(context, body);
	}

	@POST
	@Path("/bulkcollectorservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void bulkcollectorBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		// Returns void, so the caller gets no response object; failure is signalled only by a
		// thrown ServiceException.
		delegate.bulkcollectorBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/pmdataqueryservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse pmdataBackupBeginNotify(
			HttpContext context, @Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Same begin handling as the bulk collector endpoint, but reached through the PM data
		// query service path.
		return delegate.pmdataBackupBeginNotify(context, body);
	}

	@POST
	@Path("/pmdataqueryservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void pmdataBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		delegate.pmdataBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/pmnbiservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse pmnbiBackupBeginNotify(HttpContext context,
			@Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Begin endpoint for the PM northbound service; the context is passed on so the delegate
		// can see the incoming HTTP request.
		return delegate.pmnbiBackupBeginNotify(context, body);
	}

	@POST
	@Path("/pmnbiservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void pmnbiBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		delegate.pmnbiBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/provisionservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse provisionBackupBeginNotify(
			HttpContext context, @Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Begin endpoint for the provisioning service path; the delegate's response object is
		// returned unchanged.
		return delegate.provisionBackupBeginNotify(context, body);
	}

	@POST
	@Path("/provisionservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void provisionBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		delegate.provisionBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/qxollectorservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse qxcollectorBackupBeginNotify(
			HttpContext context, @Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Callers must use the qxollectorservice segment exactly as written in the Path
		// annotation; the Java method name plays no part in routing.
		return delegate.qxcollectorBackupBeginNotify(context, body);
	}

	@POST
	@Path("/qxollectorservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void qxcollectorBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		delegate.qxcollectorBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/rtpcollectorservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse rtpcollectorBackupBeginNotify(
			HttpContext context, @Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Begin endpoint for the RTP collector path; validation and forwarding work as in the
		// endpoints above.
		return delegate.rtpcollectorBackupBeginNotify(context, body);
	}

	@POST
	@Path("/rtpcollectorservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void rtpcollectorBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		delegate.rtpcollectorBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/snmpcollectorservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse snmpcollectorBackupBeginNotify(
			HttpContext context, @Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Begin endpoint for the SNMP collector path, answering with the delegate's
		// BackupBeginNotifyResponse.
		return delegate.snmpcollectorBackupBeginNotify(context, body);
	}

	@POST
	@Path("/snmpcollectorservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void snmpcollectorBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		delegate.snmpcollectorBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/tcaprocessorservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse tcaBackupBeginNotify(HttpContext context,
			@Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Begin endpoint for the TCA processor path, the one shown in the class-level routing
		// example.
		return delegate.tcaBackupBeginNotify(context, body);
	}

	@POST
	@Path("/tcaprocessorservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void tcaBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		delegate.tcaBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/telemetryservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse telemetryBackupBeginNotify(
			HttpContext context, @Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Begin endpoint for the telemetry service path; it keeps no record of the call for the
		// matching complete endpoint.
		return delegate.telemetryBackupBeginNotify(context, body);
	}

	@POST
	@Path("/telemetryservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void telemetryBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		delegate.telemetryBackupCompleteNotify(context, body);
	}

	@POST
	@Path("/transitservice/backup/callback/begin")
	@Consumes("application/json")
	@Produces("application/json")
	public BackupBeginNotifyResponse transitBackupBeginNotify(
			HttpContext context, @Valid BackupBeginNotifyRequest body)
			throws ServiceException {
		// Begin endpoint for the transit service path, forwarded like the others.
		return delegate.transitBackupBeginNotify(context, body);
	}

	@POST
	@Path("/transitservice/backup/callback/complete")
	@Consumes("application/json")
	@Produces("application/json")
	public void transitBackupCompleteNotify(HttpContext context,
			@Valid BackupCompleteNotifyRequest body) throws ServiceException {
		// Last of the complete callbacks; like the rest it forwards the body and returns nothing.
		delegate.transitBackupCompleteNotify(context, body);
	}
}
