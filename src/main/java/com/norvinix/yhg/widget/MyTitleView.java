/*
 * A title bar that inflates the view_title layout into itself and keeps references to its title
 * text, right-hand text, back image, right-hand image and an inner LinearLayout. Every constructor
 * runs initView, so these references are set as soon as the view exists. Callers reach the child
 * views through the getters to change them.
 */
package com.norvinix.yhg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinix.yhg.R;

public class MyTitleView extends RelativeLayout {
    private TextView tv_title;
    private TextView tv_right_title;
    private ImageView back;
    private ImageView tv_right_image;
    private LinearLayout rel_title;

    public LinearLayout getRel_title() {
        return rel_title;
    }

    /**
     * This and the other setters change only the stored field: the given view is not added to this
     * layout, and later getter calls return it instead of the inflated child.
     */
    public void setRel_title(LinearLayout rel_title) {
        this.rel_title = rel_title;
    }

    public ImageView getTv_right_image() {
        return tv_right_image;
    }

    public void setTv_right_image(ImageView tv_right_image) {
        this.tv_right_image = tv_right_image;
    }

    public ImageView getBack() {
        return back;
    }

    public void setBack(ImageView back) {
        this.back = back;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public TextView getTv_right_title() {
        return tv_right_title;
    }

    public void setTv_right_title(TextView tv_right_title) {
        this.tv_right_title = tv_right_title;
    }

    public MyTitleView(Context context) {
        super(context);
        initView(context);
    }

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root puts the layout's views under this RelativeLayout, so
        // the lookups below search them.
        View.inflate(context, R.layout.view_title,this);
        // Each cast throws ClassCastException if the id in view_title is bound to a view of
        // another type, and a missing id leaves the field null.
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right_title=(TextView) findViewById(R.id.tv_right_title);
        back =(ImageView) findViewById(R.id.back);
        tv_right_image=(ImageView) findViewById(R.id.tv_right_image);
        rel_title=(LinearLayout) findViewById(R.id.rel_title);
    }
}
