@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.tournament.info

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.databinding.FragmentTournamentInfoBinding
import de.torvinia.pba.ui.profile.ProfileViewModel
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import javax.inject.Inject

/** The competition's information: contest, period, team, school, contact and the player's depots. */
@AndroidEntryPoint(Fragment::class)
class TournamentInfoFragment : Hilt_TournamentInfoFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentTournamentInfoBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTournamentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshInfos.setOnRefreshListener { load() }
        viewModel.getUserLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.NONE || it.status == Status.LOADING) return@observe
            viewModel.acknowledgeGetUser()
            binding.loadingWheel.hide()
            binding.swipeRefreshInfos.isRefreshing = false
            when (it.status) {
                Status.SUCCESS -> it.data?.let(::showInfo)
                Status.UNAUTHORIZED -> (requireActivity() as MainActivity).logOut()
                else -> showItems(listOf(getString(R.string.modal_app_ooops) to it.message.orEmpty()))
            }
        }
        load()
    }

    private fun load() {
        if (!binding.swipeRefreshInfos.isRefreshing) binding.loadingWheel.show()
        viewModel.getUser(requireContext())
    }

    private fun showInfo(user: User) {
        val contest = user.contest
        showItems(listOf(
            getString(R.string.info_contest) to contest?.name,
            getString(R.string.info_period) to listOf(contest?.startDate, contest?.endDate)
                .joinToString(" – ") { Functions.getFormattedDate(it, false) }.takeIf { contest?.startDate != null },
            getString(R.string.info_team) to user.teamInfo?.teamName,
            getString(R.string.info_school) to listOfNotNull(user.organization?.name, user.organization?.city).joinToString(", "),
            getString(R.string.info_contact) to listOfNotNull(contest?.contactName, contest?.contactEmail, contest?.contactPhone).joinToString("\n"),
            getString(R.string.info_depots) to user.userPortfolios.joinToString("\n") { it.depotName.orEmpty() }
        ))
    }

    private fun showItems(items: List<Pair<String, String?>>) {
        binding.container.removeAllViews()
        items.filter { !it.second.isNullOrEmpty() }.forEach { (label, value) ->
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, binding.container, false)
            row.findViewById<TextView>(android.R.id.text1).text = label
            row.findViewById<TextView>(android.R.id.text2).text = value
            binding.container.addView(row)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
