/*
 * Drives VocabWidget through Robolectric's shadow widget host, alarm manager and text-to-speech.
 * It checks the drawn text, the Next and speaker buttons, the refresh alarm, the configure screen
 * and the alphabet setting. JUnit makes a fresh instance per test, so the fields are set up anew
 * each time. Each test commits its preferences before placing the widgets those settings should
 * affect.
 */
package com.melridor.dailyvocab;

import static android.appwidget.AppWidgetManager.*;
import static com.melridor.dailyvocab.SettingsActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.preference.*;
import android.view.View;
import android.widget.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VocabWidgetTest {
  Application app = RuntimeEnvironment.getApplication();
  ShadowAppWidgetManager host = shadowOf(getInstance(app));
  ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
  SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(app).edit();

  int place() {
    return host.createWidget(VocabWidget.class, R.layout.vocab_widget);
  }

  TextView view(int widget, int id) {
    return host.getViewFor(widget).findViewById(id);
  }

  String text(int widget, int id) {
    return view(widget, id).getText().toString();
  }

  /**
   * Looks up an array by its resource name, so per-letter lists such as "a_words" can be built
   * from a character at run time.
   */
  List<String> array(String name) {
    return List.of(app.getResources().getStringArray(app.getResources().getIdentifier(name, "array", app.getPackageName())));
  }

  /**
   * Runs queued main-looper work, such as broadcasts sent by clicks, before results are checked.
   */
  void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void placedWidgetShowsWordMeaningAndSpeakerWithSpeechOn() {
    int id = place();
    String word = text(id, R.id.txtWord);
    // The word and meaning lists for a letter run in parallel: the meaning must sit at the word's
    // index in the arrays named by the word's first letter.
    assertEquals(array(word.charAt(0) + "_meanings").get(array(word.charAt(0) + "_words").indexOf(word)), text(id, R.id.txtMeaning));
    assertEquals(View.GONE, view(id, R.id.btnSpeaker).getVisibility());
    prefs.putBoolean(TTS_PREF, true).commit();
    // Only a widget drawn after speech is turned on is checked, because the first widget was drawn
    // while speech was off.
    assertEquals(View.VISIBLE, view(place(), R.id.btnSpeaker).getVisibility());
  }

  @Test
  public void nextRedrawsEveryWidget() {
    int[] ids = {place(), place()};
    // Both words are blanked first, so a non-empty word afterwards shows that the single click
    // redrew each widget.
    for (int id : ids) view(id, R.id.txtWord).setText("");
    view(ids[0], R.id.btnNext).performClick();
    idle();
    for (int id : ids) assertNotEquals("", text(id, R.id.txtWord));
  }

  @Test
  public void eachSpeakerSpeaksItsOwnWidgetsWord() {
    prefs.putBoolean(TTS_PREF, true).putString(ALPHABET_PREF, "a").commit();
    int first = place();
    // The two widgets are drawn under different letters, so one extra shared between them would
    // fail one of the checks.
    prefs.putString(ALPHABET_PREF, "b").commit();
    for (int id : new int[] {first, place()}) {
      view(id, R.id.btnSpeaker).performClick();
      idle();
      // The click only queues a start intent. Building the service from that intent and calling
      // onInit with 0 (TextToSpeech.SUCCESS) delivers this widget's extras and flushes them.
      buildService(SpeechService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
      ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
      tts.getOnInitListener().onInit(0);
      assertEquals(List.of(text(id, R.id.txtWord), text(id, R.id.txtMeaning)), tts.getSpokenTextList());
    }
  }

  @Test
  public void enablingSchedulesRefreshAtSavedIntervalAndDisablingCancelsIt() {
    // 21600000 ms is six hours.
    prefs.putString(REFRESH_INTERVAL_PREF, "21600000").commit();
    Intent widget = new Intent(app, VocabWidget.class);
    app.sendBroadcast(widget.setAction(ACTION_APPWIDGET_ENABLED));
    idle();
    assertEquals(1, alarms.getScheduledAlarms().size());
    assertEquals(21600000, alarms.peekNextScheduledAlarm().interval);
    // The same Intent is mutated by each setAction. filterEquals ignores extras, so this checks
    // that the alarm targets VocabWidget with ACTION_UPDATE.
    assertTrue(widget.setAction(VocabWidget.ACTION_UPDATE).filterEquals(shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent()));
    app.sendBroadcast(widget.setAction(ACTION_APPWIDGET_DISABLED));
    idle();
    assertNull(alarms.peekNextScheduledAlarm());
  }

  @Test
  public void configureSavesChosenIntervalAndDrawsNewWidget() {
    int id = place();
    view(id, R.id.txtWord).setText("");
    Intent configure = new Intent(ACTION_APPWIDGET_CONFIGURE).putExtra(EXTRA_APPWIDGET_ID, id);
    Activity activity = buildActivity(VocabWidgetConfigureActivity.class, configure).setup().get();
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    ((Spinner) activity.findViewById(R.id.refresh_interval_spinner)).setSelection(1);
    activity.findViewById(R.id.add_button).performClick();
    // Choosing position 1 must schedule exactly the interval at index 1 of
    // refresh_interval_values.
    assertEquals(Long.parseLong(array("refresh_interval_values").get(1)), alarms.peekNextScheduledAlarm().interval);
    assertNotEquals("", text(id, R.id.txtWord));
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(EXTRA_APPWIDGET_ID, 0));
  }

  @Test
  public void settingsChooseTheLetterOfTheWords() {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    SettingsActivity settings = buildActivity(SettingsActivity.class, launch).setup().get();
    // Header 0 is expected to be the general header, and clicking it shows
    // GeneralPreferenceFragment.
    PreferenceActivity.Header header = (PreferenceActivity.Header) settings.getListAdapter().getItem(0);
    assertEquals(R.string.pref_header_general, header.titleRes);
    settings.onHeaderClick(header, 0);
    idle();
    PreferenceFragment general = (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
    ((ListPreference) general.findPreference(ALPHABET_PREF)).setValue("q");
    assertTrue(array("q_words").contains(text(place(), R.id.txtWord)));
  }
}
