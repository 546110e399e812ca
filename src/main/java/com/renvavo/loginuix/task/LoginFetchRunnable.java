/*
 * Runnable holding a LoginRequest, a URL and a LoginListener; when run, it calls
 * fetchInBackground, which blocks on network I/O.
 */
package com.renvavo.loginuix.task;

public final class LoginFetchRunnable implements Runnable {
    final LoginRequest request;
    final String url;
    final LoginListener listener;

    public LoginFetchRunnable(LoginRequest request, String url, LoginListener listener) {
        this.request = request;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public final void run() {
        request.fetchInBackground(this.url, this.listener);
    }
}
