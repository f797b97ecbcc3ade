/*
 * Gives a fragment the same binding set-up as the activity base, split across the view callbacks.
 * onCreateView inflates and binds the layout. onViewCreated obtains the view model, sets it as the
 * binding variable, registers the UI-event observers and calls initData. All of this runs again
 * whenever the view is rebuilt, for example on return from the back stack, so initData can run
 * several times for one fragment. onDestroyView releases the HUD, the toolbar view model's
 * activity and the binding.
 */
package com.norvinix.yhg.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.norvinix.yhg.model.ToolbarViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the data-binding (MVVM) fragments, the fragment form of {@link KitBaseActivity}: the view
 * is the layout of {@link #initContentView} bound to the view model ({@link #initViewModel}, or one
 * made from the VM type argument) under {@link #initVariableId}; the view model's UI events are
 * followed while the view lives; then {@link #initData} runs.
 */
public abstract class KitBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * Replaced on every onCreateView and valid only until the matching onDestroyView.
     */
    protected V binding;
    /**
     * Scoped to the fragment rather than its view, so a rebuilt view gets the same instance back
     * from the provider.
     */
    protected VM viewModel;
    private SVProgressHUD dialog;

    /** The layout to bind. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    /** The view model; null makes one of the VM type with the default (Application) factory. */
    public VM initViewModel() {
        return null;
    }

    /** Called once the binding and the view model are in place. */
    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass());
        }
        // getActivity() is the host here; onDestroyView clears it again.
        if (viewModel instanceof ToolbarViewModel) {
            ((ToolbarViewModel) viewModel).setActivity(getActivity());
        }
        binding.setVariable(initVariableId(), viewModel);
        // Uses the view's owner rather than the fragment's, so layout updates stop when the view
        // is destroyed even while the fragment lives on in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Observers tied to the view owner are removed with the old view, so a rebuilt view adds
        // fresh ones without leaving duplicate handlers.
        registerUIChangeCallbacks(getViewLifecycleOwner());
        initData();
    }

    /** The VM type argument of the subclass (BaseViewModel when it gives none). */
    private Class<? extends BaseViewModel> viewModelClass() {
        // Same search as in KitBaseActivity, ending at KitBaseFragment; a type variable in place
        // of VM falls back to BaseViewModel.
        for (Class<?> c = getClass(); c != KitBaseFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == KitBaseFragment.class) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof Class) {
                    return ((Class<?>) vm).asSubclass(BaseViewModel.class);
                }
            }
        }
        return BaseViewModel.class;
    }

    private void registerUIChangeCallbacks(LifecycleOwner owner) {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        uc.dismissDialogEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(owner, new Observer<BaseViewModel.StartActivityRequest>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.StartActivityRequest request) {
                if (request == null) {
                    return;
                }
                // The intent is built from the host activity because the fragment is not a
                // Context.
                Intent intent = new Intent(getActivity(), request.activityClass);
                if (request.extras != null) {
                    intent.putExtras(request.extras);
                }
                startActivity(intent);
            }
        });
        uc.finishEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // getActivity() is null once the fragment is detached, and the event is then
                // dropped.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        uc.onBackPressedEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /** Starts that activity from this fragment's activity. */
    public void startActivity(Class<?> activityClass) {
        // Overload for a bare class with no extras; the event path above builds its own intent.
        startActivity(new Intent(getActivity(), activityClass));
    }

    /** Shows the progress dialog with this text (its own "加载中" when empty). */
    public void showDialog(String title) {
        // Skips showing when there is no host or the host is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog == null) {
            // The HUD is tied to the host activity rather than the fragment.
            dialog = new SVProgressHUD(getActivity());
        }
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
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        // Cleared so the next view builds a fresh HUD instead of reusing the one from the old
        // view.
        dialog = null;
        if (viewModel instanceof ToolbarViewModel) {
            ((ToolbarViewModel) viewModel).setActivity(null);
        }
        // Unbinding drops the old view's listeners; the field is replaced when a new view is
        // created.
        if (binding != null) {
            binding.unbind();
        }
    }
}
