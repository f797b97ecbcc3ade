// Stand-in for Umeng's pushed message (Umeng push can't run or be reached here): the message's
// JSON, with its "extra" object as a map and its "custom" text.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra;
    public String custom;

    /**
     * Only custom and extra are read here; Umeng's message also parses fields such as title, text
     * and after_open.
     */
    public UMessage(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        custom = body != null ? body.optString("custom") : json.optString("custom");
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            extra = new HashMap<>();
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }
}
