package com.renvavo.loginuix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import panel.Panel;

/** Helpers for the tests: panels on free ports, and running the main looper while replies arrive. */
public final class Screens {
    /** Starts a panel with these users ("username password status" lines); returns its base URL. */
    public static String panel(String users, List<String> servers) throws IOException {
        Path file = Files.createTempFile("users", ".txt");
        Files.writeString(file, users);
        // Port 0 makes Panel take a free port. The trailing "/" lets "dns.php" and
        // "player_api.php" be appended.
        return "http://localhost:" + Panel.start(0, file, servers).getAddress().getPort() + "/";
    }

    /** A base URL where nothing listens. */
    public static String unreachable() throws IOException {
        // The socket is closed on return, so the port was free a moment ago and nothing listens on
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://localhost:" + socket.getLocalPort() + "/";
        }
    }

    /** Runs what the main looper has due, without moving its clock, until the condition holds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // The limit is 15 s of wall time. The sleep lets the threads handling replies run between
        // idles.
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle() runs only tasks already due; delayed ones wait until the clock is moved with
            // idleFor.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
