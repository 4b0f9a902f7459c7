package com.velvibex.zimanekurdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.animation.AlphaAnimation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class VekirinTest extends AppStart {

	@Test
	public void splashFadesInLogoAndOpensHomeGridWhenItsSoundEnds() throws Exception {
		vekirin splash = launch();
		// The fade runs on the logo while setup lays out and draws the screen.
		assertTrue(splash.anim instanceof AlphaAnimation);
		assertTrue(splash.anim.hasStarted() && splash.anim.hasEnded());
		assertPlaying(R.raw.gundeme, splash.mp);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS));

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Mal.class.getName(), next.getComponent().getClassName());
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
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.mp).getState());
	}
}
