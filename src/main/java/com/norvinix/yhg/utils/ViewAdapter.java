/*
 * Binding adapters that connect layout attributes to Glide image loading and to a
 * SmartRefreshLayout's refresh and load-more callbacks, which run the BindingCommands given in the
 * layout.
 */
package com.norvinix.yhg.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Data-binding adapters of the app's own layouts (called by the generated *BindingImpl classes).
 */
public class ViewAdapter {

    /**
     * Loads a picture into the view with Glide; a relative path is taken from Config.HOST.
     * placeholderRes (0 = none) shows while loading, on failure and for an empty url.
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // An empty url clears or resets the view, so a reused view does not keep its previous
        // picture.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        // Glide.with on the view's context ties the request to that context's lifecycle, and a new
        // load into the same view replaces the previous one.
        Glide.with(imageView.getContext())
                .load(GlideUtil.getImageUrl(url))
                .apply(options)
                .into(imageView);
    }

    /**
     * Pull-to-refresh runs onRefreshCommand and load-more runs onLoadMoreCommand; without a
     * load-more command load-more is switched off. The screen stops the spinners itself
     * (finishRefresh / finishLoadmore) when its data has come.
     */
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The null checks let a layout bind only one of the two commands.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        // Set from whether the command is present each time the binding runs, so removing the
        // command later switches load-more off again.
        layout.setEnableLoadmore(onLoadMoreCommand != null);
        layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
