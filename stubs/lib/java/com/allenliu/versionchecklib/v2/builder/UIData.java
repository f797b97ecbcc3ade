// Stand-in for versionchecklib (not served): only the members MySettingActivity names.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    private String title;
    private String downloadUrl;
    private String content;
    private String statls;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The URL is kept but cannot be read back: there is no getDownloadUrl, unlike the library's
     * UIData.
     */
    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setStatls(String statls) {
        this.statls = statls;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
