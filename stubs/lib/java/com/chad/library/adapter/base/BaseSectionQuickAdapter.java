// Stand-in for BRVAH 2.x's BaseSectionQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper
// 2.x is not served here). A BaseQuickAdapter over SectionEntity rows: header rows (isHeader) use
// their own layout and are bound with convertHead, the other rows with convert; in a grid a header
// takes a whole line. Only the members the app calls.
package com.chad.library.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /** View type of section header rows. */
    static final int SECTION_HEADER_VIEW = 0x00000444;

    private final int sectionHeadResId;

    /**
     * @param layoutResId      layout of the item rows
     * @param sectionHeadResId layout of the section header rows
     * @param data             the rows (null means none)
     */
    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    /** Binds a section header row. */
    protected abstract void convertHead(K helper, T item);

    @Override
    int rowViewType(int position) {
        T item = rowItem(position);
        return item != null && item.isHeader ? SECTION_HEADER_VIEW : super.rowViewType(position);
    }

    @Override
    boolean isFullLineType(int viewType) {
        return viewType == SECTION_HEADER_VIEW || super.isFullLineType(viewType);
    }

    @Override
    View inflateRow(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return inflater().inflate(sectionHeadResId, parent, false);
        }
        return super.inflateRow(parent, viewType);
    }

    @Override
    void bindRow(K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            convertHead(holder, rowItem(position));
        } else {
            super.bindRow(holder, position);
        }
    }
}
