/*
 * Wires the app's Dagger graph: coroutine dispatchers, shared repositories and the networking
 * stack beneath them. Three Retrofit services are built from the same base_url resource and Gson
 * converter, each on its own OkHttpClient. The v-ms1 and v-ms2 clients attach
 * AddAccessTokenInterceptor, and a separate v-ms1 client attaches AddRefreshTokenInterceptor
 * instead. A repository call travels through its service's interceptor chain, and the access-token
 * interceptor itself depends on the refresh-token service. Qualifier annotations keep the
 * same-typed dispatcher and client bindings apart.
 */
package de.torvinia.pba.di

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import de.torvinia.pba.BuildConfig
import de.torvinia.pba.R
import de.torvinia.pba.data.repository.MainRepository
import de.torvinia.pba.data.repository.SplashScreenRepository
import de.torvinia.pba.data.repository.depot.DepotRepository
import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository
import de.torvinia.pba.data.repository.depot.positions.PositionsRepository
import de.torvinia.pba.data.repository.login.LoginRepository
import de.torvinia.pba.data.repository.profile.ProfileRepository
import de.torvinia.pba.data.repository.start.StartRepository
import de.torvinia.pba.networking.AcceptLanguageHeaderInterceptor
import de.torvinia.pba.networking.AddAccessTokenInterceptor
import de.torvinia.pba.networking.AddRefreshTokenInterceptor
import de.torvinia.pba.networking.AuthInterceptor
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.networking.NetworkServiceRefreshToken
import de.torvinia.pba.networking.NetworkServiceV11
import de.torvinia.pba.networking.NetworkServiceV12
import de.torvinia.pba.util.PreferenceHelper
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {

    /**
     * Qualifiers let several bindings of one type coexist. Without them Dagger would reject the
     * three CoroutineDispatcher and three OkHttpClient providers as duplicate bindings.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class IoDispatcher

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class DefaultDispatcher

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class MainDispatcher

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class NetworkServiceV11HttpClient

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class NetworkServiceV12HttpClient

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RefreshTokenHttpClient

    /**
     * Injecting a dispatcher by qualifier, rather than naming Dispatchers at the call site, lets
     * another component bind a different dispatcher under the same qualifier.
     */
    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Singleton
    @Provides
    fun provideMainRepository(
        serviceV11: NetworkServiceV11,
    ): MainRepository {
        return MainRepository(serviceV11)
    }

    @Singleton
    @Provides
    fun provideSplashScreenRepository(
        serviceV11: NetworkServiceV11,
        serviceV12: NetworkServiceV12,
    ): SplashScreenRepository {
        return SplashScreenRepository(serviceV11, serviceV12)
    }

    @Singleton
    @Provides
    fun provideDepotRepository(
        serviceV11: NetworkServiceV11,
    ): DepotRepository {
        return DepotRepository(serviceV11)
    }

    @Singleton
    @Provides
    fun provideLoginRepository(
        serviceV11: NetworkServiceV11,
    ): LoginRepository {
        return LoginRepository(serviceV11)
    }

    @Singleton
    @Provides
    fun providePositionsRepository(
        serviceV11: NetworkServiceV11,
    ): PositionsRepository {
        return PositionsRepository(serviceV11)
    }

    @Singleton
    @Provides
    fun provideInstrumentsRepository(
        serviceV11: NetworkServiceV11,
    ): InstrumentsRepository {
        return InstrumentsRepository(serviceV11)
    }

    @Singleton
    @Provides
    fun provideStartScreenRepository(
        serviceV11: NetworkServiceV11,
        serviceV12: NetworkServiceV12,
    ): StartRepository {
        return StartRepository(serviceV11, serviceV12)
    }

    @Singleton
    @Provides
    fun provideProfileScreenRepository(
        serviceV11: NetworkServiceV11,
        serviceV12: NetworkServiceV12,
    ): ProfileRepository {
        return ProfileRepository(serviceV11, serviceV12)
    }

    /**
     * Client for the v-ms1 service. Application interceptors run in the order they are added: a
     * request passes through logging first and the token interceptor later, and the response
     * returns through them in reverse. All three timeouts are 60 seconds instead of OkHttp's
     * 10-second defaults.
     */
    @NetworkServiceV11HttpClient
    @Provides
    fun provideOkHttpClient(
        interceptor: HttpLoggingInterceptor,
        internetInterceptor: InternetInterceptor,
        authInterceptor: AuthInterceptor,
        acceptLanguageHeaderInterceptor: AcceptLanguageHeaderInterceptor,
        addAccessTokenInterceptor: AddAccessTokenInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(internetInterceptor)
            .addInterceptor(acceptLanguageHeaderInterceptor)
            .addInterceptor(addAccessTokenInterceptor)
            .addInterceptor(acceptLanguageHeaderInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Has the same chain and timeouts as the v-ms1 client, but is a separately qualified binding,
     * so the v-ms2 Retrofit gets its own OkHttpClient.
     */
    @NetworkServiceV12HttpClient
    @Provides
    fun provideOkHttpClientV12(
        interceptor: HttpLoggingInterceptor,
        internetInterceptor: InternetInterceptor,
        authInterceptor: AuthInterceptor,
        acceptLanguageHeaderInterceptor: AcceptLanguageHeaderInterceptor,
        addAccessTokenInterceptor: AddAccessTokenInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(internetInterceptor)
            .addInterceptor(acceptLanguageHeaderInterceptor)
            .addInterceptor(addAccessTokenInterceptor)
            .addInterceptor(acceptLanguageHeaderInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Swaps AddAccessTokenInterceptor for AddRefreshTokenInterceptor. Leaving the access-token
     * interceptor out avoids a dependency cycle. AddAccessTokenInterceptor needs
     * NetworkServiceRefreshToken, which is built on this client, and Dagger rejects such cycles at
     * compile time.
     */
    @RefreshTokenHttpClient
    @Provides
    fun provideOkHttpClientRefreshToken(
        interceptor: HttpLoggingInterceptor,
        internetInterceptor: InternetInterceptor,
        authInterceptor: AuthInterceptor,
        acceptLanguageHeaderInterceptor: AcceptLanguageHeaderInterceptor,
        addRefreshTokenInterceptor: AddRefreshTokenInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(internetInterceptor)
            .addInterceptor(acceptLanguageHeaderInterceptor)
            .addInterceptor(addRefreshTokenInterceptor)
            .addInterceptor(acceptLanguageHeaderInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            if (BuildConfig.DEBUG) {
                level = HttpLoggingInterceptor.Level.NONE
            } else {
                level = HttpLoggingInterceptor.Level.NONE
            }
        }

    /**
     * Is a singleton, so the token and language interceptors all receive this one
     * SharedPreferences instance from PreferenceHelper.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceHelper.customPrefs(context)

    @Provides
    fun provideAuthInterceptor(): AuthInterceptor = AuthInterceptor()

    /**
     * Is unscoped, so each client built with it gets a fresh interceptor, and state held in its
     * fields is not shared between the v-ms1 and v-ms2 clients.
     */
    @Provides
    fun provideAddAccessTokenInterceptor(
        prefs: SharedPreferences,
        networkServiceRefreshToken: NetworkServiceRefreshToken
    ): AddAccessTokenInterceptor = AddAccessTokenInterceptor(prefs, networkServiceRefreshToken)

    @Provides
    fun provideAddRefreshTokenInterceptor(
        prefs: SharedPreferences,
    ): AddRefreshTokenInterceptor = AddRefreshTokenInterceptor(prefs)

    @Provides
    fun provideAcceptLanguageHeaderInterceptor(
        prefs: SharedPreferences,
    ): AcceptLanguageHeaderInterceptor = AcceptLanguageHeaderInterceptor(prefs)

    @Provides
    fun provideInternetInterceptor(@ApplicationContext context: Context): InternetInterceptor =
        InternetInterceptor(context)

    /**
     * One converter backed by a default-configured Gson is shared by all three Retrofit instances,
     * so every service maps JSON the same way.
     */
    @Singleton
    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create(Gson())
    }

    /**
     * The service is a singleton, so this qualified client and its Retrofit are built once and
     * reused for every call through NetworkServiceV11.
     */
    @Singleton
    @Provides
    fun provideNetworkServiceV11(
        @NetworkServiceV11HttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        acceptLanguageHeaderInterceptor: AcceptLanguageHeaderInterceptor,
        @ApplicationContext context: Context,
    ): NetworkServiceV11 {
        return provideServiceV11(okHttpClient, converterFactory, NetworkServiceV11::class.java, context)
    }

    @Singleton
    @Provides
    fun provideNetworkServiceV12(
        @NetworkServiceV12HttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        acceptLanguageHeaderInterceptor: AcceptLanguageHeaderInterceptor,
        @ApplicationContext context: Context,
    ): NetworkServiceV12 {
        return provideServiceV12(okHttpClient, converterFactory, NetworkServiceV12::class.java, context)
    }

    /**
     * The base_url string is joined directly to the path segment, so it must end in a slash: a
     * value ending in "/api/" yields "/api/v-ms1/". Retrofit requires a base URL ending in a
     * slash, which the trailing one satisfies, and relative endpoint paths resolve beneath this
     * segment.
     */
    private fun createRetrofitV11(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        context: Context
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(
                context.resources.getString(
                    R.string.base_url
                ) + "v-ms1/"
            )
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Matches the v-ms1 builder except for the v-ms2 segment, so endpoints on NetworkServiceV12
     * resolve under that path.
     */
    private fun createRetrofitV12(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        context: Context
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(
                context.resources.getString(
                    R.string.base_url
                ) + "v-ms2/"
            )
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Builds a fresh Retrofit and lets it create the proxy that implements clazz. Its singleton
     * callers mean this runs once per service.
     */
    private fun <T> provideServiceV11(
        client: OkHttpClient,
        factory: GsonConverterFactory,
        clazz: Class<T>,
        context: Context
    ): T = createRetrofitV11(client, factory, context).create(clazz)

    private fun <T> provideServiceV12(
        client: OkHttpClient,
        factory: GsonConverterFactory,
        clazz: Class<T>,
        context: Context
    ): T = createRetrofitV12(client, factory, context).create(clazz)

    /**
     * Uses the refresh-token client but the same v-ms1 path as NetworkServiceV11. Refresh requests
     * therefore reach that segment without passing through AddAccessTokenInterceptor.
     */
    @Singleton
    @Provides
    fun provideNetworkServiceRefreshToken(
        @RefreshTokenHttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        @ApplicationContext context: Context,
    ): NetworkServiceRefreshToken {
        return provideServiceRefreshToken(okHttpClient, converterFactory, NetworkServiceRefreshToken::class.java, context)
    }

    private fun createRetrofitRefreshToken(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        context: Context
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(
                context.resources.getString(
                    R.string.base_url
                ) + "v-ms1/"
            )
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

    fun <T> provideServiceRefreshToken(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        clazz: Class<T>,
        context: Context
    ): T = createRetrofitRefreshToken(okHttpClient, converterFactory, context).create(clazz)

    /**
     * Is unscoped, so every injection point receives its own short-duration Toast, created from
     * the application context rather than an Activity.
     */
    @Provides
    fun provideToast(@ApplicationContext context: Context): Toast =
        Toast.makeText(
            context,
            null,
            Toast.LENGTH_SHORT
        )
}
