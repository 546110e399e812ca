package com.renvavo.loginuix.activity.login;

/**
 * Starts a fresh login attempt by calling loginrun(true).
 */
class LoginRunnable implements Runnable {
	final login loginActivity;
	
	LoginRunnable(final login loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void run() {
		loginActivity.loginrun(true);
	}
}
