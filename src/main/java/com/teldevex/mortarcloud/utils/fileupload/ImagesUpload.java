/*
 * Compresses a list of picked images into files on external storage, then uploads them one at a
 * time, in order, through a single UploadCenter. Compression runs as one Observable over the list,
 * and the sequential upload starts only when it completes. Each upload callback either advances or
 * keeps the same index and calls uploadImage again. mCurrentLoad, mErrorCount, mImages and
 * mImageGuids hold this progress across callbacks, and the listener from initImages receives
 * prepare, progress, retry, error and final success events.
 */
package com.teldevex.mortarcloud.utils.fileupload;

import android.graphics.Bitmap;
import android.os.Environment;

import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.model.oem.repository.IHttpService;
import com.lzy.imagepicker.bean.ImageItem;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.UITransformer;
import com.selsatra.model.base.utils.bitmap.BitmapCompressUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class ImagesUpload
{
    private IHttpService                                  iHttpService;
    private OnImageUploadListener                         mListener;
    /**
     * Holds the successful responses in upload order, one per uploaded image, and is handed to the
     * listener once all are done.
     */
    private List<ApiDataResult<List<UploadDto>>>          mImageGuids = new ArrayList<>();
    private UploadCenter                                  mUploadCenter = new UploadCenter();
    /**
     * Paths of the compressed files; an image whose compression fails is missing here, so indexes
     * can differ from the picked list.
     */
    private List<String>                                  mImages = new ArrayList<>();
    /**
     * Index into mImages of the image now being uploaded.
     */
    private int                                           mCurrentLoad = 0;
    /**
     * Counts failures since the last successful image and is reset on each success, so three
     * failures in a row on one image abort the whole upload.
     */
    private int                                           mErrorCount = 0;
    private Subscription                                  mCompressSubscription;
    /**
     * Must run before upload, because it sets the listener and fetches the HTTP service that
     * uploadImage passes on.
     */
    public void initImages(OnImageUploadListener listener)
    {
        this.mListener = listener;
        iHttpService = ServerOEM.I.getHttpService();
    }

    public void upload(List<ImageItem> imgs)
    {
        // Null or empty input does nothing and fires no listener event, so a caller waiting for
        // success gets none.
        if (imgs == null || imgs.size() == 0)
        {
            return;
        }
        compressImage(imgs);
    }

    private void compressImage(final List<ImageItem> items)
    {
        if (mListener != null)
        {
            mListener.onUploadImagePrepare();
        }
        // Each image is scaled with 1080 as the size limit and saved under its file name, prefixed
        // with its position in the list, in a folder on external storage; a file of that name
        // already there is overwritten if the compressor writes over it.
        mCompressSubscription = Observable.from(items).map(new Func1<ImageItem, String>()
        {
            @Override
            public String call(ImageItem item)
            {
                File oldFile = new File(item.path);
                Bitmap bitmap = BitmapCompressUtils.decodeSampledBitmapFromResource(item.path, 1080);
                //创建文件对象
                String path = Environment.getExternalStorageDirectory().getPath() + "/DianyoMerchant";
                File file = new File(path);
                if(!file.exists())
                {
                    file.mkdir();
                }
                File compressFile = new File(file, items.indexOf(item) + "_" + oldFile.getName());
                if (BitmapCompressUtils.compressBmpToFile(bitmap, compressFile))
                {
                    return compressFile.getPath();
                }
                else
                {
                    return null;
                }
            }
        }).compose(new UITransformer<String>()).subscribe(new Subscriber<String>()
        {
            @Override
            public void onCompleted()
            {
                // Reached only after every image has been processed, so nothing is uploaded before
                // all compressions finish.
                uploadImage();
            }

            @Override
            public void onError(Throwable e)
            {
                if (mListener != null)
                {
                    mListener.onUploadImageError();
                }
            }

            @Override
            public void onNext(String path)
            {
                // A null path means compression failed, and the image is dropped without notice.
                if (path != null)
                {
                    mImages.add(path);
                }
            }
        });
    }

    private void uploadImage()
    {
        if (mErrorCount > 2)
        {
            if (mListener != null)
            {
                mListener.onUploadImageError();
            }
            return;
        }
        // Example: with two compressed images, each success moves the index from 0 to 1 to 2, and
        // at 2 the collected results are reported.
        if (mCurrentLoad >= mImages.size())
        {
            uploadComplete(mImageGuids);
            return;
        }
        if (mListener != null)
        {
            // Reported as a 1-based position.
            mListener.onUploadImagePosition(mCurrentLoad + 1);
        }
        mUploadCenter.upload(iHttpService, mImages.get(mCurrentLoad), new Subscriber<ApiDataResult<List<UploadDto>>>()
        {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {
                mErrorCount++;
                onLoadingError(mCurrentLoad + 1);
                uploadImage();
            }

            @Override
            public void onNext(ApiDataResult<List<UploadDto>> result)
            {
                if (result.getReturnCode().equals("S200"))
                {
                    mImageGuids.add(result);
                    mErrorCount = 0;
                    mCurrentLoad++;
                }
                else
                {
                    mErrorCount++;
                    onLoadingError(mCurrentLoad + 1);
                }
                // On a bad return code the index stays where it is, so the same image is sent
                // again.
                uploadImage();
            }
        });
    }

    private void uploadComplete(List<ApiDataResult<List<UploadDto>>> result)
    {
        if (mListener != null)
        {
            mListener.onUploadImageSuss(result);
        }
    }

    private void onLoadingError(int current)
    {
        if (mListener != null)
        {
            mListener.onUploadingImageFail(current);
        }
    }

    public void cancel()
    {
        if (mCompressSubscription != null)
        {
            mCompressSubscription.unsubscribe();
        }
        if (mUploadCenter != null)
        {
            mUploadCenter.cancel();
        }
    }
}
