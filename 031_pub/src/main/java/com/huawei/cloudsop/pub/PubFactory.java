/*
 * Turns each provider into the executor that will notify its listener. The execute mode chooses
 * between parallel and serial execution, and the notify mode chooses the transfer that shapes what
 * the listener receives.
 */
package com.huawei.cloudsop.pub;

import com.huawei.cloudsop.pub.executor.ParallelPubChangeExecutor;
import com.huawei.cloudsop.pub.executor.PubChangeExecutor;
import com.huawei.cloudsop.pub.executor.SerialPubChangeExecutor;
import com.huawei.cloudsop.pub.listener.IPubChangeListener;
import com.huawei.cloudsop.pub.listener.PubChangeExecuteMode;
import com.huawei.cloudsop.pub.listener.PubChangeNotifyMode;
import com.huawei.cloudsop.pub.provider.IPubProvider;
import com.huawei.cloudsop.pub.transfer.IPubChangeTransfer;
import com.huawei.cloudsop.pub.transfer.NotifyLatestPubInfosTransfer;
import com.huawei.cloudsop.pub.transfer.NotifyPubChangeTransfer;

class PubFactory {
    /**
     * IPubProvider to PubChangeExecutor
     * 根据是否并发执行，构造不同的PubChangeExecutor
     * 根据发布通知模式，构造不同的IPubChangeTransfer
     */
    static PubChangeExecutor toExecutor(IPubProvider provider) {
        // The same listener and storage are passed to either executor type.
        IPubChangeListener listener = provider.getListener();
        IPubChangeTransfer pubChangeTransfer = toPubChangeTransfer(provider);

        // Any mode other than EXECUTE_IN_PARALLEL, null included, gives a serial executor.
        return provider.getPubChangeExecuteMode() == PubChangeExecuteMode.EXECUTE_IN_PARALLEL
            ? new ParallelPubChangeExecutor(listener, pubChangeTransfer, provider.getPubChangeStorage())
            : new SerialPubChangeExecutor(listener, pubChangeTransfer, provider.getPubChangeStorage());
    }

    private static IPubChangeTransfer toPubChangeTransfer(IPubProvider provider) {
        // Any mode other than NOTIFY_LATEST_PUB_INFOS, null included, gives a
        // NotifyPubChangeTransfer.
        return provider.getPubChangeNotifyMode() == PubChangeNotifyMode.NOTIFY_LATEST_PUB_INFOS
            ? new NotifyLatestPubInfosTransfer() : new NotifyPubChangeTransfer();
    }
}
