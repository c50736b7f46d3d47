/*
 * Fills each address row by putting the map's "title" into the label view and its "address" into
 * the desc view, one map per row.
 */
package com.belsavo.siji.adapter;

import com.belsavo.siji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class DizhiAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public DizhiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.label, item.get("title"));
        helper.setText(R.id.desc, item.get("address"));
    }

}
