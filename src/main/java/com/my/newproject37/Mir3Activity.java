/*
 * Shows the mir3 layout as this screen's whole content and nothing else.
 */
package com.my.newproject37;

import android.app.Activity;
import android.os.Bundle;

public class Mir3Activity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mir3);
	}
	
}
