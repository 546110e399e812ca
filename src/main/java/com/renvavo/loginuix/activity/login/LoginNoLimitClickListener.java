/*
 * Click handler bound to a login_no_limit activity; each click passes the handler itself and the
 * clicked view to VMPPBridge.invoke.
 */
package com.renvavo.loginuix.activity.login;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

class LoginNoLimitClickListener implements View.OnClickListener {
final login_no_limit activity;
    LoginNoLimitClickListener(final login_no_limit login_no_limit)
    {
        this.activity = login_no_limit;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(553,new Object[]{this,v});
    }
}
