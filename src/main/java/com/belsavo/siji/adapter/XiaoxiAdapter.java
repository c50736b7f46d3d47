/*
 * Binds message rows from string maps, showing the title, abstract and creation time. The status
 * icon is picked from the "is_read" flag.
 */
package com.belsavo.siji.adapter;

import android.widget.ImageView;

import com.belsavo.siji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class XiaoxiAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public XiaoxiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.tv_name, item.get("title"));
        helper.setText(R.id.tv_con, item.get("abstract"));
        helper.setText(R.id.tv_shijian, item.get("created_time"));
        ImageView iv_status = helper.getView(R.id.iv_status);
        // Only "0" gets the unread icon, and every other value gets the read icon. A missing
        // is_read key throws here, because equals is called on the value.
        if (item.get("is_read").equals("0")) {
            iv_status.setImageResource(R.mipmap.icon_xiaoxi_xitong_weidu);
        } else {
            iv_status.setImageResource(R.mipmap.icon_xiaoxi_xitong);
        }
    }
}
