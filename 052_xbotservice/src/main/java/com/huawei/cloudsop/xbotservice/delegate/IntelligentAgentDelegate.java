/*
 * Declares the two calls an agent backend exposes: one turns a Conversation into a string result,
 * the other turns InputParams into a list of strings.
 */
package com.huawei.cloudsop.xbotservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.model.Conversation;
import com.huawei.cloudsop.xbotservice.model.InputParams;

import java.util.List;

public interface IntelligentAgentDelegate {
    String chat(HttpContext context, Conversation conversation) throws ServiceException;
    
    List<String> recommend(HttpContext context, InputParams inputParams) throws ServiceException;
}
