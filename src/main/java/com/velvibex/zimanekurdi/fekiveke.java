/*
 * Shows a swipeable ViewPager of pages, each an image from wene over a caption from the string
 * array loaded into hejmar, and plays the matching clip from deng. onCreate plays clip 0, then
 * installs the adapter and a page listener. The pager builds pages through instantiateItem, and
 * both a page selection and a tap on a page's image call lexe with that page index. The single
 * player in denglexe is shared by lexe and onDestroy. wene, deng and hejmar are read with the same
 * index, so their orders must agree.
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

public class fekiveke extends Activity {
	public MediaPlayer denglexe;
	public String[] hejmar;
	/**
	 * Twelve drawable ids, with entry i shown on page i; getCount returns this length, so deng and
	 * hejmar each need an entry for every one.
	 */
	public static final int wene[] = { R.drawable.feki_zebes,
			R.drawable.feki_hinar, R.drawable.feki_petex,
			R.drawable.feki_hejir, R.drawable.feki_cilek, R.drawable.feki_xox,
			R.drawable.feki_mismis, R.drawable.feki_purteqal,
			R.drawable.feki_limon, R.drawable.feki_sev,
			R.drawable.feki_hirmi, R.drawable.feki_tri };
	public static final int deng[] = { R.raw.zebes, R.raw.hinar, R.raw.petex,
			R.raw.hejir, R.raw.cilek, R.raw.xox, R.raw.mismis, R.raw.purteqal,
			R.raw.limon, R.raw.sev, R.raw.hirmi, R.raw.tri };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sikitandin);
		hejmar = getResources().getStringArray(R.array.feki);
		// Page 0 shows first, and the listener is added only after the adapter, so clip 0 is
		// started here rather than by onPageSelected.
		lexe(0);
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
	 * Each call makes its own player and releases the one before, so one sound plays at a time.
	 * A player is also released when its sound completes or the screen closes.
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
			return wene.length;
		}

		@Override
		public Object instantiateItem(View collection, final int position) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Each call inflates a new page; the field v holds only the most recent one, while
			// destroyItem removes whichever page object the pager passes in.
			v = (RelativeLayout) inflater.inflate(R.layout.hejmar, null);
			ImageView im = (ImageView) v.findViewById(R.id.wene);
			im.setImageResource(wene[position]);
			im.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is captured per page, so a tap replays the clip belonging to the
					// page this image sits on.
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
			// instantiateItem returns the page view itself as its key, so an identity check
			// matches them.
			return view == object;
		}

	}

}
