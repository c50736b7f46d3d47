/*
 * Drives the rider application's two form pages and the address picker against the local server.
 * Each test signs in a seeded rider where needed and opens the screen through open or a jump. It
 * fills fields with type and uploads photos through pick. It then reads the outcome from the next
 * started activity's parameters or from the server's stored rider record. row and search lay lists
 * out first, so that rows exist before they are searched.
 */
package com.belsavo.siji.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.ServerTestBase;
import com.belsavo.siji.wode.FankuiAty;
import com.belsavo.siji.wode.XieyiAty;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The rider application's two pages and the address picker. */
public class ApplicationTest extends ServerTestBase {
    /**
     * Grants the shared location set plus BaseAty's own permission list in one step, for tests
     * that open location or photo features.
     */
    private static void grant() {
        grantLocation();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAty.permissions);
    }

    /** The shown row of a list holding the text, or null. */
    private static View row(RecyclerView list, String text) {
        // The list is laid out at full height on every call, because rows exist only after layout.
        // A missing row returns null, so await simply tries again.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Types a keyword into the address picker and waits for the place's row in the shown result list. */
    private static View search(DizhiAty dizhi, String keyword, String place) {
        RecyclerView list = dizhi.findViewById(R.id.recy);
        type(dizhi, R.id.et_search, keyword);
        View[] found = new View[1];
        // The assignment inside the condition keeps the row that matched, so the caller gets the
        // same view the wait found. The list must also be visible, because a search with no
        // results hides it.
        await(() -> list.getVisibility() == View.VISIBLE && (found[0] = row(list, place)) != null);
        return found[0];
    }

    /** Page 1 as LoginAty opens it for a new rider: address from the picker, three photos uploaded, next carries all to page 2. */
    @Test
    public void page1() throws Exception {
        signIn("13800000004", "xinren04");
        grant();
        QishouRuzhuAty page = open(QishouRuzhuAty.class, new JumpParameter().put("flag", "1"));
        type(page, R.id.et_name, "刘新人");
        type(page, R.id.et_dianhua, "13800000004");
        tap(page, R.id.tv_dizhi);
        // The picker is the activity the page started last. Tapping the matched row sends its
        // values back, and the page shows the detail address.
        search((DizhiAty) follow(page), "卫津路", "天津大学").performClick();
        assertEquals("天津市南开区卫津路92号", text(page, R.id.tv_dizhi));
        // Each pick uploads the PNG and waits for the upload dialog to close, so all three photo
        // URLs exist before next is tapped.
        pick(page, R.id.iv_zheng);
        pick(page, R.id.iv_fan);
        pick(page, R.id.iv_jiankang);
        tap(page, R.id.ll_kefu);
        assertEquals("tel:400-800-1234", shadowOf(page).getNextStartedActivity().getDataString());
        tap(page, R.id.ll_zhinan);
        // The guide row opens XieyiAty with flag "4", the joining-guide title there.
        assertEquals("4", ((XieyiAty) follow(page)).getParameter().getString("flag"));
        tap(page, R.id.tv_next);
        JumpParameter next = ((QishouRuzhuAty1) follow(page)).getParameter();
        Map<?, ?> mm = (Map<?, ?>) next.get("mm");
        // Page 1's fields travel to page 2 inside "mm". The flag and the service number travel
        // beside it as "flag" and "tel".
        assertEquals("刘新人|13800000004|天津市南开区卫津路92号|1|400-800-1234", mm.get("full_name") + "|" + mm.get("tel") + "|"
                + mm.get("address") + "|" + next.get("flag") + "|" + next.get("tel"));
        List<String> photos = List.of((String) mm.get("drivers_license_straight"), (String) mm.get("drivers_license_assistant"),
                (String) mm.get("health_certificate"));
        // Three distinct URLs show that each slot stored its own upload, and reading each one back
        // must return the PNG bytes.
        assertEquals(3, new HashSet<>(photos).size());
        for (String url : photos) assertArrayEquals(PNG, new URL(url).openStream().readAllBytes());
    }

    /** Flag "2" (ShouyeFgt's 修改 for a rejected rider): both pages prefill from the rider's detail. */
    @Test
    public void editPrefills() throws Exception {
        signIn("13800000003", "jujue03");
        QishouRuzhuAty page = open(QishouRuzhuAty.class, new JumpParameter().put("flag", "2"));
        // The prefill arrives from the server asynchronously, so the test waits for the name
        // before reading the other fields.
        await(() -> text(page, R.id.et_name).equals("张被拒"));
        assertEquals("13800000003|天津市红桥区三岔河口", text(page, R.id.et_dianhua) + "|" + text(page, R.id.tv_dizhi));
        tap(page, R.id.tv_next);
        QishouRuzhuAty1 next = (QishouRuzhuAty1) follow(page);
        assertEquals("C24680|津|1.8米|电动三轮车", text(next, R.id.et_chepaihao) + "|" + text(next, R.id.tv_chepai_sheng)
                + "|" + text(next, R.id.tv_chechang) + "|" + text(next, R.id.tv_chexing));
        // Page 2 carries the photo URL from the rider's stored record, not a new upload.
        assertEquals(server.rider("13800000003").getString("drivers_license_assistant"),
                ((Map<?, ?>) next.getParameter().get("mm")).get("drivers_license_assistant"));
    }

    /** Page 2 picks from the three option dialogs, submits both pages; the rider is now in review. */
    @Test
    public void page2Submits() throws Exception {
        signIn("13800000004", "xinren04");
        Map<String, String> mm = new HashMap<>();
        mm.put("full_name", "刘新人");
        mm.put("tel", "13800000004");
        mm.put("address", "天津市南开区卫津路92号");
        mm.put("drivers_license_straight", server.baseUrl() + "files/licence.png");
        mm.put("drivers_license_assistant", server.baseUrl() + "files/licence.png");
        // The health certificate is left empty, yet the submit below still succeeds.
        mm.put("health_certificate", "");
        QishouRuzhuAty1 page = open(QishouRuzhuAty1.class, new JumpParameter().put("mm", mm).put("tel", "400-800-1234")
                .put("data", new HashMap<>()).put("flag", "1"));
        settle();
        // Ids are kept as strings in this table and parsed back. Each pick taps the field, then
        // taps the matching row in the dialog's list, and the field must then show that text.
        String[][] picks = {{"" + R.id.tv_chepai_sheng, "津"}, {"" + R.id.tv_chechang, "4.2米"}, {"" + R.id.tv_chexing, "厢式货车"}};
        for (String[] p : picks) {
            tap(page, Integer.parseInt(p[0]));
            row(ShadowDialog.getLatestDialog().findViewById(R.id.recy), p[1]).performClick();
            assertEquals(p[1], text(page, Integer.parseInt(p[0])));
        }
        type(page, R.id.et_chepaihao, "D13579");
        // The iv_fou choice is what the server stores as is_new_energy "2", checked below.
        tap(page, R.id.iv_fou);
        tap(page, R.id.tv_tijiao);
        JSONObject rider = server.rider("13800000004");
        // The submit is checked on the server's record first: status "1" means the rider is in
        // review.
        await(() -> rider.optString("status").equals("1"));
        assertEquals("刘新人|天津市南开区卫津路92号|D13579|津|4.2米|厢式货车|2", rider.getString("full_name") + "|" + rider.getString("address")
                + "|" + rider.getString("license_plate") + "|" + rider.getString("license_plate_province") + "|"
                + rider.getString("conductor") + "|" + rider.getString("vehicle_model") + "|" + rider.getString("is_new_energy"));
        // The toast comes with the answer, so it is awaited before checking that MainActivity was
        // started.
        await(() -> "提交成功，请等待审核".equals(toast()));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rules: both forms stop at their first empty field with its toast, in order, and go no further. */
    @Test
    public void emptyFieldChecks() throws Exception {
        signIn("13800000004", "xinren04");
        grant();
        QishouRuzhuAty p1 = open(QishouRuzhuAty.class, new JumpParameter().put("flag", "1"));
        // tap resets toasts and returns only the toast shown at once. Each line therefore proves
        // that exactly the first empty field is reported.
        assertEquals("请输入司机姓名", tap(p1, R.id.tv_next));
        type(p1, R.id.et_name, "刘新人");
        assertEquals("请输入联系电话", tap(p1, R.id.tv_next));
        type(p1, R.id.et_dianhua, "13800000004");
        assertEquals("请选择联系地址", tap(p1, R.id.tv_next));
        // tv_dizhi is typed directly rather than filled through the picker, because the check only
        // reads its text.
        type(p1, R.id.tv_dizhi, "天津市南开区卫津路92号");
        assertEquals("请上传驾驶证主页照片", tap(p1, R.id.tv_next));
        pick(p1, R.id.iv_zheng);
        assertEquals("请上传驾驶证副页照片", tap(p1, R.id.tv_next));
        // With only the first photo uploaded, the page still blocks and starts no screen.
        assertNull(shadowOf(p1).getNextStartedActivity());

        // A snapshot of the server record, compared after settle to prove page 2 sent nothing.
        String before = server.rider("13800000004").toString();
        QishouRuzhuAty1 p2 = open(QishouRuzhuAty1.class, new JumpParameter().put("mm", new HashMap<>()).put("tel", "")
                .put("data", new HashMap<>()).put("flag", "1"));
        String[][] steps = {{"请输入车牌号", "" + R.id.et_chepaihao}, {"请选择车牌", "" + R.id.tv_chepai_sheng},
                {"请选择车长", "" + R.id.tv_chechang}, {"请选择车型", "" + R.id.tv_chexing}};
        for (String[] s : steps) {
            assertEquals(s[0], tap(p2, R.id.tv_tijiao));
            // "x" fills each field in turn, including the dialog-backed ones, so the next tap
            // meets the next rule. No tap follows the last fill, so a complete submit is never
            // attempted.
            type(p2, Integer.parseInt(s[1]), "x");
        }
        settle();
        assertEquals(before, server.rider("13800000004").toString());
        assertNull(shadowOf(p2).getNextStartedActivity());
    }

    /** A keyword lists the region's matching places (none hides the list); a tap returns the place's six values. */
    @Test
    public void searchAndPick() {
        JumpParameter[] back = new JumpParameter[1];
        BaseActivity caller = Robolectric.buildActivity(FankuiAty.class).setup().get();
        // The callback captures the parameter the picker returns when it finishes.
        caller.jump(DizhiAty.class, p -> back[0] = p);
        DizhiAty dizhi = (DizhiAty) follow(caller);
        RecyclerView list = dizhi.findViewById(R.id.recy);
        search(dizhi, "站", "天津站");
        // The keyword matches exactly one place in the region's results.
        assertEquals(1, list.getAdapter().getItemCount());
        type(dizhi, R.id.et_search, "无此地");
        // A keyword with no match hides the list rather than showing it empty.
        await(() -> list.getVisibility() == View.GONE);
        search(dizhi, "天津站", "新纬路1号").performClick();
        assertTrue(dizhi.isFinishing());
        assertEquals("天津市|天津市|河北区|天津市河北区新纬路1号|117.2107|39.1366", back[0].getString("sheng") + "|" + back[0].getString("shi")
                + "|" + back[0].getString("qu") + "|" + back[0].getString("xiangxi") + "|" + back[0].getString("jingdu")
                + "|" + back[0].getString("weidu"));
    }

    /** A Geocoder that gives every fix one address, 天津市和平区南京路, whichever Geocoder asks. */
    @Implements(Geocoder.class)
    public static class NanjingRoadGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address near = new Address(Locale.CHINA);
            near.setAddressLine(0, "天津市和平区南京路");
            return List.of(near);
        }
    }

    /** The device's first fix centres the map and lists the places near the address that Geocoder gives for it. */
    @Test
    @Config(shadows = NanjingRoadGeocoder.class)
    public void locationCentresMap() {
        grant();
        DizhiAty dizhi = open(DizhiAty.class, null);
        // The location's time is set to now, so the location is current when it is delivered.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.12);
        fix.setLongitude(117.19);
        fix.setTime(System.currentTimeMillis());
        // The location is delivered through the LocationManager shadow, and idling the main looper
        // runs the screen's listener.
        shadowOf((LocationManager) dizhi.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        LatLng centre = ((MapView) dizhi.findViewById(R.id.mapview)).getMap().getCameraPosition().target;
        // The map's centre must equal the delivered coordinates to within 1e-9.
        assertEquals(39.12, centre.latitude, 1e-9);
        assertEquals(117.19, centre.longitude, 1e-9);
        RecyclerView list = dizhi.findViewById(R.id.recy);
        // The nearby places come from the geocoded address, and exactly one row is expected.
        await(() -> list.getVisibility() == View.VISIBLE && row(list, "南京路步行街") != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
