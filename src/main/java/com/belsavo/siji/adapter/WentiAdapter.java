/*
 * Shows questions in groups. Each outer row titles a group with class_name and holds a nested
 * vertical list built from the group's "list" value, which JSONUtils parses into maps. A tap on a
 * nested item sends that item's "id" through the OnClick callback set by setOnClick.
 */
package com.belsavo.siji.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.R;
import com.belsavo.siji.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class WentiAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public OnClick onClick;
    private int type = 0;

    public WentiAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.tv_title, item.get("class_name"));
        RecyclerView recy = helper.getView(R.id.recy);
        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // row never shows another group's items.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        recy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WentiListAdapter wentiListAdapter = new WentiListAdapter(R.layout.item_wenti_list);
        recy.setAdapter(wentiListAdapter);
        wentiListAdapter.setNewData(JSONUtils.parseKeyAndValueToMapList(item.get("list")));
        wentiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // onClick is used directly, so setOnClick must have been called before any nested
                // item is tapped.
                onClick.click(wentiListAdapter.getData().get(position).get("id"));
            }
        });
    }

    public interface OnClick {
        void click(String id);
    }
}
