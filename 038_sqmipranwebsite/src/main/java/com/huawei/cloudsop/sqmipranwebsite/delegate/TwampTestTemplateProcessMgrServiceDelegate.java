package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.ProgressInfo;

import java.util.List;

/**
 * Declares template-processing calls that take file paths, test ids and flags as Strings. It also
 * declares a progress query that returns a list of ProgressInfo for a String num, and a call that
 * returns a generated UUID string.
 */
public interface TwampTestTemplateProcessMgrServiceDelegate {

    void exTemplate(HttpContext context, String f, String testId, String flag) throws ServiceException;

    String template(HttpContext context, String filePath) throws ServiceException;

    String exTemplatecross(HttpContext context, String filePath, String id) throws ServiceException;

    List<ProgressInfo> progress(HttpContext context, String num) throws ServiceException;

    String genUUID(HttpContext context) throws ServiceException;
}
