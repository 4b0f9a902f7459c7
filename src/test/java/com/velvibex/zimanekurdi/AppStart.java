package com.velvibex.zimanekurdi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.GridView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as the launcher does, from the activity that the manifest names, and walks on
 * from there through the intents that the app itself sends.
 */
public abstract class AppStart {
	/** Length that the host gives every clip; longer than the splash's fade. */
	static final int CLIP_MS = 5000;

	@Before
	public void clipLengths() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
	}

	static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent launchIntent() {
		Context app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	static vekirin launch() throws ClassNotFoundException {
		return (vekirin) start(launchIntent());
	}

	/** The splash skipped with its button, as a user does. */
	static Mal home() throws ClassNotFoundException {
		vekirin splash = launch();
		splash.findViewById(R.id.button1).performClick();
		return (Mal) start(shadowOf(splash).getNextStartedActivity());
	}

	/** The screen that a tap on a cell of the home grid opens. */
	static Activity open(int cell) throws ClassNotFoundException {
		Mal mal = home();
		GridView grid = (GridView) mal.findViewById(R.id.gridView1);
		grid.performItemClick(null, cell, 0);
		return start(shadowOf(mal).getNextStartedActivity());
	}

	/** The screen's latest player, which each of its screens keeps in denglexe. */
	static MediaPlayer player(Activity screen) throws Exception {
		Field field = screen.getClass().getDeclaredField("denglexe");
		field.setAccessible(true);
		return (MediaPlayer) field.get(screen);
	}

	static void assertPlaying(int sound, MediaPlayer player) {
		ShadowMediaPlayer shadow = shadowOf(player);
		assertEquals(sound, shadow.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
	}
}
