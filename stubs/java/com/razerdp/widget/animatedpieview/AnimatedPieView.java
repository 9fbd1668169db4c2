// Replacement for AnimatedPieView (com.razerdp.widget.animatedpieview, not served): the members this app calls.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.List;

/**
 * Draws the slices of its config as a pie or a ring, each sized by its share of the summed
 * values, sweeping in over the config's duration after start(). With canTouch a tap focuses a
 * slice.
 */
public class AnimatedPieView extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    private float progress = 1f;
    private int focused = -1;
    private ValueAnimator animator;

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedPieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
        focused = -1;
        invalidate();
    }

    /** Draws the pie again from nothing over the config's duration. */
    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        if (config.interpolator != null) {
            animator.setInterpolator(config.interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private double total() {
        double total = 0;
        for (SimplePieInfo info : config.data) {
            total += Math.max(0, info.getValue());
        }
        return total;
    }

    private float radius() {
        float available = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (config.drawText) {
            available -= config.textSize * 2.5f;
        }
        if (config.strokeMode) {
            available -= config.strokeWidth / 2f;
        }
        float radius = config.autoSize || config.pieRadius <= 0 ? available : config.pieRadius;
        return Math.max(radius, 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double total = total();
        if (total <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = radius();
        float shown = 360f * progress;
        float start = config.startAngle;
        float swept = 0f;
        slicePaint.setStyle(config.strokeMode ? Paint.Style.STROKE : Paint.Style.FILL);
        slicePaint.setStrokeWidth(config.strokeWidth);
        textPaint.setTextSize(config.textSize);
        List<SimplePieInfo> data = config.data;
        for (int i = 0; i < data.size() && swept < shown; i++) {
            SimplePieInfo info = data.get(i);
            float sweep = (float) (360.0 * Math.max(0, info.getValue()) / total);
            float visible = Math.min(sweep, shown - swept);
            double middle = Math.toRadians(start + sweep / 2f);
            float shift = i == focused ? config.strokeWidth / 3f + radius / 12f : 0f;
            float ox = cx + (float) Math.cos(middle) * shift;
            float oy = cy + (float) Math.sin(middle) * shift;
            oval.set(ox - radius, oy - radius, ox + radius, oy + radius);
            slicePaint.setColor(info.getColor());
            if (focused != -1 && i != focused) {
                slicePaint.setAlpha(config.focusAlpha);
            }
            canvas.drawArc(oval, start, visible, !config.strokeMode, slicePaint);
            if (config.drawText && visible == sweep) {
                drawLabel(canvas, i, info, total, middle, ox, oy, radius);
            }
            start += sweep;
            swept += sweep;
        }
    }

    /** A short line out of the slice's middle, then its label on that side of the pie. */
    private void drawLabel(Canvas canvas, int index, SimplePieInfo info, double total, double angle,
                           float cx, float cy, float radius) {
        String label = config.autoDesc.get(index)
                ? String.format("%.1f%%", 100.0 * Math.max(0, info.getValue()) / total) : info.getDesc();
        if (label == null) {
            return;
        }
        float edge = radius + (config.strokeMode ? config.strokeWidth / 2f : 0f);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float x1 = cx + cos * edge;
        float y1 = cy + sin * edge;
        float x2 = cx + cos * (edge + config.textSize);
        float y2 = cy + sin * (edge + config.textSize);
        textPaint.setColor(info.getColor());
        canvas.drawLine(x1, y1, x2, y2, textPaint);
        textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(label, x2 + (cos >= 0 ? 4 : -4), y2 + config.textSize / 3f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!config.canTouch || total() <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int slice = sliceAt(event.getX(), event.getY());
            // In this stub the focus moves at once on the next draw, whereas AnimatedPieView
            // animates a selected slice floating out and back.
            focused = slice == focused ? -1 : slice;
            invalidate();
            performClick();
        }
        return true;
    }

    /** The index of the slice under the point, or -1. */
    private int sliceAt(float x, float y) {
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        float radius = radius();
        float outer = radius + (config.strokeMode ? config.strokeWidth / 2f : 0f);
        float inner = config.strokeMode ? radius - config.strokeWidth / 2f : 0f;
        if (distance > outer || distance < inner) {
            return -1;
        }
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx)) - config.startAngle;
        angle = ((angle % 360) + 360) % 360;
        double total = total();
        double start = 0;
        for (int i = 0; i < config.data.size(); i++) {
            double sweep = 360.0 * Math.max(0, config.data.get(i).getValue()) / total;
            if (angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }
}
