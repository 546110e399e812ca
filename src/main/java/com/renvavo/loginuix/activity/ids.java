package com.renvavo.loginuix.activity;

import android.content.Context;

/**
 * Holds resource names that are resolved by name at runtime instead of through R fields. A name
 * that does not match a resource resolves to 0.
 */
public class ids {

    // ==================== Type Definitions ====================
    // The type identifiers for global resource lookups. These strings
    // define the resource categories (e.g., layout, id, drawable).
    public static String type_layout = "layout";
    /**
     * Type strings must be the literal Android resource type names that getIdentifier expects.
     */
    public static String type_ids = "id";
    public static String type_drawable = "drawable";

    // ==================== Layout IDs (layout_*) ====================
    // String identifiers for the XML layout files.
    public static String layout_test = "test";
    /**
     * Each value must equal the layout file's name without its .xml extension.
     */
    public static String layout_splash = "activity_splash";
    public static String layout_login = "activity_login_tube";
    public static String layout_intro = "activity_intro";

    // ==================== ID IDs (id_*) ====================
    // String identifiers for the individual View elements (IDs) within the layouts.
    public static String id_rtxvideo = "rtx_splash";

    // Main content IDs
    public static String id_main_tital_tow = "tital_no_tow";
    public static String id_main_tital_one = "tital_no_one";
    public static String id_main_root_imagesec = "baseImageviewsec";
    public static String id_main_root_image = "baseImageview";

    // Login screen IDs
    public static String id_login_version = "version";
    public static String id_login_subtext = "subtext";
    public static String id_login_passshow = "passshow";
    public static String id_login_loading = "loading";
    public static String id_login_ed_username = "ed_username";
    public static String id_login_ed_password = "ed_password";
    public static String id_login_btn_login = "btn_login";
    public static String id_login_authloading = "authlayout";
    /**
     * Unlike the other login IDs, this one has no login_ prefix in its field name.
     */
    public static String id_baselayout = "baselayout";

    // ==================== Drawable IDs (drawable_*) ====================
    // String identifiers for the drawable resources (images).
    public static String drawable_login_eye_on = "eye_on";
    public static String drawable_login_eye_off = "eye_off";
    /**
     * login_1 is the fixed background. login_2 to login_5 are only used when the animation effect
     * is on.
     */
    public static String drawable_login_5 = "login_5";
    public static String drawable_login_4 = "login_4";
    public static String drawable_login_3 = "login_3";
    public static String drawable_login_2 = "login_2";
    public static String drawable_login_1 = "login_1";

    // ==================== Public Access Method ====================
    /**
     * Gets the R class resource ID dynamically from its name, type, and context.
     *
     * @param name The string name of the resource (e.g., "login_1").
     * @param context The current context.
     * @param type The resource type (e.g., "drawable", "id", "layout").
     * @return The integer resource ID.
     */
    public static int getIDS(String name, Context context, String type) {
        // getIdentifier returns 0 when nothing matches. A 0 passed on to findViewById or
        // setBackgroundResource yields null or no image rather than an exception.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
