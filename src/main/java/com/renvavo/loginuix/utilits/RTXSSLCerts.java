package com.renvavo.loginuix.utilits;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class RTXSSLCerts {
    /**
     * With allowAll, the connection trusts every certificate and every host name; otherwise it is
     * left to the platform's checks.
     */
    public static void setUpTrustManager(HttpsURLConnection connection, boolean allowAll) throws GeneralSecurityException {
        // With allowAll false nothing is touched, so the default socket factory and host name
        // verifier stay in place.
        if (!allowAll) {
            return;
        }
        TrustManager[] trustAll = {new X509TrustManager() {
            @Override public void checkClientTrusted(X509Certificate[] chain, String authType) {}
            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) {}
            // An empty array, not null.
            @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        }};
        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers are given, so no client certificate is offered.
        context.init(null, trustAll, null);
        connection.setSSLSocketFactory(context.getSocketFactory());
        // This affects only this connection; other connections keep the defaults.
        connection.setHostnameVerifier((hostname, session) -> true);
    }
}
