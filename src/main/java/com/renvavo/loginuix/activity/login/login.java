package com.renvavo.loginuix.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvavo.loginuix.activity.ids;
import com.renvavo.loginuix.mURL;
import com.renvavo.loginuix.utilits.Ulits;

import noxid.fox.sckit.VMPPBridge;

/**
 * Login screen. Retry and server-failover state lives in itamcout and retryinh, which
 * LoginResultListener mutates.
 */
public class login extends Activity {
  public ImageView mPassshow = null;
  public TextView mSubtext = null;
  public TextView mVersion = null;
  public RelativeLayout mLoading = null;
  public RelativeLayout mAuthLoading = null;
  public RelativeLayout baselayout = null;

  public ImageView mRootImage = null;
  public ImageView mRootImagesec = null;
  public TextView mMain_titial_one = null;
  public TextView mMain_titial_tow = null;
  public EditText editText1 = null;
  public EditText editText2 = null;
  public Button loginbtn = null;

  private void deleteKey(String key) {
    // All preference helpers share the private "RTXRebrand" file, so keys written here are visible
    // to every one of them.
    SharedPreferences sharedPreferences = getSharedPreferences("RTXRebrand", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.remove(key);
    // apply writes asynchronously, so a read right after it still sees the in-memory value.
    editor.apply();
  }

  private String getData(String key) {
    SharedPreferences sharedPreferences = getSharedPreferences("RTXRebrand", Context.MODE_PRIVATE);
    // A missing key returns "Default Name" rather than null. Use isKeyAvailable to tell the two
    // cases apart.
    return sharedPreferences.getString(key, "Default Name");
  }

  private boolean isKeyAvailable(String key) {
    SharedPreferences sharedPreferences = getSharedPreferences("RTXRebrand", Context.MODE_PRIVATE);
    return sharedPreferences.contains(key);
  }

  private void saveData(String key, String value) {
    SharedPreferences sharedPreferences = getSharedPreferences("RTXRebrand", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(key, value);
    editor.apply();
  }

  public void delete_saveuserdata() {
    VMPPBridge.invoke(238, new Object[]{this});
  }

  public void installID() {
    // Must run after the layout is set, or every findViewById call returns null.
    editText1 = findViewById(ids.getIDS(ids.id_login_ed_username, this, ids.type_ids));
    editText2 = findViewById(ids.getIDS(ids.id_login_ed_password, this, ids.type_ids));
    loginbtn = findViewById(ids.getIDS(ids.id_login_btn_login, this, ids.type_ids));
    mLoading = findViewById(ids.getIDS(ids.id_login_loading, this, ids.type_ids));
    mAuthLoading = findViewById(ids.getIDS(ids.id_login_authloading, this, ids.type_ids));
    mPassshow = findViewById(ids.getIDS(ids.id_login_passshow, this, ids.type_ids));
    mSubtext = findViewById(ids.getIDS(ids.id_login_subtext, this, ids.type_ids));
    mVersion = findViewById(ids.getIDS(ids.id_login_version, this, ids.type_ids));
    baselayout = findViewById(ids.getIDS(ids.id_baselayout, this, ids.type_ids));
    mRootImage = findViewById(ids.getIDS(ids.id_main_root_image, this, ids.type_ids));
    mRootImagesec = findViewById(ids.getIDS(ids.id_main_root_imagesec, this, ids.type_ids));
    mMain_titial_one = findViewById(ids.getIDS(ids.id_main_tital_one, this, ids.type_ids));
    mMain_titial_tow = findViewById(ids.getIDS(ids.id_main_tital_tow, this, ids.type_ids));

    // The random background needs both image views. The fallback sets only mRootImage, using
    // login_1.
    if(mURL.animation_effect){
      int background_image_one= ids.getIDS(ids.drawable_login_2, this, ids.type_drawable);
      int background_image_tow= ids.getIDS(ids.drawable_login_3, this, ids.type_drawable);
      int background_image_three= ids.getIDS(ids.drawable_login_4, this, ids.type_drawable);
      int background_image_four= ids.getIDS(ids.drawable_login_5, this, ids.type_drawable);
      int beck_main = ids.getIDS(ids.drawable_login_1, this, ids.type_drawable);

      //  change wallpaper
      int[] images = {background_image_one, background_image_tow, background_image_three, background_image_four,beck_main};
      Ulits.RandomImage(mRootImage,mRootImagesec,this,images);

    }else {
      mRootImage.setBackgroundResource(ids.getIDS(ids.drawable_login_1, this, ids.type_drawable));
    }


  }

  void showAuthLoading() {
    mAuthLoading.setVisibility(View.VISIBLE);
  }
  void showLoading() {
    mLoading.setVisibility(View.VISIBLE);
  }

  /**
   * Hides both loading overlays so the form can be used again after a failed attempt.
   */
  void showInvalidCredentials() {
    Toast.makeText(login.this, "Invalid username/password or account has expired.", Toast.LENGTH_SHORT).show();
    mLoading.setVisibility(View.GONE);
    mAuthLoading.setVisibility(View.GONE);
  }

  /**
   * start is true for a fresh attempt from LoginRunnable and false for a retry or a move to the
   * next server.
   */
  public void loginrun(boolean start) {
    VMPPBridge.invoke(240, new Object[]{this, start});
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    VMPPBridge.invoke(256, new Object[]{this, savedInstanceState});
  }
  public void run() {
    VMPPBridge.invoke(261, new Object[]{this});
  }

  /**
   * itamcout indexes Ulits.itemList, the current server. retryinh counts retries against that
   * server.
   */
  public int itamcout = 0;
  public int retryinh = 0;

  public void saveuserdata() {
    VMPPBridge.invoke(273, new Object[]{this});
  }
}
