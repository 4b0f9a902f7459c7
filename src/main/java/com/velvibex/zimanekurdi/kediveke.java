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

public class kediveke extends Activity {
	public MediaPlayer denglexe;
	public String[] hejmar;
	/**
	 * Sixteen drawables; getCount uses this length, so deng, deng1 and the caption array each need
	 * sixteen entries in the same order.
	 */
	public static final int[] wene = { R.drawable.kedi_kucik,
			R.drawable.kedi_pisik, R.drawable.kedi_celek, R.drawable.kedi_ga,
			R.drawable.kedi_dik, R.drawable.kedi_hesp, R.drawable.kedi_mirisk,
			R.drawable.kedi_ker, R.drawable.kedi_berxik,
			R.drawable.kedi_werdek, R.drawable.kedi_sami,
			R.drawable.kedi_qaz, R.drawable.kedi_kevok, R.drawable.kedi_bizin,
			R.drawable.kedi_kivrosk, R.drawable.kovi_deve };
	public static final int[] deng = { R.raw.kucik, R.raw.pisik, R.raw.celek,
			R.raw.ga, R.raw.dik, R.raw.hesp, R.raw.mirisk, R.raw.ker,
			R.raw.berxik, R.raw.werdek, R.raw.sami, R.raw.qaz, R.raw.kevok,
			R.raw.bizin, R.raw.kivrosk, R.raw.deve };
	/**
	 * The second clip set, read when lexe gets ajal false, which happens on first display and on
	 * every swipe.
	 */
	public static final int[] deng1 = { R.raw.kucik1, R.raw.pisik1,
			R.raw.celek1, R.raw.ga1, R.raw.dik1, R.raw.hesp1, R.raw.mirisk1,
			R.raw.ker1, R.raw.berxik1, R.raw.werdek1, R.raw.sami1, R.raw.qaz1,
			R.raw.kevok1, R.raw.bizin1, R.raw.kivrosk1, R.raw.deve1 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sikitandin);
		hejmar = getResources().getStringArray(R.array.ajalenkedi);
		// Page 0 shows first, and the listener is added only after the adapter, so its deng1 clip
		// is started here.
		lexe(0,false);
		ViewPager vp = (ViewPager) findViewById(R.id.kasker);
		vp.setAdapter(new MyPagerAdapter(wene, hejmar));
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				lexe(position,false);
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
	public void lexe(final int id,boolean ajal) {
		if (denglexe != null) denglexe.release();
		// For example, a swipe to page 3 calls lexe(3,false) and plays deng1[3]; tapping that
		// page's image calls lexe(3,true) and plays deng[3].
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
					lexe(position,true);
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
