/*
 * Clips the image view's drawing to a circle. onSizeChanged rebuilds one circular path for the new
 * size and padding, and onDraw clips the canvas to that path around the normal image drawing.
 */
package com.ray.circle_image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that shows its image cut to the largest circle inside its padding.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Kept across draws so onDraw allocates nothing; only onSizeChanged changes it.
     */
    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // addCircle appends to the path, so without the reset each resize would add another
        // circle.
        circle.reset();
        // Example: 200x100 with 10px padding on every side gives content 180x80, centre (100, 50)
        // and radius 40.
        circle.addCircle(getPaddingLeft() + contentW / 2f, getPaddingTop() + contentH / 2f,
                Math.min(contentW, contentH) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // Restoring to the saved count ends the clip here, so it does not carry past this view's
        // drawing.
        canvas.restoreToCount(save);
    }
}
