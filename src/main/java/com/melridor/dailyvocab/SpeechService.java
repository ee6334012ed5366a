/*
 * Started service that collects texts from each start intent and hands them to one TextToSpeech
 * engine, created on the first start and reused after that. Texts that arrive before onInit wait
 * in pending, and either onInit or a later start then flushes them in order.
 */
package com.melridor.dailyvocab;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

// Speaks the word and then the meaning of each start, once the engine is ready.
public class SpeechService extends Service implements TextToSpeech.OnInitListener {

  /**
   * Holds the word and then the meaning for each start, so a flush speaks the pairs in arrival
   * order; it is cleared after every flush.
   */
  private final List<String> pending = new ArrayList<>();
  private TextToSpeech tts;
  private boolean ready;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (tts == null) tts = new TextToSpeech(this, this);
    pending.add(intent.getStringExtra("word"));
    pending.add(intent.getStringExtra("meaning"));
    if (ready) speak();
    return START_NOT_STICKY;
  }

  @Override
  public void onInit(int status) {
    ready = status == TextToSpeech.SUCCESS;
    if (ready) speak();
  }

  private void speak() {
    // QUEUE_ADD appends to the speech queue rather than cutting off what is playing, so two quick
    // starts are both spoken.
    for (String text : pending) tts.speak(text, TextToSpeech.QUEUE_ADD, null);
    pending.clear();
  }

  @Override
  public void onDestroy() {
    if (tts != null) tts.shutdown();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
