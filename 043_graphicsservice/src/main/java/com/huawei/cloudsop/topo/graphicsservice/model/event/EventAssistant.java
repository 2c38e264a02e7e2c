/*
 * Collects ids of topology nodes, links and icons touched by a batch of UI events, then resolves
 * them once into merged outgoing JSON events. Callers append ids through the append methods and
 * appendDelObjs; appendDelObjs strips deleted objects from the pending sets of their kind.
 * prepareData then loads added elements, property changes, states and parent-node updates in a
 * single pass guarded by isDataPrepared. After that, getNode, getLink and getIcon serve the loaded
 * data, and getSpecialCombineEvents builds the update, expand-state and alarm/state events. Node
 * ids are passed through the SensibleChecker before they are loaded or reported.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;
import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.event.TopoUIEventHelper;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.IconInfo;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.TopoObjectHelper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.LinkWrapper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.collections.api.block.procedure.primitive.IntObjectProcedure;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * 消息助手，用于合并同性质消息.
 * 
 */
@SuppressWarnings("PMD.CommentRequired")
public class EventAssistant {

  /**
   * Ids of nodes to send as added; prepareData also records their parents as changed parents.
   */
  private IntHashSet addNodeIds = new IntHashSet();

  private IntHashSet addLinkIds = new IntHashSet();

  private IntHashSet modNodeIds = new IntHashSet();

  private IntHashSet modLinkIds = new IntHashSet();

  /**
   * Node ids whose expand state changed; they are reported as closeIds after checker filtering.
   */
  private IntHashSet expandChgIds = new IntHashSet();

  private IntHashSet alarmNodeIds = new IntHashSet();

  /**
   * Maps node id to resource id for nodes whose state must be refreshed. prepareData adds
   * ancestors to it, then drops ids the checker rejects.
   */
  private MutableIntObjectMap<String> stateNodeIds = new IntObjectHashMap<>();

  private MutableIntObjectMap<String> stateLinkIds = new IntObjectHashMap<>();

  /**
   * Parent node ids whose children were added or deleted. prepareData derives the parents that get
   * neStatisticsCount updates from these ids.
   */
  private IntHashSet addOrDelNodePars = new IntHashSet();

  /**
   * Set at the end of prepareData and never cleared, so the load runs once per instance and ids
   * appended afterwards are not loaded.
   */
  private boolean isDataPrepared = false;
  
  private IdTreeService idTree;

  private UserRoleTree roleTree;

  private SensibleChecker checker;

  /**
   * Null until prepareData fills them from TopoUIEventHelper.
   */
  private MutableIntObjectMap<BasicElement> addNodes = null;

  private MutableIntObjectMap<BasicElement> addLinks = null;

  /**
   * getModEvent reads these maps without calling prepareData, so prepareData must have run before
   * getSpecialCombineEvents.
   */
  private MutableIntObjectMap<Map> modNodes = null;

  private MutableIntObjectMap<Map> modLinks = null;
  
  private IntHashSet addIconIds = new IntHashSet();
  
  private MutableIntObjectMap<IconInfo> addIcons = null;

  /**
   * The role tree supplies statistics, alarms and states; the checker decides which ids are
   * sensible.
   */
  public EventAssistant(UserRoleTree roleTree, SensibleChecker checker) {
    this.roleTree = roleTree;
    this.checker = checker;
  }

  /**
   * A null varargs array is ignored, and duplicate ids collapse because the targets are sets.
   */
  public void appendAddNodes(int... nodeIds) {
    if (nodeIds != null) {
      this.addNodeIds.addAll(nodeIds);
    }
  }

  public void appendNodePars(int... pars) {
    if (pars != null) {
      this.addOrDelNodePars.addAll(pars);
    }
  }

  public void appendAddLinks(int... linkIds) {
    if (linkIds != null) {
      this.addLinkIds.addAll(linkIds);
    }
  }

  public void appendModNodes(int... nodeIds) {
    if (nodeIds != null) {
      this.modNodeIds.addAll(nodeIds);
    }
  }

  public void appendExpandChgNodes(int... nodeIds) {
    if (nodeIds != null) {
      this.expandChgIds.addAll(nodeIds);
    }
  }

  public void appendModLinks(int... linkIds) {
    if (linkIds != null) {
      this.modLinkIds.addAll(linkIds);
    }
  }

  public void appendAlarmNodeIds(int... nodeIds) {
    if (nodeIds != null) {
      this.alarmNodeIds.addAll(nodeIds);
    }
  }

  /**
   * An entry for a node id already present is overwritten with the new resource id.
   */
  public void appendStateNodeIds(MutableIntObjectMap<String> idToResId) {
    this.stateNodeIds.putAll(idToResId);
  }

  /**
   * A repeated link id replaces the earlier resource id.
   */
  public void appendStateLinkIds(int linkId, String resId) {
    this.stateLinkIds.put(linkId, resId);
  }
  
  public void appendAddIcons(int... iconIds) {
    if (iconIds != null) {
      this.addIconIds.addAll(iconIds);
    }
  }

  /**
   * Triggers the one-time prepareData, so the first lookup bears the cost of loading every pending
   * id. Returns null for ids that are not among the loaded nodes.
   */
  public BasicElement getNode(int id) {
    prepareData();
    return addNodes.get(id);
  }

  public BasicElement getLink(int id) {
    prepareData();
    return addLinks.get(id);
  }

  public IconInfo getIcon(int id) {
    prepareData();
    return addIcons.get(id);
  }
  
  public void prepareData() {
    if (!isDataPrepared) {
      int[] addNodeArr = addNodeIds.toArray();
      // Parents of added nodes are recorded first so that the ancestor pass below includes them.
      appendNodePars(getIdTree().getParentIds(addNodeArr));
      // Only added node ids the checker accepts are loaded; added link ids are loaded without
      // filtering.
      this.addNodes = TopoUIEventHelper.getNodes(toSensibleNodeIds(addNodeArr).toArray());
      this.addLinks = TopoUIEventHelper.getLinks(addLinkIds.toArray());
      // States are set on the loaded elements only when state display is on.
      if (TopoObjectHelper.isShowStates()) {
        fillNodeStates(addNodes.values().toArray(new BasicElement[0]));
        fillLinkStates(addLinks.values().toArray(new BasicElement[0]));
      }
      this.modNodes = TopoUIEventHelper.getNodeModMap(toSensibleNodeIds(modNodeIds.toArray())
              .toArray());
      this.modLinks = TopoUIEventHelper.getLinkModMap(modLinkIds.toArray());
      // 加入相关的父节点。
      int[] relateParChgs = getIdTree()
              .getParentIdRecursively(true, addOrDelNodePars.toArray()).toArray();
      // Ancestors of state-changed nodes, together with the related parents, also need fresh
      // states; getResIds supplies their resource ids and overwrites any existing entries.
      IntHashSet parStateChgs = getIdTree().getParentIdRecursively(false,
              stateNodeIds.keySet().toArray());
      parStateChgs.addAll(relateParChgs);
      stateNodeIds.putAll(getIdTree().getResIds(parStateChgs.toArray()));
      IntHashSet sensibleStates = toSensibleNodeIds(stateNodeIds.keySet().toArray());
      // Removes state entries for node ids the checker rejects.
      MutableIntIterator it = stateNodeIds.keySet().intIterator();
      while (it.hasNext()) {
        if (!sensibleStates.contains(it.next())) {
          it.remove();
        }
      }
      // Alarm ids are widened to all ancestors plus the related parents, then narrowed to sensible
      // ids. The field is replaced by the set the checker returns.
      alarmNodeIds.addAll(getIdTree().getParentIdRecursively(false, alarmNodeIds.toArray()));
      alarmNodeIds.addAll(relateParChgs);
      alarmNodeIds = toSensibleNodeIds(alarmNodeIds.toArray());
      // 这里使用toArray()方法，避免底层有其它无效节点循环到这里。
      int[] sensibleParChgs = toSensibleNodeIds(relateParChgs).toArray();
      // For example, if node 7 is in addOrDelNodePars and appears among the sensible related
      // parents, node 7 gets a copy of any pending change map plus leaf and neStatisticsCount.
      for (int nodeId : sensibleParChgs) {
        // The change map is copied and the copy is put back in its place, so the added keys go
        // into a new map object.
        Map map = modNodes.containsKey(nodeId)
                ? new UnifiedMap((Map) modNodes.get(nodeId))
                : new UnifiedMap();
        modNodes.put(nodeId, map);
        // Only direct add/delete parents get leaf recomputed, because a later event's values may
        // have overwritten an earlier one's.
        if (addOrDelNodePars.contains(nodeId)) {
          // 在增加删除过程中，后面的事件会将之前事件所修改的值覆盖，在这里重新设置一下
          map.put("leaf", TopoObjectHelper.isLeaf(nodeId));
        }
        map.put("neStatisticsCount", roleTree.getNeStatistics(nodeId));
      }
      // Icons are loaded whatever the alarm or state display flags are.
      this.addIcons = TopoUIEventHelper.getIcons(addIconIds.toArray());
      // Set last, so an exception part-way leaves the flag false and the next call repeats the
      // whole load.
      isDataPrepared = true;
    }

  }

  /**
   * Fetches states for all given nodes in one call, keyed by the object id string. Nodes with no
   * entry keep their current status. Each element is cast to NodeWrapper, so the given nodes must
   * be of that type.
   */
  private void fillNodeStates(BasicElement... nodes) {
    IntObjectHashMap<String> id2ResId = getIdToResId(nodes);
    Map<String, Map<String, Map<String, Integer>>> allStates = TopoUIEventHelper.getNodeStates(
            roleTree, id2ResId);
    for (BasicElement node : nodes) {
      Map<String, Map<String, Integer>> states = allStates.get(String.valueOf(node.getObjId()));
      if (states != null) {
        ((NodeWrapper) node).setStatus(states);
      }
    }
  }

  /**
   * A later element with the same object id overwrites the earlier resource id.
   */
  private IntObjectHashMap<String> getIdToResId(BasicElement... objs) {
    IntObjectHashMap<String> id2ResId = new IntObjectHashMap<>();
    for (BasicElement obj : objs) {
      id2ResId.put(obj.getObjId(), obj.getResId());
    }
    return id2ResId;
  }

  /**
   * Same as the node version, but each element is cast to LinkWrapper.
   */
  private void fillLinkStates(BasicElement... links) {
    IntObjectHashMap<String> id2ResId = getIdToResId(links);
    Map<String, Map<String, Map<String, Integer>>> allStates = TopoUIEventHelper.getLinkStates(
            roleTree, id2ResId);
    for (BasicElement link : links) {
      Map<String, Map<String, Integer>> states = allStates.get(String.valueOf(link.getObjId()));
      if (states != null) {
        ((LinkWrapper) link).setStatus(states);
      }
    }
  }

  /**
   * Removes a deleted object from each pending set of its kind, so no add, update, state or alarm
   * is sent for it. For a deleted node, its parent id is recorded so the parent's leaf flag and
   * statistics are refreshed. Any element whose type is not the link constant's name is treated as
   * a node.
   */
  public void appendDelObjs(BasicElement... elements) {
    if (elements == null) {
      return;
    }
    for (BasicElement element : elements) {
      if (TopoConsts.UIElementType.UIELEMENT_TYPE_LINK.name().equals(element.getElementType())) {
        addLinkIds.remove(element.getObjId());
        modLinkIds.remove(element.getObjId());
        stateLinkIds.remove(element.getObjId());
      } else {
        addNodeIds.remove(element.getObjId());
        modNodeIds.remove(element.getObjId());
        expandChgIds.remove(element.getObjId());
        stateNodeIds.remove(element.getObjId());
        alarmNodeIds.remove(element.getObjId());
        Integer parId = element.getParentId();
        if (parId != null) {
          appendNodePars(parId);
        }
      }
    }
  }

  /**
   * Returns null when there are no node or link changes. Otherwise it returns one update event
   * whose updateProperties maps each object id string to its change map. Node and link entries
   * share one key space, so a link with the same id as a node replaces the node's entry.
   */
  private JSONObject getModEvent() {
    if (modNodes.isEmpty() && modLinks.isEmpty()) {
      return null;
    }

    JSONObject json = new TopoUIUpdateEvent().newJSONObject();
    Map<String, Map> updateProperties = new UnifiedMap();
    putToModMap(modNodes, updateProperties);
    putToModMap(modLinks, updateProperties);

    json.put("updateProperties", updateProperties);
    return json;
  }

  private void putToModMap(MutableIntObjectMap<Map> srcMap, Map<String, Map> dtsMap) {
    // Writes objId into the stored change map itself, so the map held in modNodes or modLinks
    // changes too.
    srcMap.forEachKeyValue((IntObjectProcedure<Map> & Serializable) (objId, updateValue) -> {
      updateValue.put("objId", objId);
      dtsMap.put(String.valueOf(objId), updateValue);
    });
  }

  /**
   * Ids the checker rejects are dropped before reporting, and null is returned when none remain.
   * For example, {3, 9} with only 3 sensible gives closeIds [3].
   */
  private JSONObject getExpandChangeEvent() {
    // 校正id
    int[] sensibleExpandChgIds = toSensibleNodeIds(expandChgIds.toArray()).toArray();
    if (sensibleExpandChgIds.length == 0) {
      return null;
    }
    JSONObject jsonObj = new ExpandStatusEvent().newJSONObject();
    jsonObj.put("closeIds", sensibleExpandChgIds);
    return jsonObj;
  }

  /**
   * Returns null when nothing is pending, or when both alarm and state display are off. Otherwise
   * alarms are added only if alarm display is on and alarm ids exist, and neEvents only if the
   * combined state map is non-empty. The event can therefore carry neither key.
   */
  private JSONObject getStateAlarmEvent() {
    if (alarmNodeIds.isEmpty() && stateNodeIds.isEmpty() && stateLinkIds.isEmpty()) {
      return null;
    }
    if (!TopoObjectHelper.isShowAlarm() && !TopoObjectHelper.isShowStates()) {
      return null;
    }
    JSONObject json = new NeAlarmEvent().newJSONObject();
    if (TopoObjectHelper.isShowAlarm() && !alarmNodeIds.isEmpty()) {
      json.put("alarmEvent", roleTree.getAlarms(alarmNodeIds.toArray()));
    }
    if (TopoObjectHelper.isShowStates()) {
      Map<String, Map<String, Map<String, Integer>>> stateMap = new HashMap<>();
      stateMap.putAll(TopoUIEventHelper.getNodeStates(roleTree, stateNodeIds));
      stateMap.putAll(TopoUIEventHelper.getLinkStates(roleTree, stateLinkIds));
      if (!stateMap.isEmpty()) {
        json.put("neEvents", stateMap);
      }
    }
    return json;
  }

  /**
   * Resolved from the Spring context on first use and cached afterwards.
   */
  private IdTreeService getIdTree() {
    if (idTree == null) {
      this.idTree = SpringContextHolder.instance().getBean(IdTreeService.class);
    }
    return idTree;
  }

  private IntHashSet toSensibleNodeIds(int... nodeIds) {
    return checker.toSensibleNodeIds(nodeIds);
  }

  public IntHashSet toSensibleLinkIds(int... linkIds) {
    return checker.toSensibleLinkIds(linkIds);
  }

  /**
   * Must follow prepareData. Each builder may return null, and the results are passed to
   * TopoUtil.addToCol in the order update, expand, state/alarm.
   */
  public List<JSONObject> getSpecialCombineEvents() {
    List<JSONObject> eventList = new ArrayList<>();
    TopoUtil.addToCol(getModEvent(), eventList);
    TopoUtil.addToCol(getExpandChangeEvent(), eventList);
    TopoUtil.addToCol(getStateAlarmEvent(), eventList);
    return eventList;
  }

}
