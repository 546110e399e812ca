package com.tv.hdobox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.renvavo.loginuix.activity.Intro;
import com.renvavo.loginuix.activity.ids;
import com.renvavo.loginuix.task.ItemModel;
import com.renvavo.loginuix.utilits.RTXVideo;
import com.renvavo.loginuix.utilits.Ulits;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start in its host, Robolectric (not run by the plain test command; README.md gives the
 * command): opens Intro as the launcher does, plays the device's part (the intro clip ends), lets the
 * splash load the servers from mURL.mAdminURl, and prints each screen and toast. Given -Dusername and
 * -Dpassword, it types them into the login screen and taps Login.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * How many toasts have been printed so far, so each new toast prints once.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Built with the launcher intent, the way a real launch starts it.
        Activity screen = show(Robolectric.buildActivity(Intro.class, launcher).setup().get());
        RTXVideo video = view(screen, ids.id_rtxvideo);
        // Ends the intro clip by hand; RTXVideo's wrapper ignores the null MediaPlayer.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Activity splash = next(screen);
        // runUntil moves the looper clock, so the splash's delayed steps run too, which
        // Screens.until would not do.
        runUntil(splash::isFinishing);
        for (ItemModel server : Ulits.itemList) {
            System.out.println("server: " + server.name + " " + server.url);
        }
        Activity login = next(splash);
        String username = System.getProperty("username");
        if (username != null) {
            ((EditText) view(login, ids.id_login_ed_username)).setText(username);
            ((EditText) view(login, ids.id_login_ed_password)).setText(System.getProperty("password", ""));
            System.out.println("tap: Login");
            view(login, ids.id_login_btn_login).performClick();
            View loading = view(login, ids.id_login_loading);
            // Stops when the screen moves on, or when the loading view hides after a failed login.
            runUntil(() -> login.isFinishing() || loading.getVisibility() != View.VISIBLE);
            if (login.isFinishing()) {
                next(login);
            }
        }
    }

    private static <T extends View> T view(Activity screen, String id) {
        return screen.findViewById(ids.getIDS(id, screen, ids.type_ids));
    }

    private Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Loading the class by name lets any next screen be built. A class that is not an Activity
        // makes asSubclass throw ClassCastException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(screen, intent).setup().get());
    }

    private Activity show(Activity screen) {
        printToasts();
        System.out.println("screen: " + screen.getClass().getName());
        return screen;
    }

    private void printToasts() {
        // Only the latest toast's text can be read, so when several appear between checks only the
        // last one is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast().replace("\n", " | "));
        }
    }

    /** Lets time pass on the main looper, 100 ms a step, until the condition holds. */
    private void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up silently after 60 s of wall time, unlike Screens.until, which fails.
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            printToasts();
        }
        printToasts();
    }
}
