/*
 * Caches type definitions per language in two maps of category to typeId to definition, chosen by
 * the thread's language. A language starting with "zh" uses the Chinese map, and any other uses
 * the English one. update, add and remove act only on the current thread's map. Alongside it they
 * keep a class-name-to-category map, used to fill missing categories, and an icon-file-to-TypeInfo
 * index built from map-icon features. getType and getNEType load the current language's types
 * lazily when its map is empty. isTypeChgAffectAggr derives two sets of network-element types
 * excluded from alarm aggregation and reports whether either set changed.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.type;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.external.type.TypeDefine;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.springframework.stereotype.Component;

/**
 * 类型共享缓存
 *
 */
@Component(TypeMemCache.BEAN_ID)
public class TypeMemCache {
    public static final String BEAN_ID = "typeCache";
    private static final String LINK_CATEGORY = "Link";
    private static final String SUNBET_CATEGORY = "Subnet";
    private static final String MAP_ICON = "map-icon";
    public static final String NE_CATGORY = "NetworkElement";
    /**
     * This shared placeholder value lets the two ConcurrentHashMaps below act as concurrent sets
     * of type ids.
     */
    private static final Object USELESS = new Object();
    /**
     * Both language loads share this lock, so the empty-check-then-load sequence runs for one
     * thread at a time.
     */
    private static final Object INIT_TYPE_LOCK = new Object();

    @Resource
    private TypeProviderController typeController;
    /**
     * These sets are filled only by isTypeChgAffectAggr and stay empty until it first runs.
     */
    private ConcurrentHashMap<String, Object> noAlmToPar = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Object> noAlmFromChild = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> zhTypes = new ConcurrentHashMap<>();

    /**
     * 英文类型缓存：类别 -> (typeId -> 类型定义)
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> enTypes = new ConcurrentHashMap<>();

    /**
     * 图标文件名 -> 类型信息集合
     */
    private ConcurrentHashMap<String, Set<TypeInfo>> mapIcon2TypeInfos = new ConcurrentHashMap<>();

    /**
     * 类名 -> 类别
     */
    private ConcurrentHashMap<String, String> className2Category = new ConcurrentHashMap<>();


    /**
     * 初始化
     *
     * @return true
     */
    public boolean initialize() {
        // 无需任何操作
        return true;
    }


    /**
     * 根据typeId获取具体设备名称
     *
     * @param typeId typeId
     * @return 具体设备名称
     */
    public String getNEProductNameByTypeId(String typeId) {
        // A blank id yields an empty string rather than null.
        if (StringUtils.isBlank(typeId)) {
            return StringUtils.EMPTY;
        }
        ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> types = getTypes();
        // This scan skips Link and Subnet and returns the first non-blank display type in map
        // iteration order. It does not trigger the lazy load.
        for (Entry<String, ConcurrentHashMap<String, TypeDefine>> entry : types.entrySet()) {
            String category = entry.getKey();
            if (StringUtils.equalsAny(category, LINK_CATEGORY, SUNBET_CATEGORY)) {
                continue;
            }
            Map<String, TypeDefine> typeDefineMap = entry.getValue();
            if (typeDefineMap.containsKey(typeId)) {
                String productName = typeDefineMap.get(typeId).getDisplayType();
                if (StringUtils.isNotBlank(productName)) {
                    return productName;
                }
            }
        }

        // The fallback goes through getType, which may load the types, and it returns the
        // NetworkElement display type even when that is blank.
        TypeDefine type = getType(NE_CATGORY, typeId);
        return type != null ? type.getDisplayType() : StringUtils.EMPTY;
    }

    private ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> getTypes() {
        // For example "zh-cn" selects zhTypes, while "en-us" or any other value selects enTypes.
        String lang = ThreadContext.getLang();
        if (lang.startsWith("zh")) {
            return zhTypes;
        }
        return enTypes;
    }

    private void initTypes() {
        String lang = ThreadContext.getLang();
        if (lang.startsWith("zh")) {
            initZhTypes();
        } else {
            initEnTypes();
        }
    }

    private void initZhTypes() {
        synchronized (INIT_TYPE_LOCK) {
            if (zhTypes.isEmpty()) {
                // update() writes through getTypes(), which picks zhTypes here because the same
                // thread's language starts with "zh".
                List<TypeDefine> types = typeController.geTypesByLang("zh-cn");
                // A null list leaves the map empty, so the next lookup tries the load again.
                if (null != types) {
                    update(types);
                }

            }
        }
    }

    private void initEnTypes() {
        synchronized (INIT_TYPE_LOCK) {
            if (enTypes.isEmpty()) {
                List<TypeDefine> types = typeController.geTypesByLang("en-us");
                if (null != types) {
                    update(types);
                }
            }
        }
    }

    /**
     * 重新计算不参与告警汇聚的网元类型，判断是否发生变化
     *
     * @return 是否需要重置告警汇聚
     */
    public boolean isTypeChgAffectAggr() {
        // For example, with cached {A,B} and new {A,C} the sizes match but containsAll fails. Then
        // putAll adds C, retainAll drops B, and the method returns true.
        boolean needResetAggr = false;
        Set<String> tmpNoAggrToPar = new UnifiedSet<>();
        Set<String> tmpNoAggrFromChild = new UnifiedSet<>();

        // getTypesByCategory does not load types. An absent category leaves both temporary sets
        // empty, which clears any cached entries below.
        Map<String, TypeDefine> types = getTypesByCategory(NE_CATGORY);
        if (types != null) {
            for (Entry<String, TypeDefine> entry : types.entrySet()) {
                TypeDefine type = entry.getValue();
                Map<String, String> map = type.getFeatures();
                if (map != null) {
                    if ("0".equals(map.get("alarm-aggregate"))) {
                        tmpNoAggrToPar.add(entry.getKey());
                    }
                    if ("0".equals(map.get("container-node-alarm-aggregate"))) {
                        tmpNoAggrFromChild.add(entry.getKey());
                    }
                }
            }
        }

        // Different sizes or a missing element show that the sets differ. Adding before retaining
        // means ids in both sets are never absent.
        if (tmpNoAggrToPar.size() != noAlmToPar.size() || !noAlmToPar.keySet().containsAll(tmpNoAggrToPar)) {
            noAlmToPar.putAll(toMap(tmpNoAggrToPar));
            noAlmToPar.keySet().retainAll(tmpNoAggrToPar);
            needResetAggr = true;
        }
        if (tmpNoAggrFromChild.size() != noAlmFromChild.size()
                || !noAlmFromChild.keySet().containsAll(tmpNoAggrFromChild)) {
            noAlmFromChild.putAll(toMap(tmpNoAggrFromChild));
            noAlmFromChild.keySet().retainAll(tmpNoAggrFromChild);
            needResetAggr = true;
        }
        return needResetAggr;
    }

    /**
     * 该网元类型的告警是否不向父节点汇聚
     *
     * @param type type
     * @return boolean
     */
    public boolean isNEAlmNotAggrToPar(String type) {
        // ConcurrentHashMap.containsKey throws on null, so the null check comes first.
        return type != null && noAlmToPar.containsKey(type);
    }

    /**
     * 该网元类型是否不汇聚子节点的告警
     *
     * @param type type
     * @return boolean
     */
    public boolean isNEAlmNotAggrFromChild(String type) {
        return type != null && noAlmFromChild.containsKey(type);
    }

    /**
     * 添加新类型.
     *
     * @param data 新类型列表
     */
    public void add(List<TypeDefine> data) {
        // Adding is the same as updating, so a definition with an existing category and typeId
        // overwrites the cached one.
        update(data);
    }

    /**
     * 删除旧类型.
     *
     * @param data 旧类型列表
     */
    public void remove(List<TypeDefine> data) {
        // Only the category and typeId of each input count, and entries whose category cannot be
        // resolved are dropped by toMap. Icons are removed using the cached definition that was
        // taken out, and category maps stay even when emptied.
        Map<String, Map<String, TypeDefine>> allMap = toMap(data);
        ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> types = getTypes();
        for (Entry<String, Map<String, TypeDefine>> entry : allMap.entrySet()) {
            Map<String, TypeDefine> exists = types.get(entry.getKey());
            if (exists != null) {
                Set<String> removeTypeIds = entry.getValue().keySet();
                for (String typeId : removeTypeIds) {
                    TypeDefine removeTypeDefine = exists.remove(typeId);
                    if (removeTypeDefine != null) {
                        updateMapIconCache(removeTypeDefine, false);
                    }
                }
            }
        }
    }


    /**
     * 刷新类型缓存
     *
     * @param data 最新的类型缓存数据
     */
    public void update(List<TypeDefine> data) {

        // This merges rather than replaces: cached types of a category that are absent from data
        // are kept.
        Map<String, Map<String, TypeDefine>> allMap = toMap(data);
        ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> types = getTypes();

        for (Entry<String, Map<String, TypeDefine>> entry : allMap.entrySet()) {
            String category = entry.getKey();
            ConcurrentHashMap<String, TypeDefine> curMap = new ConcurrentHashMap<>();
            // putIfAbsent makes concurrent updates of one new category share a single map.
            ConcurrentHashMap<String, TypeDefine> oldMap = types.putIfAbsent(category, curMap);
            if (null != oldMap) {
                curMap = oldMap;
            }
            if (null != entry.getValue()) {
                curMap.putAll(entry.getValue());
                // 更新图标对应关系
                for (Entry<String, TypeDefine> typeId2TypeEntry : entry.getValue().entrySet()) {
                    TypeDefine typeDefine = typeId2TypeEntry.getValue();
                    // Recording the class lets later definitions of the same class with an empty
                    // category be filed by toMap.
                    if (null != typeDefine.getCategory()) {
                        className2Category.put(typeDefine.getClassName(), typeDefine.getCategory());
                    }
                    updateMapIconCache(typeDefine, true);

                }
            }
        }
    }

    private void updateMapIconCache(TypeDefine typeDefine, boolean isAddData) {
        Map<String, String> featuresMap = typeDefine.getFeatures();
        // features中key为map-icon、map-icon_01/02.....n，value按"/"拆分为三段时，第三段为图标文件名
        if (featuresMap != null) {
            for (Entry<String, String> featuresEntry : featuresMap.entrySet()) {
                String featureName = featuresEntry.getKey();
                // startsWith is case-sensitive, so only names beginning with lowercase "map-icon"
                // pass. The later lowercasing only affects the rest of the name.
                if (featureName == null || !featureName.startsWith(MAP_ICON)) {
                    continue;
                }
                String featureValue = featuresEntry.getValue();
                String[] mapIcon = featureValue.split("/");
                // For example "map-icon_01" with value "x/y/ne.png" gives icon "ne.png" and index
                // "_01", so class "C" and type "t1" give the key "C_t1__01". Values with any other
                // segment count are ignored.
                if (mapIcon.length == 3) {
                    TypeInfo typeInfo;
                    String typeId = typeDefine.getTypeId();
                    String index = "";
                    if (!featureName.toLowerCase(Locale.ENGLISH).equals(MAP_ICON)) {
                        index = featureName.toLowerCase(Locale.ENGLISH).replace(MAP_ICON, "");
                    }
                    typeInfo = new TypeInfo(typeId, typeDefine.getClassName(), index);
                    mapIconHandle(isAddData, mapIcon[2], typeInfo);
                }
            }
        }
    }

    private void mapIconHandle(boolean isAddData, String icon, TypeInfo typeInfo) {
        // compute makes the create-or-add step atomic for each icon.
        if (isAddData) {
            // compute makes concurrent adders end up with the same set.
            mapIcon2TypeInfos.compute(icon, (key, infos) -> {
                Set<TypeInfo> set = infos == null ? ConcurrentHashMap.newKeySet() : infos;
                set.add(typeInfo);
                return set;
            });
        } else {
            // Removal relies on TypeInfo value equality, so an equal instance rebuilt from the
            // removed definition finds the stored one. Returning null drops the icon key once its
            // set is empty.
            mapIcon2TypeInfos.computeIfPresent(icon, (key, infos) -> {
                infos.remove(typeInfo);
                return infos.isEmpty() ? null : infos;
            });
        }
    }

    /**
     * 清空类型缓存
     */
    public void clear() {
        // 先清map中元素，后清map，防止其他线程拿到的为同一map
        ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> types = getTypes();
        // The class-name-to-category map and the alarm sets are not cleared, and the next getType
        // or getNEType reloads lazily.
        Set<String> tmp = new UnifiedSet<>(types.keySet());
        for (String category : tmp) {
            Map<String, TypeDefine> typeIdToDef = types.get(category);
            if (typeIdToDef != null) {
                typeIdToDef.clear();
            }
        }

        zhTypes.clear();
        enTypes.clear();

        mapIcon2TypeInfos.clear();
    }

    /**
     * 根据类别获取类型定义.
     *
     * @param category category
     * @return Map
     */
    public Map<String, TypeDefine> getTypesByCategory(String category) {
        ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> types = getTypes();
        if (category != null && types.containsKey(category)) {
            // Callers get a copy, so changing it leaves the cache untouched. A null or unknown
            // category gives null, and no lazy load is triggered.
            return new UnifiedMap<>(types.get(category));
        }
        return null;
    }


    /**
     * 根据iconFile\typeId获取类型信息
     *
     * @param iconFile 图标
     * @param typeId   typeId
     * @return 类型信息
     */
    public String getTypeInfoByIconFileAndTypeId(String iconFile, String typeId) {
        if (iconFile == null) {
            return null;
        }
        // For example "images/ne.png" looks up "ne.png". A path with no slash, a slash only at
        // position 0, or a trailing slash gives null.
        int index = iconFile.lastIndexOf('/');
        if ((index <= 0) || (index >= iconFile.length() - 1)) {
            return null;
        }
        Set<TypeInfo> typeInfos = mapIcon2TypeInfos.get(iconFile.substring(index + 1));
        if (typeInfos != null) {
            for (TypeInfo typeInfo : typeInfos) {
                // An exact typeId match is preferred over the fallback below.
                if (StringUtils.equals(typeInfo.getTypeId(), typeId)) {

                    return typeInfo.getClassNameTypeIdIndex();

                }
            }
            // 未找到匹配typeId时，返回该图标的任意一条类型信息
            return typeInfos.isEmpty() ? null : typeInfos.iterator().next().getClassNameTypeIdIndex();
        }
        return null;
    }

    /**
     * 根据类别标识和类型标识获取类型定义.
     *
     * @param category category
     * @param typeId   typeId
     * @return 类型定义实体
     */
    public TypeDefine getType(String category, String typeId) {
        if (category == null || typeId == null) {
            return null;
        }

        ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> types = getTypes();
        // After clear() or a failed load, this empty check triggers the load for the current
        // language.
        if (types.isEmpty()) {
            initTypes();
        }
        ConcurrentHashMap<String, TypeDefine> type = types.get(category);
        return type != null ? type.get(typeId) : null;
    }

    /**
     * 根据type标识获取设备类型定义.
     *
     * @param typeId 正常设备实体标识
     * @return 类型实体
     */
    public TypeDefine getNEType(String typeId) {
        // 在除链路和子网外的所有类别中查找
        ConcurrentHashMap<String, ConcurrentHashMap<String, TypeDefine>> types = getTypes();
        if (types.isEmpty()) {
            initTypes();
        }

        // The category keys are copied so the loop runs over a fixed array, and the first hit in
        // that order wins.
        String[] categories = types.keySet().toArray(new String[0]);

        for (String category : categories) {
            if (LINK_CATEGORY.equals(category) || SUNBET_CATEGORY.equals(category)) {
                continue;
            }
            TypeDefine typeDef = getType(category, typeId);
            if (typeDef != null) {
                return typeDef;
            }
        }
        return null;
    }

    private Map<String, Map<String, TypeDefine>> toMap(List<TypeDefine> list) {
        Map<String, Map<String, TypeDefine>> allMap = new UnifiedMap<>();
        for (TypeDefine type : list) {

            // A missing category is filled from earlier definitions of the same class, and this
            // changes the input object itself.
            if (StringUtils.isEmpty(type.getCategory())) {

                type.setCategory(className2Category.get(type.getClassName()));
            }
            // A type whose category is still unknown cannot be filed and is left out of the batch.
            if (type.getCategory() == null) {
                continue;
            }

            Map<String, TypeDefine> map = allMap.get(type.getCategory());
            if (map == null) {
                map = new UnifiedMap<>();
                allMap.put(type.getCategory(), map);
            }
            // A later entry with the same category and typeId overwrites an earlier one in the
            // batch.
            map.put(type.getTypeId(), type);
        }
        return allMap;
    }

    private Map<String, Object> toMap(Collection<String> cols) {
        Map<String, Object> map = new UnifiedMap<>();
        for (String str : cols) {
            map.put(str, USELESS);
        }
        return map;
    }


}
