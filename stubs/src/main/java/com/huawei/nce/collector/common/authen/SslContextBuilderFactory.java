// Stand-in for the collector's TLS set-up of its server links: a server context (with ALPN h2, for gRPC too) over the
// PKCS12 key store of setting collector.ssl.keyStore (password collector.ssl.password), read at each call; two-way
// authentication also requires clients with a certificate of the trust store collector.ssl.trustStore.
package com.huawei.nce.collector.common.authen;

import com.huawei.nce.collector.common.connector.model.EnumCommuParamScene;
import com.huawei.nce.collector.common.util.udp.AuthenType;

import io.grpc.netty.GrpcSslContexts;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

public final class SslContextBuilderFactory {
    private SslContextBuilderFactory() {
    }

    public static SslContext createSSLContext(AuthenType authenType, EnumCommuParamScene scene)
        throws SSLException, KeyStoreException {
        char[] password = System.getProperty("collector.ssl.password", "").toCharArray();
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(KeyStore.getInstance(new File(System.getProperty("collector.ssl.keyStore")), password), password);
            SslContextBuilder builder = GrpcSslContexts.configure(SslContextBuilder.forServer(keys));
            if (authenType == AuthenType.TWO_WAY_AUTHEN) {
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(KeyStore.getInstance(new File(System.getProperty("collector.ssl.trustStore")), password));
                builder.trustManager(trust).clientAuth(ClientAuth.REQUIRE);
            }
            return builder.build();
        } catch (KeyStoreException e) {
            throw e;
        } catch (IOException | GeneralSecurityException e) {
            throw new SSLException("cannot read the key store of " + scene + ": " + e.getMessage(), e);
        }
    }
}
