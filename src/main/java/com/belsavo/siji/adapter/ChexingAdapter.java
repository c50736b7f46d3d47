package com.belsavo.siji.adapter;

import com.belsavo.siji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of plain strings (item_chexing, item_chepai), each shown in tv_name.
 */
public class ChexingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChexingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
