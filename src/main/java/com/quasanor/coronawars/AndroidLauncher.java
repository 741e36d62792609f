/*
 * Hosts the libGDX game on Android and connects it to rewarded video ads, sharing and toasts.
 * onCreate builds a reward preference store, an ad request and the rewarded ad instance, with this
 * activity as its listener. It then starts the game with an AndroidInterface whose methods the
 * game calls, and begins the first ad load. The listener callbacks credit coins when a reward is
 * earned and start a new load after a close, a completion, a reward or a failure.
 */
package com.quasanor.coronawars;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.quasanor.coronawars.utils.AndroidInterface;
import com.quasanor.coronawars.utils.AppPreferences;

public class AndroidLauncher extends AndroidApplication implements RewardedVideoAdListener {

    private static final String APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	AndroidInterface androidInterface;
	AppPreferences pref;
	private RewardedVideoAd mAd;
	AdRequest request ;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		pref = new AppPreferences();
		request = new AdRequest.Builder().build();
		// The activity is registered as listener before any load starts, so no load result can
		// reach the ad without a handler.
		mAd = MobileAds.getRewardedVideoAdInstance(this);
		mAd.setRewardedVideoAdListener(this);
		MobileAds.initialize(this, APP_ID);
		// Game code calls these methods from outside the Android main thread, so each one that
		// touches UI hands its work to the main thread.
		androidInterface = new AndroidInterface() {
			@Override
			public void showVideoAd() {
				// Showing the ad and making a toast are run through runOnUiThread, because the ad
				// and Toast APIs need the main thread.
				runOnUiThread(new Runnable(){
					@Override
					public void run(){
						if(mAd.isLoaded()){
							mAd.show();
							System.out.println("But I'm supposed to show");

						} else {
							Toast.makeText(getApplicationContext(), "REWARD NOT FETCHED YET, CHILL A BIT OR CHECK YOUR INTERNET CONNECTION", Toast.LENGTH_LONG).show();
							// If no ad is ready, a new load is started, so a later press may find
							// one loaded.
							loadRewardedVideoAd();
							System.out.println("not showing ads joor");
						}
					}

				});

			}


			@Override
			public void showToast(final String text) {
				// handler is inherited from AndroidApplication; posting to it runs the toast on
				// the main thread.
				handler.post(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
					}
				});

			}

			@Override
			public void shareLink() {
				// Sends a plain-text share with a fixed subject and message through the system
				// chooser.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);

				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
				String sAux = "\nHey guys, check this out,\n\n";
				sAux = sAux + "https://play.google.com/store/apps/details?id=com.quasanor.coronawars\n\nPlease make sure you rate it and give feedback on play store\n\nShare with friends";
				sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
				startActivity(Intent.createChooser(sendIntent, "Share"));

			}
		};

		// The interface is handed to the game before the first load, so screens can call it as
		// soon as they start.
		initialize(new CoronaWars(androidInterface), config);
		loadRewardedVideoAd();

	}

	@Override
	public void onRewardedVideoAdLoaded() {
		System.out.println(" opopoopopooopopo loaded");
	}

	@Override
	public void onRewardedVideoAdOpened() {
		System.out.println(" opopoopopooopopo video opened");
	}

	@Override
	public void onRewardedVideoStarted() {
		System.out.println(" opopoopopooopopo started");
	}

	@Override
	public void onRewardedVideoAdClosed() {
		System.out.println("opopoopopooopopo closed");
		// A shown rewarded ad cannot be shown again, so a fresh load starts after each close.
		loadRewardedVideoAd();
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		// The reward is always a flat 500 coins added to the stored count; the RewardItem's own
		// amount is not read.
		pref.setCoins(pref.getCoins() + 500);
		loadRewardedVideoAd();
		Toast.makeText(getApplicationContext(), "500 COINS REWARDED", Toast.LENGTH_LONG).show();
		System.out.println("opopoopopooopopo rewarded" + "\n\n" + "you have 500 coins");
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		System.out.println("opopoopopooopopo left");
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int i) {
		// A failed load immediately starts another load with the same request.
		loadRewardedVideoAd();
		System.out.println("opopoopopooopopo did not fucking load" + i + i + i);
		System.out.println(i);
	}

	@Override
	public void onRewardedVideoCompleted() {
		System.out.println("opopoopopooopopo completed");
		loadRewardedVideoAd();
	}
	/**
	 * Every load reuses the one AdRequest built in onCreate, with the same ad unit.
	 */
	private void loadRewardedVideoAd(){
		mAd.loadAd(AD_UNIT_ID, request);
	}
}
