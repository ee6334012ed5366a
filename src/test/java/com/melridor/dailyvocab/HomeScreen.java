/*
 * Prints the widget as "word: meaning" before and after Next. It has no assertions, so it fails
 * only if a step throws.
 */
package com.melridor.dailyvocab;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The start: does the launcher's part, placing the widget, reading it and tapping Next. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {
  @Test
  public void run() {
    var launcher = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    View widget = launcher.getViewFor(launcher.createWidget(VocabWidget.class, R.layout.vocab_widget));
    show(widget);
    widget.findViewById(R.id.btnNext).performClick();
    // Runs queued main-looper work so the broadcast from the click is handled before the second
    // print.
    shadowOf(Looper.getMainLooper()).idle();
    show(widget);
  }

  static void show(View widget) {
    TextView word = widget.findViewById(R.id.txtWord), meaning = widget.findViewById(R.id.txtMeaning);
    System.out.println(word.getText() + ": " + meaning.getText());
  }
}
