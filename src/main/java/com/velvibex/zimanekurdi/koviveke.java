/*
 * Shows a swipeable ViewPager of image-and-caption pages, each with two clips: swiping to a page
 * plays its clip from deng1, and tapping its image plays its clip from deng. onCreate loads the
 * captions into hejmar and plays the deng1 clip for page 0. It then installs the adapter and a
 * page listener that call lexe with ajal false, while image taps call it with true. The single
 * player in denglexe is shared by lexe and onDestroy. wene, deng, deng1 and hejmar are read with
 * the same index, so all four must keep one order.
 */
package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class koviveke extends Activity {
	public MediaPlayer denglexe;
	public String[] hejmar;
	/**
	 * Eighteen drawables; getCount uses this length, so deng, deng1 and the caption array each
	 * need eighteen entries in the same order.
	 */
	public static final int[] wene = { R.drawable.kovi_civik,
			R.drawable.kovi_meymun, R.drawable.kovi_gur, R.drawable.kovi_ser,
			R.drawable.kovi_beq, R.drawable.kovi_req, R.drawable.kovi_kusi,
			R.drawable.kovi_mar, R.drawable.kovi_piling, R.drawable.kovi_baz,
			R.drawable.kovi_rovi, R.drawable.kovi_xinzir, R.drawable.kovi_kew,
			R.drawable.kovi_eylo, R.drawable.kovi_leg, R.drawable.kovi_keftar,
			R.drawable.kovi_hirc, R.drawable.kovi_fil };
	/**
	 * Entries 5 and 6 hold the same ids as in deng1, so on those two pages swiping and tapping
	 * play the same clip.
	 */
	public static final int[] deng = { R.raw.civik, R.raw.meymun, R.raw.gur,
			R.raw.ser, R.raw.beq, R.raw.req1, R.raw.kiso1, R.raw.mar,
			R.raw.piling, R.raw.baz, R.raw.rovi, R.raw.xinzir, R.raw.kew,
			R.raw.eylo, R.raw.leg, R.raw.keftar, R.raw.hirc, R.raw.fil };
	public static final int[] deng1 = { R.raw.civik1, R.raw.meymun1,
			R.raw.gur1, R.raw.ser1, R.raw.beq1, R.raw.req1, R.raw.kiso1,
			R.raw.mar1, R.raw.piling1, R.raw.baz1, R.raw.rovi1, R.raw.xinzir1,
			R.raw.kew1, R.raw.eylo1, R.raw.leg1, R.raw.keftar1, R.raw.hirc1,
			R.raw.fil1 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sikitandin);
		hejmar = getResources().getStringArray(R.array.ajalenkovi);
		// Page 0 shows first, and the listener is added only after the adapter, so its deng1 clip
		// is started here.
		lexe(0, false);
		ViewPager vp = (ViewPager) findViewById(R.id.kasker);
		vp.setAdapter(new MyPagerAdapter(wene, hejmar));
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				lexe(position, false);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * ajal picks the array: true plays from deng, false from deng1. Each call makes its own
	 * player and releases the one before, so one sound plays at a time. A player is also released
	 * when its sound completes or the screen closes.
	 */
	public void lexe(final int id, boolean ajal) {
		if (denglexe != null) denglexe.release();
		// For example, a swipe to page 4 calls lexe(4, false) and plays deng1[4]; tapping that
		// page's image calls lexe(4, true) and plays deng[4].
		denglexe = MediaPlayer.create(this, ajal ? deng[id] : deng1[id]);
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
		// The sound still playing stops with the screen.
		denglexe.release();
		super.onDestroy();
	}

	public class MyPagerAdapter extends PagerAdapter {
		RelativeLayout v;
		private int[] wene;
		private String[] nivis;

		public MyPagerAdapter(int[] wene, String[] nivis) {
			this.wene = wene;
			this.nivis = nivis;
		}

		@Override
		public int getCount() {
			return wene.length;
		}

		@Override
		public Object instantiateItem(View collection, final int position) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = (RelativeLayout) inflater.inflate(R.layout.hejmar, null);
			ImageView im = (ImageView) v.findViewById(R.id.wene);
			im.setImageResource(wene[position]);
			im.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap passes true, so it plays from deng rather than the deng1 clip heard
					// when swiping to the page.
					lexe(position, true);
				}
			});
			TextView tv = (TextView) v.findViewById(R.id.textView1);
			tv.setText(nivis[position]);
			((ViewPager) collection).addView(v, 0);
			return v;
		}

		@Override
		public void destroyItem(View container, int position, Object view) {
			View v = (View) view;
			((ViewPager) container).removeView(v);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so an identity check
			// matches them.
			return view == object;
		}

	}
}
