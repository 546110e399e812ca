/*
 * Runnable that LoginRequest.fetchInBackground posts to the main-looper Handler; it holds one
 * fetch outcome and, when run, calls deliverResult on the request that started the fetch, so that
 * request's responseCode is reported.
 */
package com.renvavo.loginuix.task;

public final class LoginResultRunnable implements Runnable {
    final LoginRequest request;
    final Exception error;
    final String body;
    final LoginListener listener;

    public LoginResultRunnable(LoginRequest request, Exception error, String body, LoginListener listener) {
        this.request = request;
        this.error = error;
        this.body= body;
        this.listener = listener;
    }

    @Override
    public final void run() {
        request.deliverResult(this.error, this.body, this.listener);
    }
}
