package com.teldevex.mortarcloud.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Shows a document file (pdf, doc, xls …) through the X5 core's TbsReaderView. The host supplies
 * the file when {@link #show()} asks for it through {@link OnGetFilePathListener}.
 */
public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 mSuperFileView2);
    }

    private final TbsReaderView mTbsReaderView;
    private OnGetFilePathListener mOnGetFilePathListener;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTbsReaderView = new TbsReaderView(context, this);
        addView(mTbsReaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        mOnGetFilePathListener = listener;
    }

    /**
     * Asks the host for the file; the host answers with {@link #displayFile(File)}.
     */
    public void show() {
        // With no listener set, show() does nothing.
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    /**
     * Opens the file when the reader supports its extension.
     */
    public void displayFile(File file) {
        // A null file is ignored and nothing opens.
        if (file == null) {
            return;
        }
        // The reader's working folder lives in the app cache. It is created on first use and
        // reused after that.
        File temp = new File(getContext().getCacheDir(), "TbsReaderTemp");
        if (!temp.exists()) {
            temp.mkdirs();
        }
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, temp.getPath());
        // A file of an unsupported type, or one with no extension, opens nothing and gives no
        // message.
        if (mTbsReaderView.preOpen(getFileType(file.getName()), false)) {
            mTbsReaderView.openFile(bundle);
        }
    }

    public void onStopDisplay() {
        mTbsReaderView.onStop();
    }

    private String getFileType(String name) {
        int point = name.lastIndexOf('.');
        // Gives the text after the last dot, so "a.b.pdf" gives "pdf". A name without a dot gives
        // "".
        return point < 0 ? "" : name.substring(point + 1);
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }
}
