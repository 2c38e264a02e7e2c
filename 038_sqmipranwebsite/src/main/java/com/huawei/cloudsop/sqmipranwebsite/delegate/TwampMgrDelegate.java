package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnNE;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnPTN;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnProbe;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnVPN;

/**
 * Declares TWAMP deployment from a raw String body plus four creation calls, one each for NE, PTN,
 * probe and VPN. Each create call takes its own typed body and returns an OperationResult, while
 * deploy returns nothing and signals failure only by ServiceException.
 */
public interface TwampMgrDelegate {

    void deploy(HttpContext context, String body) throws ServiceException;

    OperationResult createOnNE(HttpContext context, TwampOnNE body) throws ServiceException;

    OperationResult createOnPTN(HttpContext context, TwampOnPTN body) throws ServiceException;

    OperationResult createOnProbe(HttpContext context, TwampOnProbe body) throws ServiceException;

    OperationResult createOnVPN(HttpContext context, TwampOnVPN body) throws ServiceException;

}
