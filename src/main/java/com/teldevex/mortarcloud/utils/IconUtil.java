/*
 * Maps menu codes to icon drawables. A static block fills one table, giving each drawable its list
 * of codes, and the lookup returns the code's drawable or the default icon when the code is
 * absent. The table is complete once the class has loaded, so it is full before any lookup runs.
 */
package com.teldevex.mortarcloud.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.teldevex.mortarcloud.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The home menu's icons: one per kind of screen a menu code opens (see Navigation).
 */
public class IconUtil {

    /**
     * Keyed by menu code, one drawable id per code; a code listed under two drawables would keep
     * the one from the later put call.
     */
    private static final Map<String, Integer> ICONS = new HashMap<>();

    static {
        put(R.drawable.ic_menu_order, "101001", "101002", "101003", "101006", "101007", "101020", "101042",
                "201010", "201019");
        put(R.drawable.ic_menu_contract, "101038", "101039", "201001", "201002", "201009", "201016", "201024",
                "201026");
        put(R.drawable.ic_menu_car, "101004", "101015", "201005", "201021", "201022", "201027");
        put(R.drawable.ic_menu_pound, "101005", "101009", "101016", "101017", "201011", "201012", "201025");
        put(R.drawable.ic_menu_stock, "101013", "101014", "101019", "101021", "101022", "101023", "101054",
                "201018");
        put(R.drawable.ic_menu_finance, "101024", "101025", "101026", "101027", "101028", "201013", "201014",
                "301004");
        put(R.drawable.ic_menu_statistics, "201015", "301001", "301002", "301003", "301005", "301006", "301007");
    }

    /**
     * Adds every given code with the same drawable, so each call below stands for one icon group.
     */
    private static void put(int drawable, String... codes) {
        for (String code : codes) {
            ICONS.put(code, drawable);
        }
    }

    /**
     * The icon of the menu code's kind of screen; other codes get the general icon.
     */
    public static Drawable getMenuDrawable(Context context, String code) {
        // Null means the code is not in the table, as for an unknown or null code (HashMap accepts
        // a null key and finds nothing), and ic_menu_default is used instead.
        Integer drawable = ICONS.get(code);
        return ContextCompat.getDrawable(context, drawable == null ? R.drawable.ic_menu_default : drawable);
    }
}
