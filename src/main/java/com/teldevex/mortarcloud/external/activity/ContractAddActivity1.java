/*
 * Collects the first page of a new contract (name, site, signing time, settlement method with an
 * optional opening balance, salesperson, number, remark and attached images) and passes it on to
 * ContractAddActivity2. Each input is copied into an AddCompact as it is chosen. Settlement,
 * balance, remark, time, sellers, attachments and number are mirrored into a GenerateCompact,
 * while site and company details reach only AddCompact unless they are loaded by oid. Site data
 * comes from SiteActivity's result or from an AddCompact bus event, and sellers come from
 * SalesmanActivity. Picked images are uploaded and their returned URLs are listed. A non-blank
 * "oid" extra seeds the form from a contract-detail request and locks the site.
 */
package com.teldevex.mortarcloud.external.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.CompactDetailBody;
import com.teldevex.model.oem.domain.CompactDetailDto;
import com.teldevex.model.oem.domain.SelectSellerDtos;
import com.teldevex.model.oem.domain.SellerDto;
import com.teldevex.model.oem.domain.SiteListItemDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.ImageListAdapter;
import com.teldevex.mortarcloud.external.contract.activity.AddCompact;
import com.teldevex.mortarcloud.external.contract.activity.GenerateCompact;
import com.teldevex.mortarcloud.external.contract.activity.SiteActivity;
import com.teldevex.mortarcloud.external.dialog.SingleOrMultipleSelectDialog;
import com.teldevex.mortarcloud.utils.ValueFilter;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.liji.imagezoom.util.ImageZoom;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.event.AddContract;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * initViewsAndEvents branches on oid, so getBundleExtras must already have filled it by the time
 * the views are set up.
 */
public class ContractAddActivity1 extends BaseActivity {

    @BindView(R.id.et_pact_name)
    EditText etPactName;
    @BindView(R.id.tv_select_site)
    TextView tvSelectSite;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_select_matching_method)
    TextView tvSelectMatchingMethod;
    @BindView(R.id.tv_select_settlement_method)
    TextView tvSelectSettlementMethod;
    @BindView(R.id.tv_select_a)
    TextView tvSelectA;
    @BindView(R.id.et_supplier)
    EditText etSupplier;
    @BindView(R.id.tv_select_seller)
    TextView tvSelectSeller;
    @BindView(R.id.rv_loop)
    RecyclerView rvLoop;
    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.ll_balance)
    LinearLayoutCompat llBalance;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_pact_num)
    EditText etPactNum;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Matched in onActivityResult together with RESULT_OK. The site result reads the
     * "SiteListItemDto" extra, and the seller result reads "select_salesman".
     */
    public static final int REQUESTCODE_SELECT_SITE = 0x1001;
    public static final int REQUESTCODE_SELECT_SELLER = 0x1002;

    /**
     * Holds the full payload, including site, company, source type and contact fields, and is sent
     * to the next screen under the key "AddCompact".
     */
    private AddCompact addCompact;
    /**
     * Holds the fields shared with AddCompact, plus the oid and the loaded names in edit mode. It
     * is sent under the key "GenerateCompact".
     */
    private GenerateCompact generateCompact;
    //工地来源：-1未选择；事件回填为1；选择工地返回为2
    private int siteFrom = -1;
    /**
     * 选择图片
     */
    private ImageListAdapter mImageListAdapter;
    /**
     * onActivityResult tests the literal 2 for the picker result, so this value and that check
     * must stay equal.
     */
    public static final int REQUEST_CODE_SELECT_MULTI_SELECT = 2;
    /**
     * Caps the attachment list. Both the adapter and the picker's per-visit limit are derived from
     * it.
     */
    private int mMaxImgCount = 6;
    private String oid;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Defaulting to "" lets the blank check in initViewsAndEvents treat a missing extra as a
        // new contract.
        oid = extras.getString("oid", "");
        Logger.e(oid);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("新增合同");
        // The placeholder is overwritten a few lines later by the OEM name. Only the disabled,
        // prefilled value is ever seen.
        etSupplier.setText(getString(R.string.format_string, ""));
        initTimePicker();
        initRvPicList();
        String oemName = ServerOEM.I.getOemName();
        //供应商为当前厂商名称
        etSupplier.setText(oemName);
        //供应商不允许编辑
        etSupplier.setEnabled(false);
        addCompact = new AddCompact();
        generateCompact = new GenerateCompact();
        // siteFrom is still -1 at this point, so the source type means "no site chosen" until a
        // site result (2) or bus event (1) arrives, or the oid branch sets 3.
        addCompact.setSourceType(siteFrom);
        etBalance.setFilters(new InputFilter[]{new ValueFilter()});
        // Edit mode: source type 3 marks a contract loaded by id. The name and site views are made
        // non-interactive so the fetched values stay as they are.
        if (!Strings.isBlank(oid)) {
            addCompact.setSourceType(3);
            generateCompact.setOid(oid);
            etPactName.setFocusable(false);
            tvSelectSite.setClickable(false);
            // Removing the compound drawables hides the selector arrow, which matches the disabled
            // click.
            tvSelectSite.setCompoundDrawables(null, null, null, null);
            loadDetail();
        }

    }

    private void initRvPicList() {
        // The adapter receives the same maximum the picker limit is computed from, so both agree
        // on how many images fit.
        mImageListAdapter = new ImageListAdapter(mContext, mMaxImgCount);
        mImageListAdapter.setRecyclerView(rvLoop);
        rvLoop.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvLoop.setHasFixedSize(true);
        rvLoop.setAdapter(mImageListAdapter);

        //点击图片查看
        mImageListAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position at or past the end of the data is treated as the add cell and opens
                // the picker. A lower position previews an existing image.
                if (position < mImageListAdapter.getData().size()) {
                    ArrayList<String> mImgUrlList = new ArrayList<>();
                    for (ImageItem imageItem : mImageListAdapter.getData()) {
                        mImgUrlList.add(imageItem.path);
                    }
                    // Passing every path with the tapped index lets the zoom view page through all
                    // attachments starting at the one tapped.
                    ImageZoom.show(mContext, position, mImgUrlList);
                } else {
                    //打开选择,本次允许选择的数量
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setImageLoader(new GlideImageLoader());
                    //开启相机
                    imagePicker.setShowCamera(true);
                    //裁剪功能
                    imagePicker.setCrop(false);
                    //多选
                    imagePicker.setMultiMode(true);
                    //矩形保存
                    imagePicker.setSaveRectangle(true);
                    //选中数量限制
                    imagePicker.setSelectLimit(
                            mMaxImgCount - mImageListAdapter.getData().size());
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    // The selected items come back to onActivityResult, which uploads them before
                    // they appear in the list.
                    startActivityForResult(intent, REQUEST_CODE_SELECT_MULTI_SELECT);
                }
            }
        });
    }

    /**
     * Fetches the contract by oid on a background scheduler and fills only the name, site and
     * company views. The subscription is kept in subs with the activity's other requests.
     */
    private void loadDetail() {
        Subscription subscription = new ContactManager().compactDetail(
                CompactDetailBody.CompactDetailBodyBuilder.aCompactDetailBody()
                        .withCompactId(oid).build())
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<CompactDetailDto>() {
                    @Override
                    public void onNext(CompactDetailDto compactDetailDto) {
                        super.onNext(compactDetailDto);

                        // Each value goes through the format_string resource rather than straight
                        // into setText.
                        etPactName.setText(getString(R.string.format_string, compactDetailDto.getPactName()));
                        tvSelectSite.setText(getString(R.string.format_string, compactDetailDto.getSiteName()));
                        tvSelectA.setText(getString(R.string.format_string, compactDetailDto.getCompanyName()));

                        // Only GenerateCompact takes these values here. AddCompact gets its name
                        // later, in onTvNextClicked, from the name field.
                        generateCompact.setPactName(compactDetailDto.getPactName());
                        generateCompact.setCompanyName(compactDetailDto.getCompanyName());
                        generateCompact.setSiteName(compactDetailDto.getSiteName());

                    }
                });
        subs.add(subscription);
    }

    @OnClick(R.id.tv_select_site)
    public void onTvSelectSiteClicked() {
        Bundle bundle = new Bundle();
        // SiteActivity is opened with isChange false. Its pick returns through
        // REQUESTCODE_SELECT_SITE.
        bundle.putBoolean("isChange", false);
        Intent intent = new Intent(mContext, SiteActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUESTCODE_SELECT_SITE);
    }

    /**
     * 时间选择器
     */
    private TimePickerView pvTime;

    @OnClick(R.id.tv_select_time)
    public void onTvSelectTimeClicked(View v) {
        // pvTime is built in initTimePicker during initViewsAndEvents, so it exists before any
        // click can reach here.
        pvTime.show(v);
    }

    @OnClick(R.id.tv_select_settlement_method)
    public void onTvSelectSettlementMethodClicked() {
        // The list index becomes the settlement type: 0 for 预付款 (prepayment), 1 for 账期 (credit
        // term).
        String[] explain = {
                "预付款",
                "账期"
        };

        SingleOrMultipleSelectDialog<String> dialog = new SingleOrMultipleSelectDialog<>(mContext,
                Arrays.asList(explain), 1);
        dialog.setOnItemClickListener(new SingleOrMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void onSingleItemClick(int position, DialogInterface dialog) {
                addCompact.setSettType(position);
                generateCompact.setSettType(position);
                tvSelectSettlementMethod.setText(explain[position]);
                // The balance row is shown only for prepayment. Hiding it leaves any amount
                // already typed in both objects.
                if (position == 0) {
                    llBalance.setVisibility(View.VISIBLE);
                } else {
                    llBalance.setVisibility(View.GONE);
                }
                dialog.dismiss();

            }

            @Override
            public void onMultipleClick(SparseBooleanArray selected) {

            }
        });
        dialog.show();
    }

    /**
     * A blank balance is stored as "0.0" rather than an empty string, so both objects always carry
     * a numeric text.
     */
    @OnTextChanged(value = R.id.et_balance, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onBalanceTextChanged(CharSequence s) {
        if (!Strings.isBlank(s.toString())) {
            addCompact.setAmount(s.toString());
            generateCompact.setAmount(s.toString());
        } else {
            addCompact.setAmount("0.0");
            generateCompact.setAmount("0.0");

        }
    }

    /**
     * A blank remark is stored as null in both objects, unlike the balance, which falls back to
     * "0.0".
     */
    @OnTextChanged(value = R.id.et_remark, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onRemarkTextChanged(CharSequence s) {
        if (!Strings.isBlank(s.toString())) {
            addCompact.setRemark(s.toString());
            generateCompact.setRemark(s.toString());
        } else {
            addCompact.setRemark(null);
            generateCompact.setRemark(null);
        }
    }

    @OnClick(R.id.tv_select_seller)
    public void onTvSelectSellerClicked() {
        // The chosen sellers return through REQUESTCODE_SELECT_SELLER.
        readyGoForResult(SalesmanActivity.class, REQUESTCODE_SELECT_SELLER);
    }

    /**
     * Validates the form in a fixed order, showing one message for the first gap and stopping. It
     * then completes both objects and opens ContractAddActivity2.
     */
    @OnClick(R.id.tv_next)
    public void onTvNextClicked() {
        //合同名称
        String pactName = etPactName.getText().toString().trim();
        //绑定工地
        String site = tvSelectSite.getText().toString();
        //签订时间
        String signTime = tvSelectTime.getText().toString();
        //配比方式
        String matchingMethod = tvSelectMatchingMethod.getText().toString();
        //结算方式
        String settlementMethod = tvSelectSettlementMethod.getText().toString();
        //初始余额
        String balance = etBalance.getText().toString();
        //业务员
        String seller = tvSelectSeller.getText().toString();
        //单据编号
        String pactNum = etPactNum.getText().toString().trim();

        // Source type at this point: -1 if no site is set, 1 from the event, 2 from SiteActivity,
        // 3 in edit mode.
        Logger.e("工地来源：" + addCompact.getSourceType());

        if (Strings.isBlank(pactName)) {
            showMsg("请填写合同名称");
            return;
        } else if (Strings.isBlank(site)) {
            showMsg("请选择绑定工地");
            return;
        } else if (Strings.isBlank(signTime)) {
            showMsg("请选择签订时间");
            return;
        } else if (Strings.isBlank(matchingMethod)) {
            showMsg("请选择配比方式");
            return;
        } else if (Strings.isBlank(settlementMethod)) {
            showMsg("请选择结算方式");
            return;
        } else {
            // The mixture type is fixed at 2. The matching-method text is only checked for being
            // non-blank and is never parsed.
            addCompact.setMixtureType(2);
            generateCompact.setMixtureType(2);
            // A balance is required only when the displayed text equals 预付款 exactly, the same
            // string shown for index 0 in the settlement dialog.
            if (settlementMethod.equals("预付款")) {
                if (Strings.isBlank(balance)) {
                    showMsg("请输入初期余额");
                    return;
                }
            }
            if (Strings.isBlank(seller)) {
                showMsg("请选择业务员");
                return;
            } else {
                List<ImageItem> data = mImageListAdapter.getData();
                // An empty attachment list blocks the next step. At least one uploaded image is
                // required.
                boolean effective = CollectionVerify.isEffective(data);
                if (!effective) {
                    showMsg("请上传合同附件");
                    return;
                }
                // Joins the paths with commas and no trailing separator. For example, three URLs
                // a, b and c become "a,b,c". These paths are the server URLs set after upload.
                StringBuffer sb = new StringBuffer();
                for (int i = 0, size = data.size(); i < size; i++) {
                    sb.append(data.get(i).path);
                    if (i != size - 1) {
                        sb.append(",");
                    }
                }
                String enclosure = sb.toString();
                addCompact.setEnclosure(enclosure);
                generateCompact.setEnclosure(enclosure);
            }
        }
        Logger.e(addCompact.toString());
        // The name is set on AddCompact only. GenerateCompact has a name only if loadDetail
        // supplied one.
        addCompact.setPactName(pactName);
        // The number is tested after trimming but stored as typed. A number of only spaces is
        // skipped.
        if (!Strings.isBlank(etPactNum.getText().toString().trim())) {
            addCompact.setPactNum(etPactNum.getText().toString());
            generateCompact.setPactNum(etPactNum.getText().toString());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("AddCompact", addCompact);
        bundle.putParcelable("GenerateCompact", generateCompact);
        // Both parcelables travel under fixed keys that ContractAddActivity2 is expected to read.
        readyGo(ContractAddActivity2.class, bundle);
    }

    /**
     * Kept so onDestroy can cancel an upload still in progress.
     */
    private FileUpload fileUpload;

    /**
     * 上传图片
     */
    private void uploadImage(ArrayList<ImageItem> items) {
        // Uploads the picked files and shows a loading state while they are sent. The state is
        // cleared on error or success.
        fileUpload = FileUpload.build(items, null).setUploadListener(new OnUploadMediaListener() {

            @Override
            public void showMessage(String msg) {
                showLoading(true, "正在发布中...");
            }

            @Override
            public void onUploadMediaError() {
                showLoading(false, "正在发布中...");
            }

            @Override
            public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> mediaIds, ApiDataResult<List<UploadDto>> apiDataResult) {
                showLoading(false, "正在发布中...");
                List<ImageItem> data = new ArrayList<>();
                for (int i = 0, size = mediaIds.size(); i < size; i++) {
                    ImageItem imageItem = new ImageItem();
                    // Each result contributes the URL of its first UploadDto, in the order of
                    // mediaIds. The local path is replaced by the server URL.
                    imageItem.path = mediaIds.get(i).getData().get(0).getUrl();
                    data.add(imageItem);
                }
                // New URLs are appended after the existing images, so earlier attachments keep
                // their positions.
                mImageListAdapter.addData(data);
            }
        }).uploading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending uploads so their callbacks do not touch views after the activity is
        // gone.
        if (fileUpload != null) {
            fileUpload.cancelAll();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_add;
    }

    /**
     * Fills the site from an AddCompact posted on the bus: it copies company, site, contacts,
     * addresses, coordinates, region, preview and no-go zone, and sets source type 1.
     * GenerateCompact is not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCompactEvent(AddCompact addCompact) {
        tvSelectSite.setText(getString(R.string.format_string, addCompact.getSiteName()));
        tvSelectA.setText(getString(R.string.format_string, addCompact.getCompanyName()));

        siteFrom = 1;
        this.addCompact.setSourceType(siteFrom);
        this.addCompact.setCompanyName(addCompact.getCompanyName());
        this.addCompact.setSiteName(addCompact.getSiteName());
        this.addCompact.setResponName(addCompact.getResponName());
        this.addCompact.setResponPhone(addCompact.getResponPhone());
        this.addCompact.setReceivingOneName(addCompact.getReceivingOneName());
        this.addCompact.setReceivingOnePhone(addCompact.getReceivingOnePhone());
        this.addCompact.setReceivingTwoName(addCompact.getReceivingTwoName());
        this.addCompact.setReceivingTwoPhone(addCompact.getReceivingTwoPhone());
        this.addCompact.setDefAddress(addCompact.getDefAddress());
        this.addCompact.setAddressName(addCompact.getAddressName());
        this.addCompact.setLongitude(addCompact.getLongitude());
        this.addCompact.setLatitude(addCompact.getLatitude());
        this.addCompact.setProvince(addCompact.getProvince());
        this.addCompact.setCity(addCompact.getCity());
        this.addCompact.setPreviewUrl(addCompact.getPreviewUrl());
        this.addCompact.setNoGoZone(addCompact.getNoGoZone());
        Logger.e(this.addCompact.toString());

    }

    public static final String KEY_SELECT_SITE = "key_select_site";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A site picked in SiteActivity sets source type 2. It stores codes and names in
        // AddCompact only and replaces the text shown for site and company.
        if (requestCode == REQUESTCODE_SELECT_SITE && resultCode == RESULT_OK) {
            SiteListItemDto siteInfoDto = data.getParcelableExtra("SiteListItemDto");
            Logger.e(siteInfoDto.toString());
            siteFrom = 2;
            addCompact.setSourceType(siteFrom);
            tvSelectSite.setText(getString(R.string.format_string, siteInfoDto.getSiteName()));
            tvSelectA.setText(getString(R.string.format_string, siteInfoDto.getCompany()));
            addCompact.setCompanyCode(siteInfoDto.getCompanyCode());
            addCompact.setCompanyName(siteInfoDto.getCompany());
            addCompact.setSiteCode(siteInfoDto.getSiteCode());
            addCompact.setSiteName(siteInfoDto.getSiteName());
        }
        // Joins seller names and ids into parallel comma lists, then drops the final comma. For
        // example, sellers A (oid 7) and B (oid 9) give "A,B" and "7,9".
        if (requestCode == REQUESTCODE_SELECT_SELLER && resultCode == RESULT_OK) {
            SelectSellerDtos selectSellerDtos = data.getParcelableExtra("select_salesman");
            List<SellerDto> sellerDtos = selectSellerDtos.getSellerDtos();
            StringBuffer sbName = new StringBuffer();
            StringBuffer sbOne = new StringBuffer();
            for (int i = 0; i < sellerDtos.size(); i++) {
                SellerDto sellerDto = sellerDtos.get(i);
                sbName.append(sellerDto.getName()).append(",");
                sbOne.append(sellerDto.getOid()).append(",");
            }
            sbName.deleteCharAt(sbName.length() - 1);
            sbOne.deleteCharAt(sbOne.length() - 1);
            Logger.e("销售人员：" + sbName.toString() + ";销售人员id：" + sbOne.toString());
            addCompact.setSaleId(sbOne.toString());
            addCompact.setSaleNames(sbName.toString());
            generateCompact.setSaleId(sbOne.toString());
            generateCompact.setSaleNames(sbName.toString());
            // Both objects receive the same id and name lists. Only the names are shown.
            tvSelectSeller.setText(getString(R.string.format_string, sbName));
        }
        // The picker result is recognised by its request code and non-null data. The items go to
        // uploadImage instead of being listed directly.
        if (data != null && requestCode == 2) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            uploadImage(images);
        }
    }

    /**
     * 配置时间选择器
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        //时间选择器
        //控制时间范围
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Calendar months start at 0, so 11 is December and the selectable range ends on the last
        // day of that year. The range starts at the current moment.
        endCalendar.set(2030, 11, 31);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats the date and parses it back, so the stored timestamp matches the
                // displayed text and drops any precision FULL_DATE_FORMAT omits.
                String dateString = DateFormats.FULL_DATE_FORMAT.format(date);
                long timeStamp = DateFormats.getTimeStampIgnoreException(dateString, DateFormats.FULL_DATE_FORMAT);
                Logger.e("KLM时间：" + timeStamp);
                Logger.e("PQR时间：" + date.getTime());
                // Both objects get the same timestamp, so the signing time stays identical in
                // both.
                addCompact.setSignTime(timeStamp);
                generateCompact.setSignTime(timeStamp);
                tvSelectTime.setText(getString(R.string.format_string, dateString));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setTitleText("请选择签订时间")
                .setCancelText("取消")
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                .setSubmitText("确认")
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//取消按钮
                        Log.i("pvTime", "onCancelClickListener");

                    }
                })
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .build();
        // The picker runs as a dialog. When one exists, its container spans the full width and is
        // pinned to the bottom, with a slide animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddContract addContract) {
        // An AddContract event closes this form, so it is removed once a contract event is posted.
        finish();
    }

}
