/*
 * Shows the rider's info hub, built around one shared "data" map. initDatas takes the map from the
 * caller, and each onResume refetches the rider detail and replaces the map on code "1". The three
 * entries pass the map that is current when they are tapped. A tap before the first answer arrives
 * therefore forwards the caller's map. Coming back from a detail screen triggers another refetch.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.widget.TextView;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Map;

/**
 * "My info" hub: driver info, licence and vehicle, each opened with the rider's "data" map: the
 * one this screen was given, then the detail refetched each time it resumes.
 */
@Layout(R.layout.activity_xinxi_aty)
public class XinxiAty extends BaseAty {
    private Map<String, String> data;

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("我的信息");
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        super.initDatas(jumpParameter);
        // The cast is unchecked, so the caller must store a Map<String, String> under "data", or a
        // later read of a value fails.
        data = (Map<String, String>) jumpParameter.get("data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token travels in the first Parameter and the second is empty. onResume also runs
        // right after the screen is first created, so the detail is fetched on opening as well as
        // on each return.
        HttpRequest.GET(me, "rider/getRiderDetail", new Parameter().add("token", token),
                new Parameter(), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            if (map.get("code").equals("1")) {
                                // The map is replaced only on code "1". An error or any other code
                                // keeps the previous map, so a tap still passes the last known
                                // detail.
                                data = JSONUtils.parseKeyAndValueToMap(map.get("data"));
                            }
                        }
                    }
                });
    }

    @Override
    public void setEvents() {
        super.setEvents();
        // One listener serves all four views by switching on the clicked id. The loop below must
        // register every id the switch handles, or that view stays dead.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_siji:
                        jump(SijiXinxiAty.class, new JumpParameter().put("data", data));
                        break;
                    case R.id.tv_jiashi:
                        jump(JiashiXinxiAty.class, new JumpParameter().put("data", data));
                        break;
                    case R.id.tv_cheliang:
                        jump(CheLiangXinxiAty.class, new JumpParameter().put("data", data));
                        break;
                }
            }
        };
        for (int id : new int[]{R.id.iv_back, R.id.tv_siji, R.id.tv_jiashi, R.id.tv_cheliang}) {
            findViewById(id).setOnClickListener(listener);
        }
    }
}
