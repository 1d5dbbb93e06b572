/*
 * Shows Profile items through the shared BaseItemAdapter, which is given the item_profile layout;
 * bindItem only sets the profile at a position on the binding.
 */
package profile

import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.mytv.databinding.ProfileItemBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile

/** The login screen's grid of saved profiles. */
class ProfileAdapter(context: Context, profiles: List<Profile>) :
    BaseItemAdapter<Profile, ProfileItemBinding>(context, R.layout.item_profile, R.drawable.channel_selected, false, profiles) {
    override fun bindItem(position: Int) = binding.setProfile(getItem(position))
}
