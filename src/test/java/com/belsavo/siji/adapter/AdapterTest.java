/*
 * Checks GuanliPhotoAdapter inside a real RecyclerView. photoGrid loads three photos with a
 * maximum of three, lays the grid out through shown, deletes one, taps two cells, and records each
 * callback as "type:position". The delete callback removes the row from the test's own list and
 * feeds it back, so the grid follows that list.
 */
package com.belsavo.siji.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.R;
import com.belsavo.siji.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The offered adapters, each in a screen's RecyclerView. */
public class AdapterTest extends ServerTestBase {
    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows the list on the screen, laid out, and gives the visibility of each row's view with the id. */
    private static String shown(Activity a, RecyclerView list, int id) {
        // The layout manager and content view are set only on the first call; later calls just lay
        // the attached list out again.
        if (list.getParent() == null) {
            list.setLayoutManager(new GridLayoutManager(a, 3));
            a.setContentView(list);
        }
        layOut(list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // One character per laid-out child: "v" when that child's view with the id is visible,
            // "-" otherwise.
            out.append(list.getChildAt(i).findViewById(id).getVisibility() == View.VISIBLE ? "v" : "-");
        }
        return out.toString();
    }

    /** GuanliPhotoAdapter shows n photos plus an add cell below the maximum; add, delete and photo taps reach the screen. */
    @Test
    public void photoGrid() {
        Activity a = screen();
        List<Map<String, String>> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            photos.add(new HashMap<>(Map.of("url", server.baseUrl() + "files/licence.png")));
        }
        List<String> taps = new ArrayList<>();
        GuanliPhotoAdapter[] adapter = new GuanliPhotoAdapter[1];
        // The one-element array lets the lambda reach the adapter it is being passed to, which
        // does not exist yet when the lambda is written.
        adapter[0] = new GuanliPhotoAdapter(a, (type, pos) -> {
            taps.add(type + ":" + pos);
            if (type == 1) {
                photos.remove(pos);
                adapter[0].setData(photos);
            }
        });
        adapter[0].setSelectMax(3);
        adapter[0].setData(photos);
        RecyclerView list = new RecyclerView(a);
        list.setAdapter(adapter[0]);
        assertEquals("vvv", shown(a, list, R.id.iv_cha));
        list.getChildAt(1).findViewById(R.id.iv_cha).performClick();
        // After deleting position 1, two photos remain below the maximum of three. The third child
        // becomes the add cell, which has no visible cross, giving "vv-".
        assertEquals("vv-", shown(a, list, R.id.iv_cha));
        list.getChildAt(2).findViewById(R.id.iv).performClick();
        list.getChildAt(0).findViewById(R.id.iv).performClick();
        // The delete at 1 was reported as type 1. The add cell, now at position 2, reports type 0,
        // and the first photo reports type 2.
        assertEquals("[1:1, 0:2, 2:0]", taps.toString());
    }
}
