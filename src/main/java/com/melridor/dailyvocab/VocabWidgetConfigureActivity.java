/*
 * Runs when a widget is added. The chosen refresh interval is saved, the alarm is rescheduled from
 * it, the new widget is drawn, and its id is returned with RESULT_OK.
 */
package com.melridor.dailyvocab;

import static android.appwidget.AppWidgetManager.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Spinner;

public class VocabWidgetConfigureActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is set first, so leaving without tapping Add reports a cancel and the host drops the
    // widget.
    setResult(RESULT_CANCELED);
    setContentView(R.layout.vocab_widget_configure);
    int appWidgetId = getIntent().getIntExtra(EXTRA_APPWIDGET_ID, INVALID_APPWIDGET_ID);
    Spinner spinner = findViewById(R.id.refresh_interval_spinner);

    findViewById(R.id.add_button).setOnClickListener(v -> {
      // The spinner position indexes refresh_interval_values, so the spinner's entries must be
      // listed in the same order.
      String interval = getResources().getStringArray(R.array.refresh_interval_values)[spinner.getSelectedItemPosition()];
      PreferenceManager.getDefaultSharedPreferences(this).edit().putString(SettingsActivity.REFRESH_INTERVAL_PREF, interval).commit();
      Util.scheduleUpdate(this);
      // appWidgetId is INVALID_APPWIDGET_ID when the launching intent carries no id.
      VocabWidget.updateAppWidget(this, getInstance(this), appWidgetId);
      setResult(RESULT_OK, new Intent().putExtra(EXTRA_APPWIDGET_ID, appWidgetId));
      finish();
    });
  }
}
