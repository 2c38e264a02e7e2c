/*
 * Declares the operations of the bot service layer; every method takes the request's HttpContext
 * and reports failure by throwing ServiceException. Four of them return plain Object, so callers
 * get no declared result type and must cast or serialize it as is.
 */
package com.huawei.cloudsop.xbotservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.model.Conversation;
import com.huawei.cloudsop.xbotservice.model.InputParams;
import com.huawei.cloudsop.xbotservice.model.PubModel;

import java.util.List;

/**
  * 运维服务接口
  **/
public interface XBotServiceDelegate {

  void agingOperation(HttpContext context) throws ServiceException;

  /**
   * This has the same signature as IntelligentAgentDelegate.chat, and recommend below matches
   * IntelligentAgentDelegate.recommend. The interface does not extend that one, so implementing
   * one does not implement the other.
   */
  String chat(HttpContext context, Conversation conversation) throws ServiceException;

  String exportData(HttpContext context) throws ServiceException;

  Object queryExportProgress(HttpContext context, String taskId) throws ServiceException;

  Object getHotspot(HttpContext context) throws ServiceException;

  String getResolveStatus(HttpContext context, Integer id, Boolean resolved) throws ServiceException;

  String getLicenseStatus(HttpContext context) throws ServiceException;

  Object getMyfavorite(HttpContext context) throws ServiceException;

  void fileChangeListener(HttpContext context, PubModel pubModel) throws ServiceException;

  List<String> recommend(HttpContext context, InputParams inputParams) throws ServiceException;

  Object getStatistics(HttpContext context, Integer type) throws ServiceException;
}
