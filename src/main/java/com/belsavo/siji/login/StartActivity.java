/*
 * Splash screen that fades its layout in and then decides where the user goes once the fade ends.
 * Each launch increments a stored boot-page counter and reads the saved token. After the fade, a
 * missing consent flag in "flag_sp" brings up the first-login dialog, whose accept button stores
 * the flag and routes. A stored flag containing "111" routes at once. Routing (tiaozhuan) opens
 * the boot page when the counter is 1, otherwise the main screen for a non-empty token or the
 * login screen, and finishes this activity.
 */
package com.belsavo.siji.login;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.view.AlertDialogHelp;
import com.belsavo.siji.wode.XieyiAty;
import com.kongzue.baseframework.util.Preferences;

import java.util.Map;

public class StartActivity extends AppCompatActivity {
    private View view;
    private Map<String, String> data;
    private String flag;
    /**
     * Extra wait in milliseconds after the fade before routing; at 0 the runnable is only queued
     * on the main looper and runs just after the end callback returns.
     */
    private long DELAY_TIME = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance means the app's task already holds other activities; when such an
        // instance came from a launcher MAIN intent it finishes at once, so the user returns to
        // the screens already open instead of passing through the splash again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();

            /**
             * 解决应用启动时被拉起的初始界面
             */
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        view = View.inflate(this, R.layout.aty_start, null);
        setContentView(view);

        setAndroidNativeLightStatusBar(StartActivity.this, true);

        // Fades from 5% to full opacity over 200 ms; routing waits for the end callback of this
        // animation.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.05f, 1.0f);
        alphaAnimation.setDuration(200);
        view.startAnimation(alphaAnimation);

        // The counter is read, incremented and written back on every launch (a declined consent
        // takes it back), so tiaozhuan() sees 1 only when the stored value was 0 before this launch.
        bootPageCount = Preferences.getInstance().getInt(this, "user2", "bootpage");
        Preferences.getInstance().set(this, "user2", "bootpage", ++bootPageCount);
        // An empty or absent token later sends the user to LoginAty instead of MainActivity.
        token = Preferences.getInstance().getString(this, "token", "token");

        SharedPreferences pref = getSharedPreferences("flag_sp", MODE_PRIVATE);
        // Captured by the delayed runnable below: null means the dialog has never been accepted,
        // since only sure() writes this key.
        final String flag = pref.getString("flag", null);

        // The listener is attached after startAnimation but still gets onAnimationEnd, because the
        // animation only starts running when the view is first drawn, after onCreate returns.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (flag == null) {
                            AlertDialogHelp.FirstLoginAlertDialog(StartActivity.this, new AlertDialogHelp.FirstSureOrNoSignListener() {
                                @Override
                                public void sure() {
                                    SharedPreferences pref = getSharedPreferences("flag_sp", MODE_PRIVATE);
                                    // commit() writes synchronously, so the flag is stored before
                                    // routing finishes this activity and the next launch skips the
                                    // dialog.
                                    pref.edit().putString("flag", "111").commit();
                                    initApp();
                                    tiaozhuan();
                                }

                                @Override
                                public void no() {
                                    // Declining stores no flag and takes back this launch's count,
                                    // so the dialog and then the boot page appear on the next launch.
                                    Preferences.getInstance().set(StartActivity.this, "user2", "bootpage", bootPageCount - 1);
                                    finish();
                                }

                                @Override
                                public void yonghu() {
                                    // Both agreement links open XieyiAty with the same extra; this
                                    // activity is not finished, so the user comes back here
                                    // afterwards.
                                    Intent intent = new Intent(StartActivity.this, XieyiAty.class);
                                    intent.putExtra("flag", "1");
                                    startActivity(intent);
                                }

                                @Override
                                public void yinsi() {
                                    Intent intent = new Intent(StartActivity.this, XieyiAty.class);
                                    intent.putExtra("flag", "1");
                                    startActivity(intent);
                                }
                            });
                        } else if (flag.contains("111")) {
                            tiaozhuan();
                        }
                    }
                }, DELAY_TIME);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void initApp() {
    }

    private String token;
    private int bootPageCount;

    /**
     * Example: a stored counter of 0 becomes 1 in onCreate and opens BootPageAty; a stored 3
     * becomes 4 and falls through to the token check. Every branch finishes this activity, so Back
     * does not return to the splash.
     */
    private void tiaozhuan() {
        if (bootPageCount == 1) {
            Intent intent = new Intent(StartActivity.this, BootPageAty.class);
            startActivity(intent);
            finish();
        } else {
            Log.e("StartActivity", "bootPageCount != 1");
            if (token != null && !token.equals("")) {
                Intent intent = new Intent();
                intent.setClass(getBaseContext(), MainActivity.class);
                startActivity(intent);

            } else {
                Intent intent = new Intent();
                intent.setClass(getBaseContext(), LoginAty.class);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * 是否可以使用反色
     * 沉浸式状态栏，true状态栏为反白，false为正常
     *
     * @param activity 需要设置的Activity
     * @param dark     是否白天
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // setSystemUiVisibility replaces any flags set earlier on the decor view rather than
        // adding to them.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LIGHT_STATUS_BAR
            // switches its icons to dark on API 23 and later.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
