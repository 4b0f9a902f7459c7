/*
 * Shows a swipeable ViewPager of image-and-caption pages and plays a clip from deng when a page is
 * selected or its image is tapped. onCreate plays clip 0, reads captions into the static hejmar,
 * and resolves image ids from a typed array into wene. It then hands both arrays to the adapter.
 * lexe keeps one player in denglexe, which onDestroy releases. Page i uses wene[i], hejmar[i] and
 * deng[i], so the resources must keep the same order.
 */
package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class hejmarveke extends Activity {
	public MediaPlayer denglexe;
	public int[] wene;
	public static String[] hejmar;
	/**
	 * Holds 21 clips at indexes 0 to 20; getCount is the caption count, so the caption array must
	 * not have more entries than this.
	 */
	public static final int deng[] = { R.raw.d0, R.raw.d1, R.raw.d2, R.raw.d3,
			R.raw.d4, R.raw.d5, R.raw.d6, R.raw.d7, R.raw.d8, R.raw.d9,
			R.raw.d10, R.raw.d11, R.raw.d12, R.raw.d13, R.raw.d14, R.raw.d15,
			R.raw.d16, R.raw.d17, R.raw.d18, R.raw.d19, R.raw.d20
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sikitandin);
		lexe(0);
		hejmar = getResources().getStringArray(R.array.hejmar_nav);
		TypedArray ar = getResources().obtainTypedArray(R.array.hejmar_wene);
		wene = new int[ar.length()];
		for (int i = 0; i < ar.length(); i++) {
			// An entry without a resource yields the default 0 rather than an exception, so that
			// page would get resource id 0.
			wene[i] = ar.getResourceId(i, 0);
		}
		// Frees the TypedArray once its ids have been copied into wene; it must not be read after
		// this point.
		ar.recycle();
		ViewPager vp = (ViewPager) findViewById(R.id.kasker);
		vp.setAdapter(new MyPagerAdapter(wene, hejmar));
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				lexe(position);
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
	 * Releases any earlier player before creating the next, so only one sound plays at a time; id
	 * must be a valid index into deng.
	 */
	public void lexe(final int id) {
		if (denglexe != null) denglexe.release();
		denglexe = MediaPlayer.create(this, deng[id]);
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
			// The page count follows the captions, not the images, so wene must be at least as
			// long as hejmar.
			return nivis.length;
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
					lexe(position);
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
			return view == object;
		}

	}

}
