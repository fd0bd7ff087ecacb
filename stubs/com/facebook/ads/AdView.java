// Stand-in for Audience Network's banner: an empty view that answers its load later.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void destroy() {
        // The stand-in holds nothing to release.
    }

    public void loadAd(LoadAdConfig config) {
        config.answer(this, placementId);
    }
}
