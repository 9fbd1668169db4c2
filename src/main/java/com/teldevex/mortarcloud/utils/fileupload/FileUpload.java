/*
 * Runs a two-stage media upload: all images go first through ImagesUpload, then the optional audio
 * through AudioUpload. This class listens to both and forwards progress text, errors and the
 * combined results to one OnUploadMediaListener. A typical chain is build, setUploadListener, then
 * uploading; a listener set after uploading has started sees only later events. Image results
 * build up in mImageRsps and the audio result sits in mAudioRsps until completion.
 */
package com.teldevex.mortarcloud.utils.fileupload;

import android.text.TextUtils;

import com.teldevex.model.oem.domain.UploadDto;
import com.lzy.imagepicker.bean.ImageItem;
import com.ray.common.ui.activity.ActivityManager;
import com.ray.common.util.Toasts;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.ArrayList;
import java.util.List;

public class FileUpload implements OnImageUploadListener, OnAudioUploadListener
{
    private ImagesUpload                            mImUpload;
    private AudioUpload                             mAuUpload;
    private OnUploadMediaListener                   mListener;
    private String                                  mAudio;
    private List<ImageItem>                         mImages;
    /**
     * Stays empty when there are no images, so completion still passes a non-null list.
     */
    private List<ApiDataResult<List<UploadDto>>>    mImageRsps = new ArrayList<>();
    /**
     * Stays null when no audio path was given.
     */
    private ApiDataResult<List<UploadDto>>          mAudioRsps;

    public static FileUpload build(ArrayList<ImageItem> images, String audio)
    {
        return new FileUpload(images, audio);
    }

    public FileUpload(ArrayList<ImageItem> images, String audio)
    {
        if (images != null)
        {
            // Copied so that later changes to the caller's list do not alter what is uploaded.
            mImages = new ArrayList<>(images);
        }
        mAudio = audio;
        mImUpload = new ImagesUpload();
        mAuUpload = new AudioUpload();
    }

    public void cancelAll()
    {
        if (mImUpload != null)
        {
            mImUpload.cancel();
        }
        if (mAuUpload != null)
        {
            mAuUpload.cancel();
        }
    }

    public FileUpload setUploadListener(OnUploadMediaListener listener)
    {
        mListener = listener;
        return this;
    }

    /**
     * Always starts with images; the audio stage is reached either directly when there are no
     * images or from onUploadImageSuss.
     */
    public FileUpload uploading()
    {
        uploadingImages();
        return this;
    }

    private void uploadingImages()
    {
        if (mImages != null && mImages.size() > 0)
        {
            mImUpload.initImages(this);
            mImUpload.upload(mImages);
        }
        else
        {
            uploadingAudio();
        }
    }

    private void uploadingAudio()
    {
        if (!TextUtils.isEmpty(mAudio))
        {
            mAuUpload.init(this);
            mAuUpload.uploadAudio(mAudio);
        }
        else
        {
            // Both stages are skipped, so completion is reported with an empty image list and null
            // audio.
            onUploadComplete();
        }
    }

    @Override
    public void onUploadImagePrepare()
    {
        if (mListener != null)
        {
            mListener.showMessage(null);
        }
    }

    @Override
    public void onUploadImagePosition(int current)
    {
        if (mListener != null)
        {
            String content = "正在上传第" + current + "张图片...";
            mListener.showMessage(content);
        }
    }

    @Override
    public void onUploadingImageFail(int index)
    {
        // Shown directly as a toast on the current activity rather than through the listener;
        // index is the 1-based position among the compressed images.
        Toasts.show(ActivityManager.getInstance().getCurrentActivity(), "图片" + index + "上传失败，正在重试上传");
    }

    @Override
    public void onUploadImageError()
    {
        onUploadError();
    }

    @Override
    public void onUploadImageSuss(List<ApiDataResult<List<UploadDto>>> result)
    {
        if (result != null && result.size() > 0)
        {
            mImageRsps.addAll(result);
        }
        // The audio stage starts only after every image has succeeded; an image error ends the
        // whole upload without sending the audio.
        uploadingAudio();
    }

    @Override
    public void onAudioUploading()
    {
        if (mListener != null)
        {
            mListener.showMessage("语音上传中...");
        }
    }

    @Override
    public void onAudioUploadFail()
    {
        onUploadError();
    }

    @Override
    public void onAudioUploadSuss(ApiDataResult<List<UploadDto>> result)
    {
        mAudioRsps = result;
        onUploadComplete();
    }

    private void onUploadError()
    {
        if (mListener != null)
        {
            mListener.onUploadMediaError();
        }
    }

    private void onUploadComplete()
    {
        if (mListener != null)
        {
            mListener.onUploadMediaSuss(mImageRsps, mAudioRsps);
        }
    }
}
