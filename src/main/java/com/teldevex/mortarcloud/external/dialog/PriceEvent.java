package com.teldevex.mortarcloud.external.dialog;

/**
 * The price range PriceIntervalDialog posts on the event bus: the lowest and highest price, or
 * checked when the price is given by phone instead.
 */
public class PriceEvent {

    private final String min;
    private final String max;
    private final boolean checked;

    /**
     * Both ends stay strings as typed and are never parsed here. When checked is true, either may
     * be blank.
     */
    public PriceEvent(String min, String max, boolean checked) {
        this.min = min;
        this.max = max;
        this.checked = checked;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public boolean isChecked() {
        return checked;
    }
}
