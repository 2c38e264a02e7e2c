package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntFaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.KeyIndicators;
import com.huawei.cloudsop.wbassuranlyservice.model.OdnDetail;
import com.huawei.cloudsop.wbassuranlyservice.model.OntInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.UserAccessInfo;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ONT管理对象告警
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.OntFaultService")
@Path("/wbassuranlyservice/v1/home/ont")
@Target("OntFaultService")
public class OntFaultService {

	/**
	 * 注入的ONT管理对象告警
	 */
	@Autowired
	private OntFaultServiceDelegate delegate;

	/**
	 * <获取ONT信息列表>. <功能详细描述>
	 * 
	 * @param httpContext
	 *            参数
	 * @param oltUuid
	 *            参数
	 * @param pon
	 *            参数
	 * @param ontIds
	 *            参数
	 * @return 返回值
	 * @throws ServiceException
	 *             异常
	 */
	@Path("/informations")
	@Produces({ "application/json" })
	@GET
	public List<OntInfo> getOntInfoList(HttpContext httpContext,
	        @QueryParam("oltUuid") @NotNull String oltUuid, @QueryParam("pon") @NotNull String pon,
	        @QueryParam("ontIds") @NotNull String ontIds) throws ServiceException {
		// Each of oltUuid, pon and ontIds only has to be present. They carry no length or format
		// bound, and the delegate receives them as raw strings. ontIds is a single query value,
		// not a list.
		return delegate.getOntInfoList(httpContext, oltUuid, pon, ontIds);
	}

	/**
	 * <odndetail>. <功能详细描述>
	 * 
	 * @param httpContext
	 *            参数
	 * @param OLTUuid
	 *            参数
	 * @param queryTime
	 *            参数
	 * @param ponName
	 *            参数
	 * @param oltIp
	 *            参数
	 * @param ontUuid
	 *            参数
	 * @return 返回值
	 * @throws ServiceException
	 *             异常
	 */
	@Path("/odndetail")
	@Produces({ "application/json" })
	@GET
	public OdnDetail getOdnDetail(HttpContext httpContext,
	        @QueryParam("oltUuid") @NotNull @Size(min = 1, max = 255) String OLTUuid,
	        @QueryParam("queryTime") @NotNull @Min(0) @Max(253402271999000L) long queryTime,
	        @QueryParam("ponName") @NotNull @Pattern(regexp = "^GPON (\\d{1,2}/){2}\\d{1,2}$") @Size(min = 1, max = 255) String ponName,
	        @QueryParam("oltIp") @NotNull @Pattern(regexp = "^((\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])\\.){3}(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])$") @Size(min = 1, max = 255) String oltIp,
	        @QueryParam("ontUuid") @Size(min = 0, max = 255) String ontUuid) throws ServiceException {
		// The Java name OLTUuid is bound to the query key "oltUuid". ontUuid is the only optional
		// input and may be absent or empty. ponName must be "GPON " followed by three
		// slash-separated numbers of one or two digits, e.g. "GPON 0/1/3". Each oltIp octet is 0
		// to 255 or "*", so "10.*.*.1" passes. queryTime is declared between 0 and
		// 253402271999000.
		return delegate.getOdnDetail(httpContext, OLTUuid, queryTime, ponName, oltIp, ontUuid);
	}

	/**
	 * 获取ont关键指标
	 * 
	 * @param httpContext
	 *            请求HTTP对象
	 * @param endTimeID
	 *            结束时间
	 * @param ontMac
	 *            ONTmac
	 * @param ontUuid
	 *            ONTID
	 * @return 返回值
	 * @throws ServiceException
	 *             异常处理
	 */
	@Path("/ontkeyindicator")
	@Produces({ "application/json" })
	@Consumes({ "application/json" })
	@GET
	public KeyIndicators getKeyindicator(HttpContext httpContext,
	        @QueryParam("endTimeID") @NotNull @Min(0) @Max(253402271999000L) long endTimeID,
	        @QueryParam("ontMac") @Size(min = 0, max = 255) String ontMac,
	        @QueryParam("ontUuid") @Size(min = 0, max = 32) String ontUuid) throws ServiceException {
		// ontMac and ontUuid are both optional, so either or both can be null or empty when they
		// reach the delegate. ontUuid is capped at 32 characters here, tighter than the 255 and 64
		// used by the other ONT endpoints. endTimeID has the same declared range as queryTime on
		// odndetail.
		return delegate.getKeyindicator(httpContext, endTimeID, ontMac, ontUuid);
	}

	/**
	 * <ontonlinetime>. <功能详细描述>
	 *
	 * @param httpContext
	 *            参数
	 * @param ontUuid
	 *            参数
	 * @param ontStatus
	 *            参数
	 * @return 返回值
	 * @throws ServiceException
	 *             异常
	 */
	@Path("/ontonlinetime")
	@Produces({ "application/json" })
	@Consumes({ "application/json" })
	@GET
	public Long getOnlineTime(HttpContext httpContext,
	        @QueryParam("ontUuid") @NotNull @Size(min = 1, max = 255) String ontUuid,
	        @QueryParam("ontStatus") @NotNull @Min(0) @Max(10) int ontStatus) throws ServiceException {
		// ontStatus is a primitive int declared between 0 and 10. ontUuid must be 1 to 255
		// characters. The delegate's Long result is returned as is.
		return delegate.getOnlineTime(httpContext, ontUuid, ontStatus);
	}

	/**
	 * <获取ONT测距列表信息>. <功能详细描述>
	 *
	 * @param httpContext
	 *            参数
	 * @param olduuid
	 *            参数
	 * @param pon
	 *            参数
	 * @param ontId
	 *            参数
	 * @return 返回值
	 * @throws ServiceException
	 *             异常
	 */
	@Path("/rangingandtype")
	@Produces({ "application/json" })
	@GET
	public List<OntInfo> getOntRangingAndType(HttpContext httpContext,
	        @QueryParam("oltUuid") @NotNull() String olduuid, @QueryParam("ponName") @NotNull() String pon,
	        @QueryParam("ontIds") @NotNull() String ontId) throws ServiceException {
		// This endpoint reads the PON from the query key "ponName", while /informations reads it
		// from "pon". Clients need the right key for each path. The Java name olduuid is bound to
		// the "oltUuid" key. All three values only have to be present.
		return delegate.getOntRangingAndType(httpContext, olduuid, pon, ontId);
	}

	/**
	 * 获取ONT上的用户名称
	 * 
	 * @param httpContext
	 *            httpContext
	 * @param userUuid
	 *            userUuid
	 * @param ontUuid
	 *            ontUuid
	 * @param ontName
	 *            ontName
	 * @return 返回值
	 * @throws ServiceException
	 *             服务异常
	 */
	@Path("/userinfo")
	@Produces({ "application/json" })
	@Consumes({ "application/json" })
	@GET
	public UserAccessInfo getUserinfo(HttpContext httpContext, @QueryParam("userUuid") @Size(min = 0, max = 255) String userUuid,
	        @QueryParam("ontUuid") @Size(min = 0, max = 64) String ontUuid,
	        @QueryParam("ontName") @Size(min = 0, max = 255) String ontName) throws ServiceException {
		// All three inputs are optional and may arrive null or empty. ontUuid is capped at 64
		// characters, while userUuid and ontName allow 255.
		return delegate.getUserinfo(httpContext, userUuid, ontUuid, ontName);
	}

}
