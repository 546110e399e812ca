package com.renvavo.loginuix.activity;

import com.renvavo.loginuix.task.GrabAsyncTask;

import noxid.fox.sckit.VMPPBridge;

/**
 * Forwards the grab task's result string to VMPPBridge together with this listener.
 */
class SplashTaskCompleted implements GrabAsyncTask.OnTaskCompleted {
	final splash splashActivity;

	SplashTaskCompleted(final splash splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public void onTaskCompleted(String data) {
		VMPPBridge.invoke(389, new Object[]{this, data});
	}
}
