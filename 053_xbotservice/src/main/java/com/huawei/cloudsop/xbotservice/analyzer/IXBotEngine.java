/*
 * Contract for loading corpuses from a path and reading the loaded corpuses and question list.
 */
package com.huawei.cloudsop.xbotservice.analyzer;

import com.huawei.cloudsop.xbotservice.analyzer.model.Corpuses;
import com.huawei.cloudsop.xbotservice.analyzer.model.QuestionList;

public interface IXBotEngine {
    Corpuses load(String filePath);

    Corpuses getCorpuses();

    QuestionList getQuestionList();
}
