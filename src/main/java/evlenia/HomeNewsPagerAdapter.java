/*
 * Feeds a ViewPager2 one fragment per news channel tab: the page count is the channel list's size,
 * and each page is built from its position and that entry's channel value.
 */
package evlenia;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cytabex.browser.model.HomeNewsTabEntity;

import java.util.List;
import androidx.annotation.NonNull;

public final class HomeNewsPagerAdapter extends FragmentStateAdapter {

    @NonNull
    public final List<HomeNewsTabEntity> channels;

    public HomeNewsPagerAdapter(@NonNull Fragment fragment, @NonNull List<HomeNewsTabEntity> channels) {
        super(fragment);
        this.channels = channels;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position outside the list makes get throw.
        return NewsPageFragment.Companion.newInstance(position, channels.get(position).getChannel());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
