package com.renvavo.loginuix;

/**
 * The app's settings: the admin panel (it serves dns.php, the server list), the screens that follow
 * the splash and the login, and the switches for certificates and the login background.
 */
public class mURL {
    // Must end in "/", since "dns.php" and "player_api.php" are appended to it.
    public static String mAdminURl = "http://localhost:8080/";
    /**
     * Handed to RTXSSLCerts.setUpTrustManager on every https check; true makes those connections
     * accept any certificate and host name.
     */
    public static boolean TrustManagerEnable = false;
    public static boolean animation_effect = true;
    /**
     * Full class names, so renaming an activity means renaming it here too.
     */
    public static String next_activity = "com.tv.hdobox.MainActivity";
    public static String login_activity = "com.renvavo.loginuix.activity.login.login";
}
