/*
 * Builds and wires the app's object graph as a tree of nested components: one application-wide
 * component, then an activity-retained component, then activity, fragment and view components,
 * plus service and view-model components. Each child implementation gets references to all its
 * ancestors through a small builder, so it can reach scoped objects held higher up, mostly the
 * shared SharedPreferences and the network services cached in the application component.
 * Singletons are created lazily by id-based switching providers wrapped in DoubleCheck, so each is
 * built once on first request and reused after that. View models are looked up by class name from
 * a map of providers, and fragments, activities and widgets get their fields set by
 * member-injection helpers.
 */
package de.torvinia.pba;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.torvinia.pba.data.repository.MainRepository;
import de.torvinia.pba.data.repository.SplashScreenRepository;
import de.torvinia.pba.data.repository.contact_form.ContactFormRepository;
import de.torvinia.pba.data.repository.depot.DepotRepository;
import de.torvinia.pba.data.repository.depot.form.OrderFormRepository;
import de.torvinia.pba.data.repository.depot.instruments.InstrumentSearchRepository;
import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository;
import de.torvinia.pba.data.repository.depot.positions.PositionsRepository;
import de.torvinia.pba.data.repository.guided_tour.GuidedTourRepository;
import de.torvinia.pba.data.repository.knowledge.KnowledgeRepository;
import de.torvinia.pba.data.repository.login.LoginRepository;
import de.torvinia.pba.data.repository.profile.ProfileRepository;
import de.torvinia.pba.data.repository.quiz.QuizRepository;
import de.torvinia.pba.data.repository.start.StartRepository;
import de.torvinia.pba.di.AppModule;
import de.torvinia.pba.di.AppModule_ProvideAcceptLanguageHeaderInterceptorFactory;
import de.torvinia.pba.di.AppModule_ProvideAddAccessTokenInterceptorFactory;
import de.torvinia.pba.di.AppModule_ProvideAddRefreshTokenInterceptorFactory;
import de.torvinia.pba.di.AppModule_ProvideAuthInterceptorFactory;
import de.torvinia.pba.di.AppModule_ProvideDepotRepositoryFactory;
import de.torvinia.pba.di.AppModule_ProvideGsonConverterFactoryFactory;
import de.torvinia.pba.di.AppModule_ProvideInstrumentsRepositoryFactory;
import de.torvinia.pba.di.AppModule_ProvideInternetInterceptorFactory;
import de.torvinia.pba.di.AppModule_ProvideLoggingInterceptorFactory;
import de.torvinia.pba.di.AppModule_ProvideLoginRepositoryFactory;
import de.torvinia.pba.di.AppModule_ProvideMainRepositoryFactory;
import de.torvinia.pba.di.AppModule_ProvideNetworkServiceRefreshTokenFactory;
import de.torvinia.pba.di.AppModule_ProvideNetworkServiceV11Factory;
import de.torvinia.pba.di.AppModule_ProvideNetworkServiceV12Factory;
import de.torvinia.pba.di.AppModule_ProvideOkHttpClientFactory;
import de.torvinia.pba.di.AppModule_ProvideOkHttpClientRefreshTokenFactory;
import de.torvinia.pba.di.AppModule_ProvideOkHttpClientV12Factory;
import de.torvinia.pba.di.AppModule_ProvidePositionsRepositoryFactory;
import de.torvinia.pba.di.AppModule_ProvideProfileScreenRepositoryFactory;
import de.torvinia.pba.di.AppModule_ProvideSharedPreferencesFactory;
import de.torvinia.pba.di.AppModule_ProvideSplashScreenRepositoryFactory;
import de.torvinia.pba.di.AppModule_ProvideStartScreenRepositoryFactory;
import de.torvinia.pba.di.AppModule_ProvidesIoDispatcherFactory;
import de.torvinia.pba.networking.AcceptLanguageHeaderInterceptor;
import de.torvinia.pba.networking.AddAccessTokenInterceptor;
import de.torvinia.pba.networking.AddRefreshTokenInterceptor;
import de.torvinia.pba.networking.InternetInterceptor;
import de.torvinia.pba.networking.NetworkServiceRefreshToken;
import de.torvinia.pba.networking.NetworkServiceV11;
import de.torvinia.pba.networking.NetworkServiceV12;
import de.torvinia.pba.ui.MainActivityViewModel;
import de.torvinia.pba.ui.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.SplashScreenViewModel;
import de.torvinia.pba.ui.SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.contact_form.ContactFormFragment;
import de.torvinia.pba.ui.contact_form.ContactFormViewModel;
import de.torvinia.pba.ui.contact_form.ContactFormViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.DepotFragment;
import de.torvinia.pba.ui.depot.DepotFragment_MembersInjector;
import de.torvinia.pba.ui.depot.DepotSharedViewModel;
import de.torvinia.pba.ui.depot.DepotSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.DepotViewModel;
import de.torvinia.pba.ui.depot.DepotViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.allocations.AllocationsViewModel;
import de.torvinia.pba.ui.depot.allocations.AllocationsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.allocations.performance.PerformanceFragment;
import de.torvinia.pba.ui.depot.allocations.performance.PerformanceFragment_MembersInjector;
import de.torvinia.pba.ui.depot.allocations.positions.AllocationPositionsFragment;
import de.torvinia.pba.ui.depot.allocations.positions.AllocationPositionsFragment_MembersInjector;
import de.torvinia.pba.ui.depot.instrument.InstrumentDetailsFragment;
import de.torvinia.pba.ui.depot.instrument.InstrumentDetailsViewModel;
import de.torvinia.pba.ui.depot.instrument.InstrumentDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.instrument.InstrumentInfoFragment;
import de.torvinia.pba.ui.depot.instrument.InstrumentInfoFragment_MembersInjector;
import de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsFragment;
import de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsFragment_MembersInjector;
import de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsViewModel;
import de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.instrument.InstrumentsSharedViewModel;
import de.torvinia.pba.ui.depot.instrument.InstrumentsSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.orders.CanceledExpiredOrdersViewModel;
import de.torvinia.pba.ui.depot.orders.CanceledExpiredOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.orders.OpenOrdersViewModel;
import de.torvinia.pba.ui.depot.orders.OpenOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.orders.OrdersFragment;
import de.torvinia.pba.ui.depot.orders.canceled.OrdersCanceledFragment;
import de.torvinia.pba.ui.depot.orders.canceled.OrdersCanceledFragment_MembersInjector;
import de.torvinia.pba.ui.depot.orders.executed.OrdersExecutedFragment;
import de.torvinia.pba.ui.depot.orders.executed.OrdersExecutedFragment_MembersInjector;
import de.torvinia.pba.ui.depot.orders.form.OrderFormFragment;
import de.torvinia.pba.ui.depot.orders.form.OrderFormFragment_MembersInjector;
import de.torvinia.pba.ui.depot.orders.form.OrderFormViewModel;
import de.torvinia.pba.ui.depot.orders.form.OrderFormViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.orders.open.OrdersOpenFragment;
import de.torvinia.pba.ui.depot.orders.open.OrdersOpenFragment_MembersInjector;
import de.torvinia.pba.ui.depot.positions.PositionsFragment;
import de.torvinia.pba.ui.depot.positions.PositionsFragment_MembersInjector;
import de.torvinia.pba.ui.depot.positions.PositionsViewModel;
import de.torvinia.pba.ui.depot.positions.PositionsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.quiz.QuizFinalFragment;
import de.torvinia.pba.ui.depot.quiz.QuizFragment;
import de.torvinia.pba.ui.depot.quiz.QuizFragment_MembersInjector;
import de.torvinia.pba.ui.depot.quiz.QuizQuestionFragment;
import de.torvinia.pba.ui.depot.quiz.QuizQuestionsFragment;
import de.torvinia.pba.ui.depot.quiz.QuizSharedViewModel;
import de.torvinia.pba.ui.depot.quiz.QuizSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.quiz.QuizViewModel;
import de.torvinia.pba.ui.depot.quiz.QuizViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.search.all.SearchAllFragment;
import de.torvinia.pba.ui.depot.search.all.SearchAllFragment_MembersInjector;
import de.torvinia.pba.ui.depot.search.all.SearchAllViewModel;
import de.torvinia.pba.ui.depot.search.all.SearchAllViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.depot.search.bonds.SearchBondsFragment;
import de.torvinia.pba.ui.depot.search.bonds.SearchBondsFragment_MembersInjector;
import de.torvinia.pba.ui.depot.search.cryptos.SearchCryptosFragment;
import de.torvinia.pba.ui.depot.search.cryptos.SearchCryptosFragment_MembersInjector;
import de.torvinia.pba.ui.depot.search.derivatives.SearchDerivativesFragment;
import de.torvinia.pba.ui.depot.search.derivatives.SearchDerivativesFragment_MembersInjector;
import de.torvinia.pba.ui.depot.search.funds.SearchFundsFragment;
import de.torvinia.pba.ui.depot.search.funds.SearchFundsFragment_MembersInjector;
import de.torvinia.pba.ui.depot.search.stocks.SearchStocksFragment;
import de.torvinia.pba.ui.depot.search.stocks.SearchStocksFragment_MembersInjector;
import de.torvinia.pba.ui.depot.watchlist.WatchlistFragment;
import de.torvinia.pba.ui.depot.watchlist.WatchlistFragment_MembersInjector;
import de.torvinia.pba.ui.depot.watchlist.WatchlistViewModel;
import de.torvinia.pba.ui.depot.watchlist.WatchlistViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.drawer.SettingsFragment;
import de.torvinia.pba.ui.drawer.SettingsFragment_MembersInjector;
import de.torvinia.pba.ui.drawer.SettingsViewModel;
import de.torvinia.pba.ui.drawer.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.drawer.WebViewFragment;
import de.torvinia.pba.ui.drawer.WebViewFragment_MembersInjector;
import de.torvinia.pba.ui.guided_tour.GuidedTourActivity;
import de.torvinia.pba.ui.guided_tour.GuidedTourFragment;
import de.torvinia.pba.ui.guided_tour.GuidedTourFragment_MembersInjector;
import de.torvinia.pba.ui.guided_tour.GuidedTourViewModel;
import de.torvinia.pba.ui.guided_tour.GuidedTourViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.intro.IntroFragment;
import de.torvinia.pba.ui.intro.IntroFragment_MembersInjector;
import de.torvinia.pba.ui.knowledge.KnowledgeViewModel;
import de.torvinia.pba.ui.knowledge.KnowledgeViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.knowledge.dictionary.DictionaryFragment;
import de.torvinia.pba.ui.knowledge.dictionary.DictionaryFragment_MembersInjector;
import de.torvinia.pba.ui.knowledge.dictionary.KeywordDetailsFragment;
import de.torvinia.pba.ui.knowledge.news.MarketNewsYoutubeFragment;
import de.torvinia.pba.ui.knowledge.news.MarketNewsYoutubeFragment_MembersInjector;
import de.torvinia.pba.ui.knowledge.news.NewsFragment;
import de.torvinia.pba.ui.knowledge.news.NewsFragment_MembersInjector;
import de.torvinia.pba.ui.knowledge.videos.VideosFragment;
import de.torvinia.pba.ui.knowledge.videos.VideosFragment_MembersInjector;
import de.torvinia.pba.ui.login.LoginFragment;
import de.torvinia.pba.ui.login.LoginFragment_MembersInjector;
import de.torvinia.pba.ui.login.LoginViewModel;
import de.torvinia.pba.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.login.ResetPasswordFragment;
import de.torvinia.pba.ui.profile.ProfileFragment;
import de.torvinia.pba.ui.profile.ProfileFragment_MembersInjector;
import de.torvinia.pba.ui.profile.ProfileViewModel;
import de.torvinia.pba.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.register.RegisterFragment;
import de.torvinia.pba.ui.register.RegisterViewModel;
import de.torvinia.pba.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.register.RegistrationAddressFragment;
import de.torvinia.pba.ui.register.RegistrationAgeFragment;
import de.torvinia.pba.ui.register.RegistrationConfirmFragment;
import de.torvinia.pba.ui.register.RegistrationEmailFragment;
import de.torvinia.pba.ui.register.RegistrationNameFragment;
import de.torvinia.pba.ui.register.RegistrationOrganizationFragment;
import de.torvinia.pba.ui.register.RegistrationParentConfirmFragment;
import de.torvinia.pba.ui.register.RegistrationPasswordFragment;
import de.torvinia.pba.ui.register.RegistrationSmsFragment;
import de.torvinia.pba.ui.register.RegistrationUsernameFragment;
import de.torvinia.pba.ui.start.StartFragment;
import de.torvinia.pba.ui.start.StartFragment_MembersInjector;
import de.torvinia.pba.ui.start.StartViewModel;
import de.torvinia.pba.ui.start.StartViewModel_HiltModules_KeyModule_ProvideFactory;
import de.torvinia.pba.ui.tournament.info.TournamentInfoFragment;
import de.torvinia.pba.ui.tournament.info.TournamentInfoFragment_MembersInjector;
import de.torvinia.pba.ui.tournament.ranking.RankingFragment;
import de.torvinia.pba.ui.tournament.ranking.RankingFragment_MembersInjector;
import de.torvinia.pba.ui.tournament.rules.TournamentRulesFragment;
import de.torvinia.pba.ui.tournament.rules.TournamentRulesFragment_MembersInjector;
import de.torvinia.pba.widgets.ChartWidgetProvider;
import de.torvinia.pba.widgets.ChartWidgetProvider_MembersInjector;
import de.torvinia.pba.widgets.CompetitionWidgetProvider;
import de.torvinia.pba.widgets.CompetitionWidgetProvider_MembersInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point to the root component. It cannot be instantiated and only hands out a Builder, whose
 * build() creates the SingletonCImpl from which every other component here is reached.
 */
@SuppressWarnings("all")
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Private so that builder() is the only way in; no instance of the outer class is needed, since
   * every component type is a static nested class.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call and caches nothing. Calling build() on two builders
   * therefore yields two independent graphs, each with its own singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the root component needs before build(). Only the
   * ApplicationContextModule is kept; it supplies the Context used for SharedPreferences, the
   * internet interceptor and the network services.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() rejects a null value.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Accepts an AppModule only to reject null and return this for chaining. The instance is not
     * stored, because every AppModule binding below is reached through static factory methods
     * rather than through a module object.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores the module after a null check. Preconditions.checkNotNull throws NullPointerException
     * on null, so a missing context fails here rather than later on the first injection.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Behaves like appModule: the argument is null-checked and discarded, and the builder is
     * returned so calls can be chained in any order.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentContextModule) {
      Preconditions.checkNotNull(fragmentContextModule);
      return this;
    }

    /**
     * Requires that applicationContextModule was set; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing module. The SingletonCImpl constructor only
     * registers lazy providers, so no network client or preferences object is created at this
     * point.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates an activity-retained component bound to the application component. It takes no runtime
   * input, so build() cannot fail on a missing value and returns a new instance on each call.
   */
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the Activity for an activity component. The retained parent is fixed at construction,
   * so every activity component built here shares that parent's lifecycle and view-model wiring.
   */
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Must be set through activity(...) before build(), which throws while this is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Checks that the activity is present, then hands the application and retained components to
     * the new ActivityCImpl so it can reach their providers.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds fragment components and carries the full ancestor chain. FragmentCImpl delegates
   * view-model factory lookups to the activity component and reads SharedPreferences from the
   * application component, so it needs both.
   */
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set by fragment(...); build() fails with IllegalStateException while this is null.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds components for views attached inside a fragment. It needs the fragment component in
   * addition to the activity chain, whereas ViewCBuilder stops at the activity.
   */
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Null-checked setter. Returning this lets a caller write view(...).build() in one expression.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds components for views owned directly by an activity, with no fragment in between. The
   * chain passed on is application, retained and activity.
   */
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a view-model component. It hangs off the activity-retained component rather than the
   * activity, so the view models it creates are tied to the retained level and not to one activity
   * instance.
   */
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both savedStateHandle and viewModelLifecycle are mandatory; build() checks each and throws
     * if either was never set.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks savedStateHandle before viewModelLifecycle, so when both are missing the error names
     * SavedStateHandle.
     */
    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds service components directly under the application component. Services skip the retained
   * and activity levels, so only the application component reference is passed on.
   */
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps a reference to each ancestor and to itself,
   * following the same shape as the other component classes, and declares no bindings or inject
   * methods of its own here.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This self-reference is assigned by the field initializer before the constructor body runs,
     * so it is never null inside the constructor. Other component classes pass the same kind of
     * field to their child builders.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. Each injectXxx method receives a fragment instance and sets its
   * fields. For most screens that means writing the application-wide SharedPreferences into the
   * fragment; fragments that get nothing have an empty method.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to ViewWithFragmentCBuilder, so views created under this fragment
     * point back at this component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment and its host activity resolve view models
     * through the same key set. Each call still builds a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call, sharing this fragment's ancestor chain; the view is
     * supplied later through view(...).
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Does nothing: ContactFormFragment gets no members set here. The method still has to exist
     * because it overrides the base type's declaration.
     */
    @Override
    public void injectContactFormFragment(ContactFormFragment arg0) {
    }

    /**
     * Forwards to the private helper, which writes SharedPreferences into the fragment. The
     * helper's return value is discarded here.
     */
    @Override
    public void injectDepotFragment(DepotFragment arg0) {
      injectDepotFragment2(arg0);
    }

    @Override
    public void injectPerformanceFragment(PerformanceFragment arg0) {
      injectPerformanceFragment2(arg0);
    }

    @Override
    public void injectAllocationPositionsFragment(AllocationPositionsFragment arg0) {
      injectAllocationPositionsFragment2(arg0);
    }

    /**
     * Empty: InstrumentDetailsFragment gets no members set here, even though
     * InstrumentDetailsViewModel is wired below in ViewModelCImpl.
     */
    @Override
    public void injectInstrumentDetailsFragment(InstrumentDetailsFragment arg0) {
    }

    @Override
    public void injectInstrumentInfoFragment(InstrumentInfoFragment arg0) {
      injectInstrumentInfoFragment2(arg0);
    }

    @Override
    public void injectInstrumentTransactionsFragment(InstrumentTransactionsFragment arg0) {
      injectInstrumentTransactionsFragment2(arg0);
    }

    @Override
    public void injectOrdersCanceledFragment(OrdersCanceledFragment arg0) {
      injectOrdersCanceledFragment2(arg0);
    }

    @Override
    public void injectOrdersExecutedFragment(OrdersExecutedFragment arg0) {
      injectOrdersExecutedFragment2(arg0);
    }

    @Override
    public void injectOrderFormFragment(OrderFormFragment arg0) {
      injectOrderFormFragment2(arg0);
    }

    @Override
    public void injectOrdersOpenFragment(OrdersOpenFragment arg0) {
      injectOrdersOpenFragment2(arg0);
    }

    @Override
    public void injectPositionsFragment(PositionsFragment arg0) {
      injectPositionsFragment2(arg0);
    }

    /**
     * Empty: OrdersFragment gets nothing. The per-status fragments OrdersOpenFragment,
     * OrdersExecutedFragment and OrdersCanceledFragment each receive SharedPreferences instead.
     */
    @Override
    public void injectOrdersFragment(OrdersFragment arg0) {
    }

    @Override
    public void injectQuizFragment(QuizFragment arg0) {
      injectQuizFragment2(arg0);
    }

    /**
     * QuizFinalFragment, QuizQuestionFragment and QuizQuestionsFragment get nothing injected;
     * among the quiz fragments only QuizFragment receives SharedPreferences.
     */
    @Override
    public void injectQuizFinalFragment(QuizFinalFragment arg0) {
    }

    @Override
    public void injectQuizQuestionFragment(QuizQuestionFragment arg0) {
    }

    @Override
    public void injectQuizQuestionsFragment(QuizQuestionsFragment arg0) {
    }

    @Override
    public void injectSearchAllFragment(SearchAllFragment arg0) {
      injectSearchAllFragment2(arg0);
    }

    @Override
    public void injectSearchBondsFragment(SearchBondsFragment arg0) {
      injectSearchBondsFragment2(arg0);
    }

    @Override
    public void injectSearchCryptosFragment(SearchCryptosFragment arg0) {
      injectSearchCryptosFragment2(arg0);
    }

    @Override
    public void injectSearchDerivativesFragment(SearchDerivativesFragment arg0) {
      injectSearchDerivativesFragment2(arg0);
    }

    @Override
    public void injectSearchFundsFragment(SearchFundsFragment arg0) {
      injectSearchFundsFragment2(arg0);
    }

    @Override
    public void injectSearchStocksFragment(SearchStocksFragment arg0) {
      injectSearchStocksFragment2(arg0);
    }

    @Override
    public void injectWatchlistFragment(WatchlistFragment arg0) {
      injectWatchlistFragment2(arg0);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment arg0) {
      injectSettingsFragment2(arg0);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment arg0) {
      injectWebViewFragment2(arg0);
    }

    @Override
    public void injectGuidedTourFragment(GuidedTourFragment arg0) {
      injectGuidedTourFragment2(arg0);
    }

    @Override
    public void injectIntroFragment(IntroFragment arg0) {
      injectIntroFragment2(arg0);
    }

    @Override
    public void injectDictionaryFragment(DictionaryFragment arg0) {
      injectDictionaryFragment2(arg0);
    }

    /**
     * Empty: KeywordDetailsFragment gets no members, unlike DictionaryFragment above.
     */
    @Override
    public void injectKeywordDetailsFragment(KeywordDetailsFragment arg0) {
    }

    @Override
    public void injectMarketNewsYoutubeFragment(MarketNewsYoutubeFragment arg0) {
      injectMarketNewsYoutubeFragment2(arg0);
    }

    @Override
    public void injectNewsFragment(NewsFragment arg0) {
      injectNewsFragment2(arg0);
    }

    @Override
    public void injectVideosFragment(VideosFragment arg0) {
      injectVideosFragment2(arg0);
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
      injectLoginFragment2(arg0);
    }

    /**
     * Empty: ResetPasswordFragment gets no members, unlike LoginFragment.
     */
    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment arg0) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {
      injectProfileFragment2(arg0);
    }

    /**
     * RegisterFragment and each registration step fragment below it, through
     * RegistrationUsernameFragment, has an empty body, so none of them receives SharedPreferences
     * through this component.
     */
    @Override
    public void injectRegisterFragment(RegisterFragment arg0) {
    }

    @Override
    public void injectRegistrationAddressFragment(RegistrationAddressFragment arg0) {
    }

    @Override
    public void injectRegistrationAgeFragment(RegistrationAgeFragment arg0) {
    }

    @Override
    public void injectRegistrationConfirmFragment(RegistrationConfirmFragment arg0) {
    }

    @Override
    public void injectRegistrationEmailFragment(RegistrationEmailFragment arg0) {
    }

    @Override
    public void injectRegistrationNameFragment(RegistrationNameFragment arg0) {
    }

    @Override
    public void injectRegistrationOrganizationFragment(RegistrationOrganizationFragment arg0) {
    }

    @Override
    public void injectRegistrationParentConfirmFragment(RegistrationParentConfirmFragment arg0) {
    }

    @Override
    public void injectRegistrationPasswordFragment(RegistrationPasswordFragment arg0) {
    }

    @Override
    public void injectRegistrationSmsFragment(RegistrationSmsFragment arg0) {
    }

    @Override
    public void injectRegistrationUsernameFragment(RegistrationUsernameFragment arg0) {
    }

    @Override
    public void injectStartFragment(StartFragment arg0) {
      injectStartFragment2(arg0);
    }

    @Override
    public void injectTournamentInfoFragment(TournamentInfoFragment arg0) {
      injectTournamentInfoFragment2(arg0);
    }

    @Override
    public void injectRankingFragment(RankingFragment arg0) {
      injectRankingFragment2(arg0);
    }

    @Override
    public void injectTournamentRulesFragment(TournamentRulesFragment arg0) {
      injectTournamentRulesFragment2(arg0);
    }

    /**
     * Sets DepotFragment's prefs through its members injector. provideSharedPreferencesProvider is
     * wrapped in DoubleCheck, so the first call anywhere creates the preferences through AppModule
     * and every later call, from any fragment or activity, gets that same object. The instance is
     * returned for chaining, but callers here discard it.
     */
    @CanIgnoreReturnValue
    private DepotFragment injectDepotFragment2(DepotFragment instance) {
      DepotFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Uses the same pattern for PerformanceFragment: one injected member, the shared
     * SharedPreferences.
     */
    @CanIgnoreReturnValue
    private PerformanceFragment injectPerformanceFragment2(PerformanceFragment instance) {
      PerformanceFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AllocationPositionsFragment injectAllocationPositionsFragment2(
        AllocationPositionsFragment instance) {
      AllocationPositionsFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InstrumentInfoFragment injectInstrumentInfoFragment2(InstrumentInfoFragment instance) {
      InstrumentInfoFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InstrumentTransactionsFragment injectInstrumentTransactionsFragment2(
        InstrumentTransactionsFragment instance) {
      InstrumentTransactionsFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrdersCanceledFragment injectOrdersCanceledFragment2(OrdersCanceledFragment instance) {
      OrdersCanceledFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrdersExecutedFragment injectOrdersExecutedFragment2(OrdersExecutedFragment instance) {
      OrdersExecutedFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * OrderFormFragment receives only SharedPreferences. The order form's repository is not
     * injected into the fragment; ViewModelCImpl builds it for OrderFormViewModel.
     */
    @CanIgnoreReturnValue
    private OrderFormFragment injectOrderFormFragment2(OrderFormFragment instance) {
      OrderFormFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrdersOpenFragment injectOrdersOpenFragment2(OrdersOpenFragment instance) {
      OrdersOpenFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PositionsFragment injectPositionsFragment2(PositionsFragment instance) {
      PositionsFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuizFragment injectQuizFragment2(QuizFragment instance) {
      QuizFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchAllFragment injectSearchAllFragment2(SearchAllFragment instance) {
      SearchAllFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchBondsFragment injectSearchBondsFragment2(SearchBondsFragment instance) {
      SearchBondsFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchCryptosFragment injectSearchCryptosFragment2(SearchCryptosFragment instance) {
      SearchCryptosFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchDerivativesFragment injectSearchDerivativesFragment2(
        SearchDerivativesFragment instance) {
      SearchDerivativesFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFundsFragment injectSearchFundsFragment2(SearchFundsFragment instance) {
      SearchFundsFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchStocksFragment injectSearchStocksFragment2(SearchStocksFragment instance) {
      SearchStocksFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WatchlistFragment injectWatchlistFragment2(WatchlistFragment instance) {
      WatchlistFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GuidedTourFragment injectGuidedTourFragment2(GuidedTourFragment instance) {
      GuidedTourFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      IntroFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DictionaryFragment injectDictionaryFragment2(DictionaryFragment instance) {
      DictionaryFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MarketNewsYoutubeFragment injectMarketNewsYoutubeFragment2(
        MarketNewsYoutubeFragment instance) {
      MarketNewsYoutubeFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      NewsFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideosFragment injectVideosFragment2(VideosFragment instance) {
      VideosFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StartFragment injectStartFragment2(StartFragment instance) {
      StartFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TournamentInfoFragment injectTournamentInfoFragment2(TournamentInfoFragment instance) {
      TournamentInfoFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RankingFragment injectRankingFragment2(RankingFragment instance) {
      RankingFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Like each helper above, it reads the provider at injection time rather than caching the
     * value in this component. The fragment therefore sees whatever SharedPreferences object the
     * application component holds.
     */
    @CanIgnoreReturnValue
    private TournamentRulesFragment injectTournamentRulesFragment2(TournamentRulesFragment instance) {
      TournamentRulesFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached directly to an activity. It holds its ancestor references and a
   * self-reference and adds no bindings or inject methods here.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It supplies the view-model factory pieces (the key set and a builder
   * for view-model components), creates the fragment and view child builders, and sets
   * SharedPreferences on MainActivity and SplashScreenActivity.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to FragmentCBuilder and ViewCBuilder, so child components can call
     * back into this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new InternalFactoryFactory on each call from the current key set and a fresh
     * ViewModelCBuilder. That builder carries only the application and retained components,
     * because view models are scoped to the retained level.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Gathers one key per view model, 24 in all, in the same order as the class-name entries in
     * ViewModelCImpl.getHiltViewModelMap. ImmutableSet.of drops duplicates, so a key repeated by
     * two factories would leave the set with fewer than 24 entries and no error.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AllocationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CanceledExpiredOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepotSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GuidedTourViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstrumentDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstrumentTransactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstrumentsSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KnowledgeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OpenOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PositionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WatchlistViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new view-model component builder on each call. The caller must supply both
     * savedStateHandle and viewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty: GuidedTourActivity gets no members here, while MainActivity and SplashScreenActivity
     * receive SharedPreferences below.
     */
    @Override
    public void injectGuidedTourActivity(GuidedTourActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity arg0) {
      injectSplashScreenActivity2(arg0);
    }

    /**
     * Writes the shared SharedPreferences into MainActivity through its members injector. As with
     * the fragments, the first call anywhere creates the preferences object and every later call
     * reuses it.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Service component directly under the application component. It keeps only the application
   * reference and a self-reference, and declares no inject methods here.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * View-model component, with one instance per ViewModelCBuilder.build(). It exposes a map from
   * view-model class name to provider. Each provider is a SwitchingProvider with a fixed id and is
   * not wrapped in DoubleCheck, so every get() builds a new view model.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 24 provider fields are assigned in initialize() and read by getHiltViewModelMap(). Each
     * id matches one case in SwitchingProvider.get().
     */
    private Provider<AllocationsViewModel> allocationsViewModelProvider;

    private Provider<CanceledExpiredOrdersViewModel> canceledExpiredOrdersViewModelProvider;

    private Provider<ContactFormViewModel> contactFormViewModelProvider;

    private Provider<DepotSharedViewModel> depotSharedViewModelProvider;

    private Provider<DepotViewModel> depotViewModelProvider;

    private Provider<GuidedTourViewModel> guidedTourViewModelProvider;

    private Provider<InstrumentDetailsViewModel> instrumentDetailsViewModelProvider;

    private Provider<InstrumentTransactionsViewModel> instrumentTransactionsViewModelProvider;

    private Provider<InstrumentsSharedViewModel> instrumentsSharedViewModelProvider;

    private Provider<KnowledgeViewModel> knowledgeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<OpenOrdersViewModel> openOrdersViewModelProvider;

    private Provider<OrderFormViewModel> orderFormViewModelProvider;

    private Provider<PositionsViewModel> positionsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QuizSharedViewModel> quizSharedViewModelProvider;

    private Provider<QuizViewModel> quizViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<SearchAllViewModel> searchAllViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private Provider<WatchlistViewModel> watchlistViewModelProvider;

    /**
     * Assigns both ancestor references before initialize(), because initialize passes them into
     * every SwitchingProvider. Reversing the order would hand each provider a null singletonCImpl,
     * and the first get() would then fail.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Declared after the constructor but assigned inside it. Java field order does not matter here
     * because neither field has an initializer.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Builds a new ContactFormRepository on each call, unlike the DoubleCheck-cached repositories
     * in SingletonCImpl. Only the NetworkServiceV11 argument is shared, so two
     * ContactFormViewModel instances get two repositories over one network service.
     */
    private ContactFormRepository contactFormRepository() {
      return new ContactFormRepository(singletonCImpl.provideNetworkServiceV11Provider.get());
    }

    /**
     * GuidedTourRepository is also built per call, over the shared NetworkServiceV11.
     */
    private GuidedTourRepository guidedTourRepository() {
      return new GuidedTourRepository(singletonCImpl.provideNetworkServiceV11Provider.get());
    }

    /**
     * Also uncached: each KnowledgeViewModel gets its own KnowledgeRepository.
     */
    private KnowledgeRepository knowledgeRepository() {
      return new KnowledgeRepository(singletonCImpl.provideNetworkServiceV11Provider.get());
    }

    /**
     * Each OrderFormViewModel likewise gets its own OrderFormRepository over the shared
     * NetworkServiceV11.
     */
    private OrderFormRepository orderFormRepository() {
      return new OrderFormRepository(singletonCImpl.provideNetworkServiceV11Provider.get());
    }

    /**
     * Called by both the QuizSharedViewModel and QuizViewModel cases, so those two view models
     * never share a QuizRepository object, even when they are created together.
     */
    private QuizRepository quizRepository() {
      return new QuizRepository(singletonCImpl.provideNetworkServiceV11Provider.get());
    }

    /**
     * Used only by SearchAllViewModel, which also takes the cached InstrumentsRepository. Search
     * therefore gets a fresh repository, while instrument data comes from the application-wide
     * one.
     */
    private InstrumentSearchRepository instrumentSearchRepository() {
      return new InstrumentSearchRepository(singletonCImpl.provideNetworkServiceV11Provider.get());
    }

    /**
     * Creates one SwitchingProvider per view model, with ids 0 to 23 in declaration order.
     * Providers are lightweight, and nothing is constructed until get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.allocationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.canceledExpiredOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.contactFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.depotSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.depotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.guidedTourViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.instrumentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.instrumentTransactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.instrumentsSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.knowledgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.openOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.orderFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.positionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.quizSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.quizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.searchAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.startViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.watchlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Builds a new immutable map on each call, with 24 entries keyed by fully qualified class
     * name. The raw Provider cast places each typed provider into a map of Provider<ViewModel>
     * with no compile-time check. ImmutableMap.Builder.build() throws IllegalArgumentException on
     * a duplicate key, so two entries with the same name would fail here.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(24).put("de.torvinia.pba.ui.depot.allocations.AllocationsViewModel", ((Provider) allocationsViewModelProvider)).put("de.torvinia.pba.ui.depot.orders.CanceledExpiredOrdersViewModel", ((Provider) canceledExpiredOrdersViewModelProvider)).put("de.torvinia.pba.ui.contact_form.ContactFormViewModel", ((Provider) contactFormViewModelProvider)).put("de.torvinia.pba.ui.depot.DepotSharedViewModel", ((Provider) depotSharedViewModelProvider)).put("de.torvinia.pba.ui.depot.DepotViewModel", ((Provider) depotViewModelProvider)).put("de.torvinia.pba.ui.guided_tour.GuidedTourViewModel", ((Provider) guidedTourViewModelProvider)).put("de.torvinia.pba.ui.depot.instrument.InstrumentDetailsViewModel", ((Provider) instrumentDetailsViewModelProvider)).put("de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsViewModel", ((Provider) instrumentTransactionsViewModelProvider)).put("de.torvinia.pba.ui.depot.instrument.InstrumentsSharedViewModel", ((Provider) instrumentsSharedViewModelProvider)).put("de.torvinia.pba.ui.knowledge.KnowledgeViewModel", ((Provider) knowledgeViewModelProvider)).put("de.torvinia.pba.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("de.torvinia.pba.ui.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("de.torvinia.pba.ui.depot.orders.OpenOrdersViewModel", ((Provider) openOrdersViewModelProvider)).put("de.torvinia.pba.ui.depot.orders.form.OrderFormViewModel", ((Provider) orderFormViewModelProvider)).put("de.torvinia.pba.ui.depot.positions.PositionsViewModel", ((Provider) positionsViewModelProvider)).put("de.torvinia.pba.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("de.torvinia.pba.ui.depot.quiz.QuizSharedViewModel", ((Provider) quizSharedViewModelProvider)).put("de.torvinia.pba.ui.depot.quiz.QuizViewModel", ((Provider) quizViewModelProvider)).put("de.torvinia.pba.ui.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("de.torvinia.pba.ui.depot.search.all.SearchAllViewModel", ((Provider) searchAllViewModelProvider)).put("de.torvinia.pba.ui.drawer.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("de.torvinia.pba.ui.SplashScreenViewModel", ((Provider) splashScreenViewModelProvider)).put("de.torvinia.pba.ui.start.StartViewModel", ((Provider) startViewModelProvider)).put("de.torvinia.pba.ui.depot.watchlist.WatchlistViewModel", ((Provider) watchlistViewModelProvider)).build();
    }

    /**
     * One class serves all 24 view-model bindings: the int id picks which constructor to call, so
     * no separate provider class per view model is needed. The ancestor references are read at
     * get() time, so the providers see the fully built component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 23, as assigned in initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call builds a new instance and resolves its dependencies at that moment: singleton
       * repositories from SingletonCImpl's cached providers, per-call repositories from
       * ViewModelCImpl, and an IO dispatcher from AppModule's static factory. For example, id 10
       * yields a LoginViewModel built from the dispatcher, the cached LoginRepository, the cached
       * MainRepository and the shared SharedPreferences. The unchecked cast to T relies on each id
       * being paired with the matching field in initialize().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Ids 0, 1, 3, 4, 12 and 23 all take the same cached DepotRepository, so these depot
          // view models read through one repository object.
          case 0: // de.torvinia.pba.ui.depot.allocations.AllocationsViewModel 
          return (T) new AllocationsViewModel(singletonCImpl.provideDepotRepositoryProvider.get());

          case 1: // de.torvinia.pba.ui.depot.orders.CanceledExpiredOrdersViewModel 
          return (T) new CanceledExpiredOrdersViewModel(singletonCImpl.provideDepotRepositoryProvider.get());

          case 2: // de.torvinia.pba.ui.contact_form.ContactFormViewModel 
          return (T) new ContactFormViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), viewModelCImpl.contactFormRepository());

          case 3: // de.torvinia.pba.ui.depot.DepotSharedViewModel 
          return (T) new DepotSharedViewModel(singletonCImpl.provideDepotRepositoryProvider.get());

          case 4: // de.torvinia.pba.ui.depot.DepotViewModel 
          return (T) new DepotViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideDepotRepositoryProvider.get());

          case 5: // de.torvinia.pba.ui.guided_tour.GuidedTourViewModel 
          return (T) new GuidedTourViewModel(viewModelCImpl.guidedTourRepository());

          // Ids 6, 7, 8 and 19 share the cached InstrumentsRepository. Id 6 also takes the IO
          // dispatcher, while ids 7 and 8 do not.
          case 6: // de.torvinia.pba.ui.depot.instrument.InstrumentDetailsViewModel 
          return (T) new InstrumentDetailsViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideInstrumentsRepositoryProvider.get());

          case 7: // de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsViewModel 
          return (T) new InstrumentTransactionsViewModel(singletonCImpl.provideInstrumentsRepositoryProvider.get());

          case 8: // de.torvinia.pba.ui.depot.instrument.InstrumentsSharedViewModel 
          return (T) new InstrumentsSharedViewModel(singletonCImpl.provideInstrumentsRepositoryProvider.get());

          case 9: // de.torvinia.pba.ui.knowledge.KnowledgeViewModel 
          return (T) new KnowledgeViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), viewModelCImpl.knowledgeRepository());

          // This is the only case that passes SharedPreferences directly into a view model; the
          // others receive repositories and, in some cases, the dispatcher.
          case 10: // de.torvinia.pba.ui.login.LoginViewModel 
          return (T) new LoginViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 11: // de.torvinia.pba.ui.MainActivityViewModel 
          return (T) new MainActivityViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 12: // de.torvinia.pba.ui.depot.orders.OpenOrdersViewModel 
          return (T) new OpenOrdersViewModel(singletonCImpl.provideDepotRepositoryProvider.get());

          case 13: // de.torvinia.pba.ui.depot.orders.form.OrderFormViewModel 
          return (T) new OrderFormViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), viewModelCImpl.orderFormRepository());

          case 14: // de.torvinia.pba.ui.depot.positions.PositionsViewModel 
          return (T) new PositionsViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.providePositionsRepositoryProvider.get());

          case 15: // de.torvinia.pba.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideProfileScreenRepositoryProvider.get());

          // Quiz ids 16 and 17 each call quizRepository(), so each gets a distinct QuizRepository.
          case 16: // de.torvinia.pba.ui.depot.quiz.QuizSharedViewModel 
          return (T) new QuizSharedViewModel(viewModelCImpl.quizRepository());

          case 17: // de.torvinia.pba.ui.depot.quiz.QuizViewModel 
          return (T) new QuizViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), viewModelCImpl.quizRepository());

          case 18: // de.torvinia.pba.ui.register.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 19: // de.torvinia.pba.ui.depot.search.all.SearchAllViewModel 
          return (T) new SearchAllViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), viewModelCImpl.instrumentSearchRepository(), singletonCImpl.provideInstrumentsRepositoryProvider.get());

          // SettingsViewModel and SplashScreenViewModel (id 21) both read the cached
          // SplashScreenRepository, which is itself built over both NetworkServiceV11 and
          // NetworkServiceV12.
          case 20: // de.torvinia.pba.ui.drawer.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.provideSplashScreenRepositoryProvider.get());

          case 21: // de.torvinia.pba.ui.SplashScreenViewModel 
          return (T) new SplashScreenViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideSplashScreenRepositoryProvider.get());

          case 22: // de.torvinia.pba.ui.start.StartViewModel 
          return (T) new StartViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideStartScreenRepositoryProvider.get());

          case 23: // de.torvinia.pba.ui.depot.watchlist.WatchlistViewModel 
          return (T) new WatchlistViewModel(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideDepotRepositoryProvider.get());

          // An id outside 0 to 23 can only come from a mismatch with initialize(), so it fails at
          // once with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component. It sits between the application and activity levels, owns one
   * ActivityRetainedLifecycle and creates activity components; view-model components also hang off
   * this level through ViewModelCBuilder.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the lifecycle object is created on first request and the same
     * object is returned for the life of this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * activityRetainedCImpl already equals this when initialize() runs, because field initializers
     * execute before the constructor body. singletonCImpl is assigned just before the call for the
     * same reason.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new builder on each call; every activity component built from it shares this
     * retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider with a single case, following the pattern used at the other levels. A new
     * retained binding would need only a new id and a new case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Application-wide component and root of the graph. It lazily creates and caches
   * SharedPreferences, the Gson converter, three network services (V11, V12 and a refresh-token
   * service) and eight repositories, and hands them to child components and to the two widget
   * providers it injects directly. OkHttp clients and interceptors are not cached; each service
   * build creates its own.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    /**
     * Kept so that each request for the application Context goes through
     * ApplicationContextModule_ProvideContextFactory with this module.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to each SwitchingProvider and child builder. The field initializer
     * runs before the constructor, so it is set before initialize() is called.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Read by every prefs inject helper in the graph and by the interceptors below. Because it is
     * wrapped in DoubleCheck, its first get() creates the preferences and every later get()
     * returns that same object.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * The refresh-token service is built with its own OkHttp client, whose last interceptor is
     * AddRefreshTokenInterceptor. It is requested from inside addAccessTokenInterceptor(), so the
     * first V11 or V12 service build triggers it.
     */
    private Provider<NetworkServiceRefreshToken> provideNetworkServiceRefreshTokenProvider;

    /**
     * Every repository built in this graph takes this service, so the first get() of any
     * repository builds it and, through it, the refresh-token service.
     */
    private Provider<NetworkServiceV11> provideNetworkServiceV11Provider;

    private Provider<DepotRepository> provideDepotRepositoryProvider;

    private Provider<InstrumentsRepository> provideInstrumentsRepositoryProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<PositionsRepository> providePositionsRepositoryProvider;

    /**
     * Needed only by the Profile, SplashScreen and Start repositories, each of which also takes
     * NetworkServiceV11.
     */
    private Provider<NetworkServiceV12> provideNetworkServiceV12Provider;

    private Provider<ProfileRepository> provideProfileScreenRepositoryProvider;

    private Provider<SplashScreenRepository> provideSplashScreenRepositoryProvider;

    private Provider<StartRepository> provideStartScreenRepositoryProvider;

    /**
     * Stores the module before initialize(), so provideContext can read it by the time any
     * provider's get() runs. initialize() itself only assigns provider objects and builds nothing.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped: each call creates a new InternetInterceptor from the application Context, so each
     * of the three OkHttp clients below gets its own.
     */
    private InternetInterceptor internetInterceptor() {
      return AppModule_ProvideInternetInterceptorFactory.provideInternetInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Also unscoped. It is called once per OkHttp client and once more per V11 or V12 service as a
     * direct argument. V11 therefore ends up with two separate AcceptLanguageHeaderInterceptor
     * objects, V12 with two, and the refresh client with one, five in total, all reading the same
     * SharedPreferences.
     */
    private AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor() {
      return AppModule_ProvideAcceptLanguageHeaderInterceptorFactory.provideAcceptLanguageHeaderInterceptor(provideSharedPreferencesProvider.get());
    }

    /**
     * Used only in refreshTokenHttpClientOkHttpClient, where it takes the last interceptor slot
     * that AddAccessTokenInterceptor holds in the V11 and V12 clients.
     */
    private AddRefreshTokenInterceptor addRefreshTokenInterceptor() {
      return AppModule_ProvideAddRefreshTokenInterceptorFactory.provideAddRefreshTokenInterceptor(provideSharedPreferencesProvider.get());
    }

    /**
     * Builds a fresh OkHttpClient from five interceptors, passed in this order: logging, internet,
     * auth, accept-language and add-refresh-token. Because it does not involve
     * AddAccessTokenInterceptor, the refresh service can be built without first needing itself,
     * which keeps the dependency chain acyclic.
     */
    private OkHttpClient refreshTokenHttpClientOkHttpClient() {
      return AppModule_ProvideOkHttpClientRefreshTokenFactory.provideOkHttpClientRefreshToken(AppModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(), internetInterceptor(), AppModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(), acceptLanguageHeaderInterceptor(), addRefreshTokenInterceptor());
    }

    /**
     * Each call builds a new interceptor, but both arguments are cached singletons: the shared
     * SharedPreferences and the refresh-token service. Requesting this interceptor is what first
     * creates NetworkServiceRefreshToken when it does not exist yet.
     */
    private AddAccessTokenInterceptor addAccessTokenInterceptor() {
      return AppModule_ProvideAddAccessTokenInterceptorFactory.provideAddAccessTokenInterceptor(provideSharedPreferencesProvider.get(), provideNetworkServiceRefreshTokenProvider.get());
    }

    /**
     * Called only from the NetworkServiceV11 provider case, whose DoubleCheck wrapper caches the
     * resulting service, so this client is built once per graph.
     */
    private OkHttpClient networkServiceV11HttpClientOkHttpClient() {
      return AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(AppModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(), internetInterceptor(), AppModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(), acceptLanguageHeaderInterceptor(), addAccessTokenInterceptor());
    }

    /**
     * Uses the same interceptor set as the V11 client but is passed to the V12 factory. It gets
     * its own AddAccessTokenInterceptor object, which shares the refresh-token service with the
     * V11 one.
     */
    private OkHttpClient networkServiceV12HttpClientOkHttpClient() {
      return AppModule_ProvideOkHttpClientV12Factory.provideOkHttpClientV12(AppModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(), internetInterceptor(), AppModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(), acceptLanguageHeaderInterceptor(), addAccessTokenInterceptor());
    }

    /**
     * Assigns thirteen DoubleCheck-wrapped switching providers. The assignment order does not
     * follow the id order: Gson is id 3 but is set second, and V12 is id 10 but is set before id
     * 9. That does no harm, because SwitchingProvider reads these fields only when get() runs,
     * after initialize() has assigned all of them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 3));
      this.provideNetworkServiceRefreshTokenProvider = DoubleCheck.provider(new SwitchingProvider<NetworkServiceRefreshToken>(singletonCImpl, 2));
      this.provideNetworkServiceV11Provider = DoubleCheck.provider(new SwitchingProvider<NetworkServiceV11>(singletonCImpl, 1));
      this.provideDepotRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DepotRepository>(singletonCImpl, 4));
      this.provideInstrumentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InstrumentsRepository>(singletonCImpl, 5));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, 6));
      this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 7));
      this.providePositionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PositionsRepository>(singletonCImpl, 8));
      this.provideNetworkServiceV12Provider = DoubleCheck.provider(new SwitchingProvider<NetworkServiceV12>(singletonCImpl, 10));
      this.provideProfileScreenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 9));
      this.provideSplashScreenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SplashScreenRepository>(singletonCImpl, 11));
      this.provideStartScreenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StartRepository>(singletonCImpl, 12));
    }

    /**
     * Empty: BaseApplication has no members set through this component.
     */
    @Override
    public void injectBaseApplication(BaseApplication arg0) {
    }

    @Override
    public void injectChartWidgetProvider(ChartWidgetProvider arg0) {
      injectChartWidgetProvider2(arg0);
    }

    @Override
    public void injectCompetitionWidgetProvider(CompetitionWidgetProvider arg0) {
      injectCompetitionWidgetProvider2(arg0);
    }

    /**
     * Returns an empty set on each call, so no value is contributed to this flag set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder on each call, and build() on it creates a new ActivityRetainedCImpl.
     * Retained components are therefore not shared unless the caller keeps one.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Widgets are injected here at the application level, not through an activity or fragment
     * component, and get the shared SharedPreferences and the cached NetworkServiceV11. Injecting
     * a widget before any other network use therefore triggers the full chain that builds the V11
     * service, its client and the refresh-token service.
     */
    @CanIgnoreReturnValue
    private ChartWidgetProvider injectChartWidgetProvider2(ChartWidgetProvider instance) {
      ChartWidgetProvider_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
      ChartWidgetProvider_MembersInjector.injectNetworkService(instance, provideNetworkServiceV11Provider.get());
      return instance;
    }

    /**
     * Sets the same two members as ChartWidgetProvider from the same cached objects, so both
     * widgets use one NetworkServiceV11.
     */
    @CanIgnoreReturnValue
    private CompetitionWidgetProvider injectCompetitionWidgetProvider2(
        CompetitionWidgetProvider instance) {
      CompetitionWidgetProvider_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
      CompetitionWidgetProvider_MembersInjector.injectNetworkService(instance, provideNetworkServiceV11Provider.get());
      return instance;
    }

    /**
     * Dispatches the thirteen application bindings by id. Each case resolves its inputs from the
     * component at call time, and the enclosing DoubleCheck makes each case run at most once per
     * graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // The preferences are created from the application Context, so every consumer in every
          // component reads one preferences object.
          case 0: // android.content.SharedPreferences 
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // NetworkServiceV11 receives its client, the shared Gson converter, an extra
          // AcceptLanguageHeaderInterceptor and the Context. The client's own interceptor chain
          // already holds a separate accept-language instance.
          case 1: // de.torvinia.pba.networking.NetworkServiceV11 
          return (T) AppModule_ProvideNetworkServiceV11Factory.provideNetworkServiceV11(singletonCImpl.networkServiceV11HttpClientOkHttpClient(), singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.acceptLanguageHeaderInterceptor(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Built from the refresh-token client rather than the access-token one, and without the
          // extra accept-language argument that V11 and V12 take.
          case 2: // de.torvinia.pba.networking.NetworkServiceRefreshToken 
          return (T) AppModule_ProvideNetworkServiceRefreshTokenFactory.provideNetworkServiceRefreshToken(singletonCImpl.refreshTokenHttpClientOkHttpClient(), singletonCImpl.provideGsonConverterFactoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Has no inputs and is cached, so all three services share one converter factory.
          case 3: // retrofit2.converter.gson.GsonConverterFactory 
          return (T) AppModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory();

          // Example chain: a first request for DepotRepository (id 4) asks for NetworkServiceV11
          // (id 1), which builds its OkHttp client. That client needs AddAccessTokenInterceptor,
          // which asks for NetworkServiceRefreshToken (id 2), which builds the refresh client and
          // the Gson converter (id 3). SharedPreferences (id 0) is created along the way, and
          // later requests reuse every cached piece.
          case 4: // de.torvinia.pba.data.repository.depot.DepotRepository 
          return (T) AppModule_ProvideDepotRepositoryFactory.provideDepotRepository(singletonCImpl.provideNetworkServiceV11Provider.get());

          case 5: // de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository 
          return (T) AppModule_ProvideInstrumentsRepositoryFactory.provideInstrumentsRepository(singletonCImpl.provideNetworkServiceV11Provider.get());

          case 6: // de.torvinia.pba.data.repository.login.LoginRepository 
          return (T) AppModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.provideNetworkServiceV11Provider.get());

          case 7: // de.torvinia.pba.data.repository.MainRepository 
          return (T) AppModule_ProvideMainRepositoryFactory.provideMainRepository(singletonCImpl.provideNetworkServiceV11Provider.get());

          case 8: // de.torvinia.pba.data.repository.depot.positions.PositionsRepository 
          return (T) AppModule_ProvidePositionsRepositoryFactory.providePositionsRepository(singletonCImpl.provideNetworkServiceV11Provider.get());

          // ProfileRepository is the first case that needs both services. Building it may
          // construct V12 on first use, with its own client and access-token interceptor.
          case 9: // de.torvinia.pba.data.repository.profile.ProfileRepository 
          return (T) AppModule_ProvideProfileScreenRepositoryFactory.provideProfileScreenRepository(singletonCImpl.provideNetworkServiceV11Provider.get(), singletonCImpl.provideNetworkServiceV12Provider.get());

          case 10: // de.torvinia.pba.networking.NetworkServiceV12 
          return (T) AppModule_ProvideNetworkServiceV12Factory.provideNetworkServiceV12(singletonCImpl.networkServiceV12HttpClientOkHttpClient(), singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.acceptLanguageHeaderInterceptor(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // de.torvinia.pba.data.repository.SplashScreenRepository 
          return (T) AppModule_ProvideSplashScreenRepositoryFactory.provideSplashScreenRepository(singletonCImpl.provideNetworkServiceV11Provider.get(), singletonCImpl.provideNetworkServiceV12Provider.get());

          case 12: // de.torvinia.pba.data.repository.start.StartRepository 
          return (T) AppModule_ProvideStartScreenRepositoryFactory.provideStartScreenRepository(singletonCImpl.provideNetworkServiceV11Provider.get(), singletonCImpl.provideNetworkServiceV12Provider.get());

          // An id outside 0 to 12 cannot come from initialize(), so it fails at once with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
