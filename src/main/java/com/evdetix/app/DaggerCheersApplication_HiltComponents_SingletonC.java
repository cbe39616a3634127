/*
 * Wires the application's object graph for Hilt. A singleton component holds one lazily created
 * repository per feature module, and a tree of child components hangs off it: retained activity
 * state, activities, fragments, views, view models and services. Control enters through builder(),
 * whose build() returns the singleton component; each component then hands out the builder for the
 * level below it, and every child keeps references to its ancestors so deeper objects can reach
 * the shared repository providers. View models are looked up by class-name key in a map of
 * providers, each of which builds a fresh view model over a shared repository. Every inject method
 * here has an empty body, so the real work lies in the repository and view model providers.
 */
package com.evdetix.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.evdetix.app.address.AddressListActivity;
import com.evdetix.app.aduio.ReadingMaterialsActivity;
import com.evdetix.app.article.ArticleViewModel;
import com.evdetix.app.article.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.common.data.repository.CommonRepository;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.data.repository.DiscoverRepository;
import com.evdetix.app.data.viewmodel.DiscoverViewModel;
import com.evdetix.app.data.viewmodel.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.ebook.data.repository.NoteListRepository;
import com.evdetix.app.ebook.ui.book.note.NoteListActivityTemp;
import com.evdetix.app.ebook.ui.book.note.NoteListFragment;
import com.evdetix.app.ebook.ui.book.note.NoteListSearchFragment;
import com.evdetix.app.ebook.ui.book.note.NoteViewModel;
import com.evdetix.app.ebook.ui.book.note.NoteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.ebook.ui.book.note.notedetail.NoteDetailActivity;
import com.evdetix.app.ebook.ui.book.note.notedetail.NoteDetailListFragment;
import com.evdetix.app.ebook.ui.book.note.notedetail.NoteDetailSearchListFragment;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.app.fragment.BookstoreFragment;
import com.evdetix.app.fragment.ClassroomFragment;
import com.evdetix.app.fragment.DiscoverFragment;
import com.evdetix.app.fragment.MineFragment;
import com.evdetix.app.fragment.discovers.NewDiscoversFragment;
import com.evdetix.app.heavy.HeavyActivity;
import com.evdetix.app.heavy.HeavyFirstActivity;
import com.evdetix.app.heavy.HeavyNewActivity;
import com.evdetix.app.live.LiveDetailsActivity;
import com.evdetix.app.main.LeadReadActivity;
import com.evdetix.app.main.LeadReadFragment;
import com.evdetix.app.main.MainActivity;
import com.evdetix.app.main.MallActivity;
import com.evdetix.app.main.OnlineListActivity;
import com.evdetix.app.main.OnlineListFragment;
import com.evdetix.app.main.SelectionActivity;
import com.evdetix.app.main.SelectionFragment;
import com.evdetix.app.main.secondary.ExclusiveActivity;
import com.evdetix.app.main.secondary.GoodCourseActivity;
import com.evdetix.app.main.secondary.HomeSecondaryActivity;
import com.evdetix.app.main.secondary.SpecialListActivity;
import com.evdetix.app.main.secondary.TreasureActivity;
import com.evdetix.app.mall.data.repository.MallRepository;
import com.evdetix.app.mall.view.ui.details.GoodsDetailsActivity;
import com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel;
import com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.mall.view.ui.details.kinds.PaperBookDetailsFragment;
import com.evdetix.app.mall.view.ui.list.AllGoodsActivity;
import com.evdetix.app.mall.view.ui.list.BookMallFragment;
import com.evdetix.app.mall.view.ui.list.BookMallViewModel;
import com.evdetix.app.mall.view.ui.list.BookMallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.mall.view.ui.list.MallFragment;
import com.evdetix.app.mall.view.ui.list.MallListFragment;
import com.evdetix.app.mall.view.ui.list.ranking.CollectRankingActivity;
import com.evdetix.app.mall.view.ui.list.ranking.RankingListFragment;
import com.evdetix.app.mall.view.ui.list.ranking.RankingListViewModel;
import com.evdetix.app.mall.view.ui.list.ranking.RankingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferActivity;
import com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferFragment;
import com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferViewModel;
import com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.mall.view.ui.search.SearchActivity;
import com.evdetix.app.mall.view.ui.search.SearchViewModel;
import com.evdetix.app.mall.view.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.mall.view.ui.search.paper.SearchPaperBookFragment;
import com.evdetix.app.order.data.repository.OrderRepository;
import com.evdetix.app.order.view.ui.bill.BillViewModel;
import com.evdetix.app.order.view.ui.bill.BillViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.order.view.ui.bill.OrderBillActivity;
import com.evdetix.app.order.view.ui.detail.OrderDetailsActivity;
import com.evdetix.app.order.view.ui.detail.OrderDetailsViewModel;
import com.evdetix.app.order.view.ui.detail.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.order.view.ui.list.OrderListActivity;
import com.evdetix.app.order.view.ui.list.OrderListFragment;
import com.evdetix.app.order.view.ui.list.OrderListViewModel;
import com.evdetix.app.order.view.ui.list.OrderListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.order.view.ui.refund.ApplyRefundViewModel;
import com.evdetix.app.order.view.ui.refund.ApplyRefundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.order.view.ui.refund.RefundApplyActivity;
import com.evdetix.app.order.view.ui.refund.RefundDetailActivity;
import com.evdetix.app.order.view.ui.refund.ReturnGoodActivity;
import com.evdetix.app.repository.MainKtRepository;
import com.evdetix.app.search.searchresult.PurchasedSearchResultActivity;
import com.evdetix.app.search.searchresult.SearchResultActivity;
import com.evdetix.app.shopping.cart.data.repository.CartRepository;
import com.evdetix.app.shopping.cart.view.ui.list.CartActivity;
import com.evdetix.app.shopping.cart.view.ui.list.CartFragment;
import com.evdetix.app.shopping.cart.view.ui.list.CartViewModel;
import com.evdetix.app.shopping.cart.view.ui.list.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.app.ui.series.EventSeriesActivity;
import com.evdetix.app.ui.series.OfflineListActivity;
import com.evdetix.app.viewmodel.ReadingMaterialNewViewModel;
import com.evdetix.app.viewmodel.ReadingMaterialNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.book.data.repository.BookRepository;
import com.evdetix.book.ebook.note.CatalogueListActivity;
import com.evdetix.book.scan.ScanInfoActivity;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineKtViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.mine.account.AccountActivity;
import com.evdetix.mine.account.AccountFragment;
import com.evdetix.mine.account.AccountRechargeFragment;
import com.evdetix.mine.account.detail.view.ui.AccountDetailActivity;
import com.evdetix.mine.account.detail.view.ui.AccountDetailTabFragment;
import com.evdetix.mine.account.detail.view.ui.AccountDetailViewModel;
import com.evdetix.mine.account.detail.view.ui.AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evdetix.mine.batchdownload.BatchDownloadActivity;
import com.evdetix.mine.bookshelf.BookShelfActivity;
import com.evdetix.mine.bookshelf.BookShelfDetailActivity;
import com.evdetix.mine.bookshelf.BookShelfListFragment;
import com.evdetix.mine.bookshelf.BookShelfPersonActivity;
import com.evdetix.mine.bookshelf.FirstAddActivity;
import com.evdetix.mine.bookshelf.ImportBoughtActivity;
import com.evdetix.mine.bookshelf.ImportBoughtListFragment;
import com.evdetix.mine.bookshelf.InvolveActivity;
import com.evdetix.mine.bookshelf.PrivateBookshelfActivity;
import com.evdetix.mine.integral.IntegralListActivity;
import com.evdetix.mine.integral.IntegralRecommendActivity;
import com.evdetix.mine.integral.IntegralRecommendFragment;
import com.evdetix.mine.repository.MineKtRepository;
import com.evdetix.mine.vip.center.AllGoodsListActivity;
import com.evdetix.mine.vip.center.CenterActivity;
import com.evdetix.mine.vip.center.ReadingClubVipFragment;
import com.evdetix.mine.vip.center.SuperVipFragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The raw Provider casts in the view model map and the (T) casts in each SwitchingProvider would
 * otherwise raise unchecked and rawtypes warnings across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheersApplication_HiltComponents_SingletonC {
  // Private, so the outer class is never instantiated; the static builder() is the only entry
  // point.
  private DaggerCheersApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh, empty Builder that shares nothing with other builders. Two separate
  // builds therefore give two independent singleton components, each with its own repository
  // instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules a singleton component needs. Only the application context module is
  // mandatory; build() replaces every repository module left unset with a default instance.
  public static final class Builder {
    /**
     * Must be set before build(); it later supplies the Application that the activity component
     * hands to the view model factory.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * The unqualified type resolves to RepositoryModule in this package. It feeds provider id 7,
     * the MainKtRepository.
     */
    private RepositoryModule appRepositoryModule;

    private com.evdetix.app.common.di.RepositoryModule commonRepositoryModule;

    private com.evdetix.app.data.di.RepositoryModule dataRepositoryModule;

    /**
     * Despite the idea package name, this module supplies the NoteListRepository (provider id 8).
     */
    private com.evdetix.app.ebook.model.idea.di.RepositoryModule ideaRepositoryModule;

    private com.evdetix.app.mall.di.RepositoryModule mallRepositoryModule;

    private com.evdetix.app.order.di.RepositoryModule orderRepositoryModule;

    private com.evdetix.app.shopping.cart.di.RepositoryModule cartRepositoryModule;

    private com.evdetix.book.di.RepositoryModule bookRepositoryModule;

    /**
     * This module supplies the MineKtRepository (provider id 0), which both account detail and
     * mine view models use.
     */
    private com.evdetix.mine.account.detail.di.RepositoryModule accountDetailRepositoryModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a bad argument fails here rather than later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checks only that the argument is non-null and stores nothing. Calling it or not makes no
     * difference to the component that build() returns.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * The nine repositoryModule overloads differ only in parameter type, and Java picks one by the
     * argument's static type. Each call therefore fills the field for its own package's module,
     * and a second call with the same type replaces the first module.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.appRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder repositoryModule(com.evdetix.app.common.di.RepositoryModule repositoryModule) {
      this.commonRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder repositoryModule(com.evdetix.app.data.di.RepositoryModule repositoryModule) {
      this.dataRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Stored in ideaRepositoryModule, which SingletonCImpl later passes to the NoteListRepository
     * factory.
     */
    public Builder repositoryModule(
        com.evdetix.app.ebook.model.idea.di.RepositoryModule repositoryModule) {
      this.ideaRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder repositoryModule(com.evdetix.app.mall.di.RepositoryModule repositoryModule) {
      this.mallRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder repositoryModule(com.evdetix.app.order.di.RepositoryModule repositoryModule) {
      this.orderRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder repositoryModule(
        com.evdetix.app.shopping.cart.di.RepositoryModule repositoryModule) {
      this.cartRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder repositoryModule(com.evdetix.book.di.RepositoryModule repositoryModule) {
      this.bookRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Stored in accountDetailRepositoryModule, the source of the MineKtRepository rather than of
     * an account-detail type.
     */
    public Builder repositoryModule(
        com.evdetix.mine.account.detail.di.RepositoryModule repositoryModule) {
      this.accountDetailRepositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Throws from checkBuilderRequirement if applicationContextModule was never set; the
     * repository modules are optional. Example: builder().applicationContextModule(m).build()
     * creates all nine repository modules with their no-argument constructors and passes them,
     * together with m, to a new SingletonCImpl.
     */
    public CheersApplication_HiltComponents.SingletonC build() {
      // Runs first, so a missing context module fails before any default module is allocated.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A null here means the caller never supplied this module, so a default one is created. The
      // same pattern below keeps the SingletonCImpl constructor free of null handling.
      if (appRepositoryModule == null) {
        this.appRepositoryModule = new RepositoryModule();
      }
      if (commonRepositoryModule == null) {
        this.commonRepositoryModule = new com.evdetix.app.common.di.RepositoryModule();
      }
      if (dataRepositoryModule == null) {
        this.dataRepositoryModule = new com.evdetix.app.data.di.RepositoryModule();
      }
      if (ideaRepositoryModule == null) {
        this.ideaRepositoryModule = new com.evdetix.app.ebook.model.idea.di.RepositoryModule();
      }
      if (mallRepositoryModule == null) {
        this.mallRepositoryModule = new com.evdetix.app.mall.di.RepositoryModule();
      }
      if (orderRepositoryModule == null) {
        this.orderRepositoryModule = new com.evdetix.app.order.di.RepositoryModule();
      }
      if (cartRepositoryModule == null) {
        this.cartRepositoryModule = new com.evdetix.app.shopping.cart.di.RepositoryModule();
      }
      if (bookRepositoryModule == null) {
        this.bookRepositoryModule = new com.evdetix.book.di.RepositoryModule();
      }
      if (accountDetailRepositoryModule == null) {
        this.accountDetailRepositoryModule = new com.evdetix.mine.account.detail.di.RepositoryModule();
      }
      // The argument order follows the constructor's parameter order, not the field order in
      // either class. Every parameter has a distinct type, so a misplaced argument fails to
      // compile rather than silently swapping modules.
      return new SingletonCImpl(applicationContextModule, appRepositoryModule, commonRepositoryModule, dataRepositoryModule, ideaRepositoryModule, mallRepositoryModule, orderRepositoryModule, cartRepositoryModule, bookRepositoryModule, accountDetailRepositoryModule);
    }
  }

  // Root component. It owns the modules and one cached provider per repository type, and hands out
  // builders for retained activity components and service components. Child components read its
  // provider fields directly rather than through methods.
  private static final class SingletonCImpl extends CheersApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final RepositoryModule appRepositoryModule;

    private final com.evdetix.app.common.di.RepositoryModule commonRepositoryModule;

    private final com.evdetix.app.data.di.RepositoryModule dataRepositoryModule;

    private final com.evdetix.app.mall.di.RepositoryModule mallRepositoryModule;

    private final com.evdetix.app.order.di.RepositoryModule orderRepositoryModule;

    private final com.evdetix.app.shopping.cart.di.RepositoryModule cartRepositoryModule;

    private final com.evdetix.app.ebook.model.idea.di.RepositoryModule ideaRepositoryModule;

    private final com.evdetix.book.di.RepositoryModule bookRepositoryModule;

    private final com.evdetix.mine.account.detail.di.RepositoryModule accountDetailRepositoryModule;

    /**
     * As a field initializer, this is set before the constructor body runs and so before
     * initialize() passes it to each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * All nine provider fields are filled in initialize(). Each wraps a SwitchingProvider in
     * DoubleCheck, so the first get() creates the repository and every later call returns that
     * same object.
     */
    private Provider<MainKtRepository> mainKtRepositoryProvider;

    private Provider<MineKtRepository> mineKtRepositoryProvider;

    private Provider<CommonRepository> commonRepositoryProvider;

    private Provider<DiscoverRepository> discoverRepositoryProvider;

    private Provider<MallRepository> mallRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<NoteListRepository> noteListRepositoryProvider;

    private Provider<BookRepository> bookRepositoryProvider;

    /**
     * Stores every module before calling initialize(). The providers read these fields only when
     * get() runs, so the modules must be in place before any repository is requested, and this
     * order guarantees it.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        RepositoryModule appRepositoryModuleParam,
        com.evdetix.app.common.di.RepositoryModule commonRepositoryModuleParam,
        com.evdetix.app.data.di.RepositoryModule dataRepositoryModuleParam,
        com.evdetix.app.ebook.model.idea.di.RepositoryModule ideaRepositoryModuleParam,
        com.evdetix.app.mall.di.RepositoryModule mallRepositoryModuleParam,
        com.evdetix.app.order.di.RepositoryModule orderRepositoryModuleParam,
        com.evdetix.app.shopping.cart.di.RepositoryModule cartRepositoryModuleParam,
        com.evdetix.book.di.RepositoryModule bookRepositoryModuleParam,
        com.evdetix.mine.account.detail.di.RepositoryModule accountDetailRepositoryModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.accountDetailRepositoryModule = accountDetailRepositoryModuleParam;
      this.orderRepositoryModule = orderRepositoryModuleParam;
      this.commonRepositoryModule = commonRepositoryModuleParam;
      this.mallRepositoryModule = mallRepositoryModuleParam;
      this.bookRepositoryModule = bookRepositoryModuleParam;
      this.cartRepositoryModule = cartRepositoryModuleParam;
      this.dataRepositoryModule = dataRepositoryModuleParam;
      this.appRepositoryModule = appRepositoryModuleParam;
      this.ideaRepositoryModule = ideaRepositoryModuleParam;
      initialize(applicationContextModuleParam, appRepositoryModuleParam, commonRepositoryModuleParam, dataRepositoryModuleParam, ideaRepositoryModuleParam, mallRepositoryModuleParam, orderRepositoryModuleParam, cartRepositoryModuleParam, bookRepositoryModuleParam, accountDetailRepositoryModuleParam);

    }

    /**
     * Creates all nine repository providers but no repositories; nothing is built until a view
     * model asks for one. The id passed to each SwitchingProvider selects its case in get(), so an
     * id here and its case label there must change together.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule appRepositoryModuleParam,
        final com.evdetix.app.common.di.RepositoryModule commonRepositoryModuleParam,
        final com.evdetix.app.data.di.RepositoryModule dataRepositoryModuleParam,
        final com.evdetix.app.ebook.model.idea.di.RepositoryModule ideaRepositoryModuleParam,
        final com.evdetix.app.mall.di.RepositoryModule mallRepositoryModuleParam,
        final com.evdetix.app.order.di.RepositoryModule orderRepositoryModuleParam,
        final com.evdetix.app.shopping.cart.di.RepositoryModule cartRepositoryModuleParam,
        final com.evdetix.book.di.RepositoryModule bookRepositoryModuleParam,
        final com.evdetix.mine.account.detail.di.RepositoryModule accountDetailRepositoryModuleParam) {
      // DoubleCheck caches the first result behind double-checked locking. Each repository is
      // therefore created once per component, even when view models ask for it from different
      // threads.
      this.mineKtRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MineKtRepository>(singletonCImpl, 0));
      this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonCImpl, 1));
      this.commonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommonRepository>(singletonCImpl, 2));
      this.mallRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MallRepository>(singletonCImpl, 3));
      this.bookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookRepository>(singletonCImpl, 4));
      this.cartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CartRepository>(singletonCImpl, 5));
      this.discoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverRepository>(singletonCImpl, 6));
      this.mainKtRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainKtRepository>(singletonCImpl, 7));
      this.noteListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoteListRepository>(singletonCImpl, 8));
    }

    /**
     * Empty body, so the application object receives no field injection from this component.
     */
    @Override
    public void injectCheersApplication(CheersApplication cheersApplication) {
    }

    /**
     * Returns an empty set, so this component contributes no flag value for the fragment context
     * fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder. Every build() on it creates a separate
     * ActivityRetainedCImpl with its own lifecycle provider, while all of them share this
     * component's repositories.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder, which must be given a Service before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves as provider for nine repository types; the id fixed at construction selects
     * which module method get() calls. get() itself does no caching, because the DoubleCheck
     * wrapper in initialize() handles that.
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
        // Example: the provider built with id 3 reaches case 3 and asks the mall module for a
        // MallRepository. Through DoubleCheck this happens only on the first request.
        switch (id) {
          case 0: // com.evdetix.mine.repository.MineKtRepository 
          // The MineKtRepository comes from the account detail module. AccountDetailViewModel and
          // MineKtViewModel therefore both receive the single instance this provider caches.
          return (T) com.evdetix.mine.account.detail.di.RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.accountDetailRepositoryModule);

          case 1: // com.evdetix.app.order.data.repository.OrderRepository 
          // One OrderRepository is shared by ApplyRefundViewModel, BillViewModel,
          // OrderDetailsViewModel and OrderListViewModel.
          return (T) com.evdetix.app.order.di.RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.orderRepositoryModule);

          case 2: // com.evdetix.app.common.data.repository.CommonRepository 
          // The same CommonRepository backs both ArticleViewModel and CommonViewModel.
          return (T) com.evdetix.app.common.di.RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.commonRepositoryModule);

          case 3: // com.evdetix.app.mall.data.repository.MallRepository 
          // This MallRepository is shared by five view models: BookMall, GoodsDetails,
          // RankingList, Search and SpecialOffer.
          return (T) com.evdetix.app.mall.di.RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.mallRepositoryModule);

          case 4: // com.evdetix.book.data.repository.BookRepository 
          // Used only by BookViewModel.
          return (T) com.evdetix.book.di.RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.bookRepositoryModule);

          case 5: // com.evdetix.app.shopping.cart.data.repository.CartRepository 
          // Used only by CartViewModel.
          return (T) com.evdetix.app.shopping.cart.di.RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.cartRepositoryModule);

          case 6: // com.evdetix.app.data.repository.DiscoverRepository 
          // DiscoverViewModel is the only consumer of this repository.
          return (T) com.evdetix.app.data.di.RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.dataRepositoryModule);

          case 7: // com.evdetix.app.repository.MainKtRepository 
          // The unqualified factory name resolves to this package, matching the
          // appRepositoryModule field.
          return (T) RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.appRepositoryModule);

          case 8: // com.evdetix.app.ebook.data.repository.NoteListRepository 
          // The idea module yields the NoteListRepository that NoteViewModel receives.
          return (T) com.evdetix.app.ebook.model.idea.di.RepositoryModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.ideaRepositoryModule);

          // Reached only for an id outside 0 to 8. Because the cast above is unchecked, an id
          // paired with the wrong type parameter would instead show up as a ClassCastException
          // where the result is used.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Needs nothing beyond its parent. build() may be called repeatedly, and each call returns a new
  // retained component.
  private static final class ActivityRetainedCBuilder implements CheersApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public CheersApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // service(...) must be called before build(), which otherwise throws from
  // checkBuilderRequirement.
  private static final class ServiceCBuilder implements CheersApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A null service throws NullPointerException here, before build() is reached.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CheersApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Carries all four ancestors, so the component it builds sits under the fragment that created
  // this builder. view(...) is required before build().
  private static final class ViewWithFragmentCBuilder implements CheersApplication_HiltComponents.ViewWithFragmentC.Builder {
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

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CheersApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Created by an activity component, so the fragment component shares that activity's retained
  // component and its view model factory.
  private static final class FragmentCBuilder implements CheersApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment throws NullPointerException immediately; a missing one throws later in
     * build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CheersApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Unlike the view-with-fragment builder, it holds no fragment, so views built here sit directly
  // under an activity component.
  private static final class ViewCBuilder implements CheersApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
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
    public CheersApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Holds the SavedStateHandle for one view model creation. build() refuses to proceed without
  // one, and each build() yields a separate ViewModelCImpl with its own providers.
  private static final class ViewModelCBuilder implements CheersApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected with NullPointerException, so the required handle can only be missing if
     * this is never called.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public CheersApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Requires the Activity. The retained component passed in is what lets every activity component
  // built from it share one ActivityRetainedLifecycle.
  private static final class ActivityCBuilder implements CheersApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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

    @Override
    public CheersApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() makes a new ActivityCImpl, so two activities never share an activity
      // component, only the retained one above it.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Leaf component with no bindings of its own; it keeps references to its whole ancestor chain.
  private static final class ViewWithFragmentCImpl extends CheersApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This self reference lets the component pass itself the same way it passes its ancestors.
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

  // Fragment-level component with one inject method per fragment type. Its view model factory
  // comes from the enclosing activity component.
  private static final class FragmentCImpl extends CheersApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This and every following inject method in this class have empty bodies, so each call leaves
     * the fragment passed in unchanged.
     */
    @Override
    public void injectNoteListFragment(NoteListFragment noteListFragment) {
    }

    @Override
    public void injectNoteListSearchFragment(NoteListSearchFragment noteListSearchFragment) {
    }

    @Override
    public void injectNoteDetailListFragment(NoteDetailListFragment noteDetailListFragment) {
    }

    @Override
    public void injectNoteDetailSearchListFragment(NoteDetailSearchListFragment noteDetailSearchListFragment) {
    }

    @Override
    public void injectMallListFragment(MallListFragment mallListFragment) {
    }

    @Override
    public void injectSelectionFragment(SelectionFragment selectionFragment) {
    }

    @Override
    public void injectLeadReadFragment(LeadReadFragment leadReadFragment) {
    }

    @Override
    public void injectOnlineListFragment(OnlineListFragment onlineListFragment) {
    }

    @Override
    public void injectBookMallFragment(BookMallFragment bookMallFragment) {
    }

    @Override
    public void injectRankingListFragment(RankingListFragment rankingListFragment) {
    }

    @Override
    public void injectPaperBookDetailsFragment(PaperBookDetailsFragment paperBookDetailsFragment) {
    }

    @Override
    public void injectSearchPaperBookFragment(SearchPaperBookFragment searchPaperBookFragment) {
    }

    @Override
    public void injectIntegralRecommendFragment(IntegralRecommendFragment integralRecommendFragment) {
    }

    @Override
    public void injectOrderListFragment(OrderListFragment orderListFragment) {
    }

    @Override
    public void injectNewDiscoversFragment(NewDiscoversFragment newDiscoversFragment) {
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
    }

    @Override
    public void injectReadingClubVipFragment(ReadingClubVipFragment readingClubVipFragment) {
    }

    @Override
    public void injectSuperVipFragment(SuperVipFragment superVipFragment) {
    }

    @Override
    public void injectMallFragment(MallFragment mallFragment) {
    }

    @Override
    public void injectImportBoughtListFragment(ImportBoughtListFragment importBoughtListFragment) {
    }

    @Override
    public void injectAccountDetailTabFragment(AccountDetailTabFragment accountDetailTabFragment) {
    }

    @Override
    public void injectAccountRechargeFragment(AccountRechargeFragment accountRechargeFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectBookstoreFragment(BookstoreFragment bookstoreFragment) {
    }

    @Override
    public void injectClassroomFragment(ClassroomFragment classroomFragment) {
    }

    @Override
    public void injectBookShelfListFragment(BookShelfListFragment bookShelfListFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectSpecialOfferFragment(SpecialOfferFragment specialOfferFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment's view models use the same application,
     * key set and retained component as its host activity. Each call still yields a new factory
     * object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes fragmentCImpl itself, so views built from this builder are tied to this fragment's
     * component, not only to the activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Leaf component for views attached directly to an activity. Like the fragment-bound variant, it
  // only stores its ancestors.
  private static final class ViewCImpl extends CheersApplication_HiltComponents.ViewC {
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

  // Per-activity component. Its inject methods are all empty, and its real work is producing the
  // view model factory and the builders for fragment, view and view model components.
  private static final class ActivityCImpl extends CheersApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Every inject method in this class has an empty body, so none of them changes the activity it
     * receives.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectAddressListActivity(AddressListActivity addressListActivity) {
    }

    @Override
    public void injectCenterActivity(CenterActivity centerActivity) {
    }

    @Override
    public void injectAllGoodsListActivity(AllGoodsListActivity allGoodsListActivity) {
    }

    @Override
    public void injectEventSeriesActivity(EventSeriesActivity eventSeriesActivity) {
    }

    @Override
    public void injectLeadReadActivity(LeadReadActivity leadReadActivity) {
    }

    @Override
    public void injectSelectionActivity(SelectionActivity selectionActivity) {
    }

    @Override
    public void injectOnlineListActivity(OnlineListActivity onlineListActivity) {
    }

    @Override
    public void injectOfflineListActivity(OfflineListActivity offlineListActivity) {
    }

    @Override
    public void injectReadingMaterialsActivity(ReadingMaterialsActivity readingMaterialsActivity) {
    }

    @Override
    public void injectHomeSecondaryActivity(HomeSecondaryActivity homeSecondaryActivity) {
    }

    @Override
    public void injectExclusiveActivity(ExclusiveActivity exclusiveActivity) {
    }

    @Override
    public void injectGoodCourseActivity(GoodCourseActivity goodCourseActivity) {
    }

    @Override
    public void injectTreasureActivity(TreasureActivity treasureActivity) {
    }

    @Override
    public void injectSpecialListActivity(SpecialListActivity specialListActivity) {
    }

    @Override
    public void injectLiveDetailsActivity(LiveDetailsActivity liveDetailsActivity) {
    }

    @Override
    public void injectNoteListActivityTemp(NoteListActivityTemp noteListActivityTemp) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSearchResultActivity(SearchResultActivity searchResultActivity) {
    }

    @Override
    public void injectPurchasedSearchResultActivity(PurchasedSearchResultActivity purchasedSearchResultActivity) {
    }

    @Override
    public void injectNoteDetailActivity(NoteDetailActivity noteDetailActivity) {
    }

    @Override
    public void injectCatalogueListActivity(CatalogueListActivity catalogueListActivity) {
    }

    @Override
    public void injectHeavyActivity(HeavyActivity heavyActivity) {
    }

    @Override
    public void injectHeavyNewActivity(HeavyNewActivity heavyNewActivity) {
    }

    @Override
    public void injectHeavyFirstActivity(HeavyFirstActivity heavyFirstActivity) {
    }

    @Override
    public void injectScanInfoActivity(ScanInfoActivity scanInfoActivity) {
    }

    @Override
    public void injectGoodsDetailsActivity(GoodsDetailsActivity goodsDetailsActivity) {
    }

    @Override
    public void injectAllGoodsActivity(AllGoodsActivity allGoodsActivity) {
    }

    /**
     * Two overloads share this name and differ only by a RankingListActivity from different
     * packages. The fully qualified parameter types are what keep them apart.
     */
    @Override
    public void injectRankingListActivity(
        com.evdetix.app.mall.view.ui.list.ranking.RankingListActivity rankingListActivity) {
    }

    @Override
    public void injectCollectRankingActivity(CollectRankingActivity collectRankingActivity) {
    }

    @Override
    public void injectRankingListActivity(
        com.evdetix.mine.bookshelf.RankingListActivity rankingListActivity) {
    }

    @Override
    public void injectIntegralRecommendActivity(IntegralRecommendActivity integralRecommendActivity) {
    }

    @Override
    public void injectOrderListActivity(OrderListActivity orderListActivity) {
    }

    @Override
    public void injectIntegralListActivity(IntegralListActivity integralListActivity) {
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
    }

    @Override
    public void injectRefundApplyActivity(RefundApplyActivity refundApplyActivity) {
    }

    @Override
    public void injectRefundDetailActivity(RefundDetailActivity refundDetailActivity) {
    }

    @Override
    public void injectReturnGoodActivity(ReturnGoodActivity returnGoodActivity) {
    }

    @Override
    public void injectOrderBillActivity(OrderBillActivity orderBillActivity) {
    }

    @Override
    public void injectSpecialOfferActivity(SpecialOfferActivity specialOfferActivity) {
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
    }

    @Override
    public void injectAccountDetailActivity(AccountDetailActivity accountDetailActivity) {
    }

    @Override
    public void injectBookShelfActivity(BookShelfActivity bookShelfActivity) {
    }

    @Override
    public void injectBookShelfDetailActivity(BookShelfDetailActivity bookShelfDetailActivity) {
    }

    @Override
    public void injectBookShelfPersonActivity(BookShelfPersonActivity bookShelfPersonActivity) {
    }

    @Override
    public void injectPrivateBookshelfActivity(PrivateBookshelfActivity privateBookshelfActivity) {
    }

    @Override
    public void injectInvolveActivity(InvolveActivity involveActivity) {
    }

    @Override
    public void injectFirstAddActivity(FirstAddActivity firstAddActivity) {
    }

    @Override
    public void injectImportBoughtActivity(ImportBoughtActivity importBoughtActivity) {
    }

    @Override
    public void injectBatchDownloadActivity(BatchDownloadActivity batchDownloadActivity) {
    }

    @Override
    public void injectReadBookActivity(ReadBookActivity readBookActivity) {
    }

    @Override
    public void injectMallActivity(MallActivity mallActivity) {
    }

    /**
     * Combines three inputs: the Application taken from the context module, the set of view model
     * keys, and a fresh ViewModelCBuilder bound to this retained component. The key set names the
     * view models the resulting factory can create, and the builder yields a ViewModelCImpl for
     * each creation.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Contains nineteen keys, one per view model provider in ViewModelCImpl. This set and the map
     * in getHiltViewModelMap must list the same view models. ImmutableSet.of drops duplicates
     * silently, whereas the map builder rejects them.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ApplyRefundViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookMallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainKtViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineKtViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RankingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadingMaterialNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Each call returns a new builder, so every view model creation gets its own ViewModelCImpl
     * under this retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The fragment builder carries this activity's component, which is how fragment components
     * reach the activity's view model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built through this builder hang directly off the activity, with no fragment between.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Built once per view model request with a SavedStateHandle. Its nineteen providers are not
  // cached, so every get() constructs a new view model, while the repositories passed in come from
  // the singleton's cached providers.
  private static final class ViewModelCImpl extends CheersApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * All nineteen provider fields are assigned in initialize() and read only by
     * getHiltViewModelMap().
     */
    private Provider<AccountDetailViewModel> accountDetailViewModelProvider;

    private Provider<ApplyRefundViewModel> applyRefundViewModelProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<BillViewModel> billViewModelProvider;

    private Provider<BookMallViewModel> bookMallViewModelProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CommonViewModel> commonViewModelProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<GoodsDetailsViewModel> goodsDetailsViewModelProvider;

    private Provider<MainKtViewModel> mainKtViewModelProvider;

    private Provider<MineKtViewModel> mineKtViewModelProvider;

    private Provider<NoteViewModel> noteViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<OrderListViewModel> orderListViewModelProvider;

    private Provider<RankingListViewModel> rankingListViewModelProvider;

    private Provider<ReadingMaterialNewViewModel> readingMaterialNewViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SpecialOfferViewModel> specialOfferViewModelProvider;

    /**
     * The ancestors are stored before initialize(), because each SwitchingProvider copies these
     * fields when it is created. Calling initialize() first would hand the providers null
     * references.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * These are plain SwitchingProviders without DoubleCheck, so repeated get() calls on one
     * provider give distinct view models. Ids 0 to 18 follow the alphabetical order of the view
     * model names and must match the case labels in get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.accountDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.applyRefundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.billViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bookMallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.commonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.goodsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainKtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mineKtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.noteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.orderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.rankingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.readingMaterialNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.specialOfferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    }

    /**
     * Keys are fully qualified class names, and values are the providers above, cast to raw
     * Provider to fit Provider<ViewModel>. Example: a request keyed by the OrderListViewModel
     * class name returns orderListViewModelProvider, whose get() runs case 14 and builds an
     * OrderListViewModel over the shared OrderRepository. The expected size of 19 is only a sizing
     * hint, and build() throws on a duplicate key.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(19).put("com.evdetix.mine.account.detail.view.ui.AccountDetailViewModel", ((Provider) accountDetailViewModelProvider)).put("com.evdetix.app.order.view.ui.refund.ApplyRefundViewModel", ((Provider) applyRefundViewModelProvider)).put("com.evdetix.app.article.ArticleViewModel", ((Provider) articleViewModelProvider)).put("com.evdetix.app.order.view.ui.bill.BillViewModel", ((Provider) billViewModelProvider)).put("com.evdetix.app.mall.view.ui.list.BookMallViewModel", ((Provider) bookMallViewModelProvider)).put("com.evdetix.book.data.BookViewModel", ((Provider) bookViewModelProvider)).put("com.evdetix.app.shopping.cart.view.ui.list.CartViewModel", ((Provider) cartViewModelProvider)).put("com.evdetix.app.common.data.viewmodel.CommonViewModel", ((Provider) commonViewModelProvider)).put("com.evdetix.app.data.viewmodel.DiscoverViewModel", ((Provider) discoverViewModelProvider)).put("com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel", ((Provider) goodsDetailsViewModelProvider)).put("com.evdetix.app.MainKtViewModel", ((Provider) mainKtViewModelProvider)).put("com.evdetix.mine.MineKtViewModel", ((Provider) mineKtViewModelProvider)).put("com.evdetix.app.ebook.ui.book.note.NoteViewModel", ((Provider) noteViewModelProvider)).put("com.evdetix.app.order.view.ui.detail.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.evdetix.app.order.view.ui.list.OrderListViewModel", ((Provider) orderListViewModelProvider)).put("com.evdetix.app.mall.view.ui.list.ranking.RankingListViewModel", ((Provider) rankingListViewModelProvider)).put("com.evdetix.app.viewmodel.ReadingMaterialNewViewModel", ((Provider) readingMaterialNewViewModelProvider)).put("com.evdetix.app.mall.view.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferViewModel", ((Provider) specialOfferViewModelProvider)).build();
    }

    /**
     * Same id-switch scheme as the singleton provider, but it constructs a view model on every
     * call. It holds the retained and view model components alongside the singleton so that any
     * case can reach them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case except 16 pulls its repository from a singleton provider, so the view model
        // is new but the repository behind it is shared across all view models of that kind.
        switch (id) {
          case 0: // com.evdetix.mine.account.detail.view.ui.AccountDetailViewModel 
          // Receives the MineKtRepository, the same cached instance that MineKtViewModel (case 11)
          // gets.
          return (T) new AccountDetailViewModel(singletonCImpl.mineKtRepositoryProvider.get());

          case 1: // com.evdetix.app.order.view.ui.refund.ApplyRefundViewModel 
          return (T) new ApplyRefundViewModel(singletonCImpl.orderRepositoryProvider.get());

          case 2: // com.evdetix.app.article.ArticleViewModel 
          return (T) new ArticleViewModel(singletonCImpl.commonRepositoryProvider.get());

          case 3: // com.evdetix.app.order.view.ui.bill.BillViewModel 
          return (T) new BillViewModel(singletonCImpl.orderRepositoryProvider.get());

          case 4: // com.evdetix.app.mall.view.ui.list.BookMallViewModel 
          return (T) new BookMallViewModel(singletonCImpl.mallRepositoryProvider.get());

          case 5: // com.evdetix.book.data.BookViewModel 
          return (T) new BookViewModel(singletonCImpl.bookRepositoryProvider.get());

          case 6: // com.evdetix.app.shopping.cart.view.ui.list.CartViewModel 
          return (T) new CartViewModel(singletonCImpl.cartRepositoryProvider.get());

          case 7: // com.evdetix.app.common.data.viewmodel.CommonViewModel 
          return (T) new CommonViewModel(singletonCImpl.commonRepositoryProvider.get());

          case 8: // com.evdetix.app.data.viewmodel.DiscoverViewModel 
          return (T) new DiscoverViewModel(singletonCImpl.discoverRepositoryProvider.get());

          case 9: // com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel 
          return (T) new GoodsDetailsViewModel(singletonCImpl.mallRepositoryProvider.get());

          case 10: // com.evdetix.app.MainKtViewModel 
          // MainKtViewModel and its key factory are in this package, which is why neither appears
          // among the imports.
          return (T) new MainKtViewModel(singletonCImpl.mainKtRepositoryProvider.get());

          case 11: // com.evdetix.mine.MineKtViewModel 
          return (T) new MineKtViewModel(singletonCImpl.mineKtRepositoryProvider.get());

          case 12: // com.evdetix.app.ebook.ui.book.note.NoteViewModel 
          return (T) new NoteViewModel(singletonCImpl.noteListRepositoryProvider.get());

          case 13: // com.evdetix.app.order.view.ui.detail.OrderDetailsViewModel 
          return (T) new OrderDetailsViewModel(singletonCImpl.orderRepositoryProvider.get());

          case 14: // com.evdetix.app.order.view.ui.list.OrderListViewModel 
          return (T) new OrderListViewModel(singletonCImpl.orderRepositoryProvider.get());

          case 15: // com.evdetix.app.mall.view.ui.list.ranking.RankingListViewModel 
          return (T) new RankingListViewModel(singletonCImpl.mallRepositoryProvider.get());

          case 16: // com.evdetix.app.viewmodel.ReadingMaterialNewViewModel 
          // This is the only view model constructed without a repository.
          return (T) new ReadingMaterialNewViewModel();

          case 17: // com.evdetix.app.mall.view.ui.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.mallRepositoryProvider.get());

          case 18: // com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferViewModel 
          return (T) new SpecialOfferViewModel(singletonCImpl.mallRepositoryProvider.get());

          // Reached only for an id outside 0 to 18.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and each activity component and owns one cached
  // ActivityRetainedLifecycle. Every activity component it builds points back to it, so activities
  // under the same retained component share that lifecycle and create view models through builders
  // bound to it.
  private static final class ActivityRetainedCImpl extends CheersApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize() and wrapped in DoubleCheck, so each retained component holds
     * exactly one lifecycle.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set; activityRetainedCImpl is already set by its field
      // initializer, so the provider captures both.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the same lifecycle object on every call, created on the first call through
     * DoubleCheck.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Has a single case. It still uses the id switch so this component creates its provider the
     * same way the singleton does.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle each time it runs. Only the DoubleCheck wrapper makes the
          // result unique per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Reached only for an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component that keeps only the singleton reference and declares no methods of its
  // own.
  private static final class ServiceCImpl extends CheersApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
