/*
 * Serves two GET chart queries under the statisticsanalysis ontgraph path. Each takes one
 * startTime query value and hands it, with the request context, to the injected
 * OntPerfGraphServiceDelegate. Both methods put the same bounds on startTime through
 * javax.validation constraints: from 1601481600000 to 4102329600000 inclusive. No state is kept
 * beyond the delegate reference, and the two endpoints can be called in any order.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntPerfGraphServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OntAttenuUpDnDiffGraphRetModel;
import com.huawei.cloudsop.wbassuranlyservice.model.OntRxDistanceGraphRetModel;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ONT性能图表服务
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.OntPerfGraphService")
@Path("/wbassuranlyservice/v1/statisticsanalysis/ontgraph")
@Target("OntPerfGraphService")
public class OntPerfGraphService {

	/**
	 * 获取odn上下行差状态比例图
	 * @param httpContext
	 *            请求HTTP对象
	 * @param startTime
	 *            开始时间
	 * @return 返回值
	 * @throws ServiceException
	 *             异常
	 */
	@Path("/ontattenuupdndiffgraphinfo")
	@Produces({ "application/json" })
	@Consumes({ "application/json" })
	@GET
	public OntAttenuUpDnDiffGraphRetModel getOntAttenuUpDnDiffGraphInfo(HttpContext httpContext,
	        @QueryParam("startTime") @NotNull() @Max(4102329600000l) @Min(1601481600000l) long startTime)
	        throws ServiceException {
		// The model comes straight from the delegate with no post-processing here, and any
		// ServiceException it raises propagates to the caller unchanged.
		return delegate.getOntAttenuUpDnDiffGraphInfo(httpContext, startTime);
	}

	/**
	 * 获取ONT接收光功率与距离关系图
	 * @param httpContext
	 *            请求HTTP对象
	 * @param startTime
	 *            开始时间
	 * @return 返回值
	 * @throws ServiceException
	 *             异常
	 */
	@Path("/ontrxdistancegraphinfo")
	@Produces({ "application/json" })
	@Consumes({ "application/json" })
	@GET
	public OntRxDistanceGraphRetModel getRxDistanceGraphInfo(HttpContext httpContext,
	        @QueryParam("startTime") @NotNull() @Max(4102329600000l) @Min(1601481600000l) long startTime)
	        throws ServiceException {
		// startTime is a primitive long, so it can never hold null inside this method. The
		// delegate's result is returned as is.
		return delegate.getRxDistanceGraphInfo(httpContext, startTime);
	}

	/**
	 * 操作处理器
	 */
	@Autowired
	private OntPerfGraphServiceDelegate delegate;
}
