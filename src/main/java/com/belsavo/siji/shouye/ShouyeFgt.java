/*
 * Runs a rider's home screen: three QuhuoFgt pages behind tabs, a duty-status header, review and
 * rejection banners, and an order filter panel. initViews binds the views, registers with
 * EventBus, builds the pages and starts cangkuHttp. cangkuHttp turns the warehouse reply into
 * list2, and setFlowLayout turns list2 into tags. Work state arrives as a Map event in
 * getWorkStatus, which draws it through updateWorkStatus; that method also stores in workStatus
 * the value the duty button sends next. Filter choices collect in order_type and warehouses_id and
 * are broadcast only when tv_queding posts them.
 */
package com.belsavo.siji.shouye;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.belsavo.siji.R;
import com.belsavo.siji.adapter.FragmentAdp;
import com.belsavo.siji.base.BaseFgt;
import com.belsavo.siji.login.QishouRuzhuAty;
import com.belsavo.siji.utils.JSONUtils;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.fgt_shouye)
public class ShouyeFgt extends BaseFgt {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_zhuangtai)
    ImageView ivZhuangtai;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.iv_xiala)
    ImageView ivXiala;
    @BindView(R.id.ll_zhuangtai)
    LinearLayout llZhuangtai;
    @BindView(R.id.iv_zhuangtai1)
    ImageView ivZhuangtai1;
    @BindView(R.id.tv_zhuangtai1)
    TextView tvZhuangtai1;
    @BindView(R.id.ll_zhuangtai1)
    LinearLayout llZhuangtai1;
    @BindView(R.id.tv_shangban)
    TextView tvShangban;
    @BindView(R.id.ll_shangban)
    LinearLayout llShangban;
    @BindView(R.id.ll_shangban1)
    LinearLayout llShangban1;
    @BindView(R.id.ll_shenhe)
    LinearLayout llShenhe;
    @BindView(R.id.tv_yuanyin)
    TextView tvYuanyin;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    @BindView(R.id.ll_shibai)
    LinearLayout llShibai;
    @BindView(R.id.vvv)
    View vvv;
    @BindView(R.id.ll_shaixuan1)
    LinearLayout llShaixuan1;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * listTitle and list are parallel: index i is the tab title for page i, and FragmentAdp
     * receives both.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> list = new ArrayList<>();

    private QuhuoFgt quhuoFgt;
    /**
     * Warehouse rows in server order, null until the first successful reply. Row i backs tag i +
     * 1, because tag 0 is the "全部" entry.
     */
    private List<Map<String, String>> cangkuData;

    /**
     * "" means no type filter, and "1" or "2" are set by tv1 or tv2; the initial "" matches tv,
     * the first button.
     */
    private String order_type = "";
    /**
     * "" selects every warehouse; otherwise it holds the id of the tapped warehouse row.
     */
    private String warehouses_id = "";
    /**
     * The value the duty button sends next, always the opposite of what the header shows; it stays
     * null until the first getWorkStatus event.
     */
    private String workStatus;
    private List<String> list2;

    @Override
    public void initViews() {
        super.initViews();
        // ButterKnife.bind runs ShouyeFgt_ViewBinding against rootView, which fills every
        // @BindView field and wires the @OnClick ids, so it must come before any field is touched.
        ButterKnife.bind(this, rootView);
        // Registering after bind matters because getWorkStatus writes to bound views as soon as an
        // event arrives.
        EventBus.getDefault().register(this);

        // Only one warehouse tag can be selected at a time, matching the single warehouses_id the
        // filter sends.
        idFlowlayout.setMaxSelectCount(1);

        // The pages get types "1", "2" and "3" in the same order as the titles. Only the second is
        // kept in a field, so that onActivityResult can reach it.
        list.add(QuhuoFgt.newInstance("1"));
        quhuoFgt = QuhuoFgt.newInstance("2");
        list.add(quhuoFgt);
        list.add(QuhuoFgt.newInstance("3"));
        listTitle.add("待取货");
        listTitle.add("待送达");
        listTitle.add("已完成");
        FragmentAdp adp = new FragmentAdp(getChildFragmentManager(), list, listTitle);
        viewpager.setAdapter(adp);
        // A limit of 3, the page count, keeps all three pages alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(list.size());
        xTablayout.setupWithViewPager(viewpager);

        // The request is asynchronous, so the tag list stays empty until the reply arrives.
        cangkuHttp();
    }

    /**
     * GETs rider/warehouses with the token header. Only a reply with code "1" rebuilds list2 and
     * the tags; network errors and other codes leave the previous tags as they were.
     */
    private void cangkuHttp() {
        Parameter head = new Parameter()
                .add("token", token);
        Parameter body = new Parameter();
        HttpRequest.GET(me, "rider/warehouses", head, body, new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")) {
                        // For example, rows A (id 7) and B (id 9) give list2 = [全部, A, B]. Tapping
                        // tag 2 later reads cangkuData.get(1), so warehouses_id becomes "9".
                        cangkuData = JSONUtils.parseKeyAndValueToMapList(map.get("data"));
                        list2 = new ArrayList<>();
                        list2.add("全部");
                        for (int i = 0; i < cangkuData.size(); i++) {
                            list2.add(cangkuData.get(i).get("warehouse_name"));
                        }
                        setFlowLayout();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded only to the second page (type "2"); the other two pages do not
        // receive them through this method.
        quhuoFgt.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Installs a new adapter each time, which replaces every tag with the current contents of
     * list2.
     */
    private void setFlowLayout() {
        idFlowlayout.setAdapter(new TagAdapter<String>(list2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Passing false for attachToRoot leaves adding the view to TagFlowLayout, which
                // places each returned tag itself.
                TextView tv = (TextView) LayoutInflater.from(me).inflate(R.layout.layout_flow, idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    public void setEvents() {
        super.setEvents();
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tag positions are shifted by one against cangkuData because position 0 is the
                // "全部" entry.
                if (position == 0) {
                    warehouses_id = "";
                } else {
                    warehouses_id = cangkuData.get(position - 1).get("id");
                }
                return false;
            }
        });
    }

    /**
     * Runs on the main thread because it changes views. Status "1" shows the review banner, "2"
     * hides both banners, "3" shows the rejection banner with reject_reason, and any other value
     * leaves the banners unchanged. The filter panel's confirm posts a Map too; it carries no
     * working_condition and is left to QuhuoFgt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWorkStatus(Map<String, String> map) {
        // Maps without working_condition belong to other subscribers and must not reach the status
        // code below.
        if (!map.containsKey("working_condition")) {
            return;
        }
        Log.e(">>>> mm", map.toString());
        // The header is redrawn first, so it still updates when status matches none of the banner
        // cases.
        updateWorkStatus(map.get("working_condition"));

        String status = map.get("status");

        if (status.equals("1")) {
            llShenhe.setVisibility(View.VISIBLE);
            llShibai.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            llShenhe.setVisibility(View.GONE);
            llShibai.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            llShenhe.setVisibility(View.GONE);
            llShibai.setVisibility(View.VISIBLE);
            tvYuanyin.setText(map.get("reject_reason"));
        }
    }

    //更新上班状态
    private void updateWorkStatus(String status) {
        // "1" draws the on-duty state and queues "2" as the next request. Every other value draws
        // the off-duty state and queues "1".
        if (status.equals("1")) {
            tvZhuangtai.setText("上班中");
            ivZhuangtai.setImageResource(R.mipmap.icon_zhuangtai_shangban);

            tvZhuangtai1.setText("收工");
            ivZhuangtai1.setImageResource(R.mipmap.icon_zhuangtai_xiaban);

            tvShangban.setText("收工");
            workStatus = "2";
        } else {
            tvZhuangtai.setText("已收工");
            ivZhuangtai.setImageResource(R.mipmap.icon_zhuangtai_xiaban);

            tvZhuangtai1.setText("上班");
            ivZhuangtai1.setImageResource(R.mipmap.icon_zhuangtai_shangban);

            tvShangban.setText("上班");
            workStatus = "1";
        }
    }

    @OnClick({R.id.tv, R.id.tv1, R.id.tv2, R.id.ll_shaixuan, R.id.ll_zhuangtai, R.id.ll_zhuangtai1, R.id.ll_shangban1, R.id.vvv, R.id.ll_shaixuan1, R.id.tv_queding, R.id.tv_xiugai})
    public void onClick(View view) {
        switch (view.getId()) {
            // tv, tv1 and tv2 act as a radio group: each case gives exactly one of them the red
            // border and red text, and resets the other two.
            case R.id.tv:
                order_type = "";
                tv.setBackgroundResource(R.drawable.hongbian_5);
                tv1.setBackgroundResource(R.drawable.huise_5dp);
                tv2.setBackgroundResource(R.drawable.huise_5dp);
                tv.setTextColor(getResources().getColor(R.color.hongse));
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv2.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv1:
                order_type = "1";
                tv.setBackgroundResource(R.drawable.huise_5dp);
                tv1.setBackgroundResource(R.drawable.hongbian_5);
                tv2.setBackgroundResource(R.drawable.huise_5dp);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv1.setTextColor(getResources().getColor(R.color.hongse));
                tv2.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv2:
                order_type = "2";
                tv.setBackgroundResource(R.drawable.huise_5dp);
                tv1.setBackgroundResource(R.drawable.huise_5dp);
                tv2.setBackgroundResource(R.drawable.hongbian_5);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv2.setTextColor(getResources().getColor(R.color.hongse));
                break;
            // Tapping the filter header toggles the panel; closing it this way posts nothing.
            case R.id.ll_shaixuan:
                if (llShaixuan1.getVisibility() == View.VISIBLE) {
                    llShaixuan1.setVisibility(View.GONE);
                } else {
                    llShaixuan1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_zhuangtai:
                if (llZhuangtai1.getVisibility() == View.VISIBLE) {
                    llZhuangtai1.setVisibility(View.GONE);
                } else {
                    llZhuangtai1.setVisibility(View.VISIBLE);
                }
                break;
            // Picking the menu item only shows the llShangban confirmation; the request is sent
            // when ll_shangban1 is tapped.
            case R.id.ll_zhuangtai1:
                llZhuangtai1.setVisibility(View.GONE);
                llShangban.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shangban1:
                //修改状态为上班 跟收工
                llShangban.setVisibility(View.GONE);
                // Sends the opposite of the current state. On success the UI is redrawn with that
                // same value, which flips workStatus again. For example, while on duty "2" is
                // sent, then updateWorkStatus("2") shows off duty and sets workStatus to "1".
                Parameter head = new Parameter()
                        .add("token", token);
                Parameter body = new Parameter()
                        .add("status", workStatus);
                // The message toast appears for any reply the server returns. A network error
                // (error != null) shows nothing and leaves the state unchanged.
                HttpRequest.POST(me, "rider/onDuty", head, body, new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                            if (map.get("code").equals("1")) {
                                // The parsed data is discarded; the UI relies only on workStatus.
                                JSONUtils.parseKeyAndValueToMap(map.get("data"));
                                updateWorkStatus(workStatus);

                            }
                        }
                    }
                });
                break;
            // Tapping vvv closes the panel without posting. The choices stay in the fields and go
            // out with the next confirm.
            case R.id.vvv:
                llShaixuan1.setVisibility(View.GONE);
                break;
            // The panel has a click listener but does nothing here, so taps on its own background
            // are absorbed and leave it open.
            case R.id.ll_shaixuan1:
                break;
            case R.id.tv_queding:
                // The raw map carries the two filter fields. postSticky makes EventBus keep the
                // latest one, so sticky subscribers that register later still receive it.
                Map map = new HashMap<>();
                map.put("order_type", order_type);
                map.put("warehouses_id", warehouses_id);
                EventBus.getDefault().postSticky(map);

                llShaixuan1.setVisibility(View.GONE);
                break;
            case R.id.tv_xiugai:
                //去修改入住申请
                jump(QishouRuzhuAty.class, new JumpParameter().put("flag", "2"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initViews, so no Map event reaches this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
