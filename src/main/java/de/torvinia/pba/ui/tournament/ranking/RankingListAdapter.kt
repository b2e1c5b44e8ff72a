/*
 * Shows tournament rankings as RecyclerView rows and asks for the next page when the list scrolls
 * to its end. Each bind fills a row with rank, name, optional organization, a highlight for the
 * user's own portfolios, and a formatted value. When the last row of an incomplete list is bound
 * and no load is pending, the row shows a loading label and calls getMoreRankings. The caller
 * tracks the pending load through setIsLoading and then calls removeLoading so the last row is
 * bound again.
 */
package de.torvinia.pba.ui.tournament.ranking

import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.torvinia.pba.R
import de.torvinia.pba.data.model.ranking.Ranking
import de.torvinia.pba.databinding.ItemRankingBinding
import de.torvinia.pba.util.AppHolder
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.ViewExtensions
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show

/**
 * totalElements is compared with currentList.size to decide whether more pages exist; it is a var
 * so the caller can update it. additionalRanking picks which ranking field is shown as the value.
 */
class RankingListAdapter(
    var totalElements: Int,
    val moreRankingsInterface: GetMoreRankings,
    val additionalRanking: Boolean,
    val prefs: SharedPreferences
) :
    ListAdapter<Ranking, RankingListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Blocks repeated page requests while one is pending; only the caller changes it, through
     * setIsLoading.
     */
    private var isLoading = false

    private class DiffCallback : DiffUtil.ItemCallback<Ranking>() {
        /**
         * Identity uses full equality, so a ranking whose fields changed counts as a removal plus
         * an insertion, not an in-place change.
         */
        override fun areItemsTheSame(oldItem: Ranking, newItem: Ranking): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Ranking, newItem: Ranking): Boolean {
            // For items matched by areItemsTheSame this is always true, because both checks use
            // the same equality.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemRankingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are recycled, so every view state set here is set on both branches; a row shown
         * before keeps nothing from its old ranking.
         */
        fun bind(_ranking: Ranking, position: Int) {
            with(binding) {
                with(root.context) {

                    //set ranking standard
                    tvRankingStandard.text =
                        if (_ranking.rankStandard != null) getString(
                            R.string.two_words_no_space, _ranking.rankStandard!!.toString(), "."
                        )
                        else getString(R.string.not_available)

                    //check depot visibility
                    val font: Typeface = ResourcesCompat.getFont(root.context, R.font.medium_regular)!!
                    val name = _ranking.name
                    // When the depot is not visible, both name views show the italic not-approved
                    // text instead of the real name.
                    if (_ranking.depotVisible) {
                        tvName.setTypeface(font, Typeface.NORMAL)
                        tvName.text = name
                        tvName1.setTypeface(font, Typeface.NORMAL)
                        tvName1.text = name
                    } else {
                        tvName.setTypeface(font, Typeface.ITALIC)
                        tvName.text = getString(R.string.app_tournament_ranking_name_not_approved)
                        tvName1.setTypeface(font, Typeface.ITALIC)
                        tvName1.text = getString(R.string.app_tournament_ranking_name_not_approved)
                    }

                    //check organization
                    if (_ranking.organization?.name == null) {
                        // The row has two parallel name/value pairs. Without an organization name,
                        // tvName1/tvValue1 are shown; with one, tvName/tvValue appear beside
                        // tvOrganizationName. Both pairs always get the same text, so switching
                        // layouts only changes visibility.
                        tvValue1.show()
                        tvName1.show()
                        tvValue.hide()
                        tvName.hide()
                        tvOrganizationName.hide()
                    } else {
                        tvValue1.hide()
                        tvName1.hide()
                        tvName.show()
                        tvValue.show()
                        tvOrganizationName.show()
                        tvOrganizationName.text = _ranking.organization?.name
                    }

                    //check if Ranking is of current User
                    val isCurrentUserRanking: Boolean =
                        AppHolder.portfolios?.indices?.any { i -> AppHolder.portfolios!![i].id == _ranking.depotId }
                            ?: false
                    // The row is the user's own when its depotId matches the id of any entry in
                    // AppHolder.portfolios; a null portfolio list gives false. The tint is
                    // button_confirm when the theme string resource equals "planspiel", otherwise
                    // primary.
                    if (isCurrentUserRanking) {
                        clRankingHolder.backgroundTintList =
                            ContextCompat.getColorStateList(
                                root.context,
                                if (root.context.getString(R.string.theme) == "planspiel")
                                    R.color.button_confirm
                                else
                                    R.color.primary
                            )
                        tvName.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.white
                            )
                        )
                        tvName1.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.white
                            )
                        )
                        tvOrganizationName.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.white
                            )
                        )
                        // The rank label uses the same hint color in both branches; only the other
                        // texts change with the highlight.
                        tvRankingStandard.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.edit_text_hint_text_color
                            )
                        )
                        tvValue.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.white
                            )
                        )
                        tvValue1.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.white
                            )
                        )
                    } else {
                        // Resets the tint and text colors to the normal look so a recycled
                        // highlighted row does not keep white text.
                        clRankingHolder.backgroundTintList =
                            ContextCompat.getColorStateList(
                                root.context,
                                R.color.white
                            )
                        tvName.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.dialog_text_color
                            )
                        )
                        tvName1.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.dialog_text_color
                            )
                        )
                        tvOrganizationName.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.dialog_description_text_color
                            )
                        )
                        tvRankingStandard.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.edit_text_hint_text_color
                            )
                        )
                        tvValue.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.dialog_description_text_color
                            )
                        )
                        tvValue1.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.dialog_description_text_color
                            )
                        )
                    }

                    //set ranking or depot value (additionalRanking)
                    if (!additionalRanking) {
                        // Without additionalRanking the row shows depotValue, otherwise the
                        // additionalRanking figure. Both are formatted with the ranking's
                        // isoCurrency and prefs.
                        tvValue.text = Functions.formatValueAndIsoCurrency(
                            prefs,
                            root.context,
                            _ranking.depotValue,
                            _ranking.isoCurrency
                        )
                        tvValue1.text = Functions.formatValueAndIsoCurrency(
                            prefs,
                            root.context,
                            _ranking.depotValue,
                            _ranking.isoCurrency
                        )
                    } else if (additionalRanking) {
                        tvValue.text = Functions.formatValueAndIsoCurrency(
                            prefs,
                            root.context,
                            _ranking.additionalRanking,
                            _ranking.isoCurrency
                        )
                        tvValue1.text = Functions.formatValueAndIsoCurrency(
                            prefs,
                            root.context,
                            _ranking.additionalRanking,
                            _ranking.isoCurrency
                        )
                    }
                }
                // Hidden first because a recycled holder may still show the label from an earlier
                // last row.
                tvLoading.hide()
                // Example: totalElements 50, 20 items loaded, isLoading false. Binding position 19
                // shows the label and requests more, while position 18 does nothing. With 50 of 50
                // loaded, or isLoading true, no request is made.
                if (!isLoading && currentList.size < totalElements) {
                    if (position == currentList.size - 1) {
                        tvLoading.show()
                        moreRankingsInterface.getMoreRankings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ItemRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    /**
     * Should be set to true before the fetch starts and back to false when it ends; bind checks it
     * before making a request.
     */
    fun setIsLoading(loading: Boolean) {
        isLoading = loading
    }

    fun removeLoading() {
        // Rebinding the last row runs bind again, which hides the label. If isLoading is false at
        // that moment and the list is still short of totalElements, that same bind requests
        // another page. Nothing happens once the list is complete.
        if (currentList.size < totalElements) notifyItemChanged(currentList.size - 1)
    }
}
