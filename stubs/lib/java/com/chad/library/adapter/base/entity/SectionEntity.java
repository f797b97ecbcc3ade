// Stand-in for BRVAH 2.x's SectionEntity (com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x is
// not served here). A row of a sectioned list: either a section header (isHeader, header) or an
// item that wraps its value in t. Only what the app's beans use.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    /** A header row titled {@code header} (or an item row when isHeader is false). */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    /** An item row carrying {@code t}. */
    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
