/*
 * Shows one agreement text: initViews picks a flag, sets the title from it, and sends it as "type"
 * to the agreement endpoint, whose HTML content then fills the WebView. The back arrow only
 * finishes the screen.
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
 * Agreement pages by "flag": "1" user agreement and privacy, "4" joining guide, "5" platform
 * rules. The flag comes as a jump parameter, or as an Intent extra from the launch screen.
 */
@Layout(R.layout.activity_xieyi_aty)
public class XieyiAty extends BaseAty {
    private WebView webview;

    @Override
    public void initViews() {
        super.initViews();
        String flag = getParameter().getString("flag");
        // An empty jump parameter means the screen came from a plain Intent, so the extra is read
        // instead. Any flag other than "1" or "4" gets the rules title below.
        if (flag.isEmpty()) {
            flag = getIntent().getStringExtra("flag");
        }
        ((TextView) findViewById(R.id.tv_title)).setText(
                "1".equals(flag) ? "用户协议和隐私政策" : "4".equals(flag) ? "入驻指南" : "平台规则");
        webview = findViewById(R.id.webview);
        initWeb(webview.getSettings(), webview);
        HttpRequest.GET(me, "index/agreement_rider", new Parameter().add("type", flag), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    // Only code "1" loads the page; a network error or any other code leaves the
                    // WebView blank, with no message.
                    if (map.get("code").equals("1")) {
                        Map<String, String> data = JSONUtils.parseKeyAndValueToMap(map.get("data"));
                        // The content is given to the WebView as an HTML string in UTF-8 with no
                        // base URL, rather than fetched from a page address.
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
