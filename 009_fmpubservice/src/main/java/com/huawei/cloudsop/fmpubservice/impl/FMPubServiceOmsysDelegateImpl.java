package com.huawei.cloudsop.fmpubservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceOmsysDelegate;
import com.huawei.cloudsop.fmpubservice.model.VmConfig;
import com.huawei.cloudsop.pub.PubFileRestResolver;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * getVmConfig: the VM configurations of the pub files named vmconfig.json that the change notifications made
 * known (in path order), each a JSON array of VmConfig, read from the deploy agent by the file's etag; a file
 * whose answer is no JSON array (the agent's error for a file that it no longer has) is skipped and forgotten
 */
@Component
public class FMPubServiceOmsysDelegateImpl implements FMPubServiceOmsysDelegate {
    private static final String VM_CONFIG_FILE = "vmconfig.json";

    @Autowired
    private PubChangedFMPubServiceDelegateImpl pubFiles;

    @Override
    public List<VmConfig> getVmConfig(HttpContext context) throws ServiceException {
        List<VmConfig> configs = new ArrayList<>();
        for (Map.Entry<String, String> file : new TreeMap<>(pubFiles.getFiles()).entrySet()) {
            if (VM_CONFIG_FILE.equals(new File(file.getKey()).getName())) {
                String content = PubFileRestResolver.getContent(file.getValue());
                if (JSON.isValidArray(content)) {
                    configs.addAll(JSON.parseArray(content, VmConfig.class));
                } else {
                    pubFiles.getFiles().remove(file.getKey(), file.getValue());
                }
            }
        }
        return configs;
    }
}
