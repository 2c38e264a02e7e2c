/*
 * Copies AIML files published by the pub service into local per-language directories and then
 * reloads the bot engine from them. A scheduled tick triggers one full collect at startup, and
 * collectAndLoad, also callable with an explicit PubModel, serializes full and append runs before
 * loading XBotConst.AIML_DIR and marking the status READY_OK. generateTargetPath maps each file
 * key to a flattened name, first segment plus "-" plus file name, under XBOTDATA_DIR.
 * PubUtils.copyFile never overwrites, so a full collect first rebuilds the AIML directory and an
 * append collect first deletes the service's old files. Progress and failures are reported through
 * XBotStatus.
 */
package com.huawei.cloudsop.xbotservice.collector;

import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.base.io.FileListUtils;
import com.huawei.baize.base.io.FileUtils;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.xbotservice.analyzer.IXBotEngine;
import com.huawei.cloudsop.xbotservice.common.XBotConst;
import com.huawei.cloudsop.xbotservice.common.XBotStatus;
import com.huawei.cloudsop.xbotservice.common.XBotStatusEnum;
import com.huawei.cloudsop.xbotservice.model.PubModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * The function of files Collector.
 * 1. Collect files from pub while system startup.
 * 2. Collect files from pub while receive fullUpdate signal.
 * 3. Collect files from pub while receive deltaUpdate signal.
 */
@Component
public class FilesCollector {
    private static final Logger LOGGER = LoggerFactory.getLogger(FilesCollector.class);

    private static final String DEFAULT_AGENT_IP = "localhost";

    private static final int AGENT_TIME_OUT = 10000;

    private static final int AGENT_RETRY = 5;

    /**
     * Language subdirectory suffixes appended to AIML_DIR when it is rebuilt; only these three
     * languages get a directory.
     */
    private static final String EN = File.separator + "en";

    private static final String ZH = File.separator + "zh";

    private static final String ES = File.separator + "es";

    /**
     * A file key qualifies only if it contains pub/xbot/aiml/ followed by en, zh or es and a file
     * ending in .aiml, joined by the platform separator; e.g. svc/pub/xbot/aiml/zh/greet.aiml
     * matches where the separator is '/'.
     */
    private static final String PATH_PATTERN_AIML = ".*" + File.separator + "pub" +
            File.separator + "xbot" + File.separator + "aiml" +
            File.separator + "(en|zh|es)" + File.separator + ".*\\.aiml";

    private static final int TIME_COUNT = 3;

    // segment positions in a pub aiml path: <prefix>/pub/xbot/aiml/<lang>/<file>
    private static final int
        PATH_DEEP3 = 3,
        PATH_DEEP4 = 4,
        PATH_DEEP5 = 5,
        PATH_DEEP6 = 6;

    /**
     * basePath must split on '-' into at least this many parts before deleteOldFiles picks a
     * service name from it.
     */
    private static final int FILENAME_WORD_NUM = 4;

    /**
     * The service name is the part second from the end of the '-'-split basePath.
     */
    private static final int SERVICE_NAME_POSI_TO_LAST = 2;

    /**
     * Counts scheduler ticks and is never reset, so it equals TIME_COUNT on the third tick and,
     * short of overflow, never again.
     */
    private int timerCount;

    @Autowired
    private IXBotEngine xbotEngine;

    /*
          Preset pub model, used instead of querying pub when set
     */
    private PubModel allFilesPubModel;

    /**
     * Collect files from pub once, on the third scheduler tick.
     */
    @Scheduled(cron = "0/5 * * * * ?")
    public void initialCollect() {
        timerCount++;
        // The cron fires every five seconds, so the single full collect starts on the third tick,
        // about ten seconds after the first one.
        if (timerCount == TIME_COUNT) {
            collectAndLoad(0, null);
        }
    }

    /**
     * Collect files according to the collect type
     *
     * @param type 0 is initial either full, 1 is append
     */
    public synchronized void collectAndLoad(int type, PubModel pubModel) {
        // Type 0 runs a full collect and 1 an append collect; any other value skips collecting but
        // still reloads the engine. The method is synchronized, so two calls through it never copy
        // or delete files at the same time.
        if (type == 0) {
            fullCollect();
        } else if (type == 1) {
            appendCollect(pubModel);
        }

        // Reloading and setting READY_OK follow every collect call, whatever status that call left
        // behind.
        xbotEngine.load(XBotConst.AIML_DIR);
        XBotStatus.setInitStatus(XBotStatusEnum.READY_OK);
    }

    /**
     * Full update all files from pub.
     */
    public void fullCollect() {
        XBotStatus.setInitStatus(XBotStatusEnum.FULL_COLLECTING_AIML);
        LOGGER.info("fullcollect files begin");

        // Uses the preset model when one was set, otherwise queries pub; null means the query
        // failed or returned a blank body.
        PubModel filesPubModel = getAllFilesPubModel();

        if (filesPubModel == null || filesPubModel.getFiles().isEmpty()) {
            XBotStatus.setInitStatus(XBotStatusEnum.FULL_COLLECTING_AIML_ERROR);
            LOGGER.error("PubModel error,full update pub files fail");
            return;
        }

        // Empties AIML_DIR and recreates its en, zh and es subdirectories before copying; an
        // IOException is only logged and collection goes on.
        try {
            rebuildDirectoryWithLang();
        } catch (IOException e) {
            LOGGER.error("rebuild aiml error");
        }

        String basePath = filesPubModel.getBasePath();
        // This check runs after the rebuild, so a blank basePath leaves the AIML directory holding
        // only its empty language subdirectories.
        if (StringUtils.isBlank(basePath)) {
            XBotStatus.setInitStatus(XBotStatusEnum.FULL_COLLECTING_AIML_ERROR);
            LOGGER.error("basePath is incorrect,full collect failed");
            return;
        }

        // Each key is a path relative to basePath; keys that generateTargetPath rejects, because
        // they do not have six segments or do not match the aiml pattern, are skipped silently.
        for (Map.Entry<String, String> entry : filesPubModel.getFiles().entrySet()) {
            String sourcePath = basePath + File.separator + entry.getKey();
            String targetPath = generateTargetPath(entry.getKey());
            if (targetPath != null) {
                PubUtils.copyFile(sourcePath, targetPath);
                LOGGER.info("copyFile: {}", entry.getKey());
            }
        }
        XBotStatus.setInitStatus(XBotStatusEnum.FULL_COLLECED_AIML);
        LOGGER.warn("fullcollect files end");
    }

    /**
     * Append update files from pub according to PubModel.
     *
     * @param pubModel contains that append new pub files.
     */
    public void appendCollect(PubModel pubModel) {
        LOGGER.info("appendCollect begin...");
        XBotStatus.setInitStatus(XBotStatusEnum.DELTA_COLLECTING_AIML);

        if (pubModel == null || pubModel.getFiles().isEmpty()) {
            XBotStatus.setInitStatus(XBotStatusEnum.DELTA_COLLECTING_AIML_ERROR);
            LOGGER.error("PubModel error,append update pub files fail");
            return;
        }

        // Without the data directory there is nothing to update incrementally, so a full collect
        // runs instead, and its statuses replace the error status just set.
        if (!Files.exists(Paths.get(XBotConst.XBOTDATA_DIR))) {
            XBotStatus.setInitStatus(XBotStatusEnum.DELTA_COLLECTING_AIML_ERROR);
            LOGGER.warn("target directory does not exist,start full collect pubFiles");
            fullCollect();
            return;
        }

        String basePath = pubModel.getBasePath();
        if (StringUtils.isBlank(basePath)) {
            XBotStatus.setInitStatus(XBotStatusEnum.DELTA_COLLECTING_AIML_ERROR);
            LOGGER.error("basePath is incorrect,append collect failed");
            return;
        }

        // The service's old flattened files are removed first because copyFile never overwrites an
        // existing target.
        deleteOldFiles(basePath);

        Map<String, String> files = pubModel.getFiles();
        for (Map.Entry<String, String> entry : files.entrySet()) {
            String sourcePath = basePath + File.separator + entry.getKey();

            // Skip entries that don't map to an aiml target path
            String targetPath = generateTargetPath(entry.getKey());
            if (targetPath == null) {
                continue;
            }

            // A blank value marks a file removed from pub, so its target is deleted; a target that
            // is already missing ends in the logged IOException.
            if (StringUtils.isBlank(entry.getValue())) {
                try {
                    Files.delete(Paths.get(targetPath));
                } catch (IOException e) {
                    LOGGER.error("error delete pubFile:{}", entry.getKey());
                }
            } else {
                PubUtils.copyFile(sourcePath, targetPath);
                LOGGER.info("copyFile:{}", entry.getKey());
            }
        }
        XBotStatus.setInitStatus(XBotStatusEnum.DELTA_COLLECED_AIML);
        LOGGER.info("appendCollect end.");
    }

    /**
     * Derives the service name from basePath and deletes its files matching name-*.aiml from the
     * zh and en directories only. E.g. "a-b-svc-7" splits into 4 parts and gives "svc"; fewer than
     * 4 parts deletes nothing.
     */
    private void deleteOldFiles(String basePath) {
        String[] strs = basePath.split("-");
        if (strs.length < FILENAME_WORD_NUM) {
            return;
        }
        String serviceName = strs[strs.length - SERVICE_NAME_POSI_TO_LAST];
        String zhPath = XBotConst.XBOTDATA_DIR + File.separator + "aiml" + File.separator + "zh" + File.separator;
        String enPath = XBotConst.XBOTDATA_DIR + File.separator + "aiml" + File.separator +
                "en" + File.separator;

        List<Path> paths;

        // An IOException from listing either directory or deleting any file stops the work there,
        // so earlier deletions stay and the remaining files are left.
        try {
            paths = FileListUtils.listFiles(Paths.get(zhPath), serviceName + "-*.aiml");
            paths.addAll(FileListUtils.listFiles(Paths.get(enPath), serviceName + "-*.aiml"));
            for (Path path : paths) {
                Files.delete(path);
            }
            LOGGER.info("delete old file count: {}", paths.size());
        } catch (IOException e) {
            LOGGER.error("delete old pub files error,serviceName:{}", serviceName);
        }

    }

    /**
     * Get pubModel from pub interface, or the preset one if set.
     *
     * @return PubModel
     */
    private PubModel getAllFilesPubModel() {
        // A model set through setAllFilesPubModel short-circuits the pub query on every full
        // collect.
        if (allFilesPubModel != null) {
            return allFilesPubModel;
        }

        PubModel pubModel = null;
        try {
            // GETs XBotConst.PUB_URL with the options from makeRestOptions and parses a non-blank
            // body into a PubModel; a ServiceException is logged and yields null.
            String response = RestfulFactory.getRestInstance()
                    .get(XBotConst.PUB_URL, new RestfulParametes(), makeRestOptions()).getResponseContent();
            LOGGER.info("pub response data from URL {}", XBotConst.PUB_URL);
            if (StringUtils.isNotBlank(response)) {
                pubModel = JSONObject.parseObject(response, PubModel.class);
            }
        } catch (ServiceException e) {
            LOGGER.error("getPubFileResponse Error through", e);
        }
        return pubModel;
    }

    /**
     * Create directory with lang such as en,zh,es.
     *
     * @throws IOException if throw IOException return else go on.
     */
    private void rebuildDirectoryWithLang() throws IOException {
        // firstly delete aiml directory
        FileUtils.deleteRecursive(Paths.get(XBotConst.AIML_DIR));
        // Build the aiml directory again
        Files.createDirectories(Paths.get(XBotConst.AIML_DIR + EN));
        Files.createDirectories(Paths.get(XBotConst.AIML_DIR + ZH));
        Files.createDirectories(Paths.get(XBotConst.AIML_DIR + ES));
    }

    /**
     * Generate aiml target path to tmp dir according to the source path.
     *
     * @param sourcePath aiml sourcePath
     * @return targetPath
     */
    public String generateTargetPath(String sourcePath) {
        // Splits on '/', backslash or '|', since the character class also holds '|'. Only keys
        // with exactly six segments that match PATH_PATTERN_AIML get a target, e.g.
        // svc/pub/xbot/aiml/zh/greet.aiml gives directory XBOTDATA_DIR/aiml/zh and file
        // svc-greet.aiml there; any other key returns null.
        String[] sourcePathSplits = sourcePath.split("[/|\\\\]");
        String targetDir = null;
        String targetPath = null;
        int dirDepth = sourcePathSplits.length;
        if (dirDepth == PATH_DEEP6) {
            if (sourcePath.matches(PATH_PATTERN_AIML)) {
                targetDir = XBotConst.XBOTDATA_DIR + File.separator
                        + sourcePathSplits[PATH_DEEP3] + File.separator + sourcePathSplits[PATH_DEEP4];
                targetPath = targetDir + File.separator
                        + sourcePathSplits[0] + "-" + sourcePathSplits[PATH_DEEP5];
            }
        }

        // The target directory is created on demand; if that fails the error is logged and the
        // path is still returned, leaving the copy to fail inside PubUtils.
        if (targetDir != null && !Files.exists(Paths.get(targetDir))) {
            try {
                Files.createDirectories(Paths.get(targetDir));
            } catch (IOException e) {
                LOGGER.error("error createDirectories:{}-{}", sourcePathSplits[0], sourcePathSplits[PATH_DEEP5]);
            }
        }
        return targetPath;
    }

    /**
     * Default pubApp rest options.
     *
     * @return RestfulOptions
     */
    public RestfulOptions makeRestOptions() {
        RestfulOptions opts = new RestfulOptions();
        // The pub agent is reached on localhost, port deployagent.port (by default the program's
        // own), with timeout 10000 and 5 retries.
        opts.setHost(FilesCollector.DEFAULT_AGENT_IP);
        opts.setPort(Integer.getInteger("deployagent.port", Integer.getInteger("server.port")));
        opts.setRestTimeout(FilesCollector.AGENT_TIME_OUT);
        opts.setOption("agentRetry", FilesCollector.AGENT_RETRY);
        return opts;
    }

    /**
     * set preset PubModel.
     *
     * @param allFilesPubModel PubModel
     */
    public void setAllFilesPubModel(PubModel allFilesPubModel) {
        this.allFilesPubModel = allFilesPubModel;
    }
}
