/*
 * Builds the application's dependency-injection graph as a tree of Dagger components. SingletonC
 * is the root, and each builder module installed in a component names one child subcomponent. The
 * tree runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Every child
 * has a Builder that a @Binds method maps onto the library's builder interface, so code holding
 * only that interface still creates the right child. Android classes get their fields through the
 * injector interfaces each component implements, and every view model appears twice: as a key
 * module in ActivityRetainedC and as a binds module in ViewModelC.
 */
package de.torvinia.pba;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import de.torvinia.pba.di.AppModule;
import de.torvinia.pba.ui.MainActivityViewModel_HiltModules;
import de.torvinia.pba.ui.SplashScreenViewModel_HiltModules;
import de.torvinia.pba.ui.contact_form.ContactFormFragment_GeneratedInjector;
import de.torvinia.pba.ui.contact_form.ContactFormViewModel_HiltModules;
import de.torvinia.pba.ui.depot.DepotFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.DepotSharedViewModel_HiltModules;
import de.torvinia.pba.ui.depot.DepotViewModel_HiltModules;
import de.torvinia.pba.ui.depot.allocations.AllocationsViewModel_HiltModules;
import de.torvinia.pba.ui.depot.allocations.performance.PerformanceFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.allocations.positions.AllocationPositionsFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.instrument.InstrumentDetailsFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.instrument.InstrumentDetailsViewModel_HiltModules;
import de.torvinia.pba.ui.depot.instrument.InstrumentInfoFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsViewModel_HiltModules;
import de.torvinia.pba.ui.depot.instrument.InstrumentsSharedViewModel_HiltModules;
import de.torvinia.pba.ui.depot.orders.CanceledExpiredOrdersViewModel_HiltModules;
import de.torvinia.pba.ui.depot.orders.OpenOrdersViewModel_HiltModules;
import de.torvinia.pba.ui.depot.orders.OrdersFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.orders.canceled.OrdersCanceledFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.orders.executed.OrdersExecutedFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.orders.form.OrderFormFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.orders.form.OrderFormViewModel_HiltModules;
import de.torvinia.pba.ui.depot.orders.open.OrdersOpenFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.positions.PositionsFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.positions.PositionsViewModel_HiltModules;
import de.torvinia.pba.ui.depot.quiz.QuizFinalFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.quiz.QuizFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.quiz.QuizQuestionFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.quiz.QuizQuestionsFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.quiz.QuizSharedViewModel_HiltModules;
import de.torvinia.pba.ui.depot.quiz.QuizViewModel_HiltModules;
import de.torvinia.pba.ui.depot.search.all.SearchAllFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.search.all.SearchAllViewModel_HiltModules;
import de.torvinia.pba.ui.depot.search.bonds.SearchBondsFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.search.cryptos.SearchCryptosFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.search.derivatives.SearchDerivativesFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.search.funds.SearchFundsFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.search.stocks.SearchStocksFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.watchlist.WatchlistFragment_GeneratedInjector;
import de.torvinia.pba.ui.depot.watchlist.WatchlistViewModel_HiltModules;
import de.torvinia.pba.ui.drawer.SettingsFragment_GeneratedInjector;
import de.torvinia.pba.ui.drawer.SettingsViewModel_HiltModules;
import de.torvinia.pba.ui.drawer.WebViewFragment_GeneratedInjector;
import de.torvinia.pba.ui.guided_tour.GuidedTourActivity_GeneratedInjector;
import de.torvinia.pba.ui.guided_tour.GuidedTourFragment_GeneratedInjector;
import de.torvinia.pba.ui.guided_tour.GuidedTourViewModel_HiltModules;
import de.torvinia.pba.ui.intro.IntroFragment_GeneratedInjector;
import de.torvinia.pba.ui.knowledge.KnowledgeViewModel_HiltModules;
import de.torvinia.pba.ui.knowledge.dictionary.DictionaryFragment_GeneratedInjector;
import de.torvinia.pba.ui.knowledge.dictionary.KeywordDetailsFragment_GeneratedInjector;
import de.torvinia.pba.ui.knowledge.news.MarketNewsYoutubeFragment_GeneratedInjector;
import de.torvinia.pba.ui.knowledge.news.NewsFragment_GeneratedInjector;
import de.torvinia.pba.ui.knowledge.videos.VideosFragment_GeneratedInjector;
import de.torvinia.pba.ui.login.LoginFragment_GeneratedInjector;
import de.torvinia.pba.ui.login.LoginViewModel_HiltModules;
import de.torvinia.pba.ui.login.ResetPasswordFragment_GeneratedInjector;
import de.torvinia.pba.ui.profile.ProfileFragment_GeneratedInjector;
import de.torvinia.pba.ui.profile.ProfileViewModel_HiltModules;
import de.torvinia.pba.ui.register.RegisterFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegisterViewModel_HiltModules;
import de.torvinia.pba.ui.register.RegistrationAddressFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationAgeFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationConfirmFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationEmailFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationNameFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationOrganizationFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationParentConfirmFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationPasswordFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationSmsFragment_GeneratedInjector;
import de.torvinia.pba.ui.register.RegistrationUsernameFragment_GeneratedInjector;
import de.torvinia.pba.ui.start.StartFragment_GeneratedInjector;
import de.torvinia.pba.ui.start.StartViewModel_HiltModules;
import de.torvinia.pba.ui.tournament.info.TournamentInfoFragment_GeneratedInjector;
import de.torvinia.pba.ui.tournament.ranking.RankingFragment_GeneratedInjector;
import de.torvinia.pba.ui.tournament.rules.TournamentRulesFragment_GeneratedInjector;
import de.torvinia.pba.widgets.ChartWidgetProvider_GeneratedInjector;
import de.torvinia.pba.widgets.CompetitionWidgetProvider_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Holds only static nested component and module types, so the outer class carries no state and
 * acts as a namespace for them.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; all useful behaviour lives in the
   * nested types.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes ServiceC.Builder a binding in whichever component
   * installs this module, here SingletonC; without it no ServiceC could be created from the root.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root with access
   * to every root binding.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC implements the activity-retained builder entry point, which asks for
     * ActivityRetainedComponentBuilder; this binding is what makes that request return
     * ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, placing ActivityC one level below it and two below SingletonC.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
     * which needs an ActivityComponentBuilder; this line answers that need with ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child, and its builder is reachable without going through an ActivityC.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder, so a holder of the library type
     * receives this app's view model component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC can use activity-level and app-level bindings but none that
   * exist only in FragmentC.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC implements ViewComponentManager.ViewComponentBuilderEntryPoint, and this binding
     * supplies the builder that entry point returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is created beneath an ActivityC and can use its
   * bindings.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC the deepest level of the tree, below a
   * fragment rather than directly below an activity.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint; this
     * binding is the builder returned through it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Child of SingletonC with no modules of its own, so a service graph holds only what the root
   * provides. It implements no app-specific injector interface.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger supplies the implementation, and every method comes from ServiceComponentBuilder,
     * which is why the body is empty.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The same 24 view model names appear here as BindsModule entries and in ActivityRetainedC as
   * KeyModule entries. Adding or removing a view model therefore means keeping both lists in step.
   */
  @Subcomponent(
      modules = {
          AllocationsViewModel_HiltModules.BindsModule.class,
          CanceledExpiredOrdersViewModel_HiltModules.BindsModule.class,
          ContactFormViewModel_HiltModules.BindsModule.class,
          DepotSharedViewModel_HiltModules.BindsModule.class,
          DepotViewModel_HiltModules.BindsModule.class,
          GuidedTourViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InstrumentDetailsViewModel_HiltModules.BindsModule.class,
          InstrumentTransactionsViewModel_HiltModules.BindsModule.class,
          InstrumentsSharedViewModel_HiltModules.BindsModule.class,
          KnowledgeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          OpenOrdersViewModel_HiltModules.BindsModule.class,
          OrderFormViewModel_HiltModules.BindsModule.class,
          PositionsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuizSharedViewModel_HiltModules.BindsModule.class,
          QuizViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SearchAllViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          WatchlistViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder, so callers can work
    // with the library interface alone.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityC installs the builder modules for ViewC and FragmentC and implements both of their
   * builder entry points, so both children are created here. It also implements the injectors for
   * MainActivity, SplashScreenActivity and GuidedTourActivity, so those three activities get their
   * fields only at this level.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      GuidedTourActivity_GeneratedInjector {
    // Obtained from ActivityRetainedC through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint, with all methods inherited from
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC sits between SingletonC and each activity. It installs the builders for
   * ActivityC and ViewModelC plus the KeyModule of every view model bound in ViewModelC. The keys
   * are therefore visible at this level, while the view model bindings themselves live only in
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelCBuilderModule.class,
          AllocationsViewModel_HiltModules.KeyModule.class,
          CanceledExpiredOrdersViewModel_HiltModules.KeyModule.class,
          ContactFormViewModel_HiltModules.KeyModule.class,
          DepotSharedViewModel_HiltModules.KeyModule.class,
          DepotViewModel_HiltModules.KeyModule.class,
          GuidedTourViewModel_HiltModules.KeyModule.class,
          InstrumentDetailsViewModel_HiltModules.KeyModule.class,
          InstrumentTransactionsViewModel_HiltModules.KeyModule.class,
          InstrumentsSharedViewModel_HiltModules.KeyModule.class,
          KnowledgeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          OpenOrdersViewModel_HiltModules.KeyModule.class,
          OrderFormViewModel_HiltModules.KeyModule.class,
          PositionsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuizSharedViewModel_HiltModules.KeyModule.class,
          QuizViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SearchAllViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          WatchlistViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Requested from SingletonC through the activity-retained builder entry point that SingletonC
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent,
      BaseApplication_GeneratedInjector,
      ChartWidgetProvider_GeneratedInjector,
      CompetitionWidgetProvider_GeneratedInjector {
  }

  /**
   * Child of ActivityC with no modules, so a view graph sees activity and app bindings but nothing
   * that exists only in FragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Returned through ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * FragmentC implements one injector interface per fragment class listed below, so every fragment
   * in the app is injected at this level, and a new fragment needs its injector added here. Its
   * single module attaches ViewWithFragmentC beneath it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ContactFormFragment_GeneratedInjector,
      DepotFragment_GeneratedInjector,
      PerformanceFragment_GeneratedInjector,
      AllocationPositionsFragment_GeneratedInjector,
      InstrumentDetailsFragment_GeneratedInjector,
      InstrumentInfoFragment_GeneratedInjector,
      InstrumentTransactionsFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector,
      OrdersCanceledFragment_GeneratedInjector,
      OrdersExecutedFragment_GeneratedInjector,
      OrderFormFragment_GeneratedInjector,
      OrdersOpenFragment_GeneratedInjector,
      PositionsFragment_GeneratedInjector,
      QuizFinalFragment_GeneratedInjector,
      QuizFragment_GeneratedInjector,
      QuizQuestionFragment_GeneratedInjector,
      QuizQuestionsFragment_GeneratedInjector,
      SearchAllFragment_GeneratedInjector,
      SearchBondsFragment_GeneratedInjector,
      SearchCryptosFragment_GeneratedInjector,
      SearchDerivativesFragment_GeneratedInjector,
      SearchFundsFragment_GeneratedInjector,
      SearchStocksFragment_GeneratedInjector,
      WatchlistFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      GuidedTourFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector,
      DictionaryFragment_GeneratedInjector,
      KeywordDetailsFragment_GeneratedInjector,
      MarketNewsYoutubeFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      RegistrationAddressFragment_GeneratedInjector,
      RegistrationAgeFragment_GeneratedInjector,
      RegistrationConfirmFragment_GeneratedInjector,
      RegistrationEmailFragment_GeneratedInjector,
      RegistrationNameFragment_GeneratedInjector,
      RegistrationOrganizationFragment_GeneratedInjector,
      RegistrationParentConfirmFragment_GeneratedInjector,
      RegistrationPasswordFragment_GeneratedInjector,
      RegistrationSmsFragment_GeneratedInjector,
      RegistrationUsernameFragment_GeneratedInjector,
      StartFragment_GeneratedInjector,
      TournamentInfoFragment_GeneratedInjector,
      RankingFragment_GeneratedInjector,
      TournamentRulesFragment_GeneratedInjector {
    // Created through FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC, so
    // each FragmentC hangs below the ActivityC that built it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Deepest component: a view built with a fragment gets a graph that reaches fragment, activity
   * and app bindings. ViewC, by contrast, sits directly under ActivityC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained from FragmentC through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, with all methods inherited
     * from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
