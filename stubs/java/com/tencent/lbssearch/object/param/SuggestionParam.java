// Stand-in for the Tencent search SDK's SuggestionParam: a keyword within a region.
package com.tencent.lbssearch.object.param;

public class SuggestionParam {
    public SuggestionParam(String keyword, String region) {
    }
}
