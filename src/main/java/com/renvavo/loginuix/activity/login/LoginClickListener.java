package com.renvavo.loginuix.activity.login;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Hands the login button click and its view to VMPPBridge.
 */
class LoginClickListener implements View.OnClickListener {
	final login loginActivity;
	

	LoginClickListener(final login loginActivity) {

		this.loginActivity = loginActivity;
	}

	@Override
	public void onClick(View v) {

		VMPPBridge.invoke(462, new Object[]{this, v});
	}
}
