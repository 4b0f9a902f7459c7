/*
 * Shows one image and caption chosen by the int extra "id" of the starting Intent and plays that
 * entry's clip on open. A tap on the image plays the clip again and closes the screen. wene, deng
 * and hejmar are read with the same id, so the three arrays must keep one order.
 */
package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class mirovveke extends Activity {
	MediaPlayer denglexe;
	public int id;
	public static final int wene[] = { R.drawable.las_por, R.drawable.las_cav,
			R.drawable.las_guh, R.drawable.las_poz, R.drawable.las_dev,
			R.drawable.las_zik, R.drawable.las_mil, R.drawable.las_dest,
			R.drawable.las_cok, R.drawable.las_ling, };

	public static final int deng[] = { R.raw.por, R.raw.cav, R.raw.guh,
			R.raw.poz, R.raw.dev, R.raw.zik, R.raw.mil, R.raw.dest, R.raw.cok,
			R.raw.ling };
	public static final String hejmar[] = { "POR", "ÇAV", "GUH", "POZ", "DEV",
			"ZIK", "MIL", "DEST", "ÇOK", "PÎ" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hejmar);
		// we will get our id from the bundle we sent.
		id = getIntent().getExtras().getInt("id");
		// id must be 0 to 9 to index hejmar, wene and deng; getInt gives 0 when the extras lack
		// "id", and getExtras() returns null when the Intent carries no extras.
		TextView nivis = (TextView) findViewById(R.id.textView1);
		nivis.setText(hejmar[id]);
		ImageView wenex = (ImageView) findViewById(R.id.wene);
		wenex.setImageResource(wene[id]);
		wenex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				denglexe = MediaPlayer.create(mirovveke.this, deng[id]);
				denglexe.start();
				denglexe.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer playSuccess) {
						playSuccess.release();
					}
				});
				// finish() follows start() directly, and the new player is released by its own
				// completion listener.
				finish();// We finished our activity.
			}
		});
		denglexe = MediaPlayer.create(this, deng[id]);
		denglexe.start();
		denglexe.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer playSuccess) {
				playSuccess.release();
			}
		});
	}
}
