/*
 * Declares PON fault calls: detail queries by PonFaultFilter, topology error correction, two
 * exports returning Strings, and topology reads by ids or a TopoTypeCondition.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.ErrCorrectionReqBody;
import com.huawei.cloudsop.wbassuranlywebsite.model.OltExportModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonExportModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonFaultDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.PonFaultFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.ReqResult;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoFaultInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoTypeCondition;

public interface PonFaultResourceDelegate
{
	PonFaultDetailRet getPonDetails(HttpContext context, PonFaultFilter filter)
			throws ServiceException;

	/**
	 * The context is named httpContext here, and the call returns a ReqResult rather than the
	 * String the exports return.
	 */
	ReqResult errCorrectionTopoHBase(HttpContext httpContext, ErrCorrectionReqBody body) throws ServiceException;

	String exportPonDetail(HttpContext context,
						   PonExportModel exportModel) throws ServiceException;

	String exportOltDobuleConnInfo(HttpContext context, OltExportModel body)
			throws ServiceException;

	/**
	 * Three Strings, then a long time and a String ifIndex; the four Strings can be swapped
	 * without a compile error.
	 */
	TopoFaultInfo getTopo(HttpContext context, String ponId,
						  String oltUuid, String neIp,
						  long time, String ifIndex)
			throws ServiceException;

	/**
	 * Takes a condition object rather than positional ids and returns the topology type as a
	 * String.
	 */
	String getTopotype(HttpContext context,
					   TopoTypeCondition condition)
			throws ServiceException;
}
