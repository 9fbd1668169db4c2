package com.selsatra.lib_badge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selsatra.lib_badge.R;

/**
 * Holds a view of its layout (contentRefId) and lays a badge on that view's top right corner: a
 * dot (dotLayout) or the count (numberLayout, a TextView). overH and overV are how far the badge
 * reaches past the content's right and top edges. Without contentRefId the badge sits on the
 * layout's own corner.
 */
public class BadgeLayout extends FrameLayout {

    private static final int MAX_COUNT = 99;

    private final int contentRefId;
    private final int overH;
    private final int overV;
    private final View dotView;
    private final TextView numberView;

    private int count;
    private boolean numberMode;
    private boolean show;

    public BadgeLayout(Context context) {
        this(context, null);
    }

    public BadgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeLayout);
        contentRefId = a.getResourceId(R.styleable.BadgeLayout_contentRefId, NO_ID);
        // Both badge layouts fall back to the library's own layouts when the attributes are
        // absent.
        int dotLayout = a.getResourceId(R.styleable.BadgeLayout_dotLayout, R.layout.widget_badge_dot);
        int numberLayout = a.getResourceId(R.styleable.BadgeLayout_numberLayout, R.layout.widget_badge_number);
        overH = a.getDimensionPixelOffset(R.styleable.BadgeLayout_overH, 0);
        overV = a.getDimensionPixelOffset(R.styleable.BadgeLayout_overV, 0);
        a.recycle();

        // Laid out by hand in onLayout; clipping is off so the badge may pass the edges.
        setClipChildren(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added, so they take this FrameLayout's layout
        // params.
        dotView = inflater.inflate(dotLayout, this, false);
        numberView = (TextView) inflater.inflate(numberLayout, this, false);
        addView(dotView);
        addView(numberView);
        // show starts false, so the badge stays hidden until showBadge(true).
        updateBadge();
    }

    public void setCount(int count) {
        this.count = count;
        updateBadge();
    }

    /**
     * true shows the count, false a dot.
     */
    public void setMode(boolean numberMode) {
        this.numberMode = numberMode;
        updateBadge();
    }

    public void showBadge(boolean show) {
        this.show = show;
        updateBadge();
    }

    private void updateBadge() {
        // The text is set even while hidden, so showing it later shows the current count; 100
        // reads "99+".
        numberView.setText(count > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(count));
        numberView.setVisibility(show && numberMode ? VISIBLE : GONE);
        dotView.setVisibility(show && !numberMode ? VISIBLE : GONE);
        // Kept above the content whatever order the children were added in.
        numberView.bringToFront();
        // Brought forward last, so the dot lies above the number.
        dotView.bringToFront();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super places every child, badges included; placeBadge then moves the badges to the
        // corner.
        super.onLayout(changed, left, top, right, bottom);
        View content = contentRefId == NO_ID ? null : findViewById(contentRefId);
        // getRight and getTop are in the content's parent's coordinates, which match this layout's
        // only when the content is a direct child.
        int cornerX = content != null ? content.getRight() : getWidth() - getPaddingRight();
        int cornerY = content != null ? content.getTop() : getPaddingTop();
        placeBadge(dotView, cornerX, cornerY);
        placeBadge(numberView, cornerX, cornerY);
    }

    private void placeBadge(View badge, int cornerX, int cornerY) {
        // With cornerX 200, overH 8 and a badge 20 wide, it spans 188 to 208; with cornerY 10 and
        // overV 6 its top is 4.
        int r = cornerX + overH;
        int t = cornerY - overV;
        badge.layout(r - badge.getMeasuredWidth(), t, r, t + badge.getMeasuredHeight());
    }
}
