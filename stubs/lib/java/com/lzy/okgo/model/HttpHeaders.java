// Stand-in for OkGo's HttpHeaders (OkGo is not served): header names and values.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
