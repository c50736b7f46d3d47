/*
 * Collects the first page of a rider application: name, phone, an address picked on DizhiAty, and
 * three images uploaded one at a time. On start it fetches a support phone number from
 * rider/aboutUs. When the flag parameter is "2" it also loads existing rider details to prefill
 * the form. Tapping an image slot records the slot in type and opens a single-image gallery
 * picker; the picked file is uploaded in shangchuan, and the returned preview URL is stored in
 * img2, img3 or img4 and shown. The next button validates the form and forwards the entered values
 * as mm, plus tel, the fetched data map and flag, to QishouRuzhuAty1.
 */
package com.belsavo.siji.login;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.GlideEngine;
import com.belsavo.siji.utils.GlideRoundTransform;
import com.belsavo.siji.utils.JSONUtils;
import com.belsavo.siji.wode.XieyiAty;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;

/**
 * 骑手入驻
 */
@Layout(R.layout.activity_qishou_ruzhu_aty)
public class QishouRuzhuAty extends BaseAty {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_dianhua)
    EditText etDianhua;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.iv_jiankang)
    ImageView ivJiankang;
    @BindView(R.id.ll_zhinan)
    LinearLayout llZhinan;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * type holds "2", "3" or "4". The image click handlers set it, and an upload response reads it
     * to pick which image field and view receive the preview URL. It is read when the response
     * arrives, so the slot used is whichever was tapped last before then.
     */
    private String type = "";
    /**
     * img2, img3 and img4 hold the image URLs for the three slots; an empty string means not yet
     * set, which the next button checks for img2 and img3.
     */
    private String img2 = "";
    private String img3 = "";
    private String img4 = "";
    /**
     * tel is the support number from rider/aboutUs. It stays empty until that request succeeds,
     * and it is used by the dial action and passed to the next page.
     */
    private String tel = "";
    /**
     * data holds the rider detail map from rider/getRiderDetail. It stays an empty map unless flag
     * is "2", and it is forwarded so the second page can prefill its vehicle fields.
     */
    private Map<String, String> data = new HashMap<>();

//    1填写信息 2骑手信息
    private String flag = "1";
    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // The aboutUs request starts whatever the flag is; the detail fetch only runs for "2",
        // while "1" leaves the form blank.
        http();
        flag = getParameter().getString("flag");
        if (flag.equals("2")){
            getDataHttp();
        }
    }

    private void getDataHttp() {
        // Fetches the current rider's details with the token. On code "1" it fills the three text
        // fields and the three image URLs and shows each image through setImg; errors and other
        // codes leave the form untouched.
        HttpRequest.GET(me, "rider/getRiderDetail", new Parameter().add("token",token), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null){
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")){
                        data = JSONUtils.parseKeyAndValueToMap(map.get("data"));
                        etName.setText(data.get("full_name"));
                        etDianhua.setText(data.get("tel"));
                        tvDizhi.setText(data.get("address"));
                        img2 = data.get("drivers_license_straight");
                        img3 = data.get("drivers_license_assistant");
                        img4 = data.get("health_certificate");
                        setImg(img2,ivZheng);
                        setImg(img3,ivFan);
                        setImg(img4,ivJiankang);
                    }
                }
            }
        });
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    /**
     * 关于我们
     */
    private void http() {
        // Posts only the token and keeps just the tel field of the nested data object; any error
        // or a code other than "1" leaves tel empty.
        HttpRequest.POST(me, "rider/aboutUs", new Parameter().add("token",token), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")) {
                        String data = map.get("data");
                        Map<String, String> map1 = JSONUtils.parseKeyAndValueToMap(data);
                        tel = map1.get("tel");
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick is handled; a cancelled picker returns a different result code
        // and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia>  selectList = PictureSelector.obtainMultipleResult(intent);
                    // The picker is opened with maxSelectNum(1), so only the first entry is used,
                    // and its real file path is what gets uploaded.
                    LocalMedia localMedia = selectList.get(0);
                    File file = new File(localMedia.getRealPath());
                    shangchuan(file);
                    break;
            }
        }
    }

    /**
     * Loads the URL into the view with center-crop and rounded-corner transformations; it is used
     * both for prefilled URLs and for fresh upload previews.
     */
    private void setImg(String url, ImageView imageView){
        Glide.with(me)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(16, 0)))
                .transform(new CenterCrop(), new GlideRoundTransform(me,10))
                .into(imageView);
    }

    /**
     * 上传图片
     * @param file
     */
    private void shangchuan(File file) {
        // A wait dialog covers the multipart upload and is dismissed first in the callback, so it
        // closes on success and on failure alike.
        WaitDialog.show(me,"");
        HttpRequest.build(me, "upload/uploadImg")
                .addParameter("file", file)
                .setMediaType(MediaType.parse("multipart/form-data"))
                .setResponseListener(new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        WaitDialog.dismiss();
                        if (error == null) {
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            if (map.get("code").equals("1")) {
                               String data = map.get("data");
                                Map<String, String> map1 = JSONUtils.parseKeyAndValueToMap(data);
                                // The preview URL from the upload's data object goes to the slot
                                // chosen by type: "2" to img2 and ivZheng, "3" to img3 and ivFan,
                                // "4" to img4 and ivJiankang; any other value drops the result.
                                if (type.equals("2")){
                                    img2 = map1.get("preview");
                                    setImg(img2,ivZheng);
                                }else
                                if (type.equals("3")){
                                    img3 = map1.get("preview");
                                    setImg(img3,ivFan);
                                }else
                                if (type.equals("4")){
                                    img4 = map1.get("preview");
                                    setImg(img4,ivJiankang);
                                }
                            }
                        }
                    }
                })
                .doPost();
    }
    @OnClick({R.id.iv_back, R.id.tv_dizhi, R.id.iv_zheng, R.id.iv_fan, R.id.iv_jiankang, R.id.ll_zhinan, R.id.ll_kefu, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_dizhi:
                // The address picker opens only after the location and phone-state permissions are
                // granted. Its result returns the "xiangxi" string, which becomes the address text
                // checked on submit; a denial does nothing.
                requestPermission(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, new OnPermissionResponseListener() {
                    @Override
                    public void onSuccess(String[] permissions) {
                        jump(DizhiAty.class,new OnJumpResponseListener() {
                            @Override
                            public void OnResponse(JumpParameter parameter) {
                                String xiangxi = parameter.getString("xiangxi");
                                tvDizhi.setText(xiangxi);
                            }
                        });
                    }
                    @Override
                    public void onFail() {}
                });
                break;
            case R.id.iv_zheng:
                // Each image slot sets type before opening the picker so that the later upload
                // callback knows where to put its result.
                type = "2";
                xuanzeImg();
                break;
            case R.id.iv_fan:
                type = "3";
                xuanzeImg();
                break;
            case R.id.iv_jiankang:
                type = "4";
                xuanzeImg();
                break;
            case R.id.ll_zhinan:
                // This page and the next both open XieyiAty with flag "4".
                jump(XieyiAty.class,new JumpParameter().put("flag","4"));
                break;
            case R.id.ll_kefu: {
                // ACTION_DIAL only fills the dialer with the number; if aboutUs has not answered
                // yet, the URI is just "tel:".
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:"+tel);
                intent.setData(data);
                startActivity(intent);
                break;
            }
            case R.id.tv_next:
                // Name, phone, address, img2 and img3 must be non-empty. The first empty one shows
                // a toast and returns before anything is forwarded; img4 is not checked and is
                // passed along as it is.
                if (etName.getText().toString().equals("")) {
                    Toast.makeText(me, "请输入司机姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etDianhua.getText().toString().equals("")) {
                    Toast.makeText(me, "请输入联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvDizhi.getText().toString().equals("")) {
                    Toast.makeText(me, "请选择联系地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (img2.equals("")) {
                    Toast.makeText(me, "请上传驾驶证主页照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (img3.equals("")) {
                    Toast.makeText(me, "请上传驾驶证副页照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mm carries this page's values under the same keys that rider/addRider uses,
                // since QishouRuzhuAty1 copies them straight into that request.
                Map<String,String> mm = new HashMap<>();
                mm.put("full_name",etName.getText().toString());
                mm.put("tel",etDianhua.getText().toString());
                mm.put("address",tvDizhi.getText().toString());
                mm.put("drivers_license_straight",img2);
                mm.put("drivers_license_assistant",img3);
                mm.put("health_certificate",img4);
                jump(QishouRuzhuAty1.class, new JumpParameter().put("mm",mm).put("tel",tel).put("data",data).put("flag",flag));
                break;
        }
    }

    private void xuanzeImg() {
        // Uses the permissions array from the base class. On a grant it opens an image-only
        // gallery with cropping off and one selection allowed, and the pick comes back to
        // onActivityResult under CHOOSE_REQUEST; a denial does nothing.
        requestPermission(permissions, new OnPermissionResponseListener() {
            @Override
            public void onSuccess(String[] permissions) {
                PictureSelector.create(me)
                        .openGallery(PictureMimeType.ofImage())
                        .isEnableCrop(false)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onFail() {

            }
        });
    }
}
