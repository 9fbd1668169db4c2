/*
 * Shows one image loaded from a URL given at creation and, when tapped, opens PicViewerAct with
 * that same URL. newInstance stores the URL in the arguments bundle under KEY_DATA, and initBundle
 * reads it back into preViewUrl. initViewsAndEvents relies on preViewUrl already being filled: it
 * loads the image with GlideUtils and then wires the tap.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.ui.activity.PicViewerAct;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.fragment.BaseFragment;

public class SiteContactFragment extends BaseFragment {

    private static final String KEY_DATA = "key_data";
    @BindView(R.id.iv_preview)
    ImageView ivPreview;

    private String preViewUrl;

    /**
     * The URL is kept in the arguments bundle rather than passed to a constructor, so Android
     * restores it when it re-creates the fragment.
     */
    public static SiteContactFragment newInstance(String url) {

        SiteContactFragment fragment = new SiteContactFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DATA, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        preViewUrl = bundle.getString(KEY_DATA);
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        GlideUtils.loadImage(requireContext(), preViewUrl, ivPreview);

        ivPreview.setOnClickListener(v -> {
            // A null or empty URL makes the tap do nothing, so the viewer is never opened without
            // an image address.
            if (!TextUtils.isEmpty(preViewUrl)) {
                Bundle bundle = new Bundle();
                // The viewer receives the URL under the key "key_url", not under KEY_DATA.
                bundle.putString("key_url", preViewUrl);
                readyGo(PicViewerAct.class, bundle);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_contact;
    }

}
