/*
 * Reads and writes single values in one SharedPreferences file. The type of each value decides
 * which typed call is used. put chooses by the value's class; get chooses by the class of its
 * default. A key should therefore be read with a default of the type it was written with.
 */
package com.selsatra.model.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsatra.model.base.constants.SpConfig;

/**
 * SharedPreferences 存取，值按默认值的类型读写(String、Integer、Boolean、Float、Long)
 */
public class SPUtil {

    private SPUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SpConfig.Config, Context.MODE_PRIVATE);
    }

    /**
     * A value of another type is stored as its toString(); null removes the key.
     */
    public static void put(Context context, String key, Object value) {
        // Each put makes its own editor and commits it with apply, so calls never batch together.
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Types without their own branch are stored as text. For example, a Double 1.5 is
            // stored as the String "1.5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Reads the key as the type of defaultValue; a null default reads a String.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Integer) {
            // SharedPreferences throws ClassCastException when the stored value under this key has
            // another type, such as a String written by put.
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Reached for a null default and for any unlisted type, so it always returns a String or
        // null. A Double default of 1.5 gives back a String, not a Double.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
