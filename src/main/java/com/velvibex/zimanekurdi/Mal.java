/*
 * Shows a grid of image tiles with captions and opens a different activity depending on which tile
 * is tapped. Captions come from the kom_nav string array, and icons come from a fixed drawable
 * list. Both are indexed by the same position in the inner adapter. A StartApp ad object is
 * created in onCreate before any tap can use it. Lifecycle and back-button events are passed on to
 * that ad object.
 */
package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Mal extends Activity {

	public String[] nav;
	private StartAppAd startAppAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mal);

		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		startAppAd = new StartAppAd(this);
		
		// The adapter reads nav[position] for every icon position, so this array needs at least as
		// many entries as there are icons (13).
		nav = getResources().getStringArray(R.array.kom_nav);

		GridView grid = (GridView) findViewById(R.id.gridView1);
		// The order of these icons fixes the positions the click switch relies on; for example,
		// tile 0 (las_icon) opens Mirov and tile 12 (kiler) opens tekberenKilere, so reordering
		// here means reordering the cases too.
		grid.setAdapter(new FekiAdapter(this, nav, new int[] {
				R.drawable.las_icon, R.drawable.hejmar, R.drawable.reng,
				R.drawable.feki, R.drawable.sebze, R.drawable.sun,
				R.drawable.meh, R.drawable.demsal, R.drawable.kedi,
				R.drawable.kovi, R.drawable.xweza, R.drawable.mal, R.drawable.kiler }));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// Cases are written out of numeric order, but each position 0 to 12 has its own
				// target; any other position falls to default and opens nothing.
				switch (position) {
				case 0:
					Intent mirovIntent = new Intent(Mal.this, Mirov.class);
					Mal.this.startActivity(mirovIntent);
					break;
				case 1:
					Intent hejmarIntent = new Intent(Mal.this,
							hejmarveke.class);
					Mal.this.startActivity(hejmarIntent);
					break;
				case 10:
					Intent xwezaIntent = new Intent(Mal.this, xweza.class);
					Mal.this.startActivity(xwezaIntent);
					break;
				case 2:
					Intent rengIntent = new Intent(Mal.this, rengveke.class);
					Mal.this.startActivity(rengIntent);
					break;
				case 3:
					Intent fekiIntent = new Intent(Mal.this, fekiveke.class);
					Mal.this.startActivity(fekiIntent);
					break;
				case 5:
					Intent rojIntent = new Intent(Mal.this, Roj.class);
					Mal.this.startActivity(rojIntent);
					break;
				case 6:
					Intent mehIntent = new Intent(Mal.this, Meh.class);
					Mal.this.startActivity(mehIntent);
					break;
				case 4:
					Intent sebzeIntent = new Intent(Mal.this,
							zebzeveke.class);
					Mal.this.startActivity(sebzeIntent);
					break;
				case 7:
					Intent demsalIntent = new Intent(Mal.this,
							demsalveke.class);
					Mal.this.startActivity(demsalIntent);
					break;
				case 8:
					Intent kediIntent = new Intent(Mal.this, kediveke.class);
					Mal.this.startActivity(kediIntent);
					break;
				case 9:
					Intent koviIntent = new Intent(Mal.this, koviveke.class);
					Mal.this.startActivity(koviIntent);
					break;
				case 11:
					Intent malIntent = new Intent(Mal.this, tekberenMale.class);
					Mal.this.startActivity(malIntent);
					break;
				case 12:
					Intent kilerIntent = new Intent(Mal.this, tekberenKilere.class);
					Mal.this.startActivity(kilerIntent);
					break;		
				default:
					break;
				}
				// Runs after every tap, including the default case: the current ad is shown first,
				// then the next one is requested.
				startAppAd.showAd();
		        startAppAd.loadAd();
			}
		});
	}
	
	@Override
	public void onResume() {
    	super.onResume();
    	startAppAd.onResume();
    }
	
	@Override
	public void onPause() {
    	super.onPause();
    	startAppAd.onPause();
    }
	
	@Override
	public void onBackPressed() {
		// The ad is shown and a rewarded video is queued for next time, and the SDK gets the back
		// event before super finishes the activity.
		startAppAd.showAd(); // show the ad
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO); // load the next ad
        startAppAd.onBackPressed(); 
		super.onBackPressed();
	}


	public class FekiAdapter extends BaseAdapter {
		Context context;
		int[] wene;
		String[] data_text;

		public FekiAdapter(Context context, String[] text, int[] wene) {
			this.context = context;
			this.wene = wene;
			data_text = text;
		}

		@Override
		public int getCount() {
			// The tile count follows the icon array, so extra caption strings beyond the icons are
			// never shown.
			return wene.length;
		}

		@Override
		public Object getItem(int position) {
			// Clicks are resolved from position alone, so no item object or id is exposed.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		// inflate a new grid cell for each item referenced by the Adapter
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View gridView = getLayoutInflater().inflate(R.layout.malgrid, null);

			Display display = getWindowManager().getDefaultDisplay();

			// Each cell is sized from the whole display, not the grid. For a 1080x1920 screen, the
			// width is 1080/4 = 270. The height is (1920-60)/4 - 1920/11 = 465 - 174 = 291.
			int gridWidth = Math.abs(display.getWidth() / 4);
			int gridHeight = Math.abs((display.getHeight() - 60) / 4 - display.getHeight() / 11);

			ImageView imageView = (ImageView) gridView
					.findViewById(R.id.imageView1);
			TextView textView = (TextView) gridView.findViewById(R.id.textView1);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					gridWidth, gridHeight);
			imageView.setLayoutParams(layoutParams);

			imageView.setImageResource(wene[position]);
			textView.setText(data_text[position]);

			return gridView;
		}

	}

}
