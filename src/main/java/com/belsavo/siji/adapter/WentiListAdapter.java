/*
 * Fills each nested question row's tv_name with the map's "title" entry. WentiAdapter creates one
 * of these adapters for each group. The value passed to setType only comes back through getType.
 */
package com.belsavo.siji.adapter;

import com.belsavo.siji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class WentiListAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    private int type = 0;

    public WentiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.tv_name, item.get("title"));//标题
    }
}
