/*
 * Retrofit description of the main REST API. Each suspend function is one HTTP call on a path
 * relative to the client's base URL and returns a retrofit2 Response, so HTTP error codes arrive
 * as values to check, while network failures still throw. Some replies wrap their data in
 * BaseResponse; others are bare models or lists.
 */
package de.torvinia.pba.networking

import de.torvinia.pba.data.model.School
import de.torvinia.pba.data.model.bulletin.BulletinBoardMessage
import de.torvinia.pba.data.model.guided_tour.GuidedTourItem
import de.torvinia.pba.data.model.instruments.GetAllInstrumentsModel
import de.torvinia.pba.data.model.instruments.GetSearchInstrumentsModel
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.instruments.TabKeyListValue
import de.torvinia.pba.data.model.knowledge.LetterKeywordsData
import de.torvinia.pba.data.model.knowledge.VideosItem
import de.torvinia.pba.data.model.login.ChangePassword
import de.torvinia.pba.data.model.login.Login
import de.torvinia.pba.data.model.login.LoginResponse
import de.torvinia.pba.data.model.login.ResetPassword
import de.torvinia.pba.data.model.orders.Order
import de.torvinia.pba.data.model.orders.OrderFee
import de.torvinia.pba.data.model.orders.OrderInfo
import de.torvinia.pba.data.model.orders.PlaceOrder
import de.torvinia.pba.data.model.orders.PublicHolidays
import de.torvinia.pba.data.model.orders.TradingHours
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.model.quiz.Quiz
import de.torvinia.pba.data.model.quiz.QuizAnswer
import de.torvinia.pba.data.model.quiz.QuizAnswerResult
import de.torvinia.pba.data.model.quiz.QuizQuestion
import de.torvinia.pba.data.model.register.CodeResult
import de.torvinia.pba.data.model.register.Register
import de.torvinia.pba.data.model.splash.AppInfoResponse
import de.torvinia.pba.data.model.status.ChangeStatus
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.data.model.utils.Badge
import de.torvinia.pba.data.model.utils.BadgeGroup
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.model.utils.PlaceOrderResponse
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.data.model.watchlist.Note
import de.torvinia.pba.data.model.watchlist.Watchlist
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface NetworkServiceV11 {

    @POST("auth/login")
    suspend fun login(@Body login: Login): Response<LoginResponse>

    @POST("auth/logout")
    suspend fun logout(): Response<BaseResponse<String>>

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body resetPassword: ResetPassword): Response<BaseResponse<String>>

    @GET("app-info")
    suspend fun getAppInfo(@Query("applicationId") applicationId: String): Response<AppInfoResponse>

    /**
     * Returns the raw ResponseBody, so the caller parses the localization itself. The body holds
     * an open stream until it is read or closed.
     */
    @GET("localization/{localeId}")
    suspend fun getAppLocalization(@Path("localeId") localeId: String): Response<ResponseBody>

    @GET("public-holidays")
    suspend fun getPublicHolidays(): Response<PublicHolidays>

    @GET("trading-hours")
    suspend fun getTradingHours(): Response<List<TradingHours>>

    @GET("user")
    suspend fun getUser(): Response<User>

    @POST("user/password")
    suspend fun changePassword(@Body changePassword: ChangePassword): Response<BaseResponse<String>>

    @POST("user/lock")
    suspend fun requestLock(@Body changeStatus: ChangeStatus): Response<BaseResponse<String>>

    /**
     * The id fills the path, so deleteTeamMember(42) sends DELETE team/members/42, and the Boolean
     * inside BaseResponse is the server's answer.
     */
    @DELETE("team/members/{id}")
    suspend fun deleteTeamMember(@Path("id") id: Long): Response<BaseResponse<Boolean>>

    @GET("certificate/available")
    suspend fun checkIfCertificateAvailable(): Response<BaseResponse<Boolean>>

    /**
     * A POST with no body: both ids travel in the query, as in
     * certificate/email?userId=1&depotId=2. The Void type leaves only the BaseResponse wrapper to
     * read.
     */
    @POST("certificate/email")
    suspend fun sendEmailWithCertificate(
        @Query("userId") userId: Long,
        @Query("depotId") depotId: Long
    ): Response<BaseResponse<Void>>

    @GET("badges")
    suspend fun getBadges(@Query("retrieveOnlyHighest") retrieveOnlyHighest: Boolean): Response<List<Badge>>

    @GET("badges/groups")
    suspend fun getAllBadges(): Response<List<BadgeGroup>>

    /**
     * Each validator sends one value under a query key that differs from its parameter name.
     * smsCode and teamCode both go out as code, and teamName goes out as name.
     */
    @GET("register/validate/sms-code")
    suspend fun validateSmsCode(@Query("code") smsCode: String): Response<BaseResponse<CodeResult>>

    @GET("register/validate/team-code")
    suspend fun validateTeamCode(@Query("code") teamCode: String): Response<BaseResponse<CodeResult>>

    @GET("register/validate/team-name")
    suspend fun validateTeamName(@Query("name") teamName: String): Response<BaseResponse<String>>

    /**
     * Sends theme as a second query parameter next to email, and Retrofit URL-encodes both values.
     */
    @GET("register/validate/email")
    suspend fun validateEmail(
        @Query("theme") theme: String,
        @Query("email") email: String
    ): Response<BaseResponse<String>>

    @GET("register/validate/username")
    suspend fun validateUsername(@Query("username") username: String): Response<BaseResponse<String>>

    @GET("register/organizations")
    suspend fun getOrganizations(@Query("code") code: String): Response<BaseResponse<List<School>>>

    @GET("register/countries")
    suspend fun getCountries(): Response<BaseResponse<List<String>>>

    @POST("register")
    suspend fun createUser(@Body register: Register): Response<BaseResponse<User>>

    @GET("portfolios/{portfolioId}")
    suspend fun getPortfolioWithItems(
        @Path("portfolioId") portfolioId: Long,
        @Query("withItems") withItems: Boolean
    ): Response<PortfolioWithItems>

    /**
     * Values arrive as untyped rows, List<List<Number>>, so each caller must know the column
     * order. With Gson the elements are neither Integer nor Double, so read them with intValue()
     * or doubleValue() instead of a cast.
     */
    @GET("portfolios/{portfolioId}/values")
    suspend fun getDepotValues(@Path("portfolioId") portfolioId: Long): Response<List<List<Number>>>

    @GET("portfolios/{portfolioId}/values/intraday")
    suspend fun getDepotIntradayValues(@Path("portfolioId") portfolioId: Long): Response<List<List<Number>>>

    /**
     * portfolioId is an Int here, unlike the Long in the portfolio calls above. A null isin is
     * left out of the query entirely.
     */
    @GET("portfolios/{portfolioId}/transactions")
    suspend fun getTransactions(
        @Path("portfolioId") portfolioId: Int,
        @Query("isin") isin: String?
    ): Response<List<Transaction>>

    @GET("portfolios/{portfolioId}/orders")
    suspend fun getOrders(
        @Path("portfolioId") portfolioId: Int,
        @Query("status") status: String
    ): Response<List<Order>>

    /**
     * Response<Unit> discards any body, so callers can judge the outcome only by the status code.
     */
    @POST("orders/{orderId}/cancel")
    suspend fun cancelOrder(@Path("orderId") orderId: Int): Response<Unit>

    /**
     * Only exchangeId is nullable. Retrofit omits it when it is null, while isin, orderType and
     * portfolioId are always sent.
     */
    @GET("orders/info")
    suspend fun getOrderInfo(
        @Query("isin") isin: String,
        @Query("exchangeId") exchangeId: String?,
        @Query("orderType") orderType: String,
        @Query("portfolioId") portfolioId: Int
    ): Response<OrderInfo>

    @GET("orders/fee")
    suspend fun getOrderFee(
        @Query("isin") isin: String,
        @Query("orderType") orderType: String
    ): Response<OrderFee>

    /**
     * PlaceOrder goes out as the request body, serialized by the configured converter.
     * PlaceOrderResponse is also the reply type of editNotes below.
     */
    @POST("orders")
    suspend fun placeOrder(@Body order: PlaceOrder): Response<PlaceOrderResponse>

    @GET("watchlist")
    suspend fun getWatchlist(): Response<List<Watchlist>>

    /**
     * The ISIN fills the path. POST and DELETE on the same watchlist/{isin} resource add and
     * remove it, and neither call reads a body.
     */
    @POST("watchlist/{isin}")
    suspend fun addToWatchlist(@Path("isin") isin: String): Response<Unit>

    @DELETE("watchlist/{isin}")
    suspend fun removeFromWatchlist(@Path("isin") isin: String): Response<Unit>

    @PUT("watchlist/note")
    suspend fun editNotes(@Body note: Note): Response<PlaceOrderResponse>

    @GET("instruments")
    suspend fun getAllInstruments(): Response<List<GetAllInstrumentsModel>>

    /**
     * A paged search: name, page and size all go into the query, and GetSearchInstrumentsModel is
     * the single reply object for that page.
     */
    @GET("instruments/search")
    suspend fun getSearchedInstruments(
        @Query("name") name: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetSearchInstrumentsModel>

    @GET("instruments/tabs")
    suspend fun getTabListKeyValue(): Response<List<TabKeyListValue>>

    @GET("instruments/{isin}")
    suspend fun getInstrumentInfo(@Path("isin") isin: String): Response<Instrument>

    /**
     * Returns the same Instrument type as getInstrumentInfo, but from the /quotes subpath, with an
     * idExternal query value that is always required.
     */
    @GET("instruments/{isin}/quotes")
    suspend fun getInstrumentInfoWithQuotes(
        @Path("isin") isin: String,
        @Query("idExternal") idExternal: String
    ): Response<Instrument>

    /**
     * language and maxCount are both query values. Unlike the other language-keyed calls below,
     * the list comes inside BaseResponse as an ArrayList.
     */
    @GET("bulletin-board")
    suspend fun getBulletinBoardList(
        @Query("language") language: String,
        @Query("maxCount") maxCount: Int
    ): Response<BaseResponse<ArrayList<BulletinBoardMessage>>>

    @GET
    suspend fun getContestLogo(@Url url: String): Response<ResponseBody>

    /**
     * The videos, dictionary, quizzes and guided-tour calls all take one language query value and
     * return bare lists.
     */
    @GET("videos")
    suspend fun getVideos(@Query("language") language: String): Response<List<VideosItem>>

    @GET("dictionary")
    suspend fun getDictionary(@Query("language") language: String): Response<List<LetterKeywordsData>>

    @GET("quizzes")
    suspend fun getQuizzes(@Query("language") language: String): Response<List<Quiz>>

    @GET("quizzes/{quizId}/questions")
    suspend fun getQuestions(@Path("quizId") quizId: Long): Response<List<QuizQuestion>>

    /**
     * quizId is a Long path value, as in getQuestions. Each call posts one QuizAnswer and gets one
     * QuizAnswerResult.
     */
    @POST("quizzes/{quizId}/answers")
    suspend fun sendAnswer(
        @Path("quizId") quizId: Long,
        @Body answer: QuizAnswer
    ): Response<QuizAnswerResult>

    @GET("guided-tour")
    suspend fun getGuidedTour(@Query("language") language: String): Response<List<GuidedTourItem>>

    @Multipart
    @POST("contact")
    suspend fun sendContactForm(
        @Part("subject") subject: RequestBody,
        @Part("message") message: RequestBody,
        @Part pictures: List<MultipartBody.Part>
    ): Response<BaseResponse<String>>
}
