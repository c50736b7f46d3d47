package com.belsavo.siji.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Fragment pages with titles, index for index, for a tab strip.
 */
public class FragmentAdp extends ViewPagerAdp {
    private List<String> titles;

    public FragmentAdp(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
