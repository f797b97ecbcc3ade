/*
 * Loads a paged product list for the salesperson screen and turns each product into a list item
 * view model. postDate sends the page, stored user fields and a fixed keyword through
 * ConfigUtil.RSAEncryptRequest to the repository. Pull-to-refresh resets page to 1, and load-more
 * advances it. On page 1 the list and all item countdown timers are cleared first, and
 * timeCountList gets a fresh list before items are built, because each item adds its timer there.
 */
package com.norvinix.yhg.view.activity.business;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.model.ToolbarViewModel;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.ProductListEntity;
import com.norvinix.yhg.net.http.DemoRepository;
import com.norvinix.yhg.rsa.ConfigUtil;
import com.norvinix.yhg.utils.PublicStatics;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KitBusinessShopingListViewModel extends ToolbarViewModel<DemoRepository> {
    /**
     * Page number sent to the server; it starts at 1, is raised by load-more and is only lowered
     * while above 1.
     */
    private int page = 1;
    //给RecyclerView添加ObservableList
    public ObservableList<KitbusinessShopingListItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<KitbusinessShopingListItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_kit_xl);

    /**
     * Read by each item as it is built: 2 and 4 pick which rebate text is shown, and any other
     * value, including the default 0, leaves the item's rebate flag at its initial 0.
     */
    public int viewIsShow;

    public List<KitbusinessShopingListItemViewModel.TimeCount> timeCountList;

    public KitBusinessShopingListViewModel(@NonNull Application application) {
        super(application);
    }


    public KitBusinessShopingListViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);

    }

    //终止倒计时
    public void remosTimer() {
        // Each timer is cancelled so no old item keeps rewriting its countdown text, and then the
        // list is dropped; postDate replaces it with a new one on a page-1 result.
        if (timeCountList != null) {
            for (KitbusinessShopingListItemViewModel.TimeCount timeCount : timeCountList) {
                if (timeCount != null) timeCount.cancel();
            }
            timeCountList = null;
        }
    }

    public SingleLiveEvent<String> refresh = new SingleLiveEvent<>();

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            postDate();
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the request and lowered again if the request fails.
            page++;
            postDate();
        }
    });

    public void postDate() {
        Map<String, String> params = new HashMap<>();
        // Missing preference values are sent as empty strings rather than being left out of the
        // request.
        params.put("user_id", App.sp.getString("user_id", ""));
        params.put("admin_id", App.sp.getString("admin_id", ""));
        params.put("page", "" + page);
        params.put("keyword", "连花");
        params.put("type", App.sp.getString("type", ""));
        String paramJsonString = ConfigUtil.RSAEncryptRequest(params);
        model.postProductList(paramJsonString)
                .compose(RxUtils.<ProductListEntity>schedulersTransformer()) //线程调度
                .compose(RxUtils.<ProductListEntity>exceptionTransformer())//统一的 Response 处理
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new DisposableObserver<ProductListEntity>() {
                    @Override
                    public void onNext(ProductListEntity entity) {
                        Log.e("业务员下单数据", entity.toString());
                        // Called before the status check, so the screen stops its indicators for
                        // any response, whatever its status.
                        refresh.call();
                        if (entity != null) {
                            if (entity.getStatus() == 1) {
                                List<ProductDateBean> list = entity.getResult();
                                // A page-1 result replaces everything: old items are removed and
                                // their timers stopped before new items are created, otherwise old
                                // countdowns would keep running alongside the new ones.
                                if (page == 1) {
                                    observableList.clear();
                                    if (null != timeCountList) {
                                        remosTimer();
                                    }
                                    timeCountList = new ArrayList<>();
                                }
                                // The loop runs when PublicStatics.listIsEmpty returns true; items
                                // are appended, so results for page 2 and later follow the earlier
                                // ones.
                                if (PublicStatics.listIsEmpty(list)) {
                                    for (ProductDateBean bean : list) {
                                        KitbusinessShopingListItemViewModel shopingListItemViewModel = new KitbusinessShopingListItemViewModel(KitBusinessShopingListViewModel.this, bean);
                                        observableList.add(shopingListItemViewModel);
                                    }
                                }

                            }
                        }
                        //界面显示数据
                        if (observableList.size() > 0) {
                            //显示正常界面
                            if (getContentType() != 1) {
                                // Switched to content type 1 only when at least one item exists
                                // and only if it is not already 1; an empty result keeps the
                                // current type.
                                setContentType(1);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.toString());
                        // Rolls back the load-more increment: a failed request for page 3 leaves
                        // page at 2, so the next load-more asks for 3 again, while a failed page 1
                        // stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        refresh.call();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog shown on subscribe is closed here on success and in onError
                        // on failure.
                        dismissDialog();
                    }
                });

    }


}
