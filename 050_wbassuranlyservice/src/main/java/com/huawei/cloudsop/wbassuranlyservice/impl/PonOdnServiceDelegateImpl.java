package com.huawei.cloudsop.wbassuranlyservice.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.model;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonOdnServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.CableSegementNode;
import com.huawei.cloudsop.wbassuranlyservice.model.OdnDeviceNode;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuNode;
import com.huawei.cloudsop.wbassuranlyservice.model.Topo;
import com.huawei.cloudsop.wbassuranlyservice.model.TopoCondition;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * PON基础拓扑: the ODN devices and cable segments of the PON of the OLT (owner data odndevices and
 * cablesegments, in the form of their nodes, with the oltIp and ponId they belong to); the ONUs are the ONTs
 * of the PON port (inventory), those that no ODN device holds being dissociated; the links are the cable
 * segments.
 */
@Component
public class PonOdnServiceDelegateImpl implements PonOdnServiceDelegate {
    @Autowired
    private WbAssurAnlyStore store;

    @Override
    public Topo getOdnBasicTopo(HttpContext httpContext, TopoCondition topoCondition) throws ServiceException {
        Topo topo = new Topo();
        for (JSONObject device : store.odn("odndevices", topoCondition.getOltIp(), topoCondition.getPonId())) {
            topo.getOdnDeviceInfoMap().put(device.getString("resId"), model(OdnDeviceNode.class, List.of(device)));
        }
        for (JSONObject cable : store.odn("cablesegments", topoCondition.getOltIp(), topoCondition.getPonId())) {
            topo.getCableSegmentMap().put(cable.getString("resId"), model(CableSegementNode.class, List.of(cable)));
            topo.getLinkUuidList().add(cable.getString("resId"));
        }
        for (JSONObject ont : store.inventory("ONT", WbAssurAnlyStore.is("oltNeIP", topoCondition.getOltIp())
            .and(WbAssurAnlyStore.isPon("ponPortName", topoCondition.getPonId())))) {
            OnuNode onu = model(OnuNode.class, List.of(ont), "resId", "ontUuid", "name", "ontName");
            topo.getOnuInfoMap().put(onu.getResId(), onu);
            if (topo.getOdnDeviceInfoMap().values().stream().noneMatch(d -> d.getOnuResIds() != null
                && d.getOnuResIds().contains(onu.getResId()))) {
                topo.getDissociatedOnuInfos().add(onu);
            }
        }
        return topo;
    }
}
