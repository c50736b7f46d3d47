/*
 * Exercises the 我的 tab of MainActivity and the screens it leads to, with rider 2 signed in before
 * each test. wode builds the main activity, switches to the tab, finds the WodeFgt view and waits
 * for the profile name, and it stores the activity in main so later steps can read started intents
 * from it. Each test then clicks an entry, follows the started activity or the latest dialog, and
 * compares the shown text, chart values, WebView content or server log with the seeded server
 * data. help, about and agreements open their screens directly instead of through the tab.
 */
package com.belsavo.siji.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.kongzue.baseframework.util.JumpParameter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MeTest extends ServerTestBase {
    /**
     * Set by wode; tests that follow activities or read intents from main must call wode first.
     */
    private MainActivity main;

    @Before
    public void signedIn() throws Exception {
        signIn("13800000002", "tongguo02");
    }

    /** Opens the main screen's 我的 tab and waits for the rider's profile. */
    private View wode() {
        grantLocation();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_wode).performClick();
        View page = null;
        // The page is the view of whichever fragment is a WodeFgt; if there is none, page stays
        // null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof WodeFgt) page = f.getView();
        View root = page;
        // The name comes from a server request, so checks on the page wait until it has arrived.
        await(() -> text(root, R.id.tv_name).equals("王师傅"));
        return root;
    }

    private static String web(Activity a) {
        // These screens put their content in with loadDataWithBaseURL, so the shadow's last such
        // call holds the HTML.
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    /** 我的 shows name, account and today's/yesterday's order counts, and home shows the posted duty state. */
    @Test
    public void profile() {
        View me = wode();
        assertEquals("账号：13800000002", text(me, R.id.tv_zhanghao));
        // Today's and yesterday's counts for the two rows: 3 and 1, then 1 and 2.
        assertEquals("3 1 1 2", text(me, R.id.tv_xiaoshou) + " " + text(me, R.id.tv_xiaoshou_zuo) + " "
                + text(me, R.id.tv_xiaoliang) + " " + text(me, R.id.tv_xiaoliang_zuo));
        assertEquals("上班中", ((TextView) main.findViewById(R.id.tv_zhuangtai)).getText().toString());
    }

    /** 我的信息 opens the hub, whose three entries open the driver, licence and vehicle screens with the rider's detail as it is now. */
    @Test
    public void infoHub() {
        wode().findViewById(R.id.ll_xinxi).performClick();
        // The hub is built from the intent that 我的 started, and the controller is kept so the hub
        // can be paused and resumed later.
        ActivityController<XinxiAty> controller = Robolectric.buildActivity(XinxiAty.class, shadowOf(main).getNextStartedActivity()).setup();
        XinxiAty hub = controller.get();
        assertEquals("我的信息", text(hub, R.id.tv_title));
        hub.findViewById(R.id.tv_siji).performClick();
        SijiXinxiAty siji = (SijiXinxiAty) follow(hub);
        assertEquals("天津市河西区友谊路35号", text(siji, R.id.tv_dizhi));
        // The address is typed straight into tv_dizhi here instead of going through the address
        // picker.
        type(siji, R.id.tv_dizhi, "天津市河北区新纬路1号");
        tap(siji, R.id.tv_save);
        await(siji::isFinishing);
        // The hub is paused and resumed so it can load the detail again; each try of the wait
        // opens a new driver screen until one shows the new address.
        controller.pause().resume();
        await(() -> {
            hub.findViewById(R.id.tv_siji).performClick();
            return text(follow(hub), R.id.tv_dizhi).equals("天津市河北区新纬路1号");
        });
        hub.findViewById(R.id.tv_jiashi).performClick();
        assertTrue(follow(hub) instanceof JiashiXinxiAty);
        hub.findViewById(R.id.tv_cheliang).performClick();
        // The vehicle screen is filled from the same detail, so it shows the seeded plate B67890.
        assertEquals("B67890", ((EditText) follow(hub).findViewById(R.id.et_chepaihao)).getText().toString());
    }

    /** 经营分析 shows today's counts against yesterday and a chart of yesterday's and today's five windows. */
    @Test
    public void dataAnalysis() {
        wode().findViewById(R.id.ll_shishi).performClick();
        DataAnalysisAty a = (DataAnalysisAty) follow(main);
        LineChart chart = a.findViewById(R.id.lineChart);
        // The chart and the comparison text both arrive after a request, so both are waited for.
        await(() -> chart.getData() != null && text(a, R.id.tv_jiedan2).length() > 0);
        View v = a.getWindow().getDecorView();
        assertEquals("经营分析", text(v, R.id.tv_title));
        // The comparisons follow from the counts: 3 today against 1 yesterday gives 多2单, and 1
        // against 2 gives 少1单.
        assertEquals("3 较昨日多2单 1 较昨日少1单", text(v, R.id.tv_jiedan1) + " " + text(v, R.id.tv_jiedan2) + " "
                + text(v, R.id.tv_tuihuo1) + " " + text(v, R.id.tv_tuihuo2));
        StringBuilder lines = new StringBuilder();
        for (ILineDataSet set : chart.getData().getDataSets()) {
            // Each set's y values are cut to int and joined, with a space after each set, so the
            // two sets read 0 0 1 2 0 and 0 4 0 0 0 over five windows.
            for (int i = 0; i < set.getEntryCount(); i++) lines.append((int) set.getEntryForIndex(i).getY());
            lines.append(' ');
        }
        assertEquals("00120 04000 ", lines.toString());
    }

    /** 联系客服 shows the number in a dialog whose 拨打电话 opens the dialer with it. */
    @Test
    public void customerService() {
        wode().findViewById(R.id.ll_kefu).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shows the number sent by the server, here the seeded 13800000002.
        assertEquals("13800000002", text(d.getWindow().getDecorView(), R.id.tv_dianhua));
        d.findViewById(R.id.tv_queren).performClick();
        // The dialog belongs to the main activity, so the dial intent is read from main.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    /** The help centre lists the groups and their questions; a question opens its page. */
    @Test
    public void help() {
        WentiAty help = open(WentiAty.class, null);
        RecyclerView groups = help.findViewById(R.id.recy);
        // The list fills after a request; waiting for a later question means the groups are bound
        // before their order is checked.
        await(() -> texts(groups).contains("送达照片有什么要求？"));
        assertTrue(texts(groups).startsWith("账号问题\n忘记密码怎么办？\n如何修改手机号？\n配送问题\n"));
        // Each group row holds its own nested recy of questions; position 1 of the first group is
        // 如何修改手机号？ from the order checked above.
        RecyclerView first = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recy);
        first.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity page = follow(help);
        await(() -> text(page, R.id.tv_biaoti).equals("如何修改手机号？"));
        assertTrue(web(page).contains("先验证原手机号"));
    }

    /** Feedback refuses an empty text and sends a written one to the server. */
    @Test
    public void feedback() {
        wode().findViewById(R.id.ll_fankui).performClick();
        Activity a = follow(main);
        a.findViewById(R.id.tv_tijiao).performClick();
        // The empty text is refused before anything is sent, so the toast can be read at once.
        assertEquals("请输入反馈内容", toast());
        ((EditText) a.findViewById(R.id.et_content)).setText("取货点太远");
        a.findViewById(R.id.tv_tijiao).performClick();
        await(a::isFinishing);
        // The test server logs each feedback with the rider's account, and that log is how sending
        // is checked.
        assertTrue(server.log().contains("[feedback] 13800000002: 取货点太远"));
    }

    /** About us shows the service's text and phone. */
    @Test
    public void about() {
        GuanyuAty a = open(GuanyuAty.class, null);
        await(() -> text(a, R.id.tv_dianhua).equals("客服电话：400-800-1234"));
        assertTrue(web(a).contains("仓库到店的配送服务"));
    }

    /** Flags 1, 4 and 5 show the agreement, the guide and the rules with the server's text. */
    @Test
    public void agreements() {
        // Each row holds the flag passed in, the expected title and a phrase from the server's
        // text for that page.
        String[][] pages = {{"1", "用户协议和隐私政策", "欢迎使用骑手端"}, {"4", "入驻指南", "提交后等待审核"}, {"5", "平台规则", "上传清晰的送达照片"}};
        for (String[] p : pages) {
            XieyiAty a = open(XieyiAty.class, new JumpParameter().put("flag", p[0]));
            assertEquals(p[1], text(a, R.id.tv_title));
            // web reads the last loadDataWithBaseURL call, which is null until the page has
            // loaded.
            await(() -> shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
            // The flag is the failure message, so a failing check names its page.
            assertTrue(p[0], web(a).contains(p[2]));
        }
    }
}
