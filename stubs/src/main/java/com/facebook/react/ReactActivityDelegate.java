/* Stand-in for React Native (served only as an Android archive with native code): the members this app calls. */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Instead of running JavaScript, shows a placeholder that names the component. */
public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected void onCreate(Bundle savedInstanceState) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("React Native component: " + mainComponentName);
        activity.setContentView(placeholder);
    }
}
