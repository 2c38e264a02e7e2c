package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * topic
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Topic implements AimlTag {
    private static final int CATEGORY_CAPACITY = 10;

    /**
     * id of topic
     */
    @XmlAttribute(name = "id", required = true)
    private String topicId;

    /**
     * name of topic
     */
    @XmlAttribute(name = "name")
    private String topicName;

    /**
     * type of dialog
     */
    @XmlAttribute(name = "type")
    private String dialogType;

    /**
     * categories
     */
    @XmlElement(name = "category", required = true)
    private List<Category> categories = new ArrayList<>();

    /**
     * id of category to category
     */
    @XmlTransient
    private Map<String, Category> id2Category = new HashMap<>(CATEGORY_CAPACITY);

    /**
     * get id2Category
     *
     * @return id2Category
     */
    public Map<String, Category> getId2Category() {
        // Filled once, only while the map is empty. Categories added after the first call are not
        // picked up. With duplicate ids the last category wins.
        if (!categories.isEmpty() && id2Category.isEmpty()) {
            categories.forEach(category -> {
                Category category1 = id2Category.put(category.getId(), category);
            });
        }
        return id2Category;
    }

    /**
     * handle topic
     *
     * @param corpusHandler corpus handler
     */
    @Override
    public void handle(CorpusHandler corpusHandler) {
        // With no categories the handler's status and elements are left untouched.
        if (categories.isEmpty()) {
            return;
        }
        // Default to the first category
        handleCategory(corpusHandler, categories.get(0));
    }

    /**
     * get category
     *
     * @param categoryId id of category
     * @return category
     */
    public Category getCategory(String categoryId) {
        return getId2Category().get(categoryId);
    }

    /**
     * handle category
     *
     * @param corpusHandler corpus handler
     * @param categoryId    id of category
     */
    public void handleCategoryById(CorpusHandler corpusHandler, String categoryId) {
        // An unknown id gives null, which handleCategory turns into FINISH.
        Category category = getCategory(categoryId);
        handleCategory(corpusHandler, category);
    }

    /**
     * handle category
     *
     * @param corpusHandler corpus handler
     * @param category      target category
     */
    private void handleCategory(CorpusHandler corpusHandler, Category category) {
        // A missing category ends the dialog without clearing the handler's elements.
        if (category == null) {
            corpusHandler.setStatus(CorpusHandler.Status.FINISH);
            return;
        }
        // Elements are cleared and the status reset before running, so the status checked below
        // reflects only this category.
        corpusHandler.clearElement();
        corpusHandler.setStatus(CorpusHandler.Status.INIT);
        category.handle(corpusHandler);
        // Only NEED_INTERACTION keeps the dialog open; any other resulting status finishes it.
        if (corpusHandler.getStatus() != CorpusHandler.Status.NEED_INTERACTION) {
            corpusHandler.setFinish();
        }
    }

    /**
     * get topic id
     *
     * @return topicId, for lombok
     */
    public String getTopicId() {
        return topicId;
    }

    /**
     * get topic name
     *
     * @return getTopicName, for lombok
     */
    public String getTopicName() {
        return topicName;
    }

    /**
     * get dialog type
     *
     * @return dialogType, for lombok
     */
    public String getDialogType() {
        return dialogType;
    }

    /**
     * get categories
     *
     * @return categories, for lombok
     */
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * set topicId, for lombok
     *
     * @param topicId for lombok
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * set topic name, for lombok
     *
     * @param topicName for lombok
     */
    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * set dialogType, for lombok
     *
     * @param dialogType for lombok
     */
    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * set categories, for lombok
     *
     * @param categories for lombok
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * set id2Category, for lombok
     *
     * @param id2Category for lombok
     */
    public void setId2Category(Map<String, Category> id2Category) {
        this.id2Category = id2Category;
    }

    @Override
    public String toString() {
        // Calling getId2Category here may populate the map as a side effect.
        return "Topic(topicId=" + this.getTopicId() + ", topicName=" + this.getTopicName() + ", dialogType=" + this.getDialogType() + ", categories=" + this.getCategories() + ", id2Category=" + this.getId2Category() + ")";
    }
}
