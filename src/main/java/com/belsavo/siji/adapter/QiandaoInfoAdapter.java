/*
 * Fills each goods row from a string map: goods_name, num and sku_title go into the name, quantity
 * and spec text views. The quantity is shown as the raw string.
 */
package com.belsavo.siji.adapter;

import com.belsavo.siji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class QiandaoInfoAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public QiandaoInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.tv_name, item.get("goods_name"));//商品名称
        helper.setText(R.id.tv_shuliang, item.get("num"));//数量
        helper.setText(R.id.tv_guige, item.get("sku_title"));//规格
    }
}
