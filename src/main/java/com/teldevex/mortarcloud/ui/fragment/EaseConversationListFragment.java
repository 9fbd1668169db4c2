/*
 * Provides a fragment that returns fragment_ease_conversation_list from getLayoutId for
 * BaseFragment to use. newInstance attaches an empty Bundle as its arguments, so callers get a
 * non-null Bundle with no keys.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

public class EaseConversationListFragment extends BaseFragment {

    public static EaseConversationListFragment newInstance() {
        EaseConversationListFragment fragment = new EaseConversationListFragment();

        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ease_conversation_list;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {

    }
}
