// Stand-in for Kongzue BaseFramework's OnJumpResponseListener: gets what the opened screen set with setResponse.
package com.kongzue.baseframework.util;

public interface OnJumpResponseListener {
    void OnResponse(JumpParameter jumpParameter);
}
