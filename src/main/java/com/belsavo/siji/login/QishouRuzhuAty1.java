/*
 * Finishes the rider application by gathering license_plate, license_plate_province, conductor,
 * vehicle_model and is_new_energy. It posts them to rider/addRider together with the first page's
 * values, received as mm. On start it requests three option lists that feed the picker dialogs,
 * and when flag is "2" it prefills the fields from the rider detail map passed as data. A
 * successful submit clears the activity stack and opens MainActivity, while the back and tv_shang
 * buttons just finish this page.
 */
package com.belsavo.siji.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.belsavo.siji.view.AlertDialogHelp;
import com.belsavo.siji.wode.XieyiAty;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 骑手入驻
 */
@Layout(R.layout.activity_qishou_ruzhu_aty1)
public class QishouRuzhuAty1 extends BaseAty {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.tv_shang)
    TextView tvShang;
    @BindView(R.id.et_chepaihao)
    EditText etChepaihao;
    @BindView(R.id.tv_chepai_sheng)
    TextView tvChepaiSheng;
    @BindView(R.id.tv_chechang)
    TextView tvChechang;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;
    @BindView(R.id.ll_zhinan)
    LinearLayout llZhinan;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.iv_fou)
    ImageView ivFou;
    @BindView(R.id.iv_shi)
    ImageView ivShi;

    /**
     * The three option lists start empty and are replaced by the responses that chepaiHttp
     * requests. A dialog opened before its response arrives is given the empty list current at the
     * time of the click.
     */
    private List<String> chepaiList = new ArrayList<>();
    private List<String> chechangList = new ArrayList<>();
    private List<String> chexingList = new ArrayList<>();

    /**
     * isDian tracks the two-way toggle of iv_shi and iv_fou and starts true; it is sent as
     * is_new_energy "1" when true and "2" when false.
     */
    private boolean isDian = true;
    /**
     * mm holds the first page's entries (full_name, tel, address and the three image URLs) and is
     * read only when submitting.
     */
    private Map<String,String> mm = new HashMap<>();

    //    1填写信息 2骑手信息
    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        chepaiHttp();
        // flag "2" means the previous page loaded an existing rider, so its data map carries the
        // vehicle fields to prefill; any is_new_energy other than "1" selects the iv_fou icon.
        if ((getParameter().get("flag")).equals("2")){
            Map<String,String> params = (Map<String, String>) getParameter().get("data");
            etChepaihao.setText(params.get("license_plate"));//车牌号
            tvChepaiSheng.setText(params.get("license_plate_province"));//车牌所属省
            tvChechang.setText(params.get("conductor"));//车长
            tvChexing.setText(params.get("vehicle_model"));//车型
            String is_new_energy = params.get("is_new_energy");
            if (is_new_energy.equals("1")){
                isDian = true;
                ivShi.setImageResource(R.mipmap.icon_xuanze_true);
                ivFou.setImageResource(R.mipmap.icon_xuanze_false);
            }else {
                isDian = false;
                ivFou.setImageResource(R.mipmap.icon_xuanze_true);
                ivShi.setImageResource(R.mipmap.icon_xuanze_false);
            }
        }
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        super.initDatas(parameter);
        // Replaces the empty default mm with the map that QishouRuzhuAty forwards under "mm".
        mm = (Map<String, String>) parameter.get("mm");
    }

    /**
     * Sends three independent GETs without parameters; each one, on code "1", flattens its data
     * string into a list of options.
     */
    private void chepaiHttp() {
        HttpRequest.GET(me, "index/licensePlate", new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")) {
                        String data = map.get("data");
                        // The data text is flattened, not parsed: braces, brackets, double quotes
                        // and backslashes are removed, and the rest is split on commas. For
                        // example ["A","B","C"] becomes A,B,C and then the list [A, B, C], while
                        // an item containing a comma would be split in two. Arrays.asList gives a
                        // fixed-size list.
                        data = data.replaceAll("[\\{\\}\\[\\]]","");
                        data = data.replaceAll("\"", "");
                        data = data.replaceAll("\\\\","");
                        Log.e(">>>> data=",data);
                        String[] split = data.split(",");
                        chepaiList = Arrays.asList(split);
                    }
                }
            }
        });
        // Same flattening, for the list behind tv_chechang.
        HttpRequest.GET(me, "index/vehicleCommander", new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")) {
                        String data = map.get("data");
                        data = data.replaceAll("[\\{\\}\\[\\]]","");
                        data = data.replaceAll("\"", "");
                        data = data.replaceAll("\\\\","");
                        Log.e(">>>> data=",data);
                        String[] split = data.split(",");
                        chechangList = Arrays.asList(split);
                    }
                }
            }
        });
        // Same flattening, for the list behind tv_chexing.
        HttpRequest.GET(me, "index/carModel", new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")) {
                        String data = map.get("data");
                        data = data.replaceAll("[\\{\\}\\[\\]]","");
                        data = data.replaceAll("\"", "");
                        data = data.replaceAll("\\\\","");
                        Log.e(">>>> data=",data);
                        String[] split = data.split(",");
                        chexingList = Arrays.asList(split);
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
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_tijiao, R.id.tv_shang, R.id.ll_zhinan, R.id.ll_kefu,R.id.tv_chepai_sheng, R.id.tv_chechang, R.id.tv_chexing, R.id.iv_shi, R.id.iv_fou,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tijiao:
                // The four vehicle fields must be non-empty, and the first empty one shows a toast
                // and stops the submit. The first page's values in mm were checked on that page
                // and are not checked again.
                if (etChepaihao.getText().toString().equals("")) {
                    Toast.makeText(me, "请输入车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvChepaiSheng.getText().toString().equals("")) {
                    Toast.makeText(me, "请选择车牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvChechang.getText().toString().equals("")) {
                    Toast.makeText(me, "请选择车长", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvChexing.getText().toString().equals("")) {
                    Toast.makeText(me, "请选择车型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // All eleven fields go in one POST with the token. The first six are read from mm
                // by key, so both pages must agree on those names.
                HttpRequest.POST(me, "rider/addRider", new Parameter().add("token",token), new Parameter()
                        .add("full_name",mm.get("full_name"))
                        .add("tel",mm.get("tel"))
                        .add("address",mm.get("address"))
                        .add("drivers_license_straight",mm.get("drivers_license_straight"))
                        .add("drivers_license_assistant",mm.get("drivers_license_assistant"))
                        .add("health_certificate",mm.get("health_certificate"))
                        .add("license_plate",etChepaihao.getText().toString())
                        .add("license_plate_province",tvChepaiSheng.getText().toString())
                        .add("is_new_energy",isDian ? "1" : "2")
                        .add("conductor",tvChechang.getText().toString())
                        .add("vehicle_model",tvChexing.getText().toString())
                        , new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            // On code "1" the server message is shown, every open activity is
                            // closed and MainActivity is started fresh, so back navigation cannot
                            // return to the form. Errors and other codes leave the page unchanged
                            // with no message.
                            if (map.get("code").equals("1")) {
                                Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                                String data = map.get("data");
                                Map<String, String> map1 = JSONUtils.parseKeyAndValueToMap(data);

                                AppManager.getInstance().killAllActivity();
                                jump(MainActivity.class);
                            }
                        }
                    }
                });


                break;
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_chepai_sheng:
                // Only the first value passed to sure is used; it becomes the field's text, which
                // the submit check reads.
                AlertDialogHelp.ChepaiDialog(me, chepaiList, new AlertDialogHelp.ChepaiListener() {
                    @Override
                    public void sure(String province, String area) {
                        tvChepaiSheng.setText(province);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_chechang:
                AlertDialogHelp.ChechangDialog(me, chechangList, new AlertDialogHelp.ChepaiListener() {
                    @Override
                    public void sure(String province, String area) {
                        tvChechang.setText(province);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_chexing:
                // The model list reuses ChechangDialog with chexingList, and the chosen value
                // fills tvChexing.
                AlertDialogHelp.ChechangDialog(me, chexingList, new AlertDialogHelp.ChepaiListener() {
                    @Override
                    public void sure(String province, String area) {
                        tvChexing.setText(province);
                    }


                    @Override
                    public void cancel() {

                    }
                });

                break;
            // Tapping either icon sets isDian and swaps both icons so that exactly one shows as
            // selected.
            case R.id.iv_shi:
                isDian = true;
                ivShi.setImageResource(R.mipmap.icon_xuanze_true);
                ivFou.setImageResource(R.mipmap.icon_xuanze_false);
                break;
            case R.id.iv_fou:
                isDian = false;
                ivFou.setImageResource(R.mipmap.icon_xuanze_true);
                ivShi.setImageResource(R.mipmap.icon_xuanze_false);
                break;
            case R.id.ll_zhinan:
                jump(XieyiAty.class,new JumpParameter().put("flag","4"));
                break;
            case R.id.ll_kefu:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is the tel forwarded from the first page, where it comes from
                // rider/aboutUs.
                Uri data = Uri.parse("tel:"+getParameter().get("tel"));
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

}
