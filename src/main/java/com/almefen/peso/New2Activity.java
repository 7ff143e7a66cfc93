/*
 * Plays fifteen bundled audio tracks one at a time through a single MediaPlayer held in mp, with
 * nb recording which track, 1 to 15, is current. Fifteen row buttons jump straight to a track, two
 * images step to the previous or next track with wrap-around, and a third image toggles pause and
 * play. A java.util.Timer refreshes the seek bar every 100 ms, which in turn refreshes the elapsed
 * and total time labels. A second 300 ms task compares those labels to detect the end of a track,
 * advances nb and starts the next track. Every timer task posts its work to the UI thread, so the
 * timer thread never touches mp or nb itself. Several clicks also request an interstitial ad that
 * is shown as soon as it loads, and a banner ad follows the activity lifecycle.
 */
package com.almefen.peso;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Owns the player, the timer and the ad objects for its whole lifetime. onCreate builds
 * everything, and onDestroy cancels the timer and releases the last player.
 */
public class New2Activity extends Activity {
	
	/**
	 * Its single background thread runs both periodic tasks and each one-shot next-track task in
	 * sequence. onDestroy cancels it, after which it cannot schedule again.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Stays empty until onCreate assigns it after initialize has run. The click handlers read the
	 * field only when a click arrives, so they always see the assigned value.
	 */
	private String _ad_unit_id = "";
	/**
	 * Built at the end of initialize and handed to every InterstitialAd.load call. It is always
	 * set before the first click can reach a handler.
	 */
	private InterstitialAdLoadCallback _it_interstitial_ad_load_callback;
	private FullScreenContentCallback _it_full_screen_content_callback;
	/**
	 * The current track number, from 1 to 15, shared by the row buttons, the previous and next
	 * images and the end-of-track task. That task raises it one step before the delayed start
	 * reads it, so on that path it names the next track before the player switches.
	 */
	private double nb = 0;
	/**
	 * The elapsed minutes, held as a whole number in a double. It is written only by
	 * onProgressChanged.
	 */
	private double min = 0;
	/**
	 * The total minutes and seconds of the current track. onProgressChanged writes them, and the
	 * end-of-track check rebuilds a label string from them.
	 */
	private double min_All = 0;
	private double second_All = 0;
	private double second = 0;
	
	/**
	 * The only live player. Each track change resets it if it is playing, releases it, then
	 * replaces it with a new prepared player. Any code that keeps an old reference would hold a
	 * released object.
	 */
	private MediaPlayer mp;
	/**
	 * Holds each periodic task in turn. Reassigning it does not unschedule the first task, because
	 * the Timer keeps its own reference.
	 */
	private TimerTask t;
	/**
	 * Reused for each privacy-page launch. Its action and data are set again on every call.
	 */
	private Intent ine = new Intent();
	private Intent inte = new Intent();
	/**
	 * The most recent one-shot task that starts a track after the end-of-track check fires.
	 */
	private TimerTask time;
	
	private LinearLayout linear97;
	private ScrollView vscroll3;
	private LinearLayout linear2;
	private AdView adview1;
	private LinearLayout linear69;
	private LinearLayout l1;
	private LinearLayout linear71;
	private LinearLayout l2;
	private LinearLayout linear73;
	private LinearLayout l3;
	private LinearLayout linear75;
	private LinearLayout l4;
	private LinearLayout linear77;
	private LinearLayout l5;
	private LinearLayout linear79;
	private LinearLayout l6;
	private LinearLayout linear81;
	private LinearLayout l7;
	private LinearLayout linear83;
	private LinearLayout l8;
	private LinearLayout linear85;
	private LinearLayout l9;
	private LinearLayout linear87;
	private LinearLayout l10;
	private LinearLayout linear89;
	private LinearLayout l11;
	private LinearLayout linear91;
	private LinearLayout l12;
	private LinearLayout linear93;
	private LinearLayout l13;
	private LinearLayout linear98;
	private LinearLayout l14;
	private LinearLayout linear100;
	private LinearLayout l15;
	private LinearLayout linear96;
	private ImageView imageview21;
	private TextView t1;
	private ImageView imageview22;
	private TextView t2;
	private ImageView imageview23;
	private TextView t3;
	private ImageView imageview4;
	private TextView t4;
	private ImageView imageview5;
	private TextView t5;
	private ImageView imageview6;
	private TextView t6;
	private ImageView imageview7;
	private TextView t7;
	private ImageView imageview8;
	private TextView t8;
	private ImageView imageview9;
	private TextView t9;
	private ImageView imageview10;
	private TextView t10;
	private ImageView imageview11;
	private TextView t11;
	private ImageView imageview12;
	private TextView t12;
	private ImageView imageview30;
	private TextView t13;
	private ImageView imageview31;
	private TextView t14;
	private ImageView imageview32;
	private TextView t15;
	/**
	 * Shows the label of the track that mp is playing. Every track change writes it alongside the
	 * new player.
	 */
	private TextView nam_song;
	private LinearLayout linear3;
	private LinearLayout linear5;
	/**
	 * Its max and progress are both milliseconds of mp, so a progress value can be passed straight
	 * to seekTo.
	 */
	private SeekBar seekbar1;
	private LinearLayout linear6;
	private LinearLayout linear4;
	/**
	 * Elapsed time as minutes and seconds. The end-of-track task compares this exact text, so
	 * changing the format also changes when a track counts as finished.
	 */
	private TextView left0001;
	/**
	 * Total track time in the same unpadded format as the elapsed label.
	 */
	private TextView right0002;
	/**
	 * The last interstitial ad handed to the load callback, or null if none has loaded yet.
	 */
	private InterstitialAd it;
	/**
	 * Steps to the previous track.
	 */
	private ImageView alsaabi9;
	/**
	 * Toggles pause and play, and shows a pause icon while a track is meant to be playing.
	 */
	private ImageView star_stop;
	/**
	 * Steps to the next track.
	 */
	private ImageView altaali;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.new2);
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		_ad_unit_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		
		// Must follow initialize, because its timer tasks write to seekbar1 and read the labels
		// that initialize looks up.
		initializeLogic();
	}
	
	/**
	 * Looks up every view, then attaches all click and seek listeners and builds both ad
	 * callbacks. No listener here runs during this method; they only capture fields that are read
	 * later.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		vscroll3 = (ScrollView) findViewById(R.id.vscroll3);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear69 = (LinearLayout) findViewById(R.id.linear69);
		l1 = (LinearLayout) findViewById(R.id.l1);
		linear71 = (LinearLayout) findViewById(R.id.linear71);
		l2 = (LinearLayout) findViewById(R.id.l2);
		linear73 = (LinearLayout) findViewById(R.id.linear73);
		l3 = (LinearLayout) findViewById(R.id.l3);
		linear75 = (LinearLayout) findViewById(R.id.linear75);
		l4 = (LinearLayout) findViewById(R.id.l4);
		linear77 = (LinearLayout) findViewById(R.id.linear77);
		l5 = (LinearLayout) findViewById(R.id.l5);
		linear79 = (LinearLayout) findViewById(R.id.linear79);
		l6 = (LinearLayout) findViewById(R.id.l6);
		linear81 = (LinearLayout) findViewById(R.id.linear81);
		l7 = (LinearLayout) findViewById(R.id.l7);
		linear83 = (LinearLayout) findViewById(R.id.linear83);
		l8 = (LinearLayout) findViewById(R.id.l8);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		l9 = (LinearLayout) findViewById(R.id.l9);
		linear87 = (LinearLayout) findViewById(R.id.linear87);
		l10 = (LinearLayout) findViewById(R.id.l10);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		l11 = (LinearLayout) findViewById(R.id.l11);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		l12 = (LinearLayout) findViewById(R.id.l12);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		l13 = (LinearLayout) findViewById(R.id.l13);
		linear98 = (LinearLayout) findViewById(R.id.linear98);
		l14 = (LinearLayout) findViewById(R.id.l14);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		l15 = (LinearLayout) findViewById(R.id.l15);
		linear96 = (LinearLayout) findViewById(R.id.linear96);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		t1 = (TextView) findViewById(R.id.t1);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		t2 = (TextView) findViewById(R.id.t2);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		t3 = (TextView) findViewById(R.id.t3);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		t4 = (TextView) findViewById(R.id.t4);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		t5 = (TextView) findViewById(R.id.t5);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		t6 = (TextView) findViewById(R.id.t6);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		t7 = (TextView) findViewById(R.id.t7);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		t8 = (TextView) findViewById(R.id.t8);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		t9 = (TextView) findViewById(R.id.t9);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		t10 = (TextView) findViewById(R.id.t10);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		t11 = (TextView) findViewById(R.id.t11);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		t12 = (TextView) findViewById(R.id.t12);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		t13 = (TextView) findViewById(R.id.t13);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		t14 = (TextView) findViewById(R.id.t14);
		imageview32 = (ImageView) findViewById(R.id.imageview32);
		t15 = (TextView) findViewById(R.id.t15);
		nam_song = (TextView) findViewById(R.id.nam_song);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		left0001 = (TextView) findViewById(R.id.left0001);
		right0002 = (TextView) findViewById(R.id.right0002);
		alsaabi9 = (ImageView) findViewById(R.id.alsaabi9);
		star_stop = (ImageView) findViewById(R.id.star_stop);
		altaali = (ImageView) findViewById(R.id.altaali);
		
		// Each row handler repeats one pattern: stop the current player, release it, create and
		// start the chosen track, update the label and icon, set nb, and pulse the row. For
		// example, tapping this row while track 9 plays leaves nb at 1 and the label showing track
		// 1.
		t1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// reset is called only while playing, to stop output before release. A paused or
				// finished player goes straight to release.
				if (mp.isPlaying()) {
					mp.reset();
				}
				// After release the old object cannot be used, so mp is replaced on the next line
				// before anything else reads it.
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_bellakeo);
				mp.start();
				nam_song.setText("Top1 - BELLAKEO");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// Must match the resource just loaded, because the previous, next and auto-advance
				// chains all pick their target from nb alone.
				nb = 1;
				// A fresh interstitial request goes out on every tap of this row. The load
				// callback shows the ad as soon as it arrives, so the ad can appear over the track
				// that has just started.
				AdRequest request = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, request, _it_interstitial_ad_load_callback);
				// Scales from 90% to full size around a point at half the width and 70% of the
				// height, over 300 ms. fillAfter keeps the final full-size state, so the view does
				// not snap back after the pulse.
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t1.startAnimation(animation);
			}
		});
		
		// Same sequence as the first row, for track 2 with nb set to 2, including the ad request.
		t2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_prc);
				mp.start();
				nam_song.setText("Top2 - PRC");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 2;
				AdRequest request = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, request, _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t2.startAnimation(animation);
			}
		});
		
		// Same sequence for track 3 with nb set to 3, including the ad request.
		t3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_tulum);
				mp.start();
				nam_song.setText("Top3 - TULUM");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 3;
				AdRequest request = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, request, _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t3.startAnimation(animation);
			}
		});
		
		// Same sequence for track 4 with nb set to 4, including the ad request.
		t4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_lady_gady);
				mp.start();
				nam_song.setText("Top4 - LADY GAGA");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 4;
				AdRequest request = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, request, _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t4.startAnimation(animation);
			}
		});
		
		// Returning true consumes the long press, so holding this row does not also fire its click
		// handler and does not change the track.
		t5.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		// Same sequence for track 5 with nb set to 5. This is the last row handler that requests
		// an interstitial.
		t5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_nueva_vida);
				mp.start();
				nam_song.setText("Top5 - NUEVA VIDA");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 5;
				AdRequest request = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, request, _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t5.startAnimation(animation);
			}
		});
		
		// Rows 6 through 15 follow the same sequence but send no ad request. Only the player,
		// label, icon, nb and animation change.
		t6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_los_cuadros);
				mp.start();
				nam_song.setText("Too6 -  LOS CUADROS");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 6;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t6.startAnimation(animation);
			}
		});
		
		// Track 7 with nb set to 7.
		t7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_vino_tinto);
				mp.start();
				nam_song.setText("Top7 - VINO TINTO");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 7;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t7.startAnimation(animation);
			}
		});
		
		// Track 8 with nb set to 8.
		t8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_reloj);
				mp.start();
				nam_song.setText("Top8 - RELOJ");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 8;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t8.startAnimation(animation);
			}
		});
		
		// Track 9 with nb set to 9.
		t9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_tommy_pamela);
				mp.start();
				nam_song.setText("Top9 - TOMMY & PAMELA");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 9;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t9.startAnimation(animation);
			}
		});
		
		// Track 10 with nb set to 10.
		t10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_mami);
				mp.start();
				nam_song.setText("Top10 - MAMI");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 10;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t10.startAnimation(animation);
			}
		});
		
		// Track 11 with nb set to 11.
		t11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_la_patrulla);
				mp.start();
				nam_song.setText("Top11 - LA PATRULLA");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 11;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t11.startAnimation(animation);
			}
		});
		
		// Track 12 with nb set to 12.
		t12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_hollywood);
				mp.start();
				nam_song.setText("Top12 - HOLLYWOOD");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 12;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t12.startAnimation(animation);
			}
		});
		
		// Track 13 with nb set to 13.
		t13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_santal_33);
				mp.start();
				nam_song.setText("Top13 - SANTAL 33");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 13;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t13.startAnimation(animation);
			}
		});
		
		// Track 14 with nb set to 14.
		t14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_la_durango);
				mp.start();
				nam_song.setText("Top14 - LA DURANGO");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 14;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t14.startAnimation(animation);
			}
		});
		
		// Track 15, the highest value nb takes. Next from here wraps to 1.
		t15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_la_people_ii);
				mp.start();
				nam_song.setText("Top15 - LA PEOPLE II");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 15;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t15.startAnimation(animation);
			}
		});
		
		// Links the bar to the player in both directions. Progress changes refresh the labels, and
		// touch start and end seek the player to the bar's position in milliseconds.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				// This fires for programmatic setProgress calls from the 100 ms task as well as
				// for user drags. That keeps both labels updated during normal playback.
				// getDuration() returns whole milliseconds as an int, so both divisions truncate
				// before the result is widened to double. For 205300 ms: 205300/1000 = 205 s,
				// 205/60 = 3 min, 205%60 = 25 s.
				min_All = mp.getDuration() / 1000 / 60;
				second_All = mp.getDuration() / 1000 % 60;
				// Uses the same truncation as the duration. For a position of 75800 ms, 75800/1000
				// gives 75 s, which gives 1 minute and 15 seconds.
				min = mp.getCurrentPosition() / 1000 / 60;
				second = mp.getCurrentPosition() / 1000 % 60;
				// Seconds are not zero-padded, so 1 minute 5 seconds reads "1:5" rather than
				// "1:05". The end-of-track check relies on this exact text.
				left0001.setText(String.valueOf((long)(min)).concat(":".concat(String.valueOf((long)(second)))));
				right0002.setText(String.valueOf((long)(min_All)).concat(":".concat(String.valueOf((long)(second_All)))));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				// Seeks as soon as a drag begins, using the bar's current value, which is a
				// position in milliseconds because the max equals the duration.
				mp.seekTo(seekbar1.getProgress());
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				// Seeks to wherever the thumb was released. The 100 ms task then carries on from
				// the new position.
				mp.seekTo(seekbar1.getProgress());
			}
		});
		
		// Moves back one track. Each nb from 2 to 15 loads the track one lower, and nb 1 wraps to
		// track 15. For example, nb 1 loads the track-15 resource and sets nb to 15.
		alsaabi9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The chain tests nb against exact whole numbers, which works because nb only ever
				// receives whole values.
				if (nb == 1) {
					if (mp.isPlaying()) {
						mp.reset();
					}
					mp.release();
					mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_la_people_ii);
					mp.start();
					nam_song.setText("Top15 - LA PEOPLE II");
					nb = 15;
				}
				else {
					if (nb == 2) {
						if (mp.isPlaying()) {
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_bellakeo);
						mp.start();
						nam_song.setText("Top1 - BELLAKEO");
						nb = 1;
					}
					else {
						if (nb == 3) {
							if (mp.isPlaying()) {
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_prc);
							mp.start();
							nam_song.setText("Top2 - PRC");
							nb = 2;
						}
						else {
							if (nb == 4) {
								if (mp.isPlaying()) {
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_tulum);
								mp.start();
								nam_song.setText("Top3 - TULUM");
								nb = 3;
							}
							else {
								if (nb == 5) {
									if (mp.isPlaying()) {
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_lady_gady);
									mp.start();
									nam_song.setText("Top4 - LADY GAGA");
									nb = 4;
								}
								else {
									if (nb == 6) {
										if (mp.isPlaying()) {
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_nueva_vida);
										mp.start();
										nam_song.setText("Top5 - NUEVA VIDA");
										nb = 5;
									}
									else {
										if (nb == 7) {
											if (mp.isPlaying()) {
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_los_cuadros);
											mp.start();
											nam_song.setText("Too6 -  LOS CUADROS");
											nb = 6;
										}
										else {
											if (nb == 8) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_vino_tinto);
												mp.start();
												nam_song.setText("Top7 - VINO TINTO");
												nb = 7;
											}
											else {
												if (nb == 9) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_reloj);
													mp.start();
													nam_song.setText("Top8 - RELOJ");
													nb = 8;
												}
												else {
													if (nb == 10) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_tommy_pamela);
														mp.start();
														nam_song.setText("Top9 - TOMMY & PAMELA");
														nb = 9;
													}
													else {
														if (nb == 11) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_mami);
															mp.start();
															nam_song.setText("Top10 - MAMI");
															nb = 10;
														}
														else {
															if (nb == 12) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_la_patrulla);
																mp.start();
																nam_song.setText("Top11 - LA PATRULLA");
																nb = 11;
															}
															else {
																if (nb == 13) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_hollywood);
																	mp.start();
																	nam_song.setText("Top12 - HOLLYWOOD");
																	nb = 12;
																}
																else {
																	if (nb == 14) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_santal_33);
																		mp.start();
																		nam_song.setText("Top13 - SANTAL 33");
																		nb = 13;
																	}
																	else {
																		if (nb == 15) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_la_durango);
																			mp.start();
																			nam_song.setText("Top14 - LA DURANGO");
																			nb = 14;
																		}
																		else {
																			// Any nb outside 1 to 15 only resets nb to 1. The
																			// current player is left as it was.
																			nb = 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Runs for every branch, including the fallback one, so the icon always shows
				// pause after this tap.
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				alsaabi9.startAnimation(animation);
			}
		});
		
		// The icon is set before pausing or starting, and it reflects the state the player enters:
		// the play icon after pausing, the pause icon after starting. A finished or newly created
		// player is not playing, so a tap starts it.
		star_stop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					star_stop.setImageResource(R.drawable.ic_play_circle_outline_black);
					mp.pause();
				}
				else {
					star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
					mp.start();
				}
				// Requests an interstitial on every toggle, whether it paused or resumed playback.
				AdRequest request = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, request, _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				star_stop.startAnimation(animation);
			}
		});
		
		// Moves forward one track. Each nb from 1 to 14 loads the track one higher, and nb 15
		// wraps to track 1, matching the order the end-of-track task advances through.
		altaali.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (nb == 1) {
					if (mp.isPlaying()) {
						mp.reset();
					}
					mp.release();
					mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_prc);
					mp.start();
					nam_song.setText("Top2 - PRC");
					nb = 2;
				}
				else {
					if (nb == 2) {
						if (mp.isPlaying()) {
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_tulum);
						mp.start();
						nam_song.setText("Top3 - TULUM");
						nb = 3;
					}
					else {
						if (nb == 3) {
							if (mp.isPlaying()) {
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_lady_gady);
							mp.start();
							nam_song.setText("Top4 - LADY GAGA");
							nb = 4;
						}
						else {
							if (nb == 4) {
								if (mp.isPlaying()) {
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_nueva_vida);
								mp.start();
								nam_song.setText("Top5 - NUEVA VIDA");
								nb = 5;
							}
							else {
								if (nb == 5) {
									if (mp.isPlaying()) {
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_los_cuadros);
									mp.start();
									nam_song.setText("Too6 -  LOS CUADROS");
									nb = 6;
								}
								else {
									if (nb == 6) {
										if (mp.isPlaying()) {
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_vino_tinto);
										mp.start();
										nam_song.setText("Top7 - VINO TINTO");
										nb = 7;
									}
									else {
										if (nb == 7) {
											if (mp.isPlaying()) {
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_reloj);
											mp.start();
											nam_song.setText("Top8 - RELOJ");
											nb = 8;
										}
										else {
											if (nb == 8) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_tommy_pamela);
												mp.start();
												nam_song.setText("Top9 - TOMMY & PAMELA");
												nb = 9;
											}
											else {
												if (nb == 9) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_mami);
													mp.start();
													nam_song.setText("Top10 - MAMI");
													nb = 10;
												}
												else {
													if (nb == 10) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_la_patrulla);
														mp.start();
														nam_song.setText("Top11 - LA PATRULLA");
														nb = 11;
													}
													else {
														if (nb == 11) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_hollywood);
															mp.start();
															nam_song.setText("Top12 - HOLLYWOOD");
															nb = 12;
														}
														else {
															if (nb == 12) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_santal_33);
																mp.start();
																nam_song.setText("Top13 - SANTAL 33");
																nb = 13;
															}
															else {
																if (nb == 13) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_la_durango);
																	mp.start();
																	nam_song.setText("Top14 - LA DURANGO");
																	nb = 14;
																}
																else {
																	if (nb == 14) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_la_people_ii);
																		mp.start();
																		nam_song.setText("Top15 - LA PEOPLE II");
																		nb = 15;
																	}
																	else {
																		if (nb == 15) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_bellakeo);
																			mp.start();
																			nam_song.setText("Top1 - BELLAKEO");
																			nb = 1;
																		}
																		else {
																			// The fallback for any nb outside 1 to 15 sets nb to
																			// 1 without changing the player, mirroring the
																			// previous handler.
																			nb = 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Like the previous handler, this runs on every branch, so the icon shows pause
				// even when only nb changed.
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				altaali.startAnimation(animation);
			}
		});
		
		// Every load request shares this callback. A successful load is stored in it and shown at
		// once over this activity.
		_it_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd loadedAd) {
				// Overwrites any earlier ad, so only the most recent load is kept and shown.
				it = loadedAd;
				if (it != null) {
					it.show(New2Activity.this);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
				}
				// The full-screen callback is attached to the stored ad after show has already
				// been called on it.
				if (it != null) {
					it.setFullScreenContentCallback(_it_full_screen_content_callback);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
				}
			}
			
			// Load errors are discarded. Nothing in this callback retries the load or informs the
			// user.
			@Override
			public void onAdFailedToLoad(LoadAdError error) {
			}
		};
		
		// All three full-screen events are received but do nothing. Playback is not paused or
		// resumed around the ad.
		_it_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdFailedToShowFullScreenContent(AdError error) {
			}
			
			@Override
			public void onAdShowedFullScreenContent() {
				
			}
			
			@Override
			public void onAdDismissedFullScreenContent() {
				
			}
		};
	}
	
	/**
	 * Selects track 1, creates its player without starting it, and schedules the two repeating
	 * timer tasks and the banner load. star_stop sees a player that is not playing, so its first
	 * tap starts track 1.
	 */
	private void initializeLogic() {
		nb = 1;
		// create returns an already prepared player, so getDuration and getCurrentPosition are
		// valid on the first timer tick.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_bellakeo);
		// The progress task. Each setProgress call fires onProgressChanged, which keeps both time
		// labels current while a track plays.
		t = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the Timer's background thread. Posting to the UI thread keeps
				// view writes and every mp call on the main thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The max is reset on every tick so the bar tracks the duration of
						// whichever player mp holds after a track change. Progress is pushed on
						// every tick: a paused track keeps its position, and a finished track
						// shows its end, which the end-of-track check below needs.
						seekbar1.setMax(mp.getDuration());
						seekbar1.setProgress(mp.getCurrentPosition());
					}
				});
			}
		};
		// Starts 300 ms after launch and repeats every 100 ms at a fixed rate, so delayed runs are
		// caught up rather than skipped.
		_timer.scheduleAtFixedRate(t, 300, 100);
		// The end-of-track task. It reads only the label text, so it depends on onProgressChanged
		// having refreshed the labels.
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A track counts as finished when the elapsed text equals the total text,
						// or equals the total with its seconds raised by one. For a 205300 ms
						// track the total reads "3:25", so either "3:25" or "3:26" matches.
						// Nothing in this condition tracks whether the end was already handled.
						if (left0001.getText().toString().equals(right0002.getText().toString()) || left0001.getText().toString().equals(String.valueOf((long)(min_All)).concat(":".concat(String.valueOf((long)(second_All + 1)))))) {
							// Starts the track after a 100 ms delay. By the time it runs, nb has
							// already been advanced on the lines after the schedule call.
							time = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// Plays whatever track nb names when the task runs,
											// which is the next one. For example, when track 15
											// ends nb becomes 1, and 100 ms later this chain loads
											// track 1.
											if (nb == 1) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_bellakeo);
												mp.start();
												nam_song.setText("Top1 - BELLAKEO");
												nb = 1;
											}
											else {
												if (nb == 2) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_prc);
													mp.start();
													nam_song.setText("Top2 - PRC");
													nb = 2;
												}
												else {
													if (nb == 3) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_tulum);
														mp.start();
														nam_song.setText("Top3 - TULUM");
														nb = 3;
													}
													else {
														if (nb == 4) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_lady_gady);
															mp.start();
															nam_song.setText("Top4 - LADY GAGA");
															nb = 4;
														}
														else {
															if (nb == 5) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_nueva_vida);
																mp.start();
																nam_song.setText("Top5 - NUEVA VIDA");
																nb = 5;
															}
															else {
																if (nb == 6) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_los_cuadros);
																	mp.start();
																	nam_song.setText("Too6 -  LOS CUADROS");
																	nb = 6;
																}
																else {
																	if (nb == 7) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_vino_tinto);
																		mp.start();
																		nam_song.setText("Top7 - VINO TINTO");
																		nb = 7;
																	}
																	else {
																		if (nb == 8) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_reloj);
																			mp.start();
																			nam_song.setText("Top8 - RELOJ");
																			nb = 8;
																		}
																		else {
																			if (nb == 9) {
																				if (mp.isPlaying()) {
																					mp.reset();
																				}
																				mp.release();
																				mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_tommy_pamela);
																				mp.start();
																				nam_song.setText("Top9 - TOMMY & PAMELA");
																				nb = 9;
																			}
																			else {
																				if (nb == 10) {
																					if (mp.isPlaying()) {
																						mp.reset();
																					}
																					mp.release();
																					mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_mami);
																					mp.start();
																					nam_song.setText("Top10 - MAMI");
																					nb = 10;
																				}
																				else {
																					if (nb == 11) {
																						if (mp.isPlaying()) {
																							mp.reset();
																						}
																						mp.release();
																						mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_la_patrulla);
																						mp.start();
																						nam_song.setText("Top11 - LA PATRULLA");
																						nb = 11;
																					}
																					else {
																						if (nb == 12) {
																							if (mp.isPlaying()) {
																								mp.reset();
																							}
																							mp.release();
																							mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_hollywood);
																							mp.start();
																							nam_song.setText("Top12 - HOLLYWOOD");
																							nb = 12;
																						}
																						else {
																							if (nb == 13) {
																								if (mp.isPlaying()) {
																									mp.reset();
																								}
																								mp.release();
																								mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_santal_33);
																								mp.start();
																								nam_song.setText("Top13 - SANTAL 33");
																								nb = 13;
																							}
																							else {
																								if (nb == 14) {
																									if (mp.isPlaying()) {
																										mp.reset();
																									}
																									mp.release();
																									mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_la_durango);
																									mp.start();
																									nam_song.setText("Top14 - LA DURANGO");
																									nb = 14;
																								}
																								else {
																									// If nb lies outside 1 to 15, no branch matches and
																									// the finished player stays in place.
																									if (nb == 15) {
																										if (mp.isPlaying()) {
																											mp.reset();
																										}
																										mp.release();
																										mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_la_people_ii);
																										mp.start();
																										nam_song.setText("Top15 - LA PEOPLE II");
																										nb = 15;
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									});
								}
							};
							// A one-shot task on the same Timer thread, so it waits until the
							// current task finishes.
							_timer.schedule(time, 100);
							// Advances to the next number with wrap-around, 15 to 1, the same
							// order that the next image uses.
							if (nb == 15) {
								nb = 1;
							}
							else {
								nb = nb + 1;
							}
						}
					}
				});
			}
		};
		// Checks every 300 ms, starting at the same moment as the progress task.
		_timer.scheduleAtFixedRate(t, 300, 300);
		
		// The banner loads once here, and onPause, onResume and onDestroy then pass the lifecycle
		// on to it.
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Adds a single overflow-only item. Its title text is also the key that onOptionsItemSelected
	 * matches.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		_menu.add("Privacy Policy").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		boolean _handled;
		// The title is the only key, so the string here must equal the one added in
		// onCreateOptionsMenu. Any other item falls through to the default handling.
		String _title = _item.getTitle().toString();
		switch (_title) {
			case "Privacy Policy":
			_privacyClicked();
			_handled = true;
			break;
			default:
			_handled = super.onOptionsItemSelected(_item);
			break;
		}
		return _handled;
	}
	/**
	 * Pauses playback before finishing. The player itself is released later, in onDestroy.
	 */
	@Override
	public void onBackPressed() {
		if (mp.isPlaying()) {
			mp.pause();
		}
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The banner is destroyed first. The null check guards the case where the view was not
		// found.
		if (adview1 != null) {
			adview1.destroy();
		}
		// No timer task starts after this. Updates it has already posted still read mp, so the
		// player is released after them.
		_timer.cancel();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mp.release();
			}
		});
	}
	
	/**
	 * Only the banner pauses. mp keeps playing while the activity is in the background, and the
	 * timer keeps running.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (adview1 != null) {
			adview1.pause();
		}
	}
	
	/**
	 * Resumes only the banner. Playback was never paused by onPause, so it needs no resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adview1 != null) {
			adview1.resume();
		}
	}
	/**
	 * Opens the privacy page through whichever app handles ACTION_VIEW for that URI. startActivity
	 * throws ActivityNotFoundException when no app on the device can handle it.
	 */
	public void _privacyClicked () {
		ine.setAction(Intent.ACTION_VIEW);
		ine.setData(Uri.parse("https://privacy.example/policy"));
		startActivity(ine);
	}
	
	
	/**
	 * Shows a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates, not screen coordinates.
	 * getLocationInWindow fills index 0 with x and index 1 with y.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the view's top edge in the same window coordinates as getLocationX.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * The bounds are inclusive. For (3, 7), nextInt(5) gives 0 to 4, and adding 3 gives 3 to 7. If
	 * _max is below _min the bound is zero or negative, and Random.nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Builds the list of checked positions, widened to double, in ascending key order.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can hold entries whose value is false, so only entries marked true
			// are added.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels using the current display density. With a density of 2.0, an input of
	 * 16 returns 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Returns the display width in pixels from the current display metrics, which change with
	 * orientation.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Returns the display height in pixels from the same metrics, so it also changes with
	 * orientation.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
