/*
 * Lets the user pick an address and hands it back to the calling screen as province, city,
 * district, detail text, longitude and latitude. Fixes from the Tencent location SDK feed the
 * map's location layer. The first fix centers the map, pins a marker at the screen center and
 * sends the fix's address to an HTTP suggestion endpoint, whose rows fill a RecyclerView. Every
 * keystroke in the search box sends that same request. Tapping a row in that list, or in the
 * separate ListView fed by the SDK suggestion and search calls through a weak-reference Handler,
 * puts the chosen place into the result and finishes the activity.
 */
package com.belsavo.siji.login;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavo.siji.MyApp;
import com.belsavo.siji.R;
import com.belsavo.siji.adapter.DizhiAdapter;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the location manager's listener and the map's location source, so fixes arrive in
 * onLocationChanged and reach the map through the listener the map hands over in activate.
 */
@Layout(R.layout.activity_dizhi_aty)
public class DizhiAty extends BaseAty implements TencentLocationListener, LocationSource {
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.lv_suggestions)
    ListView lvSuggestions;
    @BindView(R.id.back)
    ImageView back;
    private TencentMap tencentMap;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private SuggestionAdapter suggestionAdapter;
    /**
     * Set by the map in activate and cleared in deactivate; while it is null, onLocationChanged
     * ignores every fix, including the first-fix camera move.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    boolean fromMarker = false;
    /**
     * Marks a suggestion result posted to the handler; handleMessage ignores any other code.
     */
    private final int MSG_SUGGESTION = 10000;
    /**
     * Created in a field initializer, so it binds to the looper of the thread that constructs the
     * activity, and it holds the activity only weakly.
     */
    private final MyHandler handler = new MyHandler(this);
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Backs the RecyclerView with the HTTP suggestion rows, each a map of string fields such as
     * province, city, district, address and a location JSON string.
     */
    private DizhiAdapter dizhiAdapter;

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(me);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        recy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The same suggestion_list_item layout is used for ListView rows, so both lists look
        // alike.
        dizhiAdapter = new DizhiAdapter(R.layout.suggestion_list_item);
        recy.setAdapter(dizhiAdapter);
        tencentMap = mapview.getMap();//实例化腾讯地图
        //给定位商准备好准备
        locationManager = TencentLocationManager.getInstance(me);
        // Fixes are reported in GCJ-02 coordinates, and those are the values that reach the map.
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);//自定义坐标系
        locationRequest = TencentLocationRequest.create();//实例化位置定位请求对象
        // Asks for a fix about every 3000 ms; every fix goes to the map layer, but only the first
        // moves the camera.
        locationRequest.setInterval(3000);//更新间隔
        locationRequest.setAllowDirection(true);//是否允许使用方向传感器
        locationRequest.setAllowGPS(true);//是否允许检查GPS定位模式
        locationRequest.setIndoorLocationMode(true); // 设置是否允许显示室内楼层位置
        // 允许使用室内定位
        locationRequest.setIndoorLocationMode(true);
        // 设置定位模式
        locationRequest.setLocMode(10);
        // 优先使用GPS定位，如果禁用无效
        locationRequest.setGpsFirst(true);
        // Registers this activity as listener; requestLocationUpdates below and activate register
        // it again with the same request object.
        locationManager.requestLocationUpdates(locationRequest, this);
        tencentMap.setLocationSource(this); // 设置数据源
        // Enabling the layer makes the map call activate with its own listener, which
        // onLocationChanged needs before it forwards any fix.
        tencentMap.setMyLocationEnabled(true); // 开启定位图层
        tencentMap.getUiSettings().setRotateGesturesEnabled(false); //禁用旋转手势
        TencentLocationManager.setUserAgreePrivacy(true);
        // Repeats the registration to log the SDK's status code for it.
        requestLocationUpdates();
        etSearch.addTextChangedListener(textWatcher);
        // Hides the HTTP result list as soon as the search box loses focus.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etSearch.hasFocus()) {
                    recy.setVisibility(View.GONE);
                }
            }
        });
        dizhiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                recy.setVisibility(View.GONE);
                // The position indexes the adapter's current data, the list the tapped row was
                // drawn from.
                Map<String,String> map= dizhiAdapter.getData().get(position);
                // The row's location field is itself a JSON object string. Its lng and lat become
                // jingdu and weidu, and the "" prefix turns each into text, so a missing key comes
                // back as "null".
                Map<String,String> map2= JSONUtils.parseKeyAndValueToMap(map.get("location"));
                // The caller gets sheng, shi, qu and xiangxi from province, city, district and
                // address; a location of {"lat":39.1,"lng":117.2} yields jingdu "117.2" and weidu
                // "39.1".
                setResponse(new JumpParameter().put("sheng",map.get("province"))
                        .put("shi",map.get("city"))
                        .put("qu",map.get("district"))
                        .put("xiangxi",map.get("address"))
                        .put("jingdu",""+map2.get("lng"))
                        .put("weidu",""+map2.get("lat")));
                // Finishing right after setResponse returns the picked place to the screen that
                // opened this one.
                finish();
            }
        });

        lvSuggestions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Detaching the watcher before setText keeps this programmatic change from firing
                // onTextChanged and another HTTP search; it is attached again right after.
                etSearch.removeTextChangedListener(textWatcher);
                TextView textView = view.findViewById(R.id.label);
                etSearch.setText(textView.getText());
                lvSuggestions.setVisibility(View.GONE);
                etSearch.addTextChangedListener(textWatcher);
                SuggestionResultObject.SuggestionData suggestionData=suggestionAdapter.getData().get(position);
                // Same result keys as the RecyclerView path, taken directly from the SDK
                // suggestion fields and its LatLng.
                setResponse(new JumpParameter().put("sheng",suggestionData.province)
                        .put("shi",suggestionData.city)
                        .put("qu",suggestionData.district)
                        .put("xiangxi",suggestionData.address)
                        .put("jingdu",""+suggestionData.latLng.longitude)
                        .put("weidu",""+suggestionData.latLng.latitude));
                finish();
            }
        });
    }
    /**
     * Only onTextChanged acts. Every change, even a deletion down to an empty box, sends the whole
     * current text to sousuoDizhi, with no delay and no minimum length.
     */
    final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            sousuoDizhi(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Sends the keyword to a place-suggestion endpoint limited to one city region and shows the
     * rows it returns. The URL is the siji.place system property when set, otherwise the default.
     */
    private void sousuoDizhi(String dizhi) {
        HttpRequest.GET(me,
                System.getProperty("siji.place", "http://127.0.0.1:8360/ws/place/v1/suggestion"),
                new Parameter().add("region", "天津市")
                        .add("key", "YOUR_TENCENT_MAP_KEY")
                        .add("keyword", dizhi)
                        .add("apptag", "lbsplace_sug"),
                new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        // On a network error nothing changes, so the list keeps whatever it last
                        // showed.
                        if (error == null) {//访问成功
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            // Only a status of "0" counts as success; any other status leaves the
                            // list as it was.
                            if (map.get("status").equals("0")) {
                                List<Map<String, String>> list = JSONUtils.parseKeyAndValueToMapList(map.get("data"));
                                // An empty data array hides the list instead of showing it empty.
                                // A non-empty one replaces all rows at once through setNewData.
                                if (list.size() == 0){
                                    recy.setVisibility(View.GONE);
                                }else {
                                    recy.setVisibility(View.VISIBLE);
                                    dizhiAdapter.setNewData(list);
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Animates to the point at zoom level 15; both callbacks are empty, so nothing waits for the
     * animation to finish.
     */
    private void moveMap(LatLng latLng) {
        CameraUpdate cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(latLng, 15f);
        tencentMap.animateCamera(cameraUpdate, new TencentMap.CancelableCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Adds a marker with hue 240 at the point, then pins it to the screen pixel of the current
     * camera target, so it stays put on screen while the map moves under it.
     */
    private void setMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory
                .defaultMarker(240f));
        markerOptions.position(latLng);
        Marker marker = tencentMap.addMarker(markerOptions);
        CameraPosition cameraPosition = tencentMap.getCameraPosition();
        LatLng target = cameraPosition.target;
        // The fixing point takes screen pixels, so the camera target is projected from map
        // coordinates to a screen point first.
        Point centerPoint = tencentMap.getProjection().toScreenLocation(target);
        marker.setFixingPointEnable(true);
        marker.setFixingPoint(centerPoint.x, centerPoint.y);
    }

    private void requestLocationUpdates() {
        // Registers for updates once more and logs the SDK's text for return codes 0 to 3; any
        // other code logs an empty string.
        int error = locationManager.requestLocationUpdates(locationRequest, this);

        String desc = "";
        switch (error) {
            case 0:
                desc = "成功注册监听器";
                break;
            case 1:
                desc = "设备缺少使用腾讯定位服务需要的基本条件";
                break;
            case 2:
                desc = "manifest 中配置的 key 不正确";
                break;
            case 3:
                desc = "自动加载libtencentloc.so失败";
                break;
        }
        Log.e(">>>", desc);
    }

    /**
     * Reads the system LocationManager through the application context, so it needs no activity
     * instance; it returns true only when the GPS provider is enabled.
     */
    public static boolean isOpenGPS() {
        LocationManager locationManager = (LocationManager) MyApp.getAppContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    @Override
    public void setEvents() {
        super.setEvents();
        // The back button finishes without calling setResponse, so the caller gets no address.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields; initViews binds them again before it uses them.
        ButterKnife.bind(this);
    }

    /**
     * activity 生命周期回调
     */
    @Override
    public void onDestroy() {
        // The MapView is told of each lifecycle step here and in onPause, onResume and onStop,
        // each time before the superclass runs.
        mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mapview.onPause(); // 必须要写
        super.onPause();
    }

    @Override
    public void onResume() {
        mapview.onResume(); // 必须要写
        super.onResume();
    }

    @Override
    public void onStop() {
        mapview.onStop(); // 必须要写
        super.onStop();
    }

    protected void suggestion(String keyWord) {

        // A blank or whitespace-only keyword hides the ListView and sends no request.
        if (keyWord.trim().length() == 0) {
            lvSuggestions.setVisibility(View.GONE);
            return;
        }
        // Queries the SDK suggestion service for the keyword within one city and posts the result
        // to the handler, which hands it to showAutoComplete.
        TencentSearch tencentSearch = new TencentSearch(this);
        //调用suggestion接口
        SuggestionParam suggestionParam = new SuggestionParam(keyWord, "天津"); //关键字搜索
        tencentSearch.suggestion(suggestionParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int statusCode, BaseObject result) {
                // The box may have been cleared while the request ran; the result is then dropped
                // and the list hidden.
                if (result == null || etSearch.getText().toString().trim().length() == 0) {
                    lvSuggestions.setVisibility(View.GONE);
                    Log.e(">>> onSuccess ", "");
                    return;
                }
                Message message = new Message();
                message.what = MSG_SUGGESTION;
                message.obj = result;
                // Posting through the handler runs showAutoComplete on the handler's looper, not
                // in the SDK callback.
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(int statusCode, String message, Throwable throwable) {
                Log.e(">>> onFailure message= ", message);
            }
        });
    }

    //根据关键字检索
    protected void searchPoi(double latitude, double longitude, String cityName) {
        // Runs an SDK search with a fixed keyword inside a 1000 m circle around the given point,
        // then posts a non-empty result with the MSG_SUGGESTION code, as suggestion does.
        TencentSearch tencentSearch = new TencentSearch(this);

        String keywords = etSearch.getText().toString().trim();
        SearchParam.Region region = new SearchParam.Region(cityName);  //城市名或id
        region.autoExtend(false);
        LatLng latLng = new LatLng(latitude, longitude);
        SearchParam.Nearby nearby = new SearchParam.Nearby(latLng, 1000);

        SearchParam searchParam = new SearchParam("天津市津南区建明道", nearby);

        tencentSearch.search(searchParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onFailure(int statusCode, String message, Throwable throwable) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                Log.e(">>> onFailure = ", message);
            }

            @Override
            public void onSuccess(int statusCode, BaseObject result) {
                // A null result or null data is only logged and leaves the list unchanged.
                if (result == null) {
                    Log.e(">>> onSuccess = ", "result == null");
                    return;
                }
                SearchResultObject object = (SearchResultObject) result;
                if (object.data == null) {
                    Log.e(">>> onSuccess = ", "obj.data == null");
                    return;
                }

                if (result == null || etSearch.getText().toString().trim().length() == 0) {
                    lvSuggestions.setVisibility(View.GONE);
                    Log.e(">>> onSuccess ", "");
                    return;
                }
                Message message = new Message();
                message.what = MSG_SUGGESTION;
                message.obj = result;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Holding the activity through a WeakReference lets it be collected while messages are still
     * queued; messages that arrive after that are dropped.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<DizhiAty> mActivity;

        public MyHandler(DizhiAty activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DizhiAty activity = mActivity.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Casts the payload of a MSG_SUGGESTION message to SuggestionResultObject before showing it.
     */
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SUGGESTION) {
            showAutoComplete((SuggestionResultObject) msg.obj);
        }
    }

    protected void showAutoComplete(SuggestionResultObject object) {
        // Empty data hides the list. The adapter is built on the first non-empty result and reused
        // after that, swapping in the new list and notifying so the ListView redraws.
        if (object.data.size() == 0) {
            lvSuggestions.setVisibility(View.GONE);
            return;
        } else {
            if (suggestionAdapter == null) {
                suggestionAdapter = new SuggestionAdapter(object.data);
                lvSuggestions.setAdapter(suggestionAdapter);
            } else {
                suggestionAdapter.setDatas(object.data);
                suggestionAdapter.notifyDataSetChanged();
            }
            lvSuggestions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 地图定位回掉，接口TencentLocationListener
     *
     * @param tencentLocation 定位数据
     * @param error           定位错误码
     * @param reason          定位错误信息
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Fixes that carry an error code, or that arrive before the map has called activate, are
        // dropped.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            // Only provider, latitude, longitude and accuracy are copied into the platform
            // Location the map receives.
            Location location = new Location(tencentLocation.getProvider());
            location.setLatitude(tencentLocation.getLatitude()); // 维度

            location.setLongitude(tencentLocation.getLongitude()); // 经度
            location.setAccuracy(tencentLocation.getAccuracy()); // 精度，不是 距离

            // 设置直接定位到用户的位置上
            locationChangedListener.onLocationChanged(location); // 返回定位数据
            // size is 0 only before the first accepted fix, and the increment makes all later
            // fixes skip this block. The block runs through runOnUiThread, so the camera, marker
            // and search work happens on the UI thread.
            if (size == 0) {
                Log.e(">>>   location = ", tencentLocation.getLatitude() + "   " + tencentLocation.getLongitude() + "   " + tencentLocation.getAddress());
                size++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LatLng latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                        moveMap(latLng);
                        setMarker(latLng);
                        // Sends the fix's address text as the keyword, so the RecyclerView fills
                        // with places matching that address before the user types anything.
                        sousuoDizhi(tencentLocation.getAddress());
                    }
                });
            }
        }
    }

    /**
     * 激活定位
     * 定位数据源
     *
     * @param listener locationChangedListener 对象用于设置实时定位回掉
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Saved so onLocationChanged can forward fixes to the map's location layer.
        locationChangedListener = listener;  // 保存定位回调，用于返回定位数据
        // Looper.myLooper() delivers callbacks on the looper of the thread calling activate. Codes
        // 1 to 3 show a toast; 0 and any other code show nothing.
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        switch (error) {
            case 0:
                break;
            case 1:
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 地图定位回掉，接口TencentLocationListener，状态发送变化是回调，未使用
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Removes this listener and drops the manager, request and map listener; activate uses
        // locationManager and locationRequest, so both must be set again before any later
        // activation.
        locationManager.removeUpdates(this);  // 移除定位请求
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    /**
     * Only whether this is 0 matters; onLocationChanged moves it from 0 to 1 once.
     */
    private int size = 0;


    /**
     * ListView adapter over SDK suggestion rows. It keeps the list by reference, so each setDatas
     * must be followed by notifyDataSetChanged, as showAutoComplete does.
     */
    class SuggestionAdapter extends BaseAdapter {
        List<SuggestionResultObject.SuggestionData> mSuggestionDatas;

        public SuggestionAdapter(List<SuggestionResultObject.SuggestionData> suggestionDatas) {
            setDatas(suggestionDatas);
        }

        public void setDatas(List<SuggestionResultObject.SuggestionData> datas) {
            mSuggestionDatas = datas;
        }

        public List<SuggestionResultObject.SuggestionData> getData() {
            return mSuggestionDatas;
        }

        @Override
        public int getCount() {
            return mSuggestionDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mSuggestionDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its two text views are cached in a ViewHolder tag;
            // recycled rows reuse that holder.
            if (convertView == null) {
                convertView = View.inflate(me,
                        R.layout.suggestion_list_item, null);
                holder = new ViewHolder();
                holder.tvTitle = convertView.findViewById(R.id.label);
                holder.tvAddress = convertView.findViewById(R.id.desc);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each getView call logs every item of the whole list, not just this row, so drawing
            // 10 rows of a 10-item list writes 100 log lines.
            for (int i = 0; i < mSuggestionDatas.size(); i++) {
                SuggestionResultObject.SuggestionData suggestionData = mSuggestionDatas.get(i);
                Log.e(">>> dizhi = ", suggestionData.title + "   " + suggestionData.city + "  " + suggestionData.province + "  " +
                        suggestionData.address + "  " + suggestionData.latLng.latitude + "  " + suggestionData.latLng.longitude +
                        "  " + suggestionData.adcode + "  " + suggestionData.type + "  " + suggestionData.district + "  " + suggestionData._distance);
            }
            // The title goes into R.id.label, the view the ListView click handler copies back into
            // the search box.
            holder.tvTitle.setText(mSuggestionDatas.get(position).title);// 设置内容
            holder.tvAddress.setText(mSuggestionDatas.get(position).address);
            return convertView;
        }

        private class ViewHolder {
            TextView tvAddress;
            TextView tvTitle;
        }
    }


}
