/*
 * Answers self-learning queries about users and their ONTs by filtering the RM records held in
 * ApplicationCollectorStore and mapping each match to a response bean. Each query passes a
 * predicate to store.find and converts the records it returns one to one. The two relation queries
 * share the relations mapper. Nothing is cached here, so answers follow whatever the store holds
 * at call time.
 */
package com.huawei.cloudsop.applicationcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.UserDeviceSelfLearningResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.OntInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.OntRelationUserFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;
import com.huawei.cloudsop.applicationcollectorservice.model.UserDeviceRelation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Users, their ONTs and access devices as learnt from the RM data: by OLT IP, PON port and comma-separated
 * ONT ids; by OLT and ONT ids (all ONTs of the OLT when none is given); by user account.
 */
@Component
public class UserDeviceSelfLearningResourceDelegateImpl implements UserDeviceSelfLearningResourceDelegate {
    /**
     * Source of the RM records; every query reads it afresh.
     */
    @Autowired
    private ApplicationCollectorStore store;

    @Override
    public List<OntInfo> getUseAccountAndOntMacByOnts(HttpContext httpContext, String oltIp, String ponName,
        String ontIdList) throws ServiceException {
        // Splits on commas without trimming, so "1,2" gives ["1","2"] but "1, 2" gives " 2", which
        // matches no ONT; a null list throws before any lookup.
        List<String> ontIds = Arrays.asList(ontIdList.split(","));
        // A record must match the OLT IP, the PON port and one listed ONT id exactly; oltIp and
        // ponName are the receivers of equals, so a null one throws.
        return store.find(d -> oltIp.equals(d.getOltNeIP()) && ponName.equals(d.getPonPort())
            && ontIds.contains(d.getOntID())).stream().map(d -> {
                OntInfo ont = new OntInfo();
                // ONT ids are text in the records; a non-numeric id among the matches throws
                // NumberFormatException and fails the whole call.
                ont.setOnuId(Integer.parseInt(d.getOntID()));
                ont.setPppoe(d.getBandAccount());
                ont.setSn(d.getSn());
                ont.setLoid(d.getLoID());
                ont.setAlias(d.getOntAlias());
                return ont;
            }).collect(Collectors.toList());
    }

    @Override
    public List<UserDeviceRelation> getOntUseAccessDeviceRelation(HttpContext httpContext,
        OntRelationUserFilter ontFilter) throws ServiceException {
        List<String> ontIds = ontFilter.getOntIDs();
        // A null or empty id list keeps every ONT of the OLT; ids ["2"] on OLT 101 keep only ONT
        // 2.
        return relations(store.find(d -> ApplicationCollectorStore.same(ontFilter.getOltUuid(), d.getOltUuid())
            && (ontIds == null || ontIds.isEmpty() || ontIds.contains(d.getOntID()))));
    }

    @Override
    public List<UserDeviceRelation> getUseAccessDeviceRelation(HttpContext httpContext, String userAccount)
        throws ServiceException {
        // Exact, case-sensitive match on the band account; an account on several records yields
        // several relations.
        return relations(store.find(d -> userAccount.equals(d.getBandAccount())));
    }

    /**
     * One relation per record, with the record's import time used as the update time.
     */
    private static List<UserDeviceRelation> relations(List<RMDataBean> datas) {
        return datas.stream().map(d -> {
            UserDeviceRelation relation = new UserDeviceRelation();
            relation.setUserID(d.getBandAccount());
            relation.setUserUuid(d.getUserUuid());
            relation.setUserMac(d.getOntMac());
            relation.setNeName(d.getOlt());
            relation.setNeIp(d.getOltNeIP());
            relation.setAccessPort(d.getPonPort());
            relation.setOntID(d.getOntID());
            relation.setOntUuid(d.getOntUuid());
            relation.setOntName(d.getOntAlias());
            relation.setLoID(d.getLoID());
            relation.setSn(d.getSn());
            relation.setUpdatetime(d.getImportTime());
            return relation;
        }).collect(Collectors.toList());
    }
}
