/*
 * Wraps another PagerAdapter and, when it has two or more pages, adds a copy of its last page in
 * front and a copy of its first page at the end. This lets a ViewPager scroll past either end onto
 * a duplicate page. instantiateItem and destroyItem both map each padded position back to the
 * wrapped adapter's position, so the two mappings must stay identical.
 */
package me.zaldenor.autoscrollviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class AutoScrollPagerAdapter extends PagerAdapter {

    /**
     * The adapter that owns the real pages. Every method except getCount and getPageTitle
     * delegates to it.
     */
    private PagerAdapter wrappedAdapter;

    public AutoScrollPagerAdapter(PagerAdapter adapter) {
        wrappedAdapter = adapter;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The padded position is mapped to the wrapped adapter's position the same way as in
        // instantiateItem.
        int count = wrappedAdapter.getCount();
        int realPosition = position == 0 ? count - 1 : position == count + 1 ? 0 : position - 1;
        wrappedAdapter.destroyItem(container, realPosition, object);
    }

    @Override
    public int getCount() {
        // For example, 4 wrapped pages give 6 positions. One page stays at 1 position with no
        // padding, since there is nothing to wrap around.
        if (wrappedAdapter == null) {
            return 0;
        } else if (wrappedAdapter.getCount() > 1) {
            return wrappedAdapter.getCount() + 2;
        } else {
            return wrappedAdapter.getCount();
        }
    }

    /**
     * This returns the base PagerAdapter's title, not the wrapped adapter's.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //viewpager的页面按第四页、第一页、第二页、第三页、第四页、第一页这样的方式排列；所以我们拿到的position，要-1才是我们自己Item的位置。
        //如果是第一页，即，拿到的position=0，返回我们自己item的位置3；
        if (position == 0) {
            return wrappedAdapter.instantiateItem(container, wrappedAdapter.getCount() - 1);
        }
        //如果是最后一页，即position=5，要返回我们自己的Item，即0；
        else if (position == wrappedAdapter.getCount() + 1) {
            return wrappedAdapter.instantiateItem(container, 0);
        }
        //其他情况，for循环的中间情况还是以前的position-1没什么区别的
        else {
            return wrappedAdapter.instantiateItem(container, position - 1);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page objects come from the wrapped adapter's instantiateItem, so only the wrapped
        // adapter can match them to views.
        return wrappedAdapter.isViewFromObject(view, object);
    }
}
