/*
 * Loads parsed corpus data into the shared DataContainer and reads it back. load marks the init
 * status as parsing, empties the container, has DomParseFile fill it from the given path, marks
 * the status parsed and returns the corpora. The getters read the same static container, so they
 * see whatever the latest load left there. getFragment resolves a fragment id through the corpus
 * of one language.
 */
package com.huawei.cloudsop.xbotservice.analyzer.impl;

import com.huawei.cloudsop.xbotservice.analyzer.IXBotEngine;
import com.huawei.cloudsop.xbotservice.analyzer.domparse.DataContainer;
import com.huawei.cloudsop.xbotservice.analyzer.domparse.DomParseFile;
import com.huawei.cloudsop.xbotservice.analyzer.model.Corpuses;
import com.huawei.cloudsop.xbotservice.analyzer.model.QuestionList;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.Fragment;
import com.huawei.cloudsop.xbotservice.common.XBotStatus;
import com.huawei.cloudsop.xbotservice.common.XBotStatusEnum;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * XBot自然语言引擎解析能力类
 *
 */
@Component
public class XBotEngineImpl implements IXBotEngine {
    @Autowired
    private DomParseFile domParseFile;

    @Override
    public Corpuses load(String aimlPath) {
        XBotStatus.setInitStatus(XBotStatusEnum.PARSING_AIML);
        // 语料库先清空，再加载
        DataContainer.clearAllData();
        domParseFile.loadParseFile(aimlPath);
        // Reached only when loadParseFile returns normally; an exception from it leaves the status
        // at PARSING_AIML.
        XBotStatus.setInitStatus(XBotStatusEnum.PARSED_AIML);
        return DataContainer.getCorpuses();
    }

    @Override
    public Corpuses getCorpuses() {
        return DataContainer.getCorpuses();
    }

    @Override
    public QuestionList getQuestionList() {
        return DataContainer.getQuestionList();
    }

    /**
     * 按语言获取fragment定义，未找到时返回null
     */
    public Fragment getFragment(String fragmentId, String language) {
        return getCorpuses().getCorpusesMap(language)
                .getFragmentMap().get(fragmentId);
    }

    /**
     * 获取中文语料中的fragment定义
     */
    public Fragment getFragment(String fragmentId) {
        // Fragment.handle calls this overload, so fragment definitions are looked up in the "zh"
        // corpus only.
        return getFragment(fragmentId, "zh");
    }
}
