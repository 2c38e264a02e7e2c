package com.huawei.cloudsop.pub.transfer;

import com.huawei.cloudsop.pub.model.PubInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Turns accepted pub changes into what a listener receives and what is stored afterwards.
 */
public interface IPubChangeTransfer {
    /**
     * transfer the pub change to the notify pub change
     *
     * @param acceptPubChanges the list of the acceptPubChanges refers to the pubs which has been filtered
     * @param acceptLatestPubs the mapping of path and latest pub info filtered
     * @param storePubChanges  the list of all pub info which has been stored
     * @return the list of the notify pub
     */
    List<PubInfo> transfer(List<PubInfo> acceptPubChanges,
                           Map<String, PubInfo> acceptLatestPubs,
                           Collection<PubInfo> storePubChanges);

    /**
     * should the listener notified
     *
     * @param pubInfos the list refers to pub info notified
     * @return whether the listener should be notified
     */
    boolean shouldNotifyListener(List<PubInfo> pubInfos);

    /**
     * pub that should be put to storage
     *
     * @param curStoredPub pub in storage
     * @param successPubChg pub changes handled successfully
     * @return pub that should be put to storage
     */
    List<PubInfo> toStorePubInfo(Collection<PubInfo> curStoredPub, Collection<PubInfo> successPubChg);
}
