/*
 * Loads the company qualification data and exposes it to the screen. getDate fetches
 * Config.MYLXZIZHI through HttpUtils, and requestNetWork fetches the same bean type through the
 * repository's Rx stream. Both show a progress dialog. On status 1 with a result, both store the
 * PDF URL, show or hide the toolbar's right text, and may rebuild observableList with one
 * KitProductItemViewModel per Zip entry. Rows report clicks back through downloadFile, and tapping
 * the right text opens pdfurl in an external viewer.
 */
package com.norvinix.yhg.view.activity.productZhizi;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.norvinix.yhg.R;
import com.norvinix.yhg.model.ToolbarViewModel;
import com.norvinix.yhg.net.bean.ProductZiZhiBean;
import com.norvinix.yhg.net.http.DemoRepository;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PublicStatics;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 企业资质
 */
public class KitProductZhiziViewModel extends ToolbarViewModel<DemoRepository>{
    /**
     * Rows shown by the RecyclerView. The response handlers clear and refill this list in place,
     * so the bound adapter sees each change.
     */
    public ObservableList<KitProductItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each row model into item_kitqiyezizhi under variable id 3.
     */
    public ItemBinding<KitProductItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_kitqiyezizhi);
    /**
     * One-shot event the activity uses to stop its refresh and load-more indicators.
     */
    public SingleLiveEvent<String> refresh = new SingleLiveEvent<>();
    /**
     * One-shot event carrying the URL of a clicked row.
     */
    public SingleLiveEvent<String> downloadFile = new SingleLiveEvent<>();
    public BindingCommand onRefreshCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KitProductZhiziViewModel.this.getDate();
            // Fired right after getDate is called rather than from its callback, so the indicators
            // stop without waiting for the response.
            refresh.call();
        }
    });
    public KitProductZhiziViewModel(@NonNull Application application) {
        super(application);
    }

    public KitProductZhiziViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }


    /**
     * PDF link from the latest status-1 response that had a result, and the value rightTextOnClick
     * reads. It stays null until such a response arrives.
     */
    private String pdfurl;
    /**
     * Rx counterpart of getDate. It makes the repository call through the scheduler and exception
     * transformers and handles the response the same way; errors only close the dialog.
     */
    public void requestNetWork() {
        // The view model itself is passed to doOnSubscribe as the consumer of the subscription's
        // Disposable, ahead of the consumer that shows the dialog.
        model.demoGet()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                })
            .subscribe(new DisposableObserver<ProductZiZhiBean>() {
                @Override
                public void onNext(ProductZiZhiBean od) {
                    // Switches the page to content type 1 on any response, even one whose status
                    // is not 1.
                    if(getContentType()!=1){
                        setContentType(1);
                    }
                    dismissDialog();
                    // Only status 1 with a non-null result touches the PDF link or the list. Any
                    // other response leaves the previous rows and right text in place.
                    if(1==od.getStatus()) {
                        if(od.getResult() != null){
                            pdfurl = od.getResult().getPdf();
                            if(!TextUtils.isEmpty(pdfurl)){
                                setRightText("PDF下载");
                                setRightTextVisible(View.VISIBLE);
                            } else {
                                setRightTextVisible(View.GONE);
                            }
                            List<ProductZiZhiBean.Result.Zip> zips=od.getResult().getZip();

                            // The old rows are cleared and replaced only when
                            // PublicStatics.listIsEmpty returns true for zips; otherwise
                            // observableList is left as it was. For example, three Zip entries
                            // yield three rows, each pointing back to this view model.
                            if (PublicStatics.listIsEmpty(zips)){
                                observableList.clear();
                                for (ProductZiZhiBean.Result.Zip zip:zips) {
                                    KitProductItemViewModel itemViewModel=new KitProductItemViewModel(KitProductZhiziViewModel.this,zip);
                                    observableList.add(itemViewModel);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure, the rows and right text keep their previous state; only the
                    // dialog is closed.
                    dismissDialog();
                }


                @Override
                public void onComplete() {

                }
            });
    }
    /**
     * Loader called by the activity on start and by onRefreshCommand. It runs the same response
     * steps as requestNetWork's onNext, but through HttpUtils callbacks instead of an Rx stream.
     */
    public void getDate() {
        // Shown before the request and dismissed in both callbacks, so the dialog closes on
        // success and on error.
        showDialog();
        HttpUtils.getHttpMessage(Config.MYLXZIZHI, ProductZiZhiBean.class, new RequestCallBack<ProductZiZhiBean>() {

            @Override
            public void requestSuccess(ProductZiZhiBean zizhibean) {

                if(getContentType()!=1){
                    setContentType(1);
                }
                dismissDialog();
                if(1==zizhibean.getStatus()) {
                    if(zizhibean.getResult() != null){
                        pdfurl = zizhibean.getResult().getPdf();
                        if(!TextUtils.isEmpty(pdfurl)){
                            setRightText("PDF下载");
                            setRightTextVisible(View.VISIBLE);
                        } else {
                            setRightTextVisible(View.GONE);
                        }
                        List<ProductZiZhiBean.Result.Zip> zips=zizhibean.getResult().getZip();

                        if (PublicStatics.listIsEmpty(zips)){
                            observableList.clear();
                            for (ProductZiZhiBean.Result.Zip zip:zips) {
                                KitProductItemViewModel itemViewModel=new KitProductItemViewModel(KitProductZhiziViewModel.this,zip);
                                observableList.add(itemViewModel);
                            }
                        }
                    }
                }

            }

            @Override
            public void requestError(int code, String msg) {
                dismissDialog();
            }
        });
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Opens pdfurl with ACTION_VIEW so another app handles it. The right text is only made
        // visible when a response supplied a non-empty pdfurl, so a tap normally finds it set.
        Uri uri = Uri.parse(pdfurl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
