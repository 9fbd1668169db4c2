// Replacement for ImagePreviewBaseActivity (com.lzy.imagepicker, not served): the members this app calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.loader.ImageLoader;

import java.util.ArrayList;

/**
 * Shows the pictures of the "extra_image_items" extra one per page from "selected_image_position",
 * under a top bar (topBar: R.id.btn_back and the title mTitleCount). A tap on a picture calls
 * onImageSingleTap(); subclasses fill the title and handle back.
 */
public abstract class ImagePreviewBaseActivity extends AppCompatActivity {
    protected View topBar;
    protected TextView mTitleCount;
    protected int mCurrentPosition;
    protected ArrayList<ImageItem> mImageItems;
    protected ViewPager mViewPager;
    protected StatusBarTint tintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ip_activity_image_preview);
        mImageItems = getIntent().getParcelableArrayListExtra("extra_image_items");
        if (mImageItems == null) {
            mImageItems = new ArrayList<>();
        }
        mCurrentPosition = getIntent().getIntExtra("selected_image_position", 0);
        topBar = findViewById(R.id.ip_top_bar);
        mTitleCount = (TextView) findViewById(R.id.ip_tv_title);
        mViewPager = (ViewPager) findViewById(R.id.ip_viewpager);
        mViewPager.setAdapter(new PicturesAdapter());
        mViewPager.setCurrentItem(mCurrentPosition, false);
        tintManager = new StatusBarTint(this);
        tintManager.setStatusBarTintResource(R.color.ip_color_primary_dark);
    }

    /** Called when the shown picture is tapped. */
    public abstract void onImageSingleTap();

    private class PicturesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a plain ImageView fitted to the screen, with no pinch or double-tap
            // zoom. The ImagePicker library's preview pages are zoomable PhotoViews, and a tap on
            // them also reaches onImageSingleTap().
            ImageView image = new ImageView(ImagePreviewBaseActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageSingleTap();
                }
            });
            ImageLoader loader = ImagePicker.getInstance().getImageLoader();
            (loader != null ? loader : new GlideImageLoader())
                    .displayImage(ImagePreviewBaseActivity.this, mImageItems.get(position).path, image, 0, 0);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Colours the status bar (Android 5 and later).
     */
    protected static class StatusBarTint {
        private final Activity activity;

        StatusBarTint(Activity activity) {
            this.activity = activity;
        }

        /** A colour resource, or 0 for a transparent status bar. */
        public void setStatusBarTintResource(int colorRes) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(colorRes == 0 ? Color.TRANSPARENT
                        : ContextCompat.getColor(activity, colorRes));
            }
        }
    }
}
