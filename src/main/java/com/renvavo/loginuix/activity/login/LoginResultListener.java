package com.renvavo.loginuix.activity.login;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.renvavo.loginuix.mURL;
import com.renvavo.loginuix.task.LoginListener;
import com.renvavo.loginuix.utilits.Ulits;

import noxid.fox.sckit.VMPPBridge;

/**
 * Handles login results with failover. Each server gets 3 tries: the first attempt plus two
 * retries 2 s apart. Then it moves to the next server after 1 s.
 */
class LoginResultListener implements LoginListener {
	final login loginActivity;

	final String baseUrl;

	LoginResultListener(final login loginActivity, final String baseUrl) {

		this.loginActivity = loginActivity;

		this.baseUrl = baseUrl;
	}

	void retryLogin() {

		// false marks this as a continuation that keeps itamcout and retryinh.
		loginActivity.loginrun(false);
	}

	void handleNetworkError(int errorCode, Exception exception, String currentServer) {
		// Example: retryinh goes 0, then 1, then 2 across two retries. On the third failure the
		// code falls through to the next server.
		if (loginActivity.retryinh < 2) {
			// Retry logic for first two attempts
			loginActivity.retryinh++;
			String errorMessage = exception != null ? exception.getMessage() : "Unknown error";
			// Only the first 12 and last 3 characters of the server name are shown.
			Toast.makeText(loginActivity, "Network problem, retrying (" + loginActivity.retryinh + ")\n" + errorCode + "\n" + errorMessage + "\nserver name " + Ulits.first12(currentServer) + "*********" + Ulits.last3(currentServer), Toast.LENGTH_SHORT).show();
			// Runs on the main looper, so this must be called from the UI thread, since it touches
			// the toast and views.
			new Handler(Looper.getMainLooper()).postDelayed(this::retryLogin, 2000);
		} else {
			// Move to next server
			loginActivity.itamcout++;
			if (loginActivity.itamcout < Ulits.itemList.size()) {
				// The retry budget is reset for each new server.
				loginActivity.retryinh = 0;

				Toast.makeText(loginActivity, "Trying next server...", Toast.LENGTH_SHORT).show();
				new Handler(Looper.getMainLooper()).postDelayed(this::retryLogin, 1000);
			} else { // Failed for all servers
				String errorMessage = exception != null ? exception.getMessage() : "Unknown error";
				Toast.makeText(loginActivity, "Network problem, ERROR CODE -> " + errorCode + "\n" + errorMessage, Toast.LENGTH_LONG).show();

				// Both counters reset so the next button press starts again from server 0. Saved
				// user data is cleared.
				loginActivity.retryinh = 0;
				loginActivity.itamcout = 0;
				loginActivity.mLoading.setVisibility(View.GONE);
				loginActivity.mAuthLoading.setVisibility(View.GONE);
				loginActivity.delete_saveuserdata();
			}
		}
	}

	@Override
	public void onError(Exception error, boolean isSuccess, int errorCode) {

		VMPPBridge.invoke(546, new Object[]{this, error, isSuccess, errorCode});
	}

	@Override
	public void onSuccess(String response, boolean isSuccess, int auth, String status, String message) {
		// Logs the response and status; runs off the UI thread, so all view work below is posted.
		Log.d("MYTAG**", "onSuccess: " + response + status);
		loginActivity.runOnUiThread(() -> {
			if (isSuccess) {
				// Success requires a non-zero auth and a status of exactly "Active", compared
				// case-sensitively. Anything else counts as inactive.
				if (auth != 0 && "Active".equals(status)) {
					// Successful login
					Toast.makeText(loginActivity, "Login successfully", Toast.LENGTH_SHORT).show();

					loginActivity.retryinh = 0;
					loginActivity.itamcout = 0;

					loginActivity.saveuserdata();

					Ulits.openActivity(loginActivity, mURL.next_activity);
					loginActivity.finish();
				} else {
					// Account inactive, try next server
					loginActivity.itamcout++;
					if (loginActivity.itamcout < Ulits.itemList.size()) {

						// Move to next server
						loginActivity.retryinh = 0;
						// This is called immediately, unlike the delayed retries in
						// handleNetworkError.
						loginActivity.loginrun(false);
					} else {
						Toast.makeText(loginActivity, "Account inactive or invalid credentials.", Toast.LENGTH_SHORT).show();
						loginActivity.mLoading.setVisibility(View.GONE);
						loginActivity.mAuthLoading.setVisibility(View.GONE);
						// retryinh is not reset here, but it was already 0 for this server.
						loginActivity.itamcout = 0;
						loginActivity.delete_saveuserdata();
					}
				}
			}
		});
	}
}
