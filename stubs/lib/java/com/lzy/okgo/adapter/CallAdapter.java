// Stand-in for OkGo's CallAdapter (OkGo is not served): turns a Call into what adapt() returns.
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call, AdapterParam param);
}
