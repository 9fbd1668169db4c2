package com.teldevex.mortarcloud.utils;

/**
 * A decimal value with at most two decimals and no limit on the integer digits, by the rules of
 * {@link CashierInputFilter}.
 */
public class ValueFilter extends CashierInputFilter {

    public ValueFilter() {
        // Integer.MAX_VALUE is what lifts CashierInputFilter's limit on integer digits.
        super(Integer.MAX_VALUE);
    }
}
