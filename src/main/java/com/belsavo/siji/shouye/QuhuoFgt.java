/*
 * Fragment that lists orders of one status, fetched ten at a time from the order list endpoint,
 * and offers navigation, calling, pickup and delivery actions on each row. The status comes from
 * the fragment arguments; warehouse and order-type filters arrive as EventBus maps; coordinates
 * come from location updates started once permissions are granted. Resume, pull-to-refresh, filter
 * events, the first location fix after a refresh and a finished delivery photo all reset page to 1
 * and call http(), which replaces the list; load-more raises page and appends. Confirming a pickup
 * posts the current filters back through EventBus, which reloads this fragment through getData.
 */
package com.belsavo.siji.shouye;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavo.siji.R;
import com.belsavo.siji.adapter.QuHuoAdapter;
import com.belsavo.siji.base.BaseFgt;
import com.belsavo.siji.net.HttpUtils;
import com.belsavo.siji.utils.DituUtils;
import com.belsavo.siji.utils.GlideEngine;
import com.belsavo.siji.utils.JSONUtils;
import com.belsavo.siji.view.AlertDialogHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseframework.util.OnPermissionResponseListener;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation names the layout for the BaseFgt base class; views from it are bound into
 * rootView in initViews.
 */
@Layout(R.layout.fgt_quhuo)
public class QuhuoFgt extends BaseFgt implements TencentLocationListener {
    /**
     * Manager and request stay null until dingwei() runs after the permission grant, hence the
     * null check in onDestroy.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    /**
     * Sent to the server as the "order_status" parameter and handed to the adapter; the
     * order_status field below is sent as "order_type".
     */
    private String type = "";

    /**
     * Both stay 0.0 until the first successful fix, so requests made earlier, such as the one from
     * onResume, send 0.0 for lat and lng.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * Keeping type in the arguments Bundle lets it survive when the system recreates the fragment,
     * unlike a constructor parameter.
     */
    public static QuhuoFgt newInstance(String type) {
        // 创建一个Bundle
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        QuhuoFgt fragment = new QuhuoFgt();
        // 调用setArguments(bundle)
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.sma)
    SmartRefreshLayout sma;

    private QuHuoAdapter quHuoAdapter;

    @Override
    public void initViews() {
        super.initViews();
        // Must run before recy and sma are touched below, since they are null until bound.
        ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroy; from here on getData receives every posted
        // Map<String, String>.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        recy.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        quHuoAdapter = new QuHuoAdapter(R.layout.item_quhuo);
        // The adapter gets the same status, so its rows can differ per tab.
        quHuoAdapter.setType(type);
        recy.setAdapter(quHuoAdapter);

        // Without the grant no location updates start, so lat and lng stay 0.0 in every request
        // and isFirst never triggers a reload.
        requestPermission(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                new OnPermissionResponseListener() {
                    @Override
                    public void onSuccess(String[] permissions) {
                        dingwei();
                    }

                    @Override
                    public void onFail() {

                    }
                });

        // Dismissed by the first http() response, success or error.
        WaitDialog.show(me, "");
    }

    /**
     * Builds a request for fixes every 3000 ms in GCJ-02 coordinates with GPS and indoor
     * positioning enabled, then registers this fragment as the listener.
     */
    private void dingwei() {
        locationManager = TencentLocationManager.getInstance(me);
        // 设置坐标系为 gcj-02
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        // 每 3000 毫秒更新一次
        locationRequest.setInterval(3000);
        locationRequest.setAllowDirection(true);
        // 允许使用 GPS
        locationRequest.setAllowGPS(true);
        // 开启室内定位
        locationRequest.setIndoorLocationMode(true);

        locationRequest.setIndoorLocationMode(true);
        locationRequest.setLocMode(10);
        locationRequest.setGpsFirst(true);

        locationManager.requestLocationUpdates(locationRequest, this);
        TencentLocationManager.setUserAgreePrivacy(true);

        requestLocationUpdates();

    }

    /**
     * Registers again and turns the SDK return code into a log message: 0 means the listener was
     * registered, 1 to 3 are setup failures, and any other code logs an empty string.
     */
    private void requestLocationUpdates() {
        int error = locationManager.requestLocationUpdates(locationRequest, this);
        String result = "";
        switch (error) {
            case 1:
                result = "设备缺少使用腾讯定位服务需要的基本条件";
                break;
            case 2:
                result = "manifest 中配置的 key 不正确";
                break;
            case 3:
                result = "自动加载libtencentloc.so失败";
                break;
            case 0:
                result = "成功注册监听器";
                break;
            default:
                result = "";
                break;
        }
        Log.e(">>>", result);
    }

    /**
     * Reloads page 1 on every resume, so pages appended before are dropped.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // On first show this request goes out with 0.0 coordinates; the first location fix then
        // asks for page 1 again with real ones.
        http();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the camera request started from the tv_songda button is handled; the capture is
            // limited to one item, so the first entry is the whole result.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> paths = PictureSelector.obtainMultipleResult(data);
                File cameraFile = new File(paths.get(0).getPath());
                // id was saved when the delivery button was tapped, so the photo is matched to
                // that order; once SongdaPaizhaoAty responds, the list reloads from page 1.
                jump(SongdaPaizhaoAty.class, new JumpParameter()
                                .put("img", paths.get(0).getRealPath())
                                .put("id", id)
                        , new OnJumpResponseListener() {
                            @Override
                            public void OnResponse(JumpParameter data) {
                                page = 1;
                                http();
                            }
                        });
            }
        }
    }

    /**
     * A key missing from the map leaves that filter unchanged, so an event may update just one;
     * for example {"warehouses_id":"5"} keeps the current order type and reloads page 1 for
     * warehouse 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(Map<String, String> data) {
        String order_status = data.get("order_type");
        String warehouses_id = data.get("warehouses_id");
        if (order_status != null) {
            this.order_status = order_status;
        }
        if (warehouses_id != null) {
            this.warehouses_id = warehouses_id;
        }
        Log.e(">>>>   sdasdasda", "8908080-89-" + this.order_status + "    " + this.warehouses_id);
        page = 1;
        http();
    }

    /**
     * Filter sent as "order_type"; empty until a filter event sets it.
     */
    private String order_status = "";
    private String warehouses_id = "";
    /**
     * Order id picked for a delivery photo, kept between the camera launch and onActivityResult.
     */
    private String id = "";
    /**
     * 1-based page number; reset to 1 by every reload and raised only by load-more.
     */
    private int page = 1;

    /**
     * Requests one page of 10 orders with the current filters and coordinates. Page 1 replaces the
     * adapter data, so a null list there clears it. On later pages a null list is ignored and
     * anything else is appended. Refresh and load-more indicators finish on every response,
     * including errors; a later page that failed is asked for again by the next load-more.
     */
    private void http() {
        HttpRequest.GET(me, HttpUtils.dingdan_liebiao,
                new Parameter()
                        .add("token", token),
                new Parameter()
                        .add("page_size", "" + 10)
                        .add("page", page)
                        .add("order_status", type)
                        .add("order_type", order_status)
                        .add("warehouses_id", warehouses_id)
                        .add("lat", latitude)
                        .add("lng", longitude)
                , new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        // Indicators and the wait dialog are closed before any parsing, so they
                        // end whichever branch follows.
                        sma.finishLoadMore();
                        sma.finishRefresh();
                        WaitDialog.dismiss();
                        if (error == null) {
                            Map<String, String> json = JSONUtils.parseKeyAndValueToMap(response);
                            // Only code "1" counts as success; any other code leaves the list and
                            // page unchanged.
                            if (json.get("code").equals("1")) {
                                Map<String, String> json_data = JSONUtils.parseKeyAndValueToMap(json.get("data"));
                                ArrayList<Map<String, String>> list = JSONUtils.parseKeyAndValueToMapList(json_data.get("data"));
                                Log.e(">>>>>hahahahah", "123123");
                                if (page == 1) {
                                    quHuoAdapter.setNewData(list);
                                } else {
                                    if (list == null) {
                                        return;
                                    } else {
                                        quHuoAdapter.addData(list);
                                    }
                                }
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void setEvents() {
        super.setEvents();
        sma.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This request carries the latest coordinates, so the next location fix does not
                // send it again (that would append the page twice).
                isFirst = false;
                page++;
                http();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting isFirst makes the next location fix, within about 3 s, send another
                // page-1 request with the newest coordinates.
                isFirst = true;
                page = 1;
                http();
            }
        });

        quHuoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The destination depends on the row status: "1" points to the warehouse address
                // and "2" to the user address; lat must be present and non-empty or a toast is
                // shown instead.
                if (view.getId() == R.id.ll_daohang) {
                    List<String> apps = DituUtils.hasMap(me);
                    if (apps.size() == 0) {
                        Toast.makeText(me, "请安装地图软件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog lists only the installed map apps found by DituUtils and calls
                    // sure() with the chosen package name.
                    AlertDialogHelp.DituDialog(me, apps, new AlertDialogHelp.KucunListener() {
                        @Override
                        public void sure(String app) {
                            Map<String, String> data = quHuoAdapter.getData().get(position);
                            if (data.get("lat") != null && data.get("lat").length() != 0) {
                                String mlat = data.get("lat");
                                String mlng = data.get("lng");
                                String mlocationName = "";
                                if (data.get("status").equals("1")) {
                                    mlocationName = data.get("warehouse_address");
                                } else if (data.get("status").equals("2")) {
                                    mlocationName = data.get("user_address");
                                }
                                // Each supported package gets its own intent URI with the
                                // destination coordinates; the place name goes through Uri.encode
                                // so spaces and symbols survive inside the query.
                                if (app.equals("com.baidu.BaiduMap")) {
                                    try {
                                        // Intent.getIntent parses the intent: URI form and throws
                                        // URISyntaxException on a malformed string, which is only
                                        // logged.
                                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                                "destination=latlng:" + mlat + "," + mlng + "|name:" + Uri.encode(mlocationName) +
                                                "&mode=driving&" +          //导航路线方式
                                                "region=北京" +
                                                "&src=新疆和田#Intent;" +
                                                "scheme=bdapp;package=com.baidu.BaiduMap;end");
                                        startActivity(intent); //启动调用
                                    } catch (URISyntaxException e) {
                                        Log.e("intent", e.getMessage());
                                    }
                                } else if (app.equals("com.autonavi.minimap")) {
                                    try {
                                        Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=新疆和田&" +
                                                "poiname=" + Uri.encode(mlocationName) + "&lat=" + mlat + "&lon=" + mlng + "&dev=0");
                                        startActivity(intent);
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else if (app.equals("com.tencent.map")) {
                                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + mlat + "," + mlng + ", + Sydney +Australia");
                                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                    mapIntent.setPackage("com.google.android.apps.maps");
                                    startActivity(mapIntent);
                                }
                            } else {
                                Toast.makeText(me, "经纬度有问题", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else if (view.getId() == R.id.ll_dianhua) {
                    // Status "1" dials the warehouse and "2" the user; any other status opens the
                    // dialer with an empty number. ACTION_DIAL only fills in the dialer, so no
                    // call permission is needed.
                    String status = quHuoAdapter.getData().get(position).get("status");
                    String phone = "";
                    if (status.equals("1")) {
                        phone = quHuoAdapter.getData().get(position).get("warehouse_tel");
                    } else if (status.equals("2")) {
                        phone = quHuoAdapter.getData().get(position).get("user_tel");
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_songda) {
                    requestPermission(permissions, new OnPermissionResponseListener() {
                        @Override
                        public void onSuccess(String[] permissions) {
                            // The order id must be stored before the camera opens, because
                            // onActivityResult only receives the captured media.
                            id = quHuoAdapter.getData().get(position).get("id");
                            PictureSelector.create(me)
                                    .openCamera(PictureMimeType.ofAll())
                                    .isEnableCrop(false)
                                    .maxSelectNum(1)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else if (view.getId() == R.id.tv_quhuo) {
                    // Confirms pickup for the tapped order; failures and non-"1" codes are ignored
                    // without a message.
                    HttpRequest.POST(me, HttpUtils.quhuo,
                            new Parameter()
                                    .add("token", token),
                            new Parameter()
                                    .add("id", quHuoAdapter.getData().get(position).get("id")),
                            new ResponseListener() {
                                @Override
                                public void onResponse(String response, Exception error) {
                                    if (error == null) {
                                        Map<String, String> json = JSONUtils.parseKeyAndValueToMap(response);
                                        if (json.get("code").equals("1")) {
                                            Map<String, String> json_data = JSONUtils.parseKeyAndValueToMap(json.get("data"));
                                            Map<String, String> data = new HashMap<String, String>();
                                            data.put("order_type", order_status);
                                            data.put("warehouses_id", warehouses_id);
                                            // postSticky also delivers the map at once to every
                                            // registered Map subscriber, this fragment included,
                                            // so getData reloads page 1 with unchanged filters.
                                            EventBus.getDefault().postSticky(data);
                                        }
                                    }
                                }
                            });
                }
            }
        });

        // Row taps open the detail screen with the row's status and id.
        quHuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump(QuhuoInfoAty.class
                        , new JumpParameter()
                                .put("type", quHuoAdapter.getData().get(position).get("status"))
                                .put("id", quHuoAdapter.getData().get(position).get("id"))
                );
            }
        });
    }

    /**
     * Starts true so the first fix reloads with real coordinates; cleared by that fix and by
     * load-more, set again by pull-to-refresh.
     */
    private boolean isFirst = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this EventBus would keep a reference to the destroyed fragment and still call
        // getData on it.
        EventBus.getDefault().unregister(this);
        // Likewise the location fixes, which dingwei() started once permission was granted.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Every successful fix updates the coordinates used by the next http() call, but only a fix
     * that finds isFirst set reloads the list; failed fixes keep the previous coordinates and only
     * log the error code.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            Location location = new Location(tencentLocation.getProvider());
            // 设置经纬度以及精度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());

            latitude = tencentLocation.getLatitude();
            longitude = tencentLocation.getLongitude();
            if(isFirst){
                Log.e(">>>> dingwei=", latitude + "   " + longitude);
                isFirst=false;
                http();
            }
        } else {
            // 定位失败
            Log.e(">>>> dingwei error no =", error + "");
        }
    }

    /**
     * Required by TencentLocationListener; status changes are not used.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
