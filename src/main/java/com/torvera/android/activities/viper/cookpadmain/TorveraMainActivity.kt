/*
 * Hosts the app's main screen: a bottom navigation bar whose Sagasu and My Recipes items swap tab
 * fragments through a primary-navigation adapter, a side-menu drawer whose selections become
 * presenter navigation calls, and an action bar whose home button toggles that drawer. onCreate
 * wires these pieces in a fixed order and picks the starting tab from the launch intent or from
 * the saved "selected_tab" value. It also starts background work: the grace-period status fetch,
 * the subscription receipt upload, and an account observer that redraws the My Recipes avatar
 * icon. Rx subscriptions collect in one CompositeDisposable that is released in onDestroy. Dialogs
 * that can be triggered while the screen is hidden go through a DispatchBarrier that onPause
 * acquires and onResume releases.
 */
package com.torvera.android.activities.viper.cookpadmain

import com.torvera.android.activities.fragments.helpers.FragmentTransitionController
import com.google.inject.Key
import roboguice.util.RoboContext
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.activities.SuggestionsActivity
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.appinitialization.createOriginalImageUrl
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.editrecipe.SavedRecipeDialogShowStatusDataStore
import com.torvera.android.activities.datastore.googleplayplaymentstatus.GooglePlayPaymentStatusDataStore
import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationCount
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.datastore.storereviewrequest.StoreReviewRequestDataStore
import com.torvera.android.activities.datasource.subscriptionreceipt.BadReceiptSnapshotsRequestException
import com.torvera.android.activities.datastore.subscriptionreceipt.SubscriptionReceiptDataStore
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.CredentialsExpiredStatus
import com.torvera.android.activities.infra.PrimaryNavigationFragmentAdapter
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.infra.toolbox.DispatchBarrier
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityMainBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.network.web.SupportWebContents
import com.torvera.android.activities.network.web.supportWebUriString
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.BottomNavigationLog
import com.torvera.android.activities.puree.daifuku.logs.category.GlobalNavigationLog
import com.torvera.android.activities.puree.daifuku.logs.category.ModalMenuLog
import com.torvera.android.activities.puree.daifuku.logs.category.NotificationPermissionLog
import com.torvera.android.activities.puree.daifuku.logs.category.PremiumServiceIntroductionLog
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logger.VisitedHistoryLogger
import com.torvera.android.activities.puree.logs.TorveraMobileIdSyncLog
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.GooglePlaySubscriptionReceiptsSender
import com.torvera.android.activities.tools.TrackingIdManager
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.ui.components.tools.KeyboardManager
import com.torvera.android.activities.ui.components.tools.SnackbarUtils
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment
import com.torvera.android.activities.ui.screens.base.TabContentsContainerFragment
import com.torvera.android.activities.ui.screens.contract.DrawerContainerContract
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract
import com.torvera.android.activities.ui.screens.contract.clearState
import com.torvera.android.activities.ui.screens.contract.UnreadNotificationsIndicatorHolderContract
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusUseCase
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusUseCaseImpl
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCase
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase
import com.torvera.android.activities.utils.OshiboriManager
import com.torvera.android.activities.viper.cookpadmain.savedrecipedialog.SavedRecipeDialogFragment
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuShownCampaignType
import com.torvera.android.activities.viper.cookpadmain.startupdialog.NotificationPermissionPreDialogFragment
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity
import com.google.android.material.snackbar.Snackbar
import com.torvera.billing.rx.RxBillingClient
import androidx.core.internal.view.SupportMenuItem
import androidx.core.view.MenuItemCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class TorveraMainActivity : Hilt_TorveraMainActivity(), TorveraMainContract.View,
    SideMenuContract.OnSelectSideMenuItemListener, DrawerContainerContract.DrawerContainer,
    MainActionbarContract, UnreadNotificationsIndicatorHolderContract, FragmentTransitionController, RoboContext {

    /** The objects that RoboGuice scopes to this screen, for the legacy RoboGuice fragments that it hosts. */
    private val scopedObjects = HashMap<Key<*>, Any>()

    /**
     * Returns the field itself, so whatever RoboGuice stores in the returned map lands in
     * scopedObjects and lives as long as this activity instance.
     */
    override fun getScopedObjectMap(): MutableMap<Key<*>, Any> = scopedObjects

    /**
     * Hands the fragment to navigationController rather than to supportFragmentManager directly,
     * so it goes through the same controller whose back stack switchBottomTab clears.
     */
    override fun navigateTo(fragment: androidx.fragment.app.Fragment) {
        navigationController.navigateFragment(fragment)
    }

    /**
     * Opens the URL in a separate web-view activity built by appDestinationFactory, not as a
     * fragment inside the current tab.
     */
    override fun showWebPage(url: String) {
        navigationController.navigate(appDestinationFactory.createSimpleWebViewActivityIntent(this, url))
    }

    /**
     * Receives this view's navigation requests; setupUi launches its onNavigateInitialPage, and
     * onDestroy calls its onDestroyView.
     */
    @Inject
    lateinit var presenter: TorveraMainContract.Presenter

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var runtimePermissionDialogHelper: RuntimePermissionDialogHelper

    @Inject
    lateinit var updatePushNotificationTokenUseCase: UpdatePushNotificationTokenUseCase

    @Inject
    lateinit var inAppNotificationDataStore: InAppNotificationDataStore

    @Inject
    lateinit var gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var notificationConfirmedHistoryDataStore: GracePeriodNotificationConfirmedHistoryDataStore

    @Inject
    lateinit var subscriptionReceiptDataStore: SubscriptionReceiptDataStore

    @Inject
    lateinit var googlePlayPaymentStatusDataStore: GooglePlayPaymentStatusDataStore

    @Inject
    lateinit var storeReviewRequestDataStore: StoreReviewRequestDataStore

    @Inject
    lateinit var savedRecipeDialogShowStatusDataStore: SavedRecipeDialogShowStatusDataStore

    @Inject
    lateinit var visitedHistoryLogger: VisitedHistoryLogger

    @Inject
    lateinit var storeReviewRequestUseCase: StoreReviewRequestUseCase

    @Inject
    lateinit var oshiboriManager: OshiboriManager

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    @Inject
    lateinit var userAgent: UserAgent

    @Inject
    lateinit var trackingIdManager: TrackingIdManager

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var appSubFragmentFactory: AppSubFragmentFactory

    @Inject
    lateinit var appInitializationRepository: AppInitializationRepository

    @Inject
    lateinit var appInfoUseCase: AppInfoUseCase

    @Inject
    lateinit var appVersion: AppVersion

    /**
     * Assembled by hand in onCreate from three injected stores rather than injected itself, so it
     * exists only once onCreate has reached that step; fetchLatestGracePeriodStatus reads it.
     */
    private lateinit var gracePeriodStatusUseCase: GracePeriodStatusUseCase
    /**
     * Inflated in onCreate before any setup method runs; every view access in this class goes
     * through it, so none of those methods may be called earlier.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Found in the layout by R.id.sidemenu_fragment with an unchecked cast; the drawer listener
     * reads its shownCampaignType and its menu-shown flag each time the drawer opens.
     */
    private lateinit var sideMenuFragment: SideMenuFragment

    /**
     * Collects the store-review, push-token, notification-count and grace-period subscriptions;
     * disposing it in onDestroy cancels them all, and in RxJava anything added after that is
     * disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts as an already-disposed placeholder so onPause can call dispose safely whatever the
     * order; onCreate replaces it with the real receipt-upload subscription.
     */
    private var googlePlaySendReceiptDisposable: Disposable = Disposables.empty()

    // ダイアログはフォアグラウンドにいる間だけ表示する
    private val foregroundDispatcher = DispatchBarrier()

    /**
     * Ring drawn over the loaded avatar; it is nullable because getDrawable may return null, in
     * which case listOfNotNull leaves the avatar as the only layer.
     */
    internal val myRecipesTabBorder: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.shape_circle_border)
    }

    /**
     * Last tab switched through switchTabcontentsContainerFragment; onSaveInstanceState writes it
     * under "selected_tab" and onCreate reads it back after a restore. It stays UNSELECTED until
     * the first switch.
     */
    private var selectedItem: TorveraMainContract.BottomNavigationItem =
        TorveraMainContract.BottomNavigationItem.UNSELECTED

    /**
     * Lazy, so it is built on first use after the fragment manager exists; it both swaps tab
     * fragments and reports the current tab id that the bar's listener compares against.
     */
    private val primaryNavigationFragmentAdapter: PrimaryNavigationFragmentAdapter by lazy {
        TorveraMainPrimaryNavigationFragmentAdapter(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the display PPI scale before the layout is inflated below.
        setupDisplay()
        // Must be assigned before fetchLatestGracePeriodStatus runs further down, which reads it.
        gracePeriodStatusUseCase =
            GracePeriodStatusUseCaseImpl(
                notificationConfirmedHistoryDataStore,
                torveraAccount,
                googlePlayPaymentStatusDataStore,
            )
        // Inflated with no parent; setContentView on the next line attaches the root.
        binding = ActivityMainBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // The toolbar has to be the support action bar before setupActionBar reads
        // supportActionBar, otherwise that method returns early and the home button never toggles
        // the drawer.
        setSupportActionBar(binding.toolbar)
        // Throws a ClassCastException if the layout's fragment with this id is missing or of
        // another type.
        sideMenuFragment = supportFragmentManager.findFragmentById(R.id.sidemenu_fragment) as SideMenuFragment
        // The listener must exist before the first tab switch, because switchBottomTab only sets
        // the selected item id and relies on this listener to swap the fragment.
        setupBottomNavigation()
        // Fresh start: the tab comes from the launch intent's destination; for example a
        // MyRecipesTab destination selects MY_RECIPES and then passes its URI on to that tab.
        if (savedInstanceState == null) {
            switchBottomTabForUri(InitialScreenIntentFactory.getDestinationParams(intent))
        } else {
            // Restore: the tab saved by onSaveInstanceState is reselected without clearing the
            // back stack; if the key is absent the cast yields null and no tab is switched.
            val item = savedInstanceState.getSerializable("selected_tab")
                    as TorveraMainContract.BottomNavigationItem?
            item?.let { switchBottomTab(it, false) }
        }
        // The install referrer is queried only when the app info use case reports a first launch.
        if (appInfoUseCase.isFirstLaunch) {
            setupInstallReferrer()
        }
        setupActionBar()
        setupNavigationDrawer()
        // The presenter chooses the initial page from the same intent; savedInstanceState is
        // passed along so it can tell a fresh start from a restore.
        setupUi(savedInstanceState)
        fetchLatestGracePeriodStatus()
        // Uploads stored Google Play subscription receipts; the billing client and cached user are
        // given as lambdas, so they are produced only when the sender asks for them. Failures go
        // to onErrorSendSubscriptionReceipt, which may queue a dialog.
        googlePlaySendReceiptDisposable =
            GooglePlaySubscriptionReceiptsSender(
                { RxBillingClient(this) },
                { torveraAccount.cachedUser },
                subscriptionReceiptDataStore,
            ).send()
                .subscribeBy(
                    { e -> onErrorSendSubscriptionReceipt(e) },
                    { onCompleteSendSubscriptionReceipt() },
                )
        // Runs after setContentView because the snackbar needs the coordinator layout to attach
        // to.
        showLoginSnackbarIfCredentialsExpired()
        // Each emission of the account's user flow reloads the tab avatar; collectLatest drops an
        // unfinished collection when a newer user value arrives.
        lifecycleScope.launchWhenCreated {
            torveraAccount.userFlow.collectLatest {
                setupMyRecipesTab()
            }
        }
        // A tap on the pre-dialog's action asks the presenter to request the push permission; both
        // branches log whether that action was taken.
        navigationController.setFragmentResultListener("NotificationPermissionPreDialogFragment", this) { _, bundle ->
            if (NotificationPermissionPreDialogFragment.isActionTapped(bundle)) {
                presenter.onNavigateRequestPushNotificationPermission()
                NotificationPermissionLog.preDialogAction(true).send()
            } else {
                NotificationPermissionLog.preDialogAction(false).send()
            }
        }
        setupForceUpdate()
    }

    /**
     * observeForceUpdate runs only while the activity is at least STARTED; repeatOnLifecycle
     * cancels it on stop and starts it again on the next start.
     */
    private fun setupForceUpdate() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeForceUpdate()
            }
        }
    }

    /**
     * Shows a ten-second login snackbar only when the account has no credentials and the stored
     * expired flag is set.
     */
    private fun showLoginSnackbarIfCredentialsExpired() {
        val credentialsExpiredStatus = CredentialsExpiredStatus(this)
        if (torveraAccount.hasNoCredentials() && credentialsExpiredStatus.credentialsExpired) {
            Snackbar.make(
                findViewById<View>(R.id.coordinator_layout),
                getString(R.string.refresh_token_expired_snackbar_description),
                TimeUnit.SECONDS.toMillis(10).toInt()
            )
                .apply {
                    // The message text is forced to white.
                    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).setTextColor(
                        Color.WHITE
                    )
                    // The action button sends the user to login through the presenter.
                    setAction(getString(R.string.refresh_token_expired_snackbar_login_button)) {
                        presenter.onNavigateLoginRequested()
                    }
                    show()
                }
        }
        // Cleared whether or not the snackbar appeared, so a later onCreate shows it again only if
        // the flag is set anew.
        credentialsExpiredStatus.credentialsExpired = false
    }

    /**
     * Asks the use case on the IO scheduler whether a review should be requested after posting a
     * recipe, then hands the answer, true or false, to StoreReviewRequestHandler on the UI thread;
     * an error is only logged as a warning.
     */
    override fun showStoreReviewDialogIfNeeded() {
        val disposable = storeReviewRequestUseCase.shouldRequestReviewForAfterPostRecipe()
                .subscribeOnIO()
                .observeOnUI().subscribeBy(
            Timber.Forest::w,
            { isRequested: Boolean ->
                if (isRequested) {
                    Timber.d("Requested review then showing rating dialog")
                }
                StoreReviewRequestHandler(this)(isRequested)
            },
        )
        compositeDisposable.add(disposable)
    }

    private fun setupBottomNavigation() {
        // isSameTab is true when the tapped item's id equals the tab id the adapter reports; a
        // reselect then clears that tab's state and empties the fragment back stack, resetting the
        // tab.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val isSameTab = primaryNavigationFragmentAdapter.getTabId() == item.itemId
            when (item.itemId) {
                R.id.navigation_sagasu -> {
                    BottomNavigationLog.tapSagasu().send()
                    switchTabcontentsContainerFragment(
                        TorveraMainContract.BottomNavigationItem.SAGASU,
                        isSameTab,
                        isSameTab,
                    )
                }
                // Noseru never becomes the selected item: it starts the edit-recipe flow and
                // returns false, so the previously selected tab stays highlighted.
                R.id.navigation_noseru -> {
                    BottomNavigationLog.tapNoseru().send()
                    checkUserAndNavigateEditRecipe(RecipeEditLogReferrer.NoseruTab)
                    return@setOnItemSelectedListener false
                }
                R.id.navigation_my_recipes -> {
                    BottomNavigationLog.tapMyRecipesTab().send()
                    switchTabcontentsContainerFragment(
                        TorveraMainContract.BottomNavigationItem.MY_RECIPES,
                        isSameTab,
                        isSameTab,
                    )
                    setupMyRecipesTab()
                }
            }
            // Reached for every item except Noseru; returning true lets the bar mark the tapped
            // item as selected.
            setupMyRecipesTab()
            true
        }
        // Loads the avatar once at setup, before any tap.
        setupMyRecipesTab()
    }

    /**
     * 画面のxdpiが320を超える場合、それに合わせたPPIスケールを設定する。
     */
    private fun setupDisplay() {
        DisplayMetrics().also { displayMetrics ->
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Example: xdpi 480 gives a scale of 480 / 320 = 1.5; at 320 or below nothing is set,
            // leaving whatever scale DisplayUtils already holds.
            if (displayMetrics.xdpi > 320) {
                DisplayUtils.setSelectedPpiScale(displayMetrics.xdpi / 320)
            }
        }
    }

    /**
     * Connects to the Play install referrer service; an OK response logs the referrer, and the
     * connection is ended after any response. A service disconnect is ignored.
     */
    private fun setupInstallReferrer() {
        val client: InstallReferrerClient = InstallReferrerClient.newBuilder(this).build()
        client.startConnection(
            object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        sendReferrerLog(client.installReferrer.installReferrer)
                    }
                    client.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            }
        )
    }

    internal fun sendReferrerLog(referrer: String) {
        val cpb = Uri.parse("torvera://referrer?" + StringUtils.urlDecode(referrer)).getQueryParameter("cpb")
        TorveraMobileIdSyncLog.send(cpb, "top")
    }

    private fun setupMyRecipesTab() {
        val item = binding.bottomNavigation.menu.findItem(R.id.navigation_my_recipes)
        // DST tint mode keeps the drawable's own pixels and ignores the tint, so the photo avatar
        // is not recoloured like the other icons.
        val tintMode = PorterDuff.Mode.DST
        // A SupportMenuItem takes the tint mode directly; any other MenuItem goes through
        // MenuItemCompat.
        if (item is SupportMenuItem) {
            item.setIconTintMode(tintMode)
        } else {
            MenuItemCompat.setIconTintMode(item, tintMode)
        }
        // The request loads the cached user's original image URL, crops it to a circle and sizes
        // it to 24dp square; the placeholder and the error image are both the blank circular user
        // icon.
        val builder = ImageRequest.Builder(this).apply {
            data(torveraAccount.cachedUser?.createOriginalImageUrl(tofuImageFactory)
                .toString())
            transformations(listOf(CircleCropTransformation()))
            placeholder(R.drawable.blank_user_icon_circle)
            error(R.drawable.blank_user_icon_circle)
            val size = resources.getDimensionPixelSize(R.dimen.dimen_24dp)
            size(size, size)
            // The target writes straight into the menu item: the placeholder while loading, the
            // error icon on failure, and on success a layer of the avatar with the
            // myRecipesTabBorder ring on top.
            target(object : coil.target.Target {
                override fun onStart(placeholder: Drawable?) {
                    item.icon = placeholder
                }

                override fun onError(error: Drawable?) {
                    item.icon = error
                }

                override fun onSuccess(result: Drawable) {
                    item.icon = LayerDrawable(listOfNotNull(result, myRecipesTabBorder).toTypedArray())
                }
            })
        }
        // Enqueued asynchronously; the icon changes only when the target callbacks above fire.
        Coil.imageLoader(this).enqueue(builder.build())
        // Registered on every call, but FragmentManager keeps one listener per key, so each call
        // replaces the previous one. Tapping the saved-recipe dialog's action opens My Recipes on
        // its recipe tab.
        supportFragmentManager.setFragmentResultListener("SavedRecipeDialogFragment", this) { _, result ->
            if (SavedRecipeDialogFragment.isActionTapped(result)) {
                switchBottomTabForUri(
                    DestinationParams.MyRecipesTab("torvera://myrecipes?tab=recipe")
                )
            }
        }
    }

    private fun setupNavigationDrawer() {
        val drawerToggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                R.string.drawer_open,
                R.string.drawer_close,
            ) {
                // Local to this toggle; set false on close and true only after the open-time logs
                // have been sent.
                private var isOpened = false
                override fun onDrawerClosed(drawerView: View) {
                    isOpened = false
                }

                // On open, the keyboard is hidden before the drawer's content is used, then the
                // opened event and menu-specific logs are sent.
                override fun onDrawerOpened(drawerView: View) {
                    KeyboardManager.hide(this@TorveraMainActivity, drawerView)
                    HakariLog.send("ps.android.side_menu.opened")
                    val shownCampaignType = sideMenuFragment.shownCampaignType
                    // Only NONE produces a debug line; every other campaign type does nothing
                    // here.
                    when (shownCampaignType) {
                        SideMenuShownCampaignType.NONE -> {
                            Timber.d("unknown shownCampaignType: $shownCampaignType")
                        }
                        else -> {}
                    }
                    if (sideMenuFragment.sumiseiVitalityMenuShown) {
                        ModalMenuLog.showSumiseiVitalityLp().send()
                    }
                    isOpened = true
                    // When the current fragment is not a TorveraBaseFragment, the menu-tap log is
                    // sent with an empty label.
                    val torveraBaseFragment = navigationController.getCurrentFragment() as? TorveraBaseFragment
                    val pvLabel = torveraBaseFragment?.pvLogViewName.orEmpty()
                    GlobalNavigationLog.tapIconMenu(pvLabel).send()
                }
            }
        // Registering the toggle as a drawer listener makes it follow drawer slides and run the
        // open and close callbacks above.
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // ARGB black with alpha 0x44 (68 of 255), a light dimming behind the open drawer.
        binding.drawerLayout.setScrimColor(0x44000000)
        // Aligns the toggle's icon with the drawer's current open or closed state.
        drawerToggle.syncState()
    }

    private fun setupActionBar() {
        // Without an action bar nothing is configured; with one, the home button is enabled as up
        // so its tap reaches onOptionsItemSelected as android.R.id.home, which toggles the drawer.
        val actionBar = supportActionBar ?: return
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
    }

    private fun setupUi(savedInstanceState: Bundle?) {
        // With no intent the presenter is never asked for an initial page.
        val intent = intent ?: return
        Timber.d("setupUi with Intent")
        // Launched in lifecycleScope, so the suspending presenter call is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            presenter.onNavigateInitialPage(
                this@TorveraMainActivity,
                intent,
                savedInstanceState,
            )
        }
    }

    private fun switchBottomTabForUri(destinationParams: DestinationParams?) {
        // Every branch clears the back stack; null and unhandled destination types fall back to
        // Sagasu. Noseru goes through the bar's selection, so it starts the edit-recipe flow
        // rather than showing a tab.
        when (destinationParams) {
            is DestinationParams.MyRecipesTab -> {
                switchBottomTab(TorveraMainContract.BottomNavigationItem.MY_RECIPES, true)
                // switchBottomTab runs pending transactions before returning, so
                // primaryNavigationFragment is already the My Recipes container here; the cast
                // throws if it is any other type.
                val tab =
                    supportFragmentManager.primaryNavigationFragment as TabContentsContainerFragment
                tab.processUri(Uri.parse(destinationParams.uri))
            }
            is DestinationParams.Noseru -> switchBottomTab(
                TorveraMainContract.BottomNavigationItem.NOSERU,
                true,
            )
            is DestinationParams.Sagasu -> switchBottomTab(
                TorveraMainContract.BottomNavigationItem.SAGASU,
                true,
            )
            else -> switchBottomTab(
                TorveraMainContract.BottomNavigationItem.SAGASU,
                true,
            )
        }
    }

    /**
     * 指定したタブのFragmentへ切り替える
     * @param state 切り替え先の [TorveraMainContract.BottomNavigationItem]
     * @param switchFillAndColor trueの場合、切り替え後のタブの状態をクリアする
     * @param isActivityReopeningAtion trueの場合、FragmentのBackStackをクリアする
     */
    private fun switchTabcontentsContainerFragment(
        state: TorveraMainContract.BottomNavigationItem,
        switchFillAndColor: Boolean,
        isActivityReopeningAtion: Boolean,
    ) {
        // Only Sagasu and My Recipes own a container fragment; any other value logs a warning but
        // still updates selectedItem below.
        when (state) {
            TorveraMainContract.BottomNavigationItem.SAGASU,
            TorveraMainContract.BottomNavigationItem.MY_RECIPES,
            -> primaryNavigationFragmentAdapter.changeFragment(state.tabId)
            else -> Timber.w("unknown selected item: $state")
        }
        // On a reselect the current primary navigation fragment has its state cleared; no primary
        // fragment means nothing is cleared.
        if (switchFillAndColor) {
            this.supportFragmentManager.primaryNavigationFragment?.let { tab ->
                tab.clearState()
            }
        }
        if (isActivityReopeningAtion) navigationController.clearFragmentBackStack()
        // Recording the tab here is what onSaveInstanceState persists; invalidateOptionsMenu then
        // rebuilds the options menu for the new tab.
        selectedItem = state
        invalidateOptionsMenu()
    }

    /**
     * Shared by the hardware menu key and the action bar home button.
     */
    private fun toggleDrawer() {
        if (isDrawerOpen()) {
            closeDrawer()
        } else {
            openDrawer()
        }
    }

    /**
     * Only the start-edge drawer is checked.
     */
    private fun isDrawerOpen(): Boolean {
        return binding.drawerLayout.isDrawerOpen(GravityCompat.START)
    }

    private fun updatePushToken() {
        // onErrorComplete turns any failure into completion, so a failed token update is dropped
        // instead of reaching subscribe's missing error handler; this runs on every resume.
        val disposable = updatePushNotificationTokenUseCase.build(this).subscribeOnIO().onErrorComplete { true }.subscribe()
        compositeDisposable.add(disposable)
    }

    /**
     * If the factory returns a registration dialog for WRITE_RECIPE, that dialog is shown and
     * nothing else happens. Otherwise the editor opens only when the cached user has a kitchen,
     * and the call silently does nothing when not.
     */
    fun checkUserAndNavigateEditRecipe(referrer: RecipeEditLogReferrer) {
        val dialog = registrationDialogFactory.createDialog(
            this,
            torveraAccount,
            RegistrationDialogFactory.Reason.WRITE_RECIPE,
        )
        if (dialog != null) {
            dialog.show(
                supportFragmentManager,
                RegistrationDialogFactory.TAG,
            )
            return
        }

        if (torveraAccount.cachedUser.hasKitchen()) {
            presenter.onNavigateRecipeEditRequested(referrer)
        }
    }

    override fun onPause() {
        // Acquired before super.onPause so dialog requests from this point wait until onResume
        // releases the barrier.
        foregroundDispatcher.acquire()
        super.onPause()
        Timber.d("onPause")
        // Cancels the receipt upload started in onCreate if it is still running.
        googlePlaySendReceiptDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Each resume repeats these refreshes, including the push-token update.
        oshiboriManager.request(this)
        updatePushToken()
        trackingIdManager.refreshTrackingId()
        // Released after the refreshes, letting dialogs queued while paused show now.
        foregroundDispatcher.release()
        val disposable = inAppNotificationDataStore.fetchCount()
                .subscribeOnIO()
                .observeOnUI().subscribeBy { inAppNotificationCount: InAppNotificationCount ->
            val item = binding.bottomNavigation.getOrCreateBadge(R.id.navigation_noseru)
            // Example: a count of 3 shows the badge on the Noseru item; a count of 0 hides it.
            if (inAppNotificationCount.count > 0) {
                item.isVisible = true
            } else {
                item.isVisible = false
            }
        }
        compositeDisposable.add(disposable)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Hides the title each time the options menu is created, overriding the true set by
        // setupActionBar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A non-MAIN intent is relaunched through startActivity and this instance finishes; a MAIN
        // intent only switches the tab, clearing the back stack.
        if (Intent.ACTION_MAIN != intent.action) {
            startActivity(intent)
            finish()
        } else {
            switchBottomTabForUri(InitialScreenIntentFactory.getDestinationParams(intent))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreate reads after a restore.
        outState.putSerializable("selected_tab", selectedItem)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The hardware menu key toggles the drawer and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggleDrawer()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button toggles the drawer instead of navigating up.
            android.R.id.home -> {
                toggleDrawer()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; only a closed drawer lets the default back handling
        // run.
        if (isDrawerOpen()) {
            closeDrawer()
        } else {
            super.onBackPressed()
        }
    }

    override fun suitablePvLog(): Boolean {
        return false
    }

    override fun onDestroy() {
        // After super, the presenter is told the view is gone, Measurer dumps its data, and all
        // collected subscriptions are disposed.
        super.onDestroy()
        presenter.onDestroyView()
        Measurer.dump()
        compositeDisposable.dispose()
    }

    override fun onSelectSideMenu(menu: SideMenuContract.MenuEvent) {
        // The event's class name is appended to the logged key, and the drawer closes before any
        // navigation starts.
        HakariLog.send("ps.android.side_menu.selected." + menu::class.java.name)
        closeDrawer()

        when (menu) {
            is SideMenuContract.MenuEvent.Login -> presenter.onNavigateLoginRequested()
            is SideMenuContract.MenuEvent.Regist -> presenter.onNavigateRegistrationRequested()
            is SideMenuContract.MenuEvent.MyKitchen -> {
                ModalMenuLog.tapMenuHeader().send()
                presenter.onNavigateMyKitchenFragmentRequested()
            }
            is SideMenuContract.MenuEvent.Album -> presenter.onNavigateAlbumsFragmentRequested()
            is SideMenuContract.MenuEvent.SubmitRecipe -> {
                ModalMenuLog.tapWriteRecipe().send()
                checkUserAndNavigateEditRecipe(RecipeEditLogReferrer.SideMenu)
            }
            is SideMenuContract.MenuEvent.BookmarkedRecipes -> {
                ModalMenuLog.tapClippedRecipes().send()
                // Switches to My Recipes with the back stack cleared before the presenter opens
                // the folder, so the folder opens on a reset tab.
                switchBottomTab(
                    TorveraMainContract.BottomNavigationItem.MY_RECIPES,
                    true,
                )
                presenter.onNavigateMyfolderFragmentRequested()
            }
            is SideMenuContract.MenuEvent.RecentlyRecipe -> {
                visitedHistoryLogger.sendDisplayHistoryRecipeListAction(VisitedHistoryLogger.Referrer.SIDE_MENU)
                presenter.onNavigateVisitedHistoryFragmentRequested()
            }
            is SideMenuContract.MenuEvent.CookingGuide -> {
                presenter.onNavigateWebViewFragmentRequested(
                    serverSettings.torveraWebUriString(TorveraWebContents.COOKING_GUIDE),
                )
            }
            is SideMenuContract.MenuEvent.Suggest -> {
                ModalMenuLog.tapGoiken().send()
                this.startActivity(SuggestionsActivity.createIntent(this))
            }
            is SideMenuContract.MenuEvent.Services -> presenter.onNavigateServiceListFragmentRequested()
            is SideMenuContract.MenuEvent.Settings -> presenter.onNavigateSettingFragmentRequested()
            is SideMenuContract.MenuEvent.PremiumServiceIntroduction -> {
                PremiumServiceIntroductionLog.tapSideMenuItem().send()
                presenter.onNavigatePremiumServiceIntroductionFragmentRequested()
            }
            is SideMenuContract.MenuEvent.Help -> {
                ModalMenuLog.tapHelp().send()
                presenter.onNavigateHelpRequested()
            }
            is SideMenuContract.MenuEvent.SumiseiVitalityLp -> {
                ModalMenuLog.tapSumiseiVitalityLp().send()
                presenter.onNavigateExternalBrowserRequested(
                    serverSettings.torveraWebUriString(TorveraWebContents.SUMISEI_VITALITY_LP),
                )
            }
            is SideMenuContract.MenuEvent.Action -> {
                // This event carries its own action and runs it with this activity.
                menu.action(this)
            }
            is SideMenuContract.MenuEvent.PsRegistration -> {
                presenter.onNavigateRequestedGooglePlaySubscriptionWebView(
                    KombuLogger.KombuContext(
                        KombuLogger.KombuContext.ReferenceSource.TorveraMain(
                            KombuLogger.KombuContext.ReferenceSource.TorveraMain.Position.SIDE_MENU_PS_REGISTRATION
                        ),
                        KombuLogger.KombuContext.AppealLabel.Common,
                    )
                )
            }
        }
    }

    override fun showSavedRecipeSnackBar() {
        // The first save shows the saved-recipe dialog and records that it was shown; later saves
        // show a long snackbar whose action opens My Recipes on the recipe tab. The dialog's
        // result listener is registered in setupMyRecipesTab.
        if (savedRecipeDialogShowStatusDataStore.isDialogAlreadyShown()) {
            SnackbarUtils.create(
                this,
                binding.coordinatorLayout,
            ) {
                duration = Snackbar.LENGTH_LONG
                setText(R.string.recipe_edit_feedback_saved)
                setAction(context.getText(R.string.recipe_edit_feedback_saved_action)) {
                    switchBottomTabForUri(
                        DestinationParams.MyRecipesTab("torvera://myrecipes?tab=recipe")
                    )
                }
            }.show()
        } else {
            SavedRecipeDialogFragment.newInstance()
                .show(
                    supportFragmentManager,
                    "SavedRecipeDialogFragment",
                )
            savedRecipeDialogShowStatusDataStore.setDialogShown()
        }
    }

    override fun showDeletedRecipeSnackBar() {
        SnackbarUtils.create(
            this,
            binding.coordinatorLayout,
        ) {
        }.show()
    }

    override fun showGooglePlaySubscriptionRestoreRequiredDialog() {
        val eventName = "google_play_subscription_restoring_required"

        // Queued on foregroundDispatcher under the event name, which is also the dialog's fragment
        // tag; the dialog cannot be cancelled, and a yes opens the subscription restore screen.
        foregroundDispatcher.send(eventName) {
            val dialog =
                DialogBuilder(this, ConfirmDialog())
                    .setTitle(R.string.google_play_subscription_dialog_restore_required_title)
                    .setMessage(R.string.google_play_subscription_dialog_restore_required)
                    .setPositiveButtonText(R.string.google_play_subscription_dialog_restore_required_positive)
                    .setCancelable(false)
                    .setOnClickListener { bundle ->
                        if (ConfirmDialog.isResultYes(bundle)) {
                            val intent = GooglePlaySubscriptionRestoreActivity.createIntent(this)
                            startActivity(intent)
                        }
                    }
                    .build()
            dialog.show(supportFragmentManager, eventName)
        }
    }

    override fun openDrawer() {
        // Opens and closes use the drawer layout's default gravity.
        binding.drawerLayout.open()
    }

    fun closeDrawer() {
        binding.drawerLayout.close()
    }

    override fun removeActionbarElevation() {
        // Posted, so the elevation changes on the app bar's message queue after work already
        // queued there.
        binding.appBar.post { binding.appBar.elevation = 0f }
    }

    override fun resetActionbarElevation() {
        binding.appBar.post {
            binding.appBar.elevation = resources.getDimension(R.dimen.design_appbar_elevation)
        }
    }

    override fun showNotificationPermissionDeniedDialog() {
        try {
            // An IllegalStateException thrown while showing the denied-permission dialog is logged
            // as a warning instead of propagating.
            runtimePermissionDialogHelper.showPermissionDeniedDialog(
                R.string.runtime_permission_launch_push_notification_error_dialog_title,
                R.string.runtime_permission_launch_push_notification_error_dialog_message,
                navigationController,
            ) { }
        } catch (illegalStateException: IllegalStateException) {
            Timber.w(illegalStateException)
        }
    }

    private fun onCompleteSendSubscriptionReceipt() {
        Timber.d("send subscription receipt complete")
    }

    internal fun onErrorSendSubscriptionReceipt(throwable: Throwable) {
        // Only a SnapshotException whose cause is a BadReceiptSnapshotsRequestException is
        // handled; every other error is ignored. A purchase counts as active when it is
        // acknowledged and its originalJson has autoRenewing true, where a missing key counts as
        // false.
        if (throwable !is GooglePlaySubscriptionReceiptsSender.SnapshotException) {
            return
        }
        val purchases = throwable.purchases
        val badReceipt = throwable.cause as? BadReceiptSnapshotsRequestException ?: return
        // Example: three purchases with two active and a multiple-receipts error shows the
        // multiple-payments dialog; with one active it falls through to the checks below.
        if (badReceipt.isMultipleReceiptsWereSent() && purchases.count { it.isAcknowledged && JSONObject(it.originalJson).optBoolean("autoRenewing") } > 1) {
            val eventName = "google_play_multiple_ps_payments"
            showPsSubscriptionMultiplePaymentsDialog(eventName)
            return
        }
        // Another-order-exists with exactly one purchase shows the same dialog only if that
        // purchase is active; each dialog branch returns, so at most one dialog is queued.
        if (badReceipt.isAnotherOrderExistsError() && purchases.size == 1) {
            val purchase = purchases.first()
            if (purchase.isAcknowledged && JSONObject(purchase.originalJson).optBoolean("autoRenewing")) {
                val eventName = "google_play_multiple_ps_payments"
                showPsSubscriptionMultiplePaymentsDialog(eventName)
                return
            }
        }
        // Not-activated with exactly one active purchase shows the not-activated dialog instead.
        if (badReceipt.isNotActivatedReceiptError() && purchases.size == 1) {
            val purchase = purchases.first()
            if (purchase.isAcknowledged && JSONObject(purchase.originalJson).optBoolean("autoRenewing")) {
                val eventName = "google_play_multiple_ps_payments"
                showPsSubscriptionNotActivatedDialog(eventName)
            }
        }
    }

    private fun fetchLatestGracePeriodStatus() {
        // The status is computed for the current time on the IO scheduler and handed to the
        // observer use case on the main thread.
        val single = gracePeriodStatusUseCase.fetch(ZonedDateTime.now()).subscribeOn(Schedulers.io())
        val disposable = single.observeOn(AndroidSchedulers.mainThread())
            .subscribe { status -> gracePeriodStatusObserverUseCase.build(status) }
        compositeDisposable.add(disposable)
    }

    private fun showPsSubscriptionMultiplePaymentsDialog(eventName: String) {
        // Queued on foregroundDispatcher; a yes opens the multiple-payments help page in a
        // web-view activity.
        foregroundDispatcher.send(eventName) {
            DialogBuilder(this, ConfirmDialog())
                .setTitle(R.string.google_play_ps_subscription_dialog_title)
                .setMessage(R.string.google_play_ps_subscription_dialog_multiple_ps_payments)
                .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_multiple_ps_payments_positive_button)
                .setCancelable(false)
                .setOnClickListener { bundle ->
                    if (ConfirmDialog.isResultYes(bundle)) {
                        val destination = appDestinationFactory.createSimpleWebViewActivityIntent(
                            this,
                            serverSettings.supportWebUriString(
                                SupportWebContents.HELP_GOOGLE_PLAY_SNAPSHOT_MULTIPLE_PAYMENTS
                            ),
                        )
                        navigationController.navigate(destination)
                    }
                }
                .build()
                .show(supportFragmentManager, eventName)
        }
    }

    private fun showPsSubscriptionNotActivatedDialog(eventName: String) {
        // Queued on foregroundDispatcher; a yes opens the not-activated help page in a web-view
        // activity.
        foregroundDispatcher.send(eventName) {
            DialogBuilder(this, ConfirmDialog())
                .setTitle(R.string.google_play_ps_subscription_dialog_title)
                .setMessage(R.string.google_play_ps_subscription_dialog_multiple_ps_payments_iab_not_activated)
                .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_multiple_ps_payments_iab_not_activated_positive_button)
                .setCancelable(false)
                .setOnClickListener { bundle ->
                    if (ConfirmDialog.isResultYes(bundle)) {
                        val destination = appDestinationFactory.createSimpleWebViewActivityIntent(
                            this,
                            serverSettings.supportWebUriString(
                                SupportWebContents.HELP_GOOGLE_PLAY_SNAPSHOT_NOT_ACTIVATED
                            ),
                        )
                        navigationController.navigate(destination)
                    }
                }
                .build()
                .show(supportFragmentManager, eventName)
        }
    }

    fun switchBottomTab(
        tab: TorveraMainContract.BottomNavigationItem,
        isClearBackStack: Boolean,
    ) {
        // Selecting the item fires the bar's listener, which swaps the fragment; running pending
        // transactions makes that swap finish before the back stack is cleared.
        binding.bottomNavigation.setSelectedItemId(tab.tabId)
        navigationController.executePendingTransactions()
        if (isClearBackStack) {
            navigationController.clearFragmentBackStack()
            // Run again so the clear is complete before returning, which switchBottomTabForUri
            // relies on when it reads primaryNavigationFragment.
            navigationController.executePendingTransactions()
        }
    }

    override fun removeUnreadNotificationsIndicator() {
        // Hides the Noseru badge without fetching the count again.
        val item = binding.bottomNavigation.getOrCreateBadge(R.id.navigation_noseru)
        item.isVisible = false
    }

    companion object {
        @JvmStatic @JvmOverloads
        fun createIntent(context: Context, skipStartupDialog: Boolean = true): Intent {
            val intent = Intent(context, TorveraMainActivity::class.java)
            intent.putExtra("flag_skip_startup_dialog", skipStartupDialog)
            return intent
        }

        fun createIntentForGooglePlaySubscriptionPurchaseCompleted(context: Context): Intent {
            // Built on createIntent, so it also carries the skip-startup-dialog flag as true, plus
            // one boolean extra.
            val intent = createIntent(context)
            intent.putExtra("after_google_play_subscription_purchase_completed", true)
            return intent
        }

        fun createIntentForGooglePlaySubscriptionRestoreDialog(context: Context): Intent {
            // Built on createIntent as well, adding only the restore-required boolean extra.
            val intent = createIntent(context)
            intent.putExtra("google_play_restore_required", true)
            return intent
        }
    }
}
