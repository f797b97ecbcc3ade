// Stand-in for Umeng push's register callback (Umeng push can't run or be reached here).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
