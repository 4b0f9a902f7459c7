/*
 * Checks the splash screen: after launch its logo fade has run and its sound is playing, and the
 * home grid opens either when the sound ends, after CLIP_MS of looper time, or at once on the
 * button. The last test covers a recreate, after which the grid opens once, and a back press,
 * after which it never opens.
 */
package com.velvibex.zimanekurdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.animation.AlphaAnimation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class VekirinTest extends AppStart {

	@Test
	public void splashFadesInLogoAndOpensHomeGridWhenItsSoundEnds() throws Exception {
		vekirin splash = launch();
		// The fade runs on the logo while setup lays out and draws the screen.
		assertTrue(splash.anim instanceof AlphaAnimation);
		// Both flags set means the fade finished inside setup, before any clock advance.
		assertTrue(splash.anim.hasStarted() && splash.anim.hasEnded());
		assertPlaying(R.raw.gundeme, splash.mp);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		// Advances the main looper by the length that AppStart gives every clip, so the sound
		// completes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS));

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Mal.class.getName(), next.getComponent().getClassName());
		// The splash finishes as it hands over.
		assertTrue(splash.isFinishing());
		assertTrue(start(next) instanceof Mal);
	}

	@Test
	public void buttonSkipsStraightToHomeGrid() throws Exception {
		vekirin splash = launch();
		splash.findViewById(R.id.button1).performClick();

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Mal.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// END means the splash released its player when the button skipped it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.mp).getState());
	}

	@Test
	public void splashTurnedOrLeftBeforeItsSoundEndsOpensHomeGridOnceOrNotAtAll() throws Exception {
		// Turning the screen makes the splash anew: only the new one's sound opens the home grid.
		ActivityController<vekirin> splash =
				Robolectric.buildActivity(vekirin.class, launchIntent()).setup();
		splash.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS));
		assertEquals(Mal.class.getName(),
				shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
		// A second intent here would mean the home grid opened twice.
		assertNull(shadowOf(splash.get()).getNextStartedActivity());

		// Back pressed during the splash closes it, and nothing opens after.
		splash = Robolectric.buildActivity(vekirin.class, launchIntent()).setup();
		splash.get().onBackPressed();
		// The screen is destroyed before the clock moves, so its sound could end only after it is
		// gone.
		splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
