/*
 * About screen: once the views are found, the WebView is set up and rider/aboutUs is posted with
 * the token and no other fields. On code "1", the nested "data" object, which is still JSON text
 * inside the outer map, is parsed a second time for "tel", shown after a label, and "content",
 * rendered as HTML. The back arrow only closes the screen.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Map;

/**
 * About us: the service's text (HTML) and its phone number, from rider/aboutUs.
 */
@Layout(R.layout.activity_guanyu_aty)
public class GuanyuAty extends BaseAty {
    private WebView webview;
    private TextView tvDianhua;

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        tvDianhua = findViewById(R.id.tv_dianhua);
        webview = findViewById(R.id.webview);
        initWeb(webview.getSettings(), webview);
        // tvDianhua and webview are assigned before this request starts, so the callback finds
        // both set.
        HttpRequest.POST(me, "rider/aboutUs", new Parameter().add("token", token), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")) {
                        Map<String, String> data = JSONUtils.parseKeyAndValueToMap(map.get("data"));
                        tvDianhua.setText("客服电话：" + data.get("tel"));
                        // With a null base URL, relative links and images in the HTML resolve
                        // against about:blank.
                        webview.loadDataWithBaseURL(null, data.get("content"), "text/html", "utf-8", null);
                    }
                }
            }
        });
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
    }
}
