/*
 * Serves fault cause queries and root cause marking. Each website filter or mark is converted into
 * the proactive maintenance service's model of the same name, the fault cause delegate is called,
 * and its answer is converted back into the website model. queryLabel is the only method that
 * makes two calls: it merges the labels fetched with the flag true and with the flag false into
 * one response.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultCauseServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.FaultCauseResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseDetail;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseFrequencyFiter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultCauseFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.LabelResponse;
import com.huawei.cloudsop.wbassuranlywebsite.model.RootCauseMark;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Fault causes and root cause marks, kept by the proactive maintenance service. The labels of a type are
 * all of them, referenced or not; the label links of a label are those it references.
 */
@Component
public class FaultCauseResourceDelegateImpl implements FaultCauseResourceDelegate {
    /**
     * Injected fault cause delegate of the proactive maintenance service, used by every method.
     */
    @Autowired
    private FaultCauseServiceDelegate causes;

    @Override
    public CauseDetailRet getCauseDetails(HttpContext context, FaultCauseFilter filter) throws ServiceException {
        return convert(causes.getCauseDetails(context,
            convert(filter, com.huawei.cloudsop.proactivemaintainservice.model.FaultCauseFilter.class)),
            CauseDetailRet.class);
    }

    @Override
    public FaultDetailRet getFaultDetailsByCauseFrequency(HttpContext context, CauseFrequencyFiter filter)
        throws ServiceException {
        return convert(causes.getFaultDetailsByCauseFrequency(context,
            convert(filter, com.huawei.cloudsop.proactivemaintainservice.model.CauseFrequencyFiter.class)),
            FaultDetailRet.class);
    }

    @Override
    public List<CauseDetail> getDetailsByFaultUuid(HttpContext context, int typeId, long faultUuid, int causeId)
        throws ServiceException {
        // Details of one fault, chosen by typeId, faultUuid and causeId, come back as a list of
        // website CauseDetail objects.
        return convertAll(causes.getDetailsByFaultUuid(context, typeId, faultUuid, causeId), CauseDetail.class);
    }

    @Override
    public LabelResponse queryLabel(HttpContext context, int labelType) throws ServiceException {
        // The answer for the flag true becomes the returned LabelResponse; the answer for false
        // adds only its label ids, on the next line.
        LabelResponse labels = convert(causes.queryLabel(context, labelType, true), LabelResponse.class);
        // Adds the label ids of the false answer to those of the true answer, so the result holds
        // both. getLabelIds on the converted response must return a modifiable collection for
        // addAll to succeed.
        labels.getLabelIds().addAll(causes.queryLabel(context, labelType, false).getLabelIds());
        return labels;
    }

    @Override
    public LabelResponse queryLabelLink(HttpContext context, int linkType, long upperId) throws ServiceException {
        // Asks only with the flag true, unlike queryLabel, which also merges in the false answer.
        return convert(causes.queryLabelLink(context, linkType, upperId, true), LabelResponse.class);
    }

    @Override
    public LabelResponse markRootCause(HttpContext context, RootCauseMark mark) throws ServiceException {
        // The mark is converted to the service's RootCauseMark before it is sent; the service's
        // reply comes back as a LabelResponse.
        return convert(causes.markRootCause(context,
            convert(mark, com.huawei.cloudsop.proactivemaintainservice.model.RootCauseMark.class)),
            LabelResponse.class);
    }
}
