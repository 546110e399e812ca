package com.renvavo.loginuix.activity.login;

/**
 * Wraps showInvalidCredentials so the toast and hiding run on the UI thread.
 */
public final class InvalidCredentialsRunnable implements Runnable {
    public final login login;

    public InvalidCredentialsRunnable(login loginActivity) {
        this.login = loginActivity;
    }

    public final void run() {
        this.login.showInvalidCredentials();
    }
}
