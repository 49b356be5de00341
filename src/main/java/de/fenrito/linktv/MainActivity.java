/*
 * Hosts a local HTML page in a WebView and lets that page drive the inherited media player through
 * a JavaScript bridge registered as m3uConnector. Page scripts call bridge methods on a WebView
 * thread, and each one posts its work to the UI thread, where the CustomPlayer methods run.
 * Remote-control keys go the other way: once the page has reported loadSuccess, which sets
 * bWebViewLoaded, they become doKey calls evaluated in the page. initWebView builds and configures
 * the WebView, and it runs again if the renderer is killed, replacing the view. File chooser
 * requests from the page are answered in onActivityResult through the stored mUploadMessage
 * callback.
 */
package de.fenrito.linktv;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;

import java.io.File;

import de.fenrito.linktv.file_explorer.FilePickerActivity;


public class MainActivity extends CustomPlayer {
    private MainActivity mainContext;
    /**
     * Page loaded at start and by the reload button; onCreate swaps it for the TV page when bIsTv
     * is set, before initWebView reads it.
     */
    public String sPlayerUrl = "file:///android_asset/index.html";

    /**
     * Bridge whose annotated public methods are callable from page JavaScript. Those calls arrive
     * on a WebView background thread, so every method here hands its work to the UI thread with
     * runOnUiThread instead of touching views or the player directly.
     */
    public class M3uJsConnector{
        private final Context oContext;
        public M3uJsConnector(Context oContext, WebView oWebView){
            this.oContext = oContext;
        }

        /**
         * Finishing the activity is posted to the UI thread like the other bridge calls.
         */
        @JavascriptInterface
        public void closeApp() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.finish();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        /**
         * The lambda captures s, so the toast shows the text passed in even though it is created
         * later on the UI thread.
         */
        @JavascriptInterface
        public void printToast(String s) {
            MainActivity.this.runOnUiThread(() -> Toast.makeText(oContext, s, Toast.LENGTH_SHORT).show());
        }


        @JavascriptInterface
        public void displayAd(int iTimeMs) {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.playAd();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void removeAd() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.hideAd();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        /**
         * The MediaData is filled on the bridge thread and captured by the runnable, so the four
         * strings are fixed before playStream sees them on the UI thread.
         */
        @JavascriptInterface
        public void loadVideo(String sStreamUrl, String sDrmLicenceType, String sDrmLicenceKey, String sDrmServerUrl) {
            final CustomPlayer.MediaData oMediaData = new CustomPlayer.MediaData();
            oMediaData.setStreamData(sStreamUrl, sDrmLicenceType, sDrmLicenceKey, sDrmServerUrl);

            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.playStream(oMediaData);
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void resetPlayer() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.resetPlayerEngine();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        /**
         * An empty agent string is ignored. The value is stored in sUserAgent as well as applied,
         * so a WebView rebuilt by initWebView picks it up again; the null check covers the moment
         * oM3uWebView is cleared during a rebuild.
         */
        @JavascriptInterface
        public void setUserAgent(String sUa) {
            if(!sUa.isEmpty()){
                Runnable oRunnable = new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.sUserAgent = sUa;
                        if(MainActivity.this.oM3uWebView != null){
                            MainActivity.this.oM3uWebView.getSettings().setUserAgentString(MainActivity.this.sUserAgent);
                        }
                    }
                };

                MainActivity.this.runOnUiThread(oRunnable);
            }
        }

        @JavascriptInterface
        public void setDrmLicense(String sDrmLicenceType, String sDrmLicenceKey) {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.setPlayerDrmLicense(sDrmLicenceType, sDrmLicenceKey);
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        /**
         * Empty input is dropped here; any other string is passed on as text, and parsing it is
         * left to setPlayerBufferLength.
         */
        @JavascriptInterface
        public void setBufferLength(String sBufferLength) {
            if(!sBufferLength.isEmpty()){
                Runnable oRunnable = new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.setPlayerBufferLength(sBufferLength);
                    }
                };
                MainActivity.this.runOnUiThread(oRunnable);
            }
        }

        @JavascriptInterface
        public void showControls() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.showPlayerControls();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void hideControls() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.hidePlayerControls();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void resumeVideo() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.resumeStream();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void pauseVideo() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.pauseStream();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void stopVideo() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.stopStream();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void stepForward() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.jumpStreamForward();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void stepBackward() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.jumpStreamBackward();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void enableSubtitles() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.enablePlayerSubtitle();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        @JavascriptInterface
        public void disableSubtitles() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.disablePlayerSubtitle();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }

        /**
         * Signals that the page is ready. Setting bWebViewLoaded first enables key forwarding in
         * dispatchKeyEvent and the page-driven back handling, and it stops onReceivedError from
         * showing the loader hint; onRessourcesReady then reveals the UI.
         */
        @JavascriptInterface
        public void loadSuccess() {
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.bWebViewLoaded = true;
                    MainActivity.this.onRessourcesReady();
                }
            };

            MainActivity.this.runOnUiThread(oRunnable);
        }


        @JavascriptInterface
        public void tvCast(){
            Runnable oRunnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.enableTvCast();
                }
            };
            MainActivity.this.runOnUiThread(oRunnable);
        }

        /**
         * The int from the page is passed unchanged to oAdPlaceholder on the UI thread.
         */
        @JavascriptInterface
        public void setAdTimerRest(int iAdTimerRest){
            MainActivity.this.runOnUiThread(() -> MainActivity.this.oAdPlaceholder.setRestTime(iAdTimerRest));
        }
    }

    /**
     * Intercepts key-down events only after the page has loaded; before that, and for key-up or
     * unlisted keys, the event goes to the default dispatch. Most remote keys become doKey calls
     * and return true, so nothing else sees them. Several keys share a code: MENU and SETTINGS
     * both send 1007, and CHANNEL_UP and MEDIA_NEXT both send 1011.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        //Only consider single key down
        final int action = event.getAction();
        final int keyCode = event.getKeyCode();
        if (bWebViewLoaded && action == KeyEvent.ACTION_DOWN) {
            // Every key-down is echoed to the page's debug function before the switch, including
            // keys the switch does not handle.
            oM3uWebView.evaluateJavascript("debug('onKeyDown-Event: "+event.getKeyCode()+"');", null);

            // remote keys are forwarded to the web UI as doKey codes
            switch(keyCode)
            {
                // HOME breaks instead of returning, so after doKey(999) the event still reaches
                // super.dispatchKeyEvent.
                case KeyEvent.KEYCODE_HOME:
                    oM3uWebView.evaluateJavascript("doKey(999)", null);
                    break;
                case KeyEvent.KEYCODE_MENU:
                    oM3uWebView.evaluateJavascript("doKey(1007)", null);
                    return true;
                // The TV key closes the activity instead of going to the page.
                case KeyEvent.KEYCODE_TV:
                    finish();
                    return true;
                case KeyEvent.KEYCODE_GUIDE:
                    oM3uWebView.evaluateJavascript("doKey(1006)", null);
                    return true;
                case KeyEvent.KEYCODE_LAST_CHANNEL:
                    oM3uWebView.evaluateJavascript("doKey(1017)", null);
                    return true;
                case KeyEvent.KEYCODE_TV_TELETEXT:
                    oM3uWebView.evaluateJavascript("doKey(1002)", null);
                    return true;
                case KeyEvent.KEYCODE_HELP:
                    oM3uWebView.evaluateJavascript("doKey(1005)", null);
                    return true;
                // Play, pause and stop act on the player directly rather than through the page,
                // while the play/pause toggle below is left to the page.
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    resumeStream();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    pauseStream();
                    return true;
                case KeyEvent.KEYCODE_CAPTIONS:
                    oM3uWebView.evaluateJavascript("doKey(1002)", null);
                    return true;
                case KeyEvent.KEYCODE_SETTINGS:
                    oM3uWebView.evaluateJavascript("doKey(1007)", null);
                    return true;
                case KeyEvent.KEYCODE_SEARCH:
                    oM3uWebView.evaluateJavascript("doKey(1001)", null);
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    oM3uWebView.evaluateJavascript("doKey(1015)", null);
                    return true;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    stopStream();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    oM3uWebView.evaluateJavascript("doKey(1011)", null);
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    oM3uWebView.evaluateJavascript("doKey(1012)", null);
                    return true;
                case KeyEvent.KEYCODE_INFO:
                    oM3uWebView.evaluateJavascript("doKey(1005)", null);
                    return true;
                case KeyEvent.KEYCODE_CHANNEL_UP:
                    oM3uWebView.evaluateJavascript("doKey(1011)", null);
                    return true;
                case KeyEvent.KEYCODE_CHANNEL_DOWN:
                    oM3uWebView.evaluateJavascript("doKey(1012)", null);
                    return true;
                case KeyEvent.KEYCODE_PROG_RED:
                    oM3uWebView.evaluateJavascript("doKey(1001)", null);
                    return true;
                case KeyEvent.KEYCODE_PROG_GREEN:
                    oM3uWebView.evaluateJavascript("doKey(1002)", null);
                    return true;
                case KeyEvent.KEYCODE_PROG_YELLOW:
                    oM3uWebView.evaluateJavascript("doKey(1003)", null);
                    return true;
                case KeyEvent.KEYCODE_PROG_BLUE:
                    oM3uWebView.evaluateJavascript("doKey(1004)", null);
                    return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Builds the page host around the view with id m3uWebView and stores it in oM3uWebView only at
     * the end, so while this runs the field still holds the old view or null. Called from onCreate
     * and again after a renderer loss; in that case the replacement view carries the same id and
     * is found by this lookup. Each call registers a new bridge, new clients and a new reload
     * listener.
     */
    protected void initWebView(){
        final WebView oWebView = findViewById(R.id.m3uWebView);
        oWebView.setBackgroundColor(Color.TRANSPARENT);
        // Renderer priority and remote debugging need API 26, so older devices skip both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            oWebView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
            WebView.setWebContentsDebuggingEnabled(true);
        }
        oWebView.getSettings().setJavaScriptEnabled(true);
        oWebView.getSettings().setDomStorageEnabled(true);
        oWebView.getSettings().setDatabaseEnabled(true);
        oWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        oWebView.getSettings().setAllowFileAccess(true);
        oWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        oWebView.getSettings().setAllowContentAccess(true);
        oWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);

        // m3uConnector is the global name page scripts use to reach M3uJsConnector.
        oWebView.addJavascriptInterface(new M3uJsConnector(this, oWebView), "m3uConnector");
        oWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Scale starts at 100 percent; screens narrower than 1300 pixels get 70 percent, so a
        // 1280-pixel-wide display is scaled down.
        oWebView.setInitialScale(100);
        if(Resources.getSystem().getDisplayMetrics().widthPixels < 1300){
            oWebView.setInitialScale(70);
        }
        oWebView.getSettings().setLoadWithOverviewMode(true);
        oWebView.getSettings().setUseWideViewPort(true);
        // A user agent set earlier by the page is reapplied to a rebuilt WebView here.
        if(this.sUserAgent != null){
            oWebView.getSettings().setUserAgentString(this.sUserAgent);
        }


        oWebView.setFocusable(true);
        oWebView.setWebViewClient(new WebViewClientCompat(){
            @Override
            public void onPageFinished(WebView view, String sUrl){
                super.onPageFinished(view, sUrl);
                MainActivity.this.findViewById(R.id.progressBar).setVisibility(View.GONE);
            }

            // The loader hint with the reload button is shown only if the page has not yet called
            // loadSuccess; the error flag is set either way.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat errorResponse) {
                super.onReceivedError(view, request, errorResponse);
                if(!MainActivity.this.bWebViewLoaded){
                    MainActivity.this.findViewById(R.id.loaderHint).setVisibility(View.VISIBLE);
                }
                MainActivity.this.bHasWebViewLoadingError = true;
            }
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                MainActivity.this.log("Status" + errorResponse.getStatusCode());
            }

            @Override
            public void onReceivedSslError(WebView oWebView, SslErrorHandler handler, SslError error) {
                MainActivity.this.log("SSL error");
            }

            // Handles a renderer that the system killed without a crash on API 26 and later. A
            // fresh WebView takes the old one's id, slot and layout params, the old one is
            // destroyed, and initWebView configures the new one and reloads the page. Returning
            // true marks the loss as handled; crashes and older APIs return false and leave it to
            // the system default.
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !detail.didCrash()){
                    if(MainActivity.this.oM3uWebView != null){
                        ViewGroup oParent = (ViewGroup) MainActivity.this.oM3uWebView.getParent();
                        WebView oNewWebView = new WebView(MainActivity.this);
                        oNewWebView.setId(R.id.m3uWebView);
                        // The new view is inserted before the old one is removed, so indexOfChild
                        // still finds the old view's position.
                        oParent.addView(oNewWebView, oParent.indexOfChild(MainActivity.this.oM3uWebView), MainActivity.this.oM3uWebView.getLayoutParams());
                        oParent.removeView(MainActivity.this.oM3uWebView);
                        MainActivity.this.oM3uWebView.destroy();
                        MainActivity.this.oM3uWebView = null;
                    }
                    MainActivity.this.initWebView();
                    return true;
                }
                return false;
            }

            // file: URLs stay in the WebView. Anything else, such as an https link, is handed to
            // an external activity, and returning true stops the WebView from loading it; if no
            // app can open it, the link is only logged.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if("file".equals(request.getUrl().getScheme())){
                    return false;
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                try {
                    MainActivity.this.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    MainActivity.this.log("exception");
                }
                return true;
            }
        });

        oWebView.setWebChromeClient(new WebChromeClient(){

            @Override
            public Bitmap getDefaultVideoPoster() {
                return super.getDefaultVideoPoster();
            }

            // Returning true stops the WebView's own console logging; messages go to log instead.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                MainActivity.this.log("### console.log: " + consoleMessage.message());
                return true;
            }

            // Keeps the page's callback in mUploadMessage, then asks for an openable document with
            // GET_CONTENT. If no activity handles that, the built-in FilePickerActivity is started
            // under a different request code, because it answers with a path extra instead of a
            // Uri. Returning true means the callback will be answered in onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessage = filePathCallback;

                Intent i = fileChooserParams.createIntent();
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setAction(Intent.ACTION_GET_CONTENT);

                try {
                    startActivityForResult(i, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    MainActivity.this.log("exception");
                    startActivityForResult(new Intent(MainActivity.this, FilePickerActivity.class), REQUEST_SELECT_FILE_PATH);
                }

                return true;
            }
        });
        oWebView.loadUrl(sPlayerUrl);

        // The listener reads oM3uWebView at click time, so after a rebuild it reloads the current
        // view. It hides the error hint and shows the progress bar, which onPageFinished hides
        // again.
        this.findViewById(R.id.reloadButton).setOnClickListener(v -> {
            MainActivity.this.oM3uWebView.loadUrl(MainActivity.this.sPlayerUrl);
            MainActivity.this.findViewById(R.id.loaderHint).setVisibility(View.GONE);
            MainActivity.this.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        });

        this.oM3uWebView = oWebView;
    }

    /**
     * Does nothing unless a file request from the page is pending. Results are told apart by
     * request code: the system picker returns a Uri in data, while the built-in picker returns a
     * path string that is turned into a file Uri. A cancel or missing data sends null to the page,
     * and mUploadMessage is cleared in both branches, so the next chooser starts with a fresh
     * callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mUploadMessage == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT_FILE) {
            log("old REQUEST_SELECT_FILE");
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (result == null) {
                mUploadMessage.onReceiveValue(null);
            } else {
                mUploadMessage.onReceiveValue(new Uri[]{result});
            }
            mUploadMessage = null;
        }

        if (requestCode == REQUEST_SELECT_FILE_PATH) {
            if (resultCode == RESULT_OK && data != null) {
                String sSelectedFilePath = data.getStringExtra(FilePickerActivity.EXTRA_SELECTED_FILE_PATH);
                if (sSelectedFilePath != null) {
                    mUploadMessage.onReceiveValue(new Uri[]{Uri.fromFile(new File(sSelectedFilePath))});
                }
            } else {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = null;
        }
    }

    /**
     * While the player controls are showing, back asks the page to hide them. Otherwise, once the
     * page is loaded, a synthetic F2 key-down is sent straight to the WebView, bypassing
     * dispatchKeyEvent, so the page decides what back means; before loading, the activity handles
     * back as usual.
     */
    @Override
    public void onBackPressed() {
        if(oPlayerControlView.isVisible()){
            oM3uWebView.evaluateJavascript("hideControls();", null);
        }else{
            if(bWebViewLoaded){
                oM3uWebView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F2));
            }else{
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bIsTv is read after super.onCreate and before initWebView, so the TV page is the one
        // that gets loaded.
        if(this.bIsTv){
            this.sPlayerUrl = "file:///android_asset/index-tv.html";
        }

        this.mainContext = this;
        // The no-title feature is requested before setContentView, because the window must not
        // have content yet.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Player and WebView are created together only while oPlayer is null; if a player already
        // exists, neither is rebuilt.
        if(oPlayer == null){
            initPlayer();
            initWebView();
        }
    }

    /**
     * Swaps the loading state for the app UI: the loader hint, progress bar and ad are hidden,
     * then the WebView and the player view are shown.
     */
    public void onRessourcesReady(){
        this.findViewById(R.id.loaderHint).setVisibility(View.GONE);
        this.findViewById(R.id.progressBar).setVisibility(View.GONE);
        this.hideAd();
        this.oM3uWebView.setVisibility(View.VISIBLE);
        this.findViewById(R.id.player).setVisibility(View.VISIBLE);
    }

    /**
     * Two distinct request codes let onActivityResult tell the system picker's Uri result from the
     * built-in picker's path result.
     */
    private static final int REQUEST_SELECT_FILE = 9;
    private static final int REQUEST_SELECT_FILE_PATH = 10;

}
