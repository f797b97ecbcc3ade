/*
 * Binds an MVVM screen in a fixed order. The layout is set and bound, the view model is obtained
 * and stored in the binding, its UI-change events are observed, and only then does initData run.
 * Event hookup must come after the view model exists because it reads getUC() from it. The
 * lifecycle callbacks share binding, viewModel and the lazily built progress HUD, and onDestroy
 * releases all three.
 */
package com.norvinix.yhg.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.norvinix.yhg.model.ToolbarViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the data-binding (MVVM) screens. onCreate binds the layout of {@link #initContentView},
 * puts the view model ({@link #initViewModel}, or one made from the VM type argument) into the
 * variable {@link #initVariableId}, follows the view model's UI events (progress dialog, start an
 * activity, finish, back), then calls {@link #initData}.
 */
public abstract class KitBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Null until onCreate binds the layout, so subclasses can rely on it from initData onward.
     */
    protected V binding;
    protected VM viewModel;
    /**
     * Built on the first showDialog call and reused for every later one.
     */
    private SVProgressHUD dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        registerUIChangeCallbacks();
        initData();
    }

    /** The layout to bind. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    /** The view model; null makes one of the VM type with the default (Application) factory. */
    public VM initViewModel() {
        return null;
    }

    /** Called once the binding and the view model are in place. */
    public void initData() {
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            // The provider keeps one instance per activity in its view-model store, so after a
            // rotation the new activity gets the same view model. The cast is unchecked because
            // viewModelClass only promises some BaseViewModel subclass.
            viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass());
        }
        // Gives the toolbar view model a screen to act on; onDestroy clears it again.
        if (viewModel instanceof ToolbarViewModel) {
            ((ToolbarViewModel) viewModel).setActivity(this);
        }
        binding.setVariable(initVariableId(), viewModel);
        // With this owner, the layout's LiveData expressions update while the activity is started
        // and stop observing once it is destroyed.
        binding.setLifecycleOwner(this);
    }

    /** The VM type argument of the subclass (BaseViewModel when it gives none). */
    private Class<? extends BaseViewModel> viewModelClass() {
        // Walks up from the runtime class to KitBaseActivity. For example, if A extends B and B
        // extends KitBaseActivity<X, Y>, A's superclass B is not a parameterized KitBaseActivity,
        // so the loop moves on to B and returns Y.
        for (Class<?> c = getClass(); c != KitBaseActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == KitBaseActivity.class) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                // A type variable (an abstract subclass that passes VM on) is not a Class, so the
                // search reaches KitBaseActivity and falls back to BaseViewModel.
                if (vm instanceof Class) {
                    return ((Class<?>) vm).asSubclass(BaseViewModel.class);
                }
            }
        }
        return BaseViewModel.class;
    }

    private void registerUIChangeCallbacks() {
        // Every observer uses this activity as its owner, so LiveData removes them all when the
        // activity is destroyed.
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(this, new Observer<BaseViewModel.StartActivityRequest>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.StartActivityRequest request) {
                // A null request is ignored and no activity is started.
                if (request == null) {
                    return;
                }
                Intent intent = new Intent(KitBaseActivity.this, request.activityClass);
                if (request.extras != null) {
                    intent.putExtras(request.extras);
                }
                startActivity(intent);
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
    }

    /** Shows the progress dialog with this text (its own "加载中" when empty). */
    public void showDialog(String title) {
        // No HUD is shown on a window that is already closing.
        if (isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new SVProgressHUD(this);
        }
        // Null and empty text both take the plain show().
        if (TextUtils.isEmpty(title)) {
            dialog.show();
        } else {
            dialog.showWithStatus(title);
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismissImmediately();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the HUD from outliving the activity's window.
        dismissDialog();
        if (viewModel instanceof ToolbarViewModel) {
            // the view model outlives this screen (a rotation makes a new one, which sets itself)
            ((ToolbarViewModel) viewModel).setActivity(null);
        }
        // binding stays null only if onCreate never reached the binding step; unbind detaches the
        // binding's listeners.
        if (binding != null) {
            binding.unbind();
        }
    }
}
