/*
 * Defines the preference keys read by the widget, its configure screen and the tests, and shows
 * settings as a header list from pref_headers whose one allowed fragment loads pref_general; the
 * key strings must match the keys in those XML files.
 */
package com.melridor.dailyvocab;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import java.util.List;

public class SettingsActivity extends PreferenceActivity {

  public static final String ALPHABET_PREF = "alphabet";
  public static final String ALL_ALPHABET = "All";
  public static final String TTS_PREF = "tts";
  public static final String REFRESH_INTERVAL_PREF = "refresh_interval";

  @Override
  public void onBuildHeaders(List<Header> target) {
    loadHeadersFromResource(R.xml.pref_headers, target);
  }

  @Override
  protected boolean isValidFragment(String fragmentName) {
    // Only the general fragment may be opened from a header or an intent, and any other class name
    // is refused.
    return GeneralPreferenceFragment.class.getName().equals(fragmentName);
  }

  public static class GeneralPreferenceFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.pref_general);
    }
  }
}
