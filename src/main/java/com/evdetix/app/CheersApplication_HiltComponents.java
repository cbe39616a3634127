/*
 * Declares the application's dependency-injection component tree as Dagger components and
 * subcomponents that implement Hilt's Android component interfaces. SingletonC is the root, with
 * ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. For each link, the
 * parent installs a module that binds the child's Builder to a Hilt builder type, and it
 * implements the matching builder entry point. That lets Hilt's component managers fetch the
 * builder from an existing parent and create the child, so components must be built root first,
 * down the tree. A child sees all of its ancestors' bindings, so repositories bound at the root
 * reach every activity, fragment and view model.
 */
package com.evdetix.app;

import com.evdetix.app.address.AddressListActivity_GeneratedInjector;
import com.evdetix.app.aduio.ReadingMaterialsActivity_GeneratedInjector;
import com.evdetix.app.article.ArticleViewModel_HiltModules;
import com.evdetix.app.common.data.viewmodel.CommonViewModel_HiltModules;
import com.evdetix.app.data.viewmodel.DiscoverViewModel_HiltModules;
import com.evdetix.app.ebook.ui.book.note.NoteListActivityTemp_GeneratedInjector;
import com.evdetix.app.ebook.ui.book.note.NoteListFragment_GeneratedInjector;
import com.evdetix.app.ebook.ui.book.note.NoteListSearchFragment_GeneratedInjector;
import com.evdetix.app.ebook.ui.book.note.NoteViewModel_HiltModules;
import com.evdetix.app.ebook.ui.book.note.notedetail.NoteDetailActivity_GeneratedInjector;
import com.evdetix.app.ebook.ui.book.note.notedetail.NoteDetailListFragment_GeneratedInjector;
import com.evdetix.app.ebook.ui.book.note.notedetail.NoteDetailSearchListFragment_GeneratedInjector;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity_GeneratedInjector;
import com.evdetix.app.fragment.BookstoreFragment_GeneratedInjector;
import com.evdetix.app.fragment.ClassroomFragment_GeneratedInjector;
import com.evdetix.app.fragment.DiscoverFragment_GeneratedInjector;
import com.evdetix.app.fragment.MineFragment_GeneratedInjector;
import com.evdetix.app.fragment.discovers.NewDiscoversFragment_GeneratedInjector;
import com.evdetix.app.heavy.HeavyActivity_GeneratedInjector;
import com.evdetix.app.heavy.HeavyFirstActivity_GeneratedInjector;
import com.evdetix.app.heavy.HeavyNewActivity_GeneratedInjector;
import com.evdetix.app.live.LiveDetailsActivity_GeneratedInjector;
import com.evdetix.app.main.LeadReadActivity_GeneratedInjector;
import com.evdetix.app.main.LeadReadFragment_GeneratedInjector;
import com.evdetix.app.main.MainActivity_GeneratedInjector;
import com.evdetix.app.main.MallActivity_GeneratedInjector;
import com.evdetix.app.main.OnlineListActivity_GeneratedInjector;
import com.evdetix.app.main.OnlineListFragment_GeneratedInjector;
import com.evdetix.app.main.SelectionActivity_GeneratedInjector;
import com.evdetix.app.main.SelectionFragment_GeneratedInjector;
import com.evdetix.app.main.secondary.ExclusiveActivity_GeneratedInjector;
import com.evdetix.app.main.secondary.GoodCourseActivity_GeneratedInjector;
import com.evdetix.app.main.secondary.HomeSecondaryActivity_GeneratedInjector;
import com.evdetix.app.main.secondary.SpecialListActivity_GeneratedInjector;
import com.evdetix.app.main.secondary.TreasureActivity_GeneratedInjector;
import com.evdetix.app.mall.view.ui.details.GoodsDetailsActivity_GeneratedInjector;
import com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel_HiltModules;
import com.evdetix.app.mall.view.ui.details.kinds.PaperBookDetailsFragment_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.AllGoodsActivity_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.BookMallFragment_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.BookMallViewModel_HiltModules;
import com.evdetix.app.mall.view.ui.list.MallFragment_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.MallListFragment_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.ranking.CollectRankingActivity_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.ranking.RankingListActivity_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.ranking.RankingListFragment_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.ranking.RankingListViewModel_HiltModules;
import com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferActivity_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferFragment_GeneratedInjector;
import com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferViewModel_HiltModules;
import com.evdetix.app.mall.view.ui.search.SearchActivity_GeneratedInjector;
import com.evdetix.app.mall.view.ui.search.SearchViewModel_HiltModules;
import com.evdetix.app.mall.view.ui.search.paper.SearchPaperBookFragment_GeneratedInjector;
import com.evdetix.app.order.view.ui.bill.BillViewModel_HiltModules;
import com.evdetix.app.order.view.ui.bill.OrderBillActivity_GeneratedInjector;
import com.evdetix.app.order.view.ui.detail.OrderDetailsActivity_GeneratedInjector;
import com.evdetix.app.order.view.ui.detail.OrderDetailsViewModel_HiltModules;
import com.evdetix.app.order.view.ui.list.OrderListActivity_GeneratedInjector;
import com.evdetix.app.order.view.ui.list.OrderListFragment_GeneratedInjector;
import com.evdetix.app.order.view.ui.list.OrderListViewModel_HiltModules;
import com.evdetix.app.order.view.ui.refund.ApplyRefundViewModel_HiltModules;
import com.evdetix.app.order.view.ui.refund.RefundApplyActivity_GeneratedInjector;
import com.evdetix.app.order.view.ui.refund.RefundDetailActivity_GeneratedInjector;
import com.evdetix.app.order.view.ui.refund.ReturnGoodActivity_GeneratedInjector;
import com.evdetix.app.search.searchresult.PurchasedSearchResultActivity_GeneratedInjector;
import com.evdetix.app.search.searchresult.SearchResultActivity_GeneratedInjector;
import com.evdetix.app.shopping.cart.view.ui.list.CartActivity_GeneratedInjector;
import com.evdetix.app.shopping.cart.view.ui.list.CartFragment_GeneratedInjector;
import com.evdetix.app.shopping.cart.view.ui.list.CartViewModel_HiltModules;
import com.evdetix.app.ui.series.EventSeriesActivity_GeneratedInjector;
import com.evdetix.app.ui.series.OfflineListActivity_GeneratedInjector;
import com.evdetix.app.viewmodel.ReadingMaterialNewViewModel_HiltModules;
import com.evdetix.book.data.BookViewModel_HiltModules;
import com.evdetix.book.ebook.note.CatalogueListActivity_GeneratedInjector;
import com.evdetix.book.scan.ScanInfoActivity_GeneratedInjector;
import com.evdetix.mine.MineKtViewModel_HiltModules;
import com.evdetix.mine.account.AccountActivity_GeneratedInjector;
import com.evdetix.mine.account.AccountFragment_GeneratedInjector;
import com.evdetix.mine.account.AccountRechargeFragment_GeneratedInjector;
import com.evdetix.mine.account.detail.view.ui.AccountDetailActivity_GeneratedInjector;
import com.evdetix.mine.account.detail.view.ui.AccountDetailTabFragment_GeneratedInjector;
import com.evdetix.mine.account.detail.view.ui.AccountDetailViewModel_HiltModules;
import com.evdetix.mine.batchdownload.BatchDownloadActivity_GeneratedInjector;
import com.evdetix.mine.bookshelf.BookShelfActivity_GeneratedInjector;
import com.evdetix.mine.bookshelf.BookShelfDetailActivity_GeneratedInjector;
import com.evdetix.mine.bookshelf.BookShelfListFragment_GeneratedInjector;
import com.evdetix.mine.bookshelf.BookShelfPersonActivity_GeneratedInjector;
import com.evdetix.mine.bookshelf.FirstAddActivity_GeneratedInjector;
import com.evdetix.mine.bookshelf.ImportBoughtActivity_GeneratedInjector;
import com.evdetix.mine.bookshelf.ImportBoughtListFragment_GeneratedInjector;
import com.evdetix.mine.bookshelf.InvolveActivity_GeneratedInjector;
import com.evdetix.mine.bookshelf.PrivateBookshelfActivity_GeneratedInjector;
import com.evdetix.mine.integral.IntegralListActivity_GeneratedInjector;
import com.evdetix.mine.integral.IntegralRecommendActivity_GeneratedInjector;
import com.evdetix.mine.integral.IntegralRecommendFragment_GeneratedInjector;
import com.evdetix.mine.vip.center.AllGoodsListActivity_GeneratedInjector;
import com.evdetix.mine.vip.center.CenterActivity_GeneratedInjector;
import com.evdetix.mine.vip.center.ReadingClubVipFragment_GeneratedInjector;
import com.evdetix.mine.vip.center.SuperVipFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component, builder and module declarations, and holds
 * no state or behaviour of its own.
 */
public final class CheersApplication_HiltComponents {
  /**
   * Private, so the holder can never be instantiated and only its nested types are used.
   */
  private CheersApplication_HiltComponents() {
  }

  /**
   * Leaf component for views inside a fragment, created only from FragmentC. It installs no
   * modules and has no child builders, so all its bindings come from FragmentC and the components
   * above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this to ViewWithFragmentComponentBuilder, so a request
     * for the Hilt builder type resolves to this subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component and child of ActivityC. Each *_GeneratedInjector interface it
   * implements adds injection for one fragment class, so a newly injected fragment needs its
   * injector added to this list. The ViewWithFragmentCBuilderModule together with
   * ViewWithFragmentComponentBuilderEntryPoint lets view code obtain a ViewWithFragmentC builder
   * from an existing fragment component. FragmentEntryPoint exposes the default view-model factory
   * pieces for fragments, which still resolve view models through ViewModelC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements NoteListFragment_GeneratedInjector,
      NoteListSearchFragment_GeneratedInjector, NoteDetailListFragment_GeneratedInjector,
      NoteDetailSearchListFragment_GeneratedInjector, BookstoreFragment_GeneratedInjector,
      ClassroomFragment_GeneratedInjector, DiscoverFragment_GeneratedInjector,
      MineFragment_GeneratedInjector, NewDiscoversFragment_GeneratedInjector,
      LeadReadFragment_GeneratedInjector, OnlineListFragment_GeneratedInjector,
      SelectionFragment_GeneratedInjector, PaperBookDetailsFragment_GeneratedInjector,
      BookMallFragment_GeneratedInjector, MallFragment_GeneratedInjector,
      MallListFragment_GeneratedInjector, RankingListFragment_GeneratedInjector,
      SpecialOfferFragment_GeneratedInjector, SearchPaperBookFragment_GeneratedInjector,
      OrderListFragment_GeneratedInjector, CartFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector, AccountRechargeFragment_GeneratedInjector,
      AccountDetailTabFragment_GeneratedInjector, BookShelfListFragment_GeneratedInjector,
      ImportBoughtListFragment_GeneratedInjector, IntegralRecommendFragment_GeneratedInjector,
      ReadingClubVipFragment_GeneratedInjector, SuperVipFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * A FragmentC can only be built from an existing ActivityC. The builder is fetched through
     * ActivityC's FragmentComponentBuilderEntryPoint, which is backed by the binding in
     * FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views attached directly to an activity. Like ViewWithFragmentC, it installs
   * nothing and inherits every binding from ActivityC upward.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule, installed in ActivityC, binds this to ViewComponentBuilder, and
     * ActivityC's ViewComponentBuilderEntryPoint hands it out.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component in which view models are created. It is a child of ActivityRetainedC, so it sits
   * beside ActivityC rather than under it and cannot see activity-level bindings. Each
   * *_HiltModules.BindsModule contributes one view model's binding, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule with ViewModelFactoriesEntryPoint lets the
   * factory read them. The 19 BindsModules here match, one to one, the 19 KeyModules in
   * ActivityRetainedC, so adding a view model means adding it to both lists.
   */
  @Subcomponent(
      modules = {
          AccountDetailViewModel_HiltModules.BindsModule.class,
          ApplyRefundViewModel_HiltModules.BindsModule.class,
          ArticleViewModel_HiltModules.BindsModule.class,
          BillViewModel_HiltModules.BindsModule.class,
          BookMallViewModel_HiltModules.BindsModule.class,
          BookViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CommonViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          GoodsDetailsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainKtViewModel_HiltModules.BindsModule.class,
          MineKtViewModel_HiltModules.BindsModule.class,
          NoteViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrderListViewModel_HiltModules.BindsModule.class,
          RankingListViewModel_HiltModules.BindsModule.class,
          ReadingMaterialNewViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SpecialOfferViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule in ActivityRetainedC binds this to ViewModelComponentBuilder, so
    // every ViewModelC is created under a retained component and can use its bindings and the
    // root's.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component and child of ActivityRetainedC. It is the only component that installs
   * FragmentCBuilderModule and ViewCBuilderModule and implements their builder entry points, so
   * FragmentC and ViewC can be reached only through it. The injector list must name every injected
   * activity. Two different classes are both named RankingListActivity, so the one from
   * com.evdetix.mine.bookshelf is written fully qualified while the mall one is imported.
   * ActivityEntryPoint and the ActivityCreatorEntryPoint supply the view-model factory pieces an
   * activity needs.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AddressListActivity_GeneratedInjector,
      ReadingMaterialsActivity_GeneratedInjector, NoteListActivityTemp_GeneratedInjector,
      NoteDetailActivity_GeneratedInjector, ReadBookActivity_GeneratedInjector,
      HeavyActivity_GeneratedInjector, HeavyFirstActivity_GeneratedInjector,
      HeavyNewActivity_GeneratedInjector, LiveDetailsActivity_GeneratedInjector,
      LeadReadActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      MallActivity_GeneratedInjector, OnlineListActivity_GeneratedInjector,
      SelectionActivity_GeneratedInjector, ExclusiveActivity_GeneratedInjector,
      GoodCourseActivity_GeneratedInjector, HomeSecondaryActivity_GeneratedInjector,
      SpecialListActivity_GeneratedInjector, TreasureActivity_GeneratedInjector,
      GoodsDetailsActivity_GeneratedInjector, AllGoodsActivity_GeneratedInjector,
      CollectRankingActivity_GeneratedInjector, RankingListActivity_GeneratedInjector,
      SpecialOfferActivity_GeneratedInjector, SearchActivity_GeneratedInjector,
      OrderBillActivity_GeneratedInjector, OrderDetailsActivity_GeneratedInjector,
      OrderListActivity_GeneratedInjector, RefundApplyActivity_GeneratedInjector,
      RefundDetailActivity_GeneratedInjector, ReturnGoodActivity_GeneratedInjector,
      PurchasedSearchResultActivity_GeneratedInjector, SearchResultActivity_GeneratedInjector,
      CartActivity_GeneratedInjector, EventSeriesActivity_GeneratedInjector,
      OfflineListActivity_GeneratedInjector, CatalogueListActivity_GeneratedInjector,
      ScanInfoActivity_GeneratedInjector, AccountActivity_GeneratedInjector,
      AccountDetailActivity_GeneratedInjector, BatchDownloadActivity_GeneratedInjector,
      BookShelfActivity_GeneratedInjector, BookShelfDetailActivity_GeneratedInjector,
      BookShelfPersonActivity_GeneratedInjector, FirstAddActivity_GeneratedInjector,
      ImportBoughtActivity_GeneratedInjector, InvolveActivity_GeneratedInjector,
      PrivateBookshelfActivity_GeneratedInjector,
      com.evdetix.mine.bookshelf.RankingListActivity_GeneratedInjector,
      IntegralListActivity_GeneratedInjector, IntegralRecommendActivity_GeneratedInjector,
      AllGoodsListActivity_GeneratedInjector, CenterActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityCBuilderModule binds this to ActivityComponentBuilder, and it is fetched through
    // ActivityRetainedC's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the root and each activity and, as Hilt's ActivityRetainedComponent, outlives
   * configuration changes of its activity. It owns the builder modules for both ActivityC and
   * ViewModelC, so an activity and the view models created for it share this same parent and its
   * bindings. The KeyModules name the view models handled by Hilt and mirror the BindsModules in
   * ViewModelC. The LifecycleModule and the retained-lifecycle entry point expose this component's
   * lifecycle to code holding it.
   */
  @Subcomponent(
      modules = {
          AccountDetailViewModel_HiltModules.KeyModule.class,
          ApplyRefundViewModel_HiltModules.KeyModule.class,
          ArticleViewModel_HiltModules.KeyModule.class,
          BillViewModel_HiltModules.KeyModule.class,
          BookMallViewModel_HiltModules.KeyModule.class,
          BookViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CommonViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          GoodsDetailsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainKtViewModel_HiltModules.KeyModule.class,
          MineKtViewModel_HiltModules.KeyModule.class,
          NoteViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrderListViewModel_HiltModules.KeyModule.class,
          RankingListViewModel_HiltModules.KeyModule.class,
          ReadingMaterialNewViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SpecialOfferViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, binds this to
    // ActivityRetainedComponentBuilder, and SingletonC's builder entry point hands it out.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Leaf component for services and direct child of SingletonC. It installs no modules of its own,
   * so a ServiceC sees only root-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this to ServiceComponentBuilder, and it is fetched through
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoryModule.class,
          com.evdetix.app.common.di.RepositoryModule.class,
          com.evdetix.app.data.di.RepositoryModule.class,
          com.evdetix.app.ebook.model.idea.di.RepositoryModule.class,
          com.evdetix.app.mall.di.RepositoryModule.class,
          com.evdetix.app.order.di.RepositoryModule.class,
          com.evdetix.app.shopping.cart.di.RepositoryModule.class,
          com.evdetix.book.di.RepositoryModule.class,
          com.evdetix.mine.account.detail.di.RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CheersApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a subcomponent of whichever component installs this module,
   * which in this tree is only FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager, which asks for the generic FragmentComponentBuilder, receive
     * FragmentC.Builder through the same alias pattern.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes ViewC a child of the activity component alongside
   * FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder so that ViewComponentManager can build view
     * components without naming ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so view models are built beside activities rather than
   * inside them.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder, giving the view-model factory a
     * generic builder type to request.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, which makes each ActivityC a child of a retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, which ActivityComponentManager requests
     * through ActivityRetainedC's entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder so that the
     * retained-component manager can create it from the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder, which ServiceComponentManager obtains
     * through SingletonC's entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
