package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Image-map screen. A touch is matched against the mask image's region colours and opens mirovveke
 * with the index of the region it hit.
 */
public class Mirov extends Activity
{
   Bundle bundle = new Bundle();
    
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.mirov);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event)
   {
      boolean eventConsumed = false;
      // Only the finger release is handled here. Other actions get the default handling.
      if (event.getAction() == MotionEvent.ACTION_UP)
      {
         int touchX = (int) event.getX();
         int touchY = (int) event.getY();
         // Get the colour of the pixel at the point touched
         int touchColour = getHitboxColour(touchX, touchY);
         Log.e("Clicked", touchColour+"");
         // Mask colours of the touchable regions, indexed by the id passed on
         int[] reng = new int[10];
         reng[0]=-1;
         reng[1]=-1173188;
         reng[2]=-11522494;
         reng[3]=-14149138;
         reng[4]=-6219282;
         reng[5]=-12529819;
         reng[6]=-1316222;
         reng[7]=-8474742;
         reng[8]=-1340368;
         reng[9]=-1310580;
         
         // The first match wins, so the lower index is used when colours lie within tolerance of
         // each other. Reordering entries changes the id each region sends.
         for(int i=0;i<reng.length;i++)
         {
        	 if (closeMatch(reng[i],touchColour))
             {
        	 Bundle b = new Bundle();
             b.putInt("id", i);

        			Intent intent = new Intent(this, mirovveke.class);
        			intent.putExtras(b);
        			
        			startActivity(intent);
        			eventConsumed=true;
        			break;
             }
        	 else
             {
                // If no colour matches, this stays false and the release is reported as not
                // consumed.
                eventConsumed = false;
             }
        		  
         		
            }
 
      }
      else
      {
         eventConsumed = super.onTouchEvent(event);
      }
      return eventConsumed;
   }

   // Get the colour of the mask image at a point on the screen
   public int getHitboxColour(int touchX, int touchY)
   {
      ImageView iv = (ImageView) findViewById(R.id.maske);
      int[] loc = new int[2];
      iv.getLocationOnScreen(loc);

      // Convert the screen point to a point on the image
      int x = touchX - loc[0];
      int y = touchY - loc[1];

      // Make sure it lies within the image bounds. Outside them the colour is transparent, which
      // matches no region.
      int destColour = Color.TRANSPARENT;
      if (x >= 0 && y >= 0 && x < iv.getWidth() && y < iv.getHeight())
      {
         // The pixel is read from the view's rendered cache, so x and y are view pixels and image
         // scaling needs no conversion. The copy is recycled after a single read.
         iv.setDrawingCacheEnabled(true);
         Bitmap bmpHotspots = Bitmap.createBitmap(iv.getDrawingCache());
         iv.setDrawingCacheEnabled(false);

         destColour = bmpHotspots.getPixel(x, y);
         bmpHotspots.recycle();
      }
      return destColour;
   }
   
   // Is the scanned colour close to the proper colour?
   public boolean closeMatch(int A, int B)
   {
      // Each RGB channel may differ by at most 2, and alpha is ignored. For example, red 100
      // matches 102 but not 103.
      int tolerance = 2;

      if (Math.abs(Color.red(A) - Color.red(B)) > tolerance
         || Math.abs(Color.green(A) - Color.green(B)) > tolerance
         || Math.abs(Color.blue(A) - Color.blue(B)) > tolerance)
      {
         return false;
      }
      return true;
   }
 
}
