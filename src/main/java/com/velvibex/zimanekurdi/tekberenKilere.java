/*
 * Shows nine pictures in a swipeable pager, each captioned from the tekber_kiler_nav string array,
 * and plays the matching sound from deng. wene, deng and the caption array are all read by the
 * same page index, so they must keep the same order, and the captions must have at least nine
 * entries. onCreate plays the first sound before the pager is built. After that, selecting a page
 * or tapping its picture calls lexe with that page's index, and the one denglexe field holds
 * whichever player started last.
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

public class tekberenKilere extends Activity{
	/**
	 * Filled in onCreate before the adapter is made. Entry i is the caption under picture wene[i].
	 */
	public String[] hejmar;
	public static final int[] wene = new int[] { 
		R.drawable.beros,
		R.drawable.kevci,
		R.drawable.cetel,
		R.drawable.kerik,
		R.drawable.iskan,
		R.drawable.teyfik,
		R.drawable.xwedank,
		R.drawable.satil,
		R.drawable.sifre
	};
	public static final int[] deng = new int[] { 
		R.raw.beros,
		R.raw.kevci,
		R.raw.cetel,
		R.raw.kerik,
		R.raw.iskan,
		R.raw.teyfik,
		R.raw.xwedank,
		R.raw.satil,
		R.raw.sifre
	};
	public MediaPlayer denglexe;

	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.sikitandin);
		hejmar = getResources().getStringArray(R.array.tekber_kiler_nav);
		
		// Page 0 is on screen first and onPageSelected does not fire for it, so its sound is
		// started here by hand.
		lexe(0);
		
		ViewPager viewPager = (ViewPager) findViewById(R.id.kasker);
		// The adapter gets the same arrays the activity holds, so page count and content follow
		// wene and hejmar.
		viewPager.setAdapter(new MyPagerAdapter(wene, hejmar));
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				lexe(position);
			}
		});
	}
	
	/**
	 * The ViewPager asks for pages as they come near the screen and drops them as they move away,
	 * so instantiateItem can run more than once for the same position.
	 */
	public class MyPagerAdapter extends PagerAdapter {
		private int[] wene;
		private String[] nivis;
		
		public MyPagerAdapter(int[] wene, String[] nivis){
			this.wene=wene;
			this.nivis = nivis;
		}

		@Override
		public int getCount() {
			return wene.length;
		}

		/**
		 * Holds only the page built last; nothing outside instantiateItem reads it.
		 */
		RelativeLayout v;
		
		@Override
		public Object instantiateItem(View container, final int position) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			v = (RelativeLayout) inflater.inflate(R.layout.hejmar, null);
			ImageView im = (ImageView) v.findViewById(R.id.wene);
			im.setImageResource(wene[position]);
			im.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// position is captured per page, so a tap replays that page's own sound even
					// after other pages were built.
					lexe(position);
				}
			});
			
			TextView tv = (TextView) v.findViewById(R.id.textView1);
			tv.setText(nivis[position]);
		
			((ViewPager) container).addView(v, 0);
			
			return v;		
		}

		@Override
		public void destroyItem(View container, int position, Object view) {
			// The object is the page view that instantiateItem returned, which is why
			// isViewFromObject can compare by identity.
			View v = (View)view;
			((ViewPager) container).removeView(v);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
	
	/**
	 * Creates a new player for deng[id] on every call, and id must be 0 to 8. Each player is
	 * released when its own sound finishes, when the next call starts, or when the screen closes.
	 */
	public void lexe(int id){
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
}
