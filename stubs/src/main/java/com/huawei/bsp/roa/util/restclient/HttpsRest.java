// Stand-in for the maker's REST client over HTTPS: HttpRest whose Jetty client also holds an SSL context, for
// https:// addresses; relative paths go to the program itself over plain HTTP, as the program serves no TLS.
package com.huawei.bsp.roa.util.restclient;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.util.ssl.SslContextFactory;

public class HttpsRest extends HttpRest {
    @Override
    protected void createHttpClient() {
        client = new HttpClient(new SslContextFactory.Client());
    }
}
