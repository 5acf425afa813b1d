/*
 * Runs the game inside an Android activity that builds its rendering, input, audio, file and
 * network backends, places the game view and an adaptive banner in two separate containers, and
 * links Google sign-in to the games leaderboards. onCreate must run first: it creates gameApp,
 * adContainer and signInClient, which getRewardedAdInterval, getAdSize and the sign-in methods
 * read later. Each onResume reuses a stored sign-in when it qualifies and otherwise queues a
 * silent sign-in call, then reports to SilentSignInListener on the main thread. startSignIn
 * launches the interactive flow, whose answer arrives in onActivityResult; that method builds
 * gamesClient through connectGames and then opens the leaderboard screen. Failures along the way
 * reach showSignInError, which either restarts sign-in or shows a dialog.
 */
package com.zendetor.word.kuku.connect;

import com.google.android.gms.common.logging.Logger;

import android.Manifest;
import android.accounts.Account;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.game.GameLifecycle;
import app.game.GameEvents;
import app.game.GameUi;

import com.google.android.gms.common.internal.ApiExceptionUtil;

import game.core.AppConfig;
import game.core.GameApp;

import com.google.android.gms.common.internal.PendingResultTaskBridge;
import com.google.android.gms.common.internal.Preconditions;

import gdx.utils.SharedLibraryLoader;

import gdx.backends.android.AndroidApplication;

import gdx.backends.android.AndroidVisibilityListener;
import gdx.backends.android.AndroidFiles;
import gdx.backends.android.AndroidInput;

import gdx.backends.android.surfaceview.GLSurfaceView20;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.TaskImpl;

import gdx.backends.android.AndroidApplicationLogger;

import com.google.android.gms.auth.api.signin.internal.SignInHelper;
import gdx.Gdx;
import gdx.backends.android.AndroidApplicationConfiguration;
import gdx.backends.android.AndroidAudio;
import gdx.backends.android.AndroidGraphics;
import gdx.backends.android.AndroidNet;
import gdx.backends.android.AudioLifecycleListener;
import gdx.backends.android.SystemUiVisibilityListener;
import gdx.backends.android.surfaceview.FillResolutionStrategy;
import gdx.backends.android.surfaceview.ResolutionStrategy;
import gdx.utils.GdxNativesLoader;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.SignInAccountConverter;
import com.google.android.gms.auth.api.signin.internal.SilentSignInCall;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ImmediatePendingResult;
import com.google.android.gms.common.api.internal.ApiMethodCall;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.StatusExceptionConverter;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.internal.LeaderboardsClientImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskListenerRegistration;
import com.google.android.gms.tasks.TaskOnStopCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Activity that hosts the game view and the banner, and handles Google sign-in. It registers
 * itself with gameApp as its launcher, platform, events handler and mail client.
 */
public class AndroidLauncher extends AndroidApplication implements
        GameLifecycle, GameEvents, GameUi
{

    /**
     * Holds the same view as graphics.view; onCreate places it in gameContainer.
     */
    public View gameView;

    /**
     * Taken from layout_two in onCreate. getAdSize reads its width, so it must be assigned before
     * getAdSize is called.
     */
    public FrameLayout adContainer;
    /**
     * Created, sized and given its first load request once, in onCreate.
     */
    public AdView adView;

    /**
     * Gets its only value, 0, in the static initializer at the end of the class.
     */
    public static final int DEFAULT_FLAGS;

    /**
     * Taken from layout_one; it holds the game view.
     */
    public FrameLayout gameContainer;

    /**
     * Created in onCreate. It becomes the backend's listener, and this activity is stored in its
     * events, launcher, platform and mailClient fields.
     */
    public GameApp gameApp;

    // Read by the game screens: ads on, rewarded ads on, and (asked at start) whether consent is required.
    public boolean adsEnabled = true;
    public boolean rewardedAdsEnabled = true;
    /**
     * Set once in onCreate. Any status other than REQUIRED leaves it false.
     */
    public boolean consentRequired;
    // The interstitial shown between levels (the ad stand-in closes it at once).
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd =
            new com.google.android.gms.ads.interstitial.InterstitialAd();

    /** Seconds between two rewarded videos. */
    public int getRewardedAdInterval() {
        // Delegates to gameApp.rewardedAds, so it works only after onCreate has created gameApp.
        return gameApp.rewardedAds.cooldownSeconds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first so that findViewById can find layout_one and
        // layout_two.
        setContentView(R.layout.main);

        gameContainer = (FrameLayout) findViewById(R.id.layout_one);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Immersive mode comes from a boolean resource, so it can differ between resource
        // configurations.
        config.useImmersiveMode = getResources().getBoolean(R.bool.IMMERSIVE_MODE);

        // The language table passed to GameApp has a single key, "en", mapped to null.
        HashMap<String, Object> support = new HashMap<>();
        support.put("en", null);

        AppConfig appConfig = new AppConfig();
        appConfig.context = this;

        // The constructor receives an AppConfig built from this activity. The next assignment then
        // replaces it with appConfig, whose context field was set directly.
        gameApp = new GameApp(new AppConfig(this), support);

        gameApp.appConfig = appConfig;

        // If the lookup fails, only the stack trace is printed and startup continues.
        try {
            PackageInfo pckInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // All four roles point to this one activity.
        gameApp.events = this;
        gameApp.launcher = this;
        gameApp.platform = this;
        gameApp.mailClient = this;
        // The request's result is compared at once, so consentRequired is known before the rest of
        // onCreate runs.
        consentRequired = ConsentInformation.request(this, new app.consent.ConsentParams.Builder(this).build())
                == app.consent.ConsentConstants.ConsentStatus.REQUIRED;

        // Load the native "gdx" library only once.
        synchronized (GdxNativesLoader.class) {
            // nativesLoaded is static, so an activity created again skips the load. The class lock
            // stops two callers from both loading the library.
            if (!GdxNativesLoader.nativesLoaded) {
                new SharedLibraryLoader().load("gdx");
                GdxNativesLoader.nativesLoaded = true;
            }
        }
        applicationLogger = new AndroidApplicationLogger(1);

        ResolutionStrategy resolutionStrategy = config.resolutionStrategy;
        // When config has no resolution strategy, FillResolutionStrategy is used instead.
        graphics = new AndroidGraphics(this, config,
                resolutionStrategy == null ? new FillResolutionStrategy() : resolutionStrategy);

        GLSurfaceView20 view = graphics.view;
        // Input is bound to the GL view that belongs to graphics, so graphics has to be built
        // first.
        input = new AndroidInput(this, this, view, config);

        this.audio = new AndroidAudio(this, config);
        getFilesDir();
        this.files = new AndroidFiles(getAssets(), this,
                true);
        this.net = new AndroidNet(this, config);
        // The backend passes its lifecycle calls to gameApp through this field.
        listener = gameApp;
        handler = new Handler();
        useImmersiveMode = config.useImmersiveMode;
        AudioLifecycleListener lifecycleListener = new AudioLifecycleListener(this);
        // lifecycleListeners is locked while the listener is added.
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(lifecycleListener);
        }

        // These static Gdx fields make this activity's subsystems reachable from anywhere. They
        // are assigned only after every subsystem above has been built.
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = this.audio;
        Gdx.files = this.files;
        Gdx.graphics = graphics;
        useImmersiveMode(useImmersiveMode);
        if (useImmersiveMode) {
            AndroidVisibilityListener runnable = new AndroidVisibilityListener();
            try {
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                        new SystemUiVisibilityListener(runnable, this));
            } catch (Throwable throwable) {
                // A failure only drops immersive mode and is logged when logLevel is at least 2; startup
                // continues.
                if (logLevel >= 2) {
                    Log.i("AndroidApplication",
                            "Can't create OnSystemUiVisibilityChangeListener, unable to use immersive mode.", throwable);
                }
            }
        }

        // Takes the same view object that was passed to AndroidInput above.
        gameView = graphics.view;

        gameContainer.addView(gameView);
        //Ad layout
        adContainer = (FrameLayout) findViewById(R.id.layout_two);

        // The banner is created in code and placed inside layout_two, apart from the game view.
        adView = new AdView(this);
        adContainer.addView(adView);
        AdSize size = getAdSize();
        // getHeightInPixels converts the banner height from dp to pixels for gameApp.bannerHeight.
        // This call happens before layout, so the width usually comes from the screen width
        // fallback inside getAdSize.
        gameApp.bannerHeight = size.getHeightInPixels(this);
        adView.setAdUnitId(getString(R.string.ADMOB_BANNER_AD_UNIT_ID));

        // Get the ad size and height.
        AdSize adSize = getAdSize();
        gameApp.bannerHeight = adSize.getHeightInPixels(this);
        // Set the ad size for the AdView.
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // runOnUiThread runs the runnable at once when the caller is already on the UI thread, as
        // it is in onCreate. On any other thread it queues the runnable.
        runOnUiThread(new HideBannerRunnable(this));
        adView.setAdListener(new BannerAdListener(this));

        //SignInto GooglePlay

        // Create the client used to sign in to Google services.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        // If the default options are missing, this throws with "null reference" before any field
        // is read.
        Objects.requireNonNull(defaultOptions, "null reference");
        // The scopes are copied into a new set, so the changes below do not alter the scope
        // collection of DEFAULT_SIGN_IN.
        Set<Scope> scopes = new HashSet<>(defaultOptions.scopes);
        boolean serverAuthCodeRequested = defaultOptions.serverAuthCodeRequested;
        boolean forceCodeForRefreshToken = defaultOptions.forceCodeForRefreshToken;
        boolean idTokenRequested = defaultOptions.idTokenRequested;
        String serverClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        Map extensions = GoogleSignInOptions.extensionMap(defaultOptions.extensions);
        String logSessionId = defaultOptions.logSessionId;
        // The email scope is removed only when the games scope is also present. Without the games
        // scope, email stays.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope scope = GoogleSignInOptions.SCOPE_EMAIL;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // OpenID is added when an ID token is wanted, unless an account is preset and no scopes
        // remain. Example: with no account and idTokenRequested true, openid is added even when
        // the set is empty.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.SCOPE_OPENID);
        }
        // The rebuilt options keep every default field unchanged and differ only in the scope set
        // adjusted above.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account,
                idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId,
                hostedDomain, extensions, logSessionId);
        // This is the only sign-in client. onResume and startSignIn both read it, so both depend
        // on onCreate having run.
        signInClient = new GoogleSignInClient(this, signInOptions);
        // Notifications need a runtime permission only from API 33 (TIRAMISU) onward, so older
        // devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // When the system says a rationale should be shown, no request is made at all.
                // Otherwise the permission dialog is requested with code 2.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2);
            }
        }

    }//end of onCreate

    /**
     * Null until connectGames runs. It is reset to null after a sign-in ApiException, and
     * onActivityResult opens the leaderboards only while it is set.
     */
    public LeaderboardsClient gamesClient;
    // request codes we use when invoking an external activity
    private static final int RC_SIGN_IN = 9001;
    /**
     * Results for this code reach onActivityResult, which passes them only to super because it
     * acts on RC_SIGN_IN alone.
     */
    static final int RC_LEADERBOARD_UI = 5001;
    public GoogleSignInClient signInClient;

    /**
     * Handles the result of the Google sign-in activity: connects to the games
     * services and then opens the leaderboards.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first for every request code, so the base class still receives results this
        // method ignores.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result;
            // A null intent, or one without an account, is turned into a failed result.
            // Status.RESULT_INTERNAL_ERROR is used when no status came back either.
            if (intent == null) {
                result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                // The status and the account come from the extras "googleSignInStatus" and
                // "googleSignInAccount".
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    result = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    result = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            GoogleSignInAccount signInAccount = result.signInAccount;
            Task<GoogleSignInAccount> task;
            // Success needs both a success status and a non-null account. Any other pair becomes a
            // failed task.
            if (result.status.isSuccess() && signInAccount != null) {
                task = Tasks.forResult(signInAccount);
            } else {
                // The failed status is turned into an exception inside an already-failed task, so
                // the getResult call below throws and the catch handles it.
                Exception error = ApiExceptionUtil.fromStatus(result.status);
                task = Tasks.forException(error);
            }

            try {

                // If the task failed, getResult throws ApiException and the catch below shows a
                // dialog instead of opening the leaderboards.
                connectGames(task.getResult(ApiException.class));
                if (gamesClient != null) {
                    //Get Leaderboard
                    Task<Intent> leaderboardTask = ((LeaderboardsClientImpl) gamesClient).getAllLeaderboardsIntent();
                    // Both listeners run on the main thread, so startActivityForResult and the
                    // dialog are called from the UI thread.
                    Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                    leaderboardTask.addOnSuccessListener(mainExecutor, new OnSuccessListener<Intent>() {
                        @Override

                        public void onSuccess(Intent intent) {
                            // The leaderboard screen uses RC_LEADERBOARD_UI, so its result is
                            // never treated as a sign-in result.
                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
                    leaderboardTask.addOnFailureListener(mainExecutor, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {

                            String message = getString(R.string.leaderboards_exception);
                            // When the status code is 4, showSignInError starts sign-in again, and
                            // that leads back into this method. Any other failure shows a dialog
                            // titled with the leaderboards message.
                            showSignInError(AndroidLauncher.this, e, message);
                        }
                    });
                }
            } catch (ApiException apiException) {
                // An empty or null message gets signin_other_error. Any non-empty message is
                // replaced by leaderboards_exception, so the raw exception text is never shown.
                String message = apiException.getMessage();
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error);
                } else {
                    message = getString(R.string.leaderboards_exception);
                }
                // Clearing gamesClient means no client from an earlier sign-in remains after a
                // failure.
                gamesClient = null;
                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }


        }
    }


    @Override

    public void onResume() {
        super.onResume();

        // Silent sign-in: reuse a saved sign-in if it still fits the requested options.
        GoogleSignInClient client = signInClient;
        GoogleApiClient apiClient = client.apiClient;
        Context context = client.context;
        GoogleSignInOptions options = (GoogleSignInOptions) client.options;
        // getSignInMode() == 3 is the same mode that startSignIn handles as modeIndex 2, the
        // APPAUTH branch.
        boolean fallbackMode = client.getSignInMode() == 3;
        Logger logger = SignInHelper.LOGGER;
        logger.d("silentSignIn()");
        logger.d("getEligibleSavedSignInResult()");
        Objects.requireNonNull(options, "null reference");
        // Storage.getInstance is called once for the options and again for the account. Each read
        // happens while holding that instance's lock.
        Storage optionsStorage =
                Storage.getInstance(context);
        GoogleSignInOptions savedOptions;
        synchronized (optionsStorage) {
            savedOptions = optionsStorage.savedOptions;
        }
        GoogleSignInResult savedResult = null;
        // With no saved options there is nothing to compare, so control goes straight to the
        // fallback branch or the queued call.
        if (savedOptions != null) {
            Account savedAccount = savedOptions.account;
            Account requestedAccount = options.account;
            // The saved sign-in is reused only when all of these hold: the accounts match (both
            // null counts as a match), no server auth code is requested, an ID token is
            // requested only if the saved options also asked for one with the same server client
            // id, and the saved scopes cover every requested scope.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                    && !options.serverAuthCodeRequested
                    && (!options.idTokenRequested || savedOptions.idTokenRequested && app.util.AppUtils.equalsNullSafe(options.serverClientId, savedOptions.serverClientId))
                    && new HashSet<>(savedOptions.getScopes()).containsAll(new HashSet<>(options.getScopes()))) {
                Storage accountStorage =
                        Storage.getInstance(context);
                GoogleSignInAccount savedSignIn;
                synchronized (accountStorage) {
                    savedSignIn = accountStorage.savedAccount;
                }
                // The saved sign-in is used only while it stays valid for more than 300 more seconds.
                if (savedSignIn != null && System.currentTimeMillis() / 1000L < savedSignIn.expirationTimeSecs - 300L) {
                    // Example: with expiry at 10,000 s, a current time of 9,600 s passes (9,600 <
                    // 9,700). A current time of 9,750 s fails, and the stored account is skipped.
                    savedResult = new GoogleSignInResult(savedSignIn, Status.RESULT_SUCCESS);
                }
            }
        }
        OptionalPendingResultImpl pendingResult;
        // There are three outcomes. A saved result gives an immediate success, fallback mode gives
        // an immediate failure with status code 4, and otherwise a silent sign-in call is queued
        // on apiClient.
        if (savedResult != null) {
            logger.d("Eligible saved sign in result found");
            Preconditions.checkNotNull(savedResult, "Result must not be null");
            BasePendingResult result = new ImmediatePendingResult<>(apiClient);
            result.setResult(savedResult);
            pendingResult = new OptionalPendingResultImpl<>(result);
        } else if (fallbackMode) {
            // Status code 4 is the same code that showSignInError answers by starting interactive
            // sign-in.
            GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4));
            Preconditions.checkNotNull(failedResult, "Result must not be null");
            BasePendingResult result = new ImmediatePendingResult<>(apiClient);
            result.setResult(failedResult);
            pendingResult = new OptionalPendingResultImpl<>(result);
        } else {
            logger.d("trySilentSignIn()");
            ApiMethodCall call =
                    apiClient.enqueue(new SilentSignInCall(apiClient, context, options));
            // Wrapping the queued call in the same OptionalPendingResultImpl type lets all three
            // branches share the code below.
            pendingResult = new OptionalPendingResultImpl<>(call);
        }
        SignInAccountConverter resultConverter = GoogleSignInClient.ACCOUNT_CONVERTER;
        StatusExceptionConverter statusConverter = PendingResultUtil.STATUS_CONVERTER;
        // The task of taskSource is what SilentSignInListener waits on once the bridge completes
        // it.
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        // The pending result is turned into a task, and SilentSignInListener runs on the
        // TaskExecutors.MAIN_THREAD executor when it completes.
        pendingResult.addStatusListener(new PendingResultTaskBridge(pendingResult, taskSource, resultConverter, statusConverter));
        TaskImpl task = taskSource.task;
        SilentSignInListener listener = new SilentSignInListener(this);
        TaskListenerRegistration completionListener = new TaskListenerRegistration(TaskExecutors.MAIN_THREAD, listener);
        // The listener is appended to listenerQueue directly. The final notifyListenersIfComplete
        // call is what runs it if the task has already finished, as it can in the two immediate
        // branches.
        task.listenerQueue.add(completionListener);
        // Tie the listener to this activity so it is dropped when the activity stops.
        LifecycleFragment fragment = LifecycleCallback.getFragment(this);
        TaskOnStopCallback stopCallback;
        synchronized (fragment) {
            // An existing TaskOnStopCallback for this activity is reused, and a new one is made
            // only when none is registered. The fragment lock stops two callers from creating two.
            stopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
            if (stopCallback == null) {
                stopCallback = new TaskOnStopCallback(fragment);
            }
        }
        synchronized (stopCallback.listeners) {
            // The registration is held through a WeakReference, so it does not by itself keep the
            // listener alive.
            stopCallback.listeners.add(new WeakReference(completionListener));
        }
        task.notifyListenersIfComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override

    public void openStorePage() {

        final String appPackageName = getPackageName(); // getPackageName() from Context
        // or Activity object
        final String urlString = "market://details?id=" + appPackageName;

        // The market: scheme targets an installed store app.
        Uri uri = Uri.parse(urlString);

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack. MULTIPLE_TASK together with
        // CLEAR_WHEN_TASK_RESET lets the store page open as its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        );
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // When no app handles market: links, the same details page is opened through an http
            // address in whatever app handles it.
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + appPackageName));

            startActivity(i);
        }
    }


    public final void connectGames(GoogleSignInAccount googleSignInAccount) {
        // A null account fails here with this message, before any games options are built.
        Preconditions.checkNotNull(googleSignInAccount, "GoogleSignInAccount must not be null");
        Games.GamesOptions.Builder optionsBuilder = new Games.GamesOptions.Builder(null);
        optionsBuilder.googleSignInAccount = googleSignInAccount;
        optionsBuilder.sdkVariant = 1052947;
        Games.GamesOptions gamesOptions = optionsBuilder.build();
        // Each call replaces gamesClient with a new client bound to the given account; nothing is
        // kept between sign-ins.
        gamesClient = new LeaderboardsClientImpl(this, gamesOptions);
    }

    @Override


    public void setBannerVisible(boolean visible) {


        // Views may only be changed on the UI thread, so both cases go through runOnUiThread. That
        // means this method can be called from the game's render thread.
        if (visible) {
            runOnUiThread(new ShowBannerRunnable(this));
        } else {
            runOnUiThread(new HideBannerRunnable(this));
        }


    }


    public final void startSignIn() {
        GoogleSignInClient client = signInClient;
        Context context = client.context;
        int signInMode = client.getSignInMode();
        // Shifting getSignInMode() down by one lets modeIndex 2 take the APPAUTH action, 3 the plain intent,
        // and every other value the NO_IMPL action. Every branch reports back through
        // onActivityResult with RC_SIGN_IN.
        int modeIndex = signInMode - 1;
        Intent signInIntent;
        // All three intents come from the same getSignInIntent call and differ only in the action
        // set afterward. Mode 3 keeps whatever action getSignInIntent gave it.
        if (modeIndex == 2) {
            GoogleSignInOptions options = client.options;
            SignInHelper.LOGGER.d("getFallbackSignInIntent()");
            signInIntent = SignInHelper.getSignInIntent(context, options);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        } else if (modeIndex == 3) {
            signInIntent = SignInHelper.getSignInIntent(context, client.options);
        } else {
            GoogleSignInOptions options = client.options;
            SignInHelper.LOGGER.d("getNoImplementationSignInIntent()");
            signInIntent = SignInHelper.getSignInIntent(context, options);
            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
        }
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    public final AdSize getAdSize() {

        // Step 1 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth reports pixels, not dp.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Dividing by density gives dp. Example: 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Step 2 - Determine the ad height
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Example: 1920 px at density 3.0 gives 640 dp.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks missing resources or configuration and selects the fixed size INVALID.
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The banner takes at most 15% of the screen height, capped at 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Above 655 dp the height scales as 728 by 90, above 632 it is fixed at 81, above 526
            // it scales as 468 by 60, above 432 it is fixed at 68, and otherwise it scales as 320
            // by 50.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            // Example, 360 by 640 dp: cap = min(90, 96) = 90, height = round(56.25) = 56, result
            // 56. Example, 640 by 360 dp: cap = min(90, 54) = 54, height 81 is capped to 54. The
            // floor of 50 wins when a cap falls below it.
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        adSize.adaptive = true;
        return adSize;
    }

    public static void showSignInError(AndroidLauncher activity, Exception e, String title) {
        int getReason = 0;
        // Exceptions other than ApiException keep reason 0, so they always get the dialog and
        // never restart sign-in.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // The reason is the status code carried by the ApiException.
            getReason = apiException.mStatus.statusCode;
        }

        // Status code 4: the user has to sign in again.
        if (getReason == 4) {
            activity.startSignIn();
        } else {
            // The message is formatted from the title, the status code and the exception itself.
            String message = activity.getString(R.string.status_exception_error, title, getReason, e);
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setNeutralButton(android.R.string.ok, null)
                    .show();
        }
    }



    static {
        // DEFAULT_FLAGS is final and gets its only value here, when the class is first
        // initialized.
        DEFAULT_FLAGS = 0;
    }

}
