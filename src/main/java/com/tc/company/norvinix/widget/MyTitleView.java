/*
 * A title bar that inflates view_title into itself and keeps references to its title text,
 * right-hand text, back icon, right-hand image and title row. Each constructor runs initView, so
 * the references are ready once construction returns. Callers then use the getters to change text,
 * images or listeners. Each setter only replaces the stored reference and leaves the inflated
 * layout unchanged.
 */
package com.tc.company.norvinix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tc.company.norvinix.R;

public class MyTitleView extends RelativeLayout {
    public LinearLayout getRel_title() {
        return rel_title;
    }

    /**
     * Changes which object later getRel_title calls return. It does not add or remove any child
     * view.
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

    /**
     * Set by initView from ids in view_title. A field is null if the layout has no view with that
     * id.
     */
    private TextView tv_title, tv_right_title;
    private ImageView back, tv_right_image;
    private LinearLayout rel_title;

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

    /**
     * Only the context is passed in, so the attrs given to a constructor are applied by
     * RelativeLayout alone and not read here.
     */
    private void initView(Context context) {
        // Passing this as the root attaches the layout's children to this view, so the
        // findViewById calls below search those children.
        View.inflate(context, R.layout.view_title, this);
        tv_title = findViewById(R.id.tv_title);
        tv_right_title = findViewById(R.id.tv_right_title);
        back = findViewById(R.id.back);
        tv_right_image = findViewById(R.id.tv_right_image);
        rel_title = findViewById(R.id.rel_title);
    }

}
