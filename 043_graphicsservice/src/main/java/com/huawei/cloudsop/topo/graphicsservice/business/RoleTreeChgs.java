/*
 * Collects node additions and deletions in a user's role tree and turns them into UI events.
 * Callers record added node ids and deleted nodes. getEvents then builds a delete event and an add
 * event, leaving out whichever side is empty. When a role tree is given, the add event also
 * carries those links of the added nodes, found through the link relation manager, that the tree
 * contains.
 */
package com.huawei.cloudsop.topo.graphicsservice.business;

import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.model.event.AbstractUIEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoUIAddEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoUIDelEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * 角色树变化集合
 *
 */
public class RoleTreeChgs {
    /**
     * A set, so adding the same node id twice gives one entry in the add event.
     */
    private IntHashSet relateAddNodeIds = new IntHashSet(2);
    /**
     * No duplicate check: recording the same deleted node twice puts it twice in the delete event
     * and in getDeleteNodeIds.
     */
    private List<BasicElement> relateDelNodes = new LinkedList<>();
    private LinkRelationMgr linkMgr =
        SpringContextHolder.instance().getBeanWithConfirm(LinkRelationMgr.class);

    public void putRelateAddNodes(int... ids) {
        relateAddNodeIds.addAll(ids);
    }

    /**
     * Builds an element holding only the id, the parent id and the enum constant's name as its
     * type.
     */
    public void putRelateDelNode(int id, int parId, TopoConsts.UIElementType nodeClass) {
        BasicElement ele = new BasicElement();
        ele.setObjId(id);
        ele.setParentId(parId);
        ele.setElementType(nodeClass.name());
        relateDelNodes.add(ele);
    }

    public boolean isEmpty() {
        return relateDelNodes.isEmpty() && relateAddNodeIds.isEmpty();
    }

    public AbstractUIEvent[] getEvents() {
        return getEvents(null);
    }

    public AbstractUIEvent[] getEvents(UserRoleTree userRoleTree) {
        if (isEmpty()) {
            // Returns null rather than an empty array when nothing was recorded, so callers must
            // check for null.
            return null;
        }
        List<AbstractUIEvent> list = new LinkedList<>();
        // The delete event is added to the list before the add event.
        TopoUtil.addToCol(getDelEvent(), list);
        TopoUtil.addToCol(getAddEvent(userRoleTree), list);
        return list.toArray(new AbstractUIEvent[0]);
    }

    private TopoUIDelEvent getDelEvent() {
        if (relateDelNodes.isEmpty()) {
            return null;
        }
        return new TopoUIDelEvent(relateDelNodes.toArray(new BasicElement[0]));
    }

    private TopoUIAddEvent getAddEvent(UserRoleTree userRoleTree) {
        if (relateAddNodeIds.isEmpty()) {
            return null;
        }
        TopoUIAddEvent event = new TopoUIAddEvent();
        event.addToNodeIds(relateAddNodeIds.toArray());
        // Without a role tree, as in the no-argument getEvents, the event lists nodes only. With
        // one, a link is kept only if the tree has it, and a link shared by two added nodes
        // appears once.
        if (userRoleTree != null) {
            IntHashSet relateLinks = new IntHashSet();
            MutableIntIterator it = relateAddNodeIds.intIterator();
            while (it.hasNext()) {
                int id = it.next();
                int[] tmpLink = linkMgr.getRelateLinks(id);
                if (tmpLink != null) {
                    for (int linkId : tmpLink) {
                        if (userRoleTree.hasLink(linkId)) {
                            relateLinks.add(linkId);
                        }
                    }
                }
            }
            if (!relateLinks.isEmpty()) {
                event.addToLinkIds(relateLinks.toArray());
            }
        }

        return event;
    }

    public int[] getDeleteNodeIds() {
        return relateDelNodes.stream().map(BasicElement::getObjId).mapToInt(Integer::intValue)
            .toArray();
    }
}
