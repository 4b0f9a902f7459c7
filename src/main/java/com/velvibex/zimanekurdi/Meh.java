package com.velvibex.zimanekurdi;

/**
 * List of the months, from January. A tap on a row plays that month's name.
 */
public class Meh extends Roj {
	/**
	 * Parallel to the meh_nav strings.
	 */
	public static final int[] deng = { R.raw.rebendan, R.raw.resemi,
			R.raw.adar, R.raw.avrel, R.raw.gulan, R.raw.pusper, R.raw.tirmeh,
			R.raw.gelawej, R.raw.rezber, R.raw.kewcer, R.raw.sermawez,
			R.raw.berfanbar };

	public Meh() {
		super(R.layout.meh, R.array.meh_nav, deng);
	}
}
