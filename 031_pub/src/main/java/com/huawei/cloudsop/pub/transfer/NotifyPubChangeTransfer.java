/*
 * Notifies only pubs whose summary differs from the stored one with the same relative path, then
 * merges the handled changes back into the stored set. transfer and toStorePubInfo both index
 * stored pubs by getRelativePath. Collectors.toMap throws IllegalStateException if two stored pubs
 * share a relative path. Listeners are skipped when no change survives the filter.
 */
package com.huawei.cloudsop.pub.transfer;

import com.huawei.cloudsop.pub.model.PubInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class NotifyPubChangeTransfer implements IPubChangeTransfer {
    @Override
    public List<PubInfo> transfer(List<PubInfo> acceptPubChanges,
                                  Map<String, PubInfo> acceptLatestPubs,
                                  Collection<PubInfo> storePubChanges) {
        // Example: stored {a:"s1", b:"s2"} and accepted [a:"s1", b:"s3", c:""] give [b:"s3"]. a is
        // unchanged, and c has an empty summary with no stored entry, so it counts as the same.
        Map<String,PubInfo> pubInfos = storePubChanges.stream().collect(Collectors.toMap(PubInfo::getRelativePath, Function.identity()));
        return acceptPubChanges.stream()
                .filter(pubChange -> !isSummarySame(pubChange, pubInfos.get(pubChange.getRelativePath())))
                .collect(Collectors.toList());
    }

    /**
     * Treats a missing pub and a pub with an empty summary as equal, so removing a pub that was
     * never stored is not a change.
     */
    private boolean isSummarySame(PubInfo aPub, PubInfo bPub) {
        if (aPub == null) {
            if (bPub == null) {
                /* both null */
                return true;
            } else {
                /* aPub is null, bPub is not, return true when its summary is empty */
                return StringUtils.isEmpty(bPub.getSummary());
            }
        } else {
            if (bPub == null) {
                /* bPub is null, aPub is not, return true when its summary is empty */
                return StringUtils.isEmpty(aPub.getSummary());
            } else {
                return Objects.equals(aPub.getSummary(), bPub.getSummary());
            }
        }
    }

    @Override
    public boolean shouldNotifyListener(List<PubInfo> pubInfos) {
        return !pubInfos.isEmpty();
    }

    @Override
    public List<PubInfo> toStorePubInfo(Collection<PubInfo> curStoredPub, Collection<PubInfo> successPubChg) {
        // An empty summary removes the path, and any other summary inserts or replaces it. The
        // result follows HashMap order, not input order.
        Map<String, PubInfo> storedPathToInfo = curStoredPub.stream().collect(Collectors.toMap(PubInfo::getRelativePath, Function.identity()));
        for (PubInfo pub : successPubChg) {
            if (StringUtils.isEmpty(pub.getSummary())) {
                storedPathToInfo.remove(pub.getRelativePath());
            } else {
                storedPathToInfo.put(pub.getRelativePath(), pub);
            }
        }
        return new ArrayList<>(storedPathToInfo.values());
    }
}
