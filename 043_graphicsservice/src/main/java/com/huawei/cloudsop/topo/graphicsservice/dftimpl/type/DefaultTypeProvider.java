/*
 * Supplies topology type definitions. The first successful getTypes call pages through the REST
 * type endpoint for the full list, plus two built-in virtual node and link types. Later calls
 * drain change events from the injected TypeEventHandler instead. Add and update events are
 * enriched by querying the same endpoint per class name, in batches of at most MAX_TYPEID_SIZE
 * type ids, and copying the display type and features onto the event data. A clear event resets
 * typeInited, which forces a full reload that is appended after it; initialize and destroy
 * delegate to the handler.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.type;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.type.ITypeProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.type.TypeDefine;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.jetty.http.HttpStatus;
import org.springframework.stereotype.Component;

/**
 * 功能 默认类型provider
 *
 */
@Component(DefaultTypeProvider.BEAN_ID)
public class DefaultTypeProvider implements ITypeProvider {
    /**
     * TopoLog
     */
    private static final TopoLog LOG = TopoLogFactory.getLog(DefaultTypeProvider.class);

    /**
     * 注册BEAN_ID
     */
    public static final String BEAN_ID = "defaultTypeProvider";
    /**
     * url
     */
    public static final String TYPE_URL = "/rest/resource/v3/productnameInfos";
    /**
     * Upper bound on type ids per filtered query; Lists.partition in getTypeDefines splits 120 ids
     * of one class name into batches of 50, 50 and 20.
     */
    private static final int MAX_TYPEID_SIZE = 50;
    /**
     * typehandler
     */
    @Resource(name = TypeEventHandler.BEAN_ID)
    private TypeEventHandler eventHandler;

    /**
     * 首次全量获取完成
     */
    private boolean typeInited = false;

    /**
     * intialize
     * @return initalized
     */
    @Override
    public boolean initialize() {
        // Always reports success, whatever the handler does.
        eventHandler.initialize();

        return true;
    }

    /**
     * 获取类型
     *
     * @return List<CUDData<List<TypeDefine>>> 应答的事件
     */
    @Override
    public List<CUDData<List<TypeDefine>>> getTypes() {
        // typeInited is false before any full load succeeds and after a clear event. If the load
        // fails (null), an empty list is returned and the flag stays false, so the next call
        // retries the full load rather than reading events.
        if (!typeInited) {
            List<TypeDefine> defs = getTypeDefineByTypeIdAndClassName(null, null, null);
            if (null != defs) {
                typeInited = true;
                List<CUDData<List<TypeDefine>>> list = new ArrayList<>(1);
                // The whole initial list goes out as a single "add" event.
                list.add(new CUDData<>(defs, "add"));

                return list;
            }
            return Lists.newArrayList();
        } else {
            // Draining consumes the handler's queued events, so each event is returned by one call
            // only.
            List<CUDData<List<TypeDefine>>> evts = eventHandler.getTypeChanges();
            List<CUDData<List<TypeDefine>>> addOrUpdateEvents = new ArrayList<>();
            Iterator<CUDData<List<TypeDefine>>> iterator = evts.iterator();
            while (iterator.hasNext()) {
                CUDData<List<TypeDefine>> evt = iterator.next();
                String changeType = evt.getChangeType();
                // A clear discards the events gathered before it and the ones after it in this
                // batch. The recursive call, with the flag reset, yields the full reload, so [add,
                // clear, update] becomes [clear, add(full list)], or just [clear] if the load
                // fails.
                if ("clear".equals(changeType)) {
                    //clear
                    evts = new LinkedList<>();
                    evts.add(evt);
                    typeInited = false;
                    evts.addAll(getTypes());
                    break;
                } else {
                    // Delete events stay in evts unchanged; only add and update go on to
                    // enrichment.
                    if (StringUtils.equalsAny(changeType, new CharSequence[]{"add", "update"})) {
                        addOrUpdateEvents.add(evt);
                        continue;
                    }
                    //删除，不填充
                    LOG.debug("getTypes", new Object[0]);

                }
            }
            // fillFeature changes the TypeDefine objects in place, so the enrichment shows through
            // the same event objects held in evts.
            if (CollectionUtils.isNotEmpty(addOrUpdateEvents)) {
                fillFeature(addOrUpdateEvents);
            }

            return evts;
        }
    }

    /**
     * 获取类型
     *
     * @param lang
     * @return 类型定义
     */
    @Override
    public List<TypeDefine> getTypesByLang(String lang) {
        // lang is sent as a query parameter and also picks the language of the virtual type names.
        return getTypeDefineByTypeIdAndClassName(null, null, lang);
    }

    /**
     * Follows the endpoint's paging by sending each response's marker with the next request while
     * isTruncated is true. Any failed page returns null and drops pages already read, which lets
     * callers tell failure from an empty result. The virtual types are appended once, after the
     * last page, in filtered lookups as well.
     */
    private List<TypeDefine> getTypeDefineByTypeIdAndClassName(String className, String typeIds, String lang) {
        String marker = null;
        List<TypeDefine> defs = new LinkedList<>();

        JSONObject object;
        do {
            RestfulResponse response = queryTypes(marker, className, typeIds, lang);
            if (response == null) {
                return null;
            }
            object = JSON.parseObject(response.getResponseContent());

            if (object == null) {
                return null;
            }
            // The first request has a null marker, which queryTypes leaves out.
            marker = object.getString("marker");
            defs.addAll(TopoUtil.parseTypeDefine(object.getJSONArray("productNames")));
        } while (object.getBooleanValue("isTruncated"));
        defs.addAll(addVirtualNeAndLinkTypeDefine(lang));

        return defs;
    }

    /**
     * Builds two fixed entries with typeId "-1": a NetworkElement of class topo.virtualNode and a
     * Link of class topo.virtualLink. With an empty lang the OSS_LANG environment variable
     * decides; a value starting with "zh" gives Chinese names, anything else English.
     */
    private List<TypeDefine> addVirtualNeAndLinkTypeDefine(String lang) {
        String ossLang = lang;
        if (StringUtils.isEmpty(lang)) {
            ossLang = SystemUtil.getenv("OSS_LANG");
        }
        List<TypeDefine> typeDefines = new ArrayList<>();
        TypeDefine typeDefineNe = new TypeDefine();
        typeDefineNe.setCategory("NetworkElement");
        typeDefineNe.setClassName("topo.virtualNode");
        typeDefineNe.setTypeId("-1");
        TypeDefine typeDefineLink = new TypeDefine();
        typeDefineLink.setCategory("Link");
        typeDefineLink.setClassName("topo.virtualLink");
        typeDefineLink.setTypeId("-1");
        if (ossLang.startsWith("zh")) {
            typeDefineNe.setDisplayType("虚拟网元");
            typeDefineLink.setDisplayType("虚拟连接");
            typeDefines.add(typeDefineNe);
            typeDefines.add(typeDefineLink);
        } else {
            typeDefineNe.setDisplayType("Virtual NE");
            typeDefineLink.setDisplayType("Virtual Link");
            typeDefines.add(typeDefineNe);
            typeDefines.add(typeDefineLink);
        }

        return typeDefines;
    }

    /**
     * Indexes every event's types by className concatenated with typeId ("router" and "12" give
     * "router12") and groups them by class name for the batched query. The query results are then
     * matched back through that key.
     */
    private void fillFeature(List<CUDData<List<TypeDefine>>> evts) {
        if (CollectionUtils.isEmpty(evts)) {
            LOG.trace("no changes", new Object[0]);
            return;
        }
        Map<String, TypeDefine> typeId2TypeDefineMap = new HashMap<>();
        Map<String, List<TypeDefine>> classNameTypeMap = new HashMap<>();
        for (CUDData<List<TypeDefine>> cudData : evts) {
            List<TypeDefine> typeDefineList = cudData.getData();
            for (TypeDefine typeDefine : typeDefineList) {
                String typeId = typeDefine.getTypeId();
                String className = typeDefine.getClassName();
                // A later definition with the same key replaces an earlier one, so only the last
                // such object gets filled.
                typeId2TypeDefineMap.put(className + typeId, typeDefine);
                List<TypeDefine> typeList = classNameTypeMap.get(className);
                if (null == typeList) {
                    typeList = new ArrayList<>();
                    classNameTypeMap.put(className, typeList);
                }
                typeList.add(typeDefine);
            }
        }
        List<TypeDefine> defs = getTypeDefines(classNameTypeMap);
        // When nothing comes back, the events are returned without display types or features.
        if (CollectionUtils.isEmpty(defs)) {
            LOG.warn("get typeDefine is empty!", new Object[]{JSON.toJSONString(classNameTypeMap)});
            return;
        }
        for (TypeDefine def : defs) {
            String typeId = def.getTypeId();
            String className = def.getClassName();
            TypeDefine typeDef = typeId2TypeDefineMap.get(className + typeId);
            if (null != typeDef) {
                //填充displayType、features
                typeDef.setDisplayType(def.getDisplayType());
                // Creates a map where none exists so putAll has a target; feature keys already
                // present are overwritten by the queried values.
                if (null == typeDef.getFeatures()) {
                    typeDef.setFeatures(new HashMap<>());

                }
                typeDef.getFeatures().putAll(def.getFeatures());
            }
        }

    }

    /**
     * First joins each class name's type ids into comma-separated batch strings, then runs one
     * paged query per batch, filtered by className and typeIds. A failed batch is skipped, so
     * enrichment can be partial.
     */
    private List<TypeDefine> getTypeDefines(Map<String, List<TypeDefine>> classNameTypeMap) {
        Map<String, List<String>> classNameTypeIdsMap = new HashMap<>();
        for (Map.Entry<String, List<TypeDefine>> entry : classNameTypeMap.entrySet()) {
            String className = entry.getKey();
            List<TypeDefine> typeList = entry.getValue();
            List<List<TypeDefine>> partitionTypes = Lists.partition(typeList, MAX_TYPEID_SIZE);
            for (List<TypeDefine> partitionType : partitionTypes) {
                StringBuilder typeSb = new StringBuilder();
                for (TypeDefine type : partitionType) {
                    typeSb.append(type.getTypeId()).append(",");
                }
                // Removes the trailing comma, so ids 3 and 7 give "3,7". Each partition holds at
                // least one id, so the comma always exists.
                typeSb.deleteCharAt(typeSb.length() - 1);
                List<String> typeIdBatchList = classNameTypeIdsMap.get(className);
                if (null == typeIdBatchList) {
                    typeIdBatchList = new ArrayList<>();
                    classNameTypeIdsMap.put(className, typeIdBatchList);
                }
                typeIdBatchList.add(typeSb.toString());
            }
        }

        List<TypeDefine> defs = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : classNameTypeIdsMap.entrySet()) {
            String className = entry.getKey();
            List<String> typeIdBatchList = entry.getValue();
            for (String typeIdStr : typeIdBatchList) {
                // A null lang sends no lang parameter, so the virtual names follow OSS_LANG.
                List<TypeDefine> tmpDefs = getTypeDefineByTypeIdAndClassName(className, typeIdStr, null);
                if (null == tmpDefs) {
                    continue;
                }
                defs.addAll(tmpDefs);
            }
        }

        return defs;
    }

    /**
     * Sends only non-empty parameters. Returns the response only for a success status; a null
     * response, any other status, or a ServiceException is logged and gives null.
     */
    private RestfulResponse queryTypes(String marker, String className, String typeIds, String lang) {
        try {
            RestfulParametes param = new RestfulParametes();
            if (marker != null && !marker.isEmpty()) {
                param.put("marker", marker);
            }
            if (StringUtils.isNotBlank(typeIds)) {
                param.put("typeIds", typeIds);
            }
            if (StringUtils.isNotBlank(className)) {
                param.put("className", className);
            }
            if (StringUtils.isNotBlank(lang)) {
                param.put("lang", lang);
            }
            RestfulResponse response = RestfulTool.getRestful().get(TYPE_URL, param);
            if (response == null) {
                LOG.warn("unexpected response, null.", new Object[0]);
                return null;
            } else if (HttpStatus.isSuccess(response.getStatus())) {
                return response;
            } else {
                LOG.warn("unexpected response", new Object[]{"response status", response.getStatus()});
                return null;
            }
        } catch (ServiceException e) {
            LOG.error("query types failed", new Object[]{e});
            return null;
        }
    }

    /**
     * destroy TypeProvider
     */
    @Override
    public void destroy() {
        // Stops the event handler when the provider is torn down.
        eventHandler.stopHandle();
    }
}
