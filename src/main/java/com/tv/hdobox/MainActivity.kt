/*
 * Hosts the React Native root component hdotv_v4 in an Android activity and builds its delegate
 * with the default new-architecture setting.
 */
package com.tv.hdobox

import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

import noxid.fox.sckit.VMPPBridge

class MainActivity : ReactActivity() {
    override fun getMainComponentName(): String = "hdotv_v4"
    /**
     * The fabricEnabled flag from the default entry point decides whether the delegate renders
     * with the new architecture.
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate =
        DefaultReactActivityDelegate(
            this,
            mainComponentName,
            DefaultNewArchitectureEntryPoint.fabricEnabled
        )
    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole creation step, with the saved state bundle, is passed to VMPPBridge.invoke
        // under selector 555, and nothing else runs here.
        VMPPBridge.invoke<Unit>(555, this, savedInstanceState)
    }
}
