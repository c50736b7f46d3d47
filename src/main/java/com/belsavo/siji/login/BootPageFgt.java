/*
 * Displays one guide image chosen by the "index" argument and, each time a page initializes, adds
 * one to a stored counter. A tap on the last page sends the user onward: to the guide again when
 * the count is 1, otherwise to the main screen if a token is present or to login if not, then
 * closes the hosting activity.
 */
package com.belsavo.siji.login;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.belsavo.siji.MainActivity;
import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseFgt;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.Preferences;

@Layout(R.layout.fgt_boot_page)
public class BootPageFgt extends BaseFgt {
    private BootPageFgt context;
    private ImageView rl_view;
    private int index;
    /**
     * Indexed by the "index" argument, so valid positions are 0 to 3, matching the four pages
     * BootPageAty creates.
     */
    private int[] bgRes = new int[]{
            R.mipmap.yi,
            R.mipmap.er,
            R.mipmap.san,
            R.mipmap.si,
    };

    @Override
    public void initViews() {
        context = this;
        rl_view = findViewById(R.id.rl_view);
    }

    @Override
    public void initDatas() {
        // Arguments are set only when BootPageAty builds the page; a missing bundle fails here,
        // and an index outside 0 to 3 fails on the next line.
        index = getArguments().getInt("index");
        rl_view.setImageResource(bgRes[index]);
        // Each page instance reads and increments the shared counter, so launchCount holds the new
        // value, e.g. a stored 2 becomes 3.
        launchCount = Preferences.getInstance().getInt(me, "user2", "bootpage");
        Preferences.getInstance().set(me, "user2", "bootpage", ++launchCount);
    }

    @Override
    public void setEvents() {
        rl_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the fourth and last page reacts to taps.
                if (index == 3) {
                    if (launchCount == 1) {
                        jump(BootPageAty.class);
                    } else if (launchCount >= 1) {
                        if (launchCount == 1) {
                            startActivity(new Intent(me, BootPageAty.class));
                        } else if (token != null && !token.equals("")) {
                            startActivity(new Intent().setClass(me, MainActivity.class));
                        } else {
                            startActivity(new Intent().setClass(me, LoginAty.class));
                        }
                        // Closes the activity holding the guide, so Back does not return to it.
                        getActivity().finish();
                    }
                }
            }
        });
    }

    private int launchCount;

}
