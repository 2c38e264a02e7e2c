/*
 * Common type of corpus tags. handle throws UnsupportedOperationException unless an implementing
 * tag overrides it.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

/**
 * AIML标签
 *
 */
public interface AimlTag {
    /**
     * 标签处理方法
     *
     * @param corpusHandler 语料上下文
     */
    default void handle(CorpusHandler corpusHandler) throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }
}
