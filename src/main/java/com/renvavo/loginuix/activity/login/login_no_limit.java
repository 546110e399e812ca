/*
 * Login screen Activity whose onCreate, run, Taskrun, onTaskCompleted, saveuserdata and
 * delete_saveuserdata each pass the activity and any argument to VMPPBridge.invoke under a fixed
 * id. installID finds the views through ids.getIDS and stores them in public fields that listeners
 * such as PasswordToggleListener read, then sets the header image. The private helpers read,
 * write, remove and test string entries in the "RTXRebrand" SharedPreferences file, opened in
 * private mode.
 */
package com.renvavo.loginuix.activity.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvavo.loginuix.activity.ids;
import com.renvavo.loginuix.mURL;
import com.renvavo.loginuix.task.CheckAsyncTask;
import com.renvavo.loginuix.utilits.Ulits;

import noxid.fox.sckit.VMPPBridge;

public class login_no_limit extends Activity implements CheckAsyncTask.OnTaskCompleted{
    public EditText editText1;
    public EditText editText2;
    public TextView mMain_titial_one;
        public TextView mMain_titial_tow;
        public ImageView mRootImage;
        public ImageView mRootImagesec;
    public TextView mVersion;
    public TextView mSubtext;
    public Button loginbtn;
    public RelativeLayout mLoading;
    public RelativeLayout baselayout;
    public RelativeLayout mAuthLoading;
    public ImageView mPassshow;
    public int itamcout = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(563,new Object[]{this,savedInstanceState});
    }
    public void run() {
        VMPPBridge.invoke(566,new Object[]{this});
    }
    public void Taskrun() {
        VMPPBridge.invoke(554,new Object[]{this});
    }
    @Override
    public void onTaskCompleted(Boolean success) {
        // Callback from CheckAsyncTask; success is a boxed Boolean and is passed on unchanged, so
        // a null value reaches the bridge as null.
        VMPPBridge.invoke(568,new Object[]{this,success});
    }
    public void saveuserdata() {
        VMPPBridge.invoke(570,new Object[]{this});
    }
    public void delete_saveuserdata() {
        VMPPBridge.invoke(561,new Object[]{this});
    }
    public void installID(){
        // The lookups need a content view that contains these ids; findViewById returns null for
        // an id it cannot find, and that field then stays null.
        editText1 = findViewById(ids.getIDS(ids.id_login_ed_username,this,ids.type_ids));
        editText2 = findViewById(ids.getIDS(ids.id_login_ed_password,this,ids.type_ids));
        loginbtn = findViewById(ids.getIDS(ids.id_login_btn_login,this,ids.type_ids));
        mLoading = findViewById(ids.getIDS(ids.id_login_loading,this,ids.type_ids));
        mPassshow = findViewById(ids.getIDS(ids.id_login_passshow,this,ids.type_ids));
        mSubtext = findViewById(ids.getIDS(ids.id_login_subtext,this,ids.type_ids));
        mVersion = findViewById(ids.getIDS(ids.id_login_version,this,ids.type_ids));
        baselayout = findViewById(ids.getIDS(ids.id_baselayout,this,ids.type_ids));
            mRootImage = findViewById(ids.getIDS(ids.id_main_root_image,this,ids.type_ids));
            mRootImagesec= findViewById(ids.getIDS(ids.id_main_root_imagesec,this,ids.type_ids));
            mMain_titial_one= findViewById(ids.getIDS(ids.id_main_tital_one,this,ids.type_ids));
            mMain_titial_tow= findViewById(ids.getIDS(ids.id_main_tital_tow,this,ids.type_ids));
            // When mURL.animation_effect is set, five drawables and both image views go to
            // Ulits.RandomImage; otherwise only login_1 is set, as the first image's background.
            if (mURL.animation_effect){
                int[] images = new int[]{
                        ids.getIDS(ids.drawable_login_2,this,ids.type_drawable),
                        ids.getIDS(ids.drawable_login_3,this,ids.type_drawable),
                                ids.getIDS(ids.drawable_login_4,this,ids.type_drawable),
                                ids.getIDS(ids.drawable_login_5,this,ids.type_drawable),
                        ids.getIDS(ids.drawable_login_1,this,ids.type_drawable)

                };
                Ulits.RandomImage(mRootImage,mRootImagesec,this,images);
            }else {
                mRootImage.setBackgroundResource(ids.getIDS(ids.drawable_login_1,this,ids.type_drawable));
            }
    }
    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * failed write is not reported to the caller.
     */
    private void deleteKey(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("RTXRebrand", MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.remove(key);
        preferencesEditor.apply();
    }
    private void saveData(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("RTXRebrand", MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putString(key, value);
        preferencesEditor.apply();
    }
    /**
     * Returns "Default Name" when the key is absent, so a stored value equal to that text cannot
     * be told apart without isKeyAvailable. A non-string value under the key makes getString throw
     * ClassCastException.
     */
    private String getData(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("RTXRebrand", MODE_PRIVATE);
        return sharedPreferences.getString(key, "Default Name");
    }
    /**
     * True for any stored value under the key, whatever its type.
     */
    private boolean isKeyAvailable(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("RTXRebrand", MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }
}
