package com.teldevex.mortarcloud.order;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.shop.CreateOrderActivity;
import com.teldevex.mortarcloud.ui.activity.ConfirmationAndSubmitOrderActivity;
import com.teldevex.mortarcloud.ui.activity.ExActivity;
import com.teldevex.mortarcloud.ui.activity.PicViewerAct;
import com.teldevex.mortarcloud.ui.fragment.MoodFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screens the order area holds beside its menu jobs: the picture viewer, the order submit
 * screen's goods and total, the create-order product list, and the fragment host.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHelperScreensTest {

    @Test
    public void helperScreensDoTheirJobs() throws Exception {
        Bundle picture = new Bundle();
        // Passes the path of a real empty temporary PNG file as KEY_URL, so the viewer has a file
        // at that path.
        picture.putString(PicViewerAct.KEY_URL, File.createTempFile("picture", ".png").getPath());
        PicViewerAct viewer = start(PicViewerAct.class, picture);
        // A tap anywhere on the root finishes the viewer.
        click(viewer, R.id.ll_root);
        assertTrue(viewer.isFinishing());

        ConfirmationAndSubmitOrderActivity submit = start(ConfirmationAndSubmitOrderActivity.class, null);
        // The first of the three rows is read.
        assertEquals("品牌", text(awaitRows(submit, 3).getChildAt(0), R.id.tv_name));
        assertEquals("袋装", text(submit, R.id.tv_order_type));
        assertEquals("共2件商品，合计：13元", text(submit, R.id.tv_total));
        click(submit, R.id.tv_submit_order);
        // The submit button only shows a toast here; no screen is started.
        assertEquals("提交订单", ShadowToast.getTextOfLatestToast());

        CreateOrderActivity products = start(CreateOrderActivity.class, null);
        assertEquals("创建订单", text(products, R.id.title_tv));
        // The product list must reach 15 rows.
        awaitRows(products, 15);

        ExActivity host = start(ExActivity.class, null);
        // The host puts a MoodFragment into its container.
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MoodFragment);
    }
}
