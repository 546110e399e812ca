package com.renvavo.loginuix.activity.login;

import static com.renvavo.loginuix.Screens.panel;
import static com.renvavo.loginuix.Screens.unreachable;
import static com.renvavo.loginuix.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvavo.loginuix.activity.ids;
import com.renvavo.loginuix.task.ItemModel;
import com.renvavo.loginuix.utilits.Ulits;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One user line in Panel's "username password status" format.
     */
    private static final String ACTIVE = "demo demo123 Active\n";
    /**
     * Most tests loop over both screens and expect the same behaviour from each.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(login.class, login_no_limit.class);

    /**
     * Replaces the shared list that the screens log in against.
     */
    private static void servers(String... urls) {
        Ulits.itemList.clear();
        for (String url : urls) {
            Ulits.itemList.add(new ItemModel("server", url));
        }
    }

    private static SharedPreferences saved() {
        // The same preferences file in which the screens save a successful login.
        return RuntimeEnvironment.getApplication().getSharedPreferences("RTXRebrand", Context.MODE_PRIVATE);
    }

    private static <T extends View> T view(Activity activity, String id) {
        return activity.findViewById(ids.getIDS(id, activity, ids.type_ids));
    }

    private static void typeAndLogin(Activity activity, String password) {
        ((EditText) view(activity, ids.id_login_ed_username)).setText("demo");
        ((EditText) view(activity, ids.id_login_ed_password)).setText(password);
        view(activity, ids.id_login_btn_login).performClick();
    }

    private static String opened(Activity activity) throws InterruptedException {
        until(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void anEmptyFieldIsRefusedWithAToastAndNoRequest() {
        servers();
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // A password of spaces counts as empty, so neither a request nor the loading view
            // starts.
            typeAndLogin(activity, "   ");
            assertEquals(screen.getName(), "Please enter username and password", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, view(activity, ids.id_login_loading).getVisibility());
        }
    }

    @Test
    public void anActiveUserReachesMainActivityAndIsSaved() throws Exception {
        servers(panel(ACTIVE, List.of()));
        for (Class<? extends Activity> screen : SCREENS) {
            // Cleared for each screen, because a login saved by the previous screen would make the
            // next one log in by itself.
            saved().edit().clear().commit();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            typeAndLogin(activity, "demo123");
            assertEquals(screen.getName(), "com.tv.hdobox.MainActivity", opened(activity));
            assertEquals("Login successfully", ShadowToast.getTextOfLatestToast());
            assertEquals("demo", saved().getString("username", null));
            assertEquals("demo123", saved().getString("password", null));
        }
    }

    @Test
    public void anInactiveAccountFailsOverThenGivesUpAndClearsTheSavedLogin() throws Exception {
        String inactive = panel("demo demo123 Disabled\n", List.of());
        for (Class<? extends Activity> screen : SCREENS) {
            // The first server refuses the account and the second accepts it, so a refusal fails
            // over to the next server.
            servers(inactive, panel(ACTIVE, List.of()));
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            typeAndLogin(activity, "demo123");
            assertEquals(screen.getName(), "com.tv.hdobox.MainActivity", opened(activity));

            // login_no_limit tries each server once: an unreachable one just counts as a failure.
            servers(screen == login.class ? inactive : unreachable(), inactive);
            saved().edit().clear().commit();
            activity = Robolectric.buildActivity(screen).setup().get();
            // Saved only after the screen is created, so it does not log in by itself, yet the
            // failure must still erase these values.
            saved().edit().putString("username", "demo").putString("password", "demo123").commit();
            // Reset so that the count covers only this attempt.
            ShadowToast.reset();
            typeAndLogin(activity, "demo123");
            until(() -> ShadowToast.shownToastCount() > 0);
            // Runs anything still queued, so a second toast would show in the count below.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getName(), "Account inactive or invalid credentials.", ShadowToast.getTextOfLatestToast());
            // Exactly one toast: only the final message, with none for each failed server.
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(View.GONE, view(activity, ids.id_login_loading).getVisibility());
            assertEquals(View.GONE, view(activity, ids.id_login_authloading).getVisibility());
            assertFalse(saved().contains("username") || saved().contains("password"));
        }
    }

    @Test
    public void anUnreachableServerIsRetriedTwice2sApartThenTheNextIsTried() throws Exception {
        servers(unreachable(), panel(ACTIVE, List.of()));
        login activity = Robolectric.buildActivity(login.class).setup().get();
        typeAndLogin(activity, "demo123");
        until(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network problem, retrying (1)"));
        // At 1999 ms the retry must not have fired yet; it fires only once the full 2 s has
        // passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(1, ShadowToast.shownToastCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        until(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network problem, retrying (2)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        until(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Trying next server...", ShadowToast.getTextOfLatestToast());
        // itamcout is expected to be 1 once the first server is given up on.
        assertEquals(1, activity.itamcout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("com.tv.hdobox.MainActivity", opened(activity));
    }

    @Test
    public void http401ShowsInvalidCredentials() {
        login activity = Robolectric.buildActivity(login.class).setup().get();
        // Shown first so the test can see onError hide it again.
        activity.showLoading();
        // The listener is called directly with a 401, so no request reaches that URL.
        new LoginResultListener(activity, "http://localhost/").onError(new Exception("HTTP Error: 401"), false, 401);
        assertEquals("Invalid username/password or account has expired.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.mLoading.getVisibility());
    }

    @Test
    public void theEyeTogglesMaskingAndItsIcon() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            EditText password = view(activity, ids.id_login_ed_password);
            ImageView eye = view(activity, ids.id_login_passshow);
            eye.performClick();
            // Unmasked means the plain text class with no password variation.
            assertEquals(screen.getName(), InputType.TYPE_CLASS_TEXT, password.getInputType());
            assertEquals(ids.getIDS(ids.drawable_login_eye_on, activity, ids.type_drawable), shadowOf(eye.getDrawable()).getCreatedFromResId());
            eye.performClick();
            assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
            assertEquals(ids.getIDS(ids.drawable_login_eye_off, activity, ids.type_drawable), shadowOf(eye.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void savedCredentialsFillTheFormAndLogInByThemselves() throws Exception {
        servers(panel(ACTIVE, List.of()));
        for (Class<? extends Activity> screen : SCREENS) {
            saved().edit().putString("username", "demo").putString("password", "demo123").commit();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals("demo", ((EditText) view(activity, ids.id_login_ed_username)).getText().toString());
            assertEquals("demo123", ((EditText) view(activity, ids.id_login_ed_password)).getText().toString());
            // During an automatic login, login shows authloading while login_no_limit shows the
            // regular loading view.
            String overlay = screen == login.class ? ids.id_login_authloading : ids.id_login_loading;
            assertEquals(screen.getName(), View.VISIBLE, view(activity, overlay).getVisibility());
            assertEquals("com.tv.hdobox.MainActivity", opened(activity));
        }
    }
}
