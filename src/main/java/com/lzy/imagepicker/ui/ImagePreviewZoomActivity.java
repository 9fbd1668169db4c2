/*
 * Full-screen preview pager over the image list that ImagePreviewBaseActivity loads, with a title
 * that shows the current page and the total. Paging updates mCurrentPosition and the title. A
 * single tap hides or shows the top bar together with the status bar tint. Leaving the screen
 * hands the list back with result code 1005, the code PicsRecyclerView checks before replacing its
 * list.
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.util.NavigationBarChangeListener;

public class ImagePreviewZoomActivity extends ImagePreviewBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topBar.findViewById(R.id.btn_back).setOnClickListener(this);
        // The title shows a one-based position: position 0 of 5 images shows 1 and 5.
        mTitleCount.setText(getString(R.string.ip_preview_image_count, mCurrentPosition + 1, mImageItems.size()));

        //滑动ViewPager的时候，更新当前的图片位置和位置描述文本
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                mTitleCount.setText(getString(R.string.ip_preview_image_count, mCurrentPosition + 1, mImageItems.size()));
            }
        });
        NavigationBarChangeListener.with(this,2).setListener(new NavigationBarChangeListener.OnSoftInputStateChangeListener() {
            @Override
            public void onNavigationBarShow(int orientation, int height) {
                // The right padding equals the navigation bar height, so the back button stays
                // clear of the bar while the bar is shown.
                topBar.setPadding(0,0,height,0);
            }

            @Override
            public void onNavigationBarHide(int orientation) {
                topBar.setPadding(0,0,0,0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("extra_image_items", mImageItems);
        // The result is set before finishing, so the caller receives the current list under
        // "extra_image_items".
        setResult(1005, intent);//返回已选择的图片数据
        finish();
        super.onBackPressed();
    }

    @Override
    public void onImageSingleTap() {
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out));
            topBar.setVisibility(View.GONE);
            // Hiding the bar also drops the status bar tint, and showing the bar again restores
            // the primary dark colour.
            tintManager.setStatusBarTintResource(0);//通知栏所需颜色
        } else {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_in));
            topBar.setVisibility(View.VISIBLE);
            tintManager.setStatusBarTintResource(R.color.ip_color_primary_dark);//通知栏所需颜色
        }
    }
}
