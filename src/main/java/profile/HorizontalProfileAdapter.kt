/*
 * Binds each Profile from the base adapter's items into an item_profile row through data binding
 * and routes row clicks to a callback. The callback can be swapped at any time, because the click
 * listener reads the property only when a click happens.
 */
package profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvavia.base.BaseRecyclerAdapter
import com.jalvavia.mytv.databinding.ProfileItemBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile

/** The login screen's row of saved profiles; a click hands the profile to [onProfileClick]. */
class HorizontalProfileAdapter : BaseRecyclerAdapter<Profile, HorizontalProfileAdapter.Holder>() {

    /**
     * JvmField exposes the callback to Java as a plain field; the default ignores clicks.
     */
    @JvmField
    var onProfileClick: (Profile) -> Unit = {}

    class Holder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_profile, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val profile = items[position]
        holder.binding.setProfile(profile)
        /**
         * The lambda captures this profile, so a click reports the item bound here even if
         * positions shift later.
         */
        holder.binding.root.setOnClickListener { onProfileClick(profile) }
    }
}
