package com.teldevex.mortarcloud.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Random chart colours.
 */
public class RandomColor {

    /**
     * Number of colours {@link #color()} gives; charts take one per slice.
     */
    private static final int COUNT = 100;

    /**
     * Opaque random colours, saturated and mid-bright so that neighbouring slices and their
     * labels stay readable.
     */
    public static List<Integer> color() {
        // Unseeded, so each call gives different colours; charts built from separate calls will
        // not match.
        Random random = new Random();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            float hue = random.nextFloat() * 360f;
            // Saturation runs from 0.5 to 0.9 and value from 0.7 to 0.95. HSVToColor makes them
            // fully opaque.
            float saturation = 0.5f + random.nextFloat() * 0.4f;
            float value = 0.7f + random.nextFloat() * 0.25f;
            colors.add(Color.HSVToColor(new float[]{hue, saturation, value}));
        }
        return colors;
    }
}
