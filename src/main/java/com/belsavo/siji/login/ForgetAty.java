/*
 * Runs the password-reset screen: the user asks for a code for a phone number, then sends the
 * number and code back to the server. Clicks on the close, get-code and submit views all go
 * through onClick and are dispatched by view id. Each request posts through HttpRequest and
 * handles the reply later in a ResponseListener. initViews must run before any click, because it
 * binds the view fields and builds verificationTimer, which a successful send-code reply starts. A
 * successful submit opens LoginAty and closes this screen.
 */
package com.belsavo.siji.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.belsavo.siji.utils.VerificationTimer;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Map;

@Layout(R.layout.activity_forget_aty)
public class ForgetAty extends BaseAty {
    @BindView(R.id.iv_guanbi)
    ImageView ivGuanbi;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * Built in initViews from 60*1000 (60 000), 1000, tvGet and a resend label. It is started only
     * when a send-code reply has code "1", so it must exist before tv_get can be clicked.
     */
    private VerificationTimer verificationTimer;

    @Override
    public void initViews() {
        super.initViews();
        // Fills the @BindView fields and wires onClick. Until this returns those fields are null,
        // and every click branch reads them.
        ButterKnife.bind(this);
        verificationTimer=new VerificationTimer(60*1000, 1000,tvGet,"重新发送");
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One handler for all three views, chosen by view id. A request branch with an empty required
     * field shows a toast and returns early, so nothing is posted.
     */
    @OnClick({R.id.iv_guanbi, R.id.tv_get, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_guanbi:
                finish();
                break;
            case R.id.tv_get:
                // This is an exact comparison with the empty string, so a number made only of
                // spaces passes and is sent as typed.
                if (etZhanghao.getText().toString().equals("")){
                    Toast.makeText(me,"请输入手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Posts tel plus type "2" to rider_login/send. The reply arrives later in
                // onResponse, so the countdown starts only after the server accepts, not when the
                // button is tapped.
                HttpRequest.POST(me,
                        "rider_login/send",
                        new Parameter()
                                .add("tel",etZhanghao.getText().toString())
                                .add("type","2"),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                // A non-null error skips the whole body, so a failed request shows
                                // no toast and leaves tvGet as it was.
                                if (error==null){
                                    Map<String, String> stringStringMap = JSONUtils.parseKeyAndValueToMap(response);
                                    // The reply must carry a code entry. Only the string "1"
                                    // counts as success, and any other value shows the failure
                                    // toast.
                                    if (stringStringMap.get("code").equals("1")) {
                                        Map<String, String> data = JSONUtils.parseKeyAndValueToMap(stringStringMap.get("data"));
                                        verificationTimer.start();
                                        Toast.makeText(me,"发送成功",Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(me,"发送失败",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                break;
            case R.id.tv_forget:
                if (etZhanghao.getText().toString().equals("")){
                    Toast.makeText(me,"请输入手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etYanzhengma.getText().toString().equals("")){
                    Toast.makeText(me,"请输入验证码",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Posts only tel and code to rider_login/changePassword; this screen takes no new
                // password.
                HttpRequest.POST(me,
                        "rider_login/changePassword",
                        new Parameter().add("tel",etZhanghao.getText().toString()).add("code",etYanzhengma.getText().toString()),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                if (error==null){
                                    Map<String, String> stringStringMap = JSONUtils.parseKeyAndValueToMap(response);
                                    // The server's message is shown for every reply that parses,
                                    // before the code is checked, so failures still give feedback.
                                    Toast.makeText(me,stringStringMap.get("message"),Toast.LENGTH_SHORT).show();
                                    if (stringStringMap.get("code").equals("1")) {
                                        Map<String, String> data = JSONUtils.parseKeyAndValueToMap(stringStringMap.get("data"));
                                        // On code "1" this opens LoginAty and then finishes, so
                                        // the reset screen does not stay in the back stack.
                                        jump(LoginAty.class);
                                        finish();
                                    }
                                }
                            }
                        });
                break;
        }
    }
}
