/*
 * Shows the customer's qualification list through MyZhiZiViewModel and carries out the row actions
 * the view model asks for through three LiveData streams: download, update and redraw. A download
 * request is checked for storage permission and then handed to FileDownloadUtil's dialog. An
 * update request checks camera and storage permission, stores the row in imgposition and opens the
 * gallery. The chosen file's path returns in onActivityResult and goes to postPhone1 together with
 * that row. Loading starts at the end of initData.
 */
package com.norvinix.yhg.view.activity;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.norvinix.yhg.BR;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.KitBaseActivity;
import com.norvinix.yhg.databinding.ActivitykitMyzhiziBinding;
import com.norvinix.yhg.model.MyZhiZiViewModel;
import com.norvinix.yhg.net.http.AppViewModelFactory;
import com.norvinix.yhg.utils.FileDownloadUtil;
import com.norvinix.yhg.utils.PictureUtil;
import com.norvinix.yhg.utils.ToastUtils;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 我的资质: the customer's data and qualification list (MyZhiZiViewModel). A row's download
 * button offers to save the picture; its update button picks a new picture from the gallery,
 * which is uploaded to Qiniu, and then submits it for audit.
 * Started without extras for the logged-in customer; with "userid" and "loginid" for one of a
 * salesman's customers.
 */
public class KitMyZhiZiActivity extends KitBaseActivity<ActivitykitMyzhiziBinding, MyZhiZiViewModel> {

    /** Row whose picture is being replaced. */
    private int imgposition = -1;

    @Override
    public MyZhiZiViewModel initViewModel() {
        // The factory supplies the repository to the two-argument view model constructor.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyZhiZiViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("我的资质");
        // The adapter must be set before data arrives so the rows have something to render into.
        binding.setAdapter(new BindingRecyclerViewAdapter());

        // 下载: with the storage permission, ask whether to save the picture
        viewModel.requestdownload.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String url) {
                // A null or empty url does nothing, so no permission prompt appears without
                // something to download.
                if (!TextUtils.isEmpty(url)) {
                    // The permission result arrives later, on a callback; url is final so that
                    // callback still holds it.
                    new RxPermissions(KitMyZhiZiActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    // With several permissions requested, RxPermissions.request
                                    // emits true only when all of them were granted.
                                    if (granted) {
                                        FileDownloadUtil.toDialog(url, KitMyZhiZiActivity.this);
                                    } else {
                                        ToastUtils.showToast(KitMyZhiZiActivity.this, "未打开存储权限");
                                    }
                                }
                            });
                }
            }
        });
        // 修改电子资质: pick the new picture
        viewModel.requestupdate.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer position) {
                // -1 is the same "no row" value imgposition starts with, so a negative position is
                // never sent to the gallery.
                if (position == null || position < 0) {
                    return;
                }
                new RxPermissions(KitMyZhiZiActivity.this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // Set only once permission is granted and just before the
                                    // gallery opens; it keeps its value afterwards until the next
                                    // granted update request overwrites it.
                                    imgposition = position;
                                    PictureUtil.INSTANCE.fromGallery(KitMyZhiZiActivity.this, 1);
                                } else {
                                    ToastUtils.showToast(KitMyZhiZiActivity.this, "未打开相机或存储权限");
                                }
                            }
                        });
            }
        });
        // a row's state changed outside its observable fields (the uploaded picture): redraw
        viewModel.refreshlayout.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Redraws every row, because the changed row cannot tell the list about itself.
                if (binding.getAdapter() != null) {
                    binding.getAdapter().notifyDataSetChanged();
                }
            }
        });

        // Both extras are null when the activity was started without them, and postDate receives
        // them exactly as read.
        String userid = getIntent().getStringExtra("userid");
        String loginid = getIntent().getStringExtra("loginid");
        viewModel.postDate(userid, loginid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择返回 (PictureUtil.fromGallery)
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null && imgposition >= 0) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            if (selected == null || selected.size() == 0) {
                return;
            }
            // Only the first selected picture is used, even if more come back.
            LocalMedia media = selected.get(0);
            // The compressed file is used when the picker made one; an empty compress path falls
            // back to the original path.
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            if (!TextUtils.isEmpty(path)) {
                viewModel.postPhone1(path, imgposition);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activitykit_myzhizi;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
