// Stand-in for Kongzue BaseOkHttp's settings: the service address that relative request urls are joined to.
package com.kongzue.baseokhttp.util;

public class BaseOkHttp {
    public static String serviceUrl;
}
