// Stand-in for the Easemob helpdesk ContentFactory (not served; the chat service can't be had here).
package com.hyphenate.helpdesk.model;

public class ContentFactory {
    public static VisitorInfo createVisitorInfo(Object ext) {
        return new VisitorInfo();
    }
}
