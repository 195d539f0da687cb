/*
 * Turns a store list into a pager of cards, one StoreMapItemFragment per store, each built from
 * that store's entry. FragmentStatePagerAdapter keeps only nearby fragments alive and rebuilds the
 * others by position.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanbevex.main.store.StoreMapItemFragment;
import com.lanbevex.object.GetStoreListByLBSRep;

import java.util.List;

/**
 * The card pager under the store map: one StoreMapItemFragment per store of the list.
 */
public class StoreMapPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference and must not be null, because getCount reads its size directly.
     */
    private List<GetStoreListByLBSRep> storeList;

    public StoreMapPagerAdapter(FragmentManager fm, List<GetStoreListByLBSRep> storeList) {
        super(fm);
        this.storeList = storeList;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; the pager decides when to call it.
        return StoreMapItemFragment.newInstance(storeList.get(position));
    }

    @Override
    public int getCount() {
        return storeList.size();
    }
}
