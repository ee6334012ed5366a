/*
 * Sets and cancels the repeating alarm that broadcasts VocabWidget.ACTION_UPDATE. Both methods
 * build the same PendingIntent (request code 0 and the same action), so cancel matches what
 * schedule set.
 */
package com.melridor.dailyvocab;

import android.app.AlarmManager;
import android.content.Context;
import android.preference.PreferenceManager;

public class Util {

  // Sends ACTION_UPDATE at the saved interval; a new call replaces the alarm.
  static void scheduleUpdate(Context context) {
    // With no saved choice, the first entry of refresh_interval_values is used. Values are
    // millisecond strings: for example "21600000" repeats every six hours and first fires one
    // interval from now.
    String interval = PreferenceManager.getDefaultSharedPreferences(context).getString(SettingsActivity.REFRESH_INTERVAL_PREF,
        context.getResources().getStringArray(R.array.refresh_interval_values)[0]);
    long millis = Long.parseLong(interval);
    alarms(context).setRepeating(AlarmManager.RTC, System.currentTimeMillis() + millis, millis,
        VocabWidget.getPendingSelfIntent(context, 0, VocabWidget.ACTION_UPDATE));
  }

  static void clearUpdate(Context context) {
    alarms(context).cancel(VocabWidget.getPendingSelfIntent(context, 0, VocabWidget.ACTION_UPDATE));
  }

  private static AlarmManager alarms(Context context) {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }
}
