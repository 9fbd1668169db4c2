/*
 * Callbacks from ImagesUpload for compression start, per-image progress and retry notices with
 * 1-based positions, final failure, and the collected successful responses.
 */
package com.teldevex.mortarcloud.utils.fileupload;

import com.teldevex.model.oem.domain.UploadDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.List;

public interface OnImageUploadListener
{
    void onUploadImagePrepare();

    void onUploadImagePosition(int current);

    void onUploadingImageFail(int index);

    void onUploadImageError();

    void onUploadImageSuss(List<ApiDataResult<List<UploadDto>>> result);
}
