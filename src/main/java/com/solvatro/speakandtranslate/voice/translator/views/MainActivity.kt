/*
 * Hosts the bottom-navigation screens of a NavHostFragment, plus a side drawer and a toolbar of
 * buttons whose visibility shows which screen is current. Tab selections and most button taps are
 * routed through Extensions ad helpers, and the navigation and toolbar changes run only inside the
 * callback each helper receives. A LiveData observer mirrors the favorite translations into
 * getAllFavoriteTranslationsList, and the favorites delete button depends on that list and on
 * isInFavorite. Back presses read btnBack's visibility to choose between popping the back stack
 * and showing an exit bottom sheet. onCreate must set the content view and obtain navController
 * before init attaches any listener.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityMainBinding
import com.solvatro.speakandtranslate.voice.translator.databinding.BottomSheetLayoutBinding
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.utils.AdsTimer
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import com.solvatro.speakandtranslate.voice.translator.utils.onBackPressedEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.app.Dialog

class MainActivity : BaseActivity(), onBackPressedEvent {
    private var getPremium: ImageView? = null
    /**
     * Counter incremented on every selection of the three tabs and passed to
     * showInterstitialWithCounterOdd when adStrategy is off; it is never reset while this instance
     * lives.
     */
    private var mainCount = 0
    /**
     * True only after the favorites tab callback has run; every other tab path and btnBack set it
     * back to false. The observer reads it to decide whether the delete button may be shown.
     */
    var isInFavorite = false
    /**
     * Holds the "MoreFragment" intent extra as a string; it is compared once in init.
     */
    private lateinit var checkActivityMore: String
    private lateinit var tts: TTS
    /**
     * Request code passed to the flexible in-app update flow in startAppUpdate.
     */
    private val UPDATE_REQUEST_CODE = 100
    /**
     * Copy of the latest favorites emission, replaced wholesale by the observer; the favorites tab
     * callback reads its size to decide on the delete button.
     */
    var getAllFavoriteTranslationsList: MutableList<FavoriteEntity> = mutableListOf()


    /**
     * Runs on every return to the foreground, so the shared Extensions flag limits the
     * notification request.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager = NotificationManagerCompat.from(this)
            val hasNotificationPermission = notificationManager.areNotificationsEnabled()
            // The flag is set before the request, so later onStart calls skip it for as long as
            // the flag stays true, even if notifications remain disabled. On devices below API 33
            // nothing here runs.
            if (!hasNotificationPermission && !Extensions.checkNotificationPermissionBoolean) {
                Extensions.checkNotificationPermissionBoolean = true
                Extensions.requestXPermissionNotification(this, this)
            }
        }
    }


    /**
     * Inflated on first access, which is setContentView in onCreate; every later binding access
     * reuses the same instance.
     */
    val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    private val NOTIFICATION_PERMISSION_REQUEST_CODE = 123
    /**
     * Order matters: the layout must be set before the NavHostFragment can be found, and
     * setupNavController must run before init, which navigates and attaches listeners that use
     * navController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes the string "null" through toString on a null String?, so the
        // equality check in init fails instead of throwing.
        checkActivityMore = (intent.getStringExtra("MoreFragment") as String?).toString()
        setupDrawerMenu()
        setupNavController()
        init()
    }

    private fun init() {
        Extensions.beVisible(binding.headerText)
        tts = TTS(this)
        checkAppUpdate()
        initObserver()
        // Purchasers get an invisible, unclickable subscription button and never start the ads
        // timer.
        if (Extensions.isAlreadyPurchased(this)) {
            binding.btnSubscription.visibility = View.INVISIBLE
            binding.btnSubscription.isClickable = false
        } else {

            // The timer lives on MyApplication, so an activity that is created again (for example
            // through reCreate) reuses the running timer rather than starting another.
            if (MyApplication.adsTimer == null && Extensions.adStrategy) {
                MyApplication.adsTimer = AdsTimer(this)
                MyApplication.adsTimer?.startTimer()
            }
        }
        binding.bottomNavigation.setBackgroundResource(R.color.white)
        Log.d("checkActivityMore", checkActivityMore)
        // The item-selected listener is attached only after this block, so setting selectedItemId
        // here marks nav_more without running its branch. The toolbar buttons therefore keep their
        // layout defaults while homeFragment is shown.
        if (checkActivityMore.equals("MoreFragment")) {
            binding.bottomNavigation.selectedItemId = R.id.nav_more
            navController.navigate(R.id.homeFragment)
        }
        // nav_home opens the moreFragment destination and nav_more opens homeFragment
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {

                // The tab counts as selected as soon as the listener returns true, but the
                // destination and toolbar change only when the ad helper runs its callback. Both
                // ad paths apply the same toolbar layout: notifications, drawer, languages and
                // header shown, back and delete hidden.
                R.id.nav_home -> {
                    mainCount++
                    if (Extensions.adStrategy){
                        Extensions.showInterAdOnTimer(this@MainActivity) {
                            navController.navigate(R.id.moreFragment)
                            binding.btnNotifications.setImageResource(R.drawable.ic_notifications)
                            Extensions.beVisible(binding.btnNotifications)
                            Extensions.beGone(binding.btnDeleteFvrts)
                            Extensions.beGone(binding.btnBack)
                            Extensions.beVisible(binding.btnDrawer)
                            Extensions.beVisible(binding.btnLanguages)
                            Extensions.beVisible(binding.headerText)
                            binding.headerText.text = resources.getString(R.string.speak_translate)
                            if (Extensions.isAlreadyPurchased(this@MainActivity)) {
                                binding.btnSubscription.visibility = View.INVISIBLE
                            } else {
                                Extensions.beVisible(binding.btnSubscription)
                            }
                            isInFavorite = false
                        }
                    }
                    else{
                        Log.d("MainCount", mainCount.toString())
                        // With adStrategy off, the counter decides through the helper whether an
                        // interstitial comes first. For example, the third tab tap passes
                        // mainCount 3.
                        Extensions.showInterstitialWithCounterOdd(this@MainActivity, mainCount,remoteViewModel) {
                            navController.navigate(R.id.moreFragment)
                            binding.btnNotifications.setImageResource(R.drawable.ic_notifications)
                            Extensions.beVisible(binding.btnNotifications)
                            Extensions.beGone(binding.btnDeleteFvrts)
                            Extensions.beGone(binding.btnBack)
                            Extensions.beVisible(binding.btnDrawer)
                            Extensions.beVisible(binding.btnLanguages)
                            Extensions.beVisible(binding.headerText)
                            binding.headerText.text = resources.getString(R.string.speak_translate)
                            if (Extensions.isAlreadyPurchased(this@MainActivity)) {
                                binding.btnSubscription.visibility = View.INVISIBLE
                            } else {
                                Extensions.beVisible(binding.btnSubscription)
                            }
                            isInFavorite = false
                        }

                    }

                }
                // Puts the toolbar into its secondary-screen state: only the header and back
                // button are visible. onBackPressed relies on that visible back button.
                R.id.nav_more -> {
                    mainCount++
                    if (Extensions.adStrategy){
                        Extensions.showInterAdOnTimer(this@MainActivity) {
                            navController.navigate(R.id.homeFragment)
                            binding.headerText.visibility = View.VISIBLE
                            binding.headerText.text = resources.getString(R.string.speak_translate)
                            binding.btnNotifications.visibility = View.INVISIBLE
                            binding.btnSubscription.visibility = View.INVISIBLE
                            binding.btnLanguages.visibility = View.INVISIBLE
                            binding.btnDrawer.visibility = View.INVISIBLE
                            binding.btnBack.visibility = View.VISIBLE
                            Extensions.beGone(binding.btnDeleteFvrts)
                            isInFavorite = false
                        }
                    }
                    else{
                        Log.d("MainCount", mainCount.toString())
                        Extensions.showInterstitialWithCounterOdd(this@MainActivity, mainCount,remoteViewModel) {
                            navController.navigate(R.id.homeFragment)
                            binding.headerText.visibility = View.VISIBLE
                            binding.headerText.text = resources.getString(R.string.speak_translate)
                            binding.btnNotifications.visibility = View.INVISIBLE
                            binding.btnSubscription.visibility = View.INVISIBLE
                            binding.btnLanguages.visibility = View.INVISIBLE
                            binding.btnDrawer.visibility = View.INVISIBLE
                            binding.btnBack.visibility = View.VISIBLE
                            Extensions.beGone(binding.btnDeleteFvrts)
                            isInFavorite = false
                        }

                    }

                }

                // On the favorites screen the header reads favorite and the back button is shown.
                // The delete button is shown only when favorites were already loaded when the
                // callback runs.
                R.id.nav_favorite -> {
                    mainCount++
                    if (Extensions.adStrategy){
                        Extensions.showInterAdOnTimer(this@MainActivity) {
                            navController.navigate(R.id.favoriteFragment)
                            binding.btnNotifications.visibility = View.INVISIBLE
                            binding.btnNotifications.setImageResource(R.drawable.ic_notification_black)
                            binding.btnSubscription.visibility = View.INVISIBLE
                            binding.btnLanguages.visibility = View.INVISIBLE
                            binding.btnDrawer.visibility = View.INVISIBLE
                            binding.headerText.visibility = View.VISIBLE
                            binding.btnBack.visibility = View.VISIBLE
                            binding.headerText.text = resources.getString(R.string.favorite)
                            Extensions.beVisible(binding.headerText)
                            // The list is filled by the observer, so
                            // this reflects whatever favorites were loaded when the callback runs.
                            // The observer in initObserver also updates the button later.
                            if (getAllFavoriteTranslationsList.size > 0) {
                                Extensions.beVisible(binding.btnDeleteFvrts)
                            }
                            // Set last, so the observer shows the delete button on later emissions
                            // only after this screen's toolbar is in place.
                            isInFavorite = true
                        }
                    }

                    else{
                        Log.d("MainCount", mainCount.toString())
                        Extensions.showInterstitialWithCounterOdd(this@MainActivity, mainCount,remoteViewModel) {
                            navController.navigate(R.id.favoriteFragment)
                            binding.btnNotifications.visibility = View.INVISIBLE
                            binding.btnNotifications.setImageResource(R.drawable.ic_notification_black)
                            binding.btnSubscription.visibility = View.INVISIBLE
                            binding.btnLanguages.visibility = View.INVISIBLE
                            binding.btnDrawer.visibility = View.INVISIBLE
                            binding.headerText.visibility = View.VISIBLE
                            binding.btnBack.visibility = View.VISIBLE
                            binding.headerText.text = resources.getString(R.string.favorite)
                            Extensions.beVisible(binding.headerText)
                            if (getAllFavoriteTranslationsList.size > 0) {
                                Extensions.beVisible(binding.btnDeleteFvrts)
                            }
                            isInFavorite = true
                        }

                    }

                }

                else -> {
                    // Returning false leaves any other menu item unchecked and leaves the current
                    // screen unchanged.
                    isInFavorite = false
                    return@setOnItemSelectedListener false
                }
            }
            // Accepts the selection so the tapped item is drawn as checked.
            true
        }

        // With a reselect listener attached, tapping the already-selected tab comes here instead
        // of the selection listener. The empty branches mean a reselect neither navigates again
        // nor counts toward mainCount.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {
                }

                R.id.nav_more -> {
                }

                R.id.nav_favorite -> {
                }
            }
        }

        // The notifications screen opens only after the timed ad helper calls back.
        Extensions.safeClickListener(binding.btnNotifications){
            Extensions.showInterAdOnTimer(this@MainActivity){
                startActivity(Intent(
                    this@MainActivity,
                    NotificationActivity::class.java
                ))
            }

        }


        // Restores the same toolbar state as the nav_home branch without passing through any ad
        // helper.
        binding.btnBack.setOnClickListener {
            navController.navigate(R.id.moreFragment)
            // The item is only marked checked: setting selectedItemId would run the nav_home branch
            // above too, navigating a second time with its counter and ad check.
            binding.bottomNavigation.menu.findItem(R.id.nav_home).isChecked = true
            binding.btnNotifications.setImageResource(R.drawable.ic_notifications)
            Extensions.beVisible(binding.btnNotifications)
            Extensions.beGone(binding.btnDeleteFvrts)
            Extensions.beGone(binding.btnBack)
            Extensions.beVisible(binding.btnDrawer)
            Extensions.beVisible(binding.btnLanguages)
            Extensions.beVisible(binding.headerText)
            binding.headerText.text = resources.getString(R.string.speak_translate)
            if (Extensions.isAlreadyPurchased(this@MainActivity)) {
                binding.btnSubscription.visibility = View.INVISIBLE
            } else {
                Extensions.beVisible(binding.btnSubscription)
            }
            isInFavorite = false
        }

        // The "isFrom" extra tells SubscriptionActivity it was opened from here.
        binding.btnSubscription.setOnClickListener {
            Extensions.showInterAdOnTimer(this@MainActivity){
                startActivity(
                    Intent(
                        this@MainActivity,
                        SubscriptionActivity::class.java
                    ).putExtra("isFrom", "from main")
                )
            }

        }

        // Toolbar shortcut to the same language screen as the drawer's nav_languages entry, also
        // gated by the timed ad helper.
        binding.btnLanguages.setOnClickListener {
            Extensions.showInterAdOnTimer(this@MainActivity){
                startActivity(
                    Intent(
                        this@MainActivity,
                        SelectLanguageActivity::class.java
                    )
                )

            }

        }
    }

    /**
     * Each drawer action closes the drawer before acting. Only the languages and settings entries
     * wait for the timed ad helper; rate, feedback, privacy and share call their Extensions
     * helpers at once.
     */
    private fun setupDrawerMenu() {
        val drawerLayout = binding.drawerLayout
        val navigationView = binding.navigationView
        navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {

                R.id.nav_languages -> {
                    drawerLayout.closeDrawers()
                    Extensions.showInterAdOnTimer(this@MainActivity) {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                SelectLanguageActivity::class.java
                            )
                        )
                    }
                }

                R.id.nav_rate_us -> {
                    drawerLayout.closeDrawers()
                    Extensions.rateUsDialog(this@MainActivity)
                }

                R.id.nav_feedback -> {
                    drawerLayout.closeDrawers()
                    Extensions.sendEmail(this@MainActivity)
                }

                R.id.nav_privacy_policy -> {
                    drawerLayout.closeDrawers()
                    Extensions.privacyPolicy(this@MainActivity)
                }

                R.id.nav_share -> {
                    drawerLayout.closeDrawers()
                    Extensions.shareApp(this@MainActivity)
                }

                R.id.nav_settings -> {
                    drawerLayout.closeDrawers()
                    Extensions.showInterAdOnTimer(this@MainActivity){
                        startActivity(
                            Intent(
                                this@MainActivity,
                                SettingsActivity::class.java
                            )
                        )
                    }

                }


            }
            // Returns true for every item, including ids not matched above.
            true
        }


        // The delete button is wired here, but its visibility is managed by the favorites tab
        // callback and by initObserver.
        binding.btnDrawer.setOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.btnDeleteFvrts.setOnClickListener {
            deleteAllTranslations()
        }

    }

    /**
     * The home/up action opens the drawer; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            val drawerLayout = binding.drawerLayout
            drawerLayout.openDrawer(GravityCompat.START)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The cast expects fragmentContainerView in the content layout to be a NavHostFragment.
     */
    private fun setupNavController() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
    }


    /**
     * An open drawer is closed first. Otherwise a hidden back button means the main toolbar state,
     * so the exit sheet is shown. When the back button is visible, a successful pop navigates to
     * homeFragment and sets nav_home; as noted at btnBack, setting selectedItemId runs the
     * nav_home branch, which then navigates to moreFragment in its callback. If nothing could be
     * popped, the exit sheet is shown.
     */
    override fun onBackPressed() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (binding.btnBack.visibility != View.VISIBLE) {
            showBottomSheet()
        } else {
            if (navController.popBackStack()) {
                navController.navigate(R.id.homeFragment)
                binding.bottomNavigation.selectedItemId = R.id.nav_home
            }else{
                showBottomSheet()
            }


        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onResume: ")

    }

    /**
     * Builds a fresh exit sheet on every call, so its views and the native ad are not reused
     * between calls.
     */
    private fun showBottomSheet() {
        val bottomSheetBinding = BottomSheetLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(bottomSheetBinding.root)

        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        // The exit native ad loads only when the remote config exists and its native_exit value is
        // true; a null config or a false value hides the ad area.
        if (remoteConfig?.native_exit?.value == true) {
            Extensions.beVisible(bottomSheetBinding.nativeAdInclude.root)
            NativeAdsHelper(this).apply {
                val id = resources.getString( R.string.native_exit)
                val shimmer = bottomSheetBinding.nativeAdInclude.splashShimmer
                val container = bottomSheetBinding.nativeAdInclude.nativeAdContainerView
                val layout = R.layout.small_native_ad
                setNativeAd(shimmer, container, layout, id)
            }
        } else {
            Extensions.beGone(bottomSheetBinding.nativeAdInclude.root)
        }

        bottomSheetBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            // Confirming closes this activity together with the activities below it in the same
            // task.
            finishAffinity()
        }

        bottomSheetBinding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Runs on every onCreate. It asks Play for update info, and only UPDATE_AVAILABLE starts the
     * flow; any other state, or a failed task, does nothing.
     */
    fun checkAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                startAppUpdate(appUpdateManager, appUpdateInfo)
            }
        }
    }

    private fun startAppUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            // Starts a flexible update with UPDATE_REQUEST_CODE. An exception from the flow is
            // only printed, and the activity carries on.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo, AppUpdateType.FLEXIBLE, this@MainActivity, UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Observes with this activity as the lifecycle owner, so emissions arrive on the main thread
     * only while the activity is at least started.
     */
    private fun initObserver() {
        translationViewModel.allLiveFavoriteTranslations.observe(this) { allTranslations ->
            CoroutineScope(Dispatchers.Main.immediate).launch {
                // The list is cleared and refilled, not appended to, so a deletion that leaves
                // zero rows empties it.
                getAllFavoriteTranslationsList.clear()
                getAllFavoriteTranslationsList.addAll(allTranslations)
                // The list is refilled on the main thread, where it is read; the visibility change
                // is posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    // Both conditions must hold for the button to show. For example, after
                    // deleting all favorites the emission has size 0, and the button becomes
                    // INVISIBLE even on the favorites screen.
                    if (getAllFavoriteTranslationsList.size > 0 && isInFavorite) {
                        Extensions.beVisible(binding.btnDeleteFvrts)
                    } else {
                        binding.btnDeleteFvrts.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shows a cancellable, title-less confirmation dialog as wide as the screen on a transparent
     * background. Only the Delete button removes anything.
     */
    private fun deleteAllTranslations() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.delete_dialog, null))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.delete_dialog)
        val deleteRecord = dialog.findViewById<Button>(R.id.btnDelete)
        deleteRecord.setOnClickListener {
            // Speech is stopped before the rows are deleted. The observer then receives the new
            // list and hides the delete button.
            tts.stop()
            translationViewModel.deleteAllFavoriteTranslations()
            dialog.dismiss()
        }
        val cancel = dialog.findViewById<Button>(R.id.btnCancel)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Public entry to recreate: the activity is rebuilt and onCreate runs again, including the
     * update check, while the shared ads timer is kept.
     */
    fun reCreate() {
        recreate()
    }

    override fun onBackEvent() {
      TODO("Not yet implemented")
    }


}
