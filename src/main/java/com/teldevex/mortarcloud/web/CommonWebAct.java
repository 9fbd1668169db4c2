/*
 * Opens a web page described by a parcelled WebBeanData. getBundleExtras reads it from the extras,
 * and initViewsAndEvents then sets the title and loads the URL with each map entry appended as a
 * query parameter. Back presses step through the page history before leaving the screen, and the
 * WebView is destroyed with the activity. WebBeanData travels as a parcel, so its write order and
 * read order must match.
 */
package com.teldevex.mortarcloud.web;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ray.common.ui.activity.BaseActivity;
import com.teldevex.mortarcloud.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a web page: the URL of the {@link WebBeanData} under "key_data", with its map data as
 * query parameters, under its title.
 */
public class CommonWebAct extends BaseActivity {

    public static final String KEY_DATA = "key_data";

    private WebBeanData data;
    private WebView webView;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Null when the extra is missing; initViewsAndEvents then leaves the page empty and the
        // title unset.
        data = extras.getParcelable(KEY_DATA);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Without a URL there is nothing to load, so the title is not set either.
        if (data == null || data.getUrl() == null) {
            return;
        }
        setBoldTitle(data.getTitle());
        Uri.Builder builder = Uri.parse(data.getUrl()).buildUpon();
        if (data.getMapData() != null) {
            for (Map.Entry<String, String> entry : data.getMapData().entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        webView.loadUrl(builder.build().toString());
    }

    @Override
    public void onBackPressed() {
        // Goes back within the page history first and leaves the screen only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // webView stays null if the activity ends before initViewsAndEvents has run.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The page to show: URL, title and query parameters.
     */
    public static class WebBeanData implements Parcelable {
        private String url;
        private String title;
        private HashMap<String, String> mapData;

        public WebBeanData() {
        }

        @SuppressWarnings("unchecked")
        protected WebBeanData(Parcel in) {
            url = in.readString();
            title = in.readString();
            // The map was written as a Serializable, so this cast restores the HashMap; a null map
            // reads back as null.
            mapData = (HashMap<String, String>) in.readSerializable();
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public HashMap<String, String> getMapData() {
            return mapData;
        }

        public void setMapData(HashMap<String, String> mapData) {
            this.mapData = mapData;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the same order the Parcel constructor reads: url, title, map. Changing
            // one order without the other puts values into the wrong fields.
            dest.writeString(url);
            dest.writeString(title);
            dest.writeSerializable(mapData);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<WebBeanData> CREATOR = new Creator<WebBeanData>() {
            @Override
            public WebBeanData createFromParcel(Parcel in) {
                return new WebBeanData(in);
            }

            @Override
            public WebBeanData[] newArray(int size) {
                return new WebBeanData[size];
            }
        };
    }
}
