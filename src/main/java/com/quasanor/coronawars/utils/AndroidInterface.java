package com.quasanor.coronawars.utils;

/* This interface is for showing video Ads and Toast messages through android,
   also for sharing a link */
public interface AndroidInterface {

    void showToast(final String msg);

    void showVideoAd();

    /**
     * No argument is passed, so the implementation chooses what gets shared.
     */
    void shareLink();
}
