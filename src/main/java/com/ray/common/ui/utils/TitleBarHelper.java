/*
 * Finds title bar views by fixed ids, in an AppCompatActivity or under a given view, and routes
 * their taps to one CallBack. The activity constructor also installs the toolbar as the support
 * action bar, hides that bar's own title and home button, makes the navigation icon finish the
 * activity, copies the activity title and handles the search key in the search field. The setters
 * show or hide the left and right icon and text, collapsing the surrounding layout when neither
 * child is left visible. Any of these views may be absent from a layout, and each method checks
 * for null before use. The listeners read callBack when tapped, so setCallBack may come after
 * construction.
 */
package com.ray.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ray.common.ui.R;

public class TitleBarHelper {
    private Toolbar toolbar;
    private TextView titleTv;
    private View leftTitleLayout;
    private View rightTitleLayout;
    //文字
    private TextView leftTitleTv;
    private TextView rightTitleTv;
    //图片
    private ImageView leftTitleImg;
    private ImageView rightTitleImg;

    private EditText editSearch;
    private View bottomLine;

    private Context context;

    /**
     * All listener and action bar wiring happens only when a toolbar is found; otherwise just the
     * fields are filled.
     */
    public TitleBarHelper(final AppCompatActivity act) {
        context = act;
        toolbar = (Toolbar) act.findViewById(R.id.tool_bar);
        titleTv = (TextView) act.findViewById(R.id.title_tv);
        leftTitleLayout = act.findViewById(R.id.title_left_layout);
        leftTitleTv = (TextView) act.findViewById(R.id.title_left_tv);
        leftTitleImg = (ImageView) act.findViewById(R.id.title_left_icon);
        rightTitleLayout = act.findViewById(R.id.title_right_layout);
        rightTitleTv = (TextView) act.findViewById(R.id.title_right_tv);
        rightTitleImg = (ImageView) act.findViewById(R.id.title_right_icon);
        editSearch  = (EditText) act.findViewById(R.id.title_search_edt);
        bottomLine = act.findViewById(R.id.actionbar_bottom_line);

        if (toolbar != null) {
            if (titleTv != null) {
                titleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onTitleClick(view);
                        }
                    }
                });
                // The activity title is copied into the custom title view because the action bar's
                // own title is switched off below.
                CharSequence oldTitle = act.getTitle();
                if (oldTitle != null) {
                    titleTv.setText(oldTitle);
                }
            }
            act.setSupportActionBar(toolbar);
            ActionBar actionBar = act.getSupportActionBar();
            // The navigation icon finishes the activity directly, without going through the
            // callback.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    act.finish();
                }
            });
            if (leftTitleImg != null) {
                leftTitleImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onTitleLeftClick(v);
                        }
                    }
                });
            }
            if (leftTitleTv != null) {
                leftTitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onTitleLeftTextClick(view);
                        }
                    }
                });
            }

            if (rightTitleLayout != null) {
                rightTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onTitleRightClick(v);
                        }
                    }
                });
            }


            if(editSearch != null){
                editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the search action is handled. Returning true consumes it and hides
                        // the keyboard even when no callback is set; any other action returns
                        // false so the default handling runs.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (callBack != null) {
                                callBack.onSearch(editSearch.getText().toString());
                            }
                            //隐藏软键盘
                            KeyBordUtils.hideKeyboard(editSearch);
                            return true;
                        }
                        return false;
                    }
                });
            }
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setHomeButtonEnabled(false);
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Unlike the activity constructor, this one looks up no search field or bottom line, so
     * setSearchHint and hideTitleBottomLine do nothing here. It attaches no listener to the left
     * text and sets up no action bar or navigation.
     */
    public TitleBarHelper(final Context act, View view) {
        context = act;
        toolbar = (Toolbar) view.findViewById(R.id.tool_bar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        leftTitleLayout = view.findViewById(R.id.title_left_layout);
        leftTitleTv = (TextView) view.findViewById(R.id.title_left_tv);
        leftTitleImg = (ImageView) view.findViewById(R.id.title_left_icon);
        rightTitleLayout = view.findViewById(R.id.title_right_layout);
        rightTitleTv = (TextView) view.findViewById(R.id.title_right_tv);
        rightTitleImg = (ImageView) view.findViewById(R.id.title_right_icon);

        if (toolbar != null) {
            if (titleTv != null) {
                titleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onTitleClick(view);
                        }
                    }
                });
            }

            if (leftTitleImg != null) {
                leftTitleImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onTitleLeftClick(v);
                        }
                    }
                });
            }

            if (rightTitleLayout != null) {
                rightTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onTitleRightClick(v);
                        }
                    }
                });
            }

        }
    }


    /**
     * Any resource id at or below this value hides the image instead of loading it.
     */
    public static final int INVALID_RES = -1;

    /**
     * Shows or hides the back icon, sets or hides the right icon, then sets the title; passing
     * INVALID_RES hides the right icon.
     */
    public void init(boolean showBack, CharSequence title, int rightResId) {
        initTitleLeft(showBack);
        setTitleRightImg(rightResId);
        setTitle(title);

    }

    public void init(boolean showBack, CharSequence title, CharSequence rightText) {
        initTitleLeft(showBack);
        setTitleRightText(rightText);
        setTitle(title);

    }

    /**
     * Both left taps finish the activity, and the other events do nothing; a null activity is
     * tolerated.
     */
    public static class DefaultCallBack implements CallBack {

        Activity activity;

        public DefaultCallBack(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onTitleLeftTextClick(View view) {
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onTitleLeftClick(View view) {
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onTitleClick(View view) {

        }

        @Override
        public void onTitleRightClick(View view) {

        }

        @Override
        public void onSearch(String content) {

        }
    }

    public interface CallBack {
        void onTitleLeftTextClick(View view);

        void onTitleLeftClick(View view);

        void onTitleClick(View view);

        void onTitleRightClick(View view);

        void onSearch(String content);
    }

    /**
     * When shown, the back icon's drawable is read from the theme attribute comui_toolbar_backSrc;
     * false passes INVALID_RES, which hides the icon and possibly the whole left layout.
     */
    private void initTitleLeft(boolean action) {
        if (action) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.comui_toolbar_backSrc, typedValue, true);
            setTitleLeftImg(typedValue.resourceId);
        } else {
            setTitleLeftImg(INVALID_RES);
        }
    }

    /**
     * Left text and left icon replace each other. Non-empty text shows the text and hides the
     * icon. Empty text hides the text and shows the icon again with whatever image it holds, or
     * collapses the layout when there is no icon view.
     */
    public void setTitleLeftText(final CharSequence txt) {
        if (leftTitleTv == null) {
            return;
        }
        if (TextUtils.isEmpty(txt)) {
            leftTitleTv.setVisibility(View.GONE);
            if (leftTitleImg == null) {
                if (leftTitleLayout != null) {
                    leftTitleLayout.setVisibility(View.GONE);
                }
            } else {
                if (leftTitleImg.getVisibility() == View.GONE) {
                    leftTitleImg.setVisibility(View.VISIBLE);
                }
            }
        } else {
            leftTitleTv.setText(txt);
            leftTitleTv.setVisibility(View.VISIBLE);
            if (leftTitleImg != null) {
                leftTitleImg.setVisibility(View.GONE);
            }
            if (leftTitleLayout != null) {
                leftTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public View getRightTitleLayout() {
        return rightTitleLayout;
    }

    /**
     * Unlike the left side, text and icon may show together here. Empty text hides the text and
     * collapses the layout only when the icon is missing or already gone.
     */
    public void setTitleRightText(CharSequence txt) {
        if (rightTitleTv == null) {
            return;
        }
        if (TextUtils.isEmpty(txt)) {
            rightTitleTv.setVisibility(View.GONE);
            if (rightTitleImg == null || rightTitleImg.getVisibility() == View.GONE) {
                if (rightTitleLayout != null) {
                    rightTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            rightTitleTv.setText(txt);
            rightTitleTv.setVisibility(View.VISIBLE);
            if (rightTitleLayout != null) {
                rightTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTitleLeftImg(int resId) {
        if (leftTitleImg == null) {
            return;
        }

        // For example, init(false, ...) passes -1, which hides the icon and also the layout when
        // the left text is gone.
        if (resId <= INVALID_RES) {
            leftTitleImg.setVisibility(View.GONE);
            if ((leftTitleTv == null || leftTitleTv.getVisibility() == View.GONE)) {
                if (leftTitleLayout != null) {
                    leftTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            leftTitleImg.setImageResource(resId);
            leftTitleImg.setVisibility(View.VISIBLE);
            if (leftTitleLayout != null) {
                leftTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTitleRightImg(int resId) {
        if (rightTitleImg == null) {
            return;
        }

        if (resId <= INVALID_RES) {
            rightTitleImg.setVisibility(View.GONE);
            if (rightTitleTv == null || rightTitleTv.getVisibility() == View.GONE) {
                if (rightTitleLayout != null) {
                    rightTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            rightTitleImg.setImageResource(resId);
            rightTitleImg.setVisibility(View.VISIBLE);
            if (rightTitleLayout != null) {
                rightTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public ImageView getRightTitleImg() {
        return rightTitleImg;
    }

    /**
     * The typeface is left as it is, so after setBoldTitle a later plain title stays bold.
     */
    public void setTitle(CharSequence txt) {
        if (titleTv != null) {
            titleTv.setText(txt);
        }
    }

    //set bold
    public void setBoldTitle(CharSequence txt) {
        if (titleTv != null) {
            titleTv.setText(txt);
            //设置字体加粗
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public void setRightEnable(boolean enable) {
        if (rightTitleLayout != null) {
            rightTitleLayout.setEnabled(enable);
        }
    }

    /**
     * Prefers a visible icon, then visible text, then the layout. This class attaches no listener
     * to the left layout, so that last branch reaches only listeners added elsewhere.
     */
    public void performLeftClick() {
        if (leftTitleImg != null && leftTitleImg.getVisibility() == View.VISIBLE) {
            leftTitleImg.performClick();
        } else if (leftTitleTv != null && leftTitleTv.getVisibility() == View.VISIBLE) {
            leftTitleTv.performClick();
        } else if (leftTitleLayout != null) {
            leftTitleLayout.performClick();
        }
    }

    public void performRightClick() {
        if (rightTitleLayout != null) {
            rightTitleLayout.performClick();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;

    //左 右 visibility
    public void showLeftIcon(boolean show) {
        if (leftTitleImg != null) {
            leftTitleImg.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Toggles the whole right layout too, so hiding the icon here also hides any right text.
     */
    public void showRightIcon(boolean show) {
        if (rightTitleImg != null) {
            rightTitleImg.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (rightTitleLayout != null) {
            rightTitleLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only swaps the image; visibility is left unchanged.
     */
    public void showTitleRightIconRes(int resId) {
        if (rightTitleImg != null) {
            rightTitleImg.setImageResource(resId);
        }
    }

    //set search
    public void setSearchHint(final String txt) {
        if (editSearch != null) {
            editSearch.setHint(txt);
        }
    }

    //hide bottom line
    public void hideTitleBottomLine() {
        if(bottomLine != null){
            bottomLine.setVisibility(View.GONE);
        }
    }

    //setTitleRightText size sp
    public void setTitleRightTextSize(int size) {
        if (rightTitleTv == null) {
            return;
        }
        // The size is taken in sp, so it scales with the user's font size setting.
        rightTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

}
