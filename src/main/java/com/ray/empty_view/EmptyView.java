package com.ray.empty_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ray.common.ui.R;

/**
 * The empty state of a list or a page: no records, loading, a network or request error with a
 * retry, or a layout of the caller's. The state shows on a layer above whatever the view holds
 * from its own layout; hideAbove removes that layer, and an EmptyView that holds nothing of its
 * own then hides itself too, so it may lie over a list as a sibling.
 */
public class EmptyView extends FrameLayout {

    /**
     * The built-in state layer (comui_empty_state), made on first use.
     */
    private View stateLayer;
    private View progress;
    private ImageView icon;
    private TextView message;
    private TextView retry;

    /**
     * A layout shown by showEmpty(layoutRes), in place of the state layer.
     */
    private View customLayer;

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showNoRecord() {
        showState(false, R.drawable.comui_ic_empty, R.string.comui_empty_no_record, null);
    }

    public void showLoading() {
        showState(true, 0, R.string.comui_empty_loading, null);
    }

    public void showNetworkError() {
        showNetworkError(null);
    }

    /**
     * With a listener the retry button shows and calls it.
     */
    public void showNetworkError(@Nullable View.OnClickListener retryListener) {
        showState(false, R.drawable.comui_ic_error, R.string.comui_empty_network_error, retryListener);
    }

    public void showRequestError(@Nullable View.OnClickListener retryListener) {
        showState(false, R.drawable.comui_ic_error, R.string.comui_empty_request_error, retryListener);
    }

    /**
     * A layout resource is shown as it is; any other resource is taken as the icon of the
     * no-record state.
     */
    public void showEmpty(int res) {
        // getResourceTypeName throws Resources.NotFoundException for an id that does not exist, so
        // res must be a real resource.
        if ("layout".equals(getResources().getResourceTypeName(res))) {
            removeLayers();
            // The layout is inflated against this view but not attached, and addView then gives it
            // MATCH_PARENT params.
            customLayer = LayoutInflater.from(getContext()).inflate(res, this, false);
            addView(customLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setVisibility(VISIBLE);
        } else {
            // Here res becomes the icon, and only a value above 0 shows it.
            showState(false, res, R.string.comui_empty_no_record, null);
        }
    }

    /**
     * Replaces the message of the state on show.
     */
    public void setMessage(CharSequence text) {
        // message exists only after the first built-in state, and the next state overwrites it, so
        // call this after showing.
        if (message != null) {
            message.setText(text);
        }
    }

    public void hideAbove() {
        removeLayers();
        // Any children left come from the view's own layout; with none left, the view leaves the
        // layout entirely.
        if (getChildCount() == 0) {
            setVisibility(GONE);
        }
    }

    private void showState(boolean loading, int iconRes, int messageRes, View.OnClickListener retryListener) {
        // Removing the layers first keeps at most one layer attached, so stateLayer can be added
        // again without already having a parent.
        removeLayers();
        // The layer and its views are inflated once and reused for every state.
        if (stateLayer == null) {
            stateLayer = LayoutInflater.from(getContext()).inflate(R.layout.comui_empty_state, this, false);
            progress = stateLayer.findViewById(R.id.comui_empty_progress);
            icon = stateLayer.findViewById(R.id.comui_empty_icon);
            message = stateLayer.findViewById(R.id.comui_empty_message);
            retry = stateLayer.findViewById(R.id.comui_empty_retry);
        }
        progress.setVisibility(loading ? VISIBLE : GONE);
        // Loading passes 0, which hides the icon.
        if (iconRes > 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }
        message.setText(messageRes);
        // A null listener clears the previous state's retry action, and the button hides with it.
        retry.setOnClickListener(retryListener);
        retry.setVisibility(retryListener == null ? GONE : VISIBLE);
        // The layer is clickable so touches do not fall through to the list beneath.
        stateLayer.setClickable(true);
        addView(stateLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setVisibility(VISIBLE);
    }

    private void removeLayers() {
        if (stateLayer != null) {
            removeView(stateLayer);
        }
        if (customLayer != null) {
            removeView(customLayer);
            // customLayer is dropped because each showEmpty(layoutRes) inflates it anew, while
            // stateLayer is kept for reuse.
            customLayer = null;
        }
    }
}
