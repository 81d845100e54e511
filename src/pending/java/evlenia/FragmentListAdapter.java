package evlenia;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    @NonNullMark
    public final List<Fragment> fragments;


    public FragmentListAdapter(@NonNullMark AppCompatActivity activity, @NonNullMark List<? extends Fragment> fragments) {

        super(activity);
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    @NonNullMark
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @NonNullMark
    public final List<Fragment> getFragments() {
        return this.fragments;
    }

}
