/*
 * Extends the mvvmhabit BaseViewModel with a progress HUD that callers set, and an observable
 * showview holding one of the three SHOW constants, which selects content, loading or error for
 * bound layouts; it starts at SHOWLOADING.
 */
package com.norvinix.yhg.base;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.bigkoo.svprogresshud.SVProgressHUD;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class KitBaseViewModel extends BaseViewModel {

    /**
     * 加载ui
     */
    protected SVProgressHUD dialog;

    /**
     * 显示正常view
     */
    public final int SHOWECONTENT=1;
    /**
     * 显示正等待页面
     */
    public final int SHOWLOADING=0;
    /**
     * 显示错误页面
     */
    public final int SHOWERROR=2;
    /**
     * 控制正常显示的属性
     */
    public ObservableField<Integer> showview=new ObservableField<>(Integer.valueOf(SHOWLOADING));


    public KitBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public KitBaseViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * 设置加载对话框
     * @param dialog
     */
    public void setDialog(SVProgressHUD dialog) {
        this.dialog = dialog;
    }
}
