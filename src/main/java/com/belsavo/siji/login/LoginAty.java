/*
 * Runs the login screen. It toggles whether the password is masked, opens the register and reset
 * screens, and posts account and password to rider_login/logon. On a successful reply it stores
 * the returned token and then chooses the next screen from the reply's status value. isYincang is
 * the only state the screen keeps, and it decides which branch the visibility toggle takes.
 * onCreate must bind the views before any click can read them.
 */
package com.belsavo.siji.login;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.Preferences;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Map;

@Layout(R.layout.activity_login_aty)
public class LoginAty extends BaseAty {


    @BindView(R.id.iv_guanbi)
    ImageView ivGuanbi;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.iv_yincang)
    ImageView ivYincang;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.tv_wangji)
    TextView tvWangji;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Starts true, meaning masked. The iv_yincang click flips it together with the icon and the
     * input type, so the three change in step.
     */
    private boolean isYincang=true;
    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and click handlers after super.onCreate. The fields are null
        // before this returns.
        ButterKnife.bind(this);

    }

    /**
     * One handler for all five clickable views, chosen by view id. Only tv_login sends a request.
     */
    @OnClick({R.id.iv_guanbi, R.id.iv_yincang, R.id.tv_zhuce, R.id.tv_wangji, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_guanbi:
                finish();
                break;
            case R.id.iv_yincang:
                if (isYincang){
                    ivYincang.setImageResource(R.mipmap.mima_xianshi);
                    isYincang=false;
                    // setInputType replaces the whole type. TYPE_CLASS_TEXT combined with the
                    // visible-password variation shows the characters, and the else branch
                    // restores the masked variation.
                    etMima.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    ivYincang.setImageResource(R.mipmap.mima_yincang);
                    isYincang=true;
                    etMima.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_zhuce:
                jump(RegisterAty.class);
                break;
            case R.id.tv_wangji:
                jump(ForgetAty.class);
                break;
            case R.id.tv_login:

                // Nothing is checked before posting here, so an empty account or password is sent
                // as an empty string and the server's message decides the outcome.
                HttpRequest.POST(me,
                        "rider_login/logon",
                        new Parameter().add("account",etZhanghao.getText().toString()).add("password",etMima.getText().toString()),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                if (error==null){
                                    Map<String, String> stringStringMap = JSONUtils.parseKeyAndValueToMap(response);
                                    // Only code "1" is treated as success. Any other value falls
                                    // through to the toast with the server's message, and the
                                    // screen stays open.
                                    if (stringStringMap.get("code").equals("1")) {
                                        Map<String, String> data = JSONUtils.parseKeyAndValueToMap(stringStringMap.get("data"));

                                        Toast.makeText(me,"登录成功",Toast.LENGTH_SHORT).show();
                                        // The token is saved before the status is checked, so it
                                        // is kept for every status, including values that match no
                                        // branch below.
                                        Preferences.getInstance().set(me,"token","token",data.get("token"));
                                        // Status "1" opens MainActivity but keeps this screen, and
                                        // "2" opens it and finishes. Both "3" and "4" open
                                        // QishouRuzhuAty with flag "1", and only "3" adds a toast.
                                        // Any other status stays here.
                                        if (data.get("status").equals("1")){
                                            Toast.makeText(me,"正在审核中",Toast.LENGTH_SHORT).show();
                                            jump(MainActivity.class);
                                        }else if (data.get("status").equals("2")){
                                            jump(MainActivity.class);
                                            finish();
                                        }else if (data.get("status").equals("3")){
                                            Toast.makeText(me,"您的申请已被拒绝，请重新申请",Toast.LENGTH_SHORT).show();
                                            jump(QishouRuzhuAty.class,new JumpParameter().put("flag","1"));
                                        }else if (data.get("status").equals("4")){
                                            jump(QishouRuzhuAty.class,new JumpParameter().put("flag","1"));
                                        }
                                    } else {
                                        Toast.makeText(me,stringStringMap.get("message"),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                break;
        }
    }
}
