/*
 * Feedback screen: the back arrow closes it, and the submit button refuses empty text with a
 * toast; otherwise it posts the token and the text to rider/feedback. The reply is read as a flat
 * string map. Its "message" is toasted, and its "code" decides whether the screen closes.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Map;

/**
 * Feedback: the text is sent as "content".
 */
@Layout(R.layout.activity_fankui_aty)
public class FankuiAty extends BaseAty {
    private EditText etContent;

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        etContent = findViewById(R.id.et_content);
    }

    @Override
    public void setEvents() {
        super.setEvents();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tv_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only exactly empty text is refused; text of spaces alone is sent as it is.
                if (etContent.getText().toString().equals("")) {
                    Toast.makeText(me, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The message is shown in every case; the screen closes only on code "1".
                HttpRequest.POST(me, "rider/feedback",
                        new Parameter().add("token", token),
                        new Parameter().add("content", etContent.getText().toString()),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                // A network or transport error leaves the screen open and shows no
                                // message.
                                if (error == null) {
                                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                                    Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                                    // code is compared as text. A reply of
                                    // {"code":1,"message":"ok"} becomes the map entry code="1", so
                                    // it matches and closes the screen, while code 0 leaves the
                                    // screen open after the toast.
                                    if (map.get("code").equals("1")) {
                                        finish();
                                    }
                                }
                            }
                        });
            }
        });
    }
}
