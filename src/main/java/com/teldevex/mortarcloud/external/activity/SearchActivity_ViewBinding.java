/*
 * Binds SearchActivity to its layout. It finds the title search EditText and reads two strings
 * from resources into the activity, and unbind releases the view. The single-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.titleSearchEdt = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'titleSearchEdt'", EditText.class);

        Resources res = source.getContext().getResources();
        target.hintProduct = res.getString(R.string.search_hint_product);
        target.strSearch = res.getString(R.string.search);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws because target is cleared on the first call. Only the view field
        // is nulled; the two strings stay in place.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleSearchEdt = null;
    }
}
