/*
 * Replacement for the VMPPBridge code-protection runtime, which is not available: each
 * VMPPBridge.invoke(N, caller, args...) of the app runs here the body that the runtime held for id N,
 * on the caller. Like the runtime, it reaches private and package-private members and the
 * superclass's onCreate.
 */
package noxid.fox.sckit;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.renvavo.loginuix.activity.Intro;
import com.renvavo.loginuix.activity.ids;
import com.renvavo.loginuix.activity.login.InvalidCredentialsRunnable;
import com.renvavo.loginuix.activity.login.ShowAuthLoadingRunnable;
import com.renvavo.loginuix.activity.login.ShowLoadingRunnable;
import com.renvavo.loginuix.activity.login.login;
import com.renvavo.loginuix.activity.login.login_no_limit;
import com.renvavo.loginuix.activity.splash;
import com.renvavo.loginuix.mURL;
import com.renvavo.loginuix.task.CheckAsyncTask;
import com.renvavo.loginuix.task.GrabAsyncTask;
import com.renvavo.loginuix.task.ItemModel;
import com.renvavo.loginuix.task.LoginFetchRunnable;
import com.renvavo.loginuix.task.LoginListener;
import com.renvavo.loginuix.task.LoginRequest;
import com.renvavo.loginuix.task.NetworkFetchRunnable;
import com.renvavo.loginuix.task.NetworkListener;
import com.renvavo.loginuix.task.NetworkRequest;
import com.renvavo.loginuix.utilits.RTXVideo;
import com.renvavo.loginuix.utilits.Ulits;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VMPPBridge {
    private static final String ACTIVITY = "com.renvavo.loginuix.activity.";
    private static final String LOGIN = ACTIVITY + "login.";

    @SuppressWarnings("unchecked")
    public static <T> T invoke(int id, Object... args) {
        try {
            return (T) run(id, args[0], args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static Object run(int id, Object self, Object[] args) throws Throwable {
        switch (id) {
            case 1410: { // Intro.onCreate
                Intro intro = (Intro) self;
                superOnCreate(intro, (Bundle) args[1]);
                intro.setContentView(ids.getIDS(ids.layout_intro, intro, ids.type_layout));
                RTXVideo video = intro.findViewById(ids.getIDS(ids.id_rtxvideo, intro, ids.type_ids));
                set(intro, "rtxvid", video);
                video.setOnCompletionListener((RTXVideo.OnCompletionListener) make(ACTIVITY + "IntroCompletionListener", intro));
                video.setVideoURI(Uri.parse("android.resource://" + intro.getPackageName() + "/" + ids.getIDS("intro", intro, "raw")));
                video.start();
                return null;
            }
            case 1018: { // splash.onCreate
                splash splashActivity = (splash) self;
                superOnCreate(splashActivity, (Bundle) args[1]);
                splashActivity.setContentView(ids.getIDS(ids.layout_splash, splashActivity, ids.type_layout));
                splashActivity.Run();
                splashActivity.Grab();
                return null;
            }
            case 1013: // splash.Grab
                new GrabAsyncTask((GrabAsyncTask.OnTaskCompleted) make(ACTIVITY + "SplashTaskCompleted", self)).execute(mURL.login_activity);
                return null;
            case 389: { // SplashTaskCompleted.onTaskCompleted
                splash splashActivity = (splash) get(self, "splashActivity");
                Ulits.openActivity(splashActivity, (String) args[1]);
                splashActivity.finish();
                return null;
            }
            case 399: // splash.Run's listener onSuccess: [{"name":…,"url":…}, …]
                try {
                    JSONArray servers = new JSONArray((String) args[1]);
                    for (int i = 0; i < servers.length(); i++) {
                        JSONObject server = servers.getJSONObject(i);
                        Ulits.itemList.add(new ItemModel(server.getString("name"), server.getString("url")));
                    }
                } catch (JSONException ignored) {
                }
                return null;
            case 256: // login.onCreate
            case 563: { // login_no_limit.onCreate
                Activity activity = (Activity) self;
                superOnCreate(activity, (Bundle) args[1]);
                activity.setContentView(ids.getIDS(ids.layout_login, activity, ids.type_layout));
                call(activity, "installID");
                ((TextView) get(activity, "mVersion")).setText("Version " + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
                ((View) get(activity, "mPassshow")).setOnClickListener((View.OnClickListener) make(LOGIN + (id == 256 ? "PasswordVisibilityListener" : "PasswordToggleListener"), activity));
                ((View) get(activity, "loginbtn")).setOnClickListener((View.OnClickListener) make(LOGIN + (id == 256 ? "LoginClickListener" : "LoginNoLimitClickListener"), activity));
                call(activity, "run");
                return null;
            }
            case 261: // login.run
            case 566: { // login_no_limit.run: log in with the saved credentials
                Activity activity = (Activity) self;
                if ((Boolean) call(activity, "isKeyAvailable", "username") && (Boolean) call(activity, "isKeyAvailable", "password")) {
                    ((EditText) get(activity, "editText1")).setText((String) call(activity, "getData", "username"));
                    ((EditText) get(activity, "editText2")).setText((String) call(activity, "getData", "password"));
                    if (id == 261) {
                        activity.runOnUiThread(new ShowAuthLoadingRunnable((login) activity));
                        activity.runOnUiThread((Runnable) make(LOGIN + "LoginRunnable", activity));
                    } else {
                        ((login_no_limit) activity).mLoading.setVisibility(View.VISIBLE);
                        activity.runOnUiThread((Runnable) make(LOGIN + "TaskrunRunnable", activity));
                    }
                }
                return null;
            }
            case 462: // LoginClickListener.onClick
            case 553: { // LoginNoLimitClickListener.onClick
                Activity activity = (Activity) get(self, id == 462 ? "loginActivity" : "activity");
                if (text(activity, "editText1").isEmpty() || text(activity, "editText2").isEmpty()) {
                    Toast.makeText(activity, "Please enter username and password", Toast.LENGTH_SHORT).show();
                } else if (id == 462) {
                    activity.runOnUiThread(new ShowLoadingRunnable((login) activity));
                    activity.runOnUiThread((Runnable) make(LOGIN + "LoginRunnable", activity));
                } else {
                    ((login_no_limit) activity).mLoading.setVisibility(View.VISIBLE);
                    ((login_no_limit) activity).itamcout = 0;
                    activity.runOnUiThread((Runnable) make(LOGIN + "TaskrunRunnable", activity));
                }
                return null;
            }
            case 240: { // login.loginrun(start)
                login loginActivity = (login) self;
                if ((Boolean) args[1]) {
                    loginActivity.itamcout = 0;
                    loginActivity.retryinh = 0;
                }
                String base = Ulits.itemList.get(loginActivity.itamcout).url;
                new LoginRequest(mURL.TrustManagerEnable).fetchData(playerApi(loginActivity, base), (LoginListener) make(LOGIN + "LoginResultListener", loginActivity, base));
                return null;
            }
            case 255: // LoginRequest.fetchData
                ((ExecutorService) get(self, "executor")).execute(new LoginFetchRunnable((LoginRequest) self, (String) args[1], (LoginListener) args[2]));
                return null;
            case 98: // NetworkRequest.fetchData
                ((ExecutorService) get(self, "executor")).execute(new NetworkFetchRunnable((NetworkRequest) self, (String) args[1], (NetworkListener) args[2]));
                return null;
            case 546: { // LoginResultListener.onError(error, isSuccess, code)
                login loginActivity = (login) get(self, "loginActivity");
                int code = (Integer) args[3];
                if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                    loginActivity.runOnUiThread(new InvalidCredentialsRunnable(loginActivity));
                } else {
                    loginActivity.runOnUiThread((Runnable) make(LOGIN + "ErrorHandlingRunnable", self, code, args[1], get(self, "baseUrl")));
                }
                return null;
            }
            case 554: { // login_no_limit.Taskrun
                login_no_limit activity = (login_no_limit) self;
                new CheckAsyncTask(activity).execute(playerApi(activity, Ulits.itemList.get(activity.itamcout).url));
                return null;
            }
            case 568: { // login_no_limit.onTaskCompleted(success)
                login_no_limit activity = (login_no_limit) self;
                if ((Boolean) args[1]) {
                    Toast.makeText(activity, "Login successfully", Toast.LENGTH_SHORT).show();
                    activity.itamcout = 0;
                    activity.saveuserdata();
                    Ulits.openActivity(activity, mURL.next_activity);
                    activity.finish();
                } else if (++activity.itamcout < Ulits.itemList.size()) {
                    activity.Taskrun();
                } else {
                    Toast.makeText(activity, "Account inactive or invalid credentials.", Toast.LENGTH_SHORT).show();
                    activity.mLoading.setVisibility(View.GONE);
                    activity.itamcout = 0;
                    activity.delete_saveuserdata();
                }
                return null;
            }
            case 273: // login.saveuserdata
            case 570: // login_no_limit.saveuserdata
                call(self, "saveData", "username", text(self, "editText1"));
                call(self, "saveData", "password", text(self, "editText2"));
                return null;
            case 238: // login.delete_saveuserdata
            case 561: // login_no_limit.delete_saveuserdata
                call(self, "deleteKey", "username");
                call(self, "deleteKey", "password");
                return null;
            case 555: // MainActivity.onCreate
                superOnCreate(self, null);
                return null;
            case 974: { // RNToolsManager.getPackageInfo(packageName)
                ReactApplicationContext context = (ReactApplicationContext) call(self, "getReactApplicationContext");
                try {
                    return context.getPackageManager().getPackageInfo((String) args[1], 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
            default:
                throw new IllegalArgumentException("No body for id " + id);
        }
    }

    private static String playerApi(Object activity, String base) throws Throwable {
        return base + "player_api.php?username=" + URLEncoder.encode(text(activity, "editText1"), "UTF-8")
                + "&password=" + URLEncoder.encode(text(activity, "editText2"), "UTF-8");
    }

    private static String text(Object activity, String field) throws Throwable {
        return ((EditText) get(activity, field)).getText().toString().trim();
    }

    private static void superOnCreate(Object activity, Bundle state) throws Throwable {
        Class<?> c = activity.getClass();
        MethodHandles.privateLookupIn(c, MethodHandles.lookup())
                .findSpecial(c.getSuperclass(), "onCreate", MethodType.methodType(void.class, Bundle.class), c)
                .invoke(activity, state);
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(Object target, String name) throws Throwable {
        return field(target, name).get(target);
    }

    private static void set(Object target, String name, Object value) throws Throwable {
        field(target, name).set(target, value);
    }

    private static Object call(Object target, String name, Object... args) throws Throwable {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static Object make(String className, Object... args) throws Throwable {
        Constructor<?> constructor = Class.forName(className).getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }
}
