/*
 * Finds which region of a colour-coded mask image was touched and opens xwezaveke for it. On
 * finger lift, onTouchEvent reads the mask pixel under the touch with getHitboxColour. It then
 * compares that pixel with each hotspot colour in reng using closeMatch. The first match's index i
 * is sent as the "id" extra; a touch on no hotspot returns false.
 */
package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class xweza extends Activity {
	Bundle bundle = new Bundle(); 

	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.xweza);
		}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean eventConsumed = true;
		
		// Only the finger lift is tested, so a tap opens at most one screen. Other actions go to
		// the default handling.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int touchX = (int) event.getX();
			int touchY = (int) event.getY();
			int touchColour = getHitboxColour(touchX, touchY);
			
			// Logs the raw colour so new hotspot values can be read off the mask.
			Log.e("Clicked", touchColour+""); 

			// hotspot colours of the mask image, one per entry of xwezaveke
			int reng[] = new int[]{
				-847048,
				-14864158,
				-9987686,
				-8202659,
				-2261763,
				-814573,
				-8615683,
				-205,
				-10364929,
			};
			for(int i=0; i<reng.length; i++){
	            if(closeMatch(reng[i], touchColour)){
	        	Bundle b = new Bundle();
	    		b.putInt("id", i);
	    		Intent intent = new Intent(this, xwezaveke.class);
	    		intent.putExtras(b);
	    		startActivity(intent);
	            // Stops at the first match, so where two hotspot colours both fall within the
	            // tolerance, the lower index wins.
	            return eventConsumed; 
	            }
			}
			return false;
		}else{
			eventConsumed = super.onTouchEvent(event);
		}
		return eventConsumed;
	}
			
	/**
	 * Gets the pixel colour at a screen point, or Color.WHITE outside the mask. Example: with the
	 * mask at screen x 100, a touch at x 300 reads column 200 of the image.
	 */
	public int getHitboxColour(int x, int y) {
		int []location = new int[2];
		Bitmap bmpHotspots;
		int touchColor = Color.WHITE;

		ImageView iv = (ImageView) findViewById(R.id.xweza_mask); 
		iv.getLocationOnScreen(location);

		final int relX = x-location[0];
		final int relY = y-location[1];

		if (relX < 0 || relY < 0 || relX >= iv.getWidth() || relY >= iv.getHeight()){ // touched outside the mask image
			touchColor = Color.WHITE;
		}else{								
			iv.setDrawingCacheEnabled(true);
			// The cache is copied before it is disabled, and the copy is recycled once the one
			// pixel has been read.
			bmpHotspots = Bitmap.createBitmap(iv.getDrawingCache());
			iv.setDrawingCacheEnabled(false);	
			touchColor = bmpHotspots.getPixel(relX,relY);
			bmpHotspots.recycle();
		}
		return touchColor;
	}
	
	/**
	 * Colours match when red, green and blue each differ by at most 25, and alpha is ignored.
	 * Example: red 200 against red 220 differs by 20 and passes; 200 against 230 differs by 30 and
	 * fails.
	 */
	public boolean closeMatch(int color1, int color2) {
		int tolerance = 25;
		return Math.abs(Color.red(color1) - Color.red(color2)) <= tolerance && Math.abs(Color.green(color1) - Color.green(color2)) <= tolerance && Math.abs(Color.blue(color1) - Color.blue(color2)) <= tolerance;
	}
}
