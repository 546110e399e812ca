package com.renvavo.loginuix.activity.login;

/**
 * Carries the error code, exception and server name so handleNetworkError can run later on the UI
 * thread.
 */
public final class ErrorHandlingRunnable implements Runnable {
    public final LoginResultListener listener;
    public final int code;
    public final Exception error;
    public final String server;

    public ErrorHandlingRunnable(LoginResultListener listener, int code, Exception error, String server) {
        this.listener = listener;
        this.code = code;
        this.error = error;
        this.server = server;
    }

    public final void run() {
        this.listener.handleNetworkError(this.code, this.error, this.server);
    }
}
