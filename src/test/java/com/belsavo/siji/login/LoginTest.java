/*
 * Drives the login, registration and password-reset screens against the test server and checks
 * which screen each action opens, the toast it shows and what the server stored. Each test builds
 * a fresh LoginAty, fills fields with type, presses buttons with tap, then waits with await for
 * the asynchronous server reply before asserting. logIn takes the started intent off the queue, so
 * a later peek sees only newer starts. Accounts and passwords come from the server's seeded riders
 * or, for new numbers, from the codes and passwords the server records per phone number.
 */
package com.belsavo.siji.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;
import com.kongzue.baseframework.util.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LoginTest extends ServerTestBase {
    /**
     * Each call builds a new, fully set-up login screen with an empty started-activity queue.
     */
    private static LoginAty login() {
        return Robolectric.buildActivity(LoginAty.class).setup().get();
    }

    /** Logs in on the given login screen and returns (taking it) the intent of the screen it opened. */
    private static Intent logIn(LoginAty login, String account, String password) {
        type(login, R.id.et_zhanghao, account);
        type(login, R.id.et_mima, password);
        tap(login, R.id.tv_login);
        // peekNextStartedActivity leaves the intent queued; waiting on it first means the
        // getNextStartedActivity below never runs before the server reply has opened a screen.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Login and its rules: the eye shows/hides the password; each seeded rider's login stores its token and routes by status 1..4; a refused login shows the server's message. */
    @Test
    public void logInRoutes() throws Exception {
        LoginAty login = login();
        EditText password = login.findViewById(R.id.et_mima);
        tap(login, R.id.iv_yincang);
        // 0x91 is TYPE_CLASS_TEXT with the visible-password variation, so the first tap shows the
        // password; 0x81 after the second tap is the hidden-password variation again.
        assertEquals(0x91, password.getInputType());
        tap(login, R.id.iv_yincang);
        assertEquals(0x81, password.getInputType());
        // Columns: account, password, screen expected next, expected toast, and whether login
        // finishes itself; only the approved rider's row expects the login screen to close.
        Object[][] cases = {
                {"13800000001", "shenhe01", MainActivity.class, "正在审核中", false},
                {"13800000002", "tongguo02", MainActivity.class, "登录成功", true},
                {"13800000003", "jujue03", QishouRuzhuAty.class, "您的申请已被拒绝，请重新申请", false},
                {"13800000004", "xinren04", QishouRuzhuAty.class, "登录成功", false}};
        for (Object[] c : cases) {
            Intent next = logIn(login, (String) c[0], (String) c[1]);
            assertEquals(((Class<?>) c[2]).getName(), next.getComponent().getClassName());
            assertEquals(c[3], toast());
            assertEquals(c[4], login.isFinishing());
            if (c[2] == QishouRuzhuAty.class) {
                // The application screen is built from the very intent login sent, so this checks
                // the flag login passed in it.
                assertEquals("1", Robolectric.buildActivity(QishouRuzhuAty.class, next).setup().get().getParameter().getString("flag"));
            }
            // Reading the stored token and asking the server whose details it opens proves login
            // saved the token of this account and not an earlier one.
            String token = Preferences.getInstance().getString(login, "token", "token");
            assertEquals(c[0], call("rider/getRiderDetail", token).getJSONObject("data").getString("account"));
            // Each case gets a new screen, so one case's queued starts and finishing state cannot
            // leak into the next.
            login = login();
        }
        type(login, R.id.et_zhanghao, "13800000002");
        // A seeded account with a wrong password; the toast is the server's refusal text and no
        // screen opens.
        type(login, R.id.et_mima, "tongguo");
        tap(login, R.id.tv_login);
        await(() -> toast() != null);
        assertEquals("账号或密码错误", toast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** From login's 注册账号, the tick gates sending; the code starts the 60 s countdown; the code registers, and the texted password logs in. */
    @Test
    public void register() throws Exception {
        String tel = "13900000011";
        RegisterAty register = (RegisterAty) follow(tapped(login(), R.id.tv_zhuce));
        type(register, R.id.et_zhanghao, tel);
        // The value tap returns is compared with the message expected for that tap; without the
        // agreement tick the code is not requested.
        assertEquals("请勾选下方协议", tap(register, R.id.tv_get));
        // settle lets any request that might have gone out arrive, so the null code below shows
        // that none was sent.
        settle();
        assertNull(server.lastCode(tel));
        tap(register, R.id.iv_xuanze);
        tap(register, R.id.tv_get);
        TextView get = register.findViewById(R.id.tv_get);
        // The send button turning disabled marks the countdown start, which happens after the
        // server accepted the request.
        await(() -> !get.isEnabled());
        assertEquals("验证码已发送", toast());
        // While counting, the label is seconds plus "s", such as "59s".
        assertTrue(get.getText().toString().matches("\\d+s"));
        // Advancing the main looper 61 seconds runs the whole 60 s countdown, after which the
        // button is enabled again with the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(get.isEnabled());
        assertEquals("重新发送", get.getText().toString());
        type(register, R.id.et_yanzhengma, server.lastCode(tel));
        tap(register, R.id.tv_register);
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals("注册成功", toast());
        assertTrue(register.isFinishing());
        // The password the server texted on registration logs in, and a new rider is routed to the
        // application screen.
        Intent next = logIn((LoginAty) follow(register), tel, server.lastPassword(tel));
        assertEquals(QishouRuzhuAty.class.getName(), next.getComponent().getClassName());
    }

    /** From login's 忘记密码, a type 2 code then the reset; the server then takes the texted password and refuses the old one. */
    @Test
    public void resetPassword() throws Exception {
        String tel = "13900000012";
        // Creates the account through the API first, so the old password is known to the test.
        call("rider_login/send", null, "tel", tel, "type", "1");
        call("rider_login/register", null, "tel", tel, "code", server.lastCode(tel));
        String old = server.lastPassword(tel);
        ForgetAty forget = (ForgetAty) follow(tapped(login(), R.id.tv_wangji));
        type(forget, R.id.et_zhanghao, tel);
        tap(forget, R.id.tv_get);
        TextView get = forget.findViewById(R.id.tv_get);
        await(() -> !get.isEnabled());
        assertEquals("发送成功", toast());
        type(forget, R.id.et_yanzhengma, server.lastCode(tel));
        tap(forget, R.id.tv_forget);
        await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals("新密码已通过短信发送", toast());
        // Only peeked, since the reset screen should hand over to login.
        assertEquals(LoginAty.class.getName(), shadowOf(forget).peekNextStartedActivity().getComponent().getClassName());
        assertNotEquals(old, server.lastPassword(tel));
        assertEquals("1", call("rider_login/logon", null, "account", tel, "password", server.lastPassword(tel)).getString("code"));
        // The old password is refused with the same message the login screen shows for a wrong
        // password.
        assertEquals("账号或密码错误", call("rider_login/logon", null, "account", tel, "password", old).getString("message"));
    }

    /** Rules: the register and reset forms' empty-field checks, and a wrong SMS code (reset shows the server's message, register its own 注册失败). */
    @Test
    public void emptyFieldsAndWrongCodes() {
        RegisterAty register = (RegisterAty) follow(tapped(login(), R.id.tv_zhuce));
        // Empty-field checks run in a fixed order: phone number first, then code, then the
        // agreement tick.
        assertEquals("请输入手机号", tap(register, R.id.tv_get));
        assertEquals("请输入手机号", tap(register, R.id.tv_register));
        type(register, R.id.et_zhanghao, "13900000013");
        assertEquals("请输入验证码", tap(register, R.id.tv_register));
        // "000000" is a code the server did not send, so registration fails after the tick is set.
        type(register, R.id.et_yanzhengma, "000000");
        assertEquals("请勾选下方协议", tap(register, R.id.tv_register));
        tap(register, R.id.iv_xuanze);
        tap(register, R.id.tv_register);
        await(() -> toast() != null);
        assertEquals("注册失败", toast());
        assertNull(shadowOf(register).peekNextStartedActivity());

        ForgetAty forget = (ForgetAty) follow(tapped(login(), R.id.tv_wangji));
        assertEquals("请输入手机号", tap(forget, R.id.tv_get));
        assertEquals("请输入手机号", tap(forget, R.id.tv_forget));
        type(forget, R.id.et_zhanghao, "13800000001");
        assertEquals("请输入验证码", tap(forget, R.id.tv_forget));
        type(forget, R.id.et_yanzhengma, "000000");
        tap(forget, R.id.tv_forget);
        await(() -> toast() != null);
        assertEquals("验证码错误", toast());
        assertFalse(forget.isFinishing());
        assertNull(shadowOf(forget).peekNextStartedActivity());
    }

    /**
     * Taps and returns the same activity, so a tap can be chained into follow to reach the screen
     * it opened.
     */
    private static Activity tapped(Activity a, int id) {
        tap(a, id);
        return a;
    }
}
