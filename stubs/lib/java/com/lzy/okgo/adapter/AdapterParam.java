// Stand-in for OkGo's AdapterParam (OkGo is not served): whether the adapter uses the callback path.
package com.lzy.okgo.adapter;

public class AdapterParam {
    public boolean isAsync = true;
}
