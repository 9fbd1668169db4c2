/*
 * Takes a search term and returns it to the caller with RESULT_OK, closing at once; no search runs
 * on this screen. The keyboard's search key and the title's right text both call the same
 * search().
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

/**
 * Product search: the text typed is handed back to the caller under KEY_NAME, from the keyboard's
 * search action or the title's search text.
 */
public class SearchActivity extends BaseActivity {

    public static final String KEY_NAME = "name";

    @BindView(R.id.title_search_edt)
    EditText titleSearchEdt;
    @BindString(R.string.search_hint_product)
    String hintProduct;
    @BindString(R.string.search)
    String strSearch;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        titleSearchEdt.setHint(hintProduct);
        initTitleRightText(strSearch);
        titleSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
            // Any other editor action returns false, so the field handles it as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onTitleRightClick(View view) {
        search();
    }

    private void search() {
        Intent intent = new Intent();
        // The text is trimmed, and a blank box is not refused: it returns an empty string.
        intent.putExtra(KEY_NAME, titleSearchEdt.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
