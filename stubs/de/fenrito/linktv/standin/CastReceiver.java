// Stand-in for a cast receiver (a TV or cast device), which is not rebuilt here: it is handed the
// URL of the current stream and records and logs what it would play.
package de.fenrito.linktv.standin;

import android.util.Log;

public class CastReceiver {
    private String sPlayingUrl;

    public void play(String sStreamUrl) {
        sPlayingUrl = sStreamUrl;
        Log.i("CastReceiver", "would play " + sStreamUrl);
    }

    public String getPlayingUrl() {
        return sPlayingUrl;
    }
}
