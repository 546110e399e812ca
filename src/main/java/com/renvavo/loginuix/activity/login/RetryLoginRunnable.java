package com.renvavo.loginuix.activity.login;

/**
 * Defers retryLogin so it can be posted to a handler.
 */
public final class RetryLoginRunnable implements Runnable {
    public final LoginResultListener listener;

    public RetryLoginRunnable(LoginResultListener listener) {
        this.listener = listener;
    }

    public final void run() {
        this.listener.retryLogin();
    }
}
