package com.belsavo.siji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belsavo.siji.login.BootPageAty;
import com.belsavo.siji.login.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (run by `mvn -q test -Dtest=StartExample`, not by the test run): starts the
 * stand-in server, launches StartActivity as the launcher would and prints what the screen shows,
 * then accepts the consent dialog and, given -Dsiji.account and -Dsiji.password, logs in.
 */
public class StartExample extends ServerTestBase {
    @Test
    public void start() {
        System.out.println("stand-in server at " + server.baseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        System.out.println(screen(start));

        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_shi).performClick();
        Activity next = follow(start);
        System.out.println(screen(next));
        if (next instanceof BootPageAty) {
            // The boot pages: a tap on the last one routes on.
            ((ViewPager) next.findViewById(R.id.viewPager)).setCurrentItem(3);
            settle();
            for (Fragment page : ((BootPageAty) next).getSupportFragmentManager().getFragments()) {
                if (page.getArguments().getInt("index") == 3) {
                    page.getView().findViewById(R.id.rl_view).performClick();
                }
            }
            next = follow(next);
            System.out.println(screen(next));
        }

        String account = System.getProperty("siji.account");
        if (account != null && next.findViewById(R.id.et_zhanghao) != null) {
            Activity login = next;
            ((EditText) login.findViewById(R.id.et_zhanghao)).setText(account);
            ((EditText) login.findViewById(R.id.et_mima)).setText(System.getProperty("siji.password", ""));
            login.findViewById(R.id.tv_login).performClick();
            await(() -> shadowOf(login).peekNextStartedActivity() != null);
            Activity main = follow(login);
            settle();
            System.out.println(screen(main));
        }
    }
}
