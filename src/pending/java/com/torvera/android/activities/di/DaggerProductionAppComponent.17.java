/*
 * Hands app-wide objects to bookmark, article-list and about fragments and to two dialog
 * activities, with a factory class and an injector class for each target type. A caller passes a
 * target to a factory's create, which casts it, rejects null and returns an injector. That
 * injector's inject casts its argument to the same type and fills the target's fields from the
 * outer component's Provider fields. Every injector reads those shared Provider fields through the
 * enclosing instance, so they must hold providers before any inject call. The birth-of-month
 * registration dialog injector is the only one that keeps its target, and it builds a new
 * presenter on each call.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datasource.tier2recipes.Tier2RecipeDataSource;
import com.torvera.android.activities.fragments.AboutTorveraFragment;
import com.torvera.android.activities.fragments.ArticleListFragment;
import com.torvera.android.activities.fragments.BookmarkCategoriesAndRecipesFragment;
import com.torvera.android.activities.fragments.BookmarkFragment;
import com.torvera.android.activities.fragments.BookmarkRecipesFragment;
import com.torvera.android.activities.fragments.BookmarkRootCategoriesFragment;
import com.torvera.android.activities.fragments.BookmarkSearchResultFragment;
import com.torvera.android.activities.fragments.BookmarkTagEditFragment;
import com.torvera.android.activities.fragments.BookmarkTagsFragment;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.viper.birthdaycouponlaunchdialog.BirthdayCouponLaunchDialogActivity;
import com.torvera.android.activities.viper.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogActivity;
import com.torvera.android.activities.viper.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogInteractor;
import com.torvera.android.activities.viper.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogPresenter;
import com.torvera.android.activities.viper.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogRouting;
import java.util.Objects;

import javax.inject.Provider;

/**
 * The factories and injectors are non-static inner classes, so each one is tied to a single
 * component instance and reads the providers through DaggerProductionAppComponent.this.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {

  public final Application application;

  /**
   * The provider fields are public and not final. Injectors call get() on them when inject runs,
   * not when the injector is created, so a field reassigned between create and inject changes what
   * the target receives. A field still null at that point makes inject throw NullPointerException.
   */
  public Provider<AppVersion> bindAppVersion$infra_releaseProvider;

  public Provider<UserAgent> bindUserAgent$infra_releaseProvider;

  public Provider<ServerSettings> bindServerSettings$external_releaseProvider;

  /**
   * Only the BookmarkRecipesFragment injector reads this field, and it stores the result as
   * tofuImageFactory.
   */
  public Provider<TofuImage.Factory> factoryProvider;

  /**
   * Only the AboutTorveraFragment injector reads this field, and it stores the result in
   * appSettings.
   */
  public Provider<InternalAppSettings> internalAppSettingsProvider;

  public Provider<TorveraBus> torveraBusProvider;

  /**
   * Read by every fragment injector except the one for ArticleListFragment.
   */
  public Provider<TorveraAccount> bindTorveraAccountProvider;

  /**
   * Read by the injectors for the tags, tag edit, search result, root categories, recipes,
   * categories-and-recipes and article list fragments. The BookmarkFragment and
   * AboutTorveraFragment injectors do not read it.
   */
  public Provider<ApiClient> provideApiClientProvider;

  /**
   * Read by three injectors: search result, recipes, and categories-and-recipes.
   */
  public Provider<Tier2RecipeDataSource> bindTier2RecipeDataSource$datasource_releaseProvider;

  /**
   * The field name starts with a capital letter, unlike the others. Search result, recipes and
   * categories-and-recipes read it into appDestinationFactory.
   */
  public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

  /**
   * Read by only two injectors, the ones for BookmarkRecipesFragment and BookmarkFragment.
   */
  public Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;

  /**
   * Holds no state: the constructor keeps nothing from its fragment argument, and inject receives
   * the target again.
   */
  public final class BookmarkTagsFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkTagsFragmentSubcomponentImpl(BookmarkTagsFragment fragment) {}

    /**
     * A target of another type fails the cast with ClassCastException before any field is set.
     * Otherwise apiClient, torveraAccount and bus are assigned in turn, one get() call each.
     */
    @Override
    public void inject(Object instance) {
      BookmarkTagsFragment fragment = (BookmarkTagsFragment) instance;
      fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
    }
  }

  public final class BookmarkTagsFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkTagsFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    /**
     * A cast lets null through, so it is requireNonNull that rejects a null target with
     * NullPointerException. A target of the wrong type fails earlier, at the cast.
     */
    @Override
    public p1.a.a create(Object instance) {
      BookmarkTagsFragment fragment = (BookmarkTagsFragment) instance;
      Objects.requireNonNull(fragment);
      return new BookmarkTagsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets the same three fields as the tags injector: apiClient, torveraAccount and bus.
   */
  public final class BookmarkTagEditFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkTagEditFragmentSubcomponentImpl(BookmarkTagEditFragment fragment) {}

    @Override
    public void inject(Object instance) {
      BookmarkTagEditFragment fragment = (BookmarkTagEditFragment) instance;
      fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
    }
  }

  public final class BookmarkTagEditFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkTagEditFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    /**
     * Checks the target in the same order as the other factories: the cast first, then the null
     * check. The fragment itself is not kept.
     */
    @Override
    public p1.a.a create(Object instance) {
      BookmarkTagEditFragment fragment = (BookmarkTagEditFragment) instance;
      Objects.requireNonNull(fragment);
      return new BookmarkTagEditFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets five fields and leaves out bus. It is one of three injectors that also supply
   * serverSettings.
   */
  public final class BookmarkSearchResultFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkSearchResultFragmentSubcomponentImpl(BookmarkSearchResultFragment fragment) {}

    @Override
    public void inject(Object instance) {
      BookmarkSearchResultFragment fragment = (BookmarkSearchResultFragment) instance;
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
      fragment.tier2RecipeDataSource = DaggerProductionAppComponent.this.bindTier2RecipeDataSource$datasource_releaseProvider.get();
      fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
      fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
    }
  }

  public final class BookmarkSearchResultFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkSearchResultFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    /**
     * A null or wrongly typed target makes this method throw before any injector is built.
     */
    @Override
    public p1.a.a create(Object instance) {
      BookmarkSearchResultFragment fragment = (BookmarkSearchResultFragment) instance;
      Objects.requireNonNull(fragment);
      return new BookmarkSearchResultFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets apiClient, torveraAccount and bus, the same set as the two tag injectors.
   */
  public final class BookmarkRootCategoriesFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkRootCategoriesFragmentSubcomponentImpl(BookmarkRootCategoriesFragment fragment) {}

    @Override
    public void inject(Object instance) {
      BookmarkRootCategoriesFragment fragment = (BookmarkRootCategoriesFragment) instance;
      fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
    }
  }

  public final class BookmarkRootCategoriesFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkRootCategoriesFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    @Override
    public p1.a.a create(Object instance) {
      BookmarkRootCategoriesFragment fragment = (BookmarkRootCategoriesFragment) instance;
      Objects.requireNonNull(fragment);
      return new BookmarkRootCategoriesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets seven fields, the largest set in this component. It is also the only injector that
   * supplies tofuImageFactory.
   */
  public final class BookmarkRecipesFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkRecipesFragmentSubcomponentImpl(BookmarkRecipesFragment fragment) {}

    /**
     * Each get() call runs in the order written. If any provider is still null, the fields before
     * it stay assigned and the rest are skipped.
     */
    @Override
    public void inject(Object instance) {
      BookmarkRecipesFragment fragment = (BookmarkRecipesFragment) instance;
      fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
      fragment.tier2RecipeDataSource = DaggerProductionAppComponent.this.bindTier2RecipeDataSource$datasource_releaseProvider.get();
      fragment.registrationDialogFactory = DaggerProductionAppComponent.this.bindRegistrationDialogFactoryProvider.get();
      fragment.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
      fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
    }
  }

  public final class BookmarkRecipesFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkRecipesFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    @Override
    public p1.a.a create(Object instance) {
      BookmarkRecipesFragment fragment = (BookmarkRecipesFragment) instance;
      Objects.requireNonNull(fragment);
      return new BookmarkRecipesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets serverSettings, torveraAccount and registrationDialogFactory. Unlike the other bookmark
   * injectors it sets neither apiClient nor bus.
   */
  public final class BookmarkFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkFragmentSubcomponentImpl(BookmarkFragment fragment) {}

    @Override
    public void inject(Object instance) {
      BookmarkFragment fragment = (BookmarkFragment) instance;
      fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.registrationDialogFactory = DaggerProductionAppComponent.this.bindRegistrationDialogFactoryProvider.get();
    }
  }

  public final class BookmarkFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    @Override
    public p1.a.a create(Object instance) {
      BookmarkFragment fragment = (BookmarkFragment) instance;
      Objects.requireNonNull(fragment);
      return new BookmarkFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets six fields: every field of the recipes injector except registrationDialogFactory and
   * tofuImageFactory.
   */
  public final class BookmarkCategoriesAndRecipesFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkCategoriesAndRecipesFragmentSubcomponentImpl(BookmarkCategoriesAndRecipesFragment fragment) {}

    @Override
    public void inject(Object instance) {
      BookmarkCategoriesAndRecipesFragment fragment = (BookmarkCategoriesAndRecipesFragment) instance;
      fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
      fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
      fragment.tier2RecipeDataSource = DaggerProductionAppComponent.this.bindTier2RecipeDataSource$datasource_releaseProvider.get();
      fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
    }
  }

  public final class BookmarkCategoriesAndRecipesFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkCategoriesAndRecipesFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    /**
     * The cast and requireNonNull together guarantee that a new injector is only made for a
     * non-null BookmarkCategoriesAndRecipesFragment.
     */
    @Override
    public p1.a.a create(Object instance) {
      BookmarkCategoriesAndRecipesFragment fragment = (BookmarkCategoriesAndRecipesFragment) instance;
      Objects.requireNonNull(fragment);
      return new BookmarkCategoriesAndRecipesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only injector that keeps its target. It builds new objects instead of copying values from
   * providers.
   */
  public final class BirthOfMonthRegistrationDialogActivitySubcomponentImpl implements p1.a.a {
    public final BirthOfMonthRegistrationDialogActivity activity;

    /**
     * The second parameter is not read. The factory passes null for it.
     */
    public BirthOfMonthRegistrationDialogActivitySubcomponentImpl(
        BirthOfMonthRegistrationDialogActivity activity, DaggerProductionAppComponent$1 unused) {
      // inject builds the presenter and routing from this stored activity, not from the object
      // passed to inject, but it writes the presenter field on the passed object. If the two
      // differ, the presenter is placed on one activity while it refers to another.
      this.activity = activity;
    }

    // Builds the presenter around the activity this subcomponent was created for.
    @Override
    public void inject(Object instance) {
      ((BirthOfMonthRegistrationDialogActivity) instance).presenter =
          new BirthOfMonthRegistrationDialogPresenter(
              activity,
              new BirthOfMonthRegistrationDialogInteractor(
                  DaggerProductionAppComponent.this.sharedPreferenceBirthOfMonthDataSource()),
              new BirthOfMonthRegistrationDialogRouting(activity));
    }
  }

  /**
   * Unlike the other factories, this one hands the cast activity to the injector, which keeps it.
   */
  public final class BirthOfMonthRegistrationDialogActivitySubcomponentFactory implements p1.a.a.a_2 {
    public BirthOfMonthRegistrationDialogActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    /**
     * The null check runs before construction, so the stored activity field is never null.
     */
    @Override
    public p1.a.a create(Object instance) {
      BirthOfMonthRegistrationDialogActivity activity = (BirthOfMonthRegistrationDialogActivity) instance;
      Objects.requireNonNull(activity);
      return new BirthOfMonthRegistrationDialogActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Its constructor keeps nothing and its inject sets no fields.
   */
  public final class BirthdayCouponLaunchDialogActivitySubcomponentImpl implements p1.a.a {
    public BirthdayCouponLaunchDialogActivitySubcomponentImpl(BirthdayCouponLaunchDialogActivity activity) {}

    // Nothing to inject; only the type is checked.
    @Override
    public void inject(Object instance) {
      BirthdayCouponLaunchDialogActivity activity = (BirthdayCouponLaunchDialogActivity) instance;
    }
  }

  /**
   * Still rejects a null target with requireNonNull, even though the injector it returns sets
   * nothing.
   */
  public final class BirthdayCouponLaunchDialogActivitySubcomponentFactory implements p1.a.a.a_2 {
    public BirthdayCouponLaunchDialogActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    @Override
    public p1.a.a create(Object instance) {
      BirthdayCouponLaunchDialogActivity activity = (BirthdayCouponLaunchDialogActivity) instance;
      Objects.requireNonNull(activity);
      return new BirthdayCouponLaunchDialogActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Sets a single field, apiClient.
   */
  public final class ArticleListFragmentSubcomponentImpl implements p1.a.a {
    public ArticleListFragmentSubcomponentImpl(ArticleListFragment fragment) {}

    /**
     * A wrongly typed target fails the cast with ClassCastException, and
     * provideApiClientProvider.get() is never called.
     */
    @Override
    public void inject(Object instance) {
      ((ArticleListFragment) instance).apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
    }
  }

  public final class ArticleListFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public ArticleListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    @Override
    public p1.a.a create(Object instance) {
      ArticleListFragment fragment = (ArticleListFragment) instance;
      Objects.requireNonNull(fragment);
      return new ArticleListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only injector that reads the app version, user agent and internal settings providers. It
   * also sets torveraAccount.
   */
  public final class AboutTorveraFragmentSubcomponentImpl implements p1.a.a {
    public AboutTorveraFragmentSubcomponentImpl(AboutTorveraFragment fragment) {}

    /**
     * Fills four fields in order: torveraAccount, appVersion, userAgent and appSettings.
     */
    @Override
    public void inject(Object instance) {
      AboutTorveraFragment fragment = (AboutTorveraFragment) instance;
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.appVersion = DaggerProductionAppComponent.this.bindAppVersion$infra_releaseProvider.get();
      fragment.userAgent = DaggerProductionAppComponent.this.bindUserAgent$infra_releaseProvider.get();
      fragment.appSettings = DaggerProductionAppComponent.this.internalAppSettingsProvider.get();
    }
  }

  public final class AboutTorveraFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public AboutTorveraFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

    /**
     * Same checks as every other factory: the cast rejects a wrong type, then requireNonNull
     * rejects null, before the injector is constructed.
     */
    @Override
    public p1.a.a create(Object instance) {
      AboutTorveraFragment fragment = (AboutTorveraFragment) instance;
      Objects.requireNonNull(fragment);
      return new AboutTorveraFragmentSubcomponentImpl(fragment);
    }
  }
}
