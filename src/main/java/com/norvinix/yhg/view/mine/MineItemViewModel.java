/*
 * One cell of the mine grid. The constructor loads the icon from the bean's resource id. For the
 * bean with id 2, it adds the parent's customer count to the title and sets a right-hand label
 * showing how many qualifications have expired. A tap posts the bean id to the parent's
 * onItemLiveData.
 */
package com.norvinix.yhg.view.mine;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.norvinix.yhg.net.bean.MineBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineItemViewModel extends ItemViewModel<MineViewMode> {
   public ObservableField<MineBean> entity = new ObservableField<>();
   /**
    * Empty for every item except id 2 when dqnum is above 0.
    */
   public ObservableField<String> righttext = new ObservableField<>();
   public MineItemViewModel(@NonNull MineViewMode viewModel) {
      super(viewModel);
   }

   //初始化数据的构造器
   public MineItemViewModel(@NonNull MineViewMode viewModel, MineBean entity) {
      super(viewModel);
      icon = ContextCompat.getDrawable(viewModel.getApplication(), entity.getIcon());

      // The counts are read once, here; MineViewMode rebuilds the "我的客户" item when
      // postTiCheng returns.
      int kehunum = viewModel.kehunum.get();
      int dqnum = viewModel.dqnum.get();
      if (entity.getId()==2&&kehunum>0) {
         // Changes the bean's own title. For example, "我的客户" with kehunum 5 becomes "我的客户(5)".
         entity.setTitle(entity.getTitle()+"("+kehunum+")");
      }
      if (entity.getId()==2&&dqnum>0) {
          // For example, dqnum 3 gives "资质到期(3) ", including the trailing space.
          righttext.set("资质到期"+"("+dqnum+") ");
      }else{
          righttext.set("");
      }
      this.entity.set(entity);
   }
   //图片资源
   public Drawable icon;

   //条目的点击事件
   public BindingCommand itemClick = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         //如果不想暴露这种引用，可以在直接先将参数传入
         viewModel.onItemLiveData.setValue(entity.get().getId());

      }

   });
}
