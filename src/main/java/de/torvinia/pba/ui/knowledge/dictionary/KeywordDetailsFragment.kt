/*
 * Shows a keyword and its description from the KeywordData in the keywordData argument.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "DEPRECATION")

package de.torvinia.pba.ui.knowledge.dictionary

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.data.model.knowledge.KeywordData

@AndroidEntryPoint(Fragment::class)
class KeywordDetailsFragment : Hilt_KeywordDetailsFragment(R.layout.fragment_keyword_details) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getSerializable is deprecated on newer Android versions, hence the suppression. A
        // missing or other-typed argument makes the cast throw.
        val keyword = requireArguments().getSerializable("keywordData") as KeywordData
        view.findViewById<TextView>(R.id.tvKeyword).text = keyword.keyword
        view.findViewById<TextView>(R.id.tvDescription).text = keyword.description
    }
}
