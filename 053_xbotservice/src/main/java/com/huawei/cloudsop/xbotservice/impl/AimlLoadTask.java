/*
 * Wraps one AIML load as a thread-pool task. The constructor sets the task name and sets both
 * priority and timeout to Integer.MAX_VALUE. task() asks the shared FilesCollector to collect and
 * load the files described by the PubModel. fileChangeListener creates and queues it.
 */
package com.huawei.cloudsop.xbotservice.impl;

import com.huawei.cloudsop.xbotservice.collector.FilesCollector;
import com.huawei.cloudsop.xbotservice.model.PubModel;
import com.huawei.cloudsop.xbotservice.threadpool.XbotTask;

/**
 * aiml加载任务类
 *
 */
public class AimlLoadTask extends XbotTask {
    private final FilesCollector filesCollector;
    private final PubModel pubModel;

    AimlLoadTask(FilesCollector filesCollector, PubModel pubModel) {
        super.setTaskName("AimlLoadTask");
        super.setPriority(Integer.MAX_VALUE);
        super.setTimeout(Integer.MAX_VALUE);
        this.filesCollector = filesCollector;
        this.pubModel = pubModel;
    }

    @Override
    public void task() {
        filesCollector.collectAndLoad(1, pubModel);
    }
}
