package com.belsavo.siji.shouye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;
import com.belsavo.siji.adapter.QuHuoAdapter;
import com.belsavo.siji.login.QishouRuzhuAty;
import com.belsavo.siji.wode.WodeFgt;
import com.belsavo.siji.xiaoxi.XiaoxiFgt;
import com.kongzue.baseframework.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class HomeTest extends ServerTestBase {
    @Before
    public void grant() {
        grantLocation();
    }

    /** The last main screen started, for its pause, resume and destroy. */
    static ActivityController<MainActivity> controller;

    static MainActivity main(String account, String password) throws Exception {
        signIn(account, password);
        return (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    static MainActivity main() throws Exception {
        return main("13800000002", "tongguo02");
    }

    static View home(MainActivity a) {
        return a.getSupportFragmentManager().getFragments().get(0).getView();
    }

    static QuhuoFgt page(MainActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
            if (type.equals(f.getArguments().getString("type"))) return (QuhuoFgt) f;
        throw new AssertionError("no page " + type);
    }

    static RecyclerView list(MainActivity a, String type) {
        return page(a, type).getView().findViewById(R.id.recy);
    }

    /** The order ids that page type ("1" to pick up, "2" to deliver, "3" done) lists, in order. */
    static List<String> ids(MainActivity a, String type) {
        List<String> ids = new ArrayList<>();
        for (Map<String, String> row : ((QuHuoAdapter) list(a, type).getAdapter()).getData()) ids.add(row.get("id"));
        return ids;
    }

    /** Waits for the lists, and for the reload that WodeFgt's post starts, before a test acts on them. */
    static MainActivity ready(Predicate<MainActivity> lists) throws Exception {
        MainActivity a = main();
        await(() -> posted(a) && lists.test(a));
        settle();
        return a;
    }

    /** Whether WodeFgt's state post (which also reloads the lists) has reached home. */
    static boolean posted(MainActivity a) {
        return !text(home(a), R.id.tv_zhuangtai).equals("上班状态");
    }

    /** All three tabs exist from the start; a tab shows its own fragment and hides the others. */
    @Test
    public void tabs() throws Exception {
        MainActivity a = main();
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        assertTrue(f.get(0) instanceof ShouyeFgt && f.get(1) instanceof XiaoxiFgt && f.get(2) instanceof WodeFgt);
        int[] tabs = {R.id.tv_shouye, R.id.tv_xiaoxi, R.id.tv_wode};
        for (int t : new int[]{2, 1, 0}) {
            click(a.findViewById(tabs[t]));
            for (int i = 0; i < 3; i++) assertEquals(i == t, f.get(i).getView().getVisibility() == View.VISIBLE);
        }
    }

    /** The three order pages list the rider's orders by status. */
    @Test
    public void ordersByStatus() throws Exception {
        MainActivity a = main();
        await(() -> ids(a, "1").toString().equals("[1, 2]") && ids(a, "2").toString().equals("[3, 4]")
                && ids(a, "3").toString().startsWith("[5, 6, 7"));
        assertTrue(texts(home(a)).contains("待取货\n待送达\n已完成"));
    }

    /** The filter panel's type and warehouse tag (from rider/warehouses), confirmed, reload the lists filtered (and no subscriber fails on it). */
    @Test
    public void filterPanel() throws Exception {
        EventBus.builder().throwSubscriberException(true).installDefaultEventBus();
        MainActivity a = ready(m -> ids(m, "1").size() == 2 && texts(home(m).findViewById(R.id.id_flowlayout)).equals("全部\n河西仓\n南开仓\n滨海仓\n"));
        View h = home(a);
        click(h.findViewById(R.id.ll_shaixuan));
        assertEquals(View.VISIBLE, h.findViewById(R.id.ll_shaixuan1).getVisibility());
        click(h.findViewById(R.id.tv1));
        click(((ViewGroup) h.findViewById(R.id.id_flowlayout)).getChildAt(1));
        click(h.findViewById(R.id.tv_queding));
        assertEquals(View.GONE, h.findViewById(R.id.ll_shaixuan1).getVisibility());
        await(() -> ids(a, "1").toString().equals("[1]") && ids(a, "2").toString().equals("[3]") && ids(a, "3").toString().equals("[7]"));
    }

    /** WodeFgt's posted state shows 上班中; the toggle sends the opposite and the server's rider goes off duty. */
    @Test
    public void onDutyToggle() throws Exception {
        server.rider("13800000002").put("working_condition", "1");
        MainActivity a = main();
        View h = home(a);
        await(() -> text(h, R.id.tv_zhuangtai).equals("上班中"));
        click(h.findViewById(R.id.ll_zhuangtai));
        assertEquals("收工", text(h, R.id.tv_zhuangtai1));
        click(h.findViewById(R.id.ll_zhuangtai1));
        click(h.findViewById(R.id.ll_shangban1));
        await(() -> text(h, R.id.tv_zhuangtai).equals("已收工"));
        assertEquals("2", server.rider("13800000002").getString("working_condition"));
        assertEquals("已收工", toast());
    }

    /** Rules of the home banners: review banner for status 1, rejection banner with reason for 3, whose 去修改 opens the application with flag "2". */
    @Test
    public void banners() throws Exception {
        View h1 = home(main("13800000001", "shenhe01"));
        await(() -> h1.findViewById(R.id.ll_shenhe).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, h1.findViewById(R.id.ll_shibai).getVisibility());
        MainActivity a = main("13800000003", "jujue03");
        View h3 = home(a);
        await(() -> h3.findViewById(R.id.ll_shibai).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, h3.findViewById(R.id.ll_shenhe).getVisibility());
        assertEquals("驾驶证副页照片不清晰，请重新上传", text(h3, R.id.tv_yuanyin));
        click(h3.findViewById(R.id.tv_xiugai));
        BaseActivity edit = (BaseActivity) follow(a);
        assertTrue(edit instanceof QishouRuzhuAty);
        assertEquals("2", edit.getParameter().getString("flag"));
    }

    /**
     * Rule: page 1 replaces the list, a later page (end of the list reached) appends, and neither a location fix nor a resume
     * repeats it; a pull down reloads page 1; a later page that failed is asked for again; a closed screen takes no more fixes.
     */
    @Test
    public void paging() throws Exception {
        @SuppressWarnings("unchecked")
        List<JSONObject> orders = (List<JSONObject>) field(server, "orders");
        synchronized (server) {
            for (int i = 0; i < 9; i++)
                orders.add(new JSONObject(server.order("6").toString()).put("id", "" + (200 + i)).put("warehouses_id", "3"));
        }
        MainActivity a = ready(m -> ids(m, "3").size() == 10);
        RecyclerView r = list(a, "3");
        r.scrollBy(0, 100000);
        await(() -> ids(a, "3").size() == 12);
        assertEquals("[207, 208]", ids(a, "3").subList(10, 12).toString());
        LocationManager locations = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        settle();
        assertEquals(12, ids(a, "3").size());
        r.scrollBy(0, -100000);
        View pull = (View) r.getParent();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}})
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 50, e[1], 0));
        await(() -> ids(a, "3").size() == 10);
        assertEquals("[5, 6, 7, 200, 201, 202, 203, 204, 205, 206]", ids(a, "3").toString());

        loadMoreAfterError(r);
        await(() -> ids(a, "3").size() == 12);
        assertEquals("[207, 208]", ids(a, "3").subList(10, 12).toString());

        List<Integer> sizes = new ArrayList<>();
        r.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sizes.add(r.getAdapter().getItemCount());
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                onChanged();
            }
        });
        controller.pause().resume();
        await(() -> sizes.size() >= 2 && ids(a, "3").size() == 10);
        settle();
        assertEquals(Collections.nCopies(sizes.size(), 10), sizes);

        assertFalse(shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    /** Rule: a filter event without warehouses_id keeps the warehouse set before (QuhuoFgt.getData). */
    @Test
    public void filterKeepsMissingKey() throws Exception {
        MainActivity a = ready(m -> ids(m, "3").size() >= 3);
        QuhuoFgt done = page(a, "3");
        Map<String, String> filter = new HashMap<>();
        filter.put("warehouses_id", "1");
        done.getData(filter);
        await(() -> ids(a, "3").toString().equals("[6, 7]"));
        filter = new HashMap<>();
        filter.put("order_type", "1");
        done.getData(filter);
        await(() -> ids(a, "3").toString().equals("[7]"));
    }
}
