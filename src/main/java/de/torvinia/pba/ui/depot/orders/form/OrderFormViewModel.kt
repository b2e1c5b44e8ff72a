/*
 * Drives an order form by loading a portfolio, instrument data, order info and order fees, and by
 * placing an order. Each request method starts a coroutine on the injected IO dispatcher, posts a
 * loading state, calls the repository and then posts success, unauthorized or an error text into a
 * LiveData of its own, so the streams never overwrite each other. The Context handed to each call
 * is used only to build localized error text. The screen observes each stream and then calls the
 * matching acknowledge method, which resets that stream to none so a result already handled is not
 * acted on again.
 */
package de.torvinia.pba.ui.depot.orders.form

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import de.torvinia.pba.R
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.orders.OrderFee
import de.torvinia.pba.data.model.orders.OrderInfo
import de.torvinia.pba.data.model.orders.PlaceOrder
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.model.utils.PlaceOrderResponse
import de.torvinia.pba.data.repository.depot.form.OrderFormRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor.NoConnectivityException
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The repository is the only source of data, and the dispatcher decides which threads the requests
 * and their parsing run on. Because every request posts from a background thread, results reach
 * observers later on the main thread.
 */
class OrderFormViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private var repository: OrderFormRepository
) : ViewModel() {

    /**
     * Every stream is a private MutableLiveData written only by this class, paired with a
     * read-only LiveData getter that the screen observes.
     */
    private val _getInstrumentLiveData = MutableLiveData<Resource<Instrument>>()
    val getInstrumentLiveData: LiveData<Resource<Instrument>> get() = _getInstrumentLiveData

    private val _getInstrumentWithQuotesLiveData = MutableLiveData<Resource<Instrument>>()
    val getInstrumentWithQuotesLiveData: LiveData<Resource<Instrument>> get() = _getInstrumentWithQuotesLiveData

    private val _getOrderInfoLiveData = MutableLiveData<Resource<OrderInfo>>()
    val getOrderInfoLiveData: LiveData<Resource<OrderInfo>> get() = _getOrderInfoLiveData

    private val _placeOrderLiveData = MutableLiveData<Resource<PlaceOrderResponse>>()
    val placeOrderLiveData : LiveData<Resource<PlaceOrderResponse>> get() = _placeOrderLiveData

    private val _getPortfolioWithItems = MutableLiveData<Resource<PortfolioWithItems>>()
    val getPortfolioWithItems: LiveData<Resource<PortfolioWithItems>> get() = _getPortfolioWithItems

    private val _getOrderFeeLiveData = MutableLiveData<Resource<OrderFee>>()
    val getOrderFeeLiveData: LiveData<Resource<OrderFee>> get() = _getOrderFeeLiveData


    /**
     * A 401 or 403 maps to unauthorized, and any other failure code has its error body turned into
     * text by Functions.handleErrorMessage. That parsing has no try of its own, so if it throws,
     * the generic catch below posts the unhandled-error text.
     */
    fun getPortfolioWithItems(portfolioId: Long, context: Context, withItems: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // Loading is posted first so the screen can show progress before the network call
            // suspends. postValue is used because this runs off the main thread.
            _getPortfolioWithItems.postValue(Resource.loading())
            try {
                val response = repository.getPortfolioWithItems(portfolioId, withItems)
                if (response.isSuccessful) {
                    // A successful response with a null body throws here and ends in the generic
                    // catch.
                    _getPortfolioWithItems.postValue(Resource.success(response.body()!!))
                    return@launch
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        _getPortfolioWithItems.postValue(Resource.unauthorized())
                    } else {
                        val errorMessage = Functions.handleErrorMessage(response.errorBody()!!, context)
                        _getPortfolioWithItems.postValue(Resource.error(errorMessage))
                    }
                }
            } catch (e: NoConnectivityException){
                _getPortfolioWithItems.postValue(Resource.error(e.message))
            } catch (e: Exception){
                _getPortfolioWithItems.postValue(
                    Resource.error(
                        try {
                            // The localized unhandled-error text is looked up by key. If that
                            // lookup throws, the string resource bundled with the app is used
                            // instead.
                            StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                        } catch (e: Exception){
                            context.getString(R.string.default_error_message)
                        }!!
                    )
                )
            }
        }
    }

    /**
     * Unlike the other acknowledge methods, this one uses setValue, so it must be called on the
     * main thread and takes effect at once, not on a later post.
     */
    fun acknowledgeGetPortfolioWithItems(){
        _getPortfolioWithItems.value = Resource.none()
    }

    /**
     * Uses the same flow as the portfolio load, but a failure other than 401 or 403 posts the HTTP
     * reason phrase from response.message() and does not parse the error body.
     */
    fun getInstrumentInfo(isin: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _getInstrumentLiveData.postValue(Resource.loading())
            try {
                val response = repository.getInstrumentInfo(isin)
                if (response.isSuccessful) {
                    _getInstrumentLiveData.postValue(Resource.success(response.body()!!))
                    return@launch
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        _getInstrumentLiveData.postValue(Resource.unauthorized())
                    } else {
                        _getInstrumentLiveData.postValue(Resource.error(response.message()))
                    }
                }
            } catch (e : NoConnectivityException){
                _getInstrumentLiveData.postValue(Resource.error(e.message))
            } catch (e : Exception){
                _getInstrumentLiveData.postValue(
                    Resource.error(
                        try {
                            StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                        } catch (e: Exception){
                            context.getString(R.string.default_error_message)
                        }!!
                    )
                )
            }
        }
    }


    /**
     * Builds the same Instrument type as getInstrumentInfo but asks for quotes using idExternal.
     * It posts into a separate stream, so both loads can be in flight without one result replacing
     * the other.
     */
    fun getInstrumentInfoWithQuotes(isin: String, idExternal: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _getInstrumentWithQuotesLiveData.postValue(Resource.loading())
            try {
                val response = repository.getInstrumentInfoWithQuotes(isin, idExternal)
                if (response.isSuccessful) {
                    _getInstrumentWithQuotesLiveData.postValue(Resource.success(response.body()!!))
                    return@launch
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        _getInstrumentWithQuotesLiveData.postValue(Resource.unauthorized())
                    } else {
                        _getInstrumentWithQuotesLiveData.postValue(Resource.error(response.message()))
                    }
                }
            } catch (e : NoConnectivityException){
                _getInstrumentWithQuotesLiveData.postValue(Resource.error(e.message))
            } catch (e : Exception){
                _getInstrumentWithQuotesLiveData.postValue(
                    Resource.error(
                        try {
                            StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                        } catch (e: Exception){
                            context.getString(R.string.default_error_message)
                        }!!
                    )
                )
            }
        }
    }

    /**
     * exchangeId may be null and is passed to the repository unchanged. portfolioId is an Int
     * here, while the portfolio load takes a Long.
     */
    fun getOrderInfo(isin: String, exchangeId: String?, orderType: String, context: Context, portfolioId: Int) {
        viewModelScope.launch(ioDispatcher) {
            _getOrderInfoLiveData.postValue(Resource.loading())
            try {
                val response = repository.getOrderInfo(isin, exchangeId, orderType, portfolioId)
                if (response.isSuccessful) {
                    _getOrderInfoLiveData.postValue(Resource.success(response.body()!!))
                    return@launch
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        _getOrderInfoLiveData.postValue(Resource.unauthorized())
                    } else {
                        // The error-body parsing has its own try, so a body that is missing or
                        // malformed yields the unhandled-error text inside this branch and never
                        // reaches the outer catch.
                        try {
                            val errorMessage = Functions.handleErrorMessage(response.errorBody()!!, context)
                            _getOrderInfoLiveData.postValue(Resource.error(errorMessage))
                        } catch (e: Exception){
                            _getOrderInfoLiveData.postValue(
                                Resource.error(
                                    try {
                                        StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                                    } catch (e: Exception){
                                        context.getString(R.string.default_error_message)
                                    }!!
                                )
                            )
                        }
                    }
                }
            } catch (e : NoConnectivityException){
                _getOrderInfoLiveData.postValue(Resource.error(e.message))
            } catch (e : Exception){
                _getOrderInfoLiveData.postValue(
                    Resource.error(
                        try {
                            StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                        } catch (e: Exception){
                            context.getString(R.string.default_error_message)
                        }!!
                    )
                )
            }
        }
    }

    /**
     * There is no 401 or 403 branch here, so every non-2xx response goes through
     * handlePlaceOrderErrorMessages. A 2xx reply can still be a rejection, which is decided by the
     * success flag in the body.
     */
    fun placeOrder (order: PlaceOrder, context: Context){
        viewModelScope.launch(ioDispatcher){
            _placeOrderLiveData.postValue(Resource.loading())
            try {
                val response = repository.placeOrder(order)
                if (response.isSuccessful){
                    val body = response.body()!!
                    if (body.success){
                        _placeOrderLiveData.postValue(Resource.success(body))
                    } else {
                        // Only the summary of the first message is shown. If messages is empty,
                        // the index throws and the generic catch posts the unhandled-error text.
                        _placeOrderLiveData.postValue(Resource.error(body.messages[0].summary))
                    }
                } else {
                   val errorMessage = handlePlaceOrderErrorMessages(response.errorBody()!!, context)
                   _placeOrderLiveData.postValue(Resource.error(errorMessage))
                }
            } catch (e : NoConnectivityException){
                _placeOrderLiveData.postValue(Resource.error(e.message))
            }  catch (e : Exception){
                _placeOrderLiveData.postValue(
                    Resource.error(
                        try {
                            StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                        } catch (e: Exception){
                            context.getString(R.string.default_error_message)
                        }!!
                    )
                )
            }
        }
    }

    /**
     * Get order fee
     */
    fun getOrderFee(isin: String, orderType: String, context: Context) {
        // Follows the getOrderInfo pattern: 401 and 403 map to unauthorized, and a failure while
        // parsing the error body falls back to the unhandled-error text inside the else branch.
        viewModelScope.launch(ioDispatcher) {
            _getOrderFeeLiveData.postValue(Resource.loading())
            try {
                val response = repository.getOrderFee(isin, orderType)
                if (response.isSuccessful) {
                    _getOrderFeeLiveData.postValue(Resource.success(response.body()!!))
                    return@launch
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        _getOrderFeeLiveData.postValue(Resource.unauthorized())
                    } else {
                        try {
                            val errorMessage = Functions.handleErrorMessage(response.errorBody()!!, context)
                            _getOrderFeeLiveData.postValue(Resource.error(errorMessage))
                        } catch (e : Exception){
                            _getOrderFeeLiveData.postValue(
                                Resource.error(
                                    try {
                                        StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                                    } catch (e: Exception){
                                        context.getString(R.string.default_error_message)
                                    }!!
                                )
                            )
                        }
                    }
                }
            } catch (e : NoConnectivityException){
                _getOrderFeeLiveData.postValue(Resource.error(e.message))
            }  catch (e : Exception){
                _getOrderFeeLiveData.postValue(
                    Resource.error(
                        try {
                            StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                        } catch (e: Exception){
                            context.getString(R.string.default_error_message)
                        }!!
                    )
                )
            }
        }
    }
    /**
     * These resets use postValue, so one that is called right after a result was posted is applied
     * after that result. Observers therefore see the result and then none.
     */
    fun acknowledgePlaceOrder () {
        _placeOrderLiveData.postValue(Resource.none())
    }

    fun acknowledgeGetOrderInfo(){
        _getOrderInfoLiveData.postValue(Resource.none())
    }

    fun acknowledgeGetInstrumentInfo(){
        _getInstrumentLiveData.postValue(Resource.none())
    }

    fun acknowledgeGetInstrumentWithQuotes(){
        _getInstrumentWithQuotesLiveData.postValue(Resource.none())
    }
    fun acknowledgeOrderFee() {
        _getOrderFeeLiveData.postValue(Resource.none())
    }

    /**
     * Turns an error body into text using only the first errorDetails entry. Its messageKey
     * selects a localized template, and its args fill the {0} and {1} placeholders. For example,
     * with args ["DE000A", "5"] and the template "{0} allows at most {1}", the result is "DE000A
     * allows at most 5". Any exception here propagates to the caller's generic catch.
     */
    private fun handlePlaceOrderErrorMessages(error: ResponseBody, context: Context): String {
        // charStream consumes the OkHttp body, which can be read only once, so nothing may read
        // error again after this line.
        val baseResponse = Gson().fromJson(error.charStream(), BaseResponse::class.java)
        var errorMessage =
            StringProvider.getStringByKey(context, baseResponse.errorDetails!![0].messageKey)
        if (baseResponse.errorDetails!![0].args != null) {
            // Exactly two args fill both placeholders in order. Any other count substitutes only
            // args[0], and only if the template contains {0}. With three args, the second and
            // third are ignored.
            if (baseResponse.errorDetails!![0].args!!.size == 2) {
                errorMessage = errorMessage!!.replace("{0}", baseResponse.errorDetails!![0].args!![0])
                errorMessage = errorMessage.replace("{1}", baseResponse.errorDetails!![0].args!![1])
            } else {
                if (errorMessage!!.contains("{0}")) {
                    errorMessage =
                        errorMessage.replace("{0}", baseResponse.errorDetails!![0].args!![0])
                }
            }
        }
        // When args is null, this is the raw lookup result. If the key found no text, the null
        // check throws, and placeOrder reports that as the unhandled-error text.
        return errorMessage!!
    }
}
