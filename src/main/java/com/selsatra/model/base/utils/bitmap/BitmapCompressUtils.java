package com.selsatra.model.base.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：按尺寸采样解码，再以 JPEG 写入文件
 */
public class BitmapCompressUtils {

    /**
     * JPEG quality used when writing a compressed picture.
     */
    private static final int QUALITY = 80;

    private BitmapCompressUtils() {
    }

    /**
     * Decodes the picture file, halving its size until its longer side is at most about maxSize
     * pixels. Null when the file is not a picture.
     */
    public static Bitmap decodeSampledBitmapFromResource(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the size is read. For a file that is not a picture both sizes are -1, so the loop
        // below never runs.
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // maxSize must be positive. With a longer side of 4000 and maxSize 1000, the size goes 2
        // then 4 and stops at 4, since 4000/8 = 500, giving 1000 pixels.
        while (longer / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Always a power of two, which the decoder uses as given.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap to the file as JPEG; false when there is no bitmap or the write fails.
     */
    public static boolean compressBmpToFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An existing file is overwritten. false also covers a failed encode.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
