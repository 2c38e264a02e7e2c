package com.huawei.cloudsop.pub.listener;

import com.huawei.cloudsop.pub.model.PubInfo;

import java.util.Collection;
import java.util.List;

/**
 * Persists the pub set last handed to listeners, used as the baseline for the next comparison.
 */
public interface IPubChangeStorage {
    /**
     * load the PubInfos which have been stored
     *
     * @return Collection<PubInfo>
     */
    Collection<PubInfo> loadPubInfos();

    /**
     * store the given pubInfos
     *
     * @param pubInfos new PubInfos
     */
    void storePubInfos(List<PubInfo> pubInfos);
}
