/*
 * Declares configuration-data operations, each taking the HttpContext plus one request object and
 * returning a String: inventory lookup by config names, config data query, config submission, and
 * lookup by object and config name.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.model.ConfigInvQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigQueryByObjectReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigReq;

public interface AnlyModelConfigServiceDelegate {

	String queryInvsByConfigNames(HttpContext context, ConfigInvQueryReq configInvQueryReq) throws ServiceException;

	String queryConfigData(HttpContext context, ConfigQueryReq configQueryReq) throws ServiceException;

	String configs(HttpContext context, ConfigReq configReq) throws ServiceException;

	String queryConfigDataByObjectConfigName(HttpContext context, ConfigQueryByObjectReq queryReq)
			throws ServiceException;

}
