package com.renvavo.loginuix.task;

import android.os.AsyncTask;

import com.renvavo.loginuix.mURL;
import com.renvavo.loginuix.utilits.RTXSSLCerts;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Asks a player_api.php URL; true only for an account with auth non-zero and status "Active".
 */
public class CheckAsyncTask extends AsyncTask<String, Void, Boolean> {
    public interface OnTaskCompleted {
        void onTaskCompleted(Boolean success);
    }

    private final OnTaskCompleted listener;

    public CheckAsyncTask(OnTaskCompleted listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            // params[0] is the full player_api.php URL. A missing argument throws, and the catch
            // turns that into false.
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            // A connect or read timeout throws, so it also ends as false.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (connection instanceof HttpsURLConnection) {
                RTXSSLCerts.setUpTrustManager((HttpsURLConnection) connection, mURL.TrustManagerEnable);
            }
            try (InputStream in = connection.getInputStream()) {
                // A reply without a user_info object throws JSONException, which likewise gives
                // false.
                JSONObject userInfo = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("user_info");
                return userInfo.optInt("auth", 0) != 0 && "Active".equals(userInfo.optString("status"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Network errors, HTTP error statuses (getInputStream throws on them) and bad JSON all
            // report false, the same as an inactive account.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Runs on the UI thread; the listener must not be null.
        listener.onTaskCompleted(success);
    }
}
