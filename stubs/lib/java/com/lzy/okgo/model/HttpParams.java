// Stand-in for OkGo's HttpParams (OkGo is not served): parameter names and values.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/**
 * Holds one text value per name and no files, while OkGo's HttpParams keeps lists of values and
 * file parts.
 */
public class HttpParams extends LinkedHashMap<String, String> {
}
