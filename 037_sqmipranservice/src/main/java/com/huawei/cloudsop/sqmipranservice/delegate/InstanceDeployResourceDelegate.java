package com.huawei.cloudsop.sqmipranservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.model.CollectionOperResult;
import com.huawei.cloudsop.sqmipranservice.model.DetailStatus;
import com.huawei.cloudsop.sqmipranservice.model.FlowInstanceInputInfo;
import com.huawei.cloudsop.sqmipranservice.model.IfitConfigReq;
import com.huawei.cloudsop.sqmipranservice.model.IfitResultPara;
import com.huawei.cloudsop.sqmipranservice.model.ModifyFlowInstanceInputInfo;
import com.huawei.cloudsop.sqmipranservice.model.NodeID;
import com.huawei.cloudsop.sqmipranservice.model.ResultPara;
import com.huawei.cloudsop.sqmipranservice.model.SubscribeCfgRequest;

import java.util.List;
import java.util.Map;

/**
 * Delegate for deploying iFIT instances and subscriptions. Most create, modify, delete and deploy
 * calls return a map from a String key to a per-entry result, so one call reports a separate
 * IfitResultPara or ResultPara for each entry rather than one overall outcome. modifyIfitInstance
 * takes a single ModifyFlowInstanceInputInfo, while modifyPtnIfitInstance takes a list.
 * deloySubscribe and undeloySubscribe return a single CollectionOperResult instead of a map.
 * getSubscribeProgress returns its progress as a String, and getSubscribeResult maps each key to a
 * DetailStatus.
 */
public interface InstanceDeployResourceDelegate {
    /**
     * getSubscribeResult
     * 
     * @param httpContext
     * @param subscribeId
     * @return
     * @throws ServiceException
     */
    Map<String, DetailStatus> getSubscribeResult(HttpContext httpContext, String subscribeId)
            throws ServiceException;

    /**
     * getSubscribeProgress
     * 
     * @param httpContext
     * @param subscribeId
     * @return
     * @throws ServiceException
     */
    String getSubscribeProgress(HttpContext httpContext, String subscribeId) throws ServiceException;

    /**
     * create ifit Instance
     * 
     * @param httpContext
     * @param cfgInfo
     * @return
     * @throws ServiceException
     */
    Map<String, IfitResultPara> createIfitInstance(HttpContext httpContext, List<FlowInstanceInputInfo> cfgInfo)
            throws ServiceException;

    /**
     * modify ifit Instance
     * 
     * @param httpContext
     * @param modifyCfgInfo
     * @return
     * @throws ServiceException
     */
    Map<String, IfitResultPara> modifyIfitInstance(HttpContext httpContext,
            ModifyFlowInstanceInputInfo modifyCfgInfo) throws ServiceException;

    /**
     * modify ifit Instance
     * 
     * @param httpContext
     * @param modifyCfgInfos
     * @return
     * @throws ServiceException
     */
    Map<String, IfitResultPara> modifyPtnIfitInstance(HttpContext httpContext,
            List<ModifyFlowInstanceInputInfo> modifyCfgInfos) throws ServiceException;

    /**
     * delete ifit Instance
     * 
     * @param httpContext
     * @param cfgInfo
     * @return
     * @throws ServiceException
     */
    Map<String, IfitResultPara> deleteIfitInstance(HttpContext httpContext, List<FlowInstanceInputInfo> cfgInfo)
            throws ServiceException;

    /**
     * deloy Global ifit
     * 
     * @param httpContext
     * @param hnInfo
     * @return
     * @throws ServiceException
     */
    Map<String, ResultPara> deloyGlobalIfit(HttpContext httpContext, List<String> hnInfo) throws ServiceException;

    /**
     * undo deloy Global ifit
     * 
     * @param httpContext
     * @param hnInfo
     * @return
     * @throws ServiceException
     */
    Map<String, ResultPara> undeloyGlobalIfit(HttpContext httpContext, List<String> hnInfo) throws ServiceException;

    /**
     * modify ifitType
     * 
     * @param httpContext
     * @param configReq
     * @return
     * @throws ServiceException
     */
    Map<String, IfitResultPara> modifyIfitType(HttpContext httpContext, IfitConfigReq configReq)
            throws ServiceException;

    /**
     * deloy Ifit by nodeId
     * 
     * @param httpContext
     * @param nodeIds
     * @return
     * @throws ServiceException
     */
    Map<String, ResultPara> deloyIfitNodeId(HttpContext httpContext, List<NodeID> nodeIds) throws ServiceException;

    /**
     * deployForNe
     * 
     * @param httpContext
     * @param scriptInfo
     * @return
     * @throws ServiceException
     */
    CollectionOperResult deloySubscribe(HttpContext httpContext, SubscribeCfgRequest scriptInfo)
            throws ServiceException;

    /**
     * undeployForNe
     * 
     * @param httpContext
     * @param subscribeId
     * @param cfgId
     * @return
     * @throws ServiceException
     */
    CollectionOperResult undeloySubscribe(HttpContext httpContext, String subscribeId, String cfgId)
            throws ServiceException;

}
