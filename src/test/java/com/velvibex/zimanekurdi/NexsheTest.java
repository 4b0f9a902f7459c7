package com.velvibex.zimanekurdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class NexsheTest extends AppStart {

	/** Paints the mask in vertical stripes, one colour each, as the test's input. */
	private static void stripes(ImageView mask, int... colours) {
		int w = mask.getWidth();
		int h = mask.getHeight();
		int[] pixels = new int[w * h];
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = colours[(i % w) * colours.length / w];
		}
		mask.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
	}

	/**
	 * A finger lifted in the middle of stripe i of n on the mask (i = n: just past its right
	 * edge); returns the card that it opens, or null when the map reports the touch as not handled
	 * and opens nothing.
	 */
	private static Intent release(Activity map, ImageView mask, int i, int n) {
		int[] loc = new int[2];
		mask.getLocationOnScreen(loc);
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
				loc[0] + (2 * i + 1) * mask.getWidth() / (2 * n), loc[1] + mask.getHeight() / 2, 0);
		boolean handled = map.dispatchTouchEvent(up);
		Intent card = shadowOf(map).getNextStartedActivity();
		assertEquals(card != null, handled);
		return card;
	}

	/**
	 * The card shows its word and picture and speaks it; a tap speaks it again and closes it, and
	 * each player is released once its word has been spoken.
	 */
	private static void assertCard(Intent intent, String word, int picture, int sound)
			throws Exception {
		Activity card = start(intent);
		assertEquals(word, ((TextView) card.findViewById(R.id.textView1)).getText().toString());
		ImageView image = (ImageView) card.findViewById(R.id.wene);
		assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
		MediaPlayer first = player(card);
		assertPlaying(sound, first);

		image.performClick();
		assertPlaying(sound, player(card));
		assertTrue(card.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(card)).getState());
	}

	@Test
	public void bodyMapOpensTheCardOfTheTouchedPartWithinTwoOfItsColour() throws Exception {
		Mirov mirov = (Mirov) open(0);
		ImageView mask = (ImageView) mirov.findViewById(R.id.maske);
		// The shipped mask has one stripe per part, in the order of the parts.
		assertEquals(4, release(mirov, mask, 4, 10).getIntExtra("id", -1));
		assertNull(release(mirov, mask, 10, 10));

		// Part 3 is (40, 25, 238); part 7 is -8474742.
		stripes(mask, Color.rgb(42, 27, 240), Color.rgb(43, 25, 238), -8474742);
		assertEquals(3, release(mirov, mask, 0, 3).getIntExtra("id", -1));
		assertNull(release(mirov, mask, 1, 3));
		assertCard(release(mirov, mask, 2, 3), "DEST", R.drawable.las_dest, R.raw.dest);
	}

	@Test
	public void natureMapOpensTheCardOfTheTouchedHotspotWithin25OfItsColour() throws Exception {
		xweza map = (xweza) open(10);
		ImageView mask = (ImageView) map.findViewById(R.id.xweza_mask);
		assertCard(release(map, mask, 5, 9), "KULÎLK", R.drawable.xweza_kulilk, R.raw.kulilk);
		assertNull(release(map, mask, 9, 9));

		// Hotspot 8 is (97, 215, 255).
		stripes(mask, Color.rgb(72, 215, 255), Color.rgb(71, 215, 255));
		assertCard(release(map, mask, 0, 2), "ASÎMAN", R.drawable.xweza_asiman, R.raw.asiman);
		assertNull(release(map, mask, 1, 2));
		assertFalse(map.isFinishing());
	}
}
