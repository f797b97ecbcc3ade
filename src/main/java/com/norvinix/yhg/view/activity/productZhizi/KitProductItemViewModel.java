/*
 * Row model for one qualification archive entry. It holds a ProductZiZhiBean.Result.Zip, and when
 * the row is clicked it hands that entry's URL to the parent KitProductZhiziViewModel's
 * downloadFile event, which the activity turns into a download dialog.
 */
package com.norvinix.yhg.view.activity.productZhizi;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.norvinix.yhg.net.bean.ProductZiZhiBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class KitProductItemViewModel extends ItemViewModel<KitProductZhiziViewModel> {

    public ObservableField<ProductZiZhiBean.Result.Zip> entity=new ObservableField<>();
    /**
     * Reads entity when the click happens, so the entity must be set by then.
     */
    public BindingCommand itemClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.downloadFile.setValue(entity.get().getUrl());
        }
    });

    public KitProductItemViewModel(@NonNull KitProductZhiziViewModel viewModel, ProductZiZhiBean.Result.Zip entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    /**
     * Leaves entity empty. It must be set before itemClick can run, because the click calls
     * entity.get().getUrl().
     */
    public KitProductItemViewModel(@NonNull KitProductZhiziViewModel viewModel) {
        super(viewModel);
    }
}
