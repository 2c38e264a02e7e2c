/*
 * Static helpers for the topology graphics service. Sizing values for caches, thread pools and
 * batches are all derived from the JVM maximum heap, which the static initializer reads once into
 * MAX_MEMORY. Other helpers normalize request paths and convert between fastjson objects, Eclipse
 * Collections primitive maps and sets, and boxed Java collections. They also build colon-separated
 * keys from user, root and session ids, produce BasicElement descriptors, remap links onto copied
 * nodes, and merge runs of change events. The only shared state is MAX_MEMORY and a per-thread
 * StringBuilder used by toIntArr, so no call order is needed.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.ITreeNode;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.type.TypeDefine;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.LinkWrapper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.iterator.IntIterator;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.primitive.AbstractIntIterable;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.eclipse.jetty.http.HttpURI;
import org.eclipse.jetty.util.URIUtil;

public class TopoUtil {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoUtil.class);

    private static final int DEFAULT_CUSTOM_TOPO_CLASS_ID = 3004;

    private static final int USER_CUSTOM_TOPO_CLASS_ID = 3003;

    /**
     * Merged event payloads must stay strictly below this size, so one combined event carries at
     * most 199 items.
     */
    private static final int MERGE_EVENT_LIMIT = 200;

    /**
     * Maximum heap in megabytes. MemoryUsage.getMax returns -1 when no limit is defined, and -1 /
     * 1024 / 1024 truncates to 0, which sends every sizing method to its minimum.
     */
    private static final int MAX_MEMORY;

    /**
     * One reusable builder per thread, so toIntArr can collect failed values without allocating;
     * toIntArr empties it before returning.
     */
    private static final ThreadLocal<StringBuilder> STR_BUILDER_MGR;

    static {
        MemoryUsage mu = ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();

        MAX_MEMORY = (int) (mu.getMax() / 1024 / 1024);

        STR_BUILDER_MGR = ThreadLocal.withInitial(StringBuilder::new);
    }

    /**
     * Scales linearly at 10000 entries per 512 MB of heap, with a floor of 1000. For example, 2048
     * MB gives 40000 and 25 MB gives 488, which is raised to 1000.
     */
    public static int getCacheSize() {
        int cacheSize = (int) ((getMaxMem() / 512.0) * 10000);

        return cacheSize < 1000 ? 1000 : cacheSize;
    }

    /**
     * Gives 5 threads per 512 MB of heap, clamped to the range 1 to 10. For example, 256 MB gives
     * 2.5, truncated to 2, and 2048 MB gives 20, capped at 10.
     */
    public static int getFixPoolSize() {
        int poolSize = (int) ((getMaxMem() / 512.0) * 5);

        poolSize = poolSize < 1 ? 1 : poolSize > 10 ? 10 : poolSize;
        LOG.error("poolSize:" + poolSize);
        return poolSize;
    }

    /**
     * Blocks on each future in turn. An interrupted or failed task is logged, and the wait moves
     * on to the remaining futures without rethrowing.
     */
    public static void awaitTasks(Future<?>... futures) {
        for (Future<?> future: futures) {
            try {
                future.get();
            } catch (InterruptedException e) {
                LOG.error("", e);
            } catch (ExecutionException e) {
                LOG.error("", e);
            }
        }
    }

    /**
     * Canonicalizes dot segments first, then decodes paths that carry ';' parameters, then applies
     * NFKC so compatibility characters such as a fullwidth '／' become plain '/'. If any step
     * yields null, the method falls back to returning the input unchanged.
     */
    public static String normalize(String string) {
        if (string == null) {
            return null;
        }
        String tempStr = canonicalPath(string);

        tempStr = getDecodedPath(tempStr);

        if (tempStr != null) {
            tempStr = Normalizer.normalize(tempStr, Normalizer.Form.NFKC);
        }

        if (tempStr == null) {
            return string;
        }
        return tempStr;
    }

    private static String getDecodedPath(String string) {
        // Only strings containing ';' are parsed by Jetty's HttpURI and replaced by its decoded
        // path; all others pass through as they are.
        if (string != null && string.indexOf(";") >= 0) {
            return new HttpURI(string).getDecodedPath();
        }

        return string;
    }

    private static String canonicalPath(String string) {
        if (string == null) {
            return string;
        }

        // Jetty resolves "." and ".." segments here and returns null when the path would climb
        // above its root, for example "/../a".
        return URIUtil.canonicalPath(string);
    }

    /**
     * Returns the first non-null node whose integer topo id equals the parsed topoId, or null if
     * none match. A non-numeric topoId throws NumberFormatException once a node with a non-null id
     * is reached.
     */
    public static NodeWrapper getNodeModelByTopoId(String topoId, Collection<NodeWrapper> nodeModels) {
        for (NodeWrapper node : nodeModels) {
            if (node != null && topoId != null && node.getTopoId() != null && node.getTopoId().equals(Integer.parseInt(topoId))) {
                return node;
            }
        }

        return null;
    }

    /**
     * Each array element is cast to JSONObject. A type gets a feature map only when its "feature"
     * array is present, and feature entries missing either the name or the value are skipped. A
     * null input gives an empty list.
     */
    public static List<TypeDefine> parseTypeDefine(JSONArray types) {
        List<TypeDefine> typeDefs = new LinkedList<>();
        if (types == null) {
            return typeDefs;
        }

        for (Object obj : types) {
            JSONObject typeJson = (JSONObject) obj;
            TypeDefine type = new TypeDefine();
            type.setCategory(StrWrapper.get(typeJson.getString("category")));
            type.setClassName(StrWrapper.get(typeJson.getString("className")));
            type.setDisplayType(StrWrapper.get(typeJson.getString("displayType")));
            type.setTypeId(StrWrapper.get(typeJson.getString("typeId")));

            JSONArray features = typeJson.getJSONArray("feature");
            if (features != null) {
                UnifiedMap<String, String> map = new UnifiedMap<>(10, 0.9F);
                for (Object fObj : features) {
                    JSONObject fJson = (JSONObject) fObj;
                    String name = fJson.getString("featureName");
                    String value = fJson.getString("featureValue");
                    if (name == null || value == null) {
                        continue;
                    }

                    map.put(StrWrapper.get(name), StrWrapper.get(value));
                }
                type.setFeatures(map);
            }

            typeDefs.add(type);
        }

        return typeDefs;
    }

    /**
     * Accepts Strings and Numbers. An element that is neither, or a String that does not parse,
     * leaves 0 in its slot and is logged once in a single warning per call. For example,
     * ["1","x",2] gives [1,0,2] and logs "x,".
     */
    public static <T> int[] toIntArr(Collection<T> strCol) {
        if (strCol == null || strCol.isEmpty()) {
            return new int[0];
        }

        int[] intArr = new int[strCol.size()];
        Iterator<T> it = strCol.iterator();
        StringBuilder strBuf = STR_BUILDER_MGR.get();
        for (int i = 0; i < intArr.length && it.hasNext(); i++) {
            T obj = it.next();
            if (obj instanceof String) {
                try {
                    intArr[i] = Integer.parseInt((String) obj);
                } catch (NumberFormatException e) {
                    strBuf.append(obj).append(",");
                }
            } else if (obj instanceof Number) {
                intArr[i] = ((Number) obj).intValue();
            } else {
                strBuf.append(obj).append(",");
            }
        }
        if (strBuf.length() > 0) {
            LOG.warn("toInt failed:" + strBuf);
            // Clearing the builder matters because it is thread-local, and any leftover text would
            // appear in the next call's warning on this thread.
            strBuf.setLength(0);
        }

        return intArr;
    }

    public static List<Integer> toIntList(int[] ids) {
        return toIntList(ids, ArrayUtils.getLength(ids));
    }

    /**
     * Copies at most length values and never reads past the array, so toIntList([5,6,7], 2) gives
     * [5,6]. A negative length or a null array gives an empty list.
     */
    public static List<Integer> toIntList(int[] ids, int length) {
        List<Integer> list = new ArrayList<>(length < 0 ? 0 : length);

        if (ids != null) {
            for (int i = 0; i < length && i < ids.length; i++) {
                list.add(ids[i]);
            }
        }

        return list;
    }

    /**
     * Converts int keys to their decimal strings, for example 12→3 becomes "12"→3.
     */
    public static Map<String, Integer> toMap(IntIntHashMap map) {
        Map<String, Integer> result = new UnifiedMap<>();

        map.forEachKeyValue((int k, int v) -> {
            result.put(String.valueOf(k), v);
        });

        return result;
    }

    public static boolean isSubnet(NodeWrapper nodeModel) {
        return NodeInfo.NodeClassEnum.subnet.equals(nodeModel.getNodeClass());
    }

    public static boolean isSubnet(NodeInfo nodeInfo) {
        return NodeInfo.NodeClassEnum.subnet.equals(nodeInfo.getNodeClass());
    }

    public static boolean isContainer(NodeWrapper nodeModel) {
        return NodeInfo.NodeClassEnum.container.equals(nodeModel.getNodeClass());
    }

    public static boolean isNe(NodeWrapper nodeModel) {
        return NodeInfo.NodeClassEnum.ne.equals(nodeModel.getNodeClass());
    }

    /**
     * A typeId of "-1" is what marks a virtual object.
     */
    public static boolean isVirtual(String typeId) {
        return "-1".equals(typeId);
    }

    /**
     * Subnet type "250" and any type in the pool-view subnet set count as topology subnets.
     */
    public static boolean isTopoSubnet(String typeId) {
        return "250".equals(typeId) || TopoConsts.TypeId.POOL_VIEW_TOPO_SUBNET_TYPE.contains(typeId);
    }

    /**
     * The test depends on the node kind: subnets must carry a topo subnet type, and all other
     * nodes must carry the virtual type "-1".
     */
    public static boolean isTopoObject(ITreeNode node) {
        return node.isSubnet() ? TopoUtil.isTopoSubnet(node.getTypeId()) : TopoUtil.isVirtual(node.getTypeId());
    }

    /**
     * Builds the key "userId:rootId:session", so user 7, root 100 and session "s1" give
     * "7:100:s1".
     */
    public static String getTopoMapModelId(int userId, String bspSession, int rootId) {
        return userId + ":" + rootId + ":" + bspSession;
    }

    public static String getTopoMapModelId(String userId, String bspSession, int rootId) {
        return userId + ":" + rootId + ":" + bspSession;
    }

    /**
     * Takes the user id and session from ThreadContext for the calling thread.
     */
    public static String getTopoMapModelId(int rootId) {
        return getTopoMapModelId(ThreadContext.getIntUserId(), ThreadContext.getSession(), rootId);
    }

    public static String getRoleId(int rootId) {
        return getRoleId(ThreadContext.getIntUserId(), rootId);
    }

    /**
     * Builds "userId:rootId", for example "7:100". getUserId and getRootId read fields 0 and 1 of
     * this form.
     */
    public static String getRoleId(int userId, int rootId) {
        return userId + ":" + rootId;
    }

    public static Integer getUserId(String roleId) {
        return Integer.valueOf(roleId.split(":")[0]);
    }

    /**
     * Reads the second colon-separated field. On a map model id such as "7:100:s1" it also returns
     * the root id, 100.
     */
    public static Integer getRootId(String roleId) {
        return Integer.valueOf(roleId.split(":")[1]);
    }

    /**
     * Null elements are dropped. A null or empty argument array returns null rather than an empty
     * set.
     */
    public static <T> UnifiedSet<T> toSet(T... ts) {
        if (ts == null || ts.length == 0) {
            return null;
        }

        UnifiedSet<T> list = new UnifiedSet<>(ts.length);

        for (T t : ts) {
            if (t != null) {
                list.add(t);
            }
        }

        return list;
    }

    /**
     * When the key is absent, an empty LinkedList is stored under it, so items added to the
     * returned list are visible through the map.
     */
    public static <S, T> List<T> getListFromMap(Map<S, List<T>> map, S key) {
        List<T> value = map.get(key);
        if (value == null) {
            value = new LinkedList<>();
            map.put(key, value);
        }
        return value;
    }

    public static <S, T> Set<T> getSyncSetFromMap(Map<S, Set<T>> map, S key) {
        return getSetFromMap(map, key, true);
    }

    public static <S, T> Set<T> getSetFromMap(Map<S, Set<T>> map, S key) {
        return getSetFromMap(map, key, false);
    }

    /**
     * Creates and stores a small set under a missing key. The synchronized variant wraps only the
     * set in Collections.synchronizedSet, not the map.
     */
    private static <S, T> Set<T> getSetFromMap(Map<S, Set<T>> map, S key, boolean needSyncSet) {
        Set<T> value = map.get(key);
        if (value == null) {
            value = needSyncSet ? Collections.synchronizedSet(new UnifiedSet<>(2, 0.9F)) : new UnifiedSet<>(2, 0.9F);
            map.put(key, value);
        }

        return value;
    }

    /**
     * Each entry becomes a link element whose parent id is the old parent id recorded for that
     * link.
     */
    public static List<BasicElement> toLinkBasicElements(IntIntHashMap parChgLIdToOldParId) {
        List<BasicElement> eles = new LinkedList<>();
        parChgLIdToOldParId.forEachKeyValue((int linkId, int oldParentId) -> {
            BasicElement ele = new BasicElement();
            ele.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_LINK.name());
            ele.setObjId(linkId);
            ele.setParentId(oldParentId);
            eles.add(ele);
        });

        return eles;
    }

    /**
     * A null array gives an empty list. The elements carry only their type and object id, with no
     * parent id.
     */
    public static List<BasicElement> toLinkBasicElements(int[] linkIds) {
        List<BasicElement> eles = new LinkedList<>();

        if (linkIds == null) {
            return eles;
        }

        for (int linkId : linkIds) {
            BasicElement ele = new BasicElement();
            ele.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_LINK.name());
            ele.setObjId(linkId);
            eles.add(ele);
        }

        return eles;
    }

    /**
     * The id tree decides the element type: a network element is checked first, then a container.
     * Any id that is neither is labelled a subnet. Parent id and resource id are copied from the
     * tree.
     */
    public static List<BasicElement> toNodeBasicElements(IdTreeService idTree, int... ids) {
        List<BasicElement> eles = new LinkedList<>();

        for (int id : ids) {
            BasicElement ele = new BasicElement();
            if (idTree.isNe(id)) {
                ele.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_NODE.name());
            } else if (idTree.isContainer(id)) {
                ele.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_CONTAINER_NODE.name());
            } else {
                ele.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_SUBNET.name());
            }

            ele.setObjId(id);
            ele.setParentId(idTree.getParentId(id));
            ele.setResId(idTree.getResId(id));
            eles.add(ele);
        }

        return eles;
    }

    public static <T> void addToCol(T obj, Collection<T> cols) {
        if (obj != null) {
            cols.add(obj);
        }
    }

    /**
     * Mutates the given links in place. Each endpoint found in originNodeIds is rewritten to its
     * copy's id, and a link touching no saved node is skipped. A subnetId of -1 keeps the existing
     * parent; any other value becomes the new parent. The first link seen for each object id wins.
     */
    public static Map<Integer, LinkWrapper> getLinkMapOfCopiedNodes(Map<Integer, Integer> originNodeId2CopyNodeId,
        Set<Integer> originNodeIds, Collection<LinkWrapper> links, int subnetId) {
        Map<Integer, LinkWrapper> linkModelMap = new HashMap<>();

        for (LinkWrapper linkModel : links) {
            boolean isLeftInSaveNodeIds = originNodeIds.contains(linkModel.getLeftId());
            boolean isRightInSaveNodeIds = originNodeIds.contains(linkModel.getRightId());
            if (isLeftInSaveNodeIds && isRightInSaveNodeIds) {
                linkModel.setLeftId(originNodeId2CopyNodeId.get(linkModel.getLeftId()));
                linkModel.setRightId(originNodeId2CopyNodeId.get(linkModel.getRightId()));

                if (subnetId != -1) {
                    linkModel.setParentId(subnetId);
                }
            } else if (isLeftInSaveNodeIds) {
                linkModel.setLeftId(originNodeId2CopyNodeId.get(linkModel.getLeftId()));
                if (subnetId != -1) {
                    linkModel.setParentId(subnetId);
                }
            } else if (isRightInSaveNodeIds) {
                linkModel.setRightId(originNodeId2CopyNodeId.get(linkModel.getRightId()));
                if (subnetId != -1) {
                    linkModel.setParentId(subnetId);
                }
            } else {
                continue;
            }

            if (!linkModelMap.containsKey(linkModel.getObjId())) {
                linkModelMap.put(linkModel.getObjId(), linkModel);
            }
        }

        return linkModelMap;
    }

    /**
     * Appends each event's data onto the running event while change type and data type match and
     * the combined size stays below MERGE_EVENT_LIMIT. This mutates the data list of the first
     * event in each run. For example, add/node with 3 items, add/node with 2 items, then del/node
     * with 1 item gives [add/node with 5 items, del/node with 1 item].
     */
    public static List<CUDData<List<?>>> combineEvents(List<CUDData<List<?>>> evtList) {
        LinkedList<CUDData<List<?>>> list = new LinkedList<>();

        Iterator<CUDData<List<?>>> it = evtList.iterator();
        if (!it.hasNext()) {
            return list;
        }

        CUDData<List<?>> latestEvt = it.next();

        while (it.hasNext()) {
            CUDData<List<?>> cud = it.next();

            boolean isMerged = false;
            if (StringUtils.equals(latestEvt.getChangeType(), cud.getChangeType())
                && StringUtils.equals(latestEvt.getDataType(), cud.getDataType())
                && latestEvt.getData().size() + cud.getData().size() < MERGE_EVENT_LIMIT) {
                ((List) latestEvt.getData()).addAll(cud.getData());

                isMerged = true;
            }

            if (!isMerged) {
                list.add(latestEvt);
                latestEvt = cud;
            }
        }

        // Appends the event that was still accumulating when the input ran out.
        if (list.isEmpty() || list.getLast() != latestEvt) {
            list.add(latestEvt);
        }

        return list;
    }

    /**
     * When one array is null, the other array object itself is returned rather than a copy; two
     * nulls give null. Otherwise A's values come first, followed by B's.
     */
    public static int[] joinArray(int[] arrA, int[] arrB) {
        if (arrA == null) {
            return arrB;
        } else if (arrB == null) {
            return arrA;
        }

        int[] newArr = Arrays.copyOf(arrA, arrA.length + arrB.length);
        System.arraycopy(arrB, 0, newArr, arrA.length, arrB.length);

        return newArr;
    }

    public static int[] getIntersection(int[] arrA, int[] arrB) {
        return getIntersection(new IntHashSet(arrA), arrB);
    }

    /**
     * The result has no duplicates and follows IntHashSet iteration order, not the order of arrB.
     */
    public static int[] getIntersection(IntHashSet setA, int[] arrB) {
        IntHashSet intersection = new IntHashSet();

        // 找出setA和arrB的交集
        for (int i = 0; i < arrB.length; i++) {
            if (setA.contains(arrB[i])) {
                intersection.add(arrB[i]);
            }
        }

        return intersection.toArray();
    }

    public static <T> T[] joinArray(T[] arrA, T[] arrB) {
        if (arrA == null) {
            return arrB;
        } else if (arrB == null) {
            return arrA;
        }

        T[] newArr = Arrays.copyOf(arrA, arrA.length + arrB.length);
        System.arraycopy(arrB, 0, newArr, arrA.length, arrB.length);

        return newArr;
    }

    /**
     * Always builds a new set, so neither input is modified. The result is null only when both
     * inputs are null.
     */
    public static IntHashSet joinSet(IntHashSet setA, IntHashSet setB) {
        IntHashSet set = null;
        if (setA == null) {
            if (setB != null) {
                set = new IntHashSet(2);
                set.addAll(setB);
            }
        } else {
            set = new IntHashSet(2);
            set.addAll(setA);
            if (setB != null) {
                set.addAll(setB);
            }
        }
        return set;
    }

    /**
     * Copies into a new map, and on a duplicate key the value from mapB overwrites the one from
     * mapA. The result is null only when both inputs are null.
     */
    public static <T> MutableIntObjectMap<T> joinMap(MutableIntObjectMap<T> mapA, MutableIntObjectMap<T> mapB) {
        MutableIntObjectMap<T> set = null;
        if (mapA == null) {
            if (mapB != null) {
                set = new IntObjectHashMap<>(mapB);
            }
        } else {
            set = new IntObjectHashMap<>(mapA);
            if (mapB != null) {
                set.putAll(mapB);
            }
        }

        return set;
    }

    /**
     * Below 128 MB the batch size is fixed at 200. Otherwise it is 500 plus 1000 per full 128 MB,
     * capped at 5000. For example, 256 MB gives 2500, and 1024 MB gives 8500, capped to 5000.
     */
    public static int getBatchNum() {
        int maxMem = getMaxMem();
        if (maxMem < 128) {
            return 200;
        } else {
            int batchNum = 500 + (maxMem / 128) * 1000;
            return batchNum > 5000 ? 5000 : batchNum;
        }
    }

    public static int getMaxMem() {
        return MAX_MEMORY;
    }

    public static <T> Map<String, T> toStrMap(MutableIntObjectMap<T> data) {
        UnifiedMap<String, T> map = new UnifiedMap<>();
        data.forEachKeyValue((int k, T v) -> {
            map.put(String.valueOf(k), v);
        });

        return map;
    }

    /**
     * DisableCircularReferenceDetect writes repeated objects in full instead of fastjson "$ref"
     * references, and WriteNonStringKeyAsString quotes non-string map keys.
     */
    public static String toEventStr(JSONArray rs, long lastSeqNo, long maxSeqNo) {
        JSONObject object = new JSONObject();
        object.put("lastSeqNo", lastSeqNo);
        object.put("maxSeqNo", maxSeqNo);
        object.put("eventBody", rs);

        return JSONObject.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect,
            SerializerFeature.WriteNonStringKeyAsString);
    }

    /**
     * Treats any negative link id as a copied link. createCopyLink does not enforce the sign
     * itself; the caller supplies copyId.
     */
    public static boolean isCopyLink(int linkId) {
        return linkId < 0;
    }

    /**
     * The JSON round trip yields a separate LinkInfo, so changing the id, endpoints and parent
     * does not touch srcLink. The parent is cleared, and the wrapper records the source link id.
     */
    public static LinkWrapper createCopyLink(LinkInfo srcLink, int copyId, int leftId, int rightId) {
        LinkInfo copyLinkInfo = JSON.parseObject(JSON.toJSONString(srcLink), LinkInfo.class);
        copyLinkInfo.setObjId(copyId);
        copyLinkInfo.setLeftId(leftId);
        copyLinkInfo.setRightId(rightId);
        copyLinkInfo.setParentId(null);

        LinkWrapper result = new LinkWrapper(copyLinkInfo);
        result.setSrcLinkId(srcLink.getObjId());

        return result;
    }

    /**
     * Inverts the map so that each id points to its key. If an id appears under several keys, the
     * entry iterated last wins.
     */
    public static <T> MutableIntObjectMap<T> toIntObjectMap(Map<T, IntHashSet> map) {
        MutableIntObjectMap<T> newMap = new IntObjectHashMap<>();

        for (Map.Entry<T, IntHashSet> entry : map.entrySet()) {
            for (int id : entry.getValue().toArray()) {
                newMap.put(id, entry.getKey());
            }
        }

        return newMap;
    }

    public static String toStr(Object obj) {
        if (obj instanceof String) {
            return (String)obj;
        }

        return obj == null ? null : String.valueOf(obj);
    }

    /**
     * A non-Integer value is converted through its string form, so 5L or "5" give 5. A null value
     * reaches Integer.valueOf(null), which throws NumberFormatException.
     */
    public static Integer toInt(Object obj) {
        if (obj instanceof Integer) {
            return (Integer)obj;
        }

        return Integer.valueOf(toStr(obj));
    }

    /**
     * Null collections count as empty, and calling with no arguments returns true.
     */
    public static boolean isAllEmpty(Collection<?>... cols) {
        boolean isAllEmpty = true;
        for (Collection<?> col : cols) {
            if (!CollectionUtils.isEmpty(col)) {
                isAllEmpty = false;
            }
        }

        return isAllEmpty;
    }

    public static int size(Collection<?> col) {
        return col == null ? 0 : col.size();
    }

    /**
     * Results follow the iteration order of ids. Ids that are missing from the map, or map to
     * null, are skipped.
     */
    public static <T> List<T> getValuesFromMap(AbstractIntIterable ids, MutableIntObjectMap<T> map) {
        if (ids == null || map == null) {
            return new ArrayList<>();
        }

        List<T> list = new ArrayList<>(ids.size());
        IntIterator it = ids.intIterator();
        while (it.hasNext()) {
            T t = map.get(it.next());
            if (t != null) {
                list.add(t);
            }
        }

        return list;
    }

    public static SimplePropertyPreFilter newIncludeFilter(Collection<String> includeFields) {
        return newFilter(includeFields, null);
    }

    /**
     * Either field collection may be null, in which case that side of the filter is left as
     * created.
     */
    public static SimplePropertyPreFilter newFilter(Collection<String> includeFields, Collection<String> excludeFields) {
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter();
        if (includeFields != null) {
            filter.getIncludes().addAll(includeFields);
        }

        if (excludeFields != null) {
            filter.getExcludes().addAll(excludeFields);
        }

        return filter;
    }

    /**
     * Class ids 3004 and 3003, held in the two constants above, identify custom topologies.
     */
    public static boolean isCustomTopo(int topoClassId) {
        return DEFAULT_CUSTOM_TOPO_CLASS_ID == topoClassId || USER_CUSTOM_TOPO_CLASS_ID == topoClassId;
    }

    /**
     * Splits into ceil(length / batchLimit) copies, so 5 ids with a limit of 2 give batches of 2,
     * 2 and 1. An empty array gives no batches.
     */
    public static int[][] partition(int[] ids, int batchLimit) {
        int arrSize = ids.length / batchLimit + (ids.length % batchLimit == 0 ? 0 : 1);
        int[][] arrArr = new int[arrSize][];
        for (int i = 0; i < arrArr.length; i++) {
            int begin = i * batchLimit;
            arrArr[i] = Arrays.copyOfRange(ids, begin, Math.min(begin + batchLimit, ids.length));
        }

        return arrArr;
    }

    /**
     * Batches follow the key set's array order, and each batch keeps the original value for every
     * key it holds.
     */
    public static List<MutableIntObjectMap<String>> partition(MutableIntObjectMap<String> availableElements, int batchLimit) {
        int[][] nodeIdArrs = partition(availableElements.keySet().toArray(), batchLimit);

        List<MutableIntObjectMap<String>> partList = new ArrayList<>(nodeIdArrs.length);
        for (int[] nodeIds : nodeIdArrs) {
            MutableIntObjectMap<String> partNodes = new IntObjectHashMap<>(nodeIds.length);
            for (int nodeId : nodeIds) {
                partNodes.put(nodeId, availableElements.get(nodeId));
            }
            partList.add(partNodes);
        }

        return partList;
    }

    /**
     * Returns true as soon as any element of the collection is in the set, and false for an empty
     * collection.
     */
    public static  <T> boolean containsAny(Set<T> set, Collection<T> collection) {
        for (T val : collection) {
            if (set.contains(val)) {
                return true;
            }
        }

        return false;
    }
}
