/*
 * Hands listeners the whole latest set of accepted pubs whenever it differs from the stored set,
 * and an empty list when it matches. Listeners are notified even with that empty list. After
 * notification the stored set is replaced by the successfully handled pubs, which makes that set
 * the baseline for the next comparison.
 */
package com.huawei.cloudsop.pub.transfer;

import com.huawei.cloudsop.pub.model.PubInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class NotifyLatestPubInfosTransfer implements IPubChangeTransfer {
    @Override
    public List<PubInfo> transfer(List<PubInfo> acceptPubChanges,
                                  Map<String, PubInfo> acceptLatestPubs,
                                  Collection<PubInfo> storePubChanges) {
        // Returns a copy of the map values, so the listener gets every accepted pub, not only the
        // changed ones.
        if (!isSame(acceptLatestPubs, storePubChanges)) {
            return new ArrayList<>(acceptLatestPubs.values());
        }

        return new ArrayList<>();
    }

    /**
     * if two pubinfo list is same，return true, else return false
     *
     * @param aPathToPubInfo first pathToPubInfo
     * @param bPubInfos the pubInfos to be compared
     * @return result which indicated the two pubInfo is same
     */
    private boolean isSame(Map<String, PubInfo> aPathToPubInfo, Collection<PubInfo> bPubInfos) {
        // CollectionUtils.size counts null as 0, and a size mismatch counts as a change. Otherwise
        // each stored pub is looked up by relative path and must match on summary. A stored pub
        // with no entry in the map still counts as matching if its summary is empty. Example: map
        // {a:"s1"} and stored [a:"s1"] match, so transfer returns an empty list.
        if (CollectionUtils.size(aPathToPubInfo) != CollectionUtils.size(bPubInfos)) {
            return false;
        }

        for (PubInfo bPubInfo : bPubInfos) {
            PubInfo aPubInfo = aPathToPubInfo.get(bPubInfo.getRelativePath());
            if (aPubInfo == null) {
                if (StringUtils.isEmpty(bPubInfo.getSummary())) {
                    continue;
                }
                return false;
            }
            if (!Objects.equals(aPubInfo.getSummary(), bPubInfo.getSummary())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean shouldNotifyListener(List<PubInfo> pubInfos) {
        return true;
    }

    @Override
    public List<PubInfo> toStorePubInfo(Collection<PubInfo> curStoredPub, Collection<PubInfo> successPubChg) {
        // The current store is not consulted; only the handled pubs are kept.
        return new ArrayList<>(successPubChg);
    }
}
