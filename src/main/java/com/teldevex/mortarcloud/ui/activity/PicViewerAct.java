/*
 * Full-screen image viewer. The URL is read from the extras under KEY_URL, loaded into ivPic
 * through GlideUtils, and a tap on the root layout closes the screen.
 */
package com.teldevex.mortarcloud.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.activity.BaseActivity;

public class PicViewerAct extends BaseActivity {

	public static final String KEY_URL = "key_url";
	@BindView(R.id.iv_pic)
	ImageView ivPic;
	@BindView(R.id.ll_root)
	LinearLayout llRoot;

	private String url;

	@Override
	protected void getBundleExtras(Bundle extras) {
		super.getBundleExtras(extras);
		// Bundle.getString returns null when KEY_URL is absent, and that null is then passed on to
		// GlideUtils.loadImage.
		url = extras.getString(KEY_URL);
	}

	@Override
	protected void initViewsAndEvents(Bundle savedInstanceState) {
		GlideUtils.loadImage(mContext, url, ivPic);
		// A tap anywhere on the root layout behaves like the back button.
		llRoot.setOnClickListener(v -> onBackPressed());
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_pic_viewe;
	}

}
