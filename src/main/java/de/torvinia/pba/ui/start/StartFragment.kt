@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.start

import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.portfolio.Portfolio
import de.torvinia.pba.data.model.ranking.RankingRequest
import de.torvinia.pba.data.model.ranking.UserRankingInfo
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.databinding.FragmentStartBinding
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.ui.profile.ProfileViewModel
import de.torvinia.pba.util.AppHolder
import de.torvinia.pba.util.DialogHelper
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper.cacheChart
import de.torvinia.pba.util.PreferenceHelper.getCachedChart
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import de.torvinia.pba.util.PreferenceHelper.getIsPublicHoliday
import de.torvinia.pba.util.PreferenceHelper.getIsWeekend
import de.torvinia.pba.util.PreferenceHelper.getLastCachedChartTime
import de.torvinia.pba.util.PreferenceHelper.getLastCachedRankingTime
import de.torvinia.pba.util.PreferenceHelper.getUserRanking
import de.torvinia.pba.util.PreferenceHelper.setLastCachedChartTime
import de.torvinia.pba.util.PreferenceHelper.setLastCachedRankingTime
import de.torvinia.pba.util.PreferenceHelper.setUserRanking
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import de.torvinia.pba.util.showErrorDialog
import javax.inject.Inject

/** The player's start screen: depot balance, chart, rank, bulletin board and the contest. */
@AndroidEntryPoint(Fragment::class)
class StartFragment : Hilt_StartFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentStartBinding? = null
    private val binding get() = _binding!!
    private val viewModel: StartViewModel by viewModels()
    private val userViewModel: ProfileViewModel by viewModels()
    private val depotViewModel: DepotSharedViewModel by activityViewModels()
    private val bulletinAdapter = BulletinBoardAdapter()
    private var depotIndex = 0
    private var sustainability = false
    private var chartDepotId = 0
    private var rankingSustainability = false
    private var portfolio: Portfolio? = null

    private val depot get() = AppHolder.portfolios?.getOrNull(depotIndex)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            rvBulletinBoard.adapter = bulletinAdapter
            swipeRefreshStart.setOnRefreshListener { load(true) }
            btnSelectDepot.setOnClickListener { chooseDepot() }
            btnSustainability.setOnClickListener {
                sustainability = !sustainability
                loadRanking(false)
            }
            btnToDepot.setOnClickListener {
                depotViewModel.setPortfolio(depot)
                navigate(MobileNavigationDirections.actionGlobalDepotFragment())
            }
            btnSearch.setOnClickListener { navigate(MobileNavigationDirections.actionGlobalSearchMainFragment()) }
            btnTORanking.setOnClickListener { navigate(MobileNavigationDirections.actionGlobalTournamentFragment(showRanking = true)) }
            bnOpenContactForm.setOnClickListener { navigate(MobileNavigationDirections.actionGlobalContactFormFragment()) }
            bnOpenMarketNews.setOnClickListener { findNavController().navigate(R.id.marketNewsYoutubeFragment) }
            btnStartValue.setOnClickListener { showStartValues() }
            if (prefs.getIsWeekend() || prefs.getIsPublicHoliday()) tvTradingFinished.show() else tvTradingFinished.hide()
        }
        observe()
        load(false)
    }

    private fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    private fun load(force: Boolean) {
        loadDepot(force)
        viewModel.getBulletinBoardList(prefs.getCurrentLocale() ?: "de", requireContext(), MAX_MESSAGES)
        userViewModel.getUser(requireContext())
    }

    private fun loadDepot(force: Boolean) {
        val depot = depot ?: return
        binding.btnSelectDepot.text = depot.depotName
        viewModel.getPortfolioWithItems(depot.id.toLong(), requireContext(), false)
        val cached = chartCache().takeIf { !force && System.currentTimeMillis() - prefs.getLastCachedChartTime() < CACHE_MS }
        cached?.get(depot.id.toString())?.let { showChart(it) } ?: run {
            chartDepotId = depot.id
            viewModel.getChartValues(depot.id.toLong(), requireContext())
        }
        loadRanking(force)
    }

    private fun loadRanking(force: Boolean) {
        val cached = prefs.getUserRanking(sustainability)
        if (!force && cached.isNotEmpty() && System.currentTimeMillis() - prefs.getLastCachedRankingTime(sustainability) < CACHE_MS) {
            showRank(Gson().fromJson(cached, object : TypeToken<List<UserRankingInfo>>() {}.type))
        } else {
            rankingSustainability = sustainability
            viewModel.getRanking(RankingRequest(sustainability, "ALL", 0, 1, 0, 0, "TOTAL"), requireContext())
        }
    }

    private fun chartCache(): Map<String, List<List<Double>>> = runCatching {
        Gson().fromJson<Map<String, List<List<Double>>>>(prefs.getCachedChart(), object : TypeToken<Map<String, List<List<Double>>>>() {}.type)
    }.getOrNull() ?: emptyMap()

    private fun <T> handle(resource: Resource<T>, acknowledge: () -> Unit, onError: (String) -> Unit = { showErrorDialog(it) }, onSuccess: (T?) -> Unit) {
        when (resource.status) {
            Status.SUCCESS -> { acknowledge(); onSuccess(resource.data) }
            Status.ERROR -> { acknowledge(); onError(resource.message ?: getString(R.string.default_error_message)) }
            Status.UNAUTHORIZED -> { acknowledge(); (requireActivity() as MainActivity).logOut() }
            else -> {}
        }
    }

    private fun observe() {
        viewModel.getPortfolioWithItems.observe(viewLifecycleOwner) {
            if (it.status == Status.LOADING) binding.pbLoading.show()
            else if (it.status != Status.NONE) {
                binding.pbLoading.hide()
                binding.swipeRefreshStart.isRefreshing = false
            }
            handle(it, viewModel::acknowledgeGetPortfolioWithItems) { data -> data?.portfolio?.let(::showPortfolio) }
        }
        viewModel.getChartValueLiveData.observe(viewLifecycleOwner) {
            handle(it, viewModel::acknowledgeGetChartValues, { message -> showNoChart(message) }) { values ->
                val numbers = values.orEmpty().map { point -> point.map(Number::toDouble) }
                prefs.cacheChart(Gson().toJson(mapOf(chartDepotId.toString() to numbers)))
                prefs.setLastCachedChartTime(System.currentTimeMillis())
                if (chartDepotId == depot?.id) showChart(numbers)
            }
        }
        viewModel.getRankingLiveData.observe(viewLifecycleOwner) {
            handle(it, viewModel::acknowledgeGetRanking, { message ->
                binding.tvRankError.text = message
                binding.tvRankError.show()
            }) { response ->
                val infos = response?.userRankingInfo.orEmpty()
                prefs.setUserRanking(rankingSustainability, Gson().toJson(infos))
                prefs.setLastCachedRankingTime(rankingSustainability, System.currentTimeMillis())
                if (rankingSustainability == sustainability) showRank(infos)
            }
        }
        viewModel.getBulletinBoardList.observe(viewLifecycleOwner) {
            handle(it, viewModel::acknowledgeGetBulletinBoard) { messages ->
                bulletinAdapter.submitList(messages.orEmpty())
                if (messages.isNullOrEmpty()) binding.layoutBulletinBoard.hide() else binding.layoutBulletinBoard.show()
            }
        }
        viewModel.getContestLogoLiveData.observe(viewLifecycleOwner) {
            handle(it, viewModel::acknowledgeGetContestLogo, {}) { body ->
                body?.use { logo -> binding.imgContestLogo.setImageBitmap(BitmapFactory.decodeStream(logo.byteStream())) }
            }
        }
        userViewModel.getUserLiveData.observe(viewLifecycleOwner) {
            handle(it, userViewModel::acknowledgeGetUser) { user -> user?.let(::showUser) }
        }
    }

    private fun showPortfolio(portfolio: Portfolio) {
        this.portfolio = portfolio
        val context = requireContext()
        val currency = portfolio.isoCurrency ?: "EUR"
        with(binding) {
            tvCurrentBalance.text = Functions.formatValueAndIsoCurrency(prefs, context, portfolio.value, currency)
            tvPerformanceAbs.text = Functions.formatValueAndIsoCurrency(prefs, context, portfolio.performanceAbsTotal, currency)
            tvPerformanceRel.text = Functions.formatPercent(context, portfolio.performanceRelTotal, prefs, true)
            colourBySign(tvPerformanceAbs, portfolio.performanceAbsTotal)
            colourBySign(tvPerformanceRel, portfolio.performanceRelTotal)
            tvStartValuesTitle.text = getString(R.string.start_start_value, Functions.formatValueAndIsoCurrency(prefs, context, portfolio.startValue, currency))
        }
    }

    private fun colourBySign(view: TextView, value: Double) {
        val colour = when {
            value > 0 -> R.color.button_green
            value < 0 -> R.color.error
            else -> R.color.dialog_text_color
        }
        view.setTextColor(ContextCompat.getColor(requireContext(), colour))
    }

    private fun showChart(values: List<List<Double>>) {
        if (values.isEmpty()) return showNoChart(getString(R.string.start_no_chart))
        binding.layoutNoChartStart.hide()
        binding.layoutChartStart.show()
        val entries = values.mapIndexed { index, point -> Entry(index.toFloat(), point[1].toFloat()) }
        binding.chartStart.data = LineData(LineDataSet(entries, depot?.depotName).apply {
            color = ContextCompat.getColor(requireContext(), R.color.primary)
        })
    }

    private fun showNoChart(text: String) {
        binding.layoutChartStart.hide()
        binding.layoutNoChartStart.show()
        binding.tvNoChartText.text = text
    }

    private fun showRank(infos: List<UserRankingInfo>) {
        val info = infos.find { it.depotId == depot?.id }
        with(binding) {
            tvRankError.hide()
            tvRankStandardLabel.text = getString(if (sustainability) R.string.ranking_sustainability else R.string.ranking_depot_value)
            btnSustainability.text = getString(if (sustainability) R.string.start_show_depot_ranking else R.string.start_show_sustainability)
            tvRankStandard.text = if (info?.rank != null) getString(R.string.start_rank, info.rank, info.totalRanked ?: 0)
            else getString(R.string.not_available)
        }
    }

    private fun showUser(user: User) {
        val context = requireContext()
        val theme = if (Functions.checkPlanspielTheme(context)) "planspiel" else "boersencup"
        with(binding) {
            tvTennant.text = Functions.getStringResourceByName("${theme}_${user.userType}", context)
            tvContestName.text = user.contest?.name
            tvBankName.text = user.organization?.name
            tvContestStreet.text = user.contest?.contactName
            tvContestCity.text = user.contest?.contactEmail
            tvContestPhoneNumber.text = user.contest?.contactPhone
        }
        user.contest?.logoUrl?.let { viewModel.getContestLogo(it, context) }
    }

    private fun chooseDepot() {
        val depots = AppHolder.portfolios ?: return
        DialogHelper.createChooseItemDialog(requireContext(), getString(R.string.start_choose_depot),
            depots.map { it.depotName ?: it.id.toString() }, depotIndex) {
            depotIndex = it
            loadDepot(false)
        }.show()
    }

    private fun showStartValues() {
        val portfolio = portfolio ?: return
        val context = requireContext()
        val currency = portfolio.isoCurrency ?: "EUR"
        fun money(value: Double?) = value?.let { Functions.formatValueAndIsoCurrency(prefs, context, it, currency) } ?: "-"
        AlertDialog.Builder(context)
            .setTitle(R.string.start_start_values)
            .setMessage(getString(R.string.start_start_values_text, money(portfolio.startValue), money(portfolio.cash),
                money(portfolio.positionsValue), money(portfolio.availableCredit), money(portfolio.performanceAbsToday),
                portfolio.performanceRelToday?.let { Functions.formatPercent(context, it, prefs, true) } ?: "-"))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private companion object {
        const val MAX_MESSAGES = 10
        const val CACHE_MS = 5 * 60 * 1000L
    }
}
