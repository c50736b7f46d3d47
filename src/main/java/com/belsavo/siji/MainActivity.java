package com.belsavo.siji;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.shouye.ShouyeFgt;
import com.belsavo.siji.wode.WodeFgt;
import com.belsavo.siji.xiaoxi.XiaoxiFgt;
import com.kongzue.baseframework.interfaces.Layout;

/**
 * Main screen with the home, messages and me tabs. All three fragments are added at start, since
 * WodeFgt's state post on resume is what ShouyeFgt shows; a tab only shows its own fragment.
 */
@Layout(R.layout.activity_main)
public class MainActivity extends BaseAty {
    private ShouyeFgt shouyeFgt = new ShouyeFgt();
    private Fragment[] fragments = {shouyeFgt, new XiaoxiFgt(), new WodeFgt()};
    private TextView[] tabs;

    @Override
    public void initViews() {
        super.initViews();
        tabs = new TextView[]{findViewById(R.id.tv_shouye), findViewById(R.id.tv_xiaoxi), findViewById(R.id.tv_wode)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        select(0);
    }

    @Override
    public void setEvents() {
        super.setEvents();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == v) {
                        select(i);
                    }
                }
            }
        };
        for (TextView tab : tabs) {
            tab.setOnClickListener(listener);
        }
    }

    /**
     * Shows the fragment of tab i, hides the other two, and marks tab i red.
     */
    private void select(int i) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int j = 0; j < fragments.length; j++) {
            if (j == i) {
                transaction.show(fragments[j]);
            } else {
                transaction.hide(fragments[j]);
            }
            tabs[j].setTextColor(getResources().getColor(j == i ? R.color.hongse : R.color.black));
        }
        transaction.commit();
    }

    /**
     * The order list opens the camera through this activity, so its result is handed on to
     * ShouyeFgt, which passes it to its "to deliver" page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shouyeFgt.onActivityResult(requestCode, resultCode, data);
    }
}
