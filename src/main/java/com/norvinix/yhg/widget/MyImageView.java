/*
 * Draws the image normally and then overlays green L-shaped marks on all four corners. Each mark
 * is two 18dp strokes, 5dp wide, converted to pixels through dp2px with the stored context's
 * display metrics.
 */
package com.norvinix.yhg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class MyImageView extends AppCompatImageView {
    private Context context;

    public MyImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context=context;
    }

    public MyImageView(Context context) {
        super(context);
        this.context=context;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         //在画布绘制的矩形四个角： 8个长度为18 宽度为5的线段   画笔的颜色：rgb(9,187,7)
        int w = this.getWidth(),h = this.getHeight();
        // A new Paint is built on every draw. Each stroke is centred on its line, so along the
        // view's edges half of the 5dp width lies outside the view.
        Paint paint = new Paint();
        paint.setColor(Color.rgb(9,187,7));//画笔颜色
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPixels(5));  //画笔宽度

        // Top-left corner, with both strokes starting at (0, 0).
        canvas.drawLine(0, 0, 0, dpToPixels(18), paint); //竖
        canvas.drawLine(0, 0, dpToPixels(18), 0, paint); // 横

        canvas.drawLine(0, h-dpToPixels(18), 0, h, paint);// 竖
        canvas.drawLine(0, h, dpToPixels(18), h, paint); //横

        canvas.drawLine(w-dpToPixels(18), 0, w, 0, paint); // 横
        canvas.drawLine(w, 0, w, dpToPixels(18), paint); // 竖

        // Bottom-right corner, with both strokes meeting at (w, h).
        canvas.drawLine(w, h-dpToPixels(18), w, h, paint);
        canvas.drawLine(w-dpToPixels(18), h, w, h, paint);

    }

    public int dp2px(float dpVal){
        // The int cast truncates: at density 2.75, 18dp is 49.5px and becomes 49.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics() );
    }

    public int dpToPixels(float dpValue) {
        return dp2px(dpValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left to the superclass unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
