/*
 * Reuses MainActivity unchanged apart from declaring a separate sPlayerUrl field.
 */
package de.fenrito.linktv;


public class TvActivity extends MainActivity {
    public String sPlayerUrl = "file:///android_asset/index-tv.html";
}
