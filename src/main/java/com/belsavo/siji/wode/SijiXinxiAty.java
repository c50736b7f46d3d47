/*
 * Driver-profile editor whose initDatas fills the name, phone, address and health-certificate
 * image from the map passed under "data". Tapping the certificate image asks for permissions and
 * opens a single-image gallery pick. The pick returns through onActivityResult and is uploaded at
 * once, and the upload's preview URL replaces img4 and the shown image. Tapping the address asks
 * for location and phone-state permissions and opens DizhiAty, whose "xiangxi" result fills the
 * address. Saving checks that all four values are non-empty, posts them to rider/editRider and
 * closes the screen on code "1".
 */
package com.belsavo.siji.wode;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.login.DizhiAty;
import com.belsavo.siji.utils.GlideEngine;
import com.belsavo.siji.utils.GlideRoundTransform;
import com.belsavo.siji.utils.JSONUtils;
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
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;

@Layout(R.layout.activity_siji_xinxi_aty)
public class SijiXinxiAty extends BaseAty {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText     etName;
    @BindView(R.id.et_dianhua)
    EditText     etDianhua;
    @BindView(R.id.tv_dizhi)
    TextView     tvDizhi;
    @BindView(R.id.iv_jiankang)
    ImageView    ivJiankang;
    @BindView(R.id.tv_save)
    TextView     tvSave;
    private Map<String, String> data;

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("司机信息");
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        super.initDatas(jumpParameter);
        data = (Map<String, String>) jumpParameter.get("data");
        // data must hold the passed map by this point; its full_name, tel and address values are
        // copied into the inputs as they are.
        etName.setText(data.get("full_name"));
        etDianhua.setText(data.get("tel"));
        tvDizhi.setText(data.get("address"));
        // The stored certificate is shown and kept, so saving needs no new upload.
        img4 = data.get("health_certificate");
        // The stored URL is loaded without the rounded styling that setImg applies to a newly
        // uploaded image.
        Glide.with(me).load(data.get("health_certificate")).into(ivJiankang);
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(me);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any result other than RESULT_OK, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The gallery is opened with maxSelectNum(1), so the first entry is the single
                    // chosen image, and getRealPath gives the file path that gets uploaded.
                    LocalMedia media = selectList.get(0);
                    File file = new File(media.getRealPath());
                    shangchuan(file);
                    break;
            }
        }
    }

    /**
     * Loads url into imgView center-cropped with rounded corners; used for the certificate preview
     * after an upload.
     */
    private void setImg(String url, ImageView imgView) {
        Glide.with(me).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(16, 0)))
                .transform(new CenterCrop(), new GlideRoundTransform(me, 10))
                .into(imgView);
    }

    private void shangchuan(File file) {
        // The wait dialog stays up until a response arrives and is dismissed first in the
        // listener, on errors too.
        WaitDialog.show(me, "");
        HttpRequest.build(me, "upload/uploadImg")
                .addParameter("file", file)
                .setMediaType(MediaType.parse("multipart/form-data"))
                .setResponseListener(new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        WaitDialog.dismiss();
                        if (error == null) {
                            Map<String, String> stringMap = JSONUtils.parseKeyAndValueToMap(response);
                            if (stringMap.get("code").equals("1")) {
                                Map<String, String> map = JSONUtils.parseKeyAndValueToMap(stringMap.get("data"));
                                // The preview URL is applied only when type is "4", the value set
                                // by a tap on the certificate image; a failed upload leaves img4
                                // and the image unchanged.
                                if (type.equals("4")) {
                                    img4 = map.get("preview");
                                    setImg(img4, ivJiankang);
                                }
                            }
                        }
                    }
                })
                .doPost();
    }

    /**
     * type records which image started the pick. img4 holds the stored certificate until an upload
     * succeeds, then the uploaded preview URL.
     */
    private String type = "";
    private String img4 = "";

    @OnClick({R.id.iv_back, R.id.iv_jiankang,  R.id.tv_dizhi, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_jiankang:
                type = "4";
                xuanzeImg();
                break;
            case R.id.tv_dizhi:
                // Location and phone-state permissions must be granted before DizhiAty opens; on
                // refusal onFail does nothing and the address stays as it was.
                requestPermission(new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        new OnPermissionResponseListener() {
                            @Override
                            public void onSuccess(String[] permissions) {
                                jump(DizhiAty.class, new OnJumpResponseListener() {
                                    @Override
                                    public void OnResponse(JumpParameter jumpParameter) {
                                        // DizhiAty returns the chosen address under "xiangxi",
                                        // which overwrites whatever was shown, including the value
                                        // from initDatas.
                                        String xiangxi = jumpParameter.getString("xiangxi");
                                        tvDizhi.setText(xiangxi);
                                    }
                                });
                            }

                            @Override
                            public void onFail() {
                            }
                        });
                break;
            case R.id.tv_save:
                // Checks run in the order name, phone, address, certificate, and the first empty
                // one shows its toast and stops the save. The texts are compared with ""
                // untrimmed, so a value of only spaces passes.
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
                if (img4.equals("")) {
                    Toast.makeText(me, "请上传健康证照片", Toast.LENGTH_SHORT).show();
                    return;
                }

                // token is inherited from BaseAty and goes in the first Parameter. The four
                // profile values go in the second, with img4 being either the stored certificate
                // or the last uploaded preview.
                HttpRequest.POST(me, "rider/editRider",
                        new Parameter()
                                .add("token", token),
                        new Parameter()
                                .add("health_certificate", img4)
                                .add("full_name", etName.getText().toString())
                                .add("tel", etDianhua.getText().toString())
                                .add("address", tvDizhi.getText().toString()),
                        new ResponseListener() {
                            @Override
                            public void onResponse(String response, Exception error) {
                                if (error == null) {
                                    Map<String, String> stringMap = JSONUtils.parseKeyAndValueToMap(response);
                                    // The server message is shown whatever the code; only code "1"
                                    // closes the screen, and the parsed data map is not used.
                                    Toast.makeText(me, stringMap.get("message"), Toast.LENGTH_SHORT).show();
                                    if (stringMap.get("code").equals("1")) {
                                        JSONUtils.parseKeyAndValueToMap(stringMap.get("data"));
                                        finish();
                                    }
                                }
                            }
                        });
                break;
        }
    }

    private void xuanzeImg() {
        // permissions is an inherited array. Once it is granted, the gallery opens for images
        // only, without cropping, and its result comes back to onActivityResult under
        // CHOOSE_REQUEST; if refused, nothing happens.
        requestPermission(permissions,
                new OnPermissionResponseListener() {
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
