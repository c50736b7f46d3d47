package com.belsavo.siji.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class LaunchTest extends ServerTestBase {
    /** Launches StartActivity as the launcher does and lets its fade-in end. */
    private static StartActivity launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return start;
    }

    private static SharedPreferences flags() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("flag_sp", Context.MODE_PRIVATE);
    }

    /** The class name of the screen the given one opened, taken from the started-activity queue. */
    private static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The consent dialog's two links open the agreement; decline finishes storing no flag and no launch count, so the next launch asks again; agree stores "111" and routes on, to the boot pages of a first launch. */
    @Test
    public void consentChoices() {
        StartActivity start = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.title_tv);
        ClickableSpan[] links = ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(title);
            assertEquals("用户协议和隐私政策", ((TextView) follow(start).findViewById(R.id.tv_title)).getText().toString());
        }
        dialog.findViewById(R.id.tv_fou).performClick();
        assertTrue(start.isFinishing());
        assertNull(flags().getString("flag", null));
        assertNull(shadowOf(start).getNextStartedActivity());

        start = launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        again.findViewById(R.id.tv_shi).performClick();
        assertEquals("111", flags().getString("flag", null));
        assertEquals(BootPageAty.class.getName(), next(start));
        assertTrue(start.isFinishing());
    }

    /** Routes after consent: boot pages on the first counted launch, then login without a token, main screen with one. */
    @Test
    public void routing() throws Exception {
        flags().edit().putString("flag", "111").commit();
        StartActivity start = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(BootPageAty.class.getName(), next(start));
        assertEquals(LoginAty.class.getName(), next(start = launch()));
        assertTrue(start.isFinishing());
        signIn("13800000002", "tongguo02");
        assertEquals(MainActivity.class.getName(), next(launch()));
    }

    /** The boot pages opened by the first launch show four pages; a tap on the last routes to login without a token. */
    @Test
    public void bootPages() {
        flags().edit().putString("flag", "111").commit();
        BootPageAty boot = (BootPageAty) follow(launch());
        ViewPager pager = boot.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : boot.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("index") == 3) {
                page.getView().findViewById(R.id.rl_view).performClick();
            }
        }
        assertEquals(LoginAty.class.getName(), next(boot));
        assertTrue(boot.isFinishing());
    }
}
