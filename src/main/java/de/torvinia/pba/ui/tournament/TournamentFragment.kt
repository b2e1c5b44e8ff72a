package de.torvinia.pba.ui.tournament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.data.model.ranking.RankingResponse
import de.torvinia.pba.databinding.FragmentTournamentBinding
import de.torvinia.pba.ui.profile.ProfileViewModel
import de.torvinia.pba.ui.tournament.info.TournamentInfoFragment
import de.torvinia.pba.ui.tournament.ranking.RankingFragment
import de.torvinia.pba.ui.tournament.rules.TournamentRulesFragment
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Status

/** The tournament: contest header and the info, ranking and rules tabs. */
class TournamentFragment : Fragment() {
    private var _binding: FragmentTournamentBinding? = null
    private val binding get() = _binding!!
    private val userViewModel: ProfileViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTournamentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tabs = listOf(R.string.tournament_info, R.string.tournament_ranking, R.string.tournament_rules)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> TournamentInfoFragment()
                1 -> RankingFragment()
                else -> TournamentRulesFragment()
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> tab.setText(tabs[position]) }.attach()
        if (savedInstanceState == null) {
            val args = arguments
            when {
                args?.getBoolean("showRanking") == true -> binding.pager.setCurrentItem(1, false)
                args?.getBoolean("isFromBurgerMenu") == true -> binding.pager.setCurrentItem(2, false)
            }
        }
        userViewModel.getUserLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    userViewModel.acknowledgeGetUser()
                    val user = it.data ?: return@observe
                    val theme = if (Functions.checkPlanspielTheme(requireContext())) "planspiel" else "boersencup"
                    binding.tvCompetition.text = user.contest?.name ?: Functions.getStringResourceByName("${theme}_${user.userType}", requireContext())
                    binding.tvSchool.text = listOfNotNull(user.organization?.name, user.organization?.city).joinToString(", ")
                }
                Status.UNAUTHORIZED -> {
                    userViewModel.acknowledgeGetUser()
                    (requireActivity() as MainActivity).logOut()
                }
                Status.ERROR -> userViewModel.acknowledgeGetUser()
                else -> {}
            }
        }
        userViewModel.getUser(requireContext())
    }

    /** Shows the rank of the player's depot and the calculation date of the ranking the ranking tab loaded. */
    fun showRankingStatus(response: RankingResponse) {
        val binding = _binding ?: return
        val info = response.userRankingInfo?.firstOrNull()
        binding.tvRankingStatus.text = if (info?.rank != null)
            getString(R.string.tournament_rank_status, info.rank, info.totalRanked ?: 0, info.depotName.orEmpty()) else ""
        binding.tvCalculationDate.text = response.calculationDate?.let { getString(R.string.tournament_calculated, Functions.getFormattedDate(it, true)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
