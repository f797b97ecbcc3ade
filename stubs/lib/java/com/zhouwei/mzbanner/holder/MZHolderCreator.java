// Stand-in for MZBannerView's MZHolderCreator (com.github.pinguo-zhouwei:MZBannerView, not served):
// makes a view holder for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
