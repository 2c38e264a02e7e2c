package com.huawei.cloudsop.pub.provider;

import com.huawei.cloudsop.pub.listener.IPubChangeListener;
import com.huawei.cloudsop.pub.listener.IPubChangeStorage;
import com.huawei.cloudsop.pub.listener.PubChangeExecuteMode;
import com.huawei.cloudsop.pub.listener.PubChangeNotifyMode;
import com.huawei.cloudsop.pub.storage.MemPubChangeStore;

import javax.annotation.Nonnull;

/**
 * Supplies a listener together with the notify mode, execute mode and storage that govern how it
 * is fed.
 */
public interface IPubProvider {
    /**
    * pick up the listener of this provider
    *
    * @return the listener of this provider
    */
    @Nonnull
    IPubChangeListener getListener();

    /**
     * pick up the pub change notify mode
     *
     * @return the mode of the pub change
     */
    @Nonnull
    default PubChangeNotifyMode getPubChangeNotifyMode() {
        return PubChangeNotifyMode.NOTIFY_PUB_CHANGES;
    }

    @Nonnull
    default PubChangeExecuteMode getPubChangeExecuteMode() {
        return PubChangeExecuteMode.EXECUTE_IN_SERIAL;
    }

    /**
     * Each call returns a new empty store, so callers must keep the one instance to retain state
     * between notifications.
     */
    @Nonnull
    default IPubChangeStorage getPubChangeStorage() {
        return new MemPubChangeStore();
    }
}
