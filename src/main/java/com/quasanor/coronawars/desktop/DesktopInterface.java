package com.quasanor.coronawars.desktop;

import com.badlogic.gdx.Gdx;
import com.quasanor.coronawars.utils.AndroidInterface;

/**
 * Stand-in for the Android hooks on the desktop, where there is no Toast, share sheet or ad: it
 * logs what it is asked.
 */
public class DesktopInterface implements AndroidInterface {

    @Override
    public void showToast(String msg) {
        Gdx.app.log("Toast", msg);
    }

    @Override
    public void showVideoAd() {
        Gdx.app.log("Ad", "no video ad is available on the desktop");
    }

    @Override
    public void shareLink() {
        Gdx.app.log("Share", "Hey guys, check this out");
    }
}
