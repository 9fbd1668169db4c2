/*
 * Lets the user edit their profile. It loads the current user info to show avatar, phone and name,
 * uploads a newly picked picture right away, and submits the name plus an avatar URL to update the
 * account. picUrl is the shared state: a finished upload sets it, and if no upload has set it, the
 * commit handler fills it from the loaded profile. Requests run as AccountManager observables
 * handled by BaseActivity.BaseObserver, and any pending upload is cancelled in onDestroy.
 */
package com.teldevex.mortarcloud.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.account.UpdateUserInfoBody;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.model.oem.domain.UserInfoDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ImagePickerInitHelper;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ray.circle_image.CircleImageView;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：个人信息
 *
 */

public class UseInfoActivity extends BaseActivity {

  @BindView(R.id.item_user_iv)
  CircleImageView itemUserIv;
  @BindView(R.id.ll_user_header)
  LinearLayout llUserHeader;
  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.btn_commit)
  Button btnCommit;

  /**
   * Created in getUserInfo, which runs before the commit listener is attached, so it is set
   * whenever commit is clicked.
   */
  private AccountManager manager;
  /**
   * Null until the profile request returns. Until then, commit has no existing avatar to fall back
   * on.
   */
  private UserInfoDto userInfo;
  /**
   * URL of the avatar to submit. It stays blank until an upload finishes or the commit handler
   * copies in the profile's current avatar.
   */
  private String picUrl;
  private FileUpload fileUpload;
  /**
   * Sent with the picker launch, but onActivityResult never checks it; only resultCode decides
   * whether images are handled.
   */
  private final static int REQUEST_CODE_PIC = 2000;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_user_info;
  }

  @Override
  protected void initViewsAndEvents(Bundle savedInstanceState) {
    setBoldTitle("个人资料");

    getUserInfo();

    ImagePickerInitHelper.initImagePicker();

    UseInfoActivity activity = UseInfoActivity.this;
    llUserHeader.setOnClickListener(view -> {
      KeyBordUtils.closeKeybord(activity);
      // Limits the picker to one image, matching updateShowPictures, which reads only the first
      // uploaded file.
      ImagePicker.getInstance().setSelectLimit(1);
      activity.startActivityForResult(new Intent(activity.mContext, ImageGridActivity.class), REQUEST_CODE_PIC);
    });


    btnCommit.setOnClickListener(view -> {

      // Falls back to the current avatar when nothing was uploaded. For example, if the profile
      // loaded with head image URL X and no picture was picked, the submit sends X. If the profile
      // has not loaded and nothing was uploaded, the user sees 请选择图片.
      if(Strings.isBlank(picUrl) && userInfo != null) {
        picUrl = userInfo.getHeadImgUrl();
      }
      if(Strings.isBlank(picUrl)) {
        activity.showMsg("请选择图片");
        return;
      }


      String name = etName.getText().toString();
      if(Strings.isBlank(name)) {
        activity.showMsg("请输入昵称");
        return;
      }

      UpdateUserInfoBody.UpdateUserInfoBodyBuilder builder = UpdateUserInfoBody.UpdateUserInfoBodyBuilder.aBannerBody();
      builder.withHeadImgUrl(picUrl);
      builder.withName(name);

      activity.showLoading(true);
      // On success the screen shows the success string and closes; the result data is not read.
      manager.updateUserInfo(builder.build())
          .subscribe(new BaseActivity.BaseObserver<Object>() {
               @Override
               public void onNext(Object data) {
                 super.onNext(data);
                 activity.showMsg(activity.getString(R.string.s_success));
                 activity.finish();
               }
             }
          );

    });
  }

  private void getUserInfo() {
    manager = new AccountManager();
    // The response both fills the views and caches userInfo for the commit fallback.
    manager.getUserInfo().subscribe(new BaseActivity.BaseObserver<UserInfoDto>() {
              @Override
              public void onNext(UserInfoDto userInfoDto) {
                super.onNext(userInfoDto);
                userInfo = userInfoDto;

                GlideUtils.loadImage(mContext, userInfoDto.getHeadImgUrl(), R.mipmap.icon_default_user, itemUserIv);
                tvPhone.setText(userInfoDto.getPhone());
                etName.setText(userInfoDto.getName());
              }
            }
    );

  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Without result data there is no image list to read, so nothing is done.
    if(data == null) {
      return;
    }

    onImageResult(requestCode, resultCode, data);
  }

  private void onImageResult(int requestCode, int resultCode, Intent data) {
    // 1004：图片选择器返回所选图片
    if(resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      // Reads the picked images from the picker's result extra and starts uploading them at once,
      // before commit.
      ArrayList<ImageItem> list = data.getParcelableArrayListExtra("extra_result_items");
      uploadImage(list);
    }
  }

  private void uploadImage(ArrayList<ImageItem> list) {
    // Kept in fileUpload so onDestroy can cancel it. Loading is shown when the uploader reports a
    // message and hidden on error or success, and success hands the results to updateShowPictures.
    fileUpload = FileUpload.build(list, null)
        .setUploadListener(new OnUploadMediaListener() {
          @Override
          public void showMessage(String message) {
            // Ignores the reported message and always shows the same fixed loading text.
            showLoading(true, new String[]{"正在发布中..."});
          }

          @Override
          public void onUploadMediaError() {
            showLoading(false, new String[]{"正在发布中..."});
          }

          @Override
          public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> bmobFiles, ApiDataResult<List<UploadDto>> uploadDtoList) {
            showLoading(false, new String[]{"正在发布中..."});
            updateShowPictures(bmobFiles);
          }
        })
        .uploading();
  }

  private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> bmobFiles) {

    // Expects at least one result whose data holds at least one entry, and takes the first entry's
    // URL.
    picUrl = bmobFiles.get(0).getData().get(0).getUrl();

    // The avatar is redrawn only for a non-empty URL. A blank picUrl still makes commit fall back
    // to the profile's avatar.
    if(!TextUtils.isEmpty(picUrl)) {
      GlideUtils.loadImage(mContext, picUrl, R.mipmap.icon_default_user, itemUserIv);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if(fileUpload != null) {
      // Stops any upload still running when the screen goes away.
      fileUpload.cancelAll();
    }
  }

}
