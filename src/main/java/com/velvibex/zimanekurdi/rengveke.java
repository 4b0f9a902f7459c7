/*
 * Shows a swipeable ViewPager of pages, each an image from wene over a caption from the string
 * array loaded into the static hejmar, and plays the matching clip from deng. onCreate plays clip
 * 0, then installs the adapter and a page listener. Both a page selection and a tap on a page's
 * image call lexe with that page index. The single player in denglexe is shared by lexe and
 * onDestroy. wene, deng and hejmar are read with the same index, so their orders must agree.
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

public class rengveke extends Activity {
	public MediaPlayer denglexe;
	public int id;
	public static String[] hejmar;
	/**
	 * Twelve drawables; getCount uses this length, so deng and the caption array each need twelve
	 * entries in the same order.
	 */
	public static final int wene[] = { R.drawable.reng_kesk, R.drawable.reng_sor,
			R.drawable.reng_zer, R.drawable.reng_sin, R.drawable.reng_qehwe,
			R.drawable.reng_pembe, R.drawable.reng_mismisi, R.drawable.reng_mor,
			R.drawable.reng_gewez, R.drawable.reng_spi, R.drawable.reng_gewr,
			R.drawable.reng_res, };
	public static final int deng[] = { R.raw.kesk, R.raw.sor, R.raw.zer,
			R.raw.sin, R.raw.qehwe, R.raw.pembe, R.raw.mismisi, R.raw.xemri,
			R.raw.gewez, R.raw.spi, R.raw.gewr, R.raw.res, };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sikitandin);
		hejmar = getResources().getStringArray(R.array.reng_nav);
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
		// id comes from either a page selection or an image tap, and both stay below wene.length,
		// which equals deng's twelve entries.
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
