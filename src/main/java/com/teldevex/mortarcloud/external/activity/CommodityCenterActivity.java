/*
 * Hosts a two-tab product screen, 出售中 (on sale) and 仓库 (warehouse), with a search box in the title
 * bar. initFragment builds InSaleFragment and StorehouseFragment, hands them to a ViewPager
 * through MyPagerAdapter and links the pager to SlidingTabLayout for the tab strip. Pressing the
 * keyboard's search key posts a ProductsSearchEvent on ModelEventBus with the typed name and the
 * last page index seen from the pager, then hides the keyboard.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.event.ProductsSearchEvent;
import com.teldevex.mortarcloud.external.fragment.InSaleFragment;
import com.teldevex.mortarcloud.external.fragment.StorehouseFragment;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.selsatra.model.base.event.ModelEventBus;

import java.util.ArrayList;

public class CommodityCenterActivity extends BaseActivity {
    @BindView(R.id.SlidingTabLayout)
    SlidingTabLayout lidingTabLayout;
    @BindView(R.id.ViewPager)
    ViewPager viewPager;
    @BindView(R.id.title_search_edt)
    EditText titleSearchEdt;
    private MyPagerAdapter adapter;
    /**
     * Last position passed to onPageScrolled. It is -1 until the pager reports its first scroll,
     * and each search event sends it as it stands.
     */
    private int positon = -1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Read in step with mFragments, so titles and pages must keep the same length and order;
     * otherwise getPageTitle goes out of bounds.
     */
    private final String[] mTitles = {"出售中", "仓库"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commodity_center;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        setSearchHint("请输入要搜索的商品名称");
        initFragment();
        titleSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String string = titleSearchEdt.getText().toString();
                    ProductsSearchEvent productsSearchEvent = new ProductsSearchEvent();
                    productsSearchEvent.setName(string);
                    productsSearchEvent.setPosition(positon);
                    // This screen runs no search itself; it only broadcasts the text and the
                    // position on the event bus.
                    ModelEventBus.post(productsSearchEvent);
                    KeyBordUtils.hideKeyboard(titleSearchEdt);
                    return true;
                }
                return false;
            }
        });
    }

    private void initFragment() {

        mFragments.add(InSaleFragment.newInstance());
        mFragments.add(StorehouseFragment.newInstance());

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        lidingTabLayout.setViewPager(viewPager, mTitles);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost page currently shown. While dragging from tab 0 toward
                // tab 1 it stays 0, and it becomes 1 once the pager settles on the second tab.
                positon = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initFragment rather than creating new fragments.
            return mFragments.get(position);
        }
    }
}
