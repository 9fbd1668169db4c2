/*
 * Turns each weight change record into a list row. The row shows the editor's avatar and name, a
 * sentence with the old and new gross weight, and when the change was made. Rows are inflated from
 * item_modify_weight, their views are bound through WeightViewHolder, and each record is fetched
 * by position with getItem.
 */
package com.teldevex.mortarcloud.pond;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ModifyWeightRecordDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.sql.Date;

public class ModifyWeightAdapter extends BaseLoadMoreRecyclerAdapter<ModifyWeightRecordDto> {

    private Context mContext;

    public ModifyWeightAdapter(Context context) {
        super(context);
        this.mContext = context;
        // inflater is a base-class field that onCreateViewHolderCustom relies on, so it is set
        // here before any row is created.
        inflater=LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
       // Passing attachToRoot false lets RecyclerView add the row itself while the parent still
       // supplies the layout params.
       View itemView=inflater.inflate(R.layout.item_modify_weight,parent,false);
        return new WeightViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        ModifyWeightRecordDto weightRecordDto = getItem(position);
        WeightViewHolder weightViewHolder= (WeightViewHolder) holder;

        GlideUtils.loadCircleCropImage(mContext,weightRecordDto.getUserHerdPic(),weightViewHolder.ivHead);
        weightViewHolder.tvUserName.setText(weightRecordDto.getUserName());
        // Example: old weight 30.5 and new weight 31 give 将毛重30.5吨修改为31吨, meaning the gross weight
        // was changed from 30.5 t to 31 t.
        weightViewHolder.tvContent.setText(new StringBuilder().append("将毛重")
                .append(weightRecordDto.getOldWeight())
                .append("吨")
                .append("修改为").append(weightRecordDto.getNewWeight()).append("吨"));
        // updateTime is read as epoch milliseconds by java.sql.Date, formatted by Dates.yMdHms,
        // and followed by 修改 (modified).
        weightViewHolder.tvTime.setText(new StringBuilder().append(Dates.yMdHms(new Date(weightRecordDto.getUpdateTime()))).append("修改"));
    }



    public class WeightViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_head)
        RoundedImageView ivHead;
        @BindView(R.id.tv_user_name)
        AppCompatTextView tvUserName;
        @BindView(R.id.tv_content)
        AppCompatTextView tvContent;
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;
        LayoutInflater inflater;

        public WeightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
