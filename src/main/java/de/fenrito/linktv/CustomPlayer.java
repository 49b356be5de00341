/*
 * Builds one ExoPlayer, loads streams into it with or without DRM, and exposes transport,
 * subtitle, control, buffer, ad and cast actions as plain methods. initPlayer creates the player
 * and attaches it to both the player view and the control view, so it needs a content view holding
 * both. The transport, subtitle, control and cast methods then work on oPlayer.
 * setPlayerDrmLicense stores a default licence in oDefaultDrm that playStream uses for any stream
 * without its own licence type. setPlayerBufferLength stores a size and rebuilds the player so the
 * size takes effect.
 */
package de.fenrito.linktv;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import java.util.UUID;

import de.fenrito.linktv.standin.AdPlaceholder;
import de.fenrito.linktv.standin.CastReceiver;

/**
 * The player beneath the page: an ExoPlayer shown in the player view and driven by the
 * customPlaybackControls view, and the jobs that the page's bridge hands to it.
 */
public class CustomPlayer extends Activity {
    private static final String TAG = "LinkTV";

    public String sUserAgent;
    public WebView oM3uWebView;
    public boolean bWebViewLoaded = false;
    public boolean bHasWebViewLoadingError = false;
    public ValueCallback<Uri[]> mUploadMessage;
    public PlayerControlView oPlayerControlView;
    public boolean bIsTv = false;
    public ExoPlayer oPlayer;

    protected int iBufferLengthMs = 0;
    /**
     * Licence used by playStream for streams that carry no licence type; only setPlayerDrmLicense
     * fills it, and its stream URL stays null.
     */
    protected final MediaData oDefaultDrm = new MediaData();
    /**
     * Last local ClearKey callback built by playStream; replaced each time a ClearKey key pair is
     * played and left as it was otherwise.
     */
    protected LocalMediaDrmCallback oClearKeyCallback;
    protected AdPlaceholder oAdPlaceholder;
    protected final CastReceiver oCastReceiver = new CastReceiver();

    /**
     * Stream URL and DRM fields for one playback; an empty or null licence type means the stream
     * brings no licence of its own.
     */
    public static class MediaData {
        public String sStreamUrl;
        public String sDrmLicenceType;
        public String sDrmLicenceKey;
        public String sDrmServerUrl;

        public void setStreamData(String sStreamUrl, String sDrmLicenceType, String sDrmLicenceKey, String sDrmServerUrl) {
            this.sStreamUrl = sStreamUrl;
            this.sDrmLicenceType = sDrmLicenceType;
            this.sDrmLicenceKey = sDrmLicenceKey;
            this.sDrmServerUrl = sDrmServerUrl;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Masking keeps only the device-type bits, so night-mode bits in uiMode do not stop the
        // television match.
        int iUiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        this.bIsTv = iUiMode == Configuration.UI_MODE_TYPE_TELEVISION;
        this.oAdPlaceholder = new AdPlaceholder(this);
    }

    @Override
    protected void onDestroy() {
        // Null when initPlayer never ran.
        if (oPlayer != null) {
            oPlayer.release();
        }
        super.onDestroy();
    }

    protected void initPlayer() {
        ExoPlayer.Builder oBuilder = new ExoPlayer.Builder(this);
        // Zero, the start value, or a negative size keeps ExoPlayer's default buffering.
        if (iBufferLengthMs > 0) {
            // Min and max buffer are both set to the size, and the two start thresholds are capped
            // at it because DefaultLoadControl rejects a threshold above the min buffer; e.g. 1000
            // ms gives min = max = 1000 and both thresholds at most 1000.
            oBuilder.setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(iBufferLengthMs, iBufferLengthMs,
                    Math.min(DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, iBufferLengthMs),
                    Math.min(DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS, iBufferLengthMs)).build());
        }
        oPlayer = oBuilder.build();
        // Both views must get the new player; resetPlayerEngine relies on this to reattach them
        // after a rebuild.
        oPlayerControlView = findViewById(R.id.customPlaybackControls);
        oPlayerControlView.setPlayer(oPlayer);
        ((PlayerView) findViewById(R.id.player)).setPlayer(oPlayer);
    }

    public void playStream(MediaData oMediaData) {
        // A stream with its own licence type uses its own DRM fields; otherwise the default
        // licence applies, which may itself be empty and then means no DRM. The URL always comes
        // from the stream.
        MediaData oDrm = TextUtils.isEmpty(oMediaData.sDrmLicenceType) ? oDefaultDrm : oMediaData;
        // Redirects between http and https are followed, and sUserAgent, when set, goes out on
        // every request of this stream.
        DefaultHttpDataSource.Factory oHttpFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        if (sUserAgent != null) {
            oHttpFactory.setUserAgent(sUserAgent);
        }
        // A new factory per call, so the ClearKey session manager set below applies only to this
        // stream.
        DefaultMediaSourceFactory oSourceFactory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, oHttpFactory));
        MediaItem.Builder oItem = new MediaItem.Builder().setUri(oMediaData.sStreamUrl);

        // Util.getDrmUuid maps a scheme name or UUID string; a null result skips the DRM setup and
        // the stream plays without DRM.
        UUID oDrmUuid = TextUtils.isEmpty(oDrm.sDrmLicenceType) ? null : Util.getDrmUuid(oDrm.sDrmLicenceType);
        if (oDrmUuid != null) {
            MediaItem.DrmConfiguration.Builder oDrmConfig = new MediaItem.DrmConfiguration.Builder(oDrmUuid);
            // A server URL wins over a key, so a ClearKey stream with both uses the server.
            if (!TextUtils.isEmpty(oDrm.sDrmServerUrl)) {
                oDrmConfig.setLicenseUri(oDrm.sDrmServerUrl);
            } else if (C.CLEARKEY_UUID.equals(oDrmUuid) && oDrm.sDrmLicenceKey != null && oDrm.sDrmLicenceKey.contains(":")) {
                // kid:key in hex, served to the player as a ClearKey JSON key set
                String[] aKey = oDrm.sDrmLicenceKey.split(":");
                // For a key "kid:key", split at ':', each half is hex turned into base64url,
                // giving a JSON key set that the local callback hands back as the licence
                // response.
                String sKeySet = "{\"keys\":[{\"kty\":\"oct\",\"kid\":\"" + toBase64Url(aKey[0]) + "\",\"k\":\""
                        + toBase64Url(aKey[1]) + "\"}],\"type\":\"temporary\"}";
                // Stored in oClearKeyCallback, so the key set stays readable after the call.
                oClearKeyCallback = new LocalMediaDrmCallback(Util.getUtf8Bytes(sKeySet));
                // The session manager takes its keys from the local callback instead of a licence
                // server and uses the platform MediaDrm.
                DrmSessionManager oDrmSessionManager = new DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                        .build(oClearKeyCallback);
                // Every item from this factory gets the same manager.
                oSourceFactory.setDrmSessionManagerProvider(mediaItem -> oDrmSessionManager);
            }
            // Reached for every recognised scheme, so a scheme with neither a server URL nor a
            // ClearKey pair still gets a DRM configuration, just without a licence URI.
            oItem.setDrmConfiguration(oDrmConfig.build());
        }

        // Replaces whatever was loaded; prepare starts loading and play sets play-when-ready.
        oPlayer.setMediaSource(oSourceFactory.createMediaSource(oItem.build()));
        oPlayer.prepare();
        oPlayer.play();
    }

    /**
     * 32 hex digits are 16 bytes, which encode to 22 URL-safe characters with no '=' padding and
     * no line break, the form a ClearKey key set uses.
     */
    private static String toBase64Url(String sHex) {
        return Base64.encodeToString(Util.getBytesFromHexString(sHex), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public void setPlayerDrmLicense(String sDrmLicenceType, String sDrmLicenceKey) {
        // a key that is a URL names the licence server, any other is the key itself
        boolean bIsServer = sDrmLicenceKey != null && sDrmLicenceKey.startsWith("http");
        // A key starting with https is stored as the server with no key; a "kid:key" pair is
        // stored as the key with no server.
        oDefaultDrm.setStreamData(null, sDrmLicenceType, bIsServer ? null : sDrmLicenceKey, bIsServer ? sDrmLicenceKey : null);
    }

    public void resumeStream() {
        oPlayer.play();
    }

    public void pauseStream() {
        oPlayer.pause();
    }

    public void stopStream() {
        // Stop keeps the media item but drops the player to idle, so resumeStream alone does not
        // restart it; playStream does.
        oPlayer.stop();
    }

    public void jumpStreamForward() {
        oPlayer.seekForward();
    }

    public void jumpStreamBackward() {
        oPlayer.seekBack();
    }

    public void enablePlayerSubtitle() {
        setTextTracksDisabled(false);
    }

    public void disablePlayerSubtitle() {
        setTextTracksDisabled(true);
    }

    private void setTextTracksDisabled(boolean bDisabled) {
        // Builds on the current parameters, so other track choices stay and only the text track
        // type is toggled.
        oPlayer.setTrackSelectionParameters(oPlayer.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, bDisabled).build());
    }

    public void showPlayerControls() {
        oPlayerControlView.show();
    }

    public void hidePlayerControls() {
        oPlayerControlView.hide();
    }

    public void resetPlayerEngine() {
        // The old player is released first, so its stream is gone; the new one starts empty and is
        // attached to both views.
        oPlayer.release();
        initPlayer();
    }

    public void setPlayerBufferLength(String sSeconds) {
        try {
            // Seconds to milliseconds, e.g. " 30 " gives 30000; the value is stored before the
            // rebuild.
            iBufferLengthMs = Integer.parseInt(sSeconds.trim()) * 1000;
        } catch (NumberFormatException e) {
            // A non-number keeps the old size and the old player.
            log("buffer length is not a number: " + sSeconds);
            return;
        }
        resetPlayerEngine();
    }

    public void playAd() {
        oAdPlaceholder.show();
    }

    public void hideAd() {
        oAdPlaceholder.hide();
    }

    public void enableTvCast() {
        MediaItem oItem = oPlayer.getCurrentMediaItem();
        // Nothing loaded, or an item without a local configuration, sends nothing to cast.
        if (oItem == null || oItem.localConfiguration == null) {
            log("no stream loaded, nothing to cast");
            return;
        }
        // The cast receiver gets the URL of the current item as it was loaded.
        oCastReceiver.play(oItem.localConfiguration.uri.toString());
    }

    public void log(String sMessage) {
        Log.d(TAG, sMessage);
    }
}
