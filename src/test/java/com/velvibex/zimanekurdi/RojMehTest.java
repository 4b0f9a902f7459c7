/*
 * Checks the day and month lists opened from grid cells 5 and 6: their row counts, the labels of
 * the first and last rows, and that a tap leaves denglexe started on that row's sound. The last
 * test closes a list before any row is tapped, so onDestroy runs with denglexe still null.
 */
package com.velvibex.zimanekurdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RojMehTest extends AppStart {

	private static void assertRowPlays(Roj list, int rows, int row, String name, int sound) {
		ListView lv = (ListView) list.findViewById(R.id.listView1);
		ListAdapter adapter = lv.getAdapter();
		assertEquals(rows, adapter.getCount());
		TextView text = (TextView) adapter.getView(row, null, lv).findViewById(R.id.textView1);
		assertEquals(name, text.getText().toString());
		// The position is also passed as the id; Roj's listener uses only the position.
		lv.performItemClick(text, row, row);
		assertPlaying(sound, list.denglexe);
	}

	@Test
	public void tapOnADayPlaysItsName() throws Exception {
		Roj roj = (Roj) open(5);
		// Rows run from Monday, so row 6 is Sunday's.
		assertRowPlays(roj, 7, 0, "DUŞEM", R.raw.dusem);
		assertRowPlays(roj, 7, 6, "YEKŞEM", R.raw.yeksem);
	}

	@Test
	public void tapOnAMonthPlaysItsName() throws Exception {
		Meh meh = (Meh) open(6);
		assertRowPlays(meh, 12, 0, "REBENDAN", R.raw.rebendan);
		assertRowPlays(meh, 12, 11, "BERFANBAR", R.raw.berfanbar);
	}

	@Test
	public void listClosedWithNoRowTappedClosesQuietly() throws Exception {
		Mal mal = home();
		((GridView) mal.findViewById(R.id.gridView1)).performItemClick(null, 5, 0);
		// Built by hand rather than through start, to keep the controller that drives the close.
		ActivityController<Roj> roj = Robolectric
				.buildActivity(Roj.class, shadowOf(mal).getNextStartedActivity()).setup();
		roj.get().onBackPressed();
		roj.pause().stop().destroy();
		assertTrue(roj.get().isDestroyed());
	}
}
