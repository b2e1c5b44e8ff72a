/*
 * Fills the dictionary tab through showKnowledgeList. It passes the language's cache slot,
 * KnowledgeViewModel's dictionary LiveData and a request for the player's language. The rendering
 * callback adds one row per letter with its title, plus one clickable keyword per entry that opens
 * the keyword's details.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.knowledge.dictionary

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.knowledge.LetterKeywordsData
import de.torvinia.pba.databinding.ItemDictionaryBinding
import de.torvinia.pba.databinding.ItemKeywordBinding
import de.torvinia.pba.ui.knowledge.KnowledgeViewModel
import de.torvinia.pba.ui.knowledge.showKnowledgeList
import de.torvinia.pba.util.PreferenceHelper.cacheDictionaryDe
import de.torvinia.pba.util.PreferenceHelper.cacheDictionaryEn
import de.torvinia.pba.util.PreferenceHelper.getCachedDictionaryDe
import de.torvinia.pba.util.PreferenceHelper.getCachedDictionaryEn
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import de.torvinia.pba.util.PreferenceHelper.getLastCachedDictionaryTimeDe
import de.torvinia.pba.util.PreferenceHelper.getLastCachedDictionaryTimeEn
import de.torvinia.pba.util.PreferenceHelper.setLastCachedDictionaryTimeDe
import de.torvinia.pba.util.PreferenceHelper.setLastCachedDictionaryTimeEn
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DictionaryFragment : Hilt_DictionaryFragment(R.layout.fragment_knowledge_list) {
    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * viewModels scopes the view model to this fragment, so the dictionary state ends with the
     * fragment.
     */
    private val viewModel: KnowledgeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val language = prefs.getCurrentLocale() ?: "de"
        // Only "en" selects the English cache. Any other language, such as "fr", reads and writes
        // the German slot while the request still sends "fr".
        val en = language == "en"
        // The anonymous TypeToken subclass keeps the generic List<LetterKeywordsData> type
        // available to Gson at run time.
        showKnowledgeList(
            if (en) prefs.getCachedDictionaryEn() to prefs.getLastCachedDictionaryTimeEn()
            else prefs.getCachedDictionaryDe() to prefs.getLastCachedDictionaryTimeDe(),
            object : TypeToken<List<LetterKeywordsData>>() {}.type,
            viewModel.getDictionaryLiveData,
            viewModel::acknowledgeDictionaryResponse,
            { viewModel.getDictionary(language, requireContext()) },
            { json ->
                val now = System.currentTimeMillis()
                // JSON and time go to the same language slot, so the age check in
                // showKnowledgeList judges the stored copy.
                if (en) { prefs.cacheDictionaryEn(json); prefs.setLastCachedDictionaryTimeEn(now) }
                else { prefs.cacheDictionaryDe(json); prefs.setLastCachedDictionaryTimeDe(now) }
            }
        ) { items, letters ->
            letters.forEach { letter ->
                val row = ItemDictionaryBinding.inflate(layoutInflater, items, true)
                // Rows are attached to items as they are inflated, so letters appear in list
                // order.
                row.tvTitle.text = letter.letter
                // A letter without keywords still gets its title row.
                letter.keywords.orEmpty().forEach { keyword ->
                    ItemKeywordBinding.inflate(layoutInflater, row.llKeywordsHolder, true).tvKeyword.apply {
                        text = keyword.keyword
                        // Passes the whole KeywordData to the details screen through the global
                        // action.
                        setOnClickListener { findNavController().navigate(MobileNavigationDirections.actionGlobalDictionaryDetailsFragment(keyword)) }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance() = DictionaryFragment()
    }
}
