package com.renvavo.loginuix.activity.login;

/**
 * Wraps showLoading so the view change can be posted to the UI thread.
 */
public final class ShowLoadingRunnable implements Runnable {
    public final login login;

    public ShowLoadingRunnable(login loginActivity) {
        this.login = loginActivity;
    }

    public final void run() {
        this.login.showLoading();
    }
}
