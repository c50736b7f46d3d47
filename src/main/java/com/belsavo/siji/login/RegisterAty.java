/*
 * Registration screen: the user enters a phone number, ticks an agreement image, requests a
 * verification code, then submits the number together with the code. The isCheck flag, toggled by
 * tapping the agreement image, gates both server calls. The countdown helper built in initViews
 * starts only after the code request succeeds. A successful registration opens LoginAty and closes
 * this screen, and the agreement text opens XieyiAty.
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
import com.belsavo.siji.wode.XieyiAty;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Map;

@Layout(R.layout.activity_register_aty)
public class RegisterAty extends BaseAty {

    /**
     * Built with a total of 60000 ms and a step of 1000 ms on tvGet, plus the resend text; only
     * the success branch of the send request starts it.
     */
    private VerificationTimer verificationTimer;
    @BindView(R.id.iv_guanbi)
    ImageView ivGuanbi;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_xuanze)
    ImageView ivXuanze;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;

    /**
     * Agreement state; it starts unticked, so the code request and registration are refused until
     * the image has been tapped once.
     */
    private boolean isCheck =false;

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        verificationTimer = new VerificationTimer(60000L, 1000L, tvGet, "重新发送");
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

    /**
     * One handler serves five views and picks the action by id; RegisterAty_ViewBinding wires the
     * same ids to this method.
     */
    @OnClick({R.id.iv_guanbi, R.id.tv_get, R.id.tv_register,R.id.iv_xuanze,R.id.tv_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_guanbi:
                finish();
                break;
            case R.id.iv_xuanze:
              // Each tap flips isCheck and swaps the image to match, keeping the picture and the
              // flag in step; two taps return both to unticked.
              if(isCheck){
                  ivXuanze.setImageResource(R.mipmap.icon_yuedu_false);
                  isCheck = false;
              }else{
                  ivXuanze.setImageResource(R.mipmap.icon_yuedu_true);
                  isCheck = true;
              }
                break;
            case R.id.tv_get:
                // Only an empty string is refused; the number is sent as typed, with no trimming
                // or format check, so a single space passes.
                if(etZhanghao.getText().toString().equals("")){
                    Toast.makeText(me, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!isCheck){
                    Toast.makeText(me, "请勾选下方协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the phone number and a type of "1". The response is read as
                // a flat map of strings, its message is shown whether or not the request
                // succeeded, and a code of "1" counts as success.
                HttpRequest.POST(me, "rider_login/send", new Parameter().add("tel",etZhanghao.getText().toString()).add("type","1"), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        // When error is non-null, nothing is shown and the timer does not start.
                        if(error==null){
                            Map<String,String> map =JSONUtils.parseKeyAndValueToMap(response);
                            Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                           if(map.get("code").equals("1")){
                               JSONUtils.parseKeyAndValueToMap(map.get("data"));
                               verificationTimer.start();

                           }                      }
                    }
                });
                break;
            case R.id.tv_register:
                // Registration checks the number, then the code, then the agreement, and stops at
                // the first failure with a toast.
                if(etZhanghao.getText().toString().equals("")){
                    Toast.makeText(me, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(etYanzhengma.getText().toString().equals("")){
                    Toast.makeText(me, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!isCheck){
                    Toast.makeText(me, "请勾选下方协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                HttpRequest.POST(me, "rider_login/register", new Parameter().add("tel",etZhanghao.getText().toString()).add("code",etYanzhengma.getText().toString() ), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                       if(error==null){
                           Map<String,String> map =JSONUtils.parseKeyAndValueToMap(response);
                           if(map.get("code").equals("1")){
                               JSONUtils.parseKeyAndValueToMap(map.get("data"));
                             Toast.makeText(me, "注册成功", Toast.LENGTH_SHORT).show();
                             // Calling finish after jump removes this screen, so pressing back
                             // from the login screen does not return here.
                             jump(LoginAty.class);
                             finish();
                           }else{
                               Toast.makeText(me, "注册失败", Toast.LENGTH_SHORT).show();
                           }
                       }
                    }
                });
                break;
            case R.id.tv_xieyi:
                // Opens the agreement page and passes flag "1".
                jump(XieyiAty.class, new JumpParameter().put("flag","1"));
                break;
            default:
                break;
        }
    }
}
