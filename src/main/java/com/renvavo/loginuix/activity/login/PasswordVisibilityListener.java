package com.renvavo.loginuix.activity.login;

import android.text.InputType;
import android.view.View;

import com.renvavo.loginuix.activity.ids;

/**
 * Toggles the password field between masked and plain text and swaps the eye icon to match.
 */
class PasswordVisibilityListener implements View.OnClickListener {
	final login loginActivity;
	
	PasswordVisibilityListener(final login loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onClick(View v) {
		// Masking is detected by its bit, because the input type also contains the text class bit.
		if ((loginActivity.editText2.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
			loginActivity.editText2.setInputType(InputType.TYPE_CLASS_TEXT);
			loginActivity.mPassshow.setImageResource(ids.getIDS(ids.drawable_login_eye_on, loginActivity, ids.type_drawable));
		} else {
			// The text class bit must be kept, since the password variation alone is not a valid
			// input type.
			loginActivity.editText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			loginActivity.mPassshow.setImageResource(ids.getIDS(ids.drawable_login_eye_off, loginActivity, ids.type_drawable));
		}
	}
}
