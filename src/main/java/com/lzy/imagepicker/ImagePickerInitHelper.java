/*
 * Presets the shared ImagePicker singleton for three uses: multi-select without crop, the same
 * with crop turned on, and a single-image 1080 by 415 crop. Each preset writes straight onto the
 * singleton, so the preset called last decides how the next picker screen behaves.
 * PicsRecyclerView also rewrites the select limit just before it opens the grid.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 *ImagePicker 初始化封装
 */

public class ImagePickerInitHelper {
    /**
     * Request code that PicsRecyclerView uses to start the grid picker, and checks again in its
     * onActivityResult to accept the picked images.
     */
    public static final int REQUEST_IMAGE_CODE = 100;

    public static void initImagePicker() {
        // The default limit is 99 images.
        initImagePicker(99);
    }

    public static void initImagePickerAndCrop() {
        // Runs the multi-select preset first and then turns cropping on over it, so multi mode
        // stays on and the focus size stays 800 by 800.
        initImagePicker();
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(true);//是否裁剪
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
    }

    public static void initImagePicker(int maxSelectLimit) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setMultiMode(true);    //多选
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxSelectLimit);    //选中数量限制
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
    }

    public static void initImagePickerHead() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setFocusWidth(1080);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(415);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1080);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(415);//保存文件的高度。单位像素
        imagePicker.setMultiMode(false);    //单选
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
    }
}
