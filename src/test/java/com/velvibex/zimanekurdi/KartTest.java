/*
 * Checks the picture-card screens reached from the home grid, each opened through open(cell),
 * which launches the app, skips the splash and taps that grid cell. assertCards counts the pager's
 * pages, finds the first card by its word and checks its picture and the sound in the screen's
 * player, then jumps to the last page and checks the sound of the page change and of a tap on the
 * picture. Animal screens expect one recording on a swipe and another on a tap.
 */
package com.velvibex.zimanekurdi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KartTest extends AppStart {

	/**
	 * A screen's first and last card: word, picture, sound on a page change, sound on a tap.
	 */
	private static void assertCards(int cell, int pages, String first, int firstPicture,
			int firstSound, String last, int lastPicture, int lastSound, int lastTapSound)
			throws Exception {
		Activity screen = open(cell);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.kasker);
		assertEquals(pages, pager.getAdapter().getCount());
		// The first card must already be sounding when the screen opens, before any page change.
		ImageView picture = page(pager, first, firstPicture);
		assertPlaying(firstSound, player(screen));

		// Without smooth scrolling the page changes at once, so its sound can be checked straight
		// after.
		pager.setCurrentItem(pages - 1, false);
		assertPlaying(lastSound, player(screen));
		picture = page(pager, last, lastPicture);
		picture.performClick();
		assertPlaying(lastTapSound, player(screen));
	}

	/** The picture of the page that shows the word, checked to be the given drawable. */
	private static ImageView page(ViewPager pager, String word, int picture) {
		// Searches the children by word, as a child's index is not its page number.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (word.equals(((TextView) page.findViewById(R.id.textView1)).getText().toString())) {
				ImageView image = (ImageView) page.findViewById(R.id.wene);
				assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
				return image;
			}
		}
		// Reached when no loaded page shows the word.
		throw new AssertionError("no page shows " + word);
	}

	@Test
	public void eachWordScreenPagesThroughItsCardsWithPicturesAndSounds() throws Exception {
		// Cell 1 holds the numbers 0 to 20, so 21 pages; on these screens a tap replays the page's
		// own sound.
		assertCards(1, 21, "SIFIR", R.drawable.w0, R.raw.d0,
				"BÎST", R.drawable.w20, R.raw.d20, R.raw.d20);
		assertCards(2, 12, "KESK", R.drawable.reng_kesk, R.raw.kesk,
				"REŞ", R.drawable.reng_res, R.raw.res, R.raw.res);
		assertCards(3, 12, "ZEBEŞ", R.drawable.feki_zebes, R.raw.zebes,
				"TIRÎ", R.drawable.feki_tri, R.raw.tri, R.raw.tri);
		assertCards(4, 12, "XIYAR", R.drawable.sebze_xiyar, R.raw.xiyar,
				"FASÛLÎ", R.drawable.sebze_fasuli, R.raw.fasuli, R.raw.fasuli);
		assertCards(7, 4, "BIHAR", R.drawable.demsal_bihar, R.raw.bihar,
				"ZIVISTAN", R.drawable.demsal_zivistan, R.raw.zivistan, R.raw.zivistan);
		assertCards(11, 9, "TELEVÎZYON", R.drawable.televizyon, R.raw.televizyon,
				"SINDIRÛK", R.drawable.sindiruk, R.raw.sindiruk, R.raw.sindiruk);
		assertCards(12, 9, "BEROŞ", R.drawable.beros, R.raw.beros,
				"SIFRE", R.drawable.sifre, R.raw.sifre, R.raw.sifre);
	}

	@Test
	public void animalScreensPlayOneRecordingOnASwipeAndTheOtherOnATap() throws Exception {
		assertCards(8, 16, "KÛÇIK", R.drawable.kedi_kucik, R.raw.kucik1,
				"DEVE", R.drawable.kovi_deve, R.raw.deve1, R.raw.deve);
		assertCards(9, 18, "ÇIVÎK", R.drawable.kovi_civik, R.raw.civik1,
				"FÎL", R.drawable.kovi_fil, R.raw.fil1, R.raw.fil);
	}
}
