// Stand-in for the Tencent search SDK's TencentSearch: the SDK's web service is out of reach, so
// every search reports a failure to its listener at once.
package com.tencent.lbssearch;

import android.content.Context;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;

public class TencentSearch {
    private static final String UNAVAILABLE = "search service unavailable";

    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<? extends BaseObject> listener) {
        listener.onFailure(-1, UNAVAILABLE, null);
    }

    public void search(SearchParam param, HttpResponseListener<? extends BaseObject> listener) {
        listener.onFailure(-1, UNAVAILABLE, null);
    }
}
