/*
 * Fills a load-more list of sales weighing items in which content rows and header rows are mixed.
 * Each item reports its own row kind through getType. That value picks the holder built in
 * onCreateViewHolderCustom and the branch taken in onBindViewHolderCustom. Content rows show the
 * weighing, goods, vehicle, weight, site and logistics details, and header rows show a date and a
 * count.
 */
package com.teldevex.mortarcloud.pond;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

public class SalesPoundManagementAdapter extends BaseLoadMoreRecyclerAdapter<SalesWeightListItemDto> {

	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Static but not final, so reassigning either value changes how every adapter instance sorts
	 * rows.
	 */
	public static int TYPE_HEADER = 1;
	public static int TYPE_CONTENT = 0;
	private boolean isSchedule;

	public SalesPoundManagementAdapter(Context context) {
		super(context);
		mContext = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * The kind comes from the data item, so content items must carry 0.
	 */
	@Override protected int getItemViewTypeCustom(int position) {
		return getItem(position).getType();
	}

	/**
	 * Only TYPE_CONTENT gets the content layout; every other view type, not just TYPE_HEADER, gets
	 * the header layout and holder.
	 */
	@Override protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
		if (viewType == TYPE_CONTENT) {
			View mView = inflater.inflate(R.layout.item_pound_management, parent, false);
			return new SalesPoundManagementViewHolder(mView);
		}
		View view = inflater.inflate(R.layout.item_pound_management_head, parent, false);
		return new SalesPoundMannagementHeadViewHolder(view);

	}

	@SuppressLint("ResourceAsColor") @Override protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
		super.onBindViewHolderCustom(holder, position);
		int type = getItemViewTypeCustom(position);
		SalesWeightListItemDto itemDto = getItem(position);
		if (type == TYPE_CONTENT) {
			SalesPoundManagementViewHolder view = (SalesPoundManagementViewHolder) holder;
			view.tvNum.setText(context.getString(R.string.sales_pound_num, itemDto.getWeightNo()));
			// When signState is blank, tvStatus and tvTime keep whatever text they had. "0" counts
			// as unsigned, and any other non-blank value counts as signed.
			if (!Strings.isBlank(itemDto.getSignState())) {
				if (itemDto.getSignState().equals("0")) {
					view.tvStatus.setText("未签收");
					// A leaveTime of 0 shows the placeholder; otherwise the millisecond value is
					// formatted with Dates.yMdHms.
					view.tvTime.setText(context.getString(R.string.sales_pound_out_time, itemDto.getLeaveTime() == 0 ? "暂无" : Dates.yMdHms(new Date(itemDto.getLeaveTime()))));
				} else {
					view.tvStatus.setText("已签收");
					// This branch formats deliveryTime, but whether the placeholder is shown still
					// depends on leaveTime being 0.
					view.tvTime.setText(context.getString(R.string.sales_pound_out_time, itemDto.getLeaveTime() == 0 ? "暂无" : Dates.yMdHms(new Date(itemDto.getDeliveryTime()))));
				}
			}
			GlideUtils.loadImage(context, itemDto.getGoodsImgurl(), R.mipmap.bg_default_pro, view.ivImg);
			// Name and model are joined with no separator before formatting.
			view.tvGongdiName.setText(context.getString(R.string.format_string, itemDto.getGoodsName() + itemDto.getGoodsModel()));
			view.tvAmount.setText(context.getString(R.string.sales_pound_car_info, itemDto.getCarNo(), itemDto.getDriverName()));
			// Weight is only shown when positive; otherwise the view is cleared so a recycled view
			// does not keep the previous row's net weight.
			if (itemDto.getNetWeight() > 0) {
				String weight = String.format(context.getString(R.string.format_s_unit_2), itemDto.getNetWeight());
				view.tvWeight.setText("净重：" + weight);
			} else {
				view.tvWeight.setText("");
			}
			view.tvSiteName.setText(context.getString(R.string.format_site_name, itemDto.getSiteName()));

			// The values 0, 1, 2 and 3 each map to their own label; any other value, including
			// negatives, gets the last label.
			int logisticsStatus = itemDto.getLogisticsStatus();
			view.tvLogisticsStatus.setText(
					logisticsStatus == 0 ?
							"无物流状态" :
							logisticsStatus == 1 ? "运输中" : logisticsStatus == 2 ? "已送达" : logisticsStatus == 3 ? "已卸货" : "已终止");

			// delivered status (2) gets its own colour
			view.tvLogisticsStatus.setTextColor(logisticsStatus == 2 ?
					mContext.getResources().getColor(R.color.color_0084FF) : mContext.getResources().getColor(R.color.color_4AC77A));
		} else {
			// The cast holds because onCreateViewHolderCustom builds a header holder for every
			// non-content type.
			SalesPoundMannagementHeadViewHolder view = (SalesPoundMannagementHeadViewHolder) holder;
			view.mCompatTextView.setText(DateUtils.getChineseYMD(itemDto.getTime()));
			// Appending the empty string turns the size into text, so setText receives characters
			// rather than a number it could read as a resource id.
			view.mTextView.setText(itemDto.getSize() + "");
		}
	}

	public void setIsSchedule(boolean schedule) {
		isSchedule = schedule;
	}

	/**
	 * ButterKnife.bind fills both fields from the row's tv_time and tv_size views when the holder
	 * is built.
	 */
	public class SalesPoundMannagementHeadViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_time)
		AppCompatTextView mCompatTextView;
		@BindView(R.id.tv_size)
		AppCompatTextView mTextView;

		public SalesPoundMannagementHeadViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Fields are filled once when the holder is built and are reused for every position bound to
	 * it.
	 */
	public class SalesPoundManagementViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_num)
		TextView tvNum;
		@BindView(R.id.tv_status)
		TextView tvStatus;
		@BindView(R.id.iv_img)
		ImageView ivImg;
		@BindView(R.id.tv_gongdi_name)
		TextView tvGongdiName;
		@BindView(R.id.tv_amount)
		TextView tvAmount;
		@BindView(R.id.tv_site_name)
		TextView tvSiteName;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.tv_weight)
		TextView tvWeight;
		@BindView(R.id.tv_logisticsStatus)
		TextView tvLogisticsStatus;

		public SalesPoundManagementViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}


}
