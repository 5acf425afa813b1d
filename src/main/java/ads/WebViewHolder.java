/*
 * Declares the contract for a web view-backed ad component. It joins many capability interfaces
 * with its own methods for loading content, wiring JavaScript bridges and callbacks, setting
 * listeners, handling pause, resume and teardown, and reporting layout, size and state.
 * Implementations supply all the behavior, since the interface holds no state or default methods.
 * Members marked @Override are already declared by an extended interface and are repeated here.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import com.google.android.gms.internal.ads.ViewOwner;
import com.google.android.gms.internal.ads.ContextOwner;
import com.google.android.gms.ads.internal.overlay.AdOverlayListener;
import com.google.android.gms.internal.ads.RemoteHandle;
import com.google.android.gms.internal.ads.ReporterInfo;
import com.google.android.gms.internal.ads.ValueStore;
import com.google.android.gms.internal.ads.FlacSeekTable;

/**
 * Any implementing class must also satisfy all fourteen extended interfaces, so a change to any of
 * them reaches every implementation.
 */
public interface WebViewHolder extends ViewOwner, ScrollListener, WebLoadable, SettingsProvider, EventSink, ResourceLoader, PageStateProvider, TouchTarget, NavigationHandler, ContextOwner, LifecycleAware, ViewAttachment, ClientCallbacks, PolicyHolder {
   @Override
   ContentTracker getWebTracker();
   void bindJsCallback(String name, JsCallback callback);
   @Override
   void setBackgroundColor(int color);
   void addJsInterface(String name, JsInterface jsInterface);
   /**
    * Parameter order follows WebView.loadDataWithBaseURL: base URL, data, MIME type, encoding,
    * then history URL.
    */
   void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
   void setWebViewClient(WebViewClient client);
   void setMaxHeight(int height);
   void evaluateJavascript(String name, JsCallback callback);
   void setFocusListener(FocusListener listener);
   void notifyVisibility();
   boolean canGoBack();
   void setOverlayMode(int mode);
   void clearNavigationState();
   void destroy();
   boolean isOverlayShown();
   @Override
   Activity getActivity();
   void setNavigationListener(AdOverlayListener listener);
   void setOnClickListener(View.OnClickListener listener);
   void onPause();
   boolean isAttachedToWindow();
   void setTransparent(boolean transparent);
   @Override
   Context getContext();
   boolean isReady();
   ViewParent getParent();
   void onResume();
   void reloadContent();
   @Override
   BridgeRegistry getBridgeRegistry();
   ViewGroup.LayoutParams getLayoutParams();
   void releaseResources();
   void setJsBridgeValue(JsBridge bridge);
   void setAdListener(AdOverlayListener listener);
   /**
    * Takes width and height as View.MeasureSpec-encoded ints, as View.measure does, not as plain
    * pixel sizes.
    */
   void measure(int widthMeasureSpec, int heightMeasureSpec);
   void cancelPendingLoad();
   void setDefaultZoom(boolean enabled);
   @Override
   FlacSeekTable getVideoController();
   void clearCache();
   void applySettings(PageSettings settings, RendererState state);
   void loadUrl(String url);
   void setHasOverlay(boolean hasOverlay);
   void setPolicy(ConfigOptions options);
   void setWebViewConfig(WebConfig config);
   void loadData(String data, String mimeType, String encoding);
   boolean isDestroyed();
   void setAdSizeValue(AdSizeSpec size);
   void setOnTouchListener(View.OnTouchListener listener);
   void setVerticalScrollEnabled(boolean enabled);
   void suspendTimers();
   void releaseWebView();
   JsBridge getJsBridge();
   String getUserAgent();
   void setInteractive(boolean interactive);
   int getWidth();
   void setAppContext(Context context);
   WebConfig getWebViewConfig();
   AdSizeSpec getAdSize();
   void loadHtml(String data, String mimeType, String encoding);
   void setWebChromeClient(WebChromeClient client);
   @Override
   void loadAd(String name, AdContent content);
   boolean setOrientationLock(boolean locked, int orientation);
   void setJavascriptEnabled(boolean enabled);
   void setLoaded(boolean loaded);
   void goBack();
   @Override
   RendererState getRendererState();
   @Override
   PageSettings getPageSettings();
   boolean hasOverlay();
   boolean isLoaded();
   boolean isJavascriptEnabled();
   Context getAppContext();
   @Override
   ConfigOptions getPolicy();
   AdOverlayListener getNavigationListener();
   WebViewClient getAdWebViewClient();
   AdOverlayListener getAdListener();
   ViewState getViewState();
   /**
    * Returns a raw List, so elements come out as Object and callers must cast them, with no
    * element type checked by the compiler.
    */
   List getEventLog();
   FocusListener getFocusListener();
   WebView getWebView();
   int getHeight();
   /**
    * Follows the form of View.getLocationOnScreen: the caller passes an array of at least two ints
    * that receives the x and y position.
    */
   void getLocationOnScreen(int[] location);
   int getMeasuredHeight();
   int getMeasuredWidth();
   @Override
   ValueStore getValueStore();
   void setVisibilityListener(VisibilityListener listener);
   @Override
   ReporterInfo getReporterInfo();
   @Override
   void setBridgeRegistry(BridgeRegistry registry);
   TraceContext getTraceContext();
   RemoteHandle getRemoteHandle();
   @Override
   View getView();
}
