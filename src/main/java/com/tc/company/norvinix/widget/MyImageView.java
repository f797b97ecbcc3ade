/*
 * An image view that draws green corner brackets over its image once the image is drawn. Each
 * corner gets two 18dp lines, 5dp thick, meeting at that corner. The dp sizes are turned into
 * pixels through dp2px, using the Context stored at construction.
 */
package com.tc.company.norvinix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class MyImageView extends AppCompatImageView {
    /**
     * Kept so dp2px can reach the display metrics.
     */
    private Context context;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyImageView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A new Paint is built on each draw. The stroke is centred on each line, so lines along
        // the view's edges show only about half their width inside the bounds.
        Paint paint = new Paint();
        paint.setColor(Color.rgb(9, 187, 7));
        paint.setAntiAlias(true);
        // At density 2, this is a 10px stroke, and each 18dp arm is 36px long.
        paint.setStrokeWidth(dpToPixels(5));

        {
            //左上角
            canvas.drawLine(0, 0, 0, dpToPixels(18), paint);
            canvas.drawLine(0, 0, dpToPixels(18), 0, paint);
        }

        {
            //左下角
            canvas.drawLine(0, height - dpToPixels(18), 0, height, paint);
            // Bottom edge lines are drawn at y = height, so only the upper half of their stroke is
            // visible.
            canvas.drawLine(0, height, dpToPixels(18), height, paint);

        }
        {
            //右上角
            canvas.drawLine(width - dpToPixels(18), 0, width, 0, paint);
            canvas.drawLine(width, 0, width, dpToPixels(18), paint);

        }
        {
            //右下角
            canvas.drawLine(width, height - dpToPixels(18), width, height, paint);
            canvas.drawLine(width - dpToPixels(18), height, width, height, paint);

        }
    }

    public int dp2px(float value) {
        // Converts dp to pixels and truncates the result toward zero: at density 2.75, 5dp is
        // 13.75 and becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public int dpToPixels(float dp) {
        return dp2px(dp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds nothing to the default measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
