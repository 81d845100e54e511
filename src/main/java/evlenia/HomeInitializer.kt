package evlenia

import com.cytabex.browser.databinding.FragmentRocketHomeBinding
import com.cytabex.browser.model.HomeNewsTabEntity
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken

/** Sets up the home's news channels: one tab and one feed page each, as the settings list them, else as the app's default list. */
class HomeInitializer(private val fragment: RocketHomeFragment) {

    fun initialize(binding: FragmentRocketHomeBinding) {
        val json = StartupManager.getInstance().getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val type = object : TypeToken<List<HomeNewsTabEntity>>() {}.type
        // With no list in the settings, the home takes the channel list that ships with the app.
        val channels: List<HomeNewsTabEntity> = GsonHelper.fromJson(json, type)
            ?: GsonHelper.fromJson(fragment.requireContext().assets.open("json/home_channels.json").bufferedReader().use { it.readText() }, type)
            ?: emptyList()
        binding.homeViewPager.adapter = HomeNewsPagerAdapter(fragment, channels)
        TabLayoutMediator(binding.tabLayout, binding.homeViewPager) { tab, position ->
            tab.text = channels[position].title
        }.attach()
    }
}
