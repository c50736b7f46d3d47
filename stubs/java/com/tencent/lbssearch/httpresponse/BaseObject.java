// Stand-in for the Tencent search SDK's BaseObject: the base of a search result.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
