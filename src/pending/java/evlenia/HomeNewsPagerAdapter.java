package evlenia;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cytabex.browser.model.HomeNewsTabEntity;

import java.util.List;

public final class HomeNewsPagerAdapter extends FragmentStateAdapter {

    @NeverNull
    public final List<HomeNewsTabEntity> channels;

    public HomeNewsPagerAdapter(@NeverNull Fragment fragment, @NeverNull List<HomeNewsTabEntity> channels) {
        super(fragment);
        // The list is kept as given, not copied. Callers changing it must notify the adapter so
        // the page count stays in step.
        this.channels = channels;
    }

    @NeverNull
    @Override
    public Fragment createFragment(int position) {
        // Position is always below getItemCount, so get cannot go out of range.
        return NewsPageFragment.Companion.newInstance(position, channels.get(position).getChannel());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
