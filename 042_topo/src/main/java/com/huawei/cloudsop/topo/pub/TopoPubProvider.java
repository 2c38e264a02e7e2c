/*
 * Supplies the topo change listener to the pub center: the listener given to the constructor is
 * stored and handed back unchanged by getListener.
 */
package com.huawei.cloudsop.topo.pub;

import com.huawei.cloudsop.pub.listener.IPubChangeListener;
import com.huawei.cloudsop.pub.provider.IPubProvider;

import javax.annotation.Nonnull;

/**
 * description: add topo listener to pub center
 */
public class TopoPubProvider implements IPubProvider {
    private IPubChangeListener pubChangeListener;

    public TopoPubProvider(IPubChangeListener pubChangeListener) {
        this.pubChangeListener = pubChangeListener;
    }

    @Nonnull
    @Override
    public IPubChangeListener getListener() {
        return pubChangeListener;
    }
}
