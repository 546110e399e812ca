/*
 * Exposes a JavaScript-callable native module whose getAppVersion reads package info for a given
 * package name through VMPPBridge and reports the result through a callback.
 */
package com.tv.hdobox

import android.content.pm.PackageInfo

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.uimanager.IllegalViewOperationException

import noxid.fox.sckit.VMPPBridge

class RNToolsManager(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "RNToolsManager"
    }

    /**
     * Returns null when VMPPBridge yields no package info, and getAppVersion relies on that null.
     */
    private fun getPackageInfo(packageName: String): PackageInfo? {
        return VMPPBridge.invoke<PackageInfo?>(974, this, packageName)
    }

    @ReactMethod
    fun getAppVersion(packageName: String, successCallback: Callback) {
        try {
            val pInfo = getPackageInfo(packageName)
            if (pInfo != null) {
                // JavaScript gets a number here but an empty string on the null path, so callers
                // must handle both types.
                successCallback.invoke(pInfo.versionCode)
            } else {
                successCallback.invoke("")
            }
        } catch (e: IllegalViewOperationException) {
        }
    }
}
