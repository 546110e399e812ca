package com.renvavo.loginuix.task;

import android.os.AsyncTask;

/**
 * Holds the splash screen for a short wait off the UI thread, then hands its argument back.
 */
public class GrabAsyncTask extends AsyncTask<String, Void, String> {
    public interface OnTaskCompleted {
        void onTaskCompleted(String data);
    }

    private final OnTaskCompleted listener;

    public GrabAsyncTask(OnTaskCompleted listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // If the thread is interrupted the wait ends early, but the argument is still
            // returned.
            Thread.sleep(2000);
        } catch (InterruptedException ignored) {
        }
        // execute needs one argument; with none this throws on the background thread.
        return params[0];
    }

    @Override
    protected void onPostExecute(String result) {
        listener.onTaskCompleted(result);
    }
}
