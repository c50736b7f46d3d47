// Stand-in for Kongzue BaseFramework's OnPermissionResponseListener: the answer to requestPermission.
package com.kongzue.baseframework.util;

public interface OnPermissionResponseListener {
    void onSuccess(String[] permissions);

    void onFail();
}
