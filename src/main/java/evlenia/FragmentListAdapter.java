/*
 * Feeds a fixed list of fragments to a ViewPager2. Each page position indexes straight into the
 * list, and the item count is the list size.
 */
package evlenia;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;
import androidx.annotation.NonNull;

public final class FragmentListAdapter extends FragmentStateAdapter {
    @NonNull
    public final List<Fragment> fragments;


    public FragmentListAdapter(@NonNull AppCompatActivity activity, @NonNull List<? extends Fragment> fragments) {

        super(activity);
        // Keeps the caller's list itself rather than a copy, so later edits to it show through
        // getFragments and the pager.
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @NonNull
    public final List<Fragment> getFragments() {
        return this.fragments;
    }

}
