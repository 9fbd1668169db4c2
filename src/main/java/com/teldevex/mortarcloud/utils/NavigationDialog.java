/*
 * Offers navigation apps for one destination. setData stores the address and coordinates and shows
 * the address, and each map button builds its app's URI from those fields only when clicked, so it
 * uses whatever setData last stored. navigate opens the URI when some activity handles it;
 * otherwise it toasts the given message and keeps the sheet open.
 */
package com.teldevex.mortarcloud.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ray.common.util.Toasts;
import com.teldevex.mortarcloud.R;

/**
 * A bottom sheet that starts driving navigation to a place in the AMap or Baidu map app. The
 * coordinates are AMap's (GCJ-02).
 */
public class NavigationDialog extends Dialog {

    private final TextView tvAddress;
    private String address;
    private double lat;
    private double lng;

    public NavigationDialog(Context context) {
        super(context);
        // Has to come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_navigation);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvAddress = findViewById(R.id.tv_address);
        // lat and lng are read at click time, so setData must run before the user picks an app;
        // until then both are 0.0.
        findViewById(R.id.tv_amap).setOnClickListener(v -> navigate("androidamap://navi?sourceApplication="
                + Uri.encode(context.getString(R.string.app_name)) + "&lat=" + lat + "&lon=" + lng + "&dev=0&style=2",
                "未安装高德地图"));
        // A null address becomes an empty name, and coord_type=gcj02 tells the Baidu app which
        // coordinate system lat and lng use.
        findViewById(R.id.tv_baidu).setOnClickListener(v -> navigate("baidumap://map/direction?destination=latlng:"
                + lat + "," + lng + "|name:" + Uri.encode(address == null ? "" : address)
                + "&coord_type=gcj02&mode=driving", "未安装百度地图"));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The destination; its address shows as the sheet's heading.
     */
    public void setData(String address, double lat, double lng) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        tvAddress.setText(address);
    }

    private void navigate(String uri, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With no app registered for the scheme, startActivity would throw
        // ActivityNotFoundException, so the user gets the toast and the sheet stays showing.
        if (intent.resolveActivity(getContext().getPackageManager()) == null) {
            Toasts.show(getContext(), notInstalled);
            return;
        }
        getContext().startActivity(intent);
        // Dismissed only after the map app has been started.
        dismiss();
    }
}
