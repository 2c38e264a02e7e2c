package com.huawei.cloudsop.pub.listener;

import com.huawei.cloudsop.pub.filter.IPubFilter;
import com.huawei.cloudsop.pub.model.PubInfo;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Receives batches of pub changes; the filter picks which changes reach it.
 */
public interface IPubChangeListener {
    /**
     * picks out the pub change to deal with
     *
     * @return the filter picking the pub changes
     */
    @Nonnull
    default IPubFilter getFilter() {
        return IPubFilter.ACCEPT_ALL;
    }

    /**
     * @return the priority of the listener
     */
    default int getPriority() {
        return 100;
    }

    /**
     * Called when changes of pubInfos has been detected
     * @param pubInfos Info of changed pubs
     * @return List<PubInfo> the resulting pubs
     */
    List<PubInfo> pubChanged(List<PubInfo> pubInfos);
}
