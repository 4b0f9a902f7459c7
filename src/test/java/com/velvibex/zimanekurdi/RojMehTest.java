package com.velvibex.zimanekurdi;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RojMehTest extends AppStart {

	private static void assertRowPlays(Roj list, int rows, int row, String name, int sound) {
		ListView lv = (ListView) list.findViewById(R.id.listView1);
		ListAdapter adapter = lv.getAdapter();
		assertEquals(rows, adapter.getCount());
		TextView text = (TextView) adapter.getView(row, null, lv).findViewById(R.id.textView1);
		assertEquals(name, text.getText().toString());
		lv.performItemClick(text, row, row);
		assertPlaying(sound, list.denglexe);
	}

	@Test
	public void tapOnADayPlaysItsName() throws Exception {
		Roj roj = (Roj) open(5);
		assertRowPlays(roj, 7, 0, "DUŞEM", R.raw.dusem);
		assertRowPlays(roj, 7, 6, "YEKŞEM", R.raw.yeksem);
	}

	@Test
	public void tapOnAMonthPlaysItsName() throws Exception {
		Meh meh = (Meh) open(6);
		assertRowPlays(meh, 12, 0, "REBENDAN", R.raw.rebendan);
		assertRowPlays(meh, 12, 11, "BERFANBAR", R.raw.berfanbar);
	}
}
