package com.renvavo.loginuix.activity.login;

/**
 * Posts showAuthLoading so the overlay can be shown from a background thread.
 */
public final class ShowAuthLoadingRunnable implements Runnable {
    public final login login;

    public ShowAuthLoadingRunnable(login loginActivity) {
        this.login = loginActivity;
    }

    public final void run() {
        this.login.showAuthLoading();
    }
}
