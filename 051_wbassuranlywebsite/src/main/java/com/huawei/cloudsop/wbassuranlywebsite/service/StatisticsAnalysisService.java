/*
 * Serves two GET endpoints under /wbassuranlywebsite/v1/statisticsanalysis that return lists of
 * WeakFaultsStatisticsModel and WeakOnusStatisticsModel as JSON. Both take a startTime/endTime
 * pair from the query string and hand it, together with the request context, straight to the
 * injected StatisticsAnalysisServiceDelegate. The class keeps no state besides that reference.
 * Unlike the time-range endpoints of ProblemAnalysisResource, these parameters carry no @Min or
 * @Max bounds.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.StatisticsAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakFaultsStatisticsModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakOnusStatisticsModel;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1/statisticsanalysis")
@Target(value = "StatisticsAnalysisService")
public class StatisticsAnalysisService {

	/**
	 * StatisticsAnalysisServiceDelegate
	 */
	@Autowired
	private StatisticsAnalysisServiceDelegate delegate;

	/**
	 * 获取弱光故障统计信息
	 *
	 * @param context
	 *            上下文对象。
	 * @param startTime
	 *            开始时间
	 * @param endTime
	 *            结束时间
	 * @return
	 */
	@GET
	@Path("/weakfaults")
	@Consumes("application/json")
	@Produces("application/json")
	public List<WeakFaultsStatisticsModel> getWeakFaultsStatistics(final HttpContext context,
			@NotNull
			@QueryParam(value = "startTime")
			final long startTime,
			@NotNull
			@QueryParam(value = "endTime")
			final long endTime)
					throws ServiceException {

		// The delegate's list is returned as is, and any ServiceException it raises reaches the
		// framework unchanged.
		return delegate.getWeakFaultsStatistics(context, startTime, endTime);
	}

	/**
	 * 弱光终端统计
	 *
	 * @param context
	 *            上下文对象。
	 * @param startTime
	 *            开始时间
	 * @param endTime
	 *            结束时间
	 * @return
	 */
	@GET
	@Path("/weakonus")
	@Consumes("application/json")
	@Produces("application/json")
	public List<WeakOnusStatisticsModel> getWeakOnusStatistics(final HttpContext context,
			@NotNull
			@QueryParam(value = "startTime")
			final long startTime,
			@NotNull
			@QueryParam(value = "endTime")
			final long endTime)
					throws ServiceException {

		// This mirrors the weak-faults handler with the same parameter order; only the path, the
		// delegate method and the element type differ.
		return delegate.getWeakOnusStatistics(context, startTime, endTime);
	}
}
