/*
 * Shows one delivery order to a rider by posting rider/orderDetail on every onResume and keeping
 * the parsed reply in data, which the click handlers then read for phone numbers, the keybox
 * password and navigation targets. The order's status string decides which sections and buttons
 * are visible: 1 offers the pickup action, 2 offers the deliver and key actions, and 3 shows the
 * arrival time and delivery photo with the action row hidden. Confirming pickup posts
 * rider/confirmPickup and then reloads the detail. Delivering first asks for permissions, then
 * opens the camera; onActivityResult passes the captured photo's path and the order id on to
 * SongdaPaizhaoAty.
 */
package com.belsavo.siji.shouye;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.adapter.QiandaoInfoAdapter;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.DituUtils;
import com.belsavo.siji.utils.GlideEngine;
import com.belsavo.siji.utils.JSONUtils;
import com.belsavo.siji.utils.StringUtils;
import com.belsavo.siji.view.AlertDialogHelp;
import com.bumptech.glide.Glide;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnPermissionResponseListener;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Relies on BaseAty for me, token, permissions, jump, requestPermission and getParameter; every
 * request here sends the order id taken from the jump parameter "id".
 */
@Layout(R.layout.activity_quhuo_info_aty)
public class QuhuoInfoAty extends BaseAty {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_yaoshi)
    TextView tvYaoshi;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    @BindView(R.id.tv_qu_juli)
    TextView tvQuJuli;
    @BindView(R.id.ll_cangku)
    LinearLayout llCangku;
    @BindView(R.id.tv_qu_dizhi)
    TextView tvQuDizhi;
    @BindView(R.id.tv_song)
    TextView tvSong;
    @BindView(R.id.tv_song_juli)
    TextView tvSongJuli;
    @BindView(R.id.tv_song_dizhi)
    TextView tvSongDizhi;
    @BindView(R.id.ll_maijia)
    LinearLayout llMaijia;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ll_daohang)
    LinearLayout llDaohang;
    @BindView(R.id.tv_quhuo)
    TextView tvQuhuo;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_daohang)
    TextView tvDaohang;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.ll_dingdan_shijian)
    LinearLayout llDingdanShijian;
    @BindView(R.id.tv_songda)
    TextView tvSongda;
    @BindView(R.id.tv_shijian_songda)
    TextView tvShijianSongda;
    @BindView(R.id.ll_songda)
    LinearLayout llSongda;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_paizhao)
    LinearLayout llPaizhao;

    /**
     * Renders one row per entry of the order's goods array, using item_qiandao_info as the row
     * layout.
     */
    private QiandaoInfoAdapter qiandaoInfoAdapter;
    /**
     * Holds the last order detail that came back with code "1". It stays null until that reply
     * arrives, which is why the handlers that read it return early on null. Each successful
     * refresh replaces the whole map.
     */
    private Map<String, String> data;

    /**
     * Prepares a vertical goods list with over-scroll effects turned off. The adapter starts empty
     * and is filled by http().
     */
    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        recy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        qiandaoInfoAdapter = new QiandaoInfoAdapter(R.layout.item_qiandao_info);
        recy.setAdapter(qiandaoInfoAdapter);
    }

    /**
     * Reloading here as well as at start means returning from the dialer, a map app or the photo
     * screen shows the status the server now reports.
     */
    @Override
    protected void onResume() {
        super.onResume();
        http();
    }

    /**
     * Posts the token and order id. On a reply whose code is "1" it fills each label from data,
     * then sets the key button, the goods rows and the status-driven visibility. A network error
     * or any other code leaves both the screen and data as they were. The reply must carry code,
     * and the order must carry status, because equals is called on both directly.
     */
    private void http() {
        HttpRequest.POST(me, "rider/orderDetail", new Parameter().add("token", token), new Parameter().add("id", getParameter().getString("id")), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> stringStringMap = JSONUtils.parseKeyAndValueToMap(response);
                    if (stringStringMap.get("code").equals("1")) {
                        data = JSONUtils.parseKeyAndValueToMap(stringStringMap.get("data"));
                        tvBianhao.setText("订单编号:" + data.get("order_no"));
                        tvQu.setText(data.get("warehouse_name"));
                        tvQuDizhi.setText(data.get("warehouse_address"));
                        tvQuJuli.setText(data.get("warehouse_distance"));
                        tvSong.setText(data.get("shop_name") + " · " + data.get("full_name"));
                        tvSongDizhi.setText(data.get("user_address"));
                        tvSongJuli.setText(data.get("user_distance"));
                        tvBeizhu.setText(data.get("order_note"));
                        tvShijian.setText(data.get("delivery_time"));
                        tvShijianSongda.setText(data.get("arrive_time"));
                        Glide.with(me).load(data.get("deliver_pic")).into(iv);
                        // The key button is disabled and gets the qianhong_yuan background when
                        // keybox_password is empty or is the four-letter text "null". Otherwise it
                        // is enabled with bai_yuanjiao. Because a disabled view receives no
                        // clicks, the tv_yaoshi case is normally reached only when a password is
                        // present.
                        if (StringUtils.isEmpty(data.get("keybox_password")) || data.get("keybox_password").equals("null")) {
                            tvYaoshi.setEnabled(false);
                            tvYaoshi.setBackgroundResource(R.drawable.qianhong_yuan);
                        } else {
                            tvYaoshi.setEnabled(true);
                            tvYaoshi.setBackgroundResource(R.drawable.bai_yuanjiao);
                        }
                        // goods is itself a JSON array string, so it is parsed into one map per
                        // row before being handed to the adapter in one call.
                        ArrayList<Map<String, String>> sp = JSONUtils.parseKeyAndValueToMapList(data.get("goods"));
                        qiandaoInfoAdapter.setNewData(sp);
                        // A status other than "1", "2" or "3" changes no visibility, so the views
                        // keep the state left by the layout or by the previous refresh.
                        String status = data.get("status");
                        if (status.equals("1")) {
                            tvStatus.setText("待取货");
                            llDingdanShijian.setVisibility(View.GONE);
                            llSongda.setVisibility(View.GONE);
                            llPaizhao.setVisibility(View.GONE);
                            llBtn.setVisibility(View.VISIBLE);
                            tvQuhuo.setVisibility(View.VISIBLE);
                            tvSongda.setVisibility(View.GONE);
                            tvYaoshi.setVisibility(View.GONE);
                            tvDaohang.setText("导航取货");
                        } else if (status.equals("2")) {
                            tvStatus.setText("配送中");
                            llDingdanShijian.setVisibility(View.VISIBLE);
                            llSongda.setVisibility(View.GONE);
                            llPaizhao.setVisibility(View.GONE);
                            llBtn.setVisibility(View.VISIBLE);
                            tvQuhuo.setVisibility(View.GONE);
                            tvSongda.setVisibility(View.VISIBLE);
                            tvYaoshi.setVisibility(View.VISIBLE);
                            tvDaohang.setText("导航送货");
                        } else if (status.equals("3")) {
                            tvStatus.setText("已完成");
                            llDingdanShijian.setVisibility(View.VISIBLE);
                            llSongda.setVisibility(View.VISIBLE);
                            llPaizhao.setVisibility(View.VISIBLE);
                            llBtn.setVisibility(View.GONE);
                            tvYaoshi.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        super.initDatas(parameter);
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture, is ignored, and the order
        // stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Must match the forResult request made in the tv_songda click handler.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    File file = new File(selectList.get(0).getPath());

                    // Reads element 0 because the camera was opened with maxSelectNum(1). The real
                    // path of that item and the same order id are passed together to the next
                    // screen.
                    jump(SongdaPaizhaoAty.class, new JumpParameter().put("img", selectList.get(0).getRealPath())
                            .put("id", getParameter().getString("id")));

                    break;
            }
        }
    }

    /**
     * Handles all seven views listed in the annotation and picks a case by view id. Handlers that
     * depend on the order return quietly when no detail has loaded yet.
     */
    @OnClick({R.id.iv_back, R.id.tv_yaoshi, R.id.ll_cangku, R.id.ll_maijia, R.id.ll_daohang, R.id.tv_quhuo, R.id.tv_songda})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_quhuo:
                // On code "1" it calls http() again, so the labels and buttons switch to whatever
                // status the server now reports. On an error or any other code the screen is not
                // refreshed.
                HttpRequest.POST(me, "rider/confirmPickup", new Parameter().add("token", token), new Parameter().add("id", getParameter().getString("id")), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> stringStringMap = JSONUtils.parseKeyAndValueToMap(response);
                            if (stringStringMap.get("code").equals("1")) {
                                Map<String, String> data = JSONUtils.parseKeyAndValueToMap(stringStringMap.get("data"));
                                http();
                            }

                        }
                    }
                });
                break;
            case R.id.tv_yaoshi:
                if (data == null)    return;
                // Shows the keybox password in a dialog. Both callbacks are empty, so neither
                // confirming nor cancelling does anything further.
                AlertDialogHelp.GaiKuCun(me, data.get("keybox_password"), new AlertDialogHelp.KucunListener() {
                    @Override
                    public void sure(String content) {

                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_cangku:
                if (data == null) return;
                // Opens the dialer with the warehouse number filled in; ACTION_DIAL does not place
                // the call by itself.
                dadianhua(data.get("warehouse_tel"));
                break;
            case R.id.ll_maijia:
                if (data == null) return;
                // Opens the dialer with the customer number (user_tel) filled in.
                dadianhua(data.get("user_tel"));
                break;
            case R.id.ll_daohang:
                // Gets the installed map apps as package names. If the list is empty, a toast is
                // shown and nothing else happens. Otherwise the user's choice arrives in sure() as
                // content.
                List<String> stringList = DituUtils.hasMap(me);
                if (stringList.size() == 0) {
                    Toast.makeText(me, "请安装地图软件", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlertDialogHelp.DituDialog(me, stringList, new AlertDialogHelp.KucunListener() {
                    @Override
                    public void sure(String content) {
                        if (data == null) return;
                        // Only lat is checked for presence, and lng is used as it is. The same
                        // lat/lng pair is used for both statuses. The label name follows status:
                        // warehouse_address for "1", user_address for "2", and an empty string for
                        // any other status.
                        if (data.get("lat") == null || data.get("lat").length() == 0) {
                            Toast.makeText(me, "经纬度有问题", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String lat = data.get("lat");
                        String lng = data.get("lng");
                        String name = "";
                        if (data.get("status").equals("1")) {
                            name = data.get("warehouse_address");
                        } else if (data.get("status").equals("2")) {
                            name = data.get("user_address");
                        }
                        // Each branch builds a URI for one package name and starts it. A package
                        // name that matches none of the three branches does nothing. name is
                        // passed through Uri.encode so that spaces or symbols in an address cannot
                        // break the query string.
                        if (content.equals("com.baidu.BaiduMap")) {
                            try {
                                // Intent.getIntent parses the intent: URI form, where the
                                // #Intent;...;end suffix sets the scheme and target package. A
                                // malformed string throws URISyntaxException, which is only
                                // logged, so the user sees nothing.
                                Intent intent = Intent.getIntent("intent://map/direction?" +
                                        "destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name) +        //终点
                                        "&mode=driving&" +          //导航路线方式
                                        "region=北京" +
                                        "&src=新疆和田#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                startActivity(intent); //启动调用
                            } catch (URISyntaxException e) {
                                Log.e("intent", e.getMessage());
                            }
                        } else if (content.equals("com.autonavi.minimap")) {
                            try {
                                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "新疆和田" + "&poiname=" + Uri.encode(name) + "&lat=" + lat + "&lon=" + lng + "&dev=0");
                                startActivity(intent);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        } else if (content.equals("com.tencent.map")) {
                            Uri mUri = Uri.parse("google.navigation:q=" + lat + "," + lng + ", + Sydney +Australia");
                            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                            mIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mIntent);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            // Requests the inherited permissions list first. Only on success is the camera opened
            // for a single capture without cropping, and the result returns through
            // onActivityResult under CHOOSE_REQUEST. On refusal, onFail does nothing.
            case R.id.tv_songda:
                requestPermission(permissions, new OnPermissionResponseListener() {
                    @Override
                    public void onSuccess(String[] permissions) {
                        PictureSelector.create(me)
                                .openCamera(PictureMimeType.ofAll())
                                .isEnableCrop(false)// 是否裁剪
                                .maxSelectNum(1)
                                .loadImageEngine(GlideEngine.createGlideEngine())// 载入图片
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onFail() {

                    }
                });

                break;
        }
    }

    /**
     * The number is concatenated as it is, so a null tel turns into the text "tel:null".
     */
    private void dadianhua(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }
}
