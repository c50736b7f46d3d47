/*
 * Shows one message's title, time and HTML body, fetched by the "id" jump parameter that the
 * message list sends. initViews binds the views, starts the detail request and configures the
 * WebView. The response callback fills the two text views and loads the body into the WebView. The
 * back icon finishes the activity.
 */
package com.belsavo.siji.xiaoxi;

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

@Layout(R.layout.activity_xiaoxi_info_aty)
public class XiaoxiInfoAty extends BaseAty {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("系统消息");
        http();
        initWeb(webview.getSettings(), webview);//初始化WebView的设置
        webview.setBackgroundColor(getResources().getColor(R.color.touming));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page load and turns the body text grey, which affects only
                // content that sets no color of its own.
                view.evaluateJavascript("document.body.style.color = '#595959';", null);
            }
        });
    }

    private void http() {
        HttpRequest.GET(me, "rider/messageDetail", new Parameter().add("token", token)
                , new Parameter().add("id", getParameter().getString("id")), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            if (map.get("code").equals("1")) {
                                Map<String, String> map2 = JSONUtils.parseKeyAndValueToMap(map.get("data"));
                                tvBiaoti.setText(map2.get("title"));
                                tvShijian.setText(map2.get("created_time"));
                                // The HTML comes from a string with a null base URL, so relative
                                // links or images in the content do not resolve to any server.
                                webview.loadDataWithBaseURL(null, map2.get("content"), "text/html", "utf-8", null);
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
