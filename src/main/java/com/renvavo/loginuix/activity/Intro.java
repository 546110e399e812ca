package com.renvavo.loginuix.activity;

import android.app.Activity;
import android.os.Bundle;

import com.renvavo.loginuix.utilits.RTXVideo;
import com.renvavo.loginuix.utilits.Ulits;

import noxid.fox.sckit.VMPPBridge;

/**
 * Plays the intro, then opens the splash screen. The work of onCreate is handed to VMPPBridge.
 */
public class Intro extends Activity {
	RTXVideo rtxvid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		VMPPBridge.invoke(1410, new Object[]{this, savedInstanceState});
	}

	public void openNext() {

		// The target is given by its fully qualified class name, so renaming splash means updating
		// this string.
		Ulits.openActivity(Intro.this,"com.renvavo.loginuix.activity.splash");
	}
}
