/*
 * Answers an incident lookup from the store's faults. The id is trimmed, each fault whose own csn
 * or root cause key equals it becomes an incident record, and the list is reordered so that the
 * fault that is the incident itself leads. Every change that lists the id is then attached to that
 * leading record as a changeId attribute. When no fault matches at all, the lookup ends in a 404
 * ServiceException.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.IncidentServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.AttributeModel;
import com.huawei.cloudsop.proactivemaintainservice.model.ChangeRecord;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.IncidentRecord;
import com.huawei.cloudsop.proactivemaintainservice.model.IncidentResult;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.Comparator;

/**
 * An incident is the fault of an alarm (its csn is the incident id) with the faults whose root alarm it is;
 * the changes that name the incident in their incident ids are its additional infos (name changeId).
 */
@Component
public class IncidentServiceDelegateImpl implements IncidentServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    @Override
    public IncidentResult getIncident(HttpContext httpContext, String incidentId) throws ServiceException {
        // Quotes and spaces are cut from both ends only, so "\"42\" " becomes 42 while an inner
        // space stays.
        String id = StringUtils.strip(incidentId, "\" ");
        IncidentResult result = new IncidentResult();
        for (FaultDetail fault : store.faults()) {
            // The first test finds the root alarm's own fault, the second finds the faults it
            // caused.
            if (id.equals(fault.getCsn()) || id.equals(fault.getFaultCauseKey())) {
                result.getIncidents().add(incident(fault));
            }
        }
        if (result.getIncidents().isEmpty()) {
            throw new ServiceException("incident not found: " + id, 404);
        }
        // False sorts before true, so the record whose csn equals the id moves to the front, and
        // the stable sort keeps the other records in store order; with id 42, fault 42 leads its
        // children.
        result.getIncidents().sort(Comparator.comparing(incident -> !id.equals(String.valueOf(incident.getCsn()))));
        for (ChangeRecord change : store.changes()) {
            // Each comma or space separates ids and a run of them counts as one, so "41, 42"
            // yields 41 and 42; a null set yields no ids.
            String[] incidents = StringUtils.split(StringUtils.defaultString(change.getIncidentIdSet()), ", ");
            if (Arrays.asList(incidents).contains(id)) {
                AttributeModel info = new AttributeModel();
                info.setName("changeId");
                info.setValue(change.getChangeId());
                // When only caused faults matched, the change ids land on the first of them.
                result.getIncidents().get(0).getAdditionalInfos().add(info);
            }
        }
        return result;
    }

    private static IncidentRecord incident(FaultDetail fault) {
        IncidentRecord incident = new IncidentRecord();
        incident.setCsn(fault.getUuid());
        incident.setName(fault.getFaultReason());
        incident.setOccurTime(fault.getEventTime());
        incident.setClearTime(fault.getClearedTime());
        incident.setPriority(fault.getFaultLevel());
        incident.setImpact(fault.getImpact());
        incident.setCategory(String.valueOf(fault.getCategory()));
        incident.setStatus(fault.getStatus());
        incident.setDescription(fault.getExtAttr());
        incident.setRootEventCsn(fault.getFaultCauseKey());
        return incident;
    }
}
