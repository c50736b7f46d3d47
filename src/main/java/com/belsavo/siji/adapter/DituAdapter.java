/*
 * Turns a list of map-app package names into row labels by showing a Chinese display name in
 * tv_name for each of three recognised packages.
 */
package com.belsavo.siji.adapter;

import com.belsavo.siji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DituAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DituAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Any other string leaves tv_name untouched, so a recycled row keeps the name it showed
        // before.
        if (item.equals("com.baidu.BaiduMap")) {
            helper.setText(R.id.tv_name, "百度地图");
        } else if (item.equals("com.autonavi.minimap")) {
            helper.setText(R.id.tv_name, "高德地图");
        } else if (item.equals("com.tencent.map")) {
            helper.setText(R.id.tv_name, "腾讯地图");
        }
    }
}
