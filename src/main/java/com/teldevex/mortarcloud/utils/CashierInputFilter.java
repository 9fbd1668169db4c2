package com.teldevex.mortarcloud.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to a money value: digits with at most one decimal point, at most two
 * decimals, an integer part of at most maxLength digits and no leading zeros ("05" is refused). A
 * point typed first becomes "0.".
 */
public class CashierInputFilter implements InputFilter {

    /**
     * Digits allowed after the point.
     */
    private static final int POINTER_LENGTH = 2;

    private final int maxLength;

    public CashierInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence input = source.subSequence(start, end);
        // Only a point inserted at the very start of the field counts, e.g. typing "." into an
        // empty field.
        boolean pointFirst = dstart == 0 && input.length() > 0 && input.charAt(0) == '.';
        if (pointFirst) {
            input = "0" + input;
        }
        // Checks the whole text as it would be after the edit, so pastes and deletions are checked
        // too. Typing "5" after "12.34" gives "12.345", which is refused.
        String result = dest.subSequence(0, dstart) + input.toString() + dest.subSequence(dend, dest.length());
        if (!isValid(result)) {
            // An empty replacement drops the insertion and leaves the field unchanged.
            return "";
        }
        // null keeps the typed text as it is.
        return pointFirst ? input : null;
    }

    private boolean isValid(String text) {
        if (text.isEmpty()) {
            // An empty field passes so the user can clear the amount.
            return true;
        }
        int point = text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        String decimal = point < 0 ? "" : text.substring(point + 1);
        // "\d*" accepts empty parts, so "5." and ".5" pass. A second point lands in the decimal
        // part and fails: "1.2.3" leaves "2.3".
        if (!integer.matches("\\d*") || !decimal.matches("\\d*")) {
            return false;
        }
        if (integer.length() > maxLength || decimal.length() > POINTER_LENGTH) {
            return false;
        }
        // "0" and "0.5" pass; "05" and "00" fail.
        return !(integer.length() > 1 && integer.charAt(0) == '0');
    }
}
