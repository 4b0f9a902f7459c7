/*
 * Splash screen that fades the logo in while the gundeme sound plays, then opens Mal and closes
 * itself. Either the sound finishing or a call to bigire leads to Mal. Both paths release the
 * shared player mp first, and finish() ends the splash so it is not left underneath.
 */
package com.velvibex.zimanekurdi;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class vekirin extends Activity{
	MediaPlayer mp;
	Animation anim;
	boolean vekiri = false;

	protected void onCreate(Bundle b) {
		super.onCreate(b);		
		setContentView(R.layout.vekirin);
		malVeke();
	}
	
	private void malVeke(){
		anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		ImageView logo = (ImageView) findViewById(R.id.logo);
		// Resetting the animation and clearing the logo's old one makes the fade start from the
		// beginning each time.
		anim.reset();
		logo.clearAnimation();
		logo.setAnimation(anim);
		mp = MediaPlayer.create(this, R.raw.gundeme);
		mp.start();
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Intent mal = new Intent(vekirin.this, Mal.class);
                // Released before the new screen starts, since onDestroy will release it again.
                mp.release();
                startActivity(mal);
                finish();
            }
        });
	}

	/**
	 * The player goes with the splash, so a splash closed or made anew opens no screen when the
	 * sound ends.
	 */
	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
	
    /**
     * Takes a View so it can serve as a click handler. It skips the rest of the sound and goes to
     * Mal at once.
     */
    public void bigire(View v){
    	mp.release();
    	Intent mal = new Intent(this, Mal.class);
        startActivity(mal);
        finish();
    }
    
}
