/*
 * Declares problem analysis queries: two bandwidth reads take only the context, four trend or
 * statistics reads take a long start and end time, and a fault type analysis takes a
 * FaultTypeFilter.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithAndPacketInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithAndPortUserInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithUsageInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultTypeFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultTypeInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntErrorUserInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.StrongWeakOptUser;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakOptAndOntErrorInfoRet;

import java.util.List;

public abstract interface ProblemAnalysisResourceDelegate
{
  /**
   * The lower-case b in getbandwith is part of the declared name, so implementations and callers
   * must match it exactly.
   */
  public abstract BandWithAndPacketInfoRet getbandwithAndPacket(HttpContext context)
    throws ServiceException;
  
  public abstract BandWithAndPortUserInfoRet getbandwithAndPortUserNum(HttpContext context)
    throws ServiceException;
  
  /**
   * Here and in the other time-bounded reads, startTime comes before endTime.
   */
  public abstract WeakOptAndOntErrorInfoRet getWeakOptAndOntError(HttpContext context, long startTime, long endTime)
    throws ServiceException;
  
  public abstract List<OntErrorUserInfo> getOntErrorUserTrend(HttpContext context, long startTime, long endTime)
    throws ServiceException;
  
  public abstract BandWithUsageInfoRet getBandwithUsageTrend(HttpContext context, long startTime, long endTime)
    throws ServiceException;
  
  /**
   * The only member that takes a filter object instead of positional values.
   */
  public abstract FaultTypeInfoRet getFaultTypeAnalysis(HttpContext context, FaultTypeFilter filter)
    throws ServiceException;
  
  public abstract List<StrongWeakOptUser> getStrongWeakOptUser(HttpContext context, long startTime, long endTime)
    throws ServiceException;
}
