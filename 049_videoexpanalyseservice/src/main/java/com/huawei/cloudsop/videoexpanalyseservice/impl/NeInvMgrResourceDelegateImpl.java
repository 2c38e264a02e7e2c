package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.NeInvMgrResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.model.AccessEdgeRelation;
import com.huawei.cloudsop.videoexpanalyseservice.model.NeRelation;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 网元关系: a sync reads the NE relations of the platform's resource service (firstResId, firstPortResId,
 * secondResId, secondPortResId, type) and its NEs (resId, name, ipAddress), and keeps each relation with the name
 * and IP of its A end; the relation queries answer from what the last sync found, the A end being the access NE
 * and the Z end the edge NE. A sync is recorded from its start until updateSyncStatus ends it.
 */
@Component
public class NeInvMgrResourceDelegateImpl implements NeInvMgrResourceDelegate {
    private static final OssLog LOG = OssLogFactory.getLog(NeInvMgrResourceDelegateImpl.class);

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Autowired
    private VideoExpAnalyseStore store;

    private volatile long syncStartTime;

    @Override
    public List<AccessEdgeRelation> getAccessEdgeRelationByNePort(HttpContext httpContext, String neUuid,
        String portUuid) throws ServiceException {
        return found(r -> Objects.equals(neUuid, r.getString("aEndNeUuid"))
            && Objects.equals(portUuid, r.getString("aEndPortUuid")), AccessEdgeRelation.class);
    }

    @Override
    public List<AccessEdgeRelation> getAccessEdgeRelation(HttpContext httpContext, String neUuids)
        throws ServiceException {
        Set<String> uuids = VideoExpAnalyseStore.uuids(neUuids);
        return found(r -> uuids.contains(r.getString("aEndNeUuid")), AccessEdgeRelation.class);
    }

    /** The relations of which either end is one of the NEs. */
    @Override
    public List<NeRelation> getNeRelation(HttpContext httpContext, String neUuids) throws ServiceException {
        Set<String> uuids = VideoExpAnalyseStore.uuids(neUuids);
        return found(r -> uuids.contains(r.getString("aEndNeUuid")) || uuids.contains(r.getString("zEndNeUuid")),
            NeRelation.class);
    }

    private <T> List<T> found(Predicate<JSONObject> match, Class<T> type) {
        return store.relations(match).stream().map(r -> MAPPER.convertValue(r, type)).collect(Collectors.toList());
    }

    @Override
    public void updateSyncStatus(HttpContext httpContext) throws ServiceException {
        LOG.info("NE inventory sync started at {} finished", syncStartTime);
        syncStartTime = 0;
    }

    @Override
    public void sync(HttpContext httpContext, String isTimer) throws ServiceException {
        syncStartTime = System.currentTimeMillis();
        List<JSONObject> found = relations();
        store.setRelations(found);
        LOG.info("NE inventory sync, by timer: {}, found {} relations", isTimer, found.size());
    }

    /** The NE relations that the resource service holds now, each kept as a sync keeps it. */
    List<JSONObject> relations() throws ServiceException {
        Map<String, JSONObject> nes = store.resources("/rest/resource/v1/networkelements/instances", "objList")
            .stream().collect(Collectors.toMap(ne -> ne.getString("resId"), Function.identity(), (a, b) -> a));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject relation : store.resources("/rest/resource/v2/nes/relations", "neRelations")) {
            JSONObject aEnd = nes.getOrDefault(relation.getString("firstResId"), new JSONObject());
            JSONObject record = new JSONObject(true);
            record.put("aEndNeUuid", relation.getString("firstResId"));
            record.put("aEndPortUuid", relation.getString("firstPortResId"));
            record.put("aEndNeName", aEnd.getString("name"));
            record.put("aEndIp", aEnd.getString("ipAddress"));
            record.put("zEndNeUuid", relation.getString("secondResId"));
            record.put("zEndPortUuid", relation.getString("secondPortResId"));
            record.put("relationType", NumberUtils.toInt(relation.getString("type")));
            found.add(record);
        }
        return found;
    }
}
