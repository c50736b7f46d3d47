package com.belsavo.siji.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;
import com.belsavo.siji.login.LoginAty;
import com.kongzue.baseframework.util.Preferences;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public class SettingsTest extends ServerTestBase {

    /** Taps the button of the dialog that is showing. */
    private static void confirm(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    private static String token() {
        return Preferences.getInstance().getString(RuntimeEnvironment.getApplication(), "token", "token");
    }

    /** Phone: a code to the current phone opens the second step, where a code to the new phone changes it on the server. */
    @Test
    public void changePhone() throws Exception {
        signIn("13800000003", "jujue03");
        ShezhiAty s = open(ShezhiAty.class, null);
        tap(s, R.id.ll_shouji);
        Activity old = follow(s);
        type(old, R.id.et_zhanghao, "13800000003");
        tap(old, R.id.tv_get);
        await(() -> "发送成功".equals(toast()));
        type(old, R.id.et_yanzhengma, server.lastCode("13800000003"));
        tap(old, R.id.tv_next);
        await(old::isFinishing);
        Activity fresh = follow(old);
        type(fresh, R.id.et_zhanghao, "13911112222");
        tap(fresh, R.id.tv_get);
        await(() -> server.lastCode("13911112222") != null);
        type(fresh, R.id.et_yanzhengma, server.lastCode("13911112222"));
        tap(fresh, R.id.tv_queren);
        await(fresh::isFinishing);
        assertEquals("手机号修改成功", toast());
        assertEquals("13911112222", server.rider("13911112222").optString("tel"));
    }

    /** Password: the new password typed twice is the one the server now accepts. */
    @Test
    public void changePassword() throws Exception {
        signIn("13800000004", "xinren04");
        ShezhiAty s = open(ShezhiAty.class, null);
        tap(s, R.id.ll_mima);
        Activity m = follow(s);
        type(m, R.id.et_mima, "xin456");
        type(m, R.id.et_mima1, "xin456");
        tap(m, R.id.tv_queren);
        await(m::isFinishing);
        assertEquals("1", call("rider_login/logon", null, "account", "13800000004", "password", "xin456").getString("code"));
    }

    /**
     * Items: the agreement page, the cache size and its clearing, and the update offer that opens the download (a tap
     * beside it dismisses an optional one, not a forced one); none is offered once that version is installed.
     */
    @Test
    public void items() throws Exception {
        signIn("13800000002", "tongguo02");
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin").toPath(), new byte[2048]);
        ShezhiAty s = open(ShezhiAty.class, null);
        assertEquals("2.00K", text(s, R.id.tv_huancun));
        tap(s, R.id.ll_qingchu);
        confirm(R.id.tv_queren);
        assertEquals("0.00K", text(s, R.id.tv_huancun));
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().listFiles().length);

        tap(s, R.id.ll_xieyi);
        assertEquals("用户协议和隐私政策", text(follow(s), R.id.tv_title));

        Dialog offer = offer(s);
        confirm(R.id.guan);
        assertFalse(offer.isShowing());
        JSONObject apk = ((JSONObject) field(server, "seed")).getJSONArray("apk").getJSONObject(0);
        synchronized (server) {
            apk.put("is_compulsory", "1");
        }
        offer = offer(s);
        confirm(R.id.guan);
        assertTrue(offer.isShowing());
        confirm(R.id.tv_queren);
        Intent download = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "files/siji-2.apk", download.getDataString());
        assertEquals(200, ((HttpURLConnection) new URL(download.getDataString()).openConnection()).getResponseCode());

        shadowOf(s.getPackageManager()).getInternalMutablePackageInfo(s.getPackageName()).versionCode = 2;
        tap(s, R.id.ll_gengxin);
        await(() -> "已是最新版本".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps 检查更新 and returns the update offer once it shows. */
    private static Dialog offer(ShezhiAty s) {
        tap(s, R.id.ll_gengxin);
        await(() -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本"));
        return ShadowDialog.getLatestDialog();
    }

    /** Leaving: log out clears the token and shows login; cancelling the account also removes it on the server. */
    @Test
    public void logOutAndCancel() throws Exception {
        signIn("13800000002", "tongguo02");
        ShezhiAty s = open(ShezhiAty.class, null);
        tap(s, R.id.tv_tuichu);
        confirm(R.id.tv_queren);
        assertEquals("", token());
        assertTrue(s.isFinishing());
        assertEquals(LoginAty.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        signIn("13800000001", "shenhe01");
        ShezhiAty c = open(ShezhiAty.class, null);
        tap(c, R.id.tv_zhuxiao);
        confirm(R.id.tv_queren);
        await(c::isFinishing);
        assertEquals("账号已注销", toast());
        assertEquals("", token());
        assertNull(server.rider("13800000001"));
        assertEquals(LoginAty.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rule: the phone and password forms name their empty field or mismatch, and a wrong code shows the server's refusal. */
    @Test
    public void formChecks() throws Exception {
        signIn("13800000002", "tongguo02");
        ShezhiAty s = open(ShezhiAty.class, null);
        tap(s, R.id.ll_shouji);
        Activity old = follow(s);
        tap(old, R.id.tv_get);
        assertEquals("请输入原手机号", toast());
        type(old, R.id.et_zhanghao, "13800000002");
        tap(old, R.id.tv_next);
        assertEquals("请输入验证码", toast());
        type(old, R.id.et_yanzhengma, "000000");
        tap(old, R.id.tv_next);
        await(() -> "验证码错误".equals(toast()));
        assertFalse(old.isFinishing());

        tap(s, R.id.ll_mima);
        Activity m = follow(s);
        tap(m, R.id.tv_queren);
        assertEquals("请输入密码", toast());
        type(m, R.id.et_mima, "abc123");
        type(m, R.id.et_mima1, "abc124");
        tap(m, R.id.tv_queren);
        assertEquals("两次密码不一致", toast());
    }
}
