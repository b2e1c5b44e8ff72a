/*
 * Shows the CMS page stored under the key "news" inside a market-news item layout, whose root
 * becomes the fragment's view. loadCmsPage needs the lateinit prefs field, so
 * NewsFragment_MembersInjector must have set it before onCreateView runs; reading it earlier
 * throws.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.knowledge.news

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.databinding.ItemMarketNewsBinding
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class NewsFragment : Hilt_NewsFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * The third argument false keeps the inflated root unattached, because the fragment manager
     * adds the returned view to container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ItemMarketNewsBinding.inflate(inflater, container, false).also { it.loadCmsPage(prefs, "news") }.root

    companion object {
        fun newInstance() = NewsFragment()
    }
}
