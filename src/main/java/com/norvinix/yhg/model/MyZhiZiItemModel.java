/*
 * Wraps one qualification bean as a list row for MyZhiZiViewModel. The constructor works out the
 * expiry text and color, plus the button label and background, from the bean's zz_time, zz_name,
 * audit_status and imgtype, and stores the bean in entity last. Taps go back to the owning view
 * model: itemClick posts the bean's zz_img through requestdownload. itemUpdateClick sends the
 * row's current position through requestupdate when imgtype is 0, or calls postHttpImg when
 * imgtype is 1.
 */
package com.norvinix.yhg.model;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ZiZhiBean;
import com.norvinix.yhg.utils.PublicStatics;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyZhiZiItemModel extends ItemViewModel<MyZhiZiViewModel> {
    public ObservableField<ZiZhiBean.ResutlBean.ZzBean> entity = new ObservableField<>();
    public ObservableField<String> downloadbtn = new ObservableField<>();
    public ObservableField<String> zztime = new ObservableField<>();
    public ObservableField<Integer> zzcolor = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ZiZhiBean.ResutlBean.ZzBean entity1 = entity.get();
            viewModel.requestdownload.setValue(entity1.getZz_img());
        }
    });
    public BindingCommand itemUpdateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ZiZhiBean.ResutlBean.ZzBean entity1 = entity.get();
            // Rows with audit_status 1 ignore this tap, and imgtype 2 matches neither branch, so
            // those rows do nothing either.
            if (1 != entity1.getAudit_status()) {
                if (entity1.getImgtype() == 0) {
                    viewModel.requestupdate.setValue(getPosition());
                } else if (entity1.getImgtype() == 1) {
                    viewModel.postHttpImg(entity1, getPosition());
                }
            }
        }
    });
    /**
     * A plain field rather than an observable, set only in the constructor, so a new label and
     * background need a new item, as postHttpImg does.
     */
    public Drawable drawableImg;


    @SuppressLint("NewApi")
    public MyZhiZiItemModel(@NonNull MyZhiZiViewModel viewModel, ZiZhiBean.ResutlBean.ZzBean entity) {
        super(viewModel);
        String zz_time = entity.getZz_time();
        long timeStamp = PublicStatics.getTimeLong(zz_time);
        if (timeStamp>0&&timeStamp<System.currentTimeMillis()&&!"电子版".equals(entity.getZz_name())){
            entity.setZz_time(zz_time+"已到期");
            zzcolor.set(Color.RED);
        }else{
            zzcolor.set(Color.parseColor("#333333"));
        }
        // audit_status 1 wins over imgtype. Otherwise imgtype 1 gives the blue submit button, 2
        // gives gray, and any other value gives the blue modify button.
        if (1 == entity.getAudit_status()) {

            this.downloadbtn.set("审核中");
            drawableImg = viewModel.getApplication().getResources().getDrawable(R.drawable.gray_rectangle_bg20);
        } else {
            if (1 == entity.getImgtype()) {
                this.downloadbtn.set("提交");
                drawableImg = viewModel.getApplication().getResources().getDrawable(R.drawable.blue_rectangle_bg20);
            } else if(2 == entity.getImgtype()){
                this.downloadbtn.set("审核中");
                drawableImg = viewModel.getApplication().getResources().getDrawable(R.drawable.gray_rectangle_bg20);
            }else {
                this.downloadbtn.set("修改电子资质");
                drawableImg = viewModel.getApplication().getResources().getDrawable(R.drawable.blue_rectangle_bg20);
            }
        }
        this.zztime.set(entity.getZz_time());
        this.entity.set(entity);
    }

    public int getPosition() {
        // Looked up on each call, so the index follows list changes; it is -1 once the row has
        // left the list.
        return viewModel.getItemPosition(MyZhiZiItemModel.this);
    }

    /**
     * Leaves entity, labels, color and drawable unset.
     */
    public MyZhiZiItemModel(@NonNull MyZhiZiViewModel viewModel) {
        super(viewModel);
    }
}
