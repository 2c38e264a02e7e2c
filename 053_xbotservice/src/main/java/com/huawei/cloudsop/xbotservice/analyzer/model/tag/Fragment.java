/*
 * Maps a reusable fragment tag that serves both as a definition in the corpus and as a call that
 * refers to a definition by id. Handling a call first checks its skip and execute expressions and
 * then loads the definition with that id from the Chinese corpus. It writes the call's arguments
 * into the shared variable map and runs the definition's think tags, condition and nested
 * fragments in that order. It then passes the definition's text to the handler and finally copies
 * the named results to the variables the call asks for. Arguments and results share one variable
 * map with all other variables.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.baize.resource.xml.jaxb.hander.ContentHander;
import com.huawei.cloudsop.xbotservice.analyzer.impl.XBotEngineImpl;
import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 可复用节点Fragment
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Fragment implements AimlTag {
    private static final Logger log = LoggerFactory.getLogger(Fragment.class);

    @XmlAttribute
    private String id;

    @XmlAttribute
    private String name;

    @XmlAttribute
    private String skip;

    @XmlAttribute
    private String execute;

    /**
     * On a definition these name the parameters; on a call they carry the argument text.
     */
    @XmlElement(name = "para")
    private List<FragmentParaTag> fragmentParaTagList = new ArrayList<>();

    /**
     * Index by name over fragmentParaTagList, filled lazily by getFragmentParaTagMap and not
     * mapped to XML.
     */
    @XmlTransient
    private Map<String, FragmentParaTag> fragmentParaTagMap = new HashMap<>();


    @XmlElement(name = "return")
    private List<FragmentReturnTag> fragmentReturnTagList = new ArrayList<>();

    @XmlTransient
    private Map<String, FragmentReturnTag> fragmentReturnTagMap = new HashMap<>();

    /**
     * Holds mixed text together with any other child elements, which ContentHander handles;
     * getContents joins and trims them.
     */
    @XmlMixed
    @XmlAnyElement(ContentHander.class)
    private List<String> contents = new ArrayList<>();

    @XmlElement(name = "think")
    private List<Think> thinkList = new ArrayList<>();

    @XmlElement(name = "condition")
    private Condition condition;

    @XmlElement(name = "fragment")
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * 测试元素
     */
    @XmlElement
    private String testElement;

    public Map<String, FragmentParaTag> getFragmentParaTagMap() {
        // Refilled from the list whenever the list has more entries than the map. Two parameters
        // with one name leave the map smaller than the list, so every call puts them again and the
        // later one wins.
        if (fragmentParaTagList.size() > fragmentParaTagMap.size()) {
            fragmentParaTagList.forEach(e -> fragmentParaTagMap.put(e.getName(), e));
        }
        return fragmentParaTagMap;
    }

    public Map<String, FragmentReturnTag> getFragmentReturnTagMap() {
        if (fragmentReturnTagList.size() > fragmentReturnTagMap.size()) {
            fragmentReturnTagList.forEach(e -> fragmentReturnTagMap.put(e.getName(), e));
        }
        return fragmentReturnTagMap;
    }

    public String getContents() {
        // The pieces are joined with no separator and trimmed at both ends: ["  Hi ", "there "]
        // gives "Hi there".
        return String.join("", contents).trim();
    }

    /**
     * 所包含的标签处理类
     *
     * @param corpusHandler 语料上下文
     */
    @Override
    public void handle(CorpusHandler corpusHandler) {
        // 跳过函数
        if (isSkipFragment(corpusHandler)) {
            return;
        }

        XBotEngineImpl xbotEngine = corpusHandler.getXbotEngine();
        // The one-argument lookup reads the "zh" corpus, so a definition is found only among
        // Chinese fragments. A missing id is logged, and the call does nothing further.
        Fragment func = xbotEngine.getFragment(id);
        if (func == null) {
            log.error("Can't find fragment function. [fragmentFuncId: {}]", id);
            return;
        }

        Map<String, FragmentParaTag> defineParaMap = func.getFragmentParaTagMap();
        Map<String, FragmentParaTag> paraTagMap = this.getFragmentParaTagMap();

        // 将调用参数写入上下文的VarMap
        Map<String, String> varMap = corpusHandler.getVarMap();
        String translatedContent;
        // Iterates over the definition's parameters, not the call's. An argument the definition
        // lacks is ignored. A defined parameter with no argument is set to "", which overwrites
        // any value left from an earlier call. Example: definition parameters a and b with only a
        // given gives a its translated text and b the value "".
        for (String key : defineParaMap.keySet()) {
            translatedContent = Optional.ofNullable(paraTagMap.get(key))
                .map(paraTag -> corpusHandler.translateVarString(paraTag.getContents()))
                .orElse("");
            varMap.put(key, translatedContent);
        }

        // 依次处理函数体内的标签
        List<AimlTag> tags = new ArrayList<>();
        tags.addAll(func.getThinkList());
        Optional.ofNullable(func.getCondition()).ifPresent(tags::add);
        tags.addAll(func.getFragmentList());
        for (AimlTag tag : tags) {
            tag.handle(corpusHandler);
        }

        corpusHandler.handleContent(func.getContents());

        // 获取返回值
        Map<String, FragmentReturnTag> defineReturnMap = func.getFragmentReturnTagMap();
        Map<String, FragmentReturnTag> callReturnMap = this.getFragmentReturnTagMap();
        // Results are copied only for names that the definition declares and the call also lists.
        // A call return tag with name r and value out, with r defined, sets variable out to the
        // value of variable r, or to null if r was never set.
        for (String key : defineReturnMap.keySet()) {
            Optional.ofNullable(callReturnMap.get(key)).ifPresent(returnTag -> varMap.put(
                    returnTag.getValue(), varMap.get(returnTag.getName())));
        }
    }

    /**
     * 判断当前执行的fragment是否需要过滤掉。
     *
     * skip为true时跳过；execute存在且不为true时跳过
     */
    private boolean isSkipFragment(CorpusHandler corpus) {
        // Only a skip expression that translates to exactly "true" skips the call; "TRUE" or "yes"
        // still runs it.
        if ("true".equals(corpus.translateVarString(skip))) {
            return true;
        }

        // Without an execute attribute the call runs; with one, it runs only when the translation
        // is exactly "true".
        return this.execute != null && !corpus.translateVarString(this.execute).equals("true");
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSkip() {
        return this.skip;
    }

    public String getExecute() {
        return this.execute;
    }

    public List<FragmentParaTag> getFragmentParaTagList() {
        return this.fragmentParaTagList;
    }

    public List<FragmentReturnTag> getFragmentReturnTagList() {
        return this.fragmentReturnTagList;
    }

    public List<Think> getThinkList() {
        return this.thinkList;
    }

    public Condition getCondition() {
        return this.condition;
    }

    public List<Fragment> getFragmentList() {
        return this.fragmentList;
    }

    public String getTestElement() {
        return this.testElement;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setFragmentParaTagList(List<FragmentParaTag> fragmentParaTagList) {
        this.fragmentParaTagList = fragmentParaTagList;
    }

    public void setFragmentParaTagMap(Map<String, FragmentParaTag> fragmentParaTagMap) {
        this.fragmentParaTagMap = fragmentParaTagMap;
    }

    public void setFragmentReturnTagList(List<FragmentReturnTag> fragmentReturnTagList) {
        this.fragmentReturnTagList = fragmentReturnTagList;
    }

    public void setFragmentReturnTagMap(Map<String, FragmentReturnTag> fragmentReturnTagMap) {
        this.fragmentReturnTagMap = fragmentReturnTagMap;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public void setThinkList(List<Think> thinkList) {
        this.thinkList = thinkList;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setTestElement(String testElement) {
        this.testElement = testElement;
    }

    @Override
    public String toString() {
        // Calls the map getters, so printing a fragment also fills its parameter and return
        // indexes.
        return "Fragment(id=" + this.getId() + ", name=" + this.getName() + ", skip=" + this.getSkip() + ", execute="
                + this.getExecute() + ", fragmentParaTagList=" + this.getFragmentParaTagList()
                + ", fragmentParaTagMap=" + this.getFragmentParaTagMap() + ", fragmentReturnTagList="
                + this.getFragmentReturnTagList() + ", fragmentReturnTagMap=" + this.getFragmentReturnTagMap()
                + ", contents=" + this.getContents() + ", thinkList=" + this.getThinkList() + ", condition="
                + this.getCondition() + ", fragmentList=" + this.getFragmentList() + ", testElement="
                + this.getTestElement() + ")";
    }
}
