package com.tv.hdobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;
import com.facebook.react.uimanager.events.PressInEvent;
import com.facebook.react.uimanager.events.PressOutEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReactTest {
    @Test
    public void mainActivityRunsTheComponentThroughTheDefaultDelegate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DefaultReactActivityDelegate delegate = (DefaultReactActivityDelegate) activity.getReactActivityDelegate();
        assertEquals("hdotv_v4", delegate.getMainComponentName());
        // Compared with the entry point's flag rather than a fixed value, so the check holds for
        // either architecture setting.
        assertEquals(DefaultNewArchitectureEntryPoint.fabricEnabled, delegate.isFabricEnabled());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This is the stub delegate's placeholder text, since no JavaScript runs here.
        assertEquals("React Native component: hdotv_v4", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void getAppVersionGivesTheVersionCodeOrAnEmptyString() {
        List<Object> answers = new ArrayList<>();
        RNToolsManager tools = new RNToolsManager(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // The callback gets the version code (1 here) for an installed package and an empty string
        // for an unknown one.
        tools.getAppVersion("com.tv.hdobox", args -> answers.add(args[0]));
        tools.getAppVersion("no.such.app", args -> answers.add(args[0]));
        assertEquals(List.of(1, ""), answers);
    }

    @Test
    public void pressEventsAreNamedAndCarryAnEmptyMap() {
        assertEquals("topPressIn", new PressInEvent(1, 2).getEventName());
        assertEquals("topPressOut", new PressOutEvent(1, 2).getEventName());
        // Both events carry an empty data map.
        assertTrue(new PressInEvent(1, 2).getEventData().isEmpty());
        assertTrue(new PressOutEvent(1, 2).getEventData().isEmpty());
    }
}
