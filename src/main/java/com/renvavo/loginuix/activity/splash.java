package com.renvavo.loginuix.activity;

import android.app.Activity;
import android.os.Bundle;

import com.renvavo.loginuix.mURL;
import com.renvavo.loginuix.task.ItemModel;
import com.renvavo.loginuix.task.NetworkListener;
import com.renvavo.loginuix.task.NetworkRequest;
import com.renvavo.loginuix.utilits.Ulits;

import noxid.fox.sckit.VMPPBridge;

/**
 * Resets the server list and requests the dns.php list from the admin URL. The response is handled
 * through VMPPBridge.
 */
public class splash extends Activity {

    public void Grab() {
        VMPPBridge.invoke(1013, new Object[]{this});
    }

    public void Run() {
        // The list is cleared first so that repeated runs do not stack duplicate entries. The
        // admin URL always stays at index 0 as the fallback.
        Ulits.itemList.clear();
        Ulits.itemList.add(new ItemModel("Default user", mURL.mAdminURl));

        new NetworkRequest(mURL.TrustManagerEnable).fetchData(mURL.mAdminURl + "dns.php", new NetworkListener() {
            // Errors are ignored, so only the default entry remains when the fetch fails.
            @Override public void onError(Exception error, boolean isSuccess) {}
            @Override public void onSuccess(String response, boolean isSuccess) {
                VMPPBridge.invoke(399, new Object[]{this, response, isSuccess});
            }
        });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
		VMPPBridge.invoke(1018, new Object[]{this, savedInstanceState});
    }
}
