/*
 * Reads a RichParamsBean from the extras and sets its title. When the bean is rich, its inline
 * HTML is shown at once; otherwise the column's content is requested from the server by code and
 * shown when it arrives. showRichText is the one place that wraps the HTML in a page and loads it,
 * and the WebView is destroyed with the activity.
 */
package com.teldevex.mortarcloud.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ray.common.ui.activity.BaseActivity;
import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.RichContentBean;
import com.teldevex.mortarcloud.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows rich text (HTML) under a title: the text of the {@link RichParamsBean} when it carries
 * one, else the content the server keeps under its column code.
 */
public class RichWebAct extends BaseActivity {

    public static final String KEY_DATA = "key_data";

    private RichParamsBean bean;
    private WebView webView;

    /**
     * Puts the bean under KEY_DATA, the same key getBundleExtras reads back.
     */
    public static void show(Context context, RichParamsBean bean) {
        Intent intent = new Intent(context, RichWebAct.class);
        intent.putExtra(KEY_DATA, bean);
        context.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        bean = extras.getParcelable(KEY_DATA);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        // With no bean, nothing loads and the title stays unset.
        if (bean == null) {
            return;
        }
        setBoldTitle(bean.getTitle());
        if (bean.isRich()) {
            showRichText(bean.getContent());
            return;
        }
        // Shows the loading state while the content is fetched by the bean's column code.
        showLoading(true);
        RequestDetailBody body = RequestDetailBody.RequestDetailBodyBuilder.aBody()
                .withColumnCode(bean.getCode()).build();
        // The subscription is added to subs, which the base activity holds.
        subs.add(new AccountManager().getRichContent(body).subscribe(new BaseObserver<RichContentBean>() {
            @Override
            public void onNext(RichContentBean data) {
                super.onNext(data);
                // A null response shows an empty page instead of failing.
                showRichText(data == null ? null : data.getContent());
            }
        }));
    }

    /**
     * Images are scaled down to the screen width.
     */
    private void showRichText(String html) {
        // The viewport meta sizes the page to the device width, and the style caps images at 100%
        // of that width with proportional height; null HTML gives an empty body.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        // webView stays null if the activity ends before initViewsAndEvents has run.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
