/*
 * Drives the order screens against the test server: list rows on the home pages, the order detail
 * screen and the delivery-photo screen. Before each test, location is granted and the approved
 * seeded rider is signed in; a test then sets an order's status on the server, which decides the
 * page that order lists on (1 to pick up, 2 to deliver, 3 done), and waits with ready for the
 * lists. Actions are checked through the started-activity queue, dialogs, toasts and the server's
 * stored order, such as its status or delivery picture after an upload.
 */
package com.belsavo.siji.shouye;

import static com.belsavo.siji.shouye.HomeTest.ids;
import static com.belsavo.siji.shouye.HomeTest.ready;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.wode.FankuiAty;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.luck.picture.lib.config.PictureConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class OrderTest extends ServerTestBase {
    @Before
    public void fresh() throws Exception {
        grantLocation();
        signIn("13800000002", "tongguo02");
    }

    /** The laid-out row of order id on page type. */
    static View row(MainActivity a, String type, String id) {
        // The position comes from the adapter's id order; an id not listed gives -1 and no view
        // holder.
        RecyclerView r = HomeTest.list(a, type);
        int p = ids(a, type).indexOf(id);
        r.scrollToPosition(p);
        // Measuring and laying out by hand with the list's current size binds the row at p after
        // the scroll, so the view holder lookup below finds it.
        r.measure(View.MeasureSpec.makeMeasureSpec(r.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(r.getHeight(), View.MeasureSpec.EXACTLY));
        r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
        return r.findViewHolderForAdapterPosition(p).itemView;
    }

    static byte[] fetch(String url) throws Exception {
        // Reads the whole response body; try-with-resources closes the stream even if the read
        // fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A real image file on the device: one of the server's seeded pictures. */
    static File photo(String name) throws Exception {
        // The file lives in the app's cache dir and is overwritten on each call with the bytes the
        // server serves under files/.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), fetch(server.baseUrl() + "files/" + name));
        return f;
    }

    /** The activity last started for a result (plain starts are listed there too, with code -1). */
    static ShadowActivity.IntentForResult camera(Activity a) {
        ShadowActivity.IntentForResult i;
        // Plain starts sit in the same queue with request code -1, so the loop discards them until
        // it reaches an entry started for a result.
        do i = shadowOf(a).getNextStartedActivityForResult(); while (i.requestCode < 0);
        return i;
    }

    static String dialed(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns action and data as one string, such as "android.intent.action.DIAL
        // tel:022-23456782", so one equality checks both.
        return i.getAction() + " " + i.getDataString();
    }

    /** A to-pick-up row shows the order; 确认取货 sets the server's order to status 2 and the lists reload. */
    @Test
    public void pickUpFromList() throws Exception {
        // Status 1 puts order 1 on the to-pick-up page before the lists load.
        server.order("1").put("status", "1");
        MainActivity a = ready(m -> ids(m, "1").contains("1"));
        View row = row(a, "1", "1");
        String t = texts(row);
        assertTrue(t, t.contains("订单编号：PS202400001\n待取货\n") && t.contains("河西仓\n天津市河西区友谊路35号") && t.contains("好邻居便利店 · 赵先生")
                && t.contains("确认取货") && !t.contains("确认送达"));
        click(row.findViewById(R.id.tv_quhuo));
        // Waiting until the order has left page 1 and appeared on page 2 shows the lists reloaded
        // after the server changed its status.
        await(() -> !ids(a, "1").contains("1") && ids(a, "2").contains("1"));
        assertEquals("2", server.order("1").getString("status"));
    }

    /** 确认送达 on a to-deliver row asks for the camera permission, then the camera, whose photo (back at MainActivity) opens SongdaPaizhaoAty with it and the order id. */
    @Test
    public void deliverFromList() throws Exception {
        server.order("3").put("status", "2");
        MainActivity a = ready(m -> ids(m, "2").contains("3"));
        click(row(a, "2", "3").findViewById(R.id.tv_songda));
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        // The deliver button first asks for exactly the permissions in BaseAty.permissions.
        assertArrayEquals(BaseAty.permissions, ask.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAty.permissions);
        // Permissions are granted on the application and then the result is delivered by hand; new
        // int[3] is three zeros, and zero is PackageManager.PERMISSION_GRANTED.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[3]);
        ShadowActivity.IntentForResult camera = camera(a);
        assertEquals(PictureConfig.CHOOSE_REQUEST, camera.requestCode);
        File img = png();
        // Returning a picked image to MainActivity for the camera request is what opens the photo
        // screen.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, picked(img));
        BaseActivity s = (BaseActivity) follow(a);
        assertTrue(s instanceof SongdaPaizhaoAty);
        // Both parameters are joined so one check covers the image path and the order id.
        assertEquals(img.getPath() + " 3", s.getParameter().getString("img") + " " + s.getParameter().getString("id"));
    }

    /** A row opens the detail with its id; 导航 asks for a map app, then hands the destination to the one installed; 联系 dials the warehouse before pickup, the buyer after. */
    @Test
    public void rowActions() throws Exception {
        server.order("2").put("status", "1");
        server.order("3").put("status", "2");
        MainActivity a = ready(m -> ids(m, "1").contains("2") && ids(m, "2").contains("3"));
        // Order 2 has status 1, so its phone button dials the warehouse; order 3 has status 2, so
        // it dials the buyer.
        click(row(a, "1", "2").findViewById(R.id.ll_dianhua));
        assertEquals(Intent.ACTION_DIAL + " tel:022-23456782", dialed(a));
        click(row(a, "2", "3").findViewById(R.id.ll_dianhua));
        assertEquals(Intent.ACTION_DIAL + " tel:13900000003", dialed(a));
        click(row(a, "2", "3").findViewById(R.id.ll_daohang));
        // With no map app installed, navigation only shows this toast and opens nothing.
        assertEquals("请安装地图软件", toast());
        // Installing a package under this name makes the navigation button find a map app and
        // offer it in a dialog.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(a.getPackageManager()).installPackage(amap);
        click(row(a, "2", "3").findViewById(R.id.ll_daohang));
        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.recy);
        // The dialog's list has no children until laid out, so it is laid out before its first row
        // is clicked.
        layOut(apps);
        click(apps.getChildAt(0));
        String navigation = shadowOf(a).getNextStartedActivity().getDataString();
        // The navigation URI must carry the destination's latitude, which starts with "39." for
        // the seeded address.
        assertTrue(navigation, navigation.startsWith("androidamap://navi?") && navigation.contains("lat=39."));
        click(row(a, "2", "3"));
        BaseActivity info = (BaseActivity) follow(a);
        assertTrue(info instanceof QuhuoInfoAty);
        assertEquals("3", info.getParameter().getString("id"));
    }

    /** A to-pick-up order's detail shows its warehouse and 确认取货; picking up redraws it as 配送中. */
    @Test
    public void detailPickUp() throws Exception {
        server.order("2").put("status", "1");
        // The detail is opened directly with the same type and id parameters a list row passes.
        QuhuoInfoAty d = open(QuhuoInfoAty.class, new JumpParameter().put("type", "1").put("id", "2"));
        View v = d.getWindow().getDecorView();
        await(() -> text(v, R.id.tv_status).equals("待取货"));
        String t = texts(v);
        assertTrue(t, t.contains("订单编号:PS202400002") && t.contains("南开仓\n天津市南开区鞍山西道180号")
                && t.contains("确认取货") && !t.contains("确认送达") && !t.contains("钥匙箱密码"));
        click(d.findViewById(R.id.tv_quhuo));
        // After pickup the same screen redraws with the delivering status, the deliver button and
        // the keybox password.
        await(() -> text(v, R.id.tv_status).equals("配送中"));
        assertEquals("2", server.order("2").getString("status"));
        t = texts(v);
        assertTrue(t, t.contains("确认送达") && !t.contains("确认取货") && t.contains("钥匙箱密码"));
    }

    /** Rule: the detail by status: 2 shows the keybox password and dials warehouse and buyer; 3 shows the delivery photo and no buttons. */
    @Test
    public void detailByStatus() throws Exception {
        server.order("3").put("status", "2");
        QuhuoInfoAty d = open(QuhuoInfoAty.class, new JumpParameter().put("type", "2").put("id", "3"));
        View v = d.getWindow().getDecorView();
        await(() -> text(v, R.id.tv_status).equals("配送中"));
        assertTrue(d.findViewById(R.id.tv_yaoshi).isEnabled());
        click(d.findViewById(R.id.tv_yaoshi));
        // The keybox dialog shows the seeded password for order 3.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("6621"));
        click(d.findViewById(R.id.ll_cangku));
        assertEquals(Intent.ACTION_DIAL + " tel:022-23456781", dialed(d));
        click(d.findViewById(R.id.ll_maijia));
        assertEquals(Intent.ACTION_DIAL + " tel:13900000003", dialed(d));
        QuhuoInfoAty done = open(QuhuoInfoAty.class, new JumpParameter().put("type", "3").put("id", "5"));
        View w = done.getWindow().getDecorView();
        // A done order is ready only when its status is shown and the delivery photo has loaded
        // into the image view.
        await(() -> text(w, R.id.tv_status).equals("已完成") && ((ImageView) done.findViewById(R.id.iv)).getDrawable() != null);
        assertEquals(View.GONE, done.findViewById(R.id.ll_btn).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_paizhao).getVisibility());
    }

    /** The photo screen shows the photo; a retake replaces it; 确认送达 uploads it, the server's order is done with that picture, and the caller hears back. */
    @Test
    public void deliveryPhoto() throws Exception {
        server.order("4").put("status", "2");
        // Granting up front lets the retake tap below go straight to the camera, with no
        // permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAty.permissions);
        // A one-element array lets the result callback lambda set a flag the test can read.
        boolean[] answered = {false};
        // A feedback screen serves only as an activity to jump from, so the photo screen has a
        // caller to answer.
        BaseActivity caller = Robolectric.buildActivity(FankuiAty.class).setup().get();
        caller.jump(SongdaPaizhaoAty.class, new JumpParameter().put("img", photo("arrival.png").getPath()).put("id", "4"),
                p -> answered[0] = true);
        SongdaPaizhaoAty s = (SongdaPaizhaoAty) follow(caller);
        await(() -> ((ImageView) s.findViewById(R.id.iv)).getDrawable() != null);
        click(s.findViewById(R.id.tv_paishe));
        ShadowActivity.IntentForResult camera = camera(s);
        // The retake result replaces the photo that was passed in, so the upload below must carry
        // the new picture.
        shadowOf(s).receiveResult(camera.intent, Activity.RESULT_OK, picked(png()));
        click(s.findViewById(R.id.tv_songda));
        await(() -> answered[0]);
        JSONObject o = server.order("4");
        assertEquals("3", o.getString("status"));
        assertTrue(o.getString("deliver_pic").startsWith(server.baseUrl() + "files/"));
        // The stored picture is fetched back from the server and must equal the PNG bytes uploaded
        // after the retake.
        assertArrayEquals(PNG, fetch(o.getString("deliver_pic")));
        assertTrue(s.isFinishing());
        assertEquals("送达成功", toast());
    }
}
