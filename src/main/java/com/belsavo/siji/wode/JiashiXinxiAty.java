/*
 * Driver-licence screen. initDatas reads the map passed in and draws both current pictures.
 * Tapping a picture records its slot in type, asks for the camera and storage permissions, and
 * opens the gallery for one image. onActivityResult uploads the chosen file to upload/uploadImg;
 * on success, the returned preview address goes into img2 or img3 and that slot is redrawn. Save
 * checks both addresses and posts them to rider/editDriversLicense.
 */
package com.belsavo.siji.wode;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.belsavo.siji.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnPermissionResponseListener;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Licence screen: main and secondary page photos, prefilled from "data", replaced by gallery
 * picks that are uploaded, then saved together.
 */
@Layout(R.layout.activity_jiashi_xinxi_aty)
public class JiashiXinxiAty extends BaseAty {
    /**
     * Filled by ButterKnife.bind in initViews; the same ids also route clicks to onClick through
     * the OnClick annotation.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * type is "2" for the main page and "3" for the secondary page, set by the tapped image before
     * the pick. img2 and img3 hold the current picture addresses.
     */
    private String type = "";
    private String img2 = "";
    private String img3 = "";

    @Override
    public void initViews() {
        super.initViews();
        // The annotated fields stay null until this bind call fills them from the layout already
        // set, so tvTitle can only be used after it.
        ButterKnife.bind(this);
        tvTitle.setText("驾驶证信息");
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        super.initDatas(jumpParameter);
        // The caller must pass a map under "data"; the cast is unchecked. A missing key leaves the
        // address null, which the save check treats like an empty address.
        Map<String, String> data = (Map<String, String>) jumpParameter.get("data");
        img2 = data.get("drivers_license_straight");
        img3 = data.get("drivers_license_assistant");
        setImg(img2, ivZheng);
        setImg(img3, ivFan);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a gallery pick that came back OK is handled, so a cancelled pick changes nothing.
        // Only the first selected item is used, which matches maxSelectNum(1).
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            shangchuan(new File(PictureSelector.obtainMultipleResult(data).get(0).getRealPath()));
        }
    }

    private void setImg(String url, ImageView imageView) {
        // CenterCrop runs first and the corners are rounded by 10 dp afterwards, so the rounded
        // edge falls on the cropped frame.
        Glide.with(me).load(url).transform(new CenterCrop(), new GlideRoundTransform(me, 10)).into(imageView);
    }

    /**
     * Uploads the picked file and shows its preview address in the slot chosen by type.
     */
    private void shangchuan(File file) {
        // The wait dialog is dismissed first thing in the reply, whether the upload succeeded or
        // not.
        WaitDialog.show(me, "");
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
                                // The upload reply nests the address as data.preview. That
                                // address, not the local file path, is what is stored and later
                                // saved.
                                String preview = JSONUtils.parseKeyAndValueToMap(map.get("data")).get("preview");
                                // The slot comes from the last tap: tapping iv_fan sets type to
                                // "3", so the preview goes to img3 and is drawn in ivFan.
                                if (type.equals("2")) {
                                    img2 = preview;
                                    setImg(img2, ivZheng);
                                } else if (type.equals("3")) {
                                    img3 = preview;
                                    setImg(img3, ivFan);
                                }
                            }
                        }
                    }
                })
                .doPost();
    }

    @OnClick({R.id.iv_back, R.id.iv_zheng, R.id.iv_fan, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zheng:
                // type must be set before xuanzeImg, because the upload reply reads it to choose
                // the slot.
                type = "2";
                xuanzeImg();
                break;
            case R.id.iv_fan:
                type = "3";
                xuanzeImg();
                break;
            case R.id.tv_save:
                // The checks run in order, so when both pictures are missing only the main-page
                // message is shown.
                if (StringUtils.isEmpty(img2)) {
                    Toast.makeText(me, "请上传驾驶证主页照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(img3)) {
                    Toast.makeText(me, "请上传驾驶证副页照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The message is shown in every case; the screen closes only on code "1".
                HttpRequest.POST(me, "rider/editDriversLicense",
                        new Parameter().add("token", token),
                        new Parameter()
                                .add("drivers_license_straight", img2)
                                .add("drivers_license_assistant", img3),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                if (error == null) {
                                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                                    Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                                    if (map.get("code").equals("1")) {
                                        finish();
                                    }
                                }
                            }
                        });
                break;
        }
    }

    private void xuanzeImg() {
        // If the permission request fails, onFail does nothing, so the tap has no visible effect.
        requestPermission(permissions, new OnPermissionResponseListener() {
            @Override
            public void onSuccess(String[] permissions) {
                // Opens a gallery of images only, with no cropping; the pick returns to
                // onActivityResult under CHOOSE_REQUEST.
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
