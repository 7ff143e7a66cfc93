/*
 * Robolectric tests that launch the app's launcher activity over fake media and check the player
 * screen. They check it through its views and, by reflection, through its private fields mp, nb,
 * it, _timer and the ad callbacks. start, view and settle are static so Launch can reuse them.
 * Each test gets a fresh activity from setUp, and tearDown cancels its Timer. After each click the
 * main looper is idled, but work posted by the activity's Timer thread needs real time, which
 * settle provides.
 */
package com.almefen.peso;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class New2ActivityTest {
	
	/**
	 * Expected title of each track, at index track number minus one; compared verbatim with the
	 * list labels and nam_song, so every character and space must match the app's text.
	 */
	static final String[] TITLES = {"Top1 - BELLAKEO", "Top2 - PRC", "Top3 - TULUM", "Top4 - LADY GAGA", "Top5 - NUEVA VIDA", "Too6 -  LOS CUADROS", "Top7 - VINO TINTO", "Top8 - RELOJ", "Top9 - TOMMY & PAMELA", "Top10 - MAMI", "Top11 - LA PATRULLA", "Top12 - HOLLYWOOD", "Top13 - SANTAL 33", "Top14 - LA DURANGO", "Top15 - LA PEOPLE II"};
	/**
	 * Length in milliseconds given to every bundled track: 205300 ms is 205 whole seconds, 3 min
	 * 25 s, so the total label reads "3:25".
	 */
	static final int DURATION = 205300;
	/**
	 * Maps each registered data source to its raw resource name so a test can tell which file the
	 * player holds; static and refilled by every start, where equal keys just overwrite.
	 */
	private static final Map<DataSource, String> TRACKS = new HashMap<>();
	
	/**
	 * Kept so tests can drive the lifecycle on past the resume that setup reaches.
	 */
	private ActivityController<? extends Activity> controller;
	private New2Activity activity;
	
	/** The device's part: media info for every bundled track; then the app is started from its launcher intent. */
	static ActivityController<? extends Activity> start() throws Exception {
		// Each R.raw field's int value is a resource id; registering media info for its
		// android.resource URI gives the shadow player a 205300 ms duration and no preparation
		// delay for that source.
		for (Field raw : R.raw.class.getFields()) {
			DataSource source = DataSource.toDataSource("android.resource://com.almefen.peso/" + raw.getInt(null));
			ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(DURATION, 0));
			TRACKS.put(source, raw.getName());
		}
		// Asking the package manager for the launch intent starts whatever activity the manifest
		// marks as launcher, not a class named here.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.almefen.peso");
		// setup() takes the activity through create, start, post-create, resume and visible; the
		// idle after it runs posted main-thread work, such as the ad load answers.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		shadowOf(getMainLooper()).idle();
		return controller;
	}
	
	/** Lets the activity's Timer posts run: short real sleeps with the main looper idled, until done or 3 s. */
	static void settle(BooleanSupplier done) throws InterruptedException {
		// At most 60 rounds of 50 ms, about 3 s. The Timer runs on its own thread in real time, so
		// only sleeping lets it post, and idle runs those posts. On timeout it ends quietly, so
		// callers must assert afterwards.
		for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
	}
	
	@SuppressWarnings("unchecked")
	static <T extends View> T view(Activity activity, String name) {
		// getIdentifier turns the id name into its resource id; the unchecked cast lets each
		// caller pick the view type, so a wrong type fails with ClassCastException where the
		// result is used.
		return (T) activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}
	
	@Before
	public void setUp() throws Exception {
		controller = start();
		activity = (New2Activity) controller.get();
	}
	
	/**
	 * Cancels the activity's Timer so its thread does not outlive the test.
	 */
	@After
	public void tearDown() {
		((Timer) getField(activity, "_timer")).cancel();
	}
	
	private String text(String name) {
		return ((TextView) view(activity, name)).getText().toString();
	}
	
	private void click(String name) {
		view(activity, name).performClick();
		shadowOf(getMainLooper()).idle();
	}
	
	/**
	 * Read anew on each call because switching tracks replaces the player held in the field.
	 */
	private MediaPlayer mp() {
		return getField(activity, "mp");
	}
	
	/**
	 * Resource id the play/pause drawable was created from, which tells the play icon from the
	 * pause icon.
	 */
	private int icon() {
		return shadowOf(((ImageView) view(activity, "star_stop")).getDrawable()).getCreatedFromResId();
	}
	
	/** Taps the view and checks that the player it replaced was released. */
	private void switchTrack(String name) {
		MediaPlayer old = mp();
		click(name);
		// END is the state a released shadow player reaches, so the old player must have been
		// released, not just stopped.
		assertEquals(State.END, shadowOf(old).getState());
	}
	
	/**
	 * Checks one track number four ways: the title label, the raw file name prefix top<nb>_, the
	 * activity's nb field (a double compared with zero tolerance), and live playback.
	 */
	private void assertPlaying(int nb) {
		assertEquals(TITLES[nb - 1], text("nam_song"));
		assertTrue(TRACKS.get(shadowOf(mp()).getDataSource()).startsWith("top" + nb + "_"));
		assertEquals(nb, (double) getField(activity, "nb"), 0);
		assertTrue(mp().isPlaying());
	}
	
	@Test
	public void startListsTheTitlesLoadsTrackOnePausedAndShowsTheBanner() {
		for (int i = 1; i <= 15; i++) {
			assertEquals(TITLES[i - 1], text("t" + i));
		}
		assertEquals("Top1 - BELLAKEO", text("nam_song"));
		assertTrue(TRACKS.get(shadowOf(mp()).getDataSource()).startsWith("top1_"));
		assertFalse(mp().isPlaying());
		assertEquals(R.drawable.ic_play_circle_outline_black, icon());
		assertTrue(view(activity, "adview1").isShown());
		// Runs further lifecycle steps so pausing, resuming and destroying with a paused player
		// must complete without throwing.
		controller.pause().resume().pause().stop().destroy();
	}
	
	@Test
	public void tapOnATitlePlaysThatTrackWithThePauseIcon() {
		for (int i = 1; i <= 15; i++) {
			// Toggling first alternates the state a title is tapped from. For i = 1 the paused
			// start turns to playing; for i = 2 the playing track turns to paused. So odd titles
			// are tapped while playing and even ones while paused.
			click("star_stop");
			switchTrack("t" + i);
			assertPlaying(i);
			assertEquals(R.drawable.ic_pause_circle_outline_black, icon());
		}
	}
	
	@Test
	public void previousWalksBackFromOneToFifteenAndDown() {
		// Starting on track 1, the first previous tap goes to 15, and each later tap goes one
		// lower, down to 1.
		for (int nb = 15; nb >= 1; nb--) {
			switchTrack("alsaabi9");
			assertPlaying(nb);
		}
	}
	
	@Test
	public void nextWalksOnToFifteenAndWrapsToOne() {
		for (int nb = 2; nb <= 16; nb++) {
			switchTrack("altaali");
			// The fifteenth tap, from 15, wraps to 1, so nb 16 stands for track 1.
			assertPlaying(nb == 16 ? 1 : nb);
		}
	}
	
	@Test
	public void playPauseTogglesPlaybackAndIcon() {
		click("star_stop");
		assertTrue(mp().isPlaying());
		assertEquals(R.drawable.ic_pause_circle_outline_black, icon());
		click("star_stop");
		assertFalse(mp().isPlaying());
		assertEquals(R.drawable.ic_play_circle_outline_black, icon());
	}
	
	@Test
	public void seekBarFollowsPlaybackLabelsReadMinutesAndSecondsAndDragSeeks() throws Exception {
		click("t1");
		// Advances the looper clock, which the shadow player's position follows, by what is left
		// to 125300 ms: 125 whole seconds, shown as "2:5" with unpadded seconds.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(125300 - mp().getCurrentPosition()));
		// The label is refreshed from the Timer thread, so wait for it.
		settle(() -> text("left0001").equals("2:5"));
		SeekBar bar = view(activity, "seekbar1");
		assertEquals("2:5", text("left0001"));
		assertEquals("3:25", text("right0002"));
		assertEquals(DURATION, bar.getMax());
		assertEquals(mp().getCurrentPosition(), bar.getProgress());
		// Replays a drag: start tracking, move to 60000, stop tracking; the player must then sit
		// at 60000 ms.
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(bar);
		bar.setProgress(60000);
		listener.onStopTrackingTouch(bar);
		shadowOf(getMainLooper()).idle();
		assertEquals(60000, mp().getCurrentPosition());
	}
	
	@Test
	public void endOfTrackStartsTheNextAndFifteenWrapsToOne() throws Exception {
		click("t14");
		for (int nb : new int[] {15, 1}) {
			// Stops 200 ms before the end, at 205100 ms, whose whole seconds already equal the 205
			// of the duration. The clock is then held while settle waits for the next title. First
			// 14 goes to 15, then 15 wraps to 1.
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(DURATION - 200 - mp().getCurrentPosition()));
			String title = TITLES[nb - 1];
			settle(() -> text("nam_song").equals(title));
			assertPlaying(nb);
		}
		// The last update while playing reads a second short of the duration; the finished track still advances.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(DURATION - 400 - mp().getCurrentPosition()));
		settle(() -> text("left0001").equals("3:24"));
		assertEquals("3:24", text("left0001"));
		MediaPlayer old = mp();
		// 500 ms more reaches 205400 ms, past the 205300 ms length, so the player finishes; track
		// 1 must give way to 2 and its player must be released.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		settle(() -> text("nam_song").equals(TITLES[1]));
		assertPlaying(2);
		assertEquals(State.END, shadowOf(old).getState());
	}
	
	@Test
	public void interstitialIsRequestedByTracksOneToFiveAndPlayPauseOnly() {
		for (String name : "t1 t2 t3 t4 t5 t6 t7 t8 t9 t10 t11 t12 t13 t14 t15 star_stop alsaabi9 altaali".split(" ")) {
			// Cleared first so that a non-null field afterwards can only come from this tap;
			// click's idle has already run the load answer posted to the main looper.
			setField(activity, "it", null);
			click(name);
			Object it = getField(activity, "it");
			// Only t1 to t5 and the play/pause button are expected to request an ad; the other ten
			// titles and both skip buttons leave the field null.
			boolean requests = name.matches("t[1-5]|star_stop");
			assertEquals(name, requests, it != null);
			if (requests) {
				// The loaded ad must carry the activity's own full-screen callback, read from the
				// ad's private field.
				assertSame(getField(activity, "_it_full_screen_content_callback"), getField(it, "fullScreenContentCallback"));
			}
		}
	}
	
	@Test
	public void interstitialThatFailsOrComesBackEmptyIsNotShown() {
		// Calls the activity's load callback directly, bypassing InterstitialAd.load, to feed it a
		// failure and then a null ad; neither may leave an ad stored.
		InterstitialAdLoadCallback callback = getField(activity, "_it_interstitial_ad_load_callback");
		callback.onAdFailedToLoad(new LoadAdError());
		assertNull(getField(activity, "it"));
		callback.onAdLoaded(null);
		assertNull(getField(activity, "it"));
		assertEquals("Error: InterstitialAd it hasn't been loaded yet!", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void privacyPolicyMenuItemOpensThePolicyInABrowser() {
		// RoboMenu stands in for the options menu so the activity's own onCreateOptionsMenu can
		// fill it.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Privacy Policy", menu.getItem(0).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(0));
		// The item must hand off to a browser through an ACTION_VIEW intent, which the shadow
		// records rather than launches.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://privacy.example/policy", started.getDataString());
	}
	
	@Test
	public void backPausesPlaybackAndClosesTheScreen() {
		click("star_stop");
		activity.onBackPressed();
		assertFalse(mp().isPlaying());
		assertTrue(activity.isFinishing());
		// The player and timer are captured before destroy so the checks below see the objects
		// destroy acted on.
		MediaPlayer player = mp();
		Timer timer = getField(activity, "_timer");
		controller.pause().stop().destroy();
		shadowOf(getMainLooper()).idle();
		assertEquals(State.END, shadowOf(player).getState());
		// java.util.Timer throws IllegalStateException from schedule once cancelled, which shows
		// destroy cancelled it.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 1));
	}
	
	@Test
	public void screenHelpers() {
		activity.showMessage("Hello");
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
		assertEquals(activity.getLocationX(view(activity, "t1")), activity.getLocationX(view(activity, "t2")));
		assertTrue(activity.getLocationY(view(activity, "t2")) > activity.getLocationY(view(activity, "t1")));
		Set<Integer> drawn = new HashSet<>();
		// Over 200 draws, any one of 1, 2 and 3 is missed with chance (2/3)^200, which is
		// negligible, so getting all three shows both bounds are inclusive.
		for (int i = 0; i < 200; i++) {
			drawn.add(activity.getRandom(1, 3));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), drawn);
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		list.setItemChecked(0, true);
		list.setItemChecked(1, true);
		list.setItemChecked(1, false);
		list.setItemChecked(2, true);
		// Row 1 was checked and then unchecked, so only rows 0 and 2 remain, returned as doubles.
		assertEquals(Arrays.asList(0.0, 2.0), activity.getCheckedItemPositionsToArray(list));
		float density = activity.getResources().getDisplayMetrics().density;
		assertEquals(16 * density, activity.getDip(16), 0.001);
		// Robolectric's default screen is 320 x 470 dp, so the pixel sizes are those figures times
		// the density, rounded.
		assertEquals(Math.round(320 * density), activity.getDisplayWidthPixels());
		assertEquals(Math.round(470 * density), activity.getDisplayHeightPixels());
	}
}
