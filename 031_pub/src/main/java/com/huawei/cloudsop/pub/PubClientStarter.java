package com.huawei.cloudsop.pub;

import com.huawei.cloudsop.pub.client.IPubClient;
import com.huawei.cloudsop.pub.provider.IPubProvider;

import java.util.List;

/**
 * The entry of the pub client: builds it over the given providers, starts its full sync (now and
 * periodically) and hands it out, so that pushed pub changes reach it.
 */
public final class PubClientStarter {
    private PubClientStarter() {
    }

    public static IPubClient start(List<IPubProvider> providers) {
        PubClient client = new PubClient();
        client.setPubProviders(providers);
        client.initPub();
        return client;
    }
}
