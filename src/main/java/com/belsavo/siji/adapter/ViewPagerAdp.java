/*
 * Hands a ViewPager its pages straight from a fixed list of fragments: page i is fragments.get(i),
 * and the page count is the list size, read again on each call.
 */
package com.belsavo.siji.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One ViewPager page per fragment of the list.
 */
public class ViewPagerAdp extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ViewPagerAdp(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
