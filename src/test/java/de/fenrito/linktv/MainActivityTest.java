package de.fenrito.linktv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithPlayerAndPage() {
        MainActivity oActivity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(oActivity.oPlayer);
        WebView oWebView = oActivity.findViewById(R.id.m3uWebView);
        assertEquals("file:///android_asset/index.html", shadowOf(oWebView).getLastLoadedUrl());
        assertNotNull(shadowOf(oWebView).getJavascriptInterface("m3uConnector"));
        assertEquals(View.VISIBLE, oActivity.findViewById(R.id.progressBar).getVisibility());
    }
}
