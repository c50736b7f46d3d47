// Stand-in for Kongzue BaseOkHttp's ResponseListener: the body, or the error with a null body, on the main thread.
package com.kongzue.baseokhttp.listener;

public interface ResponseListener {
    void onResponse(String response, Exception error);
}
