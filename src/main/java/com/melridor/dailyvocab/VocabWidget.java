/*
 * Home-screen widget provider that shows a random word and its meaning, taken from per-letter
 * string arrays selected by a saved preference. Both system update broadcasts and the widget's own
 * next button lead to updateAppWidget, which rebuilds all of a widget's views at once. The speaker
 * button broadcasts back to this provider, which passes the displayed word and meaning to
 * SpeechService. onEnabled schedules periodic updates through Util, and onDisabled clears them.
 */
package com.melridor.dailyvocab;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Random;

/**
 * Implementation of App Widget functionality.
 */
public class VocabWidget extends AppWidgetProvider {

  public static final String ACTION_UPDATE = "com.melridor.dailyvocab.action.UPDATE";
  public static final String ACTION_SPEAKER = "com.melridor.dailyvocab.action.SPEAKER";

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    final int N = appWidgetIds.length;

    // Perform this loop procedure for each App Widget that belongs to this provider
    for (int i = 0; i < N; i++) {
      int appWidgetId = appWidgetIds[i];

      updateAppWidget(context, appWidgetManager, appWidgetId);
    }
  }

  /**
   * Looks up every instance of this provider and refreshes them all, because the next button's
   * broadcast carries no widget id.
   */
  private void onUpdate(Context context) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    ComponentName thisWidget = new ComponentName(context.getPackageName(), getClass().getName());
    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

    onUpdate(context, appWidgetManager, appWidgetIds);
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
  }

  @Override
  public void onEnabled(Context context) {
    Util.scheduleUpdate(context);
  }

  @Override
  public void onDisabled(Context context) {
    Util.clearUpdate(context);
  }

  static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    String alphabet = prefs.getString(SettingsActivity.ALPHABET_PREF, SettingsActivity.ALL_ALPHABET);

    Random rnd = new Random();

    char ch;
    // The all-letters value picks a random letter from 'a' to 'z'. Any other value uses its first
    // character, so "c" selects the c_words and c_meanings arrays.
    if (SettingsActivity.ALL_ALPHABET.equals(alphabet)) ch = (char) ('a' + rnd.nextInt(26));
    else ch = alphabet.charAt(0);

    // Word and meaning arrays are looked up by name, e.g. "a_words" / "a_meanings"
    String[] words = context.getResources().getStringArray(context.getResources().getIdentifier(ch + "_words", "array", context.getPackageName()));
    String[] meanings = context.getResources().getStringArray(context.getResources().getIdentifier(ch + "_meanings", "array", context.getPackageName()));

    // The same index is used for both arrays, so the meanings array must follow the words array's
    // order and have at least as many entries. An empty words array makes nextInt throw.
    int index = rnd.nextInt(words.length);
    String word = words[index];
    String meaning = meanings[index];

    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.vocab_widget);
    views.setTextViewText(R.id.txtWord, word);
    views.setTextViewText(R.id.txtMeaning, meaning);

    // The speaker button appears only when the TTS preference is on, which defaults to false.
    final boolean isTTS = prefs.getBoolean(SettingsActivity.TTS_PREF, false);

    if (isTTS) {
      views.setOnClickPendingIntent(R.id.btnSpeaker, getPendingSelfIntent(context, appWidgetId, ACTION_SPEAKER, word, meaning));
      views.setViewVisibility(R.id.btnSpeaker, View.VISIBLE);
    } else {
      views.setViewVisibility(R.id.btnSpeaker, View.GONE);
    }

    // Every widget shares request code 0 here, because this intent has no extras and refreshes all
    // widgets anyway.
    views.setOnClickPendingIntent(R.id.btnNext, getPendingSelfIntent(context, 0, ACTION_UPDATE));

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views);
  }

  static PendingIntent getPendingSelfIntent(Context context, int requestCode, String action, String... content) {
    Intent intent = new Intent(context, VocabWidget.class);
    intent.setAction(action);
    // Extras are attached only when exactly two strings are given, word first and then meaning.
    // The update intent passes none.
    if (content != null && content.length == 2) {
      intent.putExtra("word", content[0]);
      intent.putExtra("meaning", content[1]);
    }
    // Extras don't tell PendingIntents apart: a widget's id as request code keeps its speaker's own.
    return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Speaker broadcasts go to the speech service and next broadcasts refresh every widget. All
    // other actions fall through to the base class, which dispatches the standard widget
    // callbacks.
    if (ACTION_SPEAKER.equals(intent.getAction())) {
      Intent i = new Intent(context, SpeechService.class);
      i.putExtra("word", intent.getStringExtra("word"));
      i.putExtra("meaning", intent.getStringExtra("meaning"));
      context.startService(i);
    } else if (ACTION_UPDATE.equals(intent.getAction())) {
      onUpdate(context);
    } else {
      super.onReceive(context, intent);
    }
  }
}
