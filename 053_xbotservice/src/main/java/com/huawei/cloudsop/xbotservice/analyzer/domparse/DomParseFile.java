/*
 * Loads .aiml files from a file or a directory into DataContainer. loadParseFile lists the files
 * through ParseUtil and takes each file's language from its canonical path. It unmarshals each
 * file into a TopicMap, using the shared unmarshaller over a StAX reader with external entities
 * disabled. It then adds the topics to the shared corpuses and adds one question-list entry per
 * topic whose first category has a pattern. A file that fails path resolution, language detection
 * or parsing is skipped, so the remaining files still load. Repeated loads add to the existing
 * data unless DataContainer.clearAllData runs first.
 */
package com.huawei.cloudsop.xbotservice.analyzer.domparse;

import com.huawei.cloudsop.xbotservice.analyzer.model.Corpuses;
import com.huawei.cloudsop.xbotservice.analyzer.model.QuestionList;
import com.huawei.cloudsop.xbotservice.analyzer.model.QuestionListElement;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.Topic;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.TopicMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * dom parse file
 */
@Component
public class DomParseFile {
    private static final Logger LOGGER = LoggerFactory.getLogger(DomParseFile.class);
    private static final XMLInputFactory XML_INPUT_FACTORY = newSafeInputFactory();
    /**
     * Created once in the static block below and reused for every file parsed by every instance.
     */
    private static Unmarshaller unmarshaller = null;

    /**
     * 静态代码块，提前加载解析器
     */
    static {
        try {
            LOGGER.info("JAXBContext.newInstance TopicMap");
            unmarshaller = JAXBContext.newInstance(TopicMap.class).createUnmarshaller();
        } catch (JAXBException e) {
            LOGGER.error("Resolve adapter load error:{}", e.getMessage());
        }
    }

    // 禁止解析外部实体
    private static XMLInputFactory newSafeInputFactory() {
        XMLInputFactory factory = XMLInputFactory.newFactory();
        // With external entities disabled, the reader does not fetch external resources named by
        // entity references in a file.
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        return factory;
    }

    /**
     * Returns null on any I/O, XML or binding error so the caller skips that file. The reader is
     * closed in its own finally block because XMLStreamReader is not AutoCloseable;
     * try-with-resources closes the stream.
     */
    private TopicMap getAIML(File file) {
        try (InputStream input = new FileInputStream(file)) {
            XMLStreamReader reader = XML_INPUT_FACTORY.createXMLStreamReader(input);
            try {
                return (TopicMap) unmarshaller.unmarshal(reader);
            } finally {
                reader.close();
            }
        } catch (IOException | JAXBException | XMLStreamException e) {
            LOGGER.error("Error resolve file:{}", file.getAbsoluteFile());
            return null;
        }
    }

    /**
     * 解析文件
     *
     * @param filePath filePath
     */
    public void loadParseFile(String filePath) {
        List<File> files = ParseUtil.getAimlFiles(filePath);
        Objects.requireNonNull(files, "files should not be null.");

        // 遍历文件列表
        for (File file : files) {
            // 获取文件的完整路径
            String fPath;
            try {
                // The canonical path gives the language regex an absolute path with real
                // separators and no relative segments.
                fPath = file.getCanonicalPath();
            } catch (IOException e) {
                continue;
            }

            // 获取文件的语言分类
            String language = ParseUtil.getLang(fPath);
            // A file outside any zh, en or es directory gets no language and is skipped.
            if (StringUtils.isBlank(language)) {
                LOGGER.error("Can't get language,Path:{}.", file.getName());
                continue;
            }

            LOGGER.info("Parsing file:{}", file.getName());

            // 解析文件
            TopicMap topicMap = getAIML(file);
            if (topicMap == null) {
                continue;
            }

            // 获取corpuses，没有则创建
            Corpuses corpuses = Optional.ofNullable(DataContainer.getCorpuses())
                    .orElseGet(() -> {
                        Corpuses cor = new Corpuses();
                        DataContainer.setCorpuses(cor);
                        return cor;
                    });
            corpuses.addCorpuses(language, topicMap);

            // 获取问题列表
            QuestionList questionList = Optional.ofNullable(DataContainer.getQuestionList())
                    .orElseGet(QuestionList::new);

            for (Topic topic : topicMap.getCorpusTopicMap().values()) {
                // 第一个分类没有pattern的主题不加入问题列表
                if (topic.getCategories().get(0).getPattern() == null) {
                    continue;
                }
                QuestionListElement questionListElement = getQuestionElt(topic, language);
                questionList.addQuestionList(questionListElement);
            }
            DataContainer.setQuestionList(questionList);
        }
        LOGGER.info("Parse all files finished");
    }

    private QuestionListElement getQuestionElt(Topic topic, String language) {
        QuestionListElement questionListElement = new QuestionListElement();
        questionListElement.setTopicId(topic.getTopicId());
        questionListElement.setLanguage(language);
        // The pattern and the category id come from the same first category that loadParseFile
        // checked for a pattern.
        questionListElement.setPattern(topic.getCategories().get(0).getPattern().getPatternText());
        questionListElement.setCategoryId(topic.getCategories().get(0).getId());
        return questionListElement;
    }
}
