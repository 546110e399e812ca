package com.renvavo.loginuix.activity;

import static com.renvavo.loginuix.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renvavo.loginuix.Screens;
import com.renvavo.loginuix.mURL;
import com.renvavo.loginuix.task.ItemModel;
import com.renvavo.loginuix.utilits.Ulits;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Flattens itemList into "name url" pairs so one string comparison checks both order and
     * content.
     */
    private static String servers() {
        List<String> names = new ArrayList<>();
        for (ItemModel item : Ulits.itemList) {
            names.add(item.name + " " + item.url);
        }
        return String.join(", ", names);
    }

    @Test
    public void listsTheDefaultThenThePanelsServersAndOpensLogin() throws Exception {
        // The panel has no users because only its dns.php is used here.
        mURL.mAdminURl = Screens.panel("", List.of("http://a.example/", "http://b.example/"));
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        until(activity::isFinishing);

        assertEquals(mURL.login_activity, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String expected = "Default user " + mURL.mAdminURl + ", Server 1 http://a.example/, Server 2 http://b.example/";
        assertEquals(expected, servers());

        // Running again must not add duplicates: the list settles at three entries with the same
        // content.
        activity.Run();
        until(() -> Ulits.itemList.size() == 3);
        assertEquals(expected, servers());
    }

    @Test
    public void aFailedFetchLeavesOnlyTheDefault() throws Exception {
        // Even when the admin URL cannot be reached, splash still moves on, keeping only the
        // default entry.
        mURL.mAdminURl = Screens.unreachable();
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        until(activity::isFinishing);

        assertEquals("Default user " + mURL.mAdminURl, servers());
    }
}
