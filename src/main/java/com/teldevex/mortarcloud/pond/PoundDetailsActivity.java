/*
 * Loads one weigh ticket and fills a detail screen with its goods, weights, vehicle, customer,
 * site, sign state, logistics state and timestamps. The launch extras supply a mode and an id.
 * initData sends the id to one of two manager calls, chosen by mode, and hands each result to
 * bindUi. bindUi also decides which rows and buttons each mode shows, and wires buttons to open
 * the logistics view, the weight change history or the weight editor. When the editor returns
 * RESULT_OK with data, initData runs again so the screen shows the saved weights.
 */
package com.teldevex.mortarcloud.pond;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.SalesPoundManagementManager;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.receiver.Logger;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.Dates;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.Date;

import rx.Subscriber;
import rx.Subscription;

/**
 * 磅单详情页
 */
public class PoundDetailsActivity extends BaseActivity {

	@BindView( R.id.iv_img )
	ImageView ivImg;
	@BindView( R.id.tv_product_name )
	TextView tvProductName;
	@BindView( R.id.tv_product_type )
	TextView tvProductType;
	@BindView( R.id.ll_line )
	LinearLayoutCompat mLlline;

	@BindView( R.id.tv_car_arrival_time )
	TextView tvCarArrivalTime;//车辆到货时间

	@BindView( R.id.tv_car_check_time )
	TextView tvCarCheckTime;//车辆验收时间

	@BindView( R.id.tv_car_delivery_time )
	TextView tvCarDeliveryTime;//车辆出货时间

	@BindView( R.id.tv_create_time )
	TextView tvCreateTime;//车辆创建时间

	@BindView( R.id.btn_logistics )
	Button btnLogistics;//查看物流

	@BindView( R.id.ll_type_bottom )
	LinearLayoutCompat mLayoutCompat;

	@BindView( R.id.tv_product_sh )
	TextView tvProductSh;
	@BindView( R.id.tv_product_mz )
	TextView tvProductMz;
	@BindView( R.id.tv_product_jz )
	TextView tvProductJz;
	@BindView( R.id.iv_his )
	AppCompatImageView ivHis;
	@BindView( R.id.tv_product_sjj )
	TextView tvProductSjj;
	@BindView( R.id.tv_product_pz )
	TextView tvProductPz;
	@BindView( R.id.tv_product_sjpz )
	TextView tvProductSjpz;
	@BindView( R.id.tv_car_num )
	TextView tvCarNum;
	@BindView( R.id.tv_car_driver )
	TextView tvCarDriver;
	@BindView( R.id.tv_car_phone )
	TextView tvCarPhone;
	@BindView( R.id.tv_ship_time )
	TextView tvShipTime;
	@BindView( R.id.tv_lines )
	TextView tvLines;
	@BindView( R.id.tv_num )
	TextView tvNum;
	@BindView( R.id.tv_cus_name )
	TextView tvCusName;
	@BindView( R.id.tv_project_name )
	TextView tvProjectName;
	@BindView( R.id.tv_address )
	TextView tvAddress;
	@BindView( R.id.tv_signState)
	TextView tvSignState;
	@BindView( R.id.tv_logisticsStatus )
	TextView tvLogisticsStatus;
	@BindView( R.id.ll_btn )
	LinearLayout mLlBtn;
	@BindView( R.id.qrb_logistics )
	QMUIRoundButton mQMUIRoundButton;

	@BindView( R.id.btn_weight )
	Button btnWeight;//配置毛重按钮

	private int type;//0-通过磅单查询,1-通过车辆查询,默认为0
	private String oid;//订单id，如果是通过磅单查询则传磅单id，如果是通过车辆查询，则传车辆id

	/**
	 * Request code for the weight editor; onActivityResult reloads only for this code.
	 */
	public static final int REQUEST_POUND_CODE = 2000;

	private SalesWeightListItemDto mSalesWeightListItemDto;


	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_pound_details;
	}

	@Override
	protected void getBundleExtras( Bundle extras ) {
		super.getBundleExtras( extras );
		// A missing "type" extra falls back to 0, the weigh ticket lookup.
		type = extras.getInt( "type", 0 );
		oid = extras.getString( "oid" );
	}

	@Override
	protected void initViewsAndEvents( Bundle savedInstanceState ) {

		setBoldTitle( "磅单详情" );
		initData();
	}

	private void initData() {
		SalesPoundManagementManager salesStockManagementManager = new SalesPoundManagementManager();

		// The same body carries oid as the weight id in both modes; what that id refers to follows
		// type.
		final WeightIdBody bodyBuilder = WeightIdBody.SalesWeightInfoBodyBuilder.aSalesWeightInfoBody().withWeightId( oid ).build();

		Subscription subscription;

		// The spinner shown here is hidden again in onCompleted or onError of whichever subscriber
		// runs.
		showLoading( true );
		// Mode 0 queries salesWeightInfo and any other value queries getScheduleWeightInfo. Both
		// subscribers handle results the same way.
		if ( type == 0 ) {
			subscription = salesStockManagementManager.salesWeightInfo( bodyBuilder ).compose( RxSchedulers.applyObservableAsync() )
				.subscribe( new Subscriber<SalesWeightListItemDto>() {
					@Override
					public void onCompleted() {
						showLoading( false );
					}

					@Override
					public void onError( Throwable exception ) {
						showMsg( exception.getMessage() );
						showLoading( false );
					}

					@Override
					public void onNext( SalesWeightListItemDto list ) {
						bindUi( list );
					}
				} );
		} else {
			subscription = salesStockManagementManager.getScheduleWeightInfo( bodyBuilder ).compose( RxSchedulers.applyObservableAsync() )
				.subscribe( new Subscriber<SalesWeightListItemDto>() {
					@Override
					public void onCompleted() {
						showLoading( false );
					}

					@Override
					public void onError( Throwable exception ) {
						showMsg( exception.getMessage() );
						showLoading( false );
					}

					@Override
					public void onNext( SalesWeightListItemDto list ) {
						bindUi( list );
					}
				} );
		}
		// Each call to initData, including reloads after editing, adds another entry to subs.
		subs.add( subscription );
	}

	/**
	 * Fills the detail views from one ticket and sets the click listeners again. After a reload,
	 * the buttons therefore act on the latest ticket.
	 */
	private void bindUi( SalesWeightListItemDto list ) {
		tvNum.setText( getString( R.string.format_string, list.getWeightNo() ) );
		tvShipTime.setText( Dates.yMdHms( new Date( list.getLeaveTime() ) ) );
		tvCusName.setText( getString( R.string.format_string, list.getCompanyName() ) );
		tvProjectName.setText( getString( R.string.format_string, list.getSiteName() ) );
		tvAddress.setText( getString( R.string.format_string, list.getSiteAddress() ) );
		// Only "0" counts as unsigned; any other value shows 已签收 (signed).
		if(list.getSignState().equals("0")){
			tvSignState.setText(new StringBuilder().append("待签收"));
		}else{
			tvSignState.setText(new StringBuilder().append("已签收"));
		}
		/**
		 * 物流状态 0-未生成物流单，1-运输中，2-已送达，3-已卸货，4-已终止
		 */
		int logisticsStatus = list.getLogisticsStatus();
		String statesStr="";
		// Status 0 shows no logistics, 1 in transit, 2 delivered and 3 unloaded. Every other
		// value, not only 4, shows terminated.
		switch (logisticsStatus ){

			case 0:
				statesStr="无物流状态";
				break;
			case 1:
				statesStr="运输中";
				break;
			case 2:
				statesStr="已送达";
				break;
			case 3:
				statesStr="已卸货";
				break;
			default:
				statesStr="已终止";
				break;
		}
		tvLogisticsStatus.setText(statesStr);
		GlideUtils.loadRoundImage( mContext, list.getGoodsImgurl(), ivImg );
		tvProductName.setText( getString( R.string.format_string, list.getGoodsName() ) );
		tvProductType.setText( getString( R.string.mortar_model, list.getGoodsModel() ) );
		tvShipTime.setText( list.getDeliveryTime() == 0 ? "暂无时间" : Dates.yMdHms( new Date( list.getDeliveryTime() ) ) );
		tvCarNum.setText( getString( R.string.format_string, list.getCarNo() ) );
		tvCarDriver.setText( getString( R.string.format_string, list.getDriverName() ) );
		tvCarPhone.setText( getString( R.string.format_string, list.getDriverPhone() ) );
		// Vehicle mode shows the production line, the button row and the vehicle-only weights. The
		// bottom block appears only for a non-blank carId.
		if ( type == 1 ) {
			tvLines.setText( Strings.isBlank( list.getProductionLineName() ) ? "暂无生产线" : list.getProductionLineName() );
			mLlline.setVisibility( View.VISIBLE );
			mLayoutCompat.setVisibility( Strings.isBlank( list.getCarId() ) ? View.GONE : View.VISIBLE );
			mLlBtn.setVisibility( View.VISIBLE );
			mQMUIRoundButton.setVisibility( View.GONE );
			// 运输中时显示查看物流按钮
			btnLogistics.setVisibility(list.getLogisticsStatus()==1?View.VISIBLE:View.GONE);
			// 已送达、已卸货、已终止、已签收或账单状态为1时隐藏毛重配置按钮
			if(list.getLogisticsStatus()==2||list.getLogisticsStatus()==3||list.getLogisticsStatus()==4||list.getSignState().equals("1")||list.getAccountState()==1){
				Log.e("getLogisticsStatus",list.getLogisticsStatus()+""	);
				btnWeight.setVisibility(View.GONE);
			}else{
				// Example: logistics status 1, sign state "0" and account state 0 reach this
				// branch, so the weight button shows.
				btnWeight.setVisibility(View.VISIBLE);
			}
			// In this mode the vehicle net and gross weights go to the sjj and sjpz labels, while
			// the pz and jz labels take the foreign gross and net weights.
			tvProductSjj.setText( getString( R.string.pound_sjjz, list.getNetWeight() ) );
			tvProductSjpz.setText( getString( R.string.pound_sjpz, list.getGrossWeight() ) );
			tvProductPz.setText( getString( R.string.pound_pz, list.getForeignGrossWeight() ) );
			tvProductJz.setText( getString( R.string.pound_jz, list.getForeignNetWeight() ) );
		} else {
			// Ticket mode hides the line, bottom block and button row. It shows the round
			// logistics button only while in transit, and fills pz and jz from the plain gross and
			// net weights.
			mLlline.setVisibility( View.GONE );
			mLayoutCompat.setVisibility( View.GONE );
			mLlBtn.setVisibility( View.GONE );
			mQMUIRoundButton.setVisibility( list.getLogisticsStatus()==1?View.VISIBLE:View.GONE );
			tvProductPz.setText( getString( R.string.pound_pz, list.getGrossWeight() ) );
			tvProductJz.setText( getString( R.string.pound_jz, list.getNetWeight() ) );
		}

		// The history icon appears only when modifyWeight is nonzero. Tapping it passes
		// weightOrderId under the key that ModifyWeightActivity reads.
		ivHis.setVisibility(list.getModifyWeight()==0?View.GONE:View.VISIBLE);
		ivHis.setOnClickListener(v -> {
			Bundle bundle=new Bundle();
			bundle.putString(ModifyWeightActivity.KEY_WEIGHT,list.getWeightOrderId());
			readyGo(ModifyWeightActivity.class,bundle);
		});
		tvProductSh.setText( getString( R.string.pound_sh, list.getSiteReceiptWeight() ) );
		tvProductMz.setText( getString( R.string.pound_mz, list.getTareWeight() ) );


		// A time of 0 means not yet recorded and shows 暂无时间 (no time yet); other values are read
		// as epoch milliseconds.
		tvCarArrivalTime.setText( list.getSignTime() == 0 ? "暂无时间" : Dates.yMdHms( new Date( list.getSignTime() ) ) );
		tvCarCheckTime.setText( list.getCheckTime() == 0 ? "暂无时间" : Dates.yMdHms( new Date( list.getCheckTime() ) ) );
		tvCarDeliveryTime.setText( list.getLeaveTime() == 0 ? "暂无时间" : Dates.yMdHms( new Date( list.getLeaveTime() ) ) );
		tvCreateTime.setText( list.getEntryTime() == 0 ? "暂无时间" : Dates.yMdHms( new Date( list.getEntryTime() ) ) );
		// The editor receives the five current weights as a parcelable WeightBean plus the ticket
		// id. It is started for a result so onActivityResult can reload.
		btnWeight.setOnClickListener( v -> {
			WeightBean mWeightBean = new WeightBean();
			mWeightBean.setForeignNetWeight( list.getForeignNetWeight() );
			mWeightBean.setForeignGrossWeight( list.getForeignGrossWeight() );
			mWeightBean.setGrossWeight( list.getGrossWeight() );
			mWeightBean.setNetWeight( list.getNetWeight() );
			mWeightBean.setTareWeight( list.getTareWeight() );
			Bundle bundle = new Bundle();
			bundle.putString( "KEY_WEIGHT_ID", list.getWeightOrderId() );
			bundle.putParcelable( "KEY_WEIGHT_BEAN", mWeightBean );
			readyGoForResult( ModifyUpdateWeightActivity.class, REQUEST_POUND_CODE, bundle );
		} );
		// Both logistics buttons open the same screen, keyed by the weigh number.
		mQMUIRoundButton.setOnClickListener( v -> {
			getLogisic(list.getWeightNo());
		} );
		btnLogistics.setOnClickListener( v -> {
			getLogisic(list.getWeightNo());
		} );

	}

	private void getLogisic(String weightno){
		Bundle bundle=new Bundle();
		bundle.putString("WEIGHTNO", weightno);
		readyGo(LoginsicActivity.class,bundle);
	}
	@Override
	protected void onActivityResult( int requestCode, int resultCode, @Nullable Intent data ) {
		super.onActivityResult( requestCode, resultCode, data );
		// A result without data is ignored even when it is RESULT_OK, so the screen is not
		// reloaded in that case.
		if (data==null){
			return;
		}
		if ( resultCode == RESULT_OK ) {
			if ( requestCode == REQUEST_POUND_CODE ) {
				Logger.e( "onActivityResult", requestCode + "-----" );
				// Reloading fetches the ticket again and reruns bindUi, replacing the shown values
				// and listeners.
				initData();
			}
		}

	}
}
