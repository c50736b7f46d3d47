/*
 * Shows a help-centre list. initViews binds the views, sets up a vertical RecyclerView backed by
 * WentiAdapter and starts a GET whose response replaces the adapter's items. setEvents then
 * registers the adapter's item callback, which opens WentiInfoAty with the chosen id. The back
 * icon finishes the activity.
 */
package com.belsavo.siji.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.adapter.WentiAdapter;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.ArrayList;
import java.util.Map;

@Layout(R.layout.activity_wenti_aty)
public class WentiAty extends BaseAty {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy)
    RecyclerView recy;

    private WentiAdapter wentiAdapter;

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("帮助中心");

        LinearLayoutManager manager = new LinearLayoutManager(me);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        recy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Created here because setEvents registers its click callback on it; if setEvents ran
        // before initViews it would fail on a null adapter.
        wentiAdapter = new WentiAdapter(R.layout.item_wenti);
        recy.setAdapter(wentiAdapter);

        http();
    }

    private void http() {
        // The first Parameter carries the token and the second is empty; the listener runs once
        // the request completes.
        HttpRequest.GET(me, "rider/help",
                new Parameter()
                        .add("token", token),
                new Parameter(), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        // After a transport error, or a code other than "1", the list keeps what
                        // it showed before, which is nothing on the first load.
                        if (error == null) {
                            Map<String, String> stringStringMap = JSONUtils.parseKeyAndValueToMap(response);
                            if (stringStringMap.get("code").equals("1")) {
                                // The data entry is itself JSON text and is parsed into one map
                                // per help item.
                                ArrayList<Map<String, String>> data = JSONUtils.parseKeyAndValueToMapList(stringStringMap.get("data"));
                                wentiAdapter.setNewData(data);
                            }
                        }
                    }
                });
    }

    @Override
    public void setEvents() {
        super.setEvents();
        wentiAdapter.setOnClick(new WentiAdapter.OnClick() {
            @Override
            public void click(String id) {
                // The id goes under the key "id", which WentiInfoAty reads back with
                // getParameter().getString("id").
                jump(WentiInfoAty.class, new JumpParameter().put("id",id));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
