// Replacement for ImageGridActivity (com.lzy.imagepicker, not served): the picker screen this app starts.
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.loader.ImageLoader;

import java.util.ArrayList;

/**
 * Lists the device's pictures (MediaStore.Images, newest first) once it may read them. A tap
 * selects a picture or drops it again, up to ImagePicker's limit (one at a time when multi mode is
 * off); the confirm button returns the selection as ImagePicker.RESULT_CODE_ITEMS with the
 * ArrayList of ImageItem under ImagePicker.EXTRA_RESULT_ITEMS. Back returns nothing.
 */
public class ImageGridActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSION = 1;

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private ImagePicker picker;
    private Button confirm;
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ip_activity_image_grid);
        picker = ImagePicker.getInstance();
        confirm = (Button) findViewById(R.id.ip_btn_ok);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(selected));
                setResult(ImagePicker.RESULT_CODE_ITEMS, data);
                finish();
            }
        });
        // Unlike the ImagePicker library's picker, this stub shows every picture in one grid, with
        // no folder list, no camera cell and no crop step, whatever showCamera and crop are set to
        // in ImagePicker.
        GridView grid = (GridView) findViewById(R.id.ip_grid);
        grid.setEmptyView(findViewById(R.id.ip_tv_empty));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(images.get(position));
            }
        });
        showSelection();

        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadImages() {
        images.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (!TextUtils.isEmpty(path)) {
                        images.add(new ImageItem(path));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(ImageItem item) {
        if (selected.remove(item)) {
            showSelection();
            return;
        }
        if (!picker.isMultiMode()) {
            selected.clear();
        } else if (selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(item);
        showSelection();
    }

    private void showSelection() {
        confirm.setEnabled(!selected.isEmpty());
        confirm.setText(selected.isEmpty() ? "完成"
                : "完成(" + selected.size() + "/" + (picker.isMultiMode() ? picker.getSelectLimit() : 1) + ")");
        adapter.notifyDataSetChanged();
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.ip_item_grid_image, parent, false);
            ImageView thumb = (ImageView) view.findViewById(R.id.ip_iv_thumb);
            int side = getResources().getDisplayMetrics().widthPixels / 3;
            thumb.getLayoutParams().height = side;
            ImageItem item = images.get(position);
            ImageLoader loader = picker.getImageLoader();
            (loader != null ? loader : new GlideImageLoader())
                    .displayImage(ImageGridActivity.this, item.path, thumb, side, side);
            ((CheckBox) view.findViewById(R.id.ip_cb_check)).setChecked(selected.contains(item));
            return view;
        }
    }
}
