package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * think
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Think implements AimlTag {
    /**
     * Only a sizing hint for the three lists below; none of them is capped.
     */
    private static final int INIT_CAPACITY = 10;

    /**
     * set tag
     */
    @XmlElement(name = "set")
    private List<SetTag> setSingleList = new ArrayList<>(INIT_CAPACITY);

    /**
     * rest tag
     */
    @XmlElement(name = "rest")
    private List<RestTag> restList = new ArrayList<>(INIT_CAPACITY);

    /**
     * fragments
     */
    @XmlElement(name = "fragment")
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * audit log tags
     */
    @XmlElement(name = "auditlog")
    private List<AuditLogTag> operationLogList = new ArrayList<>(INIT_CAPACITY);

    /**
     * id of fragment to fragment
     */
    @XmlTransient
    private Map<String, Fragment> fragmentMap = new HashMap<>();

    /**
     * get fragmentMap
     *
     * @return fragmentMap
     */
    public Map<String, Fragment> getFragmentMap() {
        // Rebuilt only when the sizes differ. Replacing a fragment in place at the same size keeps
        // the old mapping. With duplicate ids the later fragment wins and the map stays smaller
        // than the list, so it is rebuilt on every call.
        if (fragmentList.size() != fragmentMap.size()) {
            fragmentMap.clear();
            for (Fragment item : fragmentList) {
                fragmentMap.put(item.getId(), item);
            }
        }
        return fragmentMap;
    }

    /**
     * handle  tag
     *
     * @param corpusHandler parameter
     */
    @Override
    public void handle(CorpusHandler corpusHandler) {
        // Children run grouped by kind: all set tags, then rest, then fragments, then audit logs.
        // Their interleaving in the XML is not kept, so a rest tag always sees the values of every
        // set tag.
        List<AimlTag> tags = new ArrayList<>();
        tags.addAll(setSingleList);
        tags.addAll(restList);
        tags.addAll(fragmentList);
        tags.addAll(operationLogList);
        for (AimlTag tag : tags) {
            tag.handle(corpusHandler);
        }
    }

    /**
     * get setSingleList, for lombok
     *
     * @return setSingleList
     */
    public List<SetTag> getSetSingleList() {
        return setSingleList;
    }

    /**
     * get restList, for lombok
     *
     * @return restList
     */
    public List<RestTag> getRestList() {
        return restList;
    }

    /**
     * get fragmentList, for lombok
     *
     * @return fragmentList
     */
    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    /**
     * get operationLogList, for lombok
     *
     * @return operationLogList
     */
    public List<AuditLogTag> getOperationLogList() {
        return operationLogList;
    }

    /**
     * set setSingleList, for lombok
     *
     * @param setSingleList for lombok
     */
    public void setSetSingleList(List<SetTag> setSingleList) {
        this.setSingleList = setSingleList;
    }

    /**
     * set restList, for lombok
     *
     * @param restList for lombok
     */
    public void setRestList(List<RestTag> restList) {
        this.restList = restList;
    }

    /**
     * set fragmentList, for lombok
     *
     * @param fragmentList for lombok
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    /**
     * set operationLogList, for lombok
     *
     * @param operationLogList for lombok
     */
    public void setOperationLogList(List<AuditLogTag> operationLogList) {
        this.operationLogList = operationLogList;
    }

    /**
     * set fragmentMap, for lombok
     *
     * @param fragmentMap for lombok
     */
    public void setFragmentMap(Map<String, Fragment> fragmentMap) {
        this.fragmentMap = fragmentMap;
    }

    @Override
    public String toString() {
        // Calling getFragmentMap here may rebuild the map as a side effect of logging.
        return "Think(setSingleList=" + this.getSetSingleList() + ", restList=" + this.getRestList() + ", fragmentList=" + this.getFragmentList() + ", operationLogList=" + this.getOperationLogList() + ", fragmentMap=" + this.getFragmentMap() + ")";
    }
}
