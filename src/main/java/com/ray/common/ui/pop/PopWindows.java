/*
 * Builds and shows a PopupWindow through a chained builder anchored to a view in an activity. The
 * setters only record size, content, position, alpha and listeners, and create turns them into a
 * window. Content comes from a given view, an inflated layout id, or a list mode that inflates a
 * built-in layout and binds an adapter to its list_view. While the window is created the activity
 * window's alpha is set to windowAlpha with the dim flag. On dismiss the alpha goes back to 1.0
 * and the flag is cleared before the caller's dismiss listener runs.
 */
package com.ray.common.ui.pop;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ray.common.log.Tags;
import com.ray.common.ui.R;
import com.ray.common.ui.adapter.BaseAdapter;
import com.ray.common.ui.utils.ViewUtils;

import java.util.List;

public class PopWindows {

    /**
     * Marks both "no layout id set" for contentResId and "no background set" for contentBgRes.
     */
    private final static int INVALID_ID = -1;

    Activity context;
    ListAdapter listAdapter;
    View anchorView, contentView;
    boolean isList;
    int width, height, contentResId;

    ItemClick itemClickListener;
    PopupWindow popupWindow;
    /**
     * When set, this background goes on the inflated content, and the transparent default window
     * background is skipped.
     */
    int contentBgRes = INVALID_ID;
    /**
     * One flag drives both setFocusable and setOutsideTouchable in create.
     */
    boolean isOutsideTouchable = true;
    Postion showPostion = Postion.bottom;
    float windowAlpha = 1.0f;
    OnPopWindowDismissListener mDismissListener;
    OnClickPopWindowSideListener mSideListener;

    /**
     * Starts with WRAP_CONTENT on both sides, no layout id and list mode off, so create gives up
     * until some content is chosen.
     */
    private PopWindows(Activity context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.contentResId = INVALID_ID;
        this.isList = false;
    }

    public static PopWindows build(Activity context, View anchorView) {
        return new PopWindows(context, anchorView);
    }

    public enum Postion{
        bottom, bottom_center, center
    }

    public PopWindows width(int width) {
        this.width = width;
        return this;
    }
    /**
     * Converts density-independent units to pixels with the activity's resources, for example 100
     * dp on a 3x screen gives 300 px.
     */
    public PopWindows widthDp(int w) {
        this.width = ViewUtils.dp2px(context, w);
        return this;
    }
    /**
     * getDimensionPixelOffset truncates the dimension to whole pixels.
     */
    public PopWindows widthRes(int wRes) {
        Resources resources = context.getResources();
        this.width = resources.getDimensionPixelOffset(wRes);
        return this;
    }
    public PopWindows height(int height) {
        this.height = height;
        return this;
    }
    public PopWindows heightDp(int h) {
        this.height = ViewUtils.dp2px(context, h);
        return this;
    }
    public PopWindows heightRes(int hRes) {
        Resources resources = context.getResources();
        this.height = resources.getDimensionPixelOffset(hRes);
        return this;
    }

    /**
     * Applied to the whole activity window when create runs, not to the popup itself. The default
     * 1.0 leaves the activity fully opaque.
     */
    public PopWindows windowAlpha(float windowAlpha) {
        this.windowAlpha = windowAlpha;
        return this;
    }

    public PopWindows setOutsideTouchable(boolean outsideTouchable) {
        isOutsideTouchable = outsideTouchable;
        return this;
    }

    /**
     * Switches to list mode with the built-in content layout. Each string becomes one row of the
     * simple item layout, and create later binds the adapter to list_view.
     */
    public PopWindows list(String[] array, ItemClick l) {
        this.isList = true;
        this.contentResId = R.layout.comui_pop_content_layout;
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(context, R.layout.comui_pop_item_simple);

        listAdapter.addAll(array);
        this.listAdapter  = listAdapter;
        this.itemClickListener = l;
        return this;
    }

    /**
     * Adds the given items to the caller's adapter before keeping it. The built-in content layout
     * is used, as with the string version.
     */
    public <T>PopWindows list(List<T> list, BaseAdapter<T> listAdapter, ItemClick l) {
        this.isList = true;
        this.contentResId = R.layout.comui_pop_content_layout;
        listAdapter.addAll(list);
        this.listAdapter = listAdapter;
        this.itemClickListener = l;
        return this;
    }

    /**
     * Leaves list mode. A contentView set earlier still wins, because create inflates only while
     * contentView is null.
     */
    public PopWindows layoutRes(int resId) {
        this.isList = false;
        this.contentResId = resId;
        return this;
    }

    public PopWindows setContentBgRes(int contentBgRes) {
        this.contentBgRes = contentBgRes;
        return this;
    }

    /**
     * This view is used as given, so contentBgRes is not applied to it. That background is set
     * only on an inflated layout.
     */
    public PopWindows contentView(View view) {
        this.isList = false;
        this.contentView = view;
        return this;
    }

    public PopWindows anchor(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public PopWindows showPostion(Postion showPostion) {
        this.showPostion = showPostion;
        return this;
    }

    /**
     * Creates a new PopupWindow on each call, then places it by showPostion: below the anchor at
     * its left edge, below and centred on it, or centred in the window that holds the anchor.
     */
    public PopupWindow show() {
        PopupWindow popupWindow = create();
        if(showPostion == Postion.bottom) {
            popupWindow.showAsDropDown(anchorView);
        } else if(showPostion == Postion.bottom_center) {
            // Example: a 300 px anchor and a window width of 200 px give x = 50. With
            // WRAP_CONTENT, getWidth() returns -2.
            int anchorW = anchorView.getWidth();
            int windowW = popupWindow.getWidth();
            int x = (anchorW - windowW) / 2;
            popupWindow.showAsDropDown(anchorView, x, 0);
        } else if(showPostion == Postion.center) {
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
        return popupWindow;
    }

    public PopupWindow create() {
        if(contentView == null) {
            if(contentResId == INVALID_ID) {
                Tags.App.w("popup layout res id is invalid");
                return null;
            }
            // Inflating with a null root drops the layout's own root layout params, so the window
            // size comes only from width and height.
            contentView = LayoutInflater.from(context).inflate(contentResId, null);
            if(contentBgRes != INVALID_ID) {
                contentView.setBackgroundResource(contentBgRes);
            }
        }
        // Binding needs contentView, so it runs after inflation.
        if(isList) {
            bindListView();
        }
        // Adds FLAG_DIM_BEHIND to the activity window and changes its alpha before the popup
        // exists. The dismiss listener below undoes both.
        setWindowAlpha(context, windowAlpha);

        popupWindow = new PopupWindow(contentView,
                width, height, true);

        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // With the flag true, the window takes focus and receives touches outside its bounds. With
        // it false, outside touches go to the activity below.
        popupWindow.setFocusable(isOutsideTouchable);
        popupWindow.setOutsideTouchable(isOutsideTouchable);
        // Gives the window a background drawable when the content carries none of its own.
        if(contentBgRes == INVALID_ID) {
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.comui_bg_trans_rect));
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full alpha and clears the dim flag before notifying the caller, so the
                // listener sees the activity as it was.
                setWindowAlpha(context, 1.0f);
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if(mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }
        });
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch on a non-focusable window calls onOutsideListener. Every other
                // event calls onInsideListener.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE &&(! popupWindow.isFocusable())){
                    if(mSideListener != null) {
                        mSideListener.onOutsideListener();
                    }
                    return false;
                }
                if(mSideListener != null) {
                    mSideListener.onInsideListener();
                }
                // Both paths return false, so the interceptor only reports touches and the popup
                // still handles every event itself.
                return false;
            }
        });

        return popupWindow;
    }

    /**
     * Does nothing when create has not run or the window is already hidden.
     */
    public void dismiss() {
        if(popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The click callback reads the popupWindow field only when a row is clicked. By then create
     * has assigned it, so the callback gets the window it can dismiss.
     */
    @SuppressWarnings("unchecked")
    private void bindListView() {
        ListView list_view = (ListView) contentView.findViewById(R.id.list_view);
        list_view.setAdapter(listAdapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(popupWindow, parent, position);
                }
            }
        });
    }

    /**
     * Needs create or show to have run first, because popupWindow is null until then.
     */
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Also adds the dim flag on every call, including the 1.0 reset on dismiss, which is why
     * onDismiss clears the flag right after.
     */
    private void setWindowAlpha(Activity context, float alpha){
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 点击listview 子项时的回调
     */
    public interface ItemClick {
        void onItemClick(PopupWindow window, AdapterView<?> adapterView, int position);
    }

    /**
     * Runs after the activity's alpha and dim flag are restored.
     */
    public PopWindows setOnPopWindowDismissListener(OnPopWindowDismissListener dismissListener ){
        this.mDismissListener = dismissListener;
        return this;
    }

    public interface OnPopWindowDismissListener{
        void onDismiss();
    }

    /**
     * Called from the touch interceptor. Outside is reported only for ACTION_OUTSIDE while the
     * window is not focusable.
     */
    public interface OnClickPopWindowSideListener{

        void onInsideListener();

        void onOutsideListener();
    }

    public PopWindows setOnClickPopWindowSideListenerr(OnClickPopWindowSideListener popWindowSideListener ){
        this.mSideListener = popWindowSideListener;
        return this;
    }
}
