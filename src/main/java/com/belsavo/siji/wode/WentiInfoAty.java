/*
 * Shows one help entry. initViews prepares the WebView, then POSTs the id received from the
 * previous screen. On success it puts the entry's title in tvBiaoti and renders its HTML content
 * in the WebView. A WebViewClient sets the page's body text colour once each load finishes.
 */
package com.belsavo.siji.wode;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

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

@Layout(R.layout.activity_wenti_info_aty)
public class WentiInfoAty extends BaseAty {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        tvTitle.setText("帮助中心");

        // initWeb comes from the base class and receives both the settings and the view.
        initWeb(webview.getSettings(), webview);
        // Set before any content is loaded, so the first render already uses this background.
        webview.setBackgroundColor(getResources().getColor(R.color.touming));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //执行JS
                view.evaluateJavascript("document.body.style.color = '#595959';", null);

            }
        });

        http();
    }

    private void http() {
        // The token goes in the first Parameter and the id in the second; the caller must have put
        // the id under "id", as WentiAty does.
        HttpRequest.POST(me, "rider/help_detail",
                new Parameter()
                        .add("token", token),
                new Parameter()
                        .add("id", getParameter().getString("id")), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> stringStringMap = JSONUtils.parseKeyAndValueToMap(response);
                            if (stringStringMap.get("code").equals("1")) {
                                Map<String, String> data = JSONUtils.parseKeyAndValueToMap(stringStringMap.get("data"));
                                tvBiaoti.setText(data.get("title"));
                                // The content is treated as UTF-8 HTML; with a null base URL,
                                // relative links and resources in it have nothing to resolve
                                // against.
                                webview.loadDataWithBaseURL(null, data.get("content"), "text/html", "utf-8", null);
                            }
                        }
                    }
                });
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
