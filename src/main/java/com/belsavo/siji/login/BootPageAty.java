/*
 * Shows a four-page guide in a ViewPager: initDatas builds one BootPageFgt per page, each told its
 * position through an "index" argument, and hands them to a pager adapter. initIndicator then adds
 * one small square view per page to the bottom row. initDatas relies on initViews having found the
 * views and created the fragment list first.
 */
package com.belsavo.siji.login;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belsavo.siji.R;
import com.belsavo.siji.adapter.ViewPagerAdp;
import com.belsavo.siji.base.BaseAty;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.aty_boot_page)
public class BootPageAty extends BaseAty {

    /**
     * Shared by the pager adapter and initIndicator, so the number of indicator dots always equals
     * the number of pages added here.
     */
    private List<Fragment> fragments;
    private ViewPagerAdp viewPagerAdp;
    private ViewPager viewPager;
    private LinearLayout ll_buttom;

    @Override
    public void initViews() {
        super.initViews();
        ll_buttom = findViewById(R.id.ll_buttom);
        viewPager = findViewById(R.id.viewPager);
        fragments = new ArrayList<>();
        // The indicator row starts hidden, so the dots added by initIndicator stay invisible
        // unless this row is shown later.
        ll_buttom.setVisibility(View.GONE);
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // 初始化数据
        for (int i = 0; i < 4; i++) {
            // Four pages are created, positions 0 to 3; BootPageFgt picks its image from a
            // four-entry array by this position, so raising the loop bound needs more images there
            // too.
            BootPageFgt bootPageFgt = new BootPageFgt();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bootPageFgt.setArguments(bundle);
            fragments.add(bootPageFgt);
        }
        // 这里使用了适配器
        viewPagerAdp = new ViewPagerAdp(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdp);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int j = 0; j < fragments.size(); j++) {

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the list is filled, because the dot count is read from fragments.size();
        // called earlier it would add no dots.
        initIndicator();
    }

    @Override
    public void setEvents() {

    }


    private void initIndicator() {
        // Converts 10dp to pixels for the dot's width and height, e.g. on a screen with density
        // 3.0 this gives 30px and a 60px right margin.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        // One LayoutParams object is reused for every dot, so all dots share the same size and
        // spacing.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        layoutParams.rightMargin = 2 * size;
        for (int i = 0; i < fragments.size(); i++) {
            View dot = new View(BootPageAty.this);
            // Ids run 0 to size - 1, matching the page positions.
            dot.setId(i);
            dot.setLayoutParams(layoutParams);
            ll_buttom.addView(dot, i);
        }
    }
}
