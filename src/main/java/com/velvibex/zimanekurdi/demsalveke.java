/*
 * A four-page swipe screen where each page shows an image and a caption, and the matching sound
 * plays when the screen opens, when a page is selected, or when its image is tapped. The image,
 * caption and sound arrays are read by the same page index. Page changes and image taps both go
 * through lexe, which owns the one MediaPlayer field.
 */
package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class demsalveke extends Activity
{
	/**
	 * Images and sounds are matched to pages by index, so both arrays must keep the same order;
	 * getCount uses this array's length, so the caption and sound arrays need at least as many
	 * entries.
	 */
	public static final int[] wene = { R.drawable.demsal_bihar,
		R.drawable.demsal_havin, R.drawable.demsal_payiz,
		R.drawable.demsal_zivistan };
	public static String[] hejmar;
	public static final int[] deng = { R.raw.bihar, R.raw.havin, R.raw.payiz,
		R.raw.zivistan };
	public static ViewPager awesomePager;
	public int id;
	public MediaPlayer denglexe;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sikitandin);
		hejmar = getResources().getStringArray(R.array.demsal_nav);
		// Page 0 is shown first but no page-change event fires for it, so its sound is started
		// here.
		lexe(0);
		ViewPager vp = (ViewPager) findViewById(R.id.kasker);

		vp.setAdapter(new MyPagerAdapter(wene, hejmar));
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
			{
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
				{
				}

				public void onPageSelected(int position)
				{
					lexe(position);
				}

				public void onPageScrollStateChanged(int state)
				{
				}
			});
	}

	// Plays the sound for the given page and releases the player when done.
	public void lexe(final int id)
	{
		// Each call makes a new player and releases the one before, so one sound plays at a time. A
		// player is also released by its own completion listener and when the screen closes.
		if (denglexe != null) denglexe.release();
		// deng[id] throws for an index outside 0 to 3; callers pass only pager positions, which
		// stay within the four pages.
		denglexe = MediaPlayer.create(this, deng[id]);
		denglexe.start();

		denglexe.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				public void onCompletion(MediaPlayer playSuccess)
				{
					playSuccess.release();
				}
			});

	}

	@Override
	protected void onDestroy()
	{
		// The sound still playing stops with the screen.
		denglexe.release();
		super.onDestroy();
	}

	public class MyPagerAdapter extends PagerAdapter
	{

		private int[] wene;
		private String[] nivis;
		RelativeLayout v;

		public MyPagerAdapter(int[] huwene, String[] nivcurr)
		{

			wene = huwene;

			nivis = nivcurr;

		}

		@Override
		public int getCount()
		{

			return wene.length;

		}

		@Override
		public Object instantiateItem(View container, final int position)
		{

			LayoutInflater inflater = (LayoutInflater) demsalveke.this
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			// The view is inflated without a parent because addView below attaches it to the
			// pager.
			v = (RelativeLayout) inflater.inflate(R.layout.hejmar, null);

			ImageView im = (ImageView) v.findViewById(R.id.wene);
			im.setImageResource(wene[position]);

			// Each page's listener captures that page's position, so a tap replays the sound of
			// the page tapped.
			im.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						lexe(position);
					}
				});
			TextView tv = (TextView) v.findViewById(R.id.textView1);
			tv.setText(nivis[position]);

			((ViewPager) container).addView(v, 0);

			return v;

		}

		@Override
		public void destroyItem(View container, int position, Object view)
		{

			// Undoes the addView from instantiateItem.
			final View v = (View) view;
			((ViewPager) container).removeView(v);

		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{

			// instantiateItem returns the page view itself as its key, so comparing identity is
			// enough.
			return view == object;

		}

	}
}
