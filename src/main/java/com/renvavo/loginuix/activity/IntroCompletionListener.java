package com.renvavo.loginuix.activity;

import com.renvavo.loginuix.utilits.RTXVideo;

/**
 * Advances to the next screen as soon as the intro video reports that it has finished.
 */
class IntroCompletionListener implements RTXVideo.OnCompletionListener {
	final Intro intro;
	IntroCompletionListener(final Intro intro) {
		this.intro = intro;
	}

	@Override
	public void onCompletion() {
		 intro.openNext();
	}
}
