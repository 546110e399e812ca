/*
 * Performs the same JSON-accepting HTTP GET as LoginRequest but hands the raw body to a
 * NetworkListener without parsing it. fetchInBackground does the blocking work and posts a
 * NetworkResultRunnable to a main-looper Handler, which calls the static deliverResult on the main
 * thread. fetchData passes the request, URL and listener to VMPPBridge.invoke.
 */
package com.renvavo.loginuix.task;

import android.os.Handler;
import android.os.Looper;

import com.renvavo.loginuix.utilits.RTXSSLCerts;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import noxid.fox.sckit.VMPPBridge;

public class NetworkRequest {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean allowAllSSLCerts;

    public NetworkRequest() {
        this(false);
    }

    public NetworkRequest(boolean allowAllSSLCerts) {
        this.allowAllSSLCerts = allowAllSSLCerts;
    }

    public void fetchData(final String urlString, final NetworkListener listener) {
        VMPPBridge.invoke(98,new Object[]{this,urlString,listener});
    }

    /**
     * Blocks for up to 5 s to connect and 10 s per read. Any exception, including
     * NetworkOnMainThreadException when it runs on the main thread, is captured and delivered as
     * the error.
     */
    void fetchInBackground(final String urlString, final NetworkListener listener) {
        Exception error = null;
        String response = null;
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (connection instanceof HttpsURLConnection) {
                RTXSSLCerts.setUpTrustManager((HttpsURLConnection) connection, allowAllSSLCerts);
            }
            // The status stays local here, so the listener sees a non-200 code only in the error
            // message, for example "HTTP Error: 500".
            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder responseBuilder = new StringBuilder();
                String line;
                // Lines are joined with no separator, because readLine strips terminators.
                while ((line = reader.readLine()) != null) {
                    responseBuilder.append(line);
                }
                response = responseBuilder.toString();
            } else {
                error = new Exception("HTTP Error: " + responseCode);
            }

        } catch (Exception e) {
            error = e;
        } finally {
            if (reader != null) try { reader.close(); } catch (Exception ignored) {}
            if (connection != null) connection.disconnect();
        }
        // Exactly one result is posted per call, whatever the outcome.
        handler.post(new NetworkResultRunnable(error, listener, response));
    }

    /**
     * Static because it uses no request state. Success passes the body unchecked, which can be an
     * empty string for a 200 reply with no content.
     */
    static void deliverResult(final Exception error, final NetworkListener listener, final String response) {
        if (error == null) {
            listener.onSuccess(response,true);
        } else {
            listener.onError(error,false);
        }
    }
}
