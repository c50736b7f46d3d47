/*
 * Tests the 消息 tab of the main screen against the test server. open signs rider 2 in, shows the
 * tab and stores its page view and list in fields, which row and marks then read, so open must run
 * first. messages follows opening a message, a pull-to-refresh and 全部已读 through both the unread
 * icons and the rider's read list on the server. failedPageAgain adds ten copies to the seeded
 * messages so the list needs a second page, checks that paging resumes after an error, and removes
 * the copies afterwards.
 */
package com.belsavo.siji.xiaoxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageTest extends ServerTestBase {
    private View page;
    private RecyclerView recy;

    /** The 消息 tab lists messages with unread marks; opening one, pulling to refresh and 全部已读 read them on the server. */
    @Test
    public void messages() throws Exception {
        MainActivity main = open();
        // The third row being bound means all three seeded messages have loaded.
        await(() -> row(2) != null);
        assertEquals("平台规则更新", ((TextView) row(0).findViewById(R.id.tv_name)).getText().toString());
        // Rows 0 and 2 start unread and row 1 already read.
        assertEquals("1 0 1", marks());

        row(0).performClick();
        Activity info = follow(main);
        await(() -> ((TextView) info.findViewById(R.id.tv_biaoti)).getText().toString().equals("平台规则更新"));
        assertTrue(((TextView) info.findViewById(R.id.tv_shijian)).getText().length() > 0);
        assertTrue(shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("门牌号"));
        // Opening a message records its id in the rider's read list on the server.
        assertTrue(server.rider("13800000002").getJSONArray("read").toString().contains("\"1\""));

        // A 350-pixel downward drag on sma is made of raw touch events; after the reload, row 0
        // shows as read.
        long t = SystemClock.uptimeMillis();
        View sma = page.findViewById(R.id.sma);
        sma.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        sma.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 400, 0));
        sma.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400, 0));
        await(() -> marks().equals("0 0 1"));

        page.findViewById(R.id.ll_qingkong).performClick();
        await(() -> marks().equals("0 0 0"));
        assertEquals("已全部标记为已读", toast());
        // All three message ids end up in the read list.
        assertEquals(3, server.rider("13800000002").getJSONArray("read").length());
    }

    /** Rule: a later page that failed (the server down) ends the load-more, and the next one asks for that page again. */
    @Test
    public void failedPageAgain() throws Exception {
        JSONArray messages = ((JSONObject) field(server, "seed")).getJSONArray("messages");
        synchronized (server) {
            // Ten copies of the third message with ids 100 to 109 make 13 messages, more than a
            // first page of 10; the seed is changed while holding the server's monitor.
            for (int i = 0; i < 10; i++) messages.put(new JSONObject(messages.getJSONObject(2).toString()).put("id", "" + (100 + i)));
        }
        try {
            open();
            // The first page holds 10 rows.
            await(() -> recy.getAdapter().getItemCount() == 10);
            loadMoreAfterError(recy);
            // 13 rows means the second page, asked for again, delivered the remaining 3.
            await(() -> recy.getAdapter().getItemCount() == 13);
        } finally {
            // Removed in finally so the copies are gone from the seed even when a check fails.
            synchronized (server) {
                for (int i = 0; i < 10; i++) messages.remove(messages.length() - 1);
            }
        }
    }

    /** Signs a rider in and shows the main screen's 消息 tab: its page and its list recy. */
    private MainActivity open() throws Exception {
        signIn("13800000002", "tongguo02");
        grantLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_xiaoxi).performClick();
        // The page is taken from the XiaoxiFgt among the attached fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof XiaoxiFgt) page = f.getView();
        recy = page.findViewById(R.id.recy);
        return main;
    }

    private View row(int i) {
        RecyclerView.ViewHolder h = recy.findViewHolderForAdapterPosition(i);
        // Null while the row is not laid out, which the waits treat as not ready yet.
        return h == null ? null : h.itemView;
    }

    /** 1 for each row showing the unread icon, else 0. */
    private String marks() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            ImageView iv = row(i).findViewById(R.id.iv_status);
            // Unread is told by the resource the icon was created from: icon_xiaoxi_xitong_weidu
            // gives 1, any other 0, checked over the first three rows only.
            s.append(i == 0 ? "" : " ").append(shadowOf(iv.getDrawable()).getCreatedFromResId() == R.mipmap.icon_xiaoxi_xitong_weidu ? 1 : 0);
        }
        return s.toString();
    }
}
