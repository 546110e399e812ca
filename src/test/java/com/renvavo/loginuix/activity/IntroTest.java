package com.renvavo.loginuix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renvavo.loginuix.utilits.RTXVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Test
    public void playsTheIntroThenOpensSplash() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        ShadowVideoView video = shadowOf((RTXVideo) intro.findViewById(ids.getIDS(ids.id_rtxvideo, intro, ids.type_ids)));
        // The URI is built from the package com.tv.hdobox and the raw resource id of "intro".
        assertEquals("android.resource://com.tv.hdobox/" + ids.getIDS("intro", intro, "raw"), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // This stands in for the clip ending; RTXVideo's wrapper ignores the null MediaPlayer.
        video.getOnCompletionListener().onCompletion(null);

        assertEquals(splash.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
