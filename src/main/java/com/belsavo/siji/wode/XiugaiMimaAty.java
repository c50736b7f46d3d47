/*
 * Changes the rider's password. ButterKnife wires the views in initViews, then a single click
 * handler does one of three things: closes the screen, toggles either field's masking through
 * qiehuan, or confirms. On confirm it checks that both fields are filled and equal, then posts the
 * first field's text with the token.
 */
package com.belsavo.siji.wode;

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
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Map;

/**
 * Change password: the new password twice, each with a show/hide toggle, then sent as "password".
 */
@Layout(R.layout.activity_xiugai_mima_aty)
public class XiugaiMimaAty extends BaseAty {
    @BindView(R.id.iv_guanbi)
    ImageView ivGuanbi;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.iv_yincang)
    ImageView ivYincang;
    @BindView(R.id.et_mima1)
    EditText etMima1;
    @BindView(R.id.iv_yincang1)
    ImageView ivYincang1;
    @BindView(R.id.tv_queren)
    TextView tvQueren;

    @Override
    public void initViews() {
        super.initViews();
        // Binding has to happen here, before any click arrives, because both the annotated fields
        // and the @OnClick handler are wired only by this call.
        ButterKnife.bind(this);
    }

    /**
     * Flips a password field between masked and shown, as the login screen does: the icon shows
     * mima_xianshi while the text is visible.
     */
    private void qiehuan(EditText editText, ImageView imageView) {
        // Only input type 0x81 counts as hidden; every other value is taken as shown. For example,
        // at 0x81 a tap sets mima_xianshi and 0x90. The next tap sees 0x90, not 0x81, so it
        // restores 0x81 with mima_yincang.
        boolean yincang = editText.getInputType() == 0x00000081;
        imageView.setImageResource(yincang ? R.mipmap.mima_xianshi : R.mipmap.mima_yincang);
        // text | visible password, or text | hidden password
        editText.setInputType(yincang ? 0x00000090 : 0x00000081);
    }

    @OnClick({R.id.iv_guanbi, R.id.iv_yincang, R.id.iv_yincang1, R.id.tv_queren})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_guanbi:
                finish();
                break;
            case R.id.iv_yincang:
                qiehuan(etMima, ivYincang);
                break;
            case R.id.iv_yincang1:
                qiehuan(etMima1, ivYincang1);
                break;
            case R.id.tv_queren:
                // Only the first field is sent; the second is read just for the checks. The empty
                // test runs first, so two empty fields give the password prompt, not the mismatch
                // toast. Equality is exact, so a trailing space makes the fields differ.
                String mima = etMima.getText().toString();
                if (mima.equals("") || etMima1.getText().toString().equals("")) {
                    Toast.makeText(me, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mima.equals(etMima1.getText().toString())) {
                    Toast.makeText(me, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The message is shown in every case; the screen closes only on code "1".
                HttpRequest.POST(me, "rider/changePassword",
                        new Parameter().add("token", token),
                        new Parameter().add("password", mima),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                // A network error skips both the toast and the close, so the
                                // screen stays open with nothing shown.
                                if (error == null) {
                                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                                    Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                                    if (map.get("code").equals("1")) {
                                        finish();
                                    }
                                }
                            }
                        });
                break;
        }
    }
}
