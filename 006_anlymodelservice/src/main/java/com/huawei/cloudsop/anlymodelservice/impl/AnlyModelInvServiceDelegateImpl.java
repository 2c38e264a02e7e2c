package com.huawei.cloudsop.anlymodelservice.impl;

import static com.huawei.cloudsop.anlymodelservice.impl.AnlyModelStore.number;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelInvServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.InvQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.MetadataReqDto;
import com.huawei.cloudsop.anlymodelservice.model.Pageable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Inventory objects of a measurable type (the resource service's objects of that class; none without a type),
 * those of the given ids (all when none are given), ordered and paged (page index from 1; index or size 0 or
 * absent: the first page, all objects), and the metadata of a type: the properties its objects hold.
 */
@Component
public class AnlyModelInvServiceDelegateImpl implements AnlyModelInvServiceDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public String queryInventoryData(HttpContext context, InvQueryReq invQueryReq) throws ServiceException {
        InvQueryReq req = Optional.ofNullable(invQueryReq).orElseGet(InvQueryReq::new);
        Pageable pageable = Optional.ofNullable(req.getPageable()).orElseGet(Pageable::new);
        int index = Math.max(number(pageable.getPageIndex(), "pageIndex"), 1);
        int size = number(pageable.getPageSize(), "pageSize");
        List<Map<String, Object>> objects = store.objects(req.getMeasurableType()).stream()
            .filter(o -> AnlyModelStore.among(req.getResIds(), o.get("resId"))).collect(Collectors.toList());
        return AnlyModelStore.toJson(AnlyModelStore.page(AnlyModelStore.sort(objects, pageable.getOrder()),
            (index - 1) * size, size));
    }

    @Override
    public String queryMetadataDetail(HttpContext context, MetadataReqDto metadataReq) throws ServiceException {
        MetadataReqDto req = Optional.ofNullable(metadataReq).orElseGet(MetadataReqDto::new);
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("measurableType", req.getMeasurableType());
        metadata.put("properties", store.objects(req.getMeasurableType()).stream().flatMap(o -> o.keySet().stream())
            .collect(Collectors.toCollection(TreeSet::new)));
        return AnlyModelStore.toJson(metadata);
    }
}
