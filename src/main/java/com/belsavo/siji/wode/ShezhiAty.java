/*
 * Settings screen that shows the app's cache size on start and dispatches each tap by view id in
 * onClick. A tap leads to navigation, a cache-clear dialog, an update check, logout or account
 * cancellation. The map received under "data" in initDatas is held only to be forwarded to the
 * phone-change screen. Logout and a successful cancellation end the same way: the stored token is
 * blanked, every activity AppManager tracks is killed and the login screen is opened. The update
 * check in gengxinHttp compares the server's integer version with versionCode.
 */
package com.belsavo.siji.wode;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.belsavo.siji.login.LoginAty;
import com.belsavo.siji.utils.CleanDataUtils;
import com.belsavo.siji.utils.JSONUtils;
import com.belsavo.siji.utils.StringUtils;
import com.belsavo.siji.view.AlertDialogHelp;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.Preferences;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Map;

@Layout(R.layout.activity_shezhi_aty)
public class ShezhiAty extends BaseAty {
    @BindView(R.id.iv_back)
    ImageView       ivBack;
    @BindView(R.id.tv_title)
    TextView        tvTitle;
    @BindView(R.id.ll_shouji)
    LinearLayout    llShouji;
    @BindView(R.id.ll_mima)
    LinearLayout    llMima;
    @BindView(R.id.ll_xieyi)
    LinearLayout    llXieyi;
    @BindView(R.id.ll_qingchu)
    LinearLayout    llQingchu;
    @BindView(R.id.ll_gengxin)
    LinearLayout    llGengxin;
    @BindView(R.id.tv_tuichu)
    TextView        tvTuichu;
    @BindView(R.id.tv_huancun)
    TextView        tvHuancun;
    @BindView(R.id.tv_zhuxiao)
    TextView        tvZhuxiao;
    /**
     * Set in initDatas from the jump parameter and passed on unchanged; nothing in this class
     * reads its entries.
     */
    private Map<String, String> data;

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("设置");
        // Any failure while measuring the cache is rethrown unchecked, so it ends initViews rather
        // than leaving the label blank.
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(me);
            tvHuancun.setText(totalCacheSize);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        super.initDatas(jumpParameter);
        data = (Map<String, String>) jumpParameter.get("data");
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One handler serves every listed id; an id without a case below falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_shouji, R.id.ll_mima, R.id.ll_xieyi, R.id.ll_qingchu, R.id.ll_gengxin, R.id.tv_tuichu, R.id.tv_zhuxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_shouji:
                jump(XiugaiShoujiAty.class, new JumpParameter()
                        .put("data", data));
                break;
            case R.id.ll_mima:
                jump(XiugaiMimaAty.class);
                break;
            case R.id.ll_xieyi:
                // Flag "1" is handed to XieyiAty, which decides what it selects.
                jump(XieyiAty.class, new JumpParameter()
                        .put("flag", "1"));
                break;
            case R.id.ll_qingchu:
                AlertDialogHelp.huanCunDialog(me, new AlertDialogHelp.QunxianListener() {
                    @Override
                    public void sure() {
                        // The label gets a fixed zero figure instead of being recomputed with
                        // getTotalCacheSize after clearing.
                        CleanDataUtils.clearAllCache(me);
                        tvHuancun.setText("0.00K");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_gengxin:
                gengxinHttp();
                break;
            case R.id.tv_tuichu:
                AlertDialogHelp.tuichuDialog(me, "退出登录后，将跳转至登录页面，请确认是否继续退出。", new AlertDialogHelp.QunxianListener() {
                    @Override
                    public void sure() {
                        // Writing an empty string under the "token" key drops the session. The
                        // order is token first, then closing the tracked activities, then opening
                        // login, so no earlier screen is left to navigate back to.
                        Preferences.getInstance().set(me, "token", "token", "");
                        AppManager.getInstance().killAllActivity();
                        jump(LoginAty.class);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_zhuxiao:
                AlertDialogHelp.tuichuDialog(me, "请确认是否要注销账号？", new AlertDialogHelp.QunxianListener() {
                    @Override
                    public void sure() {
                        // token, inherited from BaseAty, goes in the first Parameter (the same
                        // slot the profile save uses), and the second Parameter is empty.
                        HttpRequest.GET(me, "rider/logOut", new Parameter()
                                        .add("token", token),
                                new Parameter()
                                , new ResponseListener() {
                                    @Override
                                    public void onResponse(String response, Exception error) {
                                        if (error == null) {
                                            Map<String, String> stringMap = JSONUtils.parseKeyAndValueToMap(response);
                                            // The server message is shown for every reply that
                                            // arrives without error, success or not; only code "1"
                                            // goes on to log out.
                                            Toast.makeText(me, stringMap.get("message"), Toast.LENGTH_SHORT).show();
                                            if (stringMap.get("code").equals("1")) {
                                                // The parsed data map is discarded.
                                                JSONUtils.parseKeyAndValueToMap(stringMap.get("data"));
                                                Preferences.getInstance().set(me, "token", "token", "");
                                                AppManager.getInstance().killAllActivity();
                                                jump(LoginAty.class);
                                            }
                                        }
                                    }

                                });
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    /**
     * Queries the update endpoint with type "5". The update dialog is offered only when the
     * returned version is above the installed version code. Otherwise a toast reports that the app
     * is current.
     */
    private void gengxinHttp() {
        // Called from onClick for ll_gengxin; the request carries only type "5" and no token.
        HttpRequest.GET(me, "index/apk", new Parameter()
                        .add("type", "5"),
                new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> stringMap = JSONUtils.parseKeyAndValueToMap(response);
                            // Any other code, or a transport error, ends the check silently with
                            // no toast.
                            if (stringMap.get("code").equals("1")) {
                                Map<String, String> map = JSONUtils.parseKeyAndValueToMap(stringMap.get("data"));
                                String version = map.get("version");
                                // Passed straight to the dialog, which decides how a compulsory
                                // update behaves.
                                String is_compulsory = map.get("is_compulsory");
                                if (!StringUtils.isEmpty(version)) {
                                    // The version is parsed as an integer. For example, with version
                                    // code 1 installed, "2" offers the update and "1" shows the
                                    // up-to-date toast.
                                    if (Integer.parseInt(version) > versionCode()) {
                                        // The map captured here is read again in sure, when the
                                        // user accepts, to take apk_url.
                                        AlertDialogHelp.UpdateVersionDialog(me, is_compulsory, new AlertDialogHelp.BiaotiListener() {
                                            @Override
                                            public void sure() {
                                                // An ACTION_VIEW intent hands the download URL to
                                                // whichever app handles it, such as a browser.
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map.get("apk_url")));
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                                    } else {
                                        // Reached only when version is present and not greater
                                        // than the installed code; an empty version shows nothing
                                        // at all.
                                        Toast.makeText(ShezhiAty.this, "已是最新版本", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                });

    }

    /**
     * The installed app's version code, which the server's version is compared with.
     */
    private int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 1 when the package lookup fails, so a server version of 2 or more
            // would still offer the update.
            return 1;
        }
    }

}
