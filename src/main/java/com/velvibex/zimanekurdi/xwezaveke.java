/*
 * Shows one word from a set of nine, with its picture and caption, and speaks it. The word is
 * picked by the "id" extra, which xweza sets from 0 to 8. hejmar, wene and deng are all read with
 * that one index. The sound plays on arrival, and tapping the picture plays it again and closes
 * the screen.
 */
package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class xwezaveke extends Activity {
	/**
	 * Read once in onCreate. The tap listener uses it too, to pick the sound.
	 */
	public int id;
	public static final String[] hejmar = new String[] { 
		"DAR",
		"BERF",
		"ÇIYA", 
		"DEŞT",
		"ÇEM", 
		"KULÎLK", 
		"EWR",
		"TAV",
		"ASÎMAN"
	};
	public static final int[] wene = new int[] { 
		R.drawable.xweza_dar, 
		R.drawable.xweza_berf, 
		R.drawable.xweza_ciya,
		R.drawable.xweza_dest,
		R.drawable.xweza_cem, 
		R.drawable.xweza_kulilk, 
		R.drawable.xweza_ewr,
		R.drawable.xweza_tav,
		R.drawable.xweza_asiman
	};

	MediaPlayer denglexe;
	// Each player is released when its word has been spoken.
	final MediaPlayer.OnCompletionListener berde = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer playSuccess) {
			playSuccess.release();
		}
	};

	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.hejmar);
		
		// Needs an extras bundle with "id" set, as xweza does. Without one, getExtras returns null
		// and the screen fails here.
		id = this.getIntent().getExtras().getInt("id");
		
		TextView nivis = (TextView) findViewById(R.id.textView1);
		nivis.setText(hejmar[id]);
		ImageView wenex = (ImageView) findViewById(R.id.wene);
		wenex.setImageResource(wene[id]);
		
		wenex.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				denglexe = MediaPlayer.create(xwezaveke.this, deng[id]);
				denglexe.start();
				denglexe.setOnCompletionListener(berde);
				
				// The screen closes straight away, but the new player keeps going until its own
				// completion listener releases it.
				finish();
			}
		});
		
		denglexe = MediaPlayer.create(this, deng[id]);
 		denglexe.start();
		denglexe.setOnCompletionListener(berde);
	}
	
	/**
	 * Being static, this is filled when the class loads, before onCreate reads it, even though it
	 * is declared below.
	 */
	public static final int[] deng = new int[] { 
		R.raw.dar,
		R.raw.berf,
		R.raw.ciya,
		R.raw.desht,
		R.raw.cem,
		R.raw.kulilk,
		R.raw.ewr,
		R.raw.tav,
		R.raw.asiman
	};
}
