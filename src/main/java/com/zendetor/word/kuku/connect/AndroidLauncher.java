package com.zendetor.word.kuku.connect;

import a5.q_2;

import android.Manifest;
import android.accounts.Account;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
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

import app.util.j_2;

import e8.AppConfig;
import e8.BannerAdListener;
import e8.GameApp;
import e8.HideBannerRunnable;
import e8.ShowBannerRunnable;
import e8.SilentSignInListener;

import f5.d0_2;
import f5.p_2;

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

import p6.e_2;
import p6.f_2;
import p6.k_2;
import p6.l_2;
import p6.t_2;

import gdx.backends.android.AndroidApplicationLogger;

import z4.n_2;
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

/**
 * Activity that hosts the game view and the banner, and handles Google sign-in. It registers
 * itself with gameApp as lifecycle, events and ui handler.
 */
public class AndroidLauncher extends AndroidApplication implements
        GameLifecycle, GameEvents, GameUi
{

    public View gameView;

    public FrameLayout adContainer;
    public z3.g_2 adView;

    public static final int DEFAULT_FLAGS;

    public FrameLayout gameContainer;

    public GameApp gameApp;

    // Read by the game screens: ads on, rewarded ads on, and (asked at start) whether consent is required.
    public boolean adsEnabled = true;
    public boolean rewardedAdsEnabled = true;
    public boolean consentRequired;
    // The interstitial shown between levels (the ad stand-in closes it at once).
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd =
            new com.google.android.gms.ads.interstitial.InterstitialAd();

    /** Seconds between two rewarded videos. */
    public int getRewardedAdInterval() {
        return gameApp.adService.cooldownSeconds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        gameContainer = (FrameLayout) findViewById(R.id.layout_one);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useImmersiveMode = getResources().getBoolean(R.bool.IMMERSIVE_MODE);

        HashMap<String, Object> support = new HashMap<>();
        support.put("en", null);

        AppConfig appConfig = new AppConfig();
        appConfig.context = this;

        gameApp = new GameApp(new AppConfig(this), support);

        gameApp.appConfig = appConfig;

        //VERSION
        try {
            PackageInfo pckInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);

            String versionName = pckInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        gameApp.lifecycle = this;
        gameApp.events = this;
        gameApp.ui = this;
        gameApp.launcher = this;
        gameApp.platform = this;
        gameApp.mailClient = this;
        consentRequired = app.consent.ConsentInformation.request(this, new app.consent.ConsentParams.Builder(this).build())
                == app.consent.ConsentConstants.ConsentStatus.REQUIRED;

        //// Start Game
        // Load the native "gdx" library only once.
        synchronized (GdxNativesLoader.class) {
            // The check and the flag update share the class lock, so two launches cannot both load
            // it. If loading throws, the flag stays false.
            if (!GdxNativesLoader.nativesLoaded) {
                new SharedLibraryLoader().load("gdx");
                GdxNativesLoader.nativesLoaded = true;
            }
        }
        applicationLogger = new AndroidApplicationLogger(1);

        ResolutionStrategy resolutionStrategy = config.resolutionStrategy;
        graphics = new AndroidGraphics(this, config,
                resolutionStrategy == null ? new FillResolutionStrategy() : resolutionStrategy);

        GLSurfaceView20 view = graphics.view;
        input = new AndroidInput(this, this, view, config);

        this.audio = new AndroidAudio(this, config);
        getFilesDir();
        this.files = new AndroidFiles(getAssets(), this,
                true);
        this.net = new AndroidNet(this, config);
        listener = gameApp;
        handler = new Handler();
        useImmersiveMode = config.useImmersiveMode;
        ClipboardManager clipboard = (ClipboardManager) getSystemService("clipboard");
        AudioLifecycleListener lifecycleListener = new AudioLifecycleListener(this);
        // lifecycleListeners is locked while the listener is added.
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(lifecycleListener);
        }

        // These static fields are filled only after every part above is built, so nothing reads
        // them half set up.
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

        gameView = graphics.view;

        gameContainer.addView((GLSurfaceView20) gameView);
        //Ad layout
        adContainer = (FrameLayout) findViewById(R.id.layout_two);

        adView = new z3.g_2(this);
        adContainer.addView(adView);
        // adContainer has just been added and not laid out, so its width is typically 0 here and
        // getAdSize falls back to the full screen width.
        z3.e_2 size = getAdSize();
        gameApp.bannerHeight = size.a(this);
        adView.setAdUnitId(getString(R.string.ADMOB_BANNER_AD_UNIT_ID));

        // Get the ad size and height.
        z3.e_2 adSize = getAdSize();
        Log.d("TAG", "loadBanner: " + adSize.b + " px " + adSize.a(this));
        Log.d("TAG", "loadBanner: h " + gameContainer.getHeight());
        // This overwrites the height set a few lines above with the value from the second size.
        gameApp.bannerHeight = adSize.a(this);
        // Set the ad size for the AdView.
        adView.setAdSize(adSize);

        // Create an ad request.
        z3.d_2 adRequest = new z3.d_2(new z3.d_2.a_2());

        // Start loading the ad in the background.
        adView.a(adRequest);
        // The banner starts hidden; setBannerVisible shows or hides it later, always on the UI
        // thread.
        runOnUiThread(new HideBannerRunnable(this));
        adView.setAdListener(new BannerAdListener(this));

        //SignInto GooglePlay

        // Create the client used to sign in to Google services.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.E;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        Set<Scope> scopes = new HashSet<>(defaultOptions.u);
        boolean serverAuthCodeRequested = defaultOptions.x;
        boolean forceCodeForRefreshToken = defaultOptions.y;
        boolean idTokenRequested = defaultOptions.w;
        String serverClientId = defaultOptions.z;
        Account account = defaultOptions.v;
        String hostedDomain = defaultOptions.A;
        Map extensions = GoogleSignInOptions.d0(defaultOptions.B);
        String logSessionId = defaultOptions.C;
        if (scopes.contains(GoogleSignInOptions.I)) {
            Scope scope = GoogleSignInOptions.H;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // G is added only when an ID token is requested and there is either no account or some
        // scope already.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.G);
        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account,
                idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId,
                hostedDomain, extensions, logSessionId);
        signInClient = new GoogleSignInClient(this, signInOptions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (z.a_2.a(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Permission is requested only when no rationale is needed, with request code 2.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                    y.a_2.c(this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2);
            }
        }

    }//end of onCreate

    public p5.c_2 gamesClient;
    // request codes we use when invoking an external activity
    private static final int RC_SIGN_IN = 9001;
    static final int RC_LEADERBOARD_UI = 5001;
    public GoogleSignInClient signInClient;

    /**
     * Handles the result of the Google sign-in activity: connects to the games
     * services and then opens the leaderboards.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RC_SIGN_IN) {
            y4.a_2 result;
            // A null intent, or one without an account, is turned into a failed result. Status.z
            // is used when no status came back either.
            if (intent == null) {
                result = new y4.a_2(null, Status.z);
            } else {
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    result = new y4.a_2(null, status == null ? Status.z : status);
                } else {
                    result = new y4.a_2(account, Status.x);
                }
            }
            GoogleSignInAccount signInAccount = result.u;
            p6.i_2<GoogleSignInAccount> task;
            // Success needs both a successful status and an account. A success status without an
            // account still fails here.
            if (result.t.Y() && signInAccount != null) {
                task = l_2.e(signInAccount);
            } else {
                Exception error = j_2.b(result.t);
                task = l_2.d(error);
            }

            try {

                // If the task failed, j throws c5.a_2 and the catch below shows a dialog instead
                // of opening the leaderboards.
                connectGames(task.j(c5.a_2.class));
                if (gamesClient != null) {
                    //Get Leaderboard
                    p6.i_2<Intent> leaderboardIntentTask = ((e6.d_2) gamesClient).e();
                    t_2<Intent> leaderboardTask = (t_2<Intent>) leaderboardIntentTask;
                    Executor mainExecutor = k_2.a;
                    leaderboardTask.d(mainExecutor, new f_2<Intent>() {
                        @Override

                        public void j(Intent intent) {
                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
                    // Leaderboard failures go through showSignInError, which may start a new
                    // sign-in rather than show a dialog.
                    leaderboardTask.c(mainExecutor, new e_2() {
                        @Override
                        public void m(Exception e) {

                            String message = getString(R.string.leaderboards_exception);
                            showSignInError(AndroidLauncher.this, e, message);
                        }
                    });
                }
            } catch (c5.a_2 apiException) {
                String message = apiException.getMessage();
                // An empty message gets the generic sign-in text. Any other message is replaced by
                // the leaderboards text, so the exception's own wording is never shown.
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error);
                } else {
                    message = getString(R.string.leaderboards_exception);
                }
                // Cleared so that a client from a failed sign-in is not reused.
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
        Log.d("TAG", "signInSilently()");
        GoogleSignInClient client = signInClient;
        com.google.android.gms.common.api.c_2 apiClient = client.h;
        Context context = client.a;
        GoogleSignInOptions options = (GoogleSignInOptions) client.d;
        // e() == 3 is the same mode that startSignIn handles as modeIndex 2, the APPAUTH branch.
        boolean fallbackMode = client.e() == 3;
        q_2 logger = n_2.a;
        logger.b("silentSignIn()");
        logger.b("getEligibleSavedSignInResult()");
        Objects.requireNonNull(options, "null reference");
        com.google.android.gms.auth.api.signin.internal.a_2 optionsStorage =
                com.google.android.gms.auth.api.signin.internal.a_2.a(context);
        GoogleSignInOptions savedOptions;
        synchronized (optionsStorage) {
            savedOptions = optionsStorage.c;
        }
        y4.a_2 savedResult = null;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.v;
            Account requestedAccount = options.v;
            // The saved sign-in is reused only when all of these hold: the accounts match (both
            // null counts as a match), no server auth code is requested (x), an ID token (w) is
            // requested only if the saved options also asked for one with the same server client
            // id (z), and the saved Y() set covers every requested entry.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                    && !options.x
                    && (!options.w || savedOptions.w && app.util.AppUtils.equalsNullSafe(options.z, savedOptions.z))
                    && new HashSet<>(savedOptions.Y()).containsAll(new HashSet<>(options.Y()))) {
                com.google.android.gms.auth.api.signin.internal.a_2 accountStorage =
                        com.google.android.gms.auth.api.signin.internal.a_2.a(context);
                GoogleSignInAccount savedSignIn;
                synchronized (accountStorage) {
                    savedSignIn = accountStorage.b;
                }
                // The saved sign-in is used only while it stays valid for more than 300 more seconds.
                if (savedSignIn != null && System.currentTimeMillis() / 1000L < savedSignIn.A - 300L) {
                    savedResult = new y4.a_2(savedSignIn, Status.x);
                }
            }
        }
        d5.i_2 pendingResult;
        // There are three outcomes: a saved result completes at once, fallback mode completes at
        // once with a failed Status(4) result without calling apiClient, and only the last branch
        // calls apiClient.
        if (savedResult != null) {
            logger.b("Eligible saved sign in result found");
            p_2.j(savedResult, "Result must not be null");
            BasePendingResult result = new c5.j_2<>(apiClient);
            result.g(savedResult);
            pendingResult = new d5.i_2<>(result);
        } else if (fallbackMode) {
            y4.a_2 failedResult = new y4.a_2(null, new Status(4));
            p_2.j(failedResult, "Result must not be null");
            BasePendingResult result = new c5.j_2<>(apiClient);
            result.g(failedResult);
            pendingResult = new d5.i_2<>(result);
        } else {
            logger.b("trySilentSignIn()");
            com.google.android.gms.common.api.internal.b_2 call =
                    apiClient.a(new z4.j_2(apiClient, context, options));
            pendingResult = new d5.i_2<>(call);
        }
        y4.f_2 resultConverter = GoogleSignInClient.k;
        g2.a_2 statusConverter = f5.n_2.a;
        p6.j_2 taskSource = new p6.j_2<>();
        // The pending result is turned into a task, and SilentSignInListener runs on the k_2.a
        // executor when it completes.
        pendingResult.c(new d0_2(pendingResult, taskSource, resultConverter, statusConverter));
        t_2 task = taskSource.a;
        SilentSignInListener listener = new SilentSignInListener(this);
        p6.p_2 completionListener = new p6.p_2(k_2.a, listener);
        task.b.c(completionListener);
        // Tie the listener to this activity so it is dropped when the activity stops.
        d5.e_2 fragment = LifecycleCallback.b(this);
        p6.s_2 stopCallback;
        synchronized (fragment) {
            stopCallback = fragment.e("TaskOnStopCallback", p6.s_2.class);
            if (stopCallback == null) {
                stopCallback = new p6.s_2(fragment);
            }
        }
        synchronized (stopCallback.u) {
            // Only a weak reference is kept, so the stop callback does not keep the listener
            // alive.
            stopCallback.u.add(new WeakReference(completionListener));
        }
        task.t();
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

        Uri uri = Uri.parse(urlString);

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        );
        // When no app handles market: links, the store page is opened as a web URL instead.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + appPackageName));

            startActivity(i);
        }
    }


    public final void connectGames(GoogleSignInAccount googleSignInAccount) {
        Log.d("TAG", "onConnected(): connected to Google APIs");

        com.google.android.gms.common.api.a_2<com.google.android.gms.games.a_2.a_3> api = com.google.android.gms.games.a_2.a;
        // A null account is rejected here before any games client is built.
        p_2.j(googleSignInAccount, "GoogleSignInAccount must not be null");
        com.google.android.gms.games.a_2.a_3.a_4 optionsBuilder = new com.google.android.gms.games.a_2.a_3.a_4(null);
        optionsBuilder.e = googleSignInAccount;
        optionsBuilder.c = 1052947;
        com.google.android.gms.games.a_2.a_3 gamesOptions = optionsBuilder.a();
        // onActivityResult checks gamesClient for null, so it is set only at this point.
        gamesClient = new e6.d_2(this, gamesOptions);
    }

    @Override


    public void setBannerVisible(boolean visible) {


        if (visible) {
            runOnUiThread(new ShowBannerRunnable(this));
        } else {
            runOnUiThread(new HideBannerRunnable(this));
        }


    }


    public final void startSignIn() {
        GoogleSignInClient client = signInClient;
        Context context = client.a;
        int signInMode = client.e();
        // Shifting e() down by one lets modeIndex 2 take the APPAUTH action, 3 the plain intent,
        // and every other value the NO_IMPL action. Every branch reports back through
        // onActivityResult with RC_SIGN_IN.
        int modeIndex = signInMode - 1;
        Intent signInIntent;
        if (modeIndex == 2) {
            GoogleSignInOptions options = (GoogleSignInOptions) client.d;
            n_2.a.b("getFallbackSignInIntent()");
            signInIntent = n_2.a(context, options);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        } else if (modeIndex == 3) {
            signInIntent = n_2.a(context, (GoogleSignInOptions) client.d);
        } else {
            GoogleSignInOptions options = (GoogleSignInOptions) client.d;
            n_2.a.b("getNoImplementationSignInIntent()");
            signInIntent = n_2.a(context, options);
            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
        }
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    public final z3.e_2 getAdSize() {

        // Step 1 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are converted to dp, the unit the height table below works in.
        int adWidth = (int) (adWidthPixels / density);

        // Step 2 - Determine the ad height
        z3.e_2 c = z3.e_2.i;
        Handler mainHandler = k4.f_2.b;
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks missing resources or configuration and selects the fixed size q.
            screenHeight = -1;
        }
        z3.e_2 adSize;
        if (screenHeight == -1) {
            adSize = z3.e_2.q;
        } else {
            // The banner takes at most 15% of the screen height, capped at 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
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
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new z3.e_2(adWidth, adHeight);
        }
        adSize.d = true;
        return adSize;
    }

    public static void showSignInError(AndroidLauncher activity, Exception e, String title) {
        int getReason = 0;
        // Exceptions other than c5.a_2 keep reason 0, so they always get the dialog and never
        // restart sign-in.
        if (e instanceof c5.a_2) {
            c5.a_2 apiException = (c5.a_2) e;
            getReason = apiException.t.t;
        }

        // Status code 4: the user has to sign in again.
        if (getReason == 4) {
            activity.startSignIn();
        } else {
            String message = activity.getString(R.string.status_exception_error, title, getReason, e);
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setNeutralButton(android.R.string.ok, null)
                    .show();
        }
    }



    static {
        DEFAULT_FLAGS = 0;
    }

}
