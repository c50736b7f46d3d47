/*
 * Second step of changing the account phone number: the user enters the new number, requests a
 * code for it from rider/sendCode, then submits number and code to rider/changeMobile. The send
 * path matches the first step, starting the resend countdown tied to tvGet only when the reply
 * code is "1". The change request shows the server's message whatever the outcome and closes the
 * screen only on success, so a rejected code leaves the user here to retry. The close icon
 * finishes without sending anything.
 */
package com.belsavo.siji.wode;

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

@Layout(R.layout.activity_xiugai_shouji_aty_quren)
public class XiugaiShoujiAtyQuren extends BaseAty {


    @BindView(R.id.iv_guanbi)
    ImageView ivGuanbi;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_queren)
    TextView tvQueren;
    /**
     * Built in initViews; it stays idle until a send request succeeds.
     */
    private VerificationTimer verificationTimer;

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // Receives 60 * 1000 = 60000 and 1000 with tvGet and the 重新发送 (resend) label, the same
        // values as the first step.
        verificationTimer = new VerificationTimer(60 * 1000L, 1000L, tvGet, "重新发送");
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_guanbi, R.id.tv_get, R.id.tv_queren})
    public void onClick(View view) {
        // Only the close, get-code and confirm ids reach a case; other ids fall through without
        // effect.
        switch (view.getId()) {
            case R.id.iv_guanbi:
                finish();
                break;
            case R.id.tv_get:
                // The prompt here asks for the new phone number; an exactly empty field stops
                // before any request is made.
                if (etZhanghao.getText().toString().equals("")) {
                    Toast.makeText(me, "请输入新手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                //发送验证码
                HttpRequest.POST(me, "rider/sendCode",
                        new Parameter().add("token", token),
                        new Parameter().add("tel", etZhanghao.getText().toString()),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                // A non-null error skips everything below, so no toast appears and
                                // the timer does not start.
                                if (error == null) {
                                    //请求成功
                                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                                    if (map.get("code").equals("1")) {
                                        //请求成功
                                        JSONUtils.parseKeyAndValueToMap(map.get("data"));
                                        verificationTimer.start();
                                        Toast.makeText(me, "发送成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(me, "发送失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                break;
            case R.id.tv_queren:
                // Checks run in order, phone before code, and each failure returns right after its
                // toast so no request is sent.
                if (etZhanghao.getText().toString().equals("")) {
                    Toast.makeText(me, "请输入新手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (etYanzhengma.getText().toString().equals("")) {
                    Toast.makeText(me, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //更换手机号
                HttpRequest.POST(me, "rider/changeMobile",
                        new Parameter().add("token", token),
                        new Parameter()
                                .add("tel", etZhanghao.getText().toString())
                                .add("code", etYanzhengma.getText().toString()),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                // Unlike the send path, the toast with the server's message comes
                                // before the code check, so success and failure are both reported
                                // with the server's own text.
                                if (error == null) {
                                    //请求成功
                                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                                    Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                                    if (map.get("code").equals("1")) {
                                        //请求成功
                                        JSONUtils.parseKeyAndValueToMap(map.get("data"));

                                        // Finishing only on code "1" keeps the entered number and
                                        // code on screen after a rejection.
                                        finish();
                                    }
                                }
                            }
                        });
                break;
        }
    }
}
