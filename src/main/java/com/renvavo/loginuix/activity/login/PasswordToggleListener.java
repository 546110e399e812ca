/*
 * Click handler that switches the password field of a login_no_limit activity between masked and
 * visible text and swaps the eye icon to match. It uses the activity's public editText2 and
 * mPassshow fields, so installID must have filled them first.
 */
package com.renvavo.loginuix.activity.login;

import android.text.InputType;
import android.view.View;

import com.renvavo.loginuix.activity.ids;

class PasswordToggleListener implements View.OnClickListener {
    final login_no_limit activity;
    PasswordToggleListener(final login_no_limit login_no_limit)
    {
        this.activity = login_no_limit;
    }

    @Override
    public void onClick(View v) {
        int type = activity.editText2.getInputType();
        // Masked means all the password variation bits are set; setting TYPE_CLASS_TEXT alone
        // clears them, so the next click masks the field again.
        boolean masked = (type & InputType.TYPE_TEXT_VARIATION_PASSWORD) ==
                InputType.TYPE_TEXT_VARIATION_PASSWORD;
        if (masked) {
            activity.editText2.setInputType(InputType.TYPE_CLASS_TEXT);
            activity.mPassshow.setImageResource(ids.getIDS(ids.drawable_login_eye_on,activity,ids.type_drawable));
        } else {
            activity.editText2.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.mPassshow.setImageResource(ids.getIDS(ids.drawable_login_eye_off,activity,ids.type_drawable));
        }
    }
}
