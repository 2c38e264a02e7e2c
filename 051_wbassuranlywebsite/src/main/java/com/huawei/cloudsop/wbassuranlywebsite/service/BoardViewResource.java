/*
 * Serves read-only queries under /wbassuranlywebsite/v1/pathviewer for history data, OLT and LSW
 * ports, ONU and port performance, PON users, and the slot and port layout of a network element.
 * Every method only binds query parameters, declares their bounds and forwards them to one
 * injected delegate. All time parameters share the range 0 to 253402271999000 inclusive, and
 * identifiers are length-limited strings.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.BoardViewResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.HistoryCondition;
import com.huawei.cloudsop.wbassuranlywebsite.model.OLTAndLSWPort;
import com.huawei.cloudsop.wbassuranlywebsite.model.PONUserInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1/pathviewer")
@Target("BoardViewResource")
public class BoardViewResource {
    /**
     * This is the only collaborator, and it does all the work; the class holds no other state.
     */
    @Autowired
    private BoardViewResourceDelegate delegate;

    /**
     * 根据输入参数查询历史数据
     *
     * @param req 用于查询的条件
     * @return 查询到的历史数据
     * @throws ServiceException
     */
    @POST
    @Path("/historyData")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryFromHistoryDataSrv(HttpContext context, @Valid @NotNull HistoryCondition req)
        throws ServiceException {
        // This is the only POST in the class. The condition comes from the JSON body, must be
        // present, and has its own field constraints checked through @Valid cascading.
        return delegate.queryFromHistoryDataSrv(context, req);
    }

    /**
     * 查询OLT和LSW
     *
     * @param ponPortId 需要查询的端口Id
     * @param time 需要查询的时间
     * @return 根据ID和时间查询到的OLT和LSW
     * @throws ServiceException
     */
    @GET
    @Path("/oltAndLswInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OLTAndLSWPort> queryOltAndLswInfo(HttpContext context,
        @Size(max = 64, min = 1) @NotNull @QueryParam("uuid") String ponPortId, @Max(253402271999000L)
    @Min(0L) @NotNull @QueryParam("time") long time)
        throws ServiceException {
        // The query parameter is named uuid but binds to ponPortId, so callers send ?uuid=... with
        // a length from 1 to 64. That is twice the 32 characters allowed for identifiers elsewhere
        // in this class.
        return delegate.queryOltAndLswInfo(context, ponPortId, time);
    }

    /**
     * 查询ONU的性能数据
     *
     * @param beginTime 查询的开始时间
     * @param endTime 查询的结束时间
     * @param portType 查询的端口Type和下面的Id对应确定一个端口
     * @param portId 查询的端口Id
     * @return 根据开始和结束时间查询到的端口ONU的性能信息
     * @throws ServiceException
     */
    @GET
    @Path("/onuInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryONUPerfInfo(HttpContext context, @Max(253402271999000L) @Min(0L) @NotNull
    @QueryParam("beginTime") long beginTime, @Max(253402271999000L) @Min(0L) @NotNull
    @QueryParam("endTime") long endTime, @Size(max = 32, min = 1) @NotNull @QueryParam("portType")
    String portType, @Size(max = 32, min = 1) @NotNull @QueryParam("uuid") String portId)
        throws ServiceException {
        // beginTime and endTime are bounded separately, so nothing declared here requires
        // beginTime to be at or before endTime. A request with beginTime 2000 and endTime 1000
        // meets every annotation and reaches the delegate as given. portType and portId, sent as
        // uuid, together identify one port.
        return delegate.queryONUPerfInfo(context, beginTime, endTime, portType, portId);
    }

    /**
     * 查询端口的性能数据
     *
     * @param beginTime 查询的开始时间
     * @param endTime 查询的结束时间
     * @param portType 查询的端口Type和下面的Id对应确定一个端口
     * @param portId 查询的端口Id
     * @param period 查询的周期
     * @return 根据开始和结束时间查询到的端口性能信息
     * @throws ServiceException
     */
    @GET
    @Path("/perfInfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryPortKpiPerfInfo(HttpContext context, @Max(253402271999000L) @Min(0L) @NotNull
    @QueryParam("beginTime") long beginTime, @Max(253402271999000L) @Min(0L) @NotNull
    @QueryParam("endTime") long endTime, @Size(max = 32, min = 1) @NotNull @QueryParam("portType")
    String portType, @Size(max = 32, min = 1) @NotNull @QueryParam("uuid") String portId, @Size(max = 32,
        min = 1) @NotNull @QueryParam("period") String period) throws ServiceException {
        // Takes the same parameters as the ONU query plus period, a string of 1 to 32 characters
        // that is not matched against any pattern here.
        return delegate.queryPortKpiPerfInfo(context, beginTime, endTime, portType, portId, period);
    }

    /**
     * 根据时间和OLT查询PON用户信息
     *
     * @param timeId 查询的时间
     * @param oltId 查询的OLT的Id
     * @return 查询到的PON用户信息
     * @throws ServiceException
     */
    @GET
    @Path("/ponUsers")
    @Consumes("application/json")
    @Produces("application/json")
    public List<PONUserInfo> queryPonUsersInfo(HttpContext context, @Max(253402271999000L) @Min(0L) @NotNull
    @QueryParam("timeId") long timeId, @Size(max = 32, min = 1) @NotNull @QueryParam("oltId") String oltId)
        throws ServiceException {
        // timeId has the same 0 to 253402271999000 bounds as the other times, and oltId is limited
        // to 1 to 32 characters.
        return delegate.queryPonUsersInfo(context, timeId, oltId);
    }

    /**
     * 查询槽位端口信息
     *
     * @param neId 网元Id
     * @return 查询到端口及端口所在槽位的信息
     * @throws ServiceException
     */
    @GET
    @Path("/portsinfo")
    @Consumes("application/json")
    @Produces("application/json")
    public String getPortsInfo(HttpContext context, @Size(max = 32, min = 1) @NotNull @QueryParam("neId")
    String neId) throws ServiceException {
        // neId must be 1 to 32 characters. The delegate's JSON string is returned unchanged.
        return delegate.getPortsInfo(context, neId);
    }
}
