/*
 * Backs the shared title bar and loading cover with observable state and click commands, all
 * served by one view model instance. Screens set the title, the right text and its visibility, and
 * the content type through setters, and bound views update because those fields are observable.
 * Taps reach the view model through BindingCommands, and the activity reference set from outside
 * gives subclasses a screen to act on.
 */
package com.norvinix.yhg.model;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View model of a screen with the shared title bar (layout_toolbar) and loading cover
 * (layout_kitloading). Layouts pass it on as {@code viewModel.toolbarViewModel}. The back arrow
 * finishes the screen; subclasses override {@link #rightTextOnClick()} for the right-hand text.
 * Content type 0 shows the loading cover and 1 the content (KitBaseViewModel's numbering).
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /**
     * Starts as an empty string so the first bind never shows null text.
     */
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * The right text and icon start GONE, and a screen must set a visibility to show them.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    /**
     * A plain field rather than an observable one, so a drawable set after binding is not pushed
     * to the view.
     */
    public Drawable rightdrawable;
    /** 0: loading cover shown; 1: content shown. */
    public ObservableInt showContent = new ObservableInt(0);
    /** This view model as the toolbar's and loading cover's variable. */
    public ToolbarViewModel toolbarViewModel;
    /** The screen showing this view model; set by KitBaseActivity / KitBaseFragment. */
    protected Activity activity;

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Runs when the bound back arrow is tapped, closing the screen through the base view
            // model's finish().
            finish();
        }
    });

    /**
     * The field and the method share a name. The bound command's action calls the method, so
     * subclasses override the method and leave the field alone.
     */
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    /** No screen sets a right icon (rightdrawable), so its tap does nothing. */
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ToolbarViewModel(@NonNull Application application) {
        // Screens without a model pass null as M.
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setActivity(Activity activity) {
        // May be null before a screen attaches and after it is destroyed, so subclasses must check
        // it before use.
        this.activity = activity;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    /** View.VISIBLE, INVISIBLE or GONE. */
    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public int getContentType() {
        return showContent.get();
    }

    public void setContentType(int contentType) {
        // Stored as given, with no range check.
        showContent.set(contentType);
    }

    /** The right-hand text was tapped. */
    protected void rightTextOnClick() {
    }
}
