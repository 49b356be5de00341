/*
 * Robolectric tests of MainActivity as seen by the page and the stream player. setUp starts a
 * local HTTP server that records each request's User-Agent, serves a small HLS playlist and DASH
 * manifest, and answers other paths with 404. It then creates the activity and takes the
 * "m3uConnector" bridge from the shadow WebView. Tests call bridge methods, the WebView clients or
 * key dispatch, then check the player, the views or the last evaluated JavaScript. waitFor is used
 * wherever the player loads over the network, because its results reach the main thread only while
 * the looper is idled.
 */
package de.fenrito.linktv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.ui.PlayerView;
import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import de.fenrito.linktv.databinding.ActivityFilePickerBinding;
import de.fenrito.linktv.databinding.ActivityMainBinding;
import de.fenrito.linktv.databinding.ExoStyledPlayerControlViewBinding;
import de.fenrito.linktv.databinding.FileItemBinding;
import de.fenrito.linktv.file_explorer.FilePickerActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer oServer;
    /**
     * The server thread adds while the test thread reads, hence a concurrent list.
     */
    private final List<String> aUserAgents = new CopyOnWriteArrayList<>();
    /**
     * Each manifest is just enough for the player to parse: one 10 s HLS segment, and one DASH
     * representation; the segments they name are not served and get 404.
     */
    private static final Map<String, String> STREAMS = Map.of(
            "/live.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nhls0.ts\n#EXT-X-ENDLIST\n",
            "/live.mpd", "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT10S\">"
                    + "<Period><AdaptationSet mimeType=\"video/mp4\"><Representation id=\"v\" bandwidth=\"100000\">"
                    + "<BaseURL>v.mp4</BaseURL></Representation></AdaptationSet></Period></MPD>");
    private MainActivity oActivity;
    private WebView oWebView;
    private MainActivity.M3uJsConnector oConnector;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which streamUrl reads back.
        oServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        oServer.createContext("/", oExchange -> {
            aUserAgents.add(oExchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] aBody = STREAMS.getOrDefault(oExchange.getRequestURI().getPath(), "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no body is sent, so the write below writes nothing for a 404.
            oExchange.sendResponseHeaders(aBody.length > 0 ? 200 : 404, aBody.length > 0 ? aBody.length : -1);
            oExchange.getResponseBody().write(aBody);
            oExchange.close();
        });
        oServer.start();
        // setupActivity runs create, start and resume, so the player and page exist before each
        // test.
        oActivity = Robolectric.setupActivity(MainActivity.class);
        oWebView = oActivity.findViewById(R.id.m3uWebView);
        // The bridge is looked up by the name the page uses.
        oConnector = (MainActivity.M3uJsConnector) shadowOf(oWebView).getJavascriptInterface("m3uConnector");
    }

    @After
    public void tearDown() {
        oServer.stop(0);
    }

    private String streamUrl(String sPath) {
        return "http://127.0.0.1:" + oServer.getAddress().getPort() + sPath;
    }

    private static void waitFor(BooleanSupplier oCondition) throws InterruptedException {
        // Polls for up to 10 s. Each round runs 50 ms of main-looper tasks, where the player's
        // callbacks land, then sleeps 20 ms so its loader threads move on. The final assert fails
        // the test if the condition never came true.
        long lEnd = System.currentTimeMillis() + 10000;
        while (!oCondition.getAsBoolean() && System.currentTimeMillis() < lEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(oCondition.getAsBoolean());
    }

    private String lastJs() {
        return shadowOf(oWebView).getLastEvaluatedJavascript();
    }

    @Test
    public void startsWithPlayerAndPage() {
        assertNotNull(oActivity.oPlayer);
        assertSame(oActivity.oPlayer, ((PlayerView) oActivity.findViewById(R.id.player)).getPlayer());
        assertSame(oActivity.oPlayer, oActivity.oPlayerControlView.getPlayer());
        assertEquals("file:///android_asset/index.html", shadowOf(oWebView).getLastLoadedUrl());
        assertNotNull(oConnector);
        // Until the page reports success the spinner shows and the WebView stays invisible.
        assertEquals(View.VISIBLE, oActivity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, oActivity.findViewById(R.id.loaderHint).getVisibility());
        assertEquals(View.INVISIBLE, oWebView.getVisibility());
    }

    @Test
    @Config(qualifiers = "television")
    public void pageUrlsPointAtPackagedAssets() throws Exception {
        // The television qualifier makes the activity load the TV page.
        assertEquals("file:///android_asset/index-tv.html", shadowOf(oWebView).getLastLoadedUrl());
        // Checks both the URL a bare instance starts with and the TV instance's URL; each is
        // mapped back to its asset path and read, to show it is a packaged page that loads app.js.
        for (String sUrl : new String[]{new MainActivity().sPlayerUrl, oActivity.sPlayerUrl}) {
            try (InputStream oPage = oActivity.getAssets().open(sUrl.replace("file:///android_asset/", ""))) {
                assertTrue(new String(oPage.readAllBytes(), StandardCharsets.UTF_8).contains("app.js"));
            }
        }
    }

    @Test
    public void loadSuccessShowsPageAndPlayer() {
        // A page reporting success shows itself and the player and hides the spinner.
        oConnector.loadSuccess();
        assertTrue(oActivity.bWebViewLoaded);
        assertEquals(View.VISIBLE, oWebView.getVisibility());
        assertEquals(View.VISIBLE, oActivity.findViewById(R.id.player).getVisibility());
        assertEquals(View.GONE, oActivity.findViewById(R.id.progressBar).getVisibility());
    }

    private static WebResourceRequest request(String sUrl) {
        // A main-frame GET with no headers and no gesture.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(sUrl); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void loadErrorShowsHintAndReloadLoadsAgain() {
        WebViewClientCompat oClient = (WebViewClientCompat) shadowOf(oWebView).getWebViewClient();
        oClient.onReceivedError(oWebView, request("file:///android_asset/index.html"), new WebResourceErrorCompat() {
            public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            public CharSequence getDescription() { return "not found"; }
        });
        assertTrue(oActivity.bHasWebViewLoadingError);
        assertEquals(View.VISIBLE, oActivity.findViewById(R.id.loaderHint).getVisibility());

        // Loading about:blank first makes the last loaded URL prove that the reload button loaded
        // the start page again.
        oWebView.loadUrl("about:blank");
        oActivity.findViewById(R.id.reloadButton).performClick();
        assertEquals("file:///android_asset/index.html", shadowOf(oWebView).getLastLoadedUrl());
        assertEquals(View.GONE, oActivity.findViewById(R.id.loaderHint).getVisibility());
        assertEquals(View.VISIBLE, oActivity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void killedRendererGetsANewWebViewWithThePage() {
        // Returning true tells the WebView the app dealt with the lost renderer; the test then
        // finds a new WebView in the layout with the page and the bridge, and the old one
        // detached.
        assertTrue(shadowOf(oWebView).getWebViewClient().onRenderProcessGone(oWebView, new RenderProcessGoneDetail() {
            public boolean didCrash() { return false; }
            public int rendererPriorityAtExit() { return WebView.RENDERER_PRIORITY_IMPORTANT; }
        }));
        WebView oNewWebView = oActivity.findViewById(R.id.m3uWebView);
        assertNotSame(oWebView, oNewWebView);
        assertNull(oWebView.getParent());
        assertSame(oNewWebView, oActivity.oM3uWebView);
        assertEquals("file:///android_asset/index.html", shadowOf(oNewWebView).getLastLoadedUrl());
        assertNotNull(shadowOf(oNewWebView).getJavascriptInterface("m3uConnector"));
    }

    @Test
    public void linksOpenInAnAppAndLocalPagesStayInTheWebView() {
        WebViewClient oClient = shadowOf(oWebView).getWebViewClient();
        // External links start an ACTION_VIEW intent and return true; local asset pages return
        // false and load in the WebView.
        assertTrue(oClient.shouldOverrideUrlLoading(oWebView, request("https://help.invalid/")));
        assertEquals(Intent.ACTION_VIEW, shadowOf(oActivity).getNextStartedActivity().getAction());
        assertFalse(oClient.shouldOverrideUrlLoading(oWebView, request("file:///android_asset/index-tv.html")));
        assertNull(shadowOf(oActivity).getNextStartedActivity());

        // With checkActivities on, Robolectric throws when no activity resolves an intent; the
        // call still returns true and the activity stays open.
        shadowOf(oActivity.getApplication()).checkActivities(true);
        assertTrue(oClient.shouldOverrideUrlLoading(oWebView, request("https://help.invalid/")));
        assertFalse(oActivity.isFinishing());
    }

    @Test
    public void loadVideoPlaysWithAndWithoutDrm() throws Exception {
        // Empty DRM fields and no default licence give an item with no DRM configuration; the
        // first request to reach the server shows the load started.
        oConnector.loadVideo(streamUrl("/plain.ts"), "", "", "");
        MediaItem oItem = oActivity.oPlayer.getCurrentMediaItem();
        assertEquals(streamUrl("/plain.ts"), oItem.localConfiguration.uri.toString());
        assertNull(oItem.localConfiguration.drmConfiguration);
        assertTrue(oActivity.oPlayer.getPlayWhenReady());
        waitFor(() -> !aUserAgents.isEmpty());

        // A licence type with a server URL sets both the scheme and the licence URI.
        oConnector.loadVideo(streamUrl("/wv.mpd"), "widevine", "", "https://licence.invalid/wv");
        MediaItem.DrmConfiguration oDrm = oActivity.oPlayer.getCurrentMediaItem().localConfiguration.drmConfiguration;
        assertEquals(C.WIDEVINE_UUID, oDrm.scheme);
        assertEquals("https://licence.invalid/wv", oDrm.licenseUri.toString());

        // A ClearKey "kid:key" pair in hex with no server gives no licence URI; the key set the
        // local callback returns must hold each half in base64url.
        oConnector.loadVideo(streamUrl("/ck.mpd"), "clearkey", "00112233445566778899aabbccddeeff:ffeeddccbbaa99887766554433221100", "");
        oDrm = oActivity.oPlayer.getCurrentMediaItem().localConfiguration.drmConfiguration;
        assertEquals(C.CLEARKEY_UUID, oDrm.scheme);
        assertNull(oDrm.licenseUri);
        String sKeySet = new String(oActivity.oClearKeyCallback.executeKeyRequest(C.CLEARKEY_UUID,
                new ExoMediaDrm.KeyRequest(new byte[0], "")), StandardCharsets.UTF_8);
        assertTrue(sKeySet, sKeySet.contains("\"kid\":\"ABEiM0RVZneImaq7zN3u_w\""));
        assertTrue(sKeySet, sKeySet.contains("\"k\":\"_-7dzLuqmYh3ZlVEMyIRAA\""));

        // a stream with no DRM of its own takes the licence last set
        oConnector.setDrmLicense("playready", "https://licence.invalid/pr");
        // setDrmLicense with a URL stores it as the default server, so a stream with empty DRM
        // fields plays under PlayReady with that URL.
        oConnector.loadVideo(streamUrl("/pr.mpd"), "", "", "");
        oDrm = oActivity.oPlayer.getCurrentMediaItem().localConfiguration.drmConfiguration;
        assertEquals(C.PLAYREADY_UUID, oDrm.scheme);
        assertEquals("https://licence.invalid/pr", oDrm.licenseUri.toString());
    }

    @Test
    public void hlsAndDashStreamsAreParsedAsSuch() throws Exception {
        oConnector.loadVideo(streamUrl("/live.m3u8"), "", "", "");
        // The manifest type shows the stream was parsed by the matching HLS or DASH source;
        // waiting lets the network load finish.
        waitFor(() -> oActivity.oPlayer.getCurrentManifest() instanceof HlsManifest);
        oConnector.loadVideo(streamUrl("/live.mpd"), "", "", "");
        waitFor(() -> oActivity.oPlayer.getCurrentManifest() instanceof DashManifest);
    }

    @Test
    public void pauseResumeStopAndStep() {
        oConnector.loadVideo(streamUrl("/plain.ts"), "", "", "");
        oConnector.pauseVideo();
        assertFalse(oActivity.oPlayer.getPlayWhenReady());
        oConnector.resumeVideo();
        assertTrue(oActivity.oPlayer.getPlayWhenReady());
        // Positions follow the player's increments; e.g. with forward 15000 ms and back 5000 ms, 0
        // becomes 15000 and then 10000.
        oConnector.stepForward();
        assertEquals(oActivity.oPlayer.getSeekForwardIncrement(), oActivity.oPlayer.getCurrentPosition());
        oConnector.stepBackward();
        assertEquals(oActivity.oPlayer.getSeekForwardIncrement() - oActivity.oPlayer.getSeekBackIncrement(),
                oActivity.oPlayer.getCurrentPosition());
        // Stop leaves the player idle.
        oConnector.stopVideo();
        assertEquals(Player.STATE_IDLE, oActivity.oPlayer.getPlaybackState());
    }

    @Test
    public void subtitlesOffAndOn() {
        // Turning subtitles off puts the text track type in the disabled set; turning them on
        // removes it again.
        oConnector.disableSubtitles();
        assertTrue(oActivity.oPlayer.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
        oConnector.enableSubtitles();
        assertFalse(oActivity.oPlayer.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
    }

    @Test
    public void controlsShowHideAndBackWhileShown() {
        oConnector.showControls();
        assertTrue(oActivity.oPlayerControlView.isVisible());
        // With the controls shown, back hands the page "hideControls();" instead of leaving the
        // activity.
        oActivity.onBackPressed();
        assertEquals("hideControls();", lastJs());
        assertFalse(oActivity.isFinishing());
        oConnector.hideControls();
        // Idling 2 s lets the control view finish hiding before its visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(oActivity.oPlayerControlView.isVisible());
    }

    @Test
    public void userAgentReachesPageAndPlayer() throws Exception {
        // One call sets both the WebView's user agent and the header the player sends, which the
        // server records.
        oConnector.setUserAgent("LinkTV-Test/1.0");
        assertEquals("LinkTV-Test/1.0", oWebView.getSettings().getUserAgentString());
        oConnector.loadVideo(streamUrl("/ua.ts"), "", "", "");
        waitFor(() -> aUserAgents.contains("LinkTV-Test/1.0"));
    }

    @Test
    public void bufferLengthRebuildsPlayerAndBadValueChangesNothing() {
        Object oOldPlayer = oActivity.oPlayer;
        // "30" seconds becomes 30000 ms and a new player, attached to the controls.
        oConnector.setBufferLength("30");
        assertEquals(30000, oActivity.iBufferLengthMs);
        assertNotSame(oOldPlayer, oActivity.oPlayer);
        assertSame(oActivity.oPlayer, oActivity.oPlayerControlView.getPlayer());

        Object oPlayer = oActivity.oPlayer;
        // Text that isn't a number leaves the size and the player as they were.
        oConnector.setBufferLength("half a minute");
        assertEquals(30000, oActivity.iBufferLengthMs);
        assertSame(oPlayer, oActivity.oPlayer);
    }

    @Test
    public void resetBuildsNewAttachedPlayer() {
        oConnector.loadVideo(streamUrl("/plain.ts"), "", "", "");
        Object oOldPlayer = oActivity.oPlayer;
        // Reset swaps in a new player with no media item, attached to both views.
        oConnector.resetPlayer();
        assertNotSame(oOldPlayer, oActivity.oPlayer);
        assertNull(oActivity.oPlayer.getCurrentMediaItem());
        assertSame(oActivity.oPlayer, ((PlayerView) oActivity.findViewById(R.id.player)).getPlayer());
        assertSame(oActivity.oPlayer, oActivity.oPlayerControlView.getPlayer());
    }

    @Test
    public void adShownWithRestTimeAndRemoved() {
        TextView oAd = oActivity.oAdPlaceholder.getView();
        // The ad view shows, takes the remaining seconds as "Ad 4", and is detached on removal.
        oConnector.displayAd(5000);
        assertTrue(oAd.isShown());
        oConnector.setAdTimerRest(4);
        assertEquals("Ad 4", oAd.getText().toString());
        oConnector.removeAd();
        assertNull(oAd.getParent());
    }

    @Test
    public void castHandsOnCurrentStreamOnly() {
        // With nothing loaded, cast receives nothing; after a load it gets that stream's URL.
        oConnector.tvCast();
        assertNull(oActivity.oCastReceiver.getPlayingUrl());
        oConnector.loadVideo(streamUrl("/cast.ts"), "", "", "");
        oConnector.tvCast();
        assertEquals(streamUrl("/cast.ts"), oActivity.oCastReceiver.getPlayingUrl());
    }

    @Test
    public void toastShowsText() {
        oConnector.printToast("Playlist loaded");
        assertEquals("Playlist loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remoteKeysReachPageAndMediaKeysReachPlayer() {
        oConnector.loadSuccess();
        // After the page loads, remote keys reach the page as doKey calls with the codes shown.
        oActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP));
        assertEquals("doKey(1011)", lastJs());
        oActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
        assertEquals("doKey(1004)", lastJs());

        oConnector.loadVideo(streamUrl("/plain.ts"), "", "", "");
        // Media keys act on the player directly.
        oActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        assertFalse(oActivity.oPlayer.getPlayWhenReady());
        oActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
        assertTrue(oActivity.oPlayer.getPlayWhenReady());
    }

    /**
     * Records whether the page's callback ran and with what, so a cancel delivering null can be
     * told apart from no call.
     */
    static class Callback implements ValueCallback<Uri[]> {
        boolean bCalled;
        Uri[] aValue;

        @Override
        public void onReceiveValue(Uri[] aValue) {
            this.bCalled = true;
            this.aValue = aValue;
        }
    }

    static WebChromeClient.FileChooserParams chooserParams() {
        return new WebChromeClient.FileChooserParams() {
            // A GET_CONTENT chooser for any type, with no accept types, title or file name hint.
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
        };
    }

    @Test
    public void fileChooserResultAndCancelReachPage() {
        WebChromeClient oChrome = shadowOf(oWebView).getWebChromeClient();
        Uri oFile = Uri.parse("content://files/list.m3u");
        Callback oPicked = new Callback();
        // The chooser starts a GET_CONTENT activity for a result; an OK result with data delivers
        // that single URI.
        assertTrue(oChrome.onShowFileChooser(oWebView, oPicked, chooserParams()));
        Intent oStarted = shadowOf(oActivity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, oStarted.getAction());
        shadowOf(oActivity).receiveResult(oStarted, Activity.RESULT_OK, new Intent().setData(oFile));
        assertArrayEquals(new Uri[]{oFile}, oPicked.aValue);

        Callback oCancelled = new Callback();
        oChrome.onShowFileChooser(oWebView, oCancelled, chooserParams());
        oStarted = shadowOf(oActivity).getNextStartedActivityForResult().intent;
        // A cancel with no data still calls the callback, with null.
        shadowOf(oActivity).receiveResult(oStarted, Activity.RESULT_CANCELED, null);
        assertTrue(oCancelled.bCalled);
        assertNull(oCancelled.aValue);
    }

    @Test
    public void chooserWithoutSystemPickerFallsBackToOwnPicker() {
        // When no system picker resolves, the app's FilePickerActivity is started instead, and its
        // path extra comes back as a file URI.
        shadowOf(oActivity.getApplication()).checkActivities(true);
        Callback oPicked = new Callback();
        assertTrue(shadowOf(oWebView).getWebChromeClient().onShowFileChooser(oWebView, oPicked, chooserParams()));
        Intent oStarted = shadowOf(oActivity).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), oStarted.getComponent().getClassName());
        shadowOf(oActivity).receiveResult(oStarted, Activity.RESULT_OK,
                new Intent().putExtra("selectedFilePath", "/storage/list.m3u"));
        assertArrayEquals(new Uri[]{Uri.parse("file:///storage/list.m3u")}, oPicked.aValue);
    }

    @Test
    public void bindingsBindTheirLayouts() {
        // Each generated binding inflates its layout and exposes the view with the expected id.
        LayoutInflater oInflater = oActivity.getLayoutInflater();
        assertEquals(R.id.m3uWebView, ActivityMainBinding.inflate(oInflater).m3uWebView.getId());
        assertEquals(R.id.fileSizeView, FileItemBinding.inflate(oInflater).fileSizeView.getId());
        assertEquals(R.id.fileRecyclerView, ActivityFilePickerBinding.inflate(oInflater).fileRecyclerView.getId());
        FrameLayout oParent = new FrameLayout(oActivity);
        // The controls layout is inflated into the given parent, which the binding returns as its
        // root.
        ExoStyledPlayerControlViewBinding oControls = ExoStyledPlayerControlViewBinding.inflate(oInflater, oParent);
        assertSame(oParent, oControls.getRoot());
        assertEquals(de.fenrito.netcast.R.id.exo_play_pause, oControls.exoPlayPause.getId());
    }
}
