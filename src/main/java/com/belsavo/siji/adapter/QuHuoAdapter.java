/*
 * Renders delivery-order rows from string maps. The "status" code switches the status label, its
 * colour and the action buttons, and the "type" code chooses between a note and a return tag.
 * Clicks on the navigate, call, deliver and pick-up views are registered with the base adapter, so
 * they reach its child-click listener. That listener is set by the screen owning the adapter.
 */
package com.belsavo.siji.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavo.siji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class QuHuoAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    private String type;

    public QuHuoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        // These are registered on every bind because that registration is what routes these child
        // views' clicks to the adapter's child-click listener.
        helper.addOnClickListener(R.id.ll_daohang);//导航
        helper.addOnClickListener(R.id.ll_dianhua);//打电话
        helper.addOnClickListener(R.id.tv_songda);//送达
        helper.addOnClickListener(R.id.tv_quhuo);//取货
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_songda = helper.getView(R.id.tv_songda);
        TextView tv_quhuo = helper.getView(R.id.tv_quhuo);
        LinearLayout ll_btn = helper.getView(R.id.ll_btn);
        TextView tv_beizhu = helper.getView(R.id.tv_beizhu);
        TextView tv_tuihuo = helper.getView(R.id.tv_tuihuo);
        // Only a "type" of "2" shows the return tag, and any other value shows the note. Both
        // "type" and "status" must be present in the map, since equals is called on their values.
        if (item.get("type").equals("2")) {
            tv_tuihuo.setVisibility(View.VISIBLE);
            tv_beizhu.setVisibility(View.GONE);
        } else {
            tv_beizhu.setVisibility(View.VISIBLE);
            tv_tuihuo.setVisibility(View.GONE);
        }
        // Status 1 shows the pick-up button and status 2 shows the deliver button. Both keep the
        // button row visible and relabel the navigate and contact texts, pointing to the warehouse
        // for status 1 and the buyer for status 2.
        if (item.get("status").equals("1")) {
            tv_status.setText("待取货");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.hongse));
            ll_btn.setVisibility(View.VISIBLE);
            tv_quhuo.setVisibility(View.VISIBLE);
            tv_songda.setVisibility(View.GONE);
            helper.setText(R.id.tv_daohang, "导航取货");
            helper.setText(R.id.tv_cangku, "联系仓库");
        } else if (item.get("status").equals("2")) {
            tv_status.setText("待送达");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.hongse));
            ll_btn.setVisibility(View.VISIBLE);
            tv_quhuo.setVisibility(View.GONE);
            tv_songda.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_daohang, "导航送货");
            helper.setText(R.id.tv_cangku, "联系买家");
        } else if (item.get("status").equals("3")) {
            ll_btn.setVisibility(View.GONE);
            tv_status.setText("已完成");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.huise9595));
        }
        helper.setText(R.id.tv_biaohao, "订单编号：" + item.get("order_no"));//订单编号
        helper.setText(R.id.tv_qu, item.get("warehouse_name"));//取货仓库
        helper.setText(R.id.tv_qu_dizhi, item.get("warehouse_address"));//取货地址
        // Joins the shop name and receiver name with a middle dot, for example "A · B". A missing
        // key shows as the text null.
        helper.setText(R.id.tv_song, item.get("shop_name") + " · " + item.get("full_name"));//收货人
        helper.setText(R.id.tv_song_dizhi, item.get("user_address"));//收货地址
        helper.setText(R.id.tv_song_juli, item.get("user_distance"));//收货距离
        helper.setText(R.id.tv_qu_juli, item.get("warehouse_distance"));//取货距离
        helper.setText(R.id.tv_beizhu, item.get("order_note"));//备注
    }
}
