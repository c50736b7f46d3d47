/*
 * Shows the rider's messages in a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. initViews creates the adapter that setEvents then uses, so
 * initViews must run first. Each trigger sets the shared page counter before calling http():
 * onResume, refresh and a successful mark-all-read set it to 1, and load-more increments it.
 * http() requests ten messages for that page; page 1 replaces the adapter's data and later pages
 * append to it.
 */
package com.belsavo.siji.xiaoxi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.adapter.XiaoxiAdapter;
import com.belsavo.siji.base.BaseFgt;
import com.belsavo.siji.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Map;

@Layout(R.layout.fgt_xiaoxi)
public class XiaoxiFgt extends BaseFgt {

    @BindView(R.id.recy)
    RecyclerView recy;
    private XiaoxiAdapter xiaoxiAdapter;
    @BindView(R.id.ll_qingkong)
    LinearLayout llQingkong;
    @BindView(R.id.sma)
    SmartRefreshLayout sma;
    /**
     * The page sent with the next request. It starts at 1 and is set back to 1 on resume, refresh
     * and mark-all-read, is raised by load-more, and is lowered again after a failed request above
     * page 1.
     */
    private int page = 1;

    @Override
    public void initViews() {
        super.initViews();
        // Fills the @BindView fields from rootView. recy, sma and llQingkong are null until this
        // runs, so it must come before the setup below.
        ButterKnife.bind(this, rootView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        recy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        xiaoxiAdapter = new XiaoxiAdapter(R.layout.item_xiaoxi);
        recy.setAdapter(xiaoxiAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 1 makes http() replace the list rather than append to it, so coming back
        // from the detail screen reloads the first page.
        page = 1;
        http();
    }

    private void http() {
        // Asks for ten messages per page; the page value is read when the request is built, so
        // callers must set page before calling.
        HttpRequest.GET(me, "rider/message", new Parameter().add("token", token),
                new Parameter().add("page", page)
                        .add("page_size", "10")
                , new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        // One callback serves both refresh and load-more, so both indicators
                        // are finished whichever gesture started the request, errors included.
                        sma.finishLoadMore();
                        sma.finishRefresh();
                        if (error == null) {
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            // The response nests the list twice: a top-level code and data object,
                            // whose own data field holds the message array parsed at the next
                            // step.
                            if (map.get("code").equals("1")) {
                                Map<String, String> map2 = JSONUtils.parseKeyAndValueToMap(map.get("data"));
                                ArrayList<Map<String, String>> arrayList = JSONUtils.parseKeyAndValueToMapList(map2.get("data"));
                                // Page 1 replaces every row so a refresh drops stale entries; for
                                // example, after loading pages 1 and 2 (20 rows), a refresh leaves
                                // only the new ten.
                                if (page == 1) {
                                    xiaoxiAdapter.setNewData(arrayList);
                                } else {
                                    // A later page with no list leaves the rows as they are and
                                    // keeps page at its raised value.
                                    if (arrayList == null) {
                                        return;
                                    }
                                    xiaoxiAdapter.addData(arrayList);
                                }
                            }
                        } else if (page > 1) {
                            // The failed page is asked for again by the next load-more.
                            page--;
                        }
                    }
                });
    }

    @Override
    public void setEvents() {
        super.setEvents();
        xiaoxiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped row's "id" under the same key that XiaoxiInfoAty reads for its
                // detail request; position indexes the adapter's data directly.
                jump(XiaoxiInfoAty.class, new JumpParameter().put("id", xiaoxiAdapter.getData().get(position).get("id")));
            }
        });
        sma.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page at 1 this asks for page 2, and the response is appended
                // below the first ten rows.
                page++;
                http();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                http();
            }
        });
    }

    @OnClick(R.id.ll_qingkong)
    public void onClick() {
        // Marks every message read on the server. The server's message is toasted whatever the
        // code, and only code "1" reloads page 1 so the rows show their new state.
        HttpRequest.GET(me, "rider/allRead", new Parameter().add("token", token)
                , new Parameter(), new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        if (error == null) {
                            Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                            Toast.makeText(me, map.get("message"), Toast.LENGTH_SHORT).show();
                            if (map.get("code").equals("1")) {
                                page = 1;
                                http();
                            }
                        }
                    }
                });
    }
}
