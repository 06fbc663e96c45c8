/*
 * Prints the screen title and one Button or Label line per direct child of the screen's top
 * layout, as a quick look at the built screen; it fails only if setup throws or a child is not a
 * TextView.
 */
package com.calsanix.farhad4g.AIbrowser;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the Task screen under Robolectric and prints what it shows: mvn -q test -Dtest=StartTask
@RunWith(RobolectricTestRunner.class)
public class StartTask
{
  @Test
  public void start()
  {
    Task task = Robolectric.setupActivity(Task.class);
    // The content view's first child is taken as the screen's layout.
    ViewGroup layout = (ViewGroup) ((ViewGroup) task.findViewById(android.R.id.content)).getChildAt(0);
    System.out.println("Screen: " + task.getTitle());
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      TextView view = (TextView) layout.getChildAt(i);
      System.out.println((view instanceof android.widget.Button ? "Button: " : "Label: ") + view.getText());
    }
  }
}
