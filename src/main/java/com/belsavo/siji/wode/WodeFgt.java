/*
 * Shows the rider's profile tab. Each time the fragment resumes, it GETs the rider details and
 * fills in the name, the account and today's and yesterday's order counts. It keeps the parsed map
 * and the phone number, and posts the working and review state as a sticky EventBus event. Menu
 * rows open other screens: the info and data screens receive the cached map and stay blocked until
 * the first successful response. The customer-service row opens a dialog that can start the dialer
 * with the stored number.
 */
package com.belsavo.siji.wode;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseFgt;
import com.belsavo.siji.utils.JSONUtils;
import com.belsavo.siji.view.AlertDialogHelp;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Layout(R.layout.fgt_wode)
public class WodeFgt extends BaseFgt {

    @BindView(R.id.iv)
    RoundedImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;
    @BindView(R.id.ll_xinxi)
    LinearLayout llXinxi;
    @BindView(R.id.tv_xiaoshou)
    TextView tvXiaoshou;
    @BindView(R.id.tv_xiaoshou_zuo)
    TextView tvXiaoshouZuo;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.tv_xiaoliang_zuo)
    TextView tvXiaoliangZuo;
    @BindView(R.id.ll_shishi)
    LinearLayout llShishi;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.ll_fankui)
    LinearLayout llFankui;
    @BindView(R.id.ll_wenti)
    LinearLayout llWenti;
    @BindView(R.id.ll_pingrai)
    LinearLayout llPingrai;
    @BindView(R.id.ll_guanyu)
    LinearLayout llGuanyu;
    @BindView(R.id.ll_shezhi)
    LinearLayout llShezhi;

    /**
     * Null until the first successful response; each later response replaces it, and it is passed
     * whole to the info and data screens.
     */
    private Map<String, String> data;
    /**
     * Starts empty, so a service dialog opened before the details arrive gets an empty number.
     */
    private String tel = "";

    @Override
    public void initViews() {
        super.initViews();
        // Binds against rootView, so it must run after the base class has inflated the layout.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the counts after the user returns from another
        // screen, and posts the sticky state again each time.
        http();
    }

    private void http() {
        HttpRequest.GET(me, "rider/getRiderDetail",
                new Parameter()
                        .add("token", token),
                new Parameter(), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            // After a transport error, or any code other than "1", data, tel and
                            // the views stay as they were.
                            if (map.get("code").equals("1")) {

                                data = JSONUtils.parseKeyAndValueToMap(map.get("data"));

                                tel = data.get("tel");

                                tvName.setText(data.get("full_name"));
                                // The label is built by string concatenation, so a missing account
                                // shows as "账号：null".
                                tvZhanghao.setText("账号：" + data.get("account"));
                                // The counts are shown exactly as the server sends them, with no
                                // numeric parsing.
                                tvXiaoshou.setText(data.get("day_order_count"));
                                tvXiaoshouZuo.setText(data.get("yesterday_order_count"));
                                tvXiaoliang.setText(data.get("day_return_order_count"));
                                tvXiaoliangZuo.setText(data.get("yesterday_return_order_count"));

                                // Post the rider's working and review state as a sticky event
                                String working_condition = data.get("working_condition");
                                String status = data.get("status");
                                String reject_reason = data.get("reject_reason");

                                Map<String, String> workState = new HashMap<>();
                                workState.put("working_condition", working_condition);
                                workState.put("status", status);
                                workState.put("reject_reason", reject_reason);
                                // postSticky keeps this map as the latest sticky event of its
                                // class, so subscribers that register later still receive it; keys
                                // missing from the response hold null values.
                                EventBus.getDefault().postSticky(workState);
                            }
                        }
                    }
                });
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @OnClick({R.id.ll_xinxi, R.id.ll_shishi, R.id.ll_kefu, R.id.ll_fankui, R.id.ll_wenti, R.id.ll_pingrai, R.id.ll_guanyu, R.id.ll_shezhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xinxi:
                // Ignored until the details have loaded, since the target screen is given the map.
                if(data==null){return;}
                jump(XinxiAty.class, new JumpParameter().put("data", data));
                break;
            case R.id.ll_shishi:
                if(data==null){return;}
                jump(DataAnalysisAty.class, new JumpParameter().put("data", data));

                break;
            case R.id.ll_kefu:
                // The listener ignores its input text; sure reads the tel field at confirmation
                // time, so it uses the latest fetched number.
                AlertDialogHelp.KefuDialog(me, tel, new AlertDialogHelp.KucunListener() {
                    @Override
                    public void sure(String inputText) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri telUri = Uri.parse("tel:" + tel);
                        intent.setData(telUri);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_fankui:
                jump(FankuiAty.class);
                break;
            case R.id.ll_wenti:
                jump(WentiAty.class);
                break;
            case R.id.ll_pingrai:
                jump(XieyiAty.class, new JumpParameter().put("flag","5"));
                break;
            case R.id.ll_guanyu:
                jump(GuanyuAty.class);
                break;
            case R.id.ll_shezhi:
                jump(ShezhiAty.class);
                break;
        }
    }
}
