/*
 * An activity with no code beyond what Activity provides.
 */
package com.tamil.bhakti.ringtones.murugan.ringtone.ringtonemaker.activity;

import android.app.Activity;

public class MainActivity extends Activity {
}
