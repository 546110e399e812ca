/*
 * Performs an HTTP GET that asks for JSON and turns the reply into an authentication result for a
 * LoginListener. fetchInBackground does the blocking network work and then posts a
 * LoginResultRunnable to a main-looper Handler, so deliverResult and the listener callbacks run on
 * the main thread. responseCode is shared between the two steps: the fetch sets it and
 * deliverResult reports it on errors. fetchData passes the request, URL and listener to
 * VMPPBridge.invoke.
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

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last HTTP status seen: 0 until a fetch reaches getResponseCode. A later fetch that fails
     * before that point leaves the earlier value in place.
     */
    public int responseCode;
    private final boolean allowAllSSLCerts;
    private String error_user = "{\n" +
            "    \"user_info\": {\n" +
            "        \"auth\": 0\n" +
            "    }\n" +
            "}";
    /**
     * Defaults allowAllSSLCerts to false.
     */
    public LoginRequest() {
        this(false);
    }

    public LoginRequest(boolean allowAllSSLCerts) {
        this.allowAllSSLCerts = allowAllSSLCerts;
    }

    public void fetchData(final String urlString, final LoginListener listener) {
        VMPPBridge.invoke(255,new Object[]{this,urlString,listener});
    }

    /**
     * Blocks for up to 5 s to connect and 10 s per read. Any exception, including a malformed URL
     * or NetworkOnMainThreadException when it runs on the main thread, is caught and delivered as
     * the error instead of being thrown.
     */
    void fetchInBackground(final String urlString, final LoginListener listener) {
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
            // Only HTTPS connections get RTXSSLCerts set up; for plain HTTP, allowAllSSLCerts has
            // no effect.
            if (connection instanceof HttpsURLConnection) {
                RTXSSLCerts.setUpTrustManager((HttpsURLConnection) connection, allowAllSSLCerts);
            }
            responseCode = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, becomes an error whose message
            // carries the code, for example "HTTP Error: 404".
            if (responseCode == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder responseBuilder = new StringBuilder();
                String line;
                // readLine strips line terminators, so lines are joined with no separator; JSON
                // still parses because newlines between tokens are only whitespace.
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
            // A failure while closing is ignored so it cannot replace the fetch result.
            if (reader != null) try { reader.close(); } catch (Exception ignored) {}
            if (connection != null) connection.disconnect();
        }
        // Exactly one result is posted per call, whatever the outcome.
        handler.post(new LoginResultRunnable(this, error, response, listener));
    }

    /**
     * Success requires the body to parse as a JSON object. auth, status and message come from a
     * nested user_info object when it is present and not null, otherwise from the top level, with
     * defaults of 0, "Expired" and "No message". For example, {"auth":1} gives auth 1, status
     * "Expired" and message "No message".
     */
    void deliverResult(final Exception error,final String response, final LoginListener listener) {
        if (error == null) {
            try {
                JSONObject json = new JSONObject(response);
                int auth = 0;
                String status = "Expired";
                String message = "No message";
                JSONObject userInfo = null;
                if (json.has("user_info") && !json.isNull("user_info")) {
                    userInfo = json.getJSONObject("user_info");
                }
                if (userInfo != null) {
                    auth = userInfo.optInt("auth",0);
                    status = userInfo.optString("status", "Expired");
                    message = userInfo.optString("message", "No message");
                } else {
                    auth = json.optInt("auth",0);
                    status = json.optString("status", "Expired");
                    message = json.optString("message", "No message");
                }
                // onSuccess fires even when auth is 0, so the listener must check auth itself.
                listener.onSuccess(response, true, auth, status, message);
            } catch (JSONException e) {
                e.printStackTrace();
                // A body that is not JSON, such as an HTML page served with status 200, ends up
                // here and is reported with responseCode 200.
                listener.onError(e,false,responseCode);
            }
        } else {
            listener.onError(error,false,responseCode);
        }
    }
}
