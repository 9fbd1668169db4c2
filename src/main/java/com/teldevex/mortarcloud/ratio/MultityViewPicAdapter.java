/*
 * Adapter that binds each string in its list, used as an image location, to the item_iv_pic view
 * of item_multity_pic through GlideUtils.loadImage.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;

import java.util.List;

public class MultityViewPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MultityViewPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_multity_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImage(mContext, item, (ImageView) helper.getView(R.id.item_iv_pic));
    }
}
