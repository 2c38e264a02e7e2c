/*
 * Answers RM data queries by filtering the list that ApplicationCollectorStore holds, so each
 * answer reflects the last syncRmData. Before any sync the list is empty, so every query answers
 * empty or zero.
 */
package com.huawei.cloudsop.applicationcollectorservice.impl;

import static com.huawei.cloudsop.applicationcollectorservice.impl.ApplicationCollectorStore.same;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.RMDataResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.NbiOnuInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.NbiOnuUserInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataFilter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The RM data, as the timer last synced it from the RM system: users of an ONU, accounts of an ONU serial number,
 * the records of a user and their count.
 */
@Component
public class RMDataResourceDelegateImpl implements RMDataResourceDelegate {
    @Autowired
    private ApplicationCollectorStore store;

    @Override
    public List<NbiOnuUserInfo> getNbiRMUsers(HttpContext httpContext, NbiOnuInfo strLink) throws ServiceException {
        // OLT IP, PON port and ONT ID each narrow the match only when given; with all three null,
        // every record's user is answered. One record gives one user, so a user with several
        // matching records appears more than once.
        return store.find(d -> same(strLink.getOltNeIP(), d.getOltNeIP()) && same(strLink.getPonPort(), d.getPonPort())
            && same(strLink.getOntID(), d.getOntID())).stream().map(d -> {
                NbiOnuUserInfo user = new NbiOnuUserInfo();
                user.setBandAccount(d.getBandAccount());
                user.setUserUuid(d.getUserUuid());
                return user;
            }).collect(Collectors.toList());
    }

    @Override
    public String queryBandAccount(HttpContext httpContext, String strOnuSN) throws ServiceException {
        // Unlike the filters above, a null serial number is no wildcard here, since equals is
        // called on it. The answer is a JSON array holding one account per matching record.
        return ApplicationCollectorStore.toJson(store.find(d -> strOnuSN.equals(d.getSn())).stream()
            .map(RMDataBean::getBandAccount).collect(Collectors.toList()));
    }

    @Override
    public List<RMDataBean> queryRMDatasByUser(HttpContext httpContext, RMDataFilter dataFilter)
        throws ServiceException {
        // A null band account matches every record, so the answer is then the whole RM data.
        return store.find(d -> same(dataFilter.getBandAccount(), d.getBandAccount()));
    }

    @Override
    public Integer queryRmdataSize(HttpContext httpContext) throws ServiceException {
        // This counts the list held at this moment; a concurrent sync swaps in a new list, so the
        // count may differ from a list fetched by another call.
        return store.getRmDatas().size();
    }
}
