/*
 * Binds rows of string maps to the given layout but sets nothing on them, so each row shows the
 * layout exactly as it was inflated.
 */
package com.belsavo.siji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class LeixingAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public LeixingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
    }
}
