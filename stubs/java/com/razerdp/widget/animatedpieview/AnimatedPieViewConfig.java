// Replacement for AnimatedPieViewConfig (com.razerdp.widget.animatedpieview, not served): the members this app calls.
package com.razerdp.widget.animatedpieview;

import android.animation.TimeInterpolator;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices and the look of an AnimatedPieView; every setter returns this config.
 */
public class AnimatedPieViewConfig {
    float startAngle = -90f;
    boolean drawText;
    long duration = 1000;
    float textSize = 36f;
    boolean autoSize = true;
    float pieRadius;
    int strokeWidth = 40;
    boolean strokeMode = true;
    boolean canTouch = true;
    int focusAlpha = 150;
    int textGravity;
    TimeInterpolator interpolator;
    final List<SimplePieInfo> data = new ArrayList<>();
    /** Per slice: true when its label is its share in percent instead of its description. */
    final List<Boolean> autoDesc = new ArrayList<>();

    /** Angle in degrees, clockwise from three o'clock, where the first slice begins. */
    public AnimatedPieViewConfig startAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    /** Whether each slice is labelled beside the pie. */
    public AnimatedPieViewConfig drawText(boolean drawText) {
        this.drawText = drawText;
        return this;
    }

    /** Milliseconds the pie takes to draw itself after start(). */
    public AnimatedPieViewConfig duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Label text size in pixels. */
    public AnimatedPieViewConfig textSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    /** When true the pie fills the view and pieRadius is not used. */
    public AnimatedPieViewConfig autoSize(boolean autoSize) {
        this.autoSize = autoSize;
        return this;
    }

    /** Radius in pixels, used when autoSize is off. */
    public AnimatedPieViewConfig pieRadius(float pieRadius) {
        this.pieRadius = pieRadius;
        return this;
    }

    /** Width in pixels of the ring in stroke mode. */
    public AnimatedPieViewConfig strokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    /** True draws a ring, false filled slices. */
    public AnimatedPieViewConfig strokeMode(boolean strokeMode) {
        this.strokeMode = strokeMode;
        return this;
    }

    /** Whether a tap on a slice focuses it (it moves out, the others fade). */
    public AnimatedPieViewConfig canTouch(boolean canTouch) {
        this.canTouch = canTouch;
        return this;
    }

    /** Alpha (0-255) of the other slices while one is focused. */
    public AnimatedPieViewConfig focusAlphaType(int focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    /** Kept with the config; labels are always drawn beside their slice, on its side of the pie. */
    public AnimatedPieViewConfig textGravity(int textGravity) {
        // The library places labels by this gravity; here the value is stored and never read.
        this.textGravity = textGravity;
        return this;
    }

    public AnimatedPieViewConfig interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Adds a slice; with autoDesc its label is its share in percent rather than its description. */
    public AnimatedPieViewConfig addData(SimplePieInfo info, boolean autoDesc) {
        data.add(info);
        this.autoDesc.add(autoDesc);
        return this;
    }
}
