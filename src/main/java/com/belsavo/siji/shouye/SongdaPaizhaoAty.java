/*
 * Shows an arrival photo, lets the rider replace it with a new camera shot, and then confirms
 * arrival with it. The image path starts as the "img" launch parameter and is swapped for the
 * camera file when a photo comes back in onActivityResult. Pressing the send button runs two
 * requests in order: the file at img is uploaded as multipart form data, and the preview value
 * from that reply is then posted with the "id" launch parameter to confirm arrival. One wait
 * dialog spans both requests and is closed by whichever step ends the chain.
 */
package com.belsavo.siji.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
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
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;

@Layout(R.layout.activity_songda_paizhao_aty)
public class SongdaPaizhaoAty extends BaseAty {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_paishe)
    TextView tvPaishe;
    @BindView(R.id.tv_songda)
    TextView tvSongda;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * Path of the image shown in iv; shangchuan uploads new File(img), so at that point it is read
     * as a local file path.
     */
    private String img = "";

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        img=getParameter().getString("img");
        // Shows the launch image with center crop and rounded corners; the same chain is repeated
        // when a camera photo arrives.
        Glide.with(me).load(img).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(16, 0))).transform(new CenterCrop(),new GlideRoundTransform(me,10)).into(iv);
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
        // The request code must match the one given to forResult when the camera is opened, or a
        // new photo is ignored.
        if(resultCode==RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST){
            // The camera call sets maxSelectNum(1), so only the first entry is read.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            new File(list.get(0).getRealPath());
            Log.e(">>>> img",list.get(0).getRealPath());
            // Replacing img here makes the next upload send the new photo instead of the launch
            // image.
            img=list.get(0).getRealPath();
            Glide.with(me).load(img).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(16, 0))).transform(new CenterCrop(),new GlideRoundTransform(me,10)).into(iv);
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_paishe,R.id.tv_songda})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_paishe:
                // If permission is refused, onFail does nothing and the screen stays as it is.
                requestPermission(permissions, new OnPermissionResponseListener() {
                    @Override
                    public void onSuccess(String[] permissions) {
                        // Opens the camera directly, without cropping and limited to one item; the
                        // photo returns through onActivityResult under CHOOSE_REQUEST.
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
                break;
            case R.id.tv_songda:
                shangchuan();
                break;
        }
    }

    /**
     * First step of sending: uploads the file at img and, when the reply's code is "1", parses its
     * data JSON and passes the preview value to songdaHttp. Any other outcome only closes the wait
     * dialog, with no message to the user.
     */
    private void shangchuan() {
        // Opened here and, on success, closed only in songdaHttp's callback, so it stays up across
        // both requests.
        WaitDialog.show(me,"");
        HttpRequest.build(me, "upload/uploadImg").addParameter("file", new File(img)).setMediaType(MediaType.parse("multipart/form-data")).setResponseListener(new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(error==null){
                    Map<String,String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if(map.get("code").equals("1")){
                        Map<String,String> map1 = JSONUtils.parseKeyAndValueToMap(map.get("data"));
                        songdaHttp(map1.get("preview"));
                    }else{
                        WaitDialog.dismiss();
                    }
                }else{
                    WaitDialog.dismiss();
                }
            }
        }).doPost();
    }
    /**
     * Second step: posts the token, plus the uploaded image's preview value as pic and the "id"
     * launch parameter, to rider/confirmArrival. The img argument shadows the field and holds the
     * server's value, not the local path.
     */
    private void songdaHttp(String img) {
        HttpRequest.POST(me, "rider/confirmArrival", new Parameter().add("token", token), new Parameter().add("pic", img).add("id",getParameter().getString("id")), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                // Closed first so it ends on every outcome, including a network error, which shows
                // nothing else.
                WaitDialog.dismiss();
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    // The server message is shown whether or not the code is "1".
                    Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                    if (map.get("code").equals("1")) {
                        JSONUtils.parseKeyAndValueToMap(map.get("data"));
                        // Only on code "1": hands an empty JumpParameter back to the screen that
                        // opened this one, then closes.
                        setResponse(new JumpParameter());
                        finish();
                    }
                }
            }
        });
    }
}
