/*
 * Returns either the given client unchanged, or a copy built from it that accepts any server
 * certificate and any host name. The copy keeps the original's other settings through newBuilder.
 * A new SSL context and trust manager are built on every call made with false.
 */
package com.dralanor.scratch.core.http.ok;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Gives the client to use with or without certificate validation; validation is on in the given
 * client.
 */
class OkHttpCertificateValidationSettings {
    private final OkHttpClient validatingClient;

    OkHttpCertificateValidationSettings(OkHttpClient validatingClient) {
        this.validatingClient = validatingClient;
    }

    OkHttpClient apply(boolean validateCertificates) {
        if (validateCertificates) {
            return validatingClient;
        }

        // Both checks return without throwing, which is how a trust manager accepts a chain; the
        // empty issuer array advertises no accepted issuers.
        X509TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            // Passing null key managers and a null random source to init makes JSSE use its
            // defaults for those; only the trust manager is replaced.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustAll}, null);
            return validatingClient.newBuilder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustAll)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Returning true accepts any host name, whatever names the certificate
                            // holds.
                            return true;
                        }
                    })
                    .build();
        } catch (GeneralSecurityException e) {
            // A missing TLS provider or a failed init becomes an unchecked exception, since apply
            // declares none.
            throw new IllegalStateException(e);
        }
    }
}
