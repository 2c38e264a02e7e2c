/*
 * Keeps Kafka node configurations in memory, with no copy held elsewhere. configKafkaIp swaps in a
 * copy of the whole request list. getKafkaConfig pages through the list last set and reports its
 * full size as the total.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.KafkaIpConfigServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.KafkaConfig;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.KafkaIpConfigRsp;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Kafka node addresses, kept in memory: a config call replaces them all, a read returns a page (from
 * 1) of them.
 */
@Component
public class KafkaIpConfigServiceWebDelegateImpl implements KafkaIpConfigServiceWebDelegate {
    /**
     * Replaced as a whole and never changed in place, so a reader keeps a consistent snapshot;
     * volatile makes each new list visible to other threads.
     */
    private volatile List<KafkaConfig> configs = new ArrayList<>();

    @Override
    public KafkaIpConfigRsp getKafkaConfig(HttpContext context, int pageReq, int pageSize) throws ServiceException {
        // Read once, so the total and the page come from the same list even if a config call lands
        // meanwhile.
        List<KafkaConfig> all = configs;
        // The long cast keeps the product from overflowing int, and the start is clamped to the
        // size: with 25 entries and page size 10, page 3 gives entries 20 to 24 and page 4 gives
        // an empty page.
        long from = Math.min((long) (pageReq - 1) * pageSize, all.size());
        KafkaIpConfigRsp rsp = new KafkaIpConfigRsp();
        rsp.setTotal(all.size());
        rsp.setKafkaConfigs(new ArrayList<>(all.subList((int) from, (int) Math.min(from + pageSize, all.size()))));
        return rsp;
    }

    @Override
    public void configKafkaIp(HttpContext context, List<KafkaConfig> request) throws ServiceException {
        configs = new ArrayList<>(request);
    }
}
