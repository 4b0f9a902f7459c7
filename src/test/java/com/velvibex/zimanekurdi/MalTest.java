/*
 * Checks the home grid reached by skipping the splash: its thirteen cells, the screen that each
 * tap starts, and that a back press finishes it.
 */
package com.velvibex.zimanekurdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MalTest extends AppStart {

	/**
	 * NAMES and SCREENS follow the grid's cell order: index i gives cell i's label and the
	 * activity that its tap starts.
	 */
	private static final String[] NAMES = { "LAŞ", "HEJMAR", "RENG", "FÊKÎ", "ZEBZE", "ROJ",
			"MEH", "DEMSAL", "AJALÊN KEDÎ", "AJALÊN KOVÎ", "XWEZA", "TEKBERÊN MALÊ",
			"TEKBERÊN KILERÊ" };
	private static final Class<?>[] SCREENS = { Mirov.class, hejmarveke.class, rengveke.class,
			fekiveke.class, zebzeveke.class, Roj.class, Meh.class, demsalveke.class,
			kediveke.class, koviveke.class, xweza.class, tekberenMale.class,
			tekberenKilere.class };

	@Test
	public void gridShowsThirteenTopicsAndEachTapOpensItsScreen() throws Exception {
		Mal mal = home();
		GridView grid = (GridView) mal.findViewById(R.id.gridView1);
		ListAdapter cells = grid.getAdapter();
		assertEquals(13, cells.getCount());
		for (int i = 0; i < 13; i++) {
			View cell = cells.getView(i, null, grid);
			assertEquals(NAMES[i], ((TextView) cell.findViewById(R.id.textView1)).getText().toString());
			ImageView icon = (ImageView) cell.findViewById(R.id.imageView1);
			// An icon with no drawable or no positive height fails.
			assertTrue(icon.getDrawable() != null && icon.getLayoutParams().height > 0);

			// getNextStartedActivity takes the intent it returns off the list, so each turn of the
			// loop sees only its own tap's intent.
			grid.performItemClick(cell, i, 0);
			assertEquals(SCREENS[i].getName(),
					shadowOf(mal).getNextStartedActivity().getComponent().getClassName());
		}
		// Starting topic screens leaves the grid open.
		assertTrue(!mal.isFinishing());
	}

	@Test
	public void backPressLeavesHomeGrid() throws Exception {
		Mal mal = home();
		mal.onBackPressed();
		assertTrue(mal.isFinishing());
	}
}
