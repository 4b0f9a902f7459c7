package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * List of the days of the week. A tap on a row plays that day's name. Meh reuses it for the
 * months.
 */
public class Roj extends Activity {
	public MediaPlayer denglexe;
	public String[] hejmar;
	/**
	 * Parallel to the roj_nav strings, from Monday.
	 */
	public static final int[] deng = { R.raw.dusem, R.raw.sesem,
			R.raw.carsem, R.raw.pencsem, R.raw.in, R.raw.semi, R.raw.yeksem };
	private final int layout;
	private final int nav;
	private final int[] dengen;

	public Roj() {
		this(R.layout.roj, R.array.roj_nav, deng);
	}

	protected Roj(int layout, int nav, int[] dengen) {
		this.layout = layout;
		this.nav = nav;
		this.dengen = dengen;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		hejmar = getResources().getStringArray(nav);
		ListView lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(new ArrayAdapter<String>(this, R.layout.row,
				R.id.textView1, hejmar));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				lexe(position);
			}
		});
	}

	/**
	 * Each call makes its own player and releases the one before, so one sound plays at a time.
	 * A player is also released when its sound completes or the screen closes.
	 */
	public void lexe(final int id) {
		if (denglexe != null) denglexe.release();
		denglexe = MediaPlayer.create(this, dengen[id]);
		denglexe.start();
		denglexe.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer playSuccess) {
				playSuccess.release();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The sound still playing stops with the screen; before a row is tapped there is none.
		if (denglexe != null) denglexe.release();
		super.onDestroy();
	}
}
