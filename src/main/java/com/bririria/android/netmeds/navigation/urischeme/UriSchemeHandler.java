/*
 * Base activity that checks the restored state bundle for the ON_NEW_TASK and isFromDeepLink flags
 * before normal creation, reading each only when its key is present. It then passes the same
 * bundle unchanged to AppCompatActivity.
 */
package com.bririria.android.netmeds.navigation.urischeme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class UriSchemeHandler extends AppCompatActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		if(savedInstanceState != null) {
			if(savedInstanceState.containsKey("ON_NEW_TASK")) {
				savedInstanceState.getBoolean("ON_NEW_TASK");
			}
			if(savedInstanceState.containsKey("isFromDeepLink")) {
				savedInstanceState.getBoolean("isFromDeepLink");
			}
		}
		super.onCreate(savedInstanceState);
	}
}
