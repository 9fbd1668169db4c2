package com.teldevex.mortarcloud.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads data files shipped in the app's assets folder.
 */
public class AssetsUtils {

    /**
     * Returns the whole asset as UTF-8 text, or null when it cannot be read.
     */
    public static String getJsonFromAssets(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // The reader and the asset stream are closed even when reading fails.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so lines join with none: "a\nb" becomes "ab". JSON
                // still parses; multi-line text does not survive.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null for a missing or unreadable asset, so callers must check.
            return null;
        }
        return builder.toString();
    }
}
