/*
 * Drives the three rider-info edit screens against the test server. Before each test rider 2 is
 * signed in and the rider detail is fetched into data; edit opens a screen with that map as its
 * "data" parameter. Each test fills or picks fields, saves, waits for the screen to finish and
 * then reads the stored rider record from the server to compare. emptyFields edits a copy of data,
 * so the fields it blanks reach only the screens it opens. Picker dialogs are driven through
 * choose.
 */
package com.belsavo.siji.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.login.DizhiAty;
import com.belsavo.siji.utils.JSONUtils;
import com.kongzue.baseframework.util.JumpParameter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

public class InfoEditTest extends ServerTestBase {
    /**
     * Rider detail with every value as a string; it is reloaded before each test, and edit hands
     * it to each screen it opens.
     */
    private Map<String, String> data;

    /** Signs rider 2 in and takes the detail map that 我的 hands to these screens. */
    @Before
    public void signedIn() throws Exception {
        String token = signIn("13800000002", "tongguo02");
        // Flattened through JSONUtils, so nested values arrive as strings, as the Map<String,
        // String> parameter needs.
        data = JSONUtils.parseKeyAndValueToMap(call("rider/getRiderDetail", token).getJSONObject("data").toString());
        // BaseAty.permissions are granted before any screen opens, so the screens' checks find
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAty.permissions);
    }

    private <T extends Activity> T edit(Class<T> c) {
        return open(c, new JumpParameter().put("data", data));
    }

    /** Chooses row i of the picker dialog that is showing. */
    private static void choose(int i) {
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recy);
        // Rows bind only after the dialog lays out, so right after it shows the holder can still
        // be null and clicking would fail.
        await(() -> rows.findViewHolderForAdapterPosition(i) != null);
        click(rows.findViewHolderForAdapterPosition(i).itemView);
    }

    /** Name and phone are saved with the stored health certificate; then the picked address and a new certificate. */
    @Test
    public void driverInfo() throws Exception {
        SijiXinxiAty a = edit(SijiXinxiAty.class);
        type(a, R.id.et_name, "王大伟");
        type(a, R.id.et_dianhua, "13900002222");
        tap(a, R.id.tv_save);
        // Waiting for the screen to finish is what puts the server read after the save.
        await(a::isFinishing);
        JSONObject r = server.rider("13800000002");
        // The certificate was not touched, so the value already held in data must still be stored.
        assertEquals("王大伟 13900002222 " + data.get("health_certificate"), r.getString("full_name") + " " + r.getString("tel")
                + " " + r.getString("health_certificate"));
        a = edit(SijiXinxiAty.class);
        grantLocation();
        tap(a, R.id.tv_dizhi);
        // The test supplies the address screen's answer itself: the response carries "xiangxi",
        // the value later expected as the saved address.
        DizhiAty dizhi = (DizhiAty) follow(a);
        dizhi.setResponse(new JumpParameter().put("xiangxi", "天津市河北区新纬路1号"));
        dizhi.finish();
        pick(a, R.id.iv_jiankang);
        tap(a, R.id.tv_save);
        await(a::isFinishing);
        r = server.rider("13800000002");
        assertEquals("天津市河北区新纬路1号", r.getString("address"));
        // A new upload is stored under files/upload on the test server, so the prefix tells a new
        // picture from the old one.
        assertTrue(r.getString("health_certificate").startsWith(server.baseUrl() + "files/upload"));
    }

    /** Both licence pages are replaced by uploaded pictures and saved. */
    @Test
    public void licence() throws Exception {
        JiashiXinxiAty a = edit(JiashiXinxiAty.class);
        pick(a, R.id.iv_zheng);
        pick(a, R.id.iv_fan);
        tap(a, R.id.tv_save);
        await(a::isFinishing);
        JSONObject r = server.rider("13800000002");
        String straight = r.getString("drivers_license_straight"), assistant = r.getString("drivers_license_assistant");
        assertTrue(straight.startsWith(server.baseUrl() + "files/upload"));
        assertTrue(assistant.startsWith(server.baseUrl() + "files/upload"));
        // The two pages are separate uploads, so their URLs must differ.
        assertNotEquals(straight, assistant);
    }

    /** Plate, province, length and model from the pickers, and 否 for new energy, are saved. */
    @Test
    public void vehicle() throws Exception {
        CheLiangXinxiAty a = edit(CheLiangXinxiAty.class);
        settle();
        type(a, R.id.et_chepaihao, "D13579");
        tap(a, R.id.tv_chepai_sheng);
        // Row 0 of the province list gives 京, and row 4 of the length and model lists gives 5.2米
        // and 冷藏车, as the final check expects.
        choose(0);
        tap(a, R.id.tv_chechang);
        choose(4);
        tap(a, R.id.tv_chexing);
        choose(4);
        // iv_fou picks 否, which the server stores as is_new_energy 2.
        tap(a, R.id.iv_fou);
        tap(a, R.id.tv_save);
        await(a::isFinishing);
        JSONObject r = server.rider("13800000002");
        assertEquals("京 D13579 5.2米 冷藏车 2", r.getString("license_plate_province") + " " + r.getString("license_plate") + " "
                + r.getString("conductor") + " " + r.getString("vehicle_model") + " " + r.getString("is_new_energy"));
    }

    /** Rule: each info form names its first empty field and sends nothing. */
    @Test
    public void emptyFields() throws Exception {
        // Snapshot of the record, so the last check can show that no save reached the server.
        String before = server.rider("13800000002").toString();
        // The copy is edited, not the map parsed before the test, and each later edit call opens
        // its screen with the copy.
        data = new HashMap<>(data);
        // With no stored certificate, the certificate rule is reached once name and phone are
        // filled.
        data.put("health_certificate", "");
        SijiXinxiAty siji = edit(SijiXinxiAty.class);
        type(siji, R.id.et_name, "");
        tap(siji, R.id.tv_save);
        assertEquals("请输入司机姓名", toast());
        // Fields are filled one at a time, so each save stops at the next empty one, in the order
        // name, phone, certificate.
        type(siji, R.id.et_name, "王师傅");
        type(siji, R.id.et_dianhua, "");
        tap(siji, R.id.tv_save);
        assertEquals("请输入联系电话", toast());
        type(siji, R.id.et_dianhua, "13800000002");
        tap(siji, R.id.tv_save);
        assertEquals("请上传健康证照片", toast());

        CheLiangXinxiAty che = edit(CheLiangXinxiAty.class);
        type(che, R.id.et_chepaihao, "");
        tap(che, R.id.tv_save);
        assertEquals("请输入车牌号", toast());

        // Only the licence's second page is blanked, so the toast must name that page.
        data.put("drivers_license_assistant", "");
        tap(edit(JiashiXinxiAty.class), R.id.tv_save);
        assertEquals("请上传驾驶证副页照片", toast());
        // Lets any late request reach the server before the record is compared with the snapshot.
        settle();
        assertEquals(before, server.rider("13800000002").toString());
    }
}
