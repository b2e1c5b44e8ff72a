/*
 * Loads the data for a start screen. Each fetch method launches a coroutine on the injected I/O
 * dispatcher, calls the matching StartRepository request and publishes the outcome through its own
 * LiveData as a Resource. Every fetch first posts loading. It then posts success, unauthorized for
 * HTTP 401 or 403, or error, with the error text taken from the error body, the no-connectivity
 * exception or a localized fallback. Only the ranking fetch keeps its coroutine in rankingJob, so
 * that a new ranking request cancels the previous one. After handling a result, an observer calls
 * the matching acknowledge method, which resets that stream to none.
 */
package de.torvinia.pba.ui.start

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.model.bulletin.BulletinBoardMessage
import de.torvinia.pba.data.model.portfolio.Portfolio
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.model.ranking.RankingRequest
import de.torvinia.pba.data.model.ranking.RankingResponse
import de.torvinia.pba.data.repository.start.StartRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions.handleErrorMessage
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * The dispatcher carries the IoDispatcher qualifier so every coroutine body, including the network
 * call, runs off the main thread; repository is a public property, not a private one.
 */
class StartViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val repository: StartRepository
) : ViewModel() {

    /**
     * Each private mutable stream is written only by this class and exposed read-only below;
     * writes from coroutines use postValue because they run on the I/O dispatcher rather than the
     * main thread.
     */
    private val _getDepotLiveData = MutableLiveData<Resource<Portfolio?>>()
    private val _getChartValuesLiveData = MutableLiveData<Resource<List<List<Number>>?>>()
    private val _getRankingLiveData = MutableLiveData<Resource<RankingResponse?>>()
    private val _getPortfolioWithItems = MutableLiveData<Resource<PortfolioWithItems?>>()
    private val _getBulletinBoardList = MutableLiveData<Resource<ArrayList<BulletinBoardMessage>?>>()
    private val _getContestLogoLiveData = MutableLiveData<Resource<ResponseBody?>>()

    /**
     * Holds the latest ranking coroutine and is replaced on each getRanking call so the previous
     * run can be cancelled first; it is public and mutable, so outside code can also cancel or
     * replace it.
     */
    var rankingJob: Job? = null

    val getDepotLiveData: LiveData<Resource<Portfolio?>>
        get() = _getDepotLiveData

    val getChartValueLiveData: LiveData<Resource<List<List<Number>>?>>
        get() = _getChartValuesLiveData

    val getRankingLiveData: LiveData<Resource<RankingResponse?>>
        get() = _getRankingLiveData

    val getPortfolioWithItems: LiveData<Resource<PortfolioWithItems?>>
        get() = _getPortfolioWithItems

    val getBulletinBoardList: LiveData<Resource<ArrayList<BulletinBoardMessage>?>>
        get() = _getBulletinBoardList

    val getContestLogoLiveData: LiveData<Resource<ResponseBody?>>
        get() = _getContestLogoLiveData

    init {
        // Starts with a plain Job that runs no work, so the first getRanking call has something to
        // cancel, and that cancel touches no request.
        rankingJob = Job()
    }

    /**
     * Fetch portfolio info, optionally with its items
     */
    fun getPortfolioWithItems(portfolioId: Long, context: Context, withItems: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // Posted from the background thread; postValue keeps only the latest pending value, so
            // a fast response can replace loading before the main thread delivers it, and
            // observers may then see success or error with no prior loading state.
            _getPortfolioWithItems.postValue(Resource.loading())
            try {
                val response = repository.getPortfolioWithItems(portfolioId, withItems)
                if (response.isSuccessful) {
                    // A successful response without a body throws here and ends in the generic
                    // catch.
                    _getPortfolioWithItems.postValue(Resource.success(response.body()!!))
                } else {
                    when (response.code()) {
                        // 401 and 403 are treated alike and reported as unauthorized without
                        // reading the error body; any other unsuccessful code, for example 404 or
                        // 500, goes to the else branch.
                        HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            _getPortfolioWithItems.postValue(Resource.unauthorized())
                        }
                        else -> {
                            // The message text comes from handleErrorMessage, which gets the raw
                            // error body and the context, so what the user sees depends on what
                            // the server sent for that code.
                            _getPortfolioWithItems.postValue(Resource.error(handleErrorMessage(response.errorBody()!!, context)))
                        }
                    }
                }
            } catch (exception: InternetInterceptor.NoConnectivityException) {
                // This clause must stay ahead of the generic Exception catch, otherwise a
                // connectivity failure would be reported with the unhandled-error text instead of
                // its own message.
                _getPortfolioWithItems.postValue(Resource.error(exception.message!!))
            } catch (e: Exception) {
                // Fallback for any other failure, including a missing body: first the
                // StringProvider entry for the key exception_key.UNHANDLED, and if that lookup
                // itself throws, the app's default_error_message resource.
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (exception: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getPortfolioWithItems.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Fetch Chart values
     */
    fun getChartValues(portfolioId: Long, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _getChartValuesLiveData.postValue(Resource.loading())
            try {
                val response = repository.getChartValues(portfolioId)
                if (response.isSuccessful) {
                    // Unlike the other fetches, the body is posted without a non-null assertion,
                    // so a successful response with no body yields success carrying null data
                    // instead of an error.
                    _getChartValuesLiveData.postValue(Resource.success(response.body()))
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            _getChartValuesLiveData.postValue(Resource.unauthorized())
                        }
                        else -> {
                            _getChartValuesLiveData.postValue(
                                Resource.error(
                                    handleErrorMessage(
                                        response.errorBody()!!,
                                        context
                                    )
                                )
                            )
                        }
                    }
                }
            } catch (exception: InternetInterceptor.NoConnectivityException) {
                _getChartValuesLiveData.postValue(Resource.error(exception.message!!))
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (exception: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getChartValuesLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Fetch ranking, cancelling a still running ranking request first
     */
    fun getRanking(request: RankingRequest, context: Context) {
        // Cancelling the previous run makes it throw CancellationException at its next cancellable
        // suspension point; if that run has already finished, this call does nothing.
        rankingJob?.cancel()
        // The new Job is stored as soon as launch returns, so a getRanking call that arrives right
        // afterwards cancels this run.
        rankingJob = viewModelScope.launch(ioDispatcher) {
            _getRankingLiveData.postValue(Resource.loading())
            try {
                val response = repository.getRanking(request)
                if (response.isSuccessful) {
                    _getRankingLiveData.postValue(Resource.success(response.body()!!))
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            _getRankingLiveData.postValue(Resource.unauthorized())
                        }
                        else -> {
                            _getRankingLiveData.postValue(
                                Resource.error(
                                    handleErrorMessage(
                                        response.errorBody()!!,
                                        context
                                    )
                                )
                            )
                        }
                    }
                }
            } catch (exception: InternetInterceptor.NoConnectivityException) {
                // The CancellationException clause below must stay ahead of the generic one,
                // because a cancellation is also an Exception and would otherwise post the
                // unhandled-error text for a request that has been replaced.
                _getRankingLiveData.postValue(Resource.error(exception.message!!))
            } catch (exception: CancellationException) {
                // Cancelled by a newer ranking request, nothing to report
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (exception: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getRankingLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Loads up to maxCount bulletin messages for the given language; both values go straight to
     * the repository, and the posted list is the result field of the response body.
     */
    fun getBulletinBoardList(language: String, context: Context, maxCount: Int) {
        viewModelScope.launch(ioDispatcher) {
            _getBulletinBoardList.postValue(Resource.loading())
            try {
                val response = repository.getBulletinBoardList(language, maxCount)
                if (response.isSuccessful) {
                    // A missing body or a null result falls through to the generic catch.
                    _getBulletinBoardList.postValue(Resource.success(response.body()!!.result!!))
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            _getBulletinBoardList.postValue(Resource.unauthorized())
                        }
                        else -> {
                            _getBulletinBoardList.postValue(
                                Resource.error(
                                    handleErrorMessage(
                                        response.errorBody()!!,
                                        context
                                    )
                                )
                            )
                        }
                    }
                }
            } catch (exception: InternetInterceptor.NoConnectivityException) {
                _getBulletinBoardList.postValue(Resource.error(exception.message!!))
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (exception: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getBulletinBoardList.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Fetches the logo from the given url and posts the raw ResponseBody itself, so reading and
     * closing its content is left to the observer.
     */
    fun getContestLogo(url: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _getContestLogoLiveData.postValue(Resource.loading())
            try {
                val response = repository.getContestLogo(url)
                if (response.isSuccessful) {
                    _getContestLogoLiveData.postValue(Resource.success(response.body()!!))
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            _getContestLogoLiveData.postValue(Resource.unauthorized())
                        }
                        else -> {
                            _getContestLogoLiveData.postValue(Resource.error(handleErrorMessage(response.errorBody()!!, context)))
                        }
                    }
                }
            } catch (exception: InternetInterceptor.NoConnectivityException) {
                _getContestLogoLiveData.postValue(Resource.error(exception.message!!))
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (exception: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getContestLogoLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Each acknowledge method resets its stream to none after the UI has handled a result, so a
     * value that LiveData redelivers to a new observer, for example after a configuration change,
     * is not acted on again; for the depot stream this reset is the only write in this class.
     */
    fun acknowledgeGetPortfolio() {
        _getDepotLiveData.postValue(Resource.none())
    }

    fun acknowledgeGetPortfolioWithItems() {
        // Uses setValue, unlike the other resets, so it must be called on the main thread and
        // takes effect at once, while the postValue resets are applied on a later main-thread
        // pass.
        _getPortfolioWithItems.value = Resource.none()
    }

    fun acknowledgeGetChartValues() {
        _getChartValuesLiveData.postValue(Resource.none())
    }

    fun acknowledgeGetRanking() {
        _getRankingLiveData.postValue(Resource.none())
    }

    fun acknowledgeGetBulletinBoard() {
        _getBulletinBoardList.postValue(Resource.none())
    }

    fun acknowledgeGetContestLogo() {
        _getContestLogoLiveData.postValue(Resource.none())
    }
}
